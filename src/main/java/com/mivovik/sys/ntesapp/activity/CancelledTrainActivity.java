/*
 * Lets the user pick a journey date, which defaults to today, and opens CancelledTrain2Activity
 * with that date and the title received from the caller. When that screen returns RESULT_OK, an
 * interstitial ad is shown. onCreate connects the date field and the floating button to onClick
 * and loads a native ad into ll_ad. It also starts loading a Facebook interstitial whose error
 * callback loads the AdMob interstitial instead. onActivityResult then shows whichever of the two
 * has loaded, checking the Facebook one first.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.DateSelectBinding;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CancelledTrainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate by setContentView; onClick reads etDate through it, so clicks can only be
     * handled after onCreate has run.
     */
    private DateSelectBinding binding = null;
    private String title,trainColor;
    private InterstitialAd interstitialAd;
    /**
     * Gets an ad request only from the Facebook interstitial's onError, so isLoaded can be true
     * only after the Facebook ad has failed.
     */
    com.google.android.gms.ads.InterstitialAd admobInterstitial;
    NativeAd nativeAd;

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawable resources in this screen's layout on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onClick uses for CancelledTrain2Activity; if neither
        // interstitial has loaded when it returns OK, nothing is shown.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else if (admobInterstitial.isLoaded())
                    admobInterstitial.show();

            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab:
                // The text is trimmed first, so a field holding only spaces also counts as empty
                // and shows the enter_date toast.
                if ( binding.etDate.getText().toString().trim().isEmpty()) {
                    AppUtils.showToast(getString(R.string.enter_date));
                } else {
                    // The date extra drops the dashes, so the yyyy-MM-dd text in etDate becomes
                    // yyyyMMdd; original_date keeps the dashed text unchanged.
                    startActivityForResult(new Intent(this, CancelledTrain2Activity.class)
                            .putExtra("date", binding.etDate.getText().toString().trim().replace("-", ""))
                            .putExtra("name", title).putExtra("original_date",binding.etDate.getText().toString().trim()), 1);
                }
                break;
            case R.id.et_date:
                AppUtils.showDatePicker(binding.etDate, 2, 2);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancelled_train);
        // The extras bundle is read without a null check, so the launching intent must carry one;
        // missing keys default to an empty string.
        title=getIntent().getExtras().getString("name","");
        trainColor=getIntent().getExtras().getString("color","");
        setSupportActionBar(binding.toolbarBinding.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarBinding.tvToolbar.setText(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Prefills today's date as yyyy-MM-dd with Locale.US, so the digits stay ASCII and
        // stripping the dashes in onClick gives yyyyMMdd.
        binding.etDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        binding.fab.setOnClickListener(this);
        binding.etDate.setOnClickListener(this);

        //FB Ad
        nativeAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Render to View
                View adView = NativeAdView.render(CancelledTrainActivity.this, nativeAd, NativeAdView.Type.HEIGHT_300);
                // The container is looked up when the ad arrives, and the rendered view is added
                // to ll_ad each time onAdLoaded fires.
                LinearLayout nativeAdContainer = findViewById(R.id.ll_ad);
                nativeAdContainer.addView(adView);
            }

            @Override
            public void onError(AdError ad) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        });
        nativeAd.loadAd();

        //Admob Load
        admobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        admobInterstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

        //lOAD FB ads
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_inter_id));
        // Set listeners for the Interstitial Ad
        interstitialAd.adListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {
            }
            @Override
            public void onError(AdError ad) {
                // Fall back to the Admob interstitial when the FB one fails
                AdRequest adRequest = new AdRequest.Builder().build();
                admobInterstitial.loadAd(adRequest);
            }
            @Override
            public void onAdClicked() {
            }
            @Override
            public void onLoggingImpression() {

            }
        };
       // The AdMob interstitial built above is only requested from onError, so it stays idle when
       // the Facebook ad loads.
       interstitialAd.loadAd();
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow, enabled in onCreate, goes through onBackPressed so it behaves like
        // the back key.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
