package com.mivovik.sys.ntesapp.retrofit;

import b.b.f;
import b.b.s;
import b.b.t;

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

/**
 * Each method joins the path in its annotation to the base URL of the client that created the
 * service. Each {placeholder} is paired with the parameter annotated with the same name, so
 * argument order need not follow the path. For example, getTrainsBetweenStation takes source,
 * destination, date while its path puts date first.
 */
public interface AllService {

    // Indian rail
    @f(a = "cancelledtrains/apikey/YOUR_API_KEY/date/{date}/")
    b.b_2<CancelledTrainModel> getCancelledTrains(
            @s(a = "date") String date
    );

    // Indian rail
    @f(a = "rescheduledtrains/apikey/YOUR_API_KEY/date/{date}/")
    b.b_2<RescheduledTrainsModel> getRescheduledTrains(
            @s(a = "date") String date
    );

    // Indian rail
    @f(a = "pnrstatus/apikey/YOUR_API_KEY/pnr/{pnr_no}/")
    b.b_2<PnrModel> getPnrData(
            @s(a = "pnr_no") String pnr_no
    );

    // Indian rail
    @f(a = "livetrainstatus/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date}/")
    b.b_2<TrainLiveStatus> getLiveTrainData(
            @s(a = "train_no") String train_no,
            @s(a = "date") String date
    );

    // Indian rail
    @f(a = "trainroute/apikey/YOUR_API_KEY/trainno/{train_no}/")
    b.b_2<RouteModel> getTrainRouteData(
            @s(a = "train_no") String train_no
    );

    // Indian rail
    @f(a = "trainsbetweenstations/apikey/YOUR_API_KEY/date/{date}/source/{source_code}/destination/{dest_code}/")
    b.b_2<TrainBetweenModel> getTrainsBetweenStation(
            @s(a = "source_code") String source_code,
            @s(a = "dest_code") String dest_code,
            @s(a = "date") String date
    );

    // Indian rail
    @f(a = "seatavailable/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date_of_journey}/source/{src_station_name}/destination/{dest_station_name}/classcode/{class_code}/quota/{quota}/")
    b.b_2<SeatAvailabilityModel> getTrainSeatAvailabilityData(
            @s(a = "train_no") String train_no,
            @s(a = "date_of_journey") String date_of_journey,
            @s(a = "src_station_name") String src_station,
            @s(a = "dest_station_name") String dest_station,
            @s(a = "class_code") String class_code,
            @s(a = "quota") String quota
    );

    // Indian rail
    @f(a = "trainfare/apikey/YOUR_API_KEY/trainno/{train_no}/dateofjourny/{date}/source/{src_station_name}/destination/{dest_station_name}/age/{age}/quota/{quota}/")
    b.b_2<TrainFare> getTrainFareEnquiryData(
            @s(a = "train_no") String train_no,
            @s(a = "date") String journey_date,
            @s(a = "src_station_name") String source_name,
            @s(a = "dest_station_name") String destination_name,
            @s(a = "age") String age,
            @s(a = "quota") String quota
    );

    // Indian rail
    @f(a = "/api/v1/trainarrivalsatstation/apikey/YOUR_API_KEY/station/{station_code}/hours/{hours}/")
    b.b_2<TrainArrivalsModel> getTrainArrivals(
            @s(a = "station_code") String station_code,
            @s(a = "hours") String hours
    );

    /**
     * A leading slash resolves from the host root and drops any path in the base URL. That is why
     * getTrainArrivals spells out /api/v1/ again, while the relative paths above add to that
     * prefix.
     */
    @f(a = "/static/pnrApp/js/trains.json")
    b.b_2<JsonElement> getTrainList();

    @f(a = "/static/pnrApp/js/stations.json")
    b.b_2<JsonElement> getStationList();

    /**
     * The caller passes the key on every call here. In getTrainRouteAlternate and
     * getTrainStatusAlternate it is fixed in the path instead.
     */
    @f(a = "/services/predictPnr?")
    b.b_2<JsonElement> getPnrDataAlternate(
            @t(a = "pnr") String pnr,
            @t(a = "key") String apiKey
    );

    /**
     * Every value is a String sent as given, so callers must format age_group and
     * percentage_booked as the server expects.
     */
    @f(a = "/services/fare?")
    b.b_2<JsonElement> getTrainFareEnquiryDataAlternate(
            @t(a = "key") String apiKey,
            @t(a = "origin") String origin,
            @t(a = "dest") String destination,
            @t(a = "tcode") String train_no,
            @t(a = "age_group") String age_group,
            @t(a = "percentage_booked") String percentage_booked
    );

    /**
     * Only src and destn appear in the path template; key, class and quota are named separately.
     */
    @f(a = "/services/trains/{src}/{destn}?")
    b.b_2<JsonElement> getTrainsBtwAvailabilityDataAlternate(
            @s(a = "src") String src,
            @s(a = "destn") String destn,
            @t(a = "key") String apiKey,
            @t(a = "class") String class_code,
            @t(a = "quota") String quota
    );

    /**
     * This path has no leading slash, so it is resolved against the base URL's path, unlike its
     * neighbours. Against a base URL with no path, both forms give the same URL.
     */
    @f(a = "services/cached-avl-one-train?")
    b.b_2<JsonElement> getTrainSeatAvailabilityDataAlternate(
            @t(a = "tcode") String train_no,
            @t(a = "ocode") String src,
            @t(a = "dcode") String dest,
            @t(a = "class") String class_code,
            @t(a = "quota") String quota,
            @t(a = "date") String date,
            @t(a = "days") String days,
            @t(a = "key") String apiKey
    );

    /**
     * Part of the query is fixed inside the path, so only train_no varies between calls.
     */
    @f(a = "/services/train/{train_no}?key=YOUR_ROUTE_API_KEY")
    b.b_2<AlternateTrainRouteModel> getTrainRouteAlternate(
            @s(a = "train_no") String train_no
    );

    @f(a = "/api/trains/cancelledtrains")
    b.b_2<AlternateCancelledTrainModel> getCancelledTrainsAlternate(
            @t(a = "doj") String doj,
            @t(a = "email") String email_1
    );

    /**
     * Takes the same parameters as getCancelledTrainsAlternate; doj is passed through as given.
     */
    @f(a = "/api/trains/rescheduledtrains")
    b.b_2<AlternateRescheduleTrainModel> getRescheduledTrainsAlternate(
            @t(a = "doj") String doj,
            @t(a = "email") String email_1
    );

    @f(a = "/api/stations/livestationstatus?")
    b.b_2<AlternateTrainArrivalModel> getTrainArrivalsAlternate(
            @t(a = "sourceStation") String sourceStation,
            @t(a = "destinationStation") String destinationStation,
            @t(a = "hours") String hours,
            @t(a = "email") String email_1
    );

    /**
     * int=1 and refresh=false are fixed in the path and sent on every call.
     */
    @f(a = "/services/ntes-running-status/{train_no}?key=YOUR_STATUS_API_KEY&int=1&refresh=false")
    b.b_2<AlternateLiveTrainStatusModel> getTrainStatusAlternate(
            @s(a = "train_no") String train_no
    );

}
