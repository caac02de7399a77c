/*
 * Search screen for PNR numbers. It has a text field with a tap-to-clear icon, a button that opens
 * PnrStatus2Activity for the entered number, and a list of saved PNRs reloaded from the local
 * database on every resume. The lookup starts with request code 1. When it comes back with
 * RESULT_OK, an interstitial is shown, preferring Facebook and falling back to AdMob, whose load
 * only begins after the Facebook load fails. A Facebook native ad is rendered into its own slot
 * once it loads.
 */
package com.mivovik.sys.ntesapp.activity;

import android.app.Activity;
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
import com.mivovik.sys.ntesapp.adapter.PnrListAdapter;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.PnrSearchBinding;
import com.mivovik.sys.ntesapp.room.entity.SavedPnrEntity;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import java.util.ArrayList;

public class PnrStatusActivity extends AppCompatActivity implements View.OnClickListener {
    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public PnrSearchBinding binding = null;
    NativeAd facebookNativeAd;
    /**
     * Read from the intent extras with "" as the default when a key is absent. The title becomes
     * the toolbar text.
     */
    private String title, color;
    /**
     * Two candidate interstitials. At most one is shown per returning lookup, chosen in
     * onActivityResult.
     */
    private InterstitialAd facebookInterstitialAd; // Facebook Interstitial Ad == This or
    com.google.android.gms.ads.InterstitialAd adMobInterstitialAd; // AdMob Intertstitial Ad == This one

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pnr_status);
        title = getIntent().getExtras().getString("name", "");
        color = getIntent().getExtras().getString("color", "");
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.fab.setOnClickListener(this);

        facebookNativeAd = new NativeAd(this, getString(R.string.facebook_ad_id)); // facebook native ad request
        facebookNativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { // upon ad load
                // Renders the loaded native ad with the SDK's built-in template at the 120 height.
                // The view is only created after a successful load, so the slot stays empty on
                // error.
                View adView = NativeAdView.render(PnrStatusActivity.this, PnrStatusActivity.this.facebookNativeAd, NativeAdView.Type.HEIGHT_120);
                ((LinearLayout) findViewById(R.id.ll_ad)).addView(adView); // Inflate native ad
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
        facebookNativeAd.loadAd(); // load the native ad

        adMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this); // Admob request for interstitial ad
        adMobInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        facebookInterstitialAd = new InterstitialAd(this, getString(R.string.facebook_inter_id)); // Facebook request interstitial ad else if not then admob
        facebookInterstitialAd.adListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onError(AdError adError) { // Failed to load facebook ad then go for admob ad
                // The AdMob interstitial is only requested once the Facebook one fails. If
                // Facebook loads, AdMob is never loaded and its isLoaded check below stays false.
                adMobInterstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        };
        facebookInterstitialAd.loadAd(); // load the fb ad

        binding.pnrEdit.setOnTouchListener(new View.OnTouchListener() { // used to clear the edit text field
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // index 2 is the right compound drawable
                    if (event.getRawX() - binding.pnrEdit.getPaddingRight() >= (binding.pnrEdit.getRight() - binding.pnrEdit.getCompoundDrawables()[2].getBounds().width() + binding.pnrEdit.getPaddingRight())) {
                        binding.pnrEdit.setText("");
                        // Returns false in both branches so the field still receives the touch for
                        // focus and cursor handling.
                        return false;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-queried on every resume, so a PNR saved by PnrStatus2Activity shows up when the user
        // comes back. With no rows, the container keeps whatever visibility the layout gave it.
        ArrayList<SavedPnrEntity> entities = new ArrayList<>(AppController.getInstance().getDatabase().pnrDao().getAll());
        if (entities.size() > 0) {
            binding.pastSearchLayout.container.setVisibility(View.VISIBLE);
            binding.pastSearchLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.pastSearchLayout.recyclerView.setAdapter(new PnrListAdapter(entities, this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the lookup started in onClick. RESULT_OK comes from
        // PnrStatus2Activity's onBackPressed.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Facebook wins whenever it is loaded. AdMob is checked only otherwise, and if
                // neither has loaded, nothing is shown.
                if (facebookInterstitialAd.isAdLoaded()) { // If facebook ad already loaded
                    facebookInterstitialAd.show(); // then show that
                } else {
                    if (adMobInterstitialAd.isLoaded()) {
                        adMobInterstitialAd.show();
                    }
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            // Trimmed before the check, so whitespace-only input counts as empty and shows the
            // error instead of starting a lookup.
            if (binding.pnrEdit.getText().toString().trim().isEmpty()) {
                binding.pnrInputLayout.setError(getString(R.string.enter_valid_pnr));
            } else {
                Intent intent = new Intent(this, PnrStatus2Activity.class);
                intent.putExtra("pnr", binding.pnrEdit.getText().toString().trim());
                // Started for a result so the return can trigger the interstitial in
                // onActivityResult.
                startActivityForResult(intent, 1);
            }
        }
    }

    @Override
    public void onDestroy() {
        if (facebookInterstitialAd != null) {
            facebookInterstitialAd.destroy();
        }
        super.onDestroy();
    }
}
