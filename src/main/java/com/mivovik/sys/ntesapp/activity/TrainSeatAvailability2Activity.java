/*
 * Shows seat availability for one train, station pair, date, class and quota, all read from the
 * launching Intent. A Retrofit request to the primary rail service runs first. A response code
 * other than "200", any exception while handling it, or a network failure hands over to a second
 * service whose raw JSON is walked down to the chosen class and expanded into up to 30 dated
 * entries. Either path ends by giving a list to SeatAvailabilityAdapter in the recycler view,
 * while the progress bar, content and retry layouts are switched to match. Banner ads load in a
 * chain, and back or up returns RESULT_OK with extra "key" set to 1.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.SeatAvailabilityAdapter;
import com.mivovik.sys.ntesapp.databinding.ActivityLiveStatusBinding;
import com.mivovik.sys.ntesapp.model.seat_availability.Availabile;
import com.mivovik.sys.ntesapp.model.seat_availability.SeatAvailabilityModel;
import com.mivovik.sys.ntesapp.model.train_route.RouteModel;
import com.mivovik.sys.ntesapp.retrofit.ApiClientManager;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mopub.mobileads.MoPubView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainSeatAvailability2Activity extends AppCompatActivity {

    static {
        // Sits in a static block, so it runs once when the class loads, before any instance
        // inflates a layout that uses vector drawables.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private ActivityLiveStatusBinding binding = null;
    private String extraName;
    private String trainName;
    private String travelClass;
    /**
     * The "-1" default is overwritten in onCreate, where getStringExtra gives null if the extra is
     * absent.
     */
    private String trainNo = "-1";
    /**
     * The date field is rewritten by fetchAlternateAvailability into dd-MM-yyyy form, and later
     * code reads that rewritten value. compactDate is set only when date contains a dash, turning
     * a yyyy-MM-dd value into yyyyMMdd.
     */
    private String sourceStationCode, destStationCode, sourceStationName, destStationName, date, compactDate, quota, classes;
    private SeatAvailabilityModel availabilityModel = null;
    private ArrayList<RouteModel> routes = new ArrayList<>();
    /**
     * Filled only by the alternate path, then handed to the adapter.
     */
    private ArrayList<Availabile> availabilities = new ArrayList<>();

    private com.facebook.ads.AdView facebookBannerAd;
    /**
     * These two views are looked up only after an earlier banner has failed, so they can still be
     * null; onDestroy checks the MoPub one for that reason.
     */
    AdView adMobView;
    MoPubView mopubBannerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_seat_availability2);

        extraName = getIntent().getExtras().getString("name", "");
        trainName = getIntent().getExtras().getString("train_name");
        trainNo = getIntent().getStringExtra("train_no");
        sourceStationCode = getIntent().getStringExtra("source_station_code");
        destStationCode = getIntent().getStringExtra("dest_station_code");
        sourceStationName = getIntent().getStringExtra("source_station_name");
        destStationName = getIntent().getStringExtra("dest_station_name");
        travelClass = getIntent().getStringExtra("class");
        quota = getIntent().getStringExtra("quota");
        date = getIntent().getStringExtra("date");
        classes = getIntent().getStringExtra("classes");

        // The date extra must be present, because contains is called on it without a null check.
        if (date.contains("-")) {
            compactDate = date.replace("-", "");
        }

        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(trainName);
        // The built-in title is hidden so that only the custom tvToolbar text shows the train
        // name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.stationNameText.setText(sourceStationName + " : " + destStationName);
        binding.stationNameText.setSelected(true);
        binding.classText.setText("Class: " + travelClass);

        // The request is asynchronous, so onCreate carries on to the ad setup at once, and results
        // arrive later in the callbacks.
        fetchSeatAvailability();

        facebookBannerAd = new com.facebook.ads.AdView(TrainSeatAvailability2Activity.this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(facebookBannerAd);

        // falls back to AdMob, then MoPub, when a banner fails to load
        facebookBannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(AdError adError) {
                // The AdMob banner is requested only from inside the first banner's onError.
                adMobView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobView.loadAd(adRequest);
                adMobView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // The ad unit id is set immediately before loadAd, so the MoPub view needs
                        // no setup in the layout beyond its id.
                        mopubBannerView = findViewById(R.id.adview);
                        mopubBannerView.setAdUnitId(getResources().getString(R.string.mopub_banner_id));
                        mopubBannerView.loadAd();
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
            public void onAdLoaded() {

            }

            @Override
            public void onLoggingImpression() {

            }

            @Override
            public void onAdClicked() {

            }
        });
        // The listener is attached before loading starts, so an early error still reaches onError
        // and starts the fallback chain.
        facebookBannerAd.loadAd();
    }

    @Override
    public void onDestroy() {
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }
        if(mopubBannerView!=null){
            mopubBannerView.destroy();
        }
        super.onDestroy();
    }

    private void fetchSeatAvailability() {
        // Content is hidden and the spinner shown until one of the callbacks decides what to
        // display.
        binding.contentLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClientManager.getInstance().getIndianRailService()
                .getTrainSeatAvailabilityData(trainNo, compactDate, sourceStationCode, destStationCode, travelClass, quota)
                .enqueue(new Callback<SeatAvailabilityModel>() {
                    @Override
                    public void onResponse(Call<SeatAvailabilityModel> call, Response<SeatAvailabilityModel> response) {
                        // Retrofit gives a null body for a non-2xx HTTP reply. The getResponseCode
                        // call below then throws, and the catch sends the request on to the
                        // alternate service.
                        availabilityModel = response.body();
                        try {
                            // The code is compared as a string, case-insensitively, against "200".
                            if (availabilityModel.getResponseCode().equalsIgnoreCase("200")) {
                                binding.progressBar.setVisibility(View.GONE);
                                binding.contentLayout.setVisibility(View.VISIBLE);
                                LinearLayoutManager manager = new LinearLayoutManager(TrainSeatAvailability2Activity.this);
                                binding.recyclerView.setLayoutManager(manager);
                                SeatAvailabilityAdapter adapter = new SeatAvailabilityAdapter(availabilityModel.getAvailabile(), TrainSeatAvailability2Activity.this);
                                binding.recyclerView.setAdapter(adapter);
                            }else {
                                fetchAlternateAvailability();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // The loading state is restored here because the exception may come
                            // after the content was already made visible, for example from the
                            // adapter setup.
                            binding.progressBar.setVisibility(View.VISIBLE);
                            binding.contentLayout.setVisibility(View.GONE);
                            fetchAlternateAvailability();
                        }
                    }

                    @Override
                    public void onFailure(Call<SeatAvailabilityModel> call, Throwable t) {
                        // A network failure goes straight to the alternate service, which sets its
                        // own loading state.
                        fetchAlternateAvailability();
                    }
                });
    }

    private void fetchAlternateAvailability() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // strict, so a date that was already converted is left as it is
        isoDateFormat.setLenient(false);
        SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        try {
            // A yyyy-MM-dd value is turned into dd-MM-yyyy. On a retry the value is already in
            // that form, so the strict parse throws and the value is kept unchanged.
            date = dayMonthYearFormat.format(isoDateFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The request sends `classes`, while the response is later read under the key travelClass.
        // String.valueOf passes a String through unchanged, and null becomes "null".
        ApiClientManager.getInstance().getTrainmanService().getTrainSeatAvailabilityDataAlternate(String.valueOf(trainNo), sourceStationCode, destStationCode,
                classes, quota, date, "120", "YOUR_API_KEY")
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                        JsonElement body = response.body();
                        Gson gson = new Gson();
                        JSONObject jsonObject = null;
                        if (body != null) {
                            try {
                                // The Gson tree is serialised back to text and reparsed with
                                // org.json, so the code below can use JSONObject getters. A parse
                                // failure leaves jsonObject null, which leads to the retry branch.
                                jsonObject = new JSONObject(gson.toJson(body.getAsJsonObject()));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        if (jsonObject != null) {
                            try {
                                // getString throws if "message" is missing, and the outer catch
                                // then shows the retry layout. Any message other than "OK", in any
                                // case, also shows the retry layout.
                                if (jsonObject.getString("message").equalsIgnoreCase("OK")) {
                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.contentLayout.setVisibility(View.VISIBLE);
                                    try {
                                        // The lookup path is cached_avl, then the train number,
                                        // then travelClass, then a dd-MM-yyyy date key whose array
                                        // holds the status as its first element.
                                        JSONObject cachedAvl = jsonObject.getJSONObject("cached_avl");
                                        JSONObject trainAvailability = cachedAvl.getJSONObject(String.valueOf(trainNo));
                                        JSONObject classwiseAvailability = trainAvailability.getJSONObject(travelClass);
                                        SimpleDateFormat dayMonthYearFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
                                        // status for each of the next 30 days
                                        for (int i = 0; i < 30; i++) {
                                            Calendar calendar = Calendar.getInstance();
                                            calendar.setTime(dayMonthYearFormat.parse(date));
                                            calendar.add(Calendar.DATE, i);
                                            String dateToCheck = dayMonthYearFormat.format(calendar.getTime());
                                            com.mivovik.sys.ntesapp.model.seat_availability.Availabile availabile = new com.mivovik.sys.ntesapp.model.seat_availability.Availabile();
                                            availabile.setDate(dateToCheck);
                                            try {
                                                // If a date key is missing, that single day is
                                                // skipped and the loop goes on, so the list can end
                                                // up with fewer than 30 entries.
                                                availabile.setStatus(classwiseAvailability.getJSONArray(dateToCheck).getString(0));
                                                availabilities.add(availabile);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    LinearLayoutManager manager = new LinearLayoutManager(TrainSeatAvailability2Activity.this);
                                    binding.recyclerView.setLayoutManager(manager);
                                    SeatAvailabilityAdapter adapter = new SeatAvailabilityAdapter(availabilities, TrainSeatAvailability2Activity.this);
                                    binding.recyclerView.setAdapter(adapter);
                                } else {
                                    // The spinner is replaced by the retry layout and a try-again
                                    // message. The same three steps follow every failure on this
                                    // path.
                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.retryLayout.setVisibility(View.VISIBLE);
                                    AppUtils.showMessage(getString(R.string.try_again));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                binding.progressBar.setVisibility(View.GONE);
                                binding.retryLayout.setVisibility(View.VISIBLE);
                                AppUtils.showMessage(getString(R.string.try_again));
                            }
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.retryLayout.setVisibility(View.VISIBLE);
                            AppUtils.showMessage(getString(R.string.try_again));
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.retryLayout.setVisibility(View.VISIBLE);
                        AppUtils.showMessage(getString(R.string.try_again));
                    }
                });
    }

    /**
     * A retry always starts again from the primary service, not the alternate one, and hides the
     * retry layout first.
     */
    public void onRetryClicked(View view) {
        binding.retryLayout.setVisibility(View.GONE);
        fetchSeatAvailability();
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with "key" set to 1 and then finishes, instead of calling the default
        // back handling.
        Intent intent = new Intent();
        intent.putExtra("key", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through onBackPressed, so it returns the same result. The
        // superclass handler is still called and its value is returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
