/*
 * Shows the fares for one train, station pair, age group and quota, read from intent extras.
 * loadFares asks the primary service first. A null body, a code other than "200" or "204", a call
 * failure or any exception while drawing the result switches to loadAlternateFares. That method
 * maps the age code to a passenger type and builds one Fare row per class key of its JSON answer.
 * Either path fills the same RecyclerView with a FaresAdapter and reveals contentLayout, while a
 * failure of the alternate path shows the retry panel. Banner ads load independently of the fare
 * requests.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.FaresAdapter;
import com.mivovik.sys.ntesapp.databinding.ActivityRouteBinding;
import com.mivovik.sys.ntesapp.model.train_fare.Fare;
import com.mivovik.sys.ntesapp.model.train_fare.TrainFare;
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

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainFareEnquiry2Activity extends AppCompatActivity {

    /**
     * All but trainNumber start null and are filled from extras in onCreate; trainNumber's "-1" is
     * replaced there too.
     */
    private String trainNumber = "-1", trainName, sourceStationCode, destStationCode, sourceStationName, destStationName, age, quota, date, title;
    private TrainFare fareResponse = null;
    private ActivityRouteBinding binding = null;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Reused by each alternate load and cleared before parsing; the adapter is given this same
     * list.
     */
    ArrayList<Fare> fares = new ArrayList<>();

    AdView adView;
    private com.facebook.ads.AdView facebookBannerAd;
    MoPubView mopubView;

    /**
     * Needs onCreate to have read the extras and stripped hyphens from date first. Unlike the
     * alternate path, it shows no error itself.
     */
    private void loadFares() {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClientManager.getInstance().getIndianRailService().getTrainFareEnquiryData(trainNumber, date, sourceStationCode, destStationCode, age, quota).enqueue(new Callback<TrainFare>() {
            @Override
            public void onResponse(Call<TrainFare> call, Response<TrainFare> response) {
                fareResponse = response.body();
                try {
                    if ((fareResponse == null)) {
                        loadAlternateFares();
                    } else {
                        // "204" is accepted like "200", so that answer is also drawn from the
                        // primary body instead of falling back.
                        if (fareResponse.getResponseCode().equalsIgnoreCase("204") || fareResponse.getResponseCode().equalsIgnoreCase("200")) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            // Replaces the quota text from the intent with the quota code the
                            // service returned.
                            binding.quotaText.setText("Quota - " + fareResponse.getQuota().getCode());
                            LinearLayoutManager layoutManager = new LinearLayoutManager(TrainFareEnquiry2Activity.this);
                            binding.recyclerView.setLayoutManager(layoutManager);
                            RecyclerView.Adapter adapter = new FaresAdapter(fareResponse.getFare(), TrainFareEnquiry2Activity.this);
                            binding.recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            loadAlternateFares();
                        }
                    }
                } catch (Exception e) {
                    // Covers failures inside the success branch too, for example a null quota or
                    // fare list, which all fall back to the alternate service.
                    loadAlternateFares();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<TrainFare> call, Throwable t) {
                loadAlternateFares();
            }
        });
    }

    /**
     * Needs age and quota from onCreate. An age code outside the four checked below keeps the
     * ADULT default.
     */
    private void loadAlternateFares() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // maps the age code to the passenger type of the alternate service
        String passengerType = "ADULT";
        // Each check overwrites the previous one. For example, age "60" gives SCFEMALE, and age
        // "35" stays ADULT.
        if (age.equalsIgnoreCase("10"))
            passengerType = "CHILD";
        if (age.equalsIgnoreCase("20"))
            passengerType = "ADULT";
        if (age.equalsIgnoreCase("60"))
            passengerType = "SCFEMALE";
        if (age.equalsIgnoreCase("70"))
            passengerType = "SCMALE";

        ApiClientManager.getInstance().getTrainmanService().getTrainFareEnquiryDataAlternate("YOUR_API_KEY",
                sourceStationCode, destStationCode, String.valueOf(trainNumber), passengerType, "50").enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                JsonElement body = response.body();
                Gson gson = new Gson();
                JSONObject responseObject = null;
                try {
                    if (body != null) {
                        responseObject = new JSONObject(gson.toJson(body.getAsJsonObject()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (responseObject != null) {
                    try {
                        // Only a "success" value equal to "true", compared without case, draws
                        // fares; a missing key throws and lands in the outer catch.
                        if (responseObject.getString("success").equalsIgnoreCase("true")) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            try {
                                // Each key under "fare" becomes one Fare row, and that key is the
                                // row's code. Rows of an earlier load are dropped first.
                                fares.clear();
                                Iterator<String> iterator = responseObject.getJSONObject("fare").keys();
                                JSONObject fareObject = responseObject.getJSONObject("fare");
                                while (iterator.hasNext()) {
                                    Fare fareItem = new Fare();
                                    String classCode = iterator.next();
                                    fareItem.setCode(classCode);
                                    JSONObject fareItemObject = fareObject.getJSONObject(classCode);
                                    // With quota "GN" the row shows the "GN" price. Any other
                                    // quota, such as "TQ" or "LD", reads the "TQ" price instead.
                                    if (quota.equalsIgnoreCase("GN"))
                                        fareItem.setFare(fareItemObject.getString("GN"));
                                    else
                                        fareItem.setFare(fareItemObject.getString("TQ"));
                                    fares.add(fareItem);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                binding.progressBar.setVisibility(View.GONE);
                                binding.retryLayout.setVisibility(View.VISIBLE);
                                AppUtils.showToast(getString(R.string.try_again));
                                binding.contentLayout.setVisibility(View.GONE);
                                // Returning here skips the adapter, so rows parsed before the
                                // error are never shown and contentLayout is hidden again.
                                return;
                            }
                            LinearLayoutManager layoutManager = new LinearLayoutManager(TrainFareEnquiry2Activity.this);
                            binding.recyclerView.setLayoutManager(layoutManager);
                            RecyclerView.Adapter adapter = new FaresAdapter(fares, TrainFareEnquiry2Activity.this);
                            binding.recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.retryLayout.setVisibility(View.VISIBLE);
                            AppUtils.showToast(getString(R.string.try_again));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        binding.progressBar.setVisibility(View.GONE);
                        binding.retryLayout.setVisibility(View.VISIBLE);
                        AppUtils.showToast(getString(R.string.try_again));
                    }
                } else {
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_fare_enquiry_2);
        // The title defaults to an empty string if no "name" extra is present.
        title = getIntent().getExtras().getString("name", "");
        trainName = getIntent().getExtras().getString("train_name");
        trainNumber = getIntent().getStringExtra("train_no");
        sourceStationCode = getIntent().getStringExtra("source_station_code");
        destStationCode = getIntent().getStringExtra("dest_station_code");
        sourceStationName = getIntent().getStringExtra("source_station_name");
        destStationName = getIntent().getStringExtra("dest_station_name");
        age = getIntent().getStringExtra("age");
        quota = getIntent().getStringExtra("quota");
        date = getIntent().getStringExtra("date");
        // Hyphens are removed so a date passed in hyphenated form reaches getTrainFareEnquiryData
        // as digits only.
        if (date.contains("-"))
            date = date.replace("-", "");

        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(title + " " + getString(R.string.fare_details));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.trainNameText.setText(trainName);
        binding.stationNameText.setText(sourceStationName + " : " + destStationName);
        binding.stationNameText.setTypeface(AppUtils.getTypeface(getApplicationContext()));
        binding.quotaText.setText("Quota - " + quota);
        binding.quotaText.setTypeface(AppUtils.getTypeface(getApplicationContext()));
        // A TextView only scrolls as a marquee while it is selected, which lets a long station
        // pair scroll.
        binding.stationNameText.setSelected(true);
        // The content stays hidden until a load succeeds; only a successful branch sets it
        // visible.
        binding.contentLayout.setVisibility(View.GONE);
        // The fare request starts before the ad chain is set up, so banners cannot delay it.
        loadFares();

        // Banners are tried as a chain. R.id.adView is requested only when this listener's
        // onError(adError) runs, and R.id.adview only when that banner's listener calls
        // onAdFailedToLoad(errorCode).
        facebookBannerAd = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(facebookBannerAd);

        // Banner chain as in the train list screen: each fallback runs only when the previous
        // banner reports an error.
        facebookBannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(AdError adError) {
                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        mopubView = findViewById(R.id.adview);
                        mopubView.setAdUnitId(getResources().getString(R.string.mopub_banner_id));
                        mopubView.loadAd();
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
            public void onAdLoaded() {

            }

            @Override
            public void onLoggingImpression() {

            }
        });
        facebookBannerAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // Only the com.facebook.ads banner and the MoPub banner are destroyed; mopubView is null
        // unless both earlier banners failed.
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }
        if (mopubView != null) {
            mopubView.destroy();
        }
        super.onDestroy();
    }

    public void onRetryClicked(View view) {
        // loadFares never hides the retry panel itself, so it is hidden here before the request is
        // sent again.
        binding.retryLayout.setVisibility(View.GONE);
        loadFares();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // The caller always receives RESULT_OK with "key" set to 1, whether or not fares loaded.
        intent.putExtra("key", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow takes the same path as back, so the same result is sent.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
