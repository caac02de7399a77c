/*
 * Runs a station search screen: the user picks one station from an autocomplete, chooses a 2- or
 * 4-hour window, and the fab opens TrainArrivalActivity2 for a result. Past searches from the app
 * database are listed on each resume. A Facebook native ad is rendered into ll_ad. A Facebook
 * interstitial is loaded up front, with an AdMob interstitial loaded only if that one fails, and
 * whichever is ready is shown when the result screen returns RESULT_OK.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.RouteSpinnerAdapter;
import com.mivovik.sys.ntesapp.adapter.TrainListAdapter;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.StationSearchBaseBinding;
import com.mivovik.sys.ntesapp.model.StationModel;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import java.util.ArrayList;

public class TrainArrivalActivity extends AppCompatActivity implements View.OnClickListener {

    public StationSearchBaseBinding binding = null;
    private String title;
    private ArrayList<StationModel> stations = new ArrayList<>();
    RouteSpinnerAdapter stationAdapter = null;
    String stationCode;
    String pickedStationName;
    private InterstitialAd interstitialAd;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    NativeAd nativeAd;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (StationSearchBaseBinding)
                DataBindingUtil.setContentView(this, R.layout.activity_train_arrival);

        // getExtras() must be non-null here; a missing "name" extra leaves the toolbar title
        // empty.
        title = getIntent().getExtras().getString("name", "");

        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        stationAdapter = new RouteSpinnerAdapter( this, stations);
        // With a threshold of 3, station suggestions start only after three characters have been
        // typed.
        binding.etSourceStation.setThreshold(3);
        binding.etSourceStation.setAdapter(stationAdapter);
        binding.etSourceStation.setOnItemClickListener((adapterView, view, position, id) -> {
            binding.etSourceStation.setText(stationAdapter.items.get(position).stationName);
            binding.etSourceStation.setSelection(stationAdapter.items.get(position)
                    .stationName.length());
            // stationCode and pickedStationName are set together, so onClick can trust stationCode
            // whenever the field text equals the picked name.
            stationCode = stationAdapter.items.get(position).stationCode;
            pickedStationName = stationAdapter.items.get(position).stationName;
        });
        binding.etSourceStation.setTypeface(AppUtils.getTypeface(this));
        binding.tilSource.setTypeface(AppUtils.getTypeface(this));

        /*
         Initialize & load FB Ad
        */
        nativeAd = new NativeAd(this,
                getString(R.string.facebook_ad_id));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The ad is drawn from the library's 120-dp-high template and added to ll_ad each
                // time onAdLoaded runs.
                View adView = NativeAdView.render(TrainArrivalActivity.this, nativeAd, NativeAdView.Type.HEIGHT_120);
                LinearLayout adContainer = findViewById(R.id.ll_ad);
                adContainer.addView(adView);
            }

            @Override
            public void onError(AdError adError) {
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        });

        nativeAd.loadAd();

        /*
         Initialize AdMob Interstitial Ad, loaded when the FB Interstitial Ad fails
        */
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        /*
         Initialize & load FB Interstitial Ad
        */
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_inter_id));
        interstitialAd.adListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {}

            @Override
            public void onError(AdError adError) {
                // The AdMob interstitial is requested only after the Facebook one reports an
                // error, and onActivityResult shows it only if it has finished loading.
                adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }

            @Override
            public void onAdClicked() {}

            @Override
            public void onLoggingImpression() {}
        };
        interstitialAd.loadAd();

        // delete option for source station edit
        binding.etSourceStation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // For example, with getRight 1000 and an icon width of 48, a release at rawX
                    // 952 or more clears the text.
                    if (event.getRawX() >= (binding.etSourceStation.getRight() -
                            binding.etSourceStation.getCompoundDrawables()[2].getBounds().width())) {
                        // Clearing the text makes it differ from pickedStationName, so onClick
                        // rejects the stale stationCode until a new station is picked.
                        binding.etSourceStation.getText().clear();
                    }
                }
                // The listener always returns false, so the tap also reaches the field's own
                // handling even after clearing.
                return false;
            }
        });


        binding.fab.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.fab) {
            // stationCode comes from the last picked suggestion, so the field must still show it.
            if(!binding.etSourceStation.getText().toString().trim().equals(pickedStationName)) {
                binding.tilSource.setError(getString(R.string.enter_valid_station));
                return;
            }

            Intent intent = new Intent(this, TrainArrivalActivity2.class);
            intent.putExtra("station_code", stationCode);
            intent.putExtra("station_name", binding.etSourceStation.getText().toString().trim());
            // The window is sent as a string: "2" when radio1 is checked, otherwise "4".
            String hours =
                    binding.radio1.isChecked() ? "2"
                            : "4";
            intent.putExtra("hours", hours);
            // Request code 1 is the one onActivityResult checks before showing an interstitial.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is reread from the database on every resume, so it reflects the stored rows
        // each time this screen returns to the front.
        ArrayList pastTrainArrivals =
                new ArrayList<>(AppController.getInstance().getDatabase().trainArrivalDao().getAll());

        if(pastTrainArrivals.size() > 0) {
            binding.pastSearchLayout.container.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are attached on each resume, built from that fresh
            // list.
            binding.pastSearchLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.pastSearchLayout.recyclerView.setAdapter(new TrainListAdapter(pastTrainArrivals, this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook interstitial is preferred, AdMob comes second, and nothing is shown if
        // neither has loaded.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Only the Facebook interstitial is released here, and the null check covers an onCreate
        // that never assigned it.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
