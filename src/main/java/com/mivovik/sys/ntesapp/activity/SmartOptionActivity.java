/*
 * Menu of four train services for one train that passes the train's name and number from its own
 * intent to whichever service screen is tapped. Each target gets a "name" title string and the
 * train data. Live status, seat availability and fare enquiry also get "is_smart" set to true and
 * the number as a String, while the route screen gets the number back as an Integer. A Facebook
 * native ad is assembled by hand into an inflated row, and the whole ad area is hidden if loading
 * fails.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.databinding.NativeAdBaseBinding;
import com.mivovik.sys.ntesapp.databinding.ServicesMenuBinding;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

public class SmartOptionActivity extends AppCompatActivity implements View.OnClickListener {

    ServicesMenuBinding binding = null;
    /**
     * Set once in onCreate from the intent and forwarded unchanged to every service screen.
     */
    private String trainNo, trainName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_smart_option); // Binding
        // The vector-drawable switch is process-wide, but here it is set only after this screen's
        // own layout has been inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        trainName = getIntent().getExtras().getString("train_name"); // Train name & code/no
        // Stored as a String. If "train_no" is absent, Bundle.getInt returns 0, so trainNo becomes
        // "0".
        trainNo = String.valueOf(getIntent().getExtras().getInt("train_no"));
        setSupportActionBar(binding.toolbar.toolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(R.string.smart_search);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        binding.liveTrainLayout.setOnClickListener(this);
        binding.trainRouteLayout.setOnClickListener(this);
        binding.seatAvailabilityLayout.setOnClickListener(this);
        binding.fareEnquiryLayout.setOnClickListener(this);

        // The row is inflated and attached before the ad loads, so the callback only has to fill
        // views that already exist.
        final NativeAdBaseBinding nativeAdBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.single_row_ads, null); // layout used for native ad
        binding.adLayout.addView(nativeAdBinding.getRoot());

        final NativeAd facebookNativeAd = new NativeAd(this, getString(R.string.facebook_ad_id)); // fb native ad request
        facebookNativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("ALEX", "onAdLoaded");
                Log.e("ADS", facebookNativeAd.getAdBody() + "\n" + facebookNativeAd.getAdCallToAction() + "\n" + facebookNativeAd.getAdSocialContext() + "\n" + facebookNativeAd.getAdSubtitle() + "\n" + facebookNativeAd.getAdTitle());
                // Each ad field is copied into the row's views only after a successful load. Until
                // then the row shows its layout defaults.
                nativeAdBinding.nativeAdSocialContext.setText(facebookNativeAd.getAdSocialContext());
                nativeAdBinding.nativeAdCallToAction.setText(facebookNativeAd.getAdCallToAction());
                nativeAdBinding.nativeAdTitle.setText(facebookNativeAd.getAdTitle());
                nativeAdBinding.nativeAdBody.setText(facebookNativeAd.getAdBody());
                NativeAd.downloadAndDisplayImage(facebookNativeAd.getAdIcon(), nativeAdBinding.nativeAdIcon);
                nativeAdBinding.nativeAdMedia.setNativeAd(facebookNativeAd);

                AdChoicesView adChoicesView = new AdChoicesView(SmartOptionActivity.this, facebookNativeAd);
                // Inserted at index 0 so the AdChoices control sits before the other children of
                // the ad root.
                nativeAdBinding.nativeAdRoot.addView(adChoicesView, 0);

                // Registers the whole root view, so a tap anywhere in the row is reported to the
                // ad SDK as an ad click.
                facebookNativeAd.registerViewForInteraction(nativeAdBinding.nativeAdRoot);
            }

            @Override
            public void onError(AdError adError) {
                Log.e("ALEX", "onError " + adError.getErrorMessage());
                // Hides the entire ad area, including the empty row inflated above, so no blank
                // space is left.
                binding.adLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
                Log.e("ALEX", "onAdClicked");
            }

            @Override
            public void onLoggingImpression() {
                Log.e("ALEX", "onLoggingImpression");
            }
        });
        facebookNativeAd.loadAd();
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;

        switch (v.getId()) {
            case R.id.ll_live_train:
                intent = new Intent(this, LiveTrainStatusActivity.class);
                intent.putExtra("name", getString(R.string.live_train));
                intent.putExtra("is_smart", true);
                intent.putExtra("train_no", trainNo);
                break;

            case R.id.ll_train_route:
                intent = new Intent(this, TrainRoute2Activity.class);
                intent.putExtra("name", getString(R.string.train_route));
                // Only the route screen takes the number as an Integer. Since trainNo always comes
                // from String.valueOf of an int, this parse succeeds: "12951" becomes 12951, and a
                // missing extra gives 0.
                intent.putExtra("train_no", Integer.valueOf(trainNo));
                break;

            case R.id.ll_seat_availability:
                intent = new Intent(this, TrainSeatAvailabilityActivity.class);
                intent.putExtra("name", getString(R.string.seat_availability));
                intent.putExtra("is_smart", true);
                intent.putExtra("train_no", trainNo);
                break;

            // Fare enquiry adds train_name itself and returns early, so it skips the shared steps
            // after the switch while still starting the activity with the same transition.
            case R.id.ll_fare_enquiry:
                intent = new Intent(this, TrainFareEnquiryActivity.class);
                intent.putExtra("name", getString(R.string.fare_enquiry));
                intent.putExtra("is_smart", true);
                intent.putExtra("train_no", trainNo);
                intent.putExtra("train_name", trainName);
                startActivity(intent);
                //noinspection deprecation
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;

            // Any other view id returns without starting anything, which ensures intent is
            // non-null at the shared steps below.
            default:
                return;
        }

        // Shared by the live status, route and seat availability cases, which all fall through
        // here after break.
        intent.putExtra("train_name", trainName);
        startActivity(intent);
        //noinspection deprecation
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
