/*
 * Lets the user pick a train and opens its route. TrainAdapter suggests trains after two typed
 * characters, and onItemClick puts the name in the field and keeps the number in trainNumber. The
 * fab's onClick requires trainNumber before it starts TrainRoute2Activity with request code 1.
 * When that screen returns RESULT_OK, onActivityResult shows the Facebook interstitial if it is
 * loaded, otherwise the AdMob one, which is only loaded after Facebook reports an error. A native
 * ad is appended to ll_ad once it loads.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.TrainAdapter;
import com.mivovik.sys.ntesapp.databinding.ContentSearchBinding;
import com.mivovik.sys.ntesapp.model.TrainModel;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import java.util.ArrayList;

import com.google.android.gms.ads.AdRequest;

/**
 * Search screen for a train's route: a train picked from the suggestions opens TrainRoute2Activity.
 */
public class TrainRouteActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Assigned in onCreate; all view access goes through it.
     */
    public ContentSearchBinding binding = null;
    /**
     * Starts empty and is only handed to TrainAdapter; picks are read from the adapter's items.
     */
    private ArrayList<TrainModel> trains = new ArrayList<>();
    private TrainAdapter trainAdapter = null;

    // "-1" until a train is picked from the suggestions
    private String trainNumber = "-1";
    NativeAd nativeAd;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private InterstitialAd interstitialAd;

    static {
        // Runs at class load, before any layout is inflated, so AppCompat can load vector
        // drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the one onClick uses; Facebook is tried first, then AdMob, and if
        // neither is loaded nothing is shown.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (interstitialAd.isAdLoaded())
                interstitialAd.show();
            else
                if (adMobInterstitial.isLoaded())
                    adMobInterstitial.show();
        }
    }

    @Override
    public void onClick(View view) {
        // The fab is the only view registered with this listener.
        if (view.getId() == R.id.fab) {
            // Without a picked train, the error is shown under the input and nothing starts.
            if (trainNumber.equalsIgnoreCase("-1")) {
                binding.trainInputLayout.setError(getString(R.string.select_train));
                return;
            }
            // Clears any error left by an earlier attempt.
            binding.trainInputLayout.setError(null);
            Intent intent = new Intent(this, TrainRoute2Activity.class);
            intent.putExtra("train_no", this.trainNumber);
            // The name is taken from the field's trimmed text at click time, so any edit made
            // after picking is sent too.
            intent.putExtra("train_name", binding.trainNumberInput.getText().toString().trim());
            intent.putExtra("name", getString(R.string.train_route));
            // Must stay 1 to match onActivityResult.
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_route);
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A missing "name" extra leaves the toolbar text empty.
        binding.toolbar.tvToolbar.setText(getIntent().getExtras().getString("name", ""));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.fab.setOnClickListener(this);
        this.trainAdapter = new TrainAdapter(this, this.trains);
        // Suggestions appear after two typed characters.
        binding.trainNumberInput.setThreshold(2);
        binding.trainNumberInput.setAdapter(trainAdapter);
        binding.trainNumberInput.setOnItemClickListener(this);
        binding.trainNumberInput.setTypeface(AppUtils.getTypeface(this));
        // The typeface is also set on the input layout, which draws the hint and the error.
        binding.trainInputLayout.setTypeface(AppUtils.getTypeface(this));

        nativeAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Each successful load appends one 120-height native view to ll_ad.
                View adView = NativeAdView.render(TrainRouteActivity.this, nativeAd, NativeAdView.Type.HEIGHT_120);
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

        // Created here but loaded only from the Facebook interstitial's onError.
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
        // Loaded once in onCreate, so onActivityResult can show it only if this load has finished.
        interstitialAd.loadAd();

        binding.trainNumberInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the right-hand drawable, which must exist or getBounds throws.
                    // For example, a right edge at 1000 and a drawable 60 wide make any rawX of
                    // 940 or more count.
                    if (event.getRawX() >= (binding.trainNumberInput.getRight() - binding.trainNumberInput.getCompoundDrawables()[2].getBounds().width())) {
                        // Touch on the right drawable clears the input
                        binding.trainNumberInput.getText().clear();
                    }
                }
                // false lets the text field still handle the touch.
                return false;
            }
        });
    }

    @Override
    public void onDestroy() {
        // Frees the Facebook interstitial before the activity goes away.
        if (interstitialAd != null)
            interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The position indexes trainAdapter.items, the list the dropdown is showing; the name is
        // displayed and the cursor moves to its end.
        binding.trainNumberInput.setText(this.trainAdapter.items.get(position).trainName);
        binding.trainNumberInput.setSelection(this.trainAdapter.items.get(position).trainName.length());
        // This is the value onClick checks against "-1" and sends as train_no.
        this.trainNumber = this.trainAdapter.items.get(position).trainNumber;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The up arrow acts like back, and super still receives the event.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
