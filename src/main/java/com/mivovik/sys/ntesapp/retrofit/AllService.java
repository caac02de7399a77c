/*
 * Declares the HTTP endpoints as Retrofit methods. ApiClientManager turns the interface into
 * service proxies. Each method maps to one GET request, and its arguments fill the URL's path
 * segments or become query parameters. The same interface is created against several base URLs
 * with different converters, so one method resolves to a different full URL depending on which
 * instance it is called on. Each call returns a Retrofit Call, which sends nothing until it is
 * executed or enqueued. The response body is then decoded into the declared type by the converter
 * of the Retrofit instance that created the proxy.
 */
package com.mivovik.sys.ntesapp.retrofit;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.mivovik.sys.ntesapp.model.cancelled_train.CancelledTrainModel;
import com.mivovik.sys.ntesapp.model.cancelled_train_alternate.AlternateCancelledTrainModel;
import com.mivovik.sys.ntesapp.model.pnr_model.PnrModel;
import com.mivovik.sys.ntesapp.model.reschedule_model.RescheduledTrainsModel;
import com.mivovik.sys.ntesapp.model.resh_model_alternate.AlternateRescheduleTrainModel;
import com.mivovik.sys.ntesapp.model.seat_availability.SeatAvailabilityModel;
import com.mivovik.sys.ntesapp.model.train_arrival_alternate.AlternateTrainArrivalModel;
import com.mivovik.sys.ntesapp.model.train_arrivals_model.TrainArrivalsModel;
import com.mivovik.sys.ntesapp.model.train_between_station.TrainBetweenModel;
import com.mivovik.sys.ntesapp.model.train_fare.TrainFare;
import com.mivovik.sys.ntesapp.model.train_live_status.TrainLiveStatus;
import com.mivovik.sys.ntesapp.model.train_live_status_alternate.AlternateLiveTrainStatusModel;
import com.mivovik.sys.ntesapp.model.train_route.RouteModel;
import com.mivovik.sys.ntesapp.model.train_route_alternate.AlternateTrainRouteModel;
import com.google.gson.JsonElement;

public interface AllService {

    // Indian rail
    @GET("cancelledtrains/apikey/YOUR_API_KEY/date/{date}/")
    Call<CancelledTrainModel> getCancelledTrains(
            @Path("date") String date
    );

    // Indian rail
    @GET("rescheduledtrains/apikey/YOUR_API_KEY/date/{date}/")
    Call<RescheduledTrainsModel> getRescheduledTrains(
            @Path("date") String date
    );

    // Indian rail
    @GET("pnrstatus/apikey/YOUR_API_KEY/pnr/{pnr_no}/")
    Call<PnrModel> getPnrData(
            @Path("pnr_no") String pnr_no
    );

    // Indian rail
    @GET("livetrainstatus/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date}/")
    Call<TrainLiveStatus> getLiveTrainData(
            @Path("train_no") String train_no,
            @Path("date") String date
    );

    // Indian rail
    @GET("trainroute/apikey/YOUR_API_KEY/trainno/{train_no}/")
    Call<RouteModel> getTrainRouteData(
            @Path("train_no") String train_no
    );

    // Indian rail
    @GET("trainsbetweenstations/apikey/YOUR_API_KEY/date/{date}/source/{source_code}/destination/{dest_code}/")
    Call<TrainBetweenModel> getTrainsBetweenStation(
            @Path("source_code") String source_code,
            @Path("dest_code") String dest_code,
            @Path("date") String date
    );

    // Indian rail
    @GET("seatavailable/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date_of_journey}/source/{src_station_name}/destination/{dest_station_name}/classcode/{class_code}/quota/{quota}/")
    Call<SeatAvailabilityModel> getTrainSeatAvailabilityData(
            @Path("train_no") String train_no,
            @Path("date_of_journey") String date_of_journey,
            @Path("src_station_name") String src_station,
            @Path("dest_station_name") String dest_station,
            @Path("class_code") String class_code,
            @Path("quota") String quota
    );

    // Indian rail
    @GET("trainfare/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date}/source/{src_station_name}/destination/{dest_station_name}/age/{age}/quota/{quota}/")
    Call<TrainFare> getTrainFareEnquiryData(
            @Path("train_no") String train_no,
            @Path("date") String journey_date,
            @Path("src_station_name") String source_code,
            @Path("dest_station_name") String destination_code,
            @Path("age") String age,
            @Path("quota") String quota
    );

    // Indian rail
    @GET("/api/v1/trainarrivalsatstation/apikey/YOUR_API_KEY/station/{station_code}/hours/{hours}/")
    Call<TrainArrivalsModel> getTrainArrivals(
            @Path("station_code") String station_code,
            @Path("hours") String hours
    );

    @GET("/static/pnrApp/js/trains.json")
    Call<JsonElement> getTrainList();

    /**
     * Resolves the same way as the train list. If called through an instance built with
     * StationJsonConverterFactory, the keys are renamed before the text becomes this JsonElement,
     * so the caller walks the edited tree.
     */
    @GET("/static/pnrApp/js/stations.json")
    Call<JsonElement> getStationList();

    /**
     * Both values are appended as query parameters in declaration order. Retrofit leaves out a
     * parameter whose argument is null.
     */
    @GET("/services/predictPnr?")
    Call<JsonElement> getPnrDataAlternate(
            @Query("pnr") String pnr,
            @Query("key") String apiKey
    );

    /**
     * All six parameters are Strings. Swapping origin and destination at a call site still
     * compiles but sends the stations reversed.
     */
    @GET("/services/fare?")
    Call<JsonElement> getTrainFareEnquiryDataAlternate(
            @Query("key") String apiKey,
            @Query("origin") String origin,
            @Query("dest") String destination,
            @Query("tcode") String train_no,
            @Query("age_group") String age_group,
            @Query("percentage_booked") String percentage_booked
    );

    /**
     * Mixes path and query. With src A, destn B and class SL, the URL becomes /services/trains/A/B
     * followed by the key, class and quota query parameters in that order.
     */
    @GET("/services/trains/{src}/{destn}?")
    Call<JsonElement> getTrainsBtwAvailabilityDataAlternate(
            @Path("src") String src,
            @Path("destn") String destn,
            @Query("key") String apiKey,
            @Query("class") String class_code,
            @Query("quota") String quota
    );

    @GET("services/cached-avl-one-train?")
    Call<JsonElement> getTrainSeatAvailabilityDataAlternate(
            @Query("tcode") String train_no,
            @Query("ocode") String src,
            @Query("dcode") String dest,
            @Query("class") String class_code,
            @Query("quota") String quota,
            @Query("date") String date,
            @Query("days") String days,
            @Query("key") String apiKey
    );

    /**
     * The query string written in the annotation is sent unchanged, and only the train number is
     * filled into the path. The result is decoded into a model, not returned as a raw JsonElement.
     */
    @GET("/services/train/{train_no}?key=YOUR_ROUTE_API_KEY")
    Call<AlternateTrainRouteModel> getTrainRouteAlternate(
            @Path("train_no") String train_no
    );

    /**
     * Sends the date and email as query parameters. The rescheduled-trains call below has the same
     * shape and differs only in path and result type.
     */
    @GET("/api/trains/cancelledtrains")
    Call<AlternateCancelledTrainModel> getCancelledTrainsAlternate(
            @Query("doj") String doj,
            @Query("email") String email
    );

    @GET("/api/trains/rescheduledtrains")
    Call<AlternateRescheduleTrainModel> getRescheduledTrainsAlternate(
            @Query("doj") String doj,
            @Query("email") String email
    );

    /**
     * Unlike the path-based arrivals call, this one sends source, destination, hours and email as
     * query parameters.
     */
    @GET("/api/stations/livestationstatus?")
    Call<AlternateTrainArrivalModel> getTrainArrivalsAlternate(
            @Query("sourceStation") String sourceStation,
            @Query("destinationStation") String destinationStation,
            @Query("hours") String hours,
            @Query("email") String email
    );

    /**
     * The fixed query parameters int=1 and refresh=false go out with every call, so callers supply
     * only the train number.
     */
    @GET("/services/ntes-running-status/{train_no}?key=YOUR_STATUS_API_KEY&int=1&refresh=false")
    Call<AlternateLiveTrainStatusModel> getTrainStatusAlternate(
            @Path("train_no") String train_no
    );

}
