/*
 * Shows the trains due at one station within a number of hours, both taken from the launching
 * intent. onCreate calls loadTrainArrivals, which queries the primary rail service. A failed call,
 * a null body, an empty array or any exception while handling the result passes control to
 * loadAlternateTrainArrivals, which queries a second service and shows a retry layout if that also
 * fails. Either success path saves the station locally when it is new and fills the RecyclerView
 * with an adapter whose row taps come back to openTrainRoute. Banner ads are tried in turn
 * (Facebook, then AdMob, then MoPub), each one only after the previous fails to load.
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
import com.mivovik.sys.ntesapp.adapter.AlternateTrainArrivalAdapter;
import com.mivovik.sys.ntesapp.adapter.TrainArrivalAdapter;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.TrainChartBinding;
import com.mivovik.sys.ntesapp.listener.OnTrainClickListener;
import com.mivovik.sys.ntesapp.model.train_arrival_alternate.AlternateTrainArrivalModel;
import com.mivovik.sys.ntesapp.model.train_arrivals_model.TrainArrivalsModel;
import com.mivovik.sys.ntesapp.model.train_arrivals_model.Trains;
import com.mivovik.sys.ntesapp.retrofit.ApiClientManager;
import com.mivovik.sys.ntesapp.room.entity.TrainArrivalQuery;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.Arrays;

public class TrainArrivalActivity2 extends AppCompatActivity implements OnTrainClickListener {

    private static final String API_KEY = "YOUR_API_KEY";

    /**
     * Copy of the primary result's array that is handed to TrainArrivalAdapter; the alternate path
     * does not set it.
     */
    ArrayList<Trains> trains;

    // properties for facebook && admob and mopub ad banners
    private com.facebook.ads.AdView facebookBannerAd;
    MoPubView mopubBannerView;
    AdView adMobBannerView;
    // end properties==============================================>

    private String stationCode = null;
    /**
     * stationCode and hours go unchanged to both services as the station and the look-ahead
     * window; stationName is only shown in the footer and stored with the saved query.
     */
    private String hours = null;
    private String stationName = null;
    /**
     * Latest response bodies from the two services; openTrainRoute reads the one useAlternate
     * selects, using the adapter position as the index.
     */
    private TrainArrivalsModel trainArrivals = null;
    private AlternateTrainArrivalModel alternateTrainArrivals = null;

    /**
     * Assigned in onCreate before loadTrainArrivals is called, because every load step and
     * callback reads views through it.
     */
    private TrainChartBinding binding = null;

    /**
     * Decides which model openTrainRoute indexes into. It is set true only on the alternate success
     * path, so it must match the adapter currently in the RecyclerView.
     */
    private boolean useAlternate = false;

    static {
        // Runs once when the class loads, before any instance inflates its layout, so vector
        // drawables referenced from view resources resolve through AppCompat.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Called through OnTrainClickListener with the tapped row position and opens
     * TrainRoute2Activity for that train. The primary model holds trains in an array and the
     * alternate model holds them in a List, so each branch uses its own getters. For example,
     * position 2 on the primary path reads getTrains()[2].getNumber() and getName().
     */
    @Override
    public final void openTrainRoute(int position) {
        final Intent intent;
        final String trainName;
        if (useAlternate) {
            intent = new Intent(TrainArrivalActivity2.this, TrainRoute2Activity.class);
            intent.putExtra("train_no", alternateTrainArrivals.getTrains().get(position).getTrainNo());
            trainName = alternateTrainArrivals.getTrains().get(position).getTrainName();
        } else {
            intent = new Intent(TrainArrivalActivity2.this, TrainRoute2Activity.class);
            intent.putExtra("train_no", trainArrivals.getTrains()[position].getNumber());
            trainName = trainArrivals.getTrains()[position].getName();
        }

        intent.putExtra("train_name", trainName);
        intent.putExtra("name", getString(R.string.train_route));
        startActivity(intent);
    }

    /**
     * Hides the content and shows progress before the asynchronous request starts. Retrofit
     * delivers the callbacks on the Android main thread, so they can change views directly.
     */
    private void loadTrainArrivals() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        ApiClientManager.getInstance().getIndianRailService().getTrainArrivals(stationCode, hours).enqueue(new Callback<TrainArrivalsModel>() {
            @Override
            public final void onResponse(Call<TrainArrivalsModel> call, Response<TrainArrivalsModel> response) {
                // Retrofit returns a null body for non-2xx responses, and that case falls through
                // to the alternate service.
                trainArrivals = response.body();
                try {
                    if (trainArrivals != null) {
                        // An empty array is treated as no data and also falls back. If getTrains()
                        // returns null, the NullPointerException is caught below and leads to the
                        // same fallback.
                        if (trainArrivals.getTrains().length > 0) {
                            // save data in local database
                            if (AppController.getInstance().getDatabase().trainArrivalDao().findByStationCode(stationCode) == null) {
                                TrainArrivalQuery trainArrivalQuery = new TrainArrivalQuery();
                                trainArrivalQuery.stationCode = stationCode;
                                trainArrivalQuery.stationName = stationName;
                                AppController.getInstance().getDatabase().trainArrivalDao().insert(trainArrivalQuery);
                            }

                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(TrainArrivalActivity2.this));
                            // The ArrayList keeps the array's order, so adapter positions still
                            // index trainArrivals.getTrains() in openTrainRoute.
                            trains = new ArrayList<>(Arrays.asList(trainArrivals.getTrains()));
                            final TrainArrivalAdapter adapter = new TrainArrivalAdapter(trains, TrainArrivalActivity2.this);
                            // Routes row taps from the adapter to openTrainRoute on this activity.
                            adapter.listener = TrainArrivalActivity2.this;
                            binding.recyclerView.setAdapter(adapter);
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                        } else {
                            loadAlternateTrainArrivals();
                        }

                    } else {
                        // load alternate data
                        loadAlternateTrainArrivals();
                    }
                } catch (Exception e) {
                    // Any exception here, including database or model errors, falls back to the
                    // second service instead of showing an error.
                    e.printStackTrace();
                    loadAlternateTrainArrivals();
                }
            }

            @Override
            public final void onFailure(Call<TrainArrivalsModel> call, Throwable t) {
                // Network and conversion failures also fall back. Only the alternate path ever
                // shows the retry layout.
                loadAlternateTrainArrivals();
            }
        });
    }

    /**
     * Reached only from the primary path's failure branches. The request passes the station code,
     * null for the second argument, the hours and API_KEY. It counts as success only when the body
     * is non-null, the response code equals "OK" ignoring case (so "ok" passes) and the list is
     * non-empty. Every other outcome hides progress, shows retryLayout and a try-again message,
     * and leaves contentLayout hidden as set at the top.
     */
    private void loadAlternateTrainArrivals() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClientManager.getInstance().getConfirmTktService().getTrainArrivalsAlternate(stationCode, null, hours, API_KEY).enqueue(new Callback<AlternateTrainArrivalModel>() {
            @Override
            public final void onResponse(Call<AlternateTrainArrivalModel> call, Response<AlternateTrainArrivalModel> response) {
                alternateTrainArrivals = response.body();
                try {
                    if (alternateTrainArrivals != null) {
                        // A null response code or train list throws here; the catch below turns
                        // that into the retry state.
                        if (alternateTrainArrivals.getResponseCode().equalsIgnoreCase("OK") && alternateTrainArrivals.getTrains().size() > 0) {
                            // save data in local database
                            if (AppController.getInstance().getDatabase().trainArrivalDao().findByStationCode(stationCode) == null) {
                                TrainArrivalQuery trainArrivalQuery = new TrainArrivalQuery();
                                trainArrivalQuery.stationCode = stationCode;
                                trainArrivalQuery.stationName = stationName;
                                AppController.getInstance().getDatabase().trainArrivalDao().insert(trainArrivalQuery);
                            }

                            binding.recyclerView.setLayoutManager(new LinearLayoutManager(TrainArrivalActivity2.this));
                            final AlternateTrainArrivalAdapter adapter = new AlternateTrainArrivalAdapter(alternateTrainArrivals.getTrains(), TrainArrivalActivity2.this);
                            adapter.listener = TrainArrivalActivity2.this;
                            // Set before the adapter is attached, so the first tap already indexes
                            // alternateTrainArrivals.
                            useAlternate = true;
                            binding.recyclerView.setAdapter(adapter);
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                        } else {
                            binding.retryLayout.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                            AppUtils.showMessage(getString(R.string.try_again));
                        }
                    } else {
                        binding.retryLayout.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                        AppUtils.showMessage(getString(R.string.try_again));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.progressBar.setVisibility(View.GONE);
                    binding.retryLayout.setVisibility(View.VISIBLE);
                    AppUtils.showMessage(getString(R.string.try_again));
                }

            }

            @Override
            public final void onFailure(Call<AlternateTrainArrivalModel> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.retryLayout.setVisibility(View.VISIBLE);
                AppUtils.showMessage(getString(R.string.try_again));
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Always returns RESULT_OK with "key" = 1 to the caller instead of the default cancelled
        // result. The toolbar up arrow also comes here.
        final Intent intent = new Intent();
        intent.putExtra("key", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_arrival2);
        // getExtras() is null when the activity is started without extras, so the caller must
        // supply "hours" and "station_name" or this line throws.
        hours = getIntent().getExtras().getString("hours");
        stationCode = getIntent().getStringExtra("station_code");
        stationName = getIntent().getExtras().getString("station_name");

        // For example, stationName "Pune" and hours "4" give "Station: Pune, Trains in Next: 4
        // hours".
        binding.footerText.setText("Station: " + stationName + ", Trains in Next: " + hours + " hours");
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(R.string.train_arrival);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Starts the data request before ad setup; its result arrives asynchronously.
        loadTrainArrivals();

        // The listener is attached before loadAd on the line at the end of this method, so load
        // errors reach onError and start the AdMob fallback.
        facebookBannerAd = new com.facebook.ads.AdView(this, this.getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(facebookBannerAd);

        facebookBannerAd.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {

            }

            @Override
            public final void onError(AdError adError) {
                // fall back to the AdMob banner
                adMobBannerView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobBannerView.loadAd(adRequest);

                adMobBannerView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public final void onAdClosed() {

                    }

                    @Override
                    public final void onAdFailedToLoad(int error) {
                        // fall back to the MoPub banner
                        mopubBannerView = findViewById(R.id.adview);
                        mopubBannerView.setAdUnitId(getResources().getString(R.string.mopub_banner_id));
                        mopubBannerView.loadAd();
                    }

                    @Override
                    public final void onAdLeftApplication() {

                    }

                    @Override
                    public final void onAdOpened() {

                    }

                    @Override
                    public final void onAdLoaded() {

                    }
                });

            }

            @Override
            public final void onAdClicked() {

            }

            @Override
            public final void onLoggingImpression() {

            }
        });
        facebookBannerAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // mopubBannerView is set only after both earlier banners fail, so each banner is destroyed
        // only if it was created.
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }
        if (mopubBannerView != null) {
            mopubBannerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow goes through onBackPressed so it returns the same result as the back key;
        // super is still called afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the retry layout and restarts from the primary service, not from the alternate.
     */
    public void onRetryClicked(View view) {
        binding.retryLayout.setVisibility(View.GONE);
        loadTrainArrivals();
    }

}
