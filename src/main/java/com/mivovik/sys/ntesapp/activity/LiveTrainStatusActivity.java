/*
 * Lets the user pick a train from autocomplete suggestions and a date, then opens
 * LiveStatusActivity for that train and shows an interstitial ad when that screen returns
 * RESULT_OK. onCreate wires the views and starts loading a native ad and the Facebook
 * interstitial. onItemClick records the picked train number and name in fields that the fab branch
 * of onClick checks before it builds the Intent. The AdMob interstitial is only requested from the
 * Facebook interstitial's error callback, so onActivityResult shows it only as a fallback.
 * onResume rereads saved trains from the app database into a past-search list each time the screen
 * comes forward.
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
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.TrainAdapter;
import com.mivovik.sys.ntesapp.adapter.TrainStatusAdapter;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.TrainSearchBinding;
import com.mivovik.sys.ntesapp.model.TrainModel;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Serves as the click listener for the fab and the date field, and as the item listener for the
 * suggestion dropdown.
 */
public class LiveTrainStatusActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Assigned in onCreate and null before it, so every listener that uses it depends on onCreate
     * having run.
     */
    public TrainSearchBinding binding = null;
    /**
     * Handed to TrainAdapter in onCreate; this class never changes it afterwards.
     */
    private ArrayList<TrainModel> trains = new ArrayList<>();
    private TrainAdapter trainAdapter = null;

    /**
     * "-1" means no train has been picked from the suggestions yet. Only onItemClick replaces it,
     * and the fab click refuses to continue while it is still "-1" or the field no longer shows
     * the picked train's name.
     */
    private String trainNumber = "-1";
    /**
     * Name of the picked suggestion; the fab click compares the trimmed field text to it, so
     * editing the text after a pick forces a new pick.
     */
    private String pickedTrainName;
    private String title;
    private String trainColor;
    /**
     * nativeAd renders into ll_ad once loaded. interstitialAd is loaded in onCreate, and
     * adMobInterstitial is loaded only after interstitialAd reports an error.
     */
    NativeAd nativeAd;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private InterstitialAd interstitialAd;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 matches the startActivityForResult call in onClick, so this runs only after a
        // successful return from the status screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Prefers the Facebook interstitial. The AdMob one is loaded only from the Facebook
            // onError, so it can be ready only after the Facebook ad failed. If neither is loaded,
            // nothing is shown.
            if (interstitialAd.isAdLoaded())
                interstitialAd.show();

            else
                if (adMobInterstitial.isLoaded())
                 adMobInterstitial.show();
        }
    }

    
    @Override
    public void onClick(View view) {
        // The date field opens a date picker, the fab validates and launches, and any other view
        // id is ignored.
        int id = view.getId();
        if (id != R.id.et_date) {
            if (id == R.id.fab) {
                // Fails when no suggestion was picked or the text no longer matches the pick. For
                // example, pick a train and then delete one character: trainNumber is still set,
                // but the name check fails and the error appears.
                if (trainNumber.equalsIgnoreCase("-1") || !binding.trainNumberEdit.getText().toString().trim().equals(pickedTrainName)) {
                    binding.trainInputLayout.setError(getString(R.string.select_train));
                    return;
                }
                // Clears an error left by an earlier failed attempt.
                binding.trainInputLayout.setError(null);
                if (binding.dateEdit.getText().toString().trim().isEmpty()) {
                    AppUtils.showMessage(getString(R.string.enter_date));
                    return;
                }
                Intent intent = new Intent(this, LiveStatusActivity.class);
                intent.putExtra("train_no", this.trainNumber);
                intent.putExtra("train_name", binding.trainNumberEdit.getText().toString().trim());
                // Hyphens are stripped, so the yyyy-MM-dd text set in onCreate is sent as
                // yyyyMMdd.
                intent.putExtra("date", binding.dateEdit.getText().toString().trim().replace("-", ""));
                // Request code 1 is what onActivityResult checks before showing an interstitial.
                startActivityForResult(intent,1);

            }
        } else {
            AppUtils.showDatePicker(binding.dateEdit, 4, 1);
        }
    }

    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_train_status);
        // getExtras() is used without a null check, so the launching Intent must carry extras;
        // MainActivity's first tile puts name and color.
        this.title = getIntent().getExtras().getString("name", "");
        this.trainColor = getIntent().getExtras().getString("color", "");
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(this.title);

        // The default title is hidden because the toolbar's own TextView shows it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Prefills today's date; Locale.US keeps the digits ASCII whatever the device locale.
        binding.dateEdit.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));

        binding.fab.setOnClickListener(this);
        binding.dateEdit.setOnClickListener(this);
        this.trainAdapter = new TrainAdapter(this, this.trains);
        // Suggestions appear only after two characters are typed.
        binding.trainNumberEdit.setThreshold(2);
        binding.trainNumberEdit.setAdapter(trainAdapter);
        // Picking a suggestion calls onItemClick, the only place trainNumber is set.
        binding.trainNumberEdit.setOnItemClickListener(this);
        binding.trainNumberEdit.setTypeface(AppUtils.getTypeface(this));
        binding.trainInputLayout.setTypeface(AppUtils.getTypeface(this));




        nativeAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Renders the loaded ad as a 120-height native view and appends it to ll_ad;
                // onError does nothing, so on failure the container stays empty.
                View adView = NativeAdView.render(LiveTrainStatusActivity.this, nativeAd, NativeAdView.Type.HEIGHT_120);
                ((LinearLayout) findViewById(R.id.ll_ad)).addView(adView);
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



        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_inter_id));
        interstitialAd.adListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onError(AdError adError) {
                // Fall back to the AdMob interstitial when the Facebook one fails
                AdRequest adRequest = new AdRequest.Builder().build();
                adMobInterstitial.loadAd(adRequest);
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        };
        // Loading starts at creation so the ad can be ready by the time LiveStatusActivity
        // returns.
        interstitialAd.loadAd();


        binding.trainNumberEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger lift is tested, and the listener returns false, so the field
                // still gets every event and its usual focus and cursor handling runs as well.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    if(event.getRawX() >= (binding.trainNumberEdit.getRight() - binding.trainNumberEdit.getCompoundDrawables()[2].getBounds().width())) {
                        // Touch on the right drawable clears the input
                        binding.trainNumberEdit.getText().clear();
                    }
                }
                return false;
            }
        });
    }

    
    @Override
    public void onDestroy() {
        // Releases the Facebook interstitial before the activity is torn down.
        if (interstitialAd != null)
            interstitialAd.destroy();
        super.onDestroy();
    }

    
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position indexes the adapter's items list, which the dropdown shows, not the trains
        // field; the cursor is then moved to the end of the inserted name.
        binding.trainNumberEdit.setText(this.trainAdapter.items.get(position).trainName);
        binding.trainNumberEdit.setSelection(this.trainAdapter.items.get(position).trainName.length());
        this.trainNumber = this.trainAdapter.items.get(position).trainNumber;
        this.pickedTrainName = this.trainAdapter.items.get(position).trainName;
    }

    
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow enabled in onCreate behaves like Back.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    
    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume so trains stored while another screen was in front appear on
        // return; the query runs on the calling thread.
        ArrayList savedTrains = new ArrayList(AppController.getInstance().getDatabase().savedTrainDao().getAll());
        // The container is only ever made visible here, and a fresh LayoutManager and
        // TrainStatusAdapter are attached each time.
        if (savedTrains.size() > 0) {
            binding.pastSearchLayout.container.setVisibility(View.VISIBLE);
            binding.pastSearchLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.pastSearchLayout.recyclerView.setAdapter(new TrainStatusAdapter(savedTrains, this));
        }
    }
}
