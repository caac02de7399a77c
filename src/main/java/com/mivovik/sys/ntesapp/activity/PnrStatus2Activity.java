/*
 * Looks up one PNR, passed in the intent extra "pnr", and shows its journey, chart state and the
 * status of each passenger, trying two remote services in turn. fetchPnrData queries the first
 * service. A null body, a response code other than "200", any exception while binding, or a
 * network failure all hand off to fetchAlternatePnrData. That method maps the second service's raw
 * JSON into the same PnrModel and passes it to showPnrData for the shared save-and-display steps.
 * A successful result is saved once per PNR to the local database, and the retry layout restarts
 * the chain from the first service. A banner slot meanwhile falls through three ad networks in
 * order.
 */
package com.mivovik.sys.ntesapp.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.PassengerBaseBinding;
import com.mivovik.sys.ntesapp.databinding.PnrStatusBinding;
import com.mivovik.sys.ntesapp.model.pnr_model.BoardingStation;
import com.mivovik.sys.ntesapp.model.pnr_model.FromStation;
import com.mivovik.sys.ntesapp.model.pnr_model.PassengersList;
import com.mivovik.sys.ntesapp.model.pnr_model.PnrModel;
import com.mivovik.sys.ntesapp.model.pnr_model.ReservationUpTo;
import com.mivovik.sys.ntesapp.model.pnr_model.ToStation;
import com.mivovik.sys.ntesapp.retrofit.ApiClientManager;
import com.mivovik.sys.ntesapp.room.entity.SavedPnrEntity;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PnrStatus2Activity extends AppCompatActivity {

    static {
        // Process-wide AppCompat switch, set once when the class loads, so vector drawables
        // referenced from resources can be inflated by the layouts used here.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private PnrStatusBinding binding = null;
    /**
     * Holds the first service's parsed response. It is overwritten on every attempt, including
     * retries.
     */
    private PnrModel pnrData = null;
    /**
     * Built by hand from the second service's JSON and read by showPnrData. It is replaced on
     * every fallback attempt.
     */
    private PnrModel alternatePnrData = null;
    /**
     * Set once in onCreate. It serves as the request key for both services, the toolbar title and
     * the database key for the saved entry.
     */
    private String pnr;
    private com.facebook.ads.AdView facebookBannerAd; // Facebook Ad
    /**
     * The MoPub and AdMob views are only looked up after the network before them reports an error.
     * Until then they stay null, which is why onDestroy null-checks mopubBannerAd.
     */
    MoPubView mopubBannerAd;
    AdView adMobBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pnr_status2);
        pnr = getIntent().getStringExtra("pnr");
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(pnr);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The request is asynchronous, so this returns at once and the ad setup below runs while
        // the lookup is in flight.
        fetchPnrData();

        // Banner waterfall: Facebook loads first, its onError starts AdMob, and AdMob's
        // onAdFailedToLoad starts MoPub. Each network is tried only after the previous one fails.
        facebookBannerAd = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50); // facebook banner ad
        ((LinearLayout) findViewById(R.id.banner_container)).addView(facebookBannerAd);
        facebookBannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onError(AdError adError) { // In case of error.

                // The AdMob view comes from the layout and is looked up only now, so it is never
                // touched when the Facebook banner loads.
                adMobBannerAd = findViewById(R.id.adView); // adMob banner ad request
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobBannerAd.loadAd(adRequest);
                adMobBannerAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) { // In case of error.

                        // Last network in the chain. If it also fails, nothing else is tried and
                        // the banner slot stays empty.
                        mopubBannerAd = findViewById(R.id.adview); // mopub banner ad request
                        mopubBannerAd.setAdUnitId(getResources().getString(R.string.mopub_banner_id));
                        mopubBannerAd.loadAd();
                    }

                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        });
        // Loading starts only after the listener is attached, so the error callback that drives
        // the fallback is already in place.
        facebookBannerAd.loadAd();
    }

    private void fetchPnrData() {
        // Hides any earlier result and shows the progress bar. This matters on retries, when the
        // content from a previous attempt may still be visible.
        binding.contentLayout.setVisibility(View.GONE);
        binding.passengerInfoLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClientManager.getInstance().getIndianRailService().getPnrData(pnr).enqueue(new Callback<PnrModel>() { // FIRST PNR API CALL
            @Override
            public void onResponse(Call<PnrModel> call, Response<PnrModel> response) {
                pnrData = response.body();
                if (pnrData == null) {
                    // A null body, for example from a non-2xx HTTP response, goes straight to the
                    // second service without touching the views.
                    fetchAlternatePnrData(); // Second API call if the first returned no data
                    return;
                }
                try {
                    // A null response code throws here and is routed by the catch below to the
                    // second service, like any other non-"200" code.
                    if (pnrData.getResponceCode().equalsIgnoreCase("200")) { // Success response
                        // Inserts only when no row exists for this PNR, so repeated lookups of the
                        // same number do not create duplicate saved entries.
                        if (AppController.getInstance().getDatabase().pnrDao().getByPnr(pnr) == null) { // Save data to database
                            SavedPnrEntity entity = new SavedPnrEntity();
                            entity.pnr = pnr;
                            entity.boardingStation = pnrData.getBoardingStation().getName();
                            entity.reservationUpTo = pnrData.getReservationUpTo().getName();
                            AppController.getInstance().getDatabase().pnrDao().insert(entity);
                        }
                        binding.setPnrModel(pnrData);
                        // Cleared first so a retry rebuilds the passenger rows instead of
                        // appending to the rows from a previous attempt.
                        binding.passengersLayout.removeAllViews();
                        for (int i = 0; i < pnrData.getPassengersList().size(); i++) {
                            // Inflates one row per passenger without a parent, then adds it to
                            // passengersLayout. Two passengers give two child views in list order.
                            PassengerBaseBinding passengerBaseBinding = DataBindingUtil.inflate(getLayoutInflater(),
                                    R.layout.pnr_passenger_layout, null);
                            passengerBaseBinding.setPassengersList(pnrData.getPassengersList().get(i));
                            binding.passengersLayout.addView(passengerBaseBinding.getRoot());
                        }
                        // Compared case-insensitively: "Y" or "y" selects the prepared text, and
                        // every other value, including an empty string, selects the not-prepared
                        // text.
                        if (pnrData.getChartPrepared().equalsIgnoreCase("Y")) {
                            binding.chartText.setText(R.string.chart_prepared);
                        } else {
                            binding.chartText.setText(R.string.chart_not_prepared);
                        }
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.passengerInfoLayout.setVisibility(View.VISIBLE);
                    } else {
                        fetchAlternatePnrData(); // if not success then go to second API call
                    }
                } catch (Exception e) {
                    // Any failure while saving or binding lands here. A row inserted before the
                    // failure stays in the database, and the partly bound content is hidden before
                    // the fallback starts.
                    e.printStackTrace();
                    Log.e("err", e.getMessage());
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.passengerInfoLayout.setVisibility(View.GONE);
                    fetchAlternatePnrData(); // second api call if error occured
                }
            }

            @Override
            public void onFailure(Call<PnrModel> call, Throwable t) {
                fetchAlternatePnrData(); // second api call if error occured
            }
        });
    }

    /**
     * Fallback lookup that also reports final failure. Unlike the first call, its errors end in
     * the retry layout rather than in another service.
     */
    private void fetchAlternatePnrData() { // SECOND API CALL
        binding.contentLayout.setVisibility(View.GONE);
        binding.passengerInfoLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        // This service returns an untyped JsonElement, so every field below is mapped into
        // PnrModel by hand.
        ApiClientManager.getInstance().getTrainmanService().getPnrDataAlternate(pnr, "YOUR_API_KEY").enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                JsonElement jsonElement = response.body();
                Gson gson = new Gson();
                JSONObject jsonObject = null;
                if (jsonElement != null) {
                    try {
                        // Round-trips the Gson tree through a JSON string so the mapping below can
                        // use org.json's checked getters, which throw JSONException on missing
                        // keys.
                        jsonObject = new JSONObject(gson.toJson(jsonElement.getAsJsonObject()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // If the body was null or could not be converted, jsonObject is still null here.
                // The getJSONObject call below then throws, and the catch shows the retry layout.
                try {
                    alternatePnrData = new PnrModel();
                    // Forced to "200" so the success check in showPnrData accepts this hand-built
                    // model.
                    alternatePnrData.setResponceCode("200");
                    JSONObject pnrJsonResponse = jsonObject.getJSONObject("pnr_data");
                    // Keeps only the first ten characters of travel_date. A shorter value throws
                    // StringIndexOutOfBoundsException and ends in the catch.
                    alternatePnrData.setDateOfJourny(pnrJsonResponse.getString("travel_date").substring(0, 10));
                    alternatePnrData.setTrainName(pnrJsonResponse.getString("train_name"));
                    alternatePnrData.setTrainNo(pnrJsonResponse.getString("train_code"));
                    alternatePnrData.setClassType(pnrJsonResponse.getString("class"));
                    // The PNR is read from the top-level object, while every other field comes
                    // from the nested "pnr_data" object.
                    alternatePnrData.setPNR(jsonObject.getString("pnr"));
                    // Translates this service's flag into the first service's convention: "false"
                    // in any case becomes "N", and any other value, such as "true", becomes "Y".
                    alternatePnrData.setChartPrepared(pnrJsonResponse.getString("chart_prepared").equalsIgnoreCase("false") ? "N" : "Y");

                    JSONArray passengerArray = pnrJsonResponse.getJSONArray("initial_passenger");
                    ToStation toStation = new ToStation();
                    toStation.setCode(pnrJsonResponse.getString("to"));
                    toStation.setName(pnrJsonResponse.getString("to_full"));
                    alternatePnrData.setToStation(toStation);
                    FromStation fromStation = new FromStation();
                    fromStation.setCode(pnrJsonResponse.getString("from"));
                    fromStation.setName(pnrJsonResponse.getString("from_full"));
                    alternatePnrData.setFromStation(fromStation);
                    BoardingStation boardingStation = new BoardingStation();
                    boardingStation.setCode(pnrJsonResponse.getString("boarding_code"));
                    boardingStation.setName(pnrJsonResponse.getString("boarding"));
                    alternatePnrData.setBoardingStation(boardingStation);
                    ReservationUpTo reservationUpTo = new ReservationUpTo();
                    reservationUpTo.setCode(pnrJsonResponse.getString("resv_code"));
                    reservationUpTo.setName(pnrJsonResponse.getString("resv"));
                    alternatePnrData.setReservationUpTo(reservationUpTo);

                    ArrayList<PassengersList> passengersArrayList = new ArrayList<>();
                    for (int i = 0; i < passengerArray.length(); i++) {
                        PassengersList passenger = new PassengersList();
                        // Serial numbers are made up from position, starting at 1, since only the
                        // two status fields are read from each entry. Three entries get "1", "2"
                        // and "3".
                        passenger.setSerialNo(String.valueOf(i + 1));
                        JSONObject passengerObject = passengerArray.getJSONObject(i);
                        passenger.setBookingStatus(passengerObject.getString("booking_status"));
                        passenger.setCurrentStatus(passengerObject.getString("current_status"));
                        passengersArrayList.add(passenger);
                    }
                    alternatePnrData.setPassengersList(passengersArrayList);
                    // Reached only when every field above was read, so showPnrData never sees a
                    // partly mapped model from this path.
                    showPnrData();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("cmdjnsdjbsjdfsdhbvb", e.toString()); // Error case
                    binding.contentLayout.setVisibility(View.GONE);
                    binding.passengerInfoLayout.setVisibility(View.GONE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.retryLayout.setVisibility(View.VISIBLE);
                    AppUtils.showToast(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.retryLayout.setVisibility(View.VISIBLE);
                AppUtils.showToast(getString(R.string.try_again));
            }
        });
    }

    /**
     * Shares the save-and-display steps with the first service's success path, so both results
     * render identically. Every failure branch here ends with the retry layout visible and the
     * progress bar hidden.
     */
    private void showPnrData() {
        if (alternatePnrData != null) {
            try {
                if (alternatePnrData.getResponceCode().equalsIgnoreCase("200")) {
                    // Same once-per-PNR guard as the first path, so a PNR first found through
                    // either service is stored only once.
                    if (AppController.getInstance().getDatabase().pnrDao().getByPnr(pnr) == null) {
                        SavedPnrEntity entity = new SavedPnrEntity();
                        entity.pnr = pnr;
                        entity.boardingStation = alternatePnrData.getBoardingStation().getName();
                        entity.reservationUpTo = alternatePnrData.getReservationUpTo().getName();
                        AppController.getInstance().getDatabase().pnrDao().insert(entity);
                    }
                    binding.setPnrModel(alternatePnrData);
                    // Cleared before adding, as in the first path, so repeated attempts do not
                    // stack passenger rows.
                    binding.passengersLayout.removeAllViews();
                    for (int i = 0; i < alternatePnrData.getPassengersList().size(); i++) {
                        PassengerBaseBinding passengerBaseBinding = DataBindingUtil.inflate(getLayoutInflater(),
                                R.layout.pnr_passenger_layout, null);
                        passengerBaseBinding.setPassengersList(alternatePnrData.getPassengersList().get(i));
                        binding.passengersLayout.addView(passengerBaseBinding.getRoot());
                    }
                    if (alternatePnrData.getChartPrepared().equalsIgnoreCase("Y")) {
                        binding.chartText.setText(R.string.chart_prepared);
                    } else {
                        binding.chartText.setText(R.string.chart_not_prepared);
                    }
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.passengerInfoLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.retryLayout.setVisibility(View.VISIBLE);
                    AppUtils.showToast(getString(R.string.try_again));
                    binding.progressBar.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                binding.contentLayout.setVisibility(View.GONE);
                binding.passengerInfoLayout.setVisibility(View.GONE);
                binding.retryLayout.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                AppUtils.showToast(getString(R.string.try_again));
            }
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.passengerInfoLayout.setVisibility(View.GONE);
            binding.retryLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setVisibility(View.GONE);
            AppUtils.showToast(getString(R.string.try_again));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up button goes through onBackPressed, so it also returns RESULT_OK to the
        // caller.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Restarts from the first service, not the fallback. fetchPnrData itself brings back the
     * progress bar.
     */
    public void onRetryClicked(View view) {
        binding.retryLayout.setVisibility(View.GONE);
        fetchPnrData();
    }

    @Override
    public void onDestroy() {
        // The MoPub view is non-null only if both earlier ad networks failed and it was looked up.
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }
        if (mopubBannerAd != null) {
            mopubBannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Every exit through back or up reports RESULT_OK with "key" set to 1. The caller's
        // onActivityResult uses this to decide whether to show an interstitial.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("key", 1);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }
}
