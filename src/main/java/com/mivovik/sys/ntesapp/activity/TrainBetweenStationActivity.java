/*
 * Collects a source station, a destination station and a date, then opens
 * TrainBetweenStationActivity2 with them. Each station field is an AutoCompleteTextView backed by
 * a RouteSpinnerAdapter: picking a suggestion stores its code and name and sets a selected flag,
 * and tapping the field's right drawable clears the text and the flag. The fab checks the inputs
 * in order, saves the station pair locally if it is new, and starts the results screen with
 * request code 1; when that returns RESULT_OK, an interstitial is shown if one has loaded.
 * onResume lists the saved searches. A Facebook native ad is shown, and a Facebook interstitial is
 * loaded with AdMob as its fallback.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.RecentSearchAdapter;
import com.mivovik.sys.ntesapp.adapter.RouteSpinnerAdapter;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.TrainSearchBaseBinding;
import com.mivovik.sys.ntesapp.model.StationModel;
import com.mivovik.sys.ntesapp.room.entity.BetweenStationSearch;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class TrainBetweenStationActivity extends AppCompatActivity implements View.OnClickListener {
    // properties for facebook && admob ads
    private InterstitialAd facebookInterstitial;
    /**
     * Native ad that is rendered into ll_ad once it loads; if it fails, the container stays empty.
     */
    NativeAd facebookBanner;
    /**
     * Loaded only after the Facebook interstitial fails, and shown in onActivityResult only if it
     * has loaded.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    // end properties==================>
    private String title = null;
    private String color = null;
    public TrainSearchBaseBinding binding = null;
    /**
     * Codes and names are set only by the suggestion-click listeners. The fab checks the selected
     * flags first, so the codes are non-null by the time they are compared.
     */
    String sourceStationCode, destStationCode, sourceStationName, destStationName;
    RouteSpinnerAdapter sourceAdapter = null;
    RouteSpinnerAdapter destAdapter = null;
    /**
     * Both lists start empty and are passed to the adapters when they are created; the click
     * listeners read adapter.items, not these lists.
     */
    private ArrayList<StationModel> sourceStations = new ArrayList<>();
    private ArrayList<StationModel> destStations = new ArrayList<>();
    /**
     * True after a suggestion is picked and false after the clear icon is tapped. Together with
     * the name comparison in onClick, this decides whether a field counts as chosen.
     */
    boolean sourceSelected = false;
    boolean destSelected = false;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // show ads
            if (facebookInterstitial.isAdLoaded()) {
                facebookInterstitial.show();
            }
            // show adMob interstitial
            else if (adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.et_date) {
            // Opens the AppUtils date picker, which writes its result into etDate.
            AppUtils.showDatePicker(binding.etDate, 0, 60);
        } else if (id == R.id.fab) {
            // A picked station whose text was edited since counts as not selected.
            if (!sourceSelected || !binding.etSourceStation.getText().toString().trim().equals(sourceStationName)) {
                // Only the first failing check is reported. For example, picking "Pune" and then
                // typing "Pune Jn" makes the text differ from sourceStationName, so the source
                // error appears.
                binding.tilSource.setError("Please select Source Station");
            } else {
                binding.tilSource.setError(null);
                if (!destSelected || !binding.etDestStation.getText().toString().trim().equals(destStationName)) {
                    binding.tilDest.setError("PLease select Destination Station");
                } else {
                    binding.tilDest.setError(null);
                    // Rejects the same station chosen for both fields, comparing the codes without
                    // regard to case.
                    if (sourceStationCode.equalsIgnoreCase(destStationCode)) {
                        AppUtils.showMessage("Source and destination can't be same");
                    } else if (binding.etDate.getText().toString().trim().isEmpty()) {
                        AppUtils.showMessage("Please enter date");
                    } else {
                        // save the last used source and destination station
                        BetweenStationSearch betweenStationQuery = AppController.getInstance().getDatabase().betweenStationDao().findById(sourceStationCode + destStationCode);
                        if (betweenStationQuery == null) {
                            // not exist already
                            betweenStationQuery = new BetweenStationSearch(sourceStationCode,
                                    destStationCode, binding.etSourceStation.getText().toString().trim(), binding.etDestStation.getText().toString().trim());
                            AppController.getInstance().getDatabase().betweenStationDao().insert(betweenStationQuery);
                        }
                        final Intent intent = new Intent(TrainBetweenStationActivity.this, TrainBetweenStationActivity2.class);
                        intent.putExtra("source_station_code", sourceStationCode);
                        intent.putExtra("dest_station_code", destStationCode);
                        intent.putExtra("source_station_name", sourceStationName);
                        intent.putExtra("dest_station_name", destStationName);
                        // "date" is the field text with its hyphens removed, turning yyyy-MM-dd
                        // into yyyyMMdd. "alternate_date" keeps the raw, untrimmed text.
                        intent.putExtra("date", binding.etDate.getText().toString().trim().replace("-", ""));
                        intent.putExtra("alternate_date", binding.etDate.getText().toString());
                        // The request code 1 here is the one onActivityResult checks before
                        // showing an interstitial.
                        startActivityForResult(intent, 1);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_between_station);
        // getExtras() must be non-null; a missing "name" or "color" falls back to an empty string.
        title = getIntent().getExtras().getString("name", "");
        color = getIntent().getExtras().getString("color", "");

        // Prefills today's date in yyyy-MM-dd, the format the fab later strips hyphens from.
        // Locale.US keeps the digits ASCII.
        binding.etDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));

        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        sourceAdapter = new RouteSpinnerAdapter(this, sourceStations);
        binding.etSourceStation.setThreshold(2); //will start working from second character
        binding.etSourceStation.setAdapter(sourceAdapter);//setting the adapter data into the AutoCompleteTextView

        binding.etSourceStation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads sourceAdapter.items at the clicked position, puts the picked name in the
                // field and moves the cursor to its end.
                binding.etSourceStation.setText(sourceAdapter.items.get(position).stationName);
                binding.etSourceStation.setSelection(sourceAdapter.items.get(position).stationName.length());
                sourceStationCode = sourceAdapter.items.get(position).stationCode;
                sourceStationName = sourceAdapter.items.get(position).stationName;
                sourceSelected = true;
            }
        });
        binding.etSourceStation.setTypeface(AppUtils.getTypeface(this));
        binding.tilSource.setTypeface(AppUtils.getTypeface(this));

        destAdapter = new RouteSpinnerAdapter(this, destStations);
        binding.etDestStation.setThreshold(2); //will start working from second character
        binding.etDestStation.setAdapter(destAdapter);//setting the adapter data into the AutoCompleteTextView

        binding.etDestStation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.etDestStation.setText(destAdapter.items.get(position).stationName);
                binding.etDestStation.setSelection(destAdapter.items.get(position).stationName.length());
                destStationCode = destAdapter.items.get(position).stationCode;
                destStationName = destAdapter.items.get(position).stationName;
                destSelected = true;

                // hide keyboard
                final InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.etDestStation.getWindowToken(), 0);
                }
            }
        });
        binding.etDestStation.setTypeface(AppUtils.getTypeface(this));
        binding.tilDest.setTypeface(AppUtils.getTypeface(this));

        binding.fab.setOnClickListener(this);
        binding.etDate.setOnClickListener(this);


        // Errors are ignored, so a failed native ad simply leaves ll_ad empty.
        facebookBanner = new NativeAd(this, getString(R.string.facebook_ad_id));
        facebookBanner.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {

                final View adView = NativeAdView.render(TrainBetweenStationActivity.this, facebookBanner, NativeAdView.Type.HEIGHT_120);
                LinearLayout adContainer = findViewById(R.id.ll_ad);
                adContainer.addView(adView);

            }

            @Override
            public final void onError(AdError adError) {

            }

            @Override
            public final void onAdClicked() {

            }

            @Override
            public final void onLoggingImpression() {

            }
        });
        facebookBanner.loadAd();

        // AdMob Interstitial
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // Only created and configured here; loading happens in the Facebook interstitial's
        // onError.
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");

        facebookInterstitial = new InterstitialAd(this, getString(R.string.facebook_inter_id));

        // Set before loadAd on the line after this block, so a load error triggers the AdMob load.
        facebookInterstitial.adListener = new InterstitialAdListener() {
            @Override
            public final void onAdLoaded() {
            }

            @Override
            public final void onError(AdError adError) {
                // fall back to loading the AdMob interstitial
                adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }

            @Override
            public final void onAdClicked() {

            }

            @Override
            public final void onLoggingImpression() {

            }
        };
        facebookInterstitial.loadAd();


        binding.etSourceStation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // clear the field when the right drawable is tapped
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Clears the field only if the release point falls within the right drawable's
                    // width, adjusted for padding. For example, with right 1000, drawable width 60
                    // and padding 20, the test is rawX - 20 >= 960, so rawX must be at least 980.
                    // The layout must give the field a right drawable, or index 2 is null.
                    // Returning false lets the field still handle the touch normally.
                    if (event.getRawX() - binding.etSourceStation.getPaddingRight() >= (binding.etSourceStation.getRight() - binding.etSourceStation.getCompoundDrawables()[2].getBounds().width()) + binding.etSourceStation.getPaddingRight()) {
                        binding.etSourceStation.setText("");
                        // The stored code remains, but the cleared flag makes the fab reject the
                        // field until a suggestion is picked again.
                        sourceSelected = false;
                    }
                }
                return false;
            }

        });

        binding.etDestStation.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                // clear the field when the right drawable is tapped
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Same clear-icon hit test as the source field, applied to the destination.
                    if (event.getRawX() - binding.etDestStation.getPaddingRight() >= (binding.etDestStation.getRight() - binding.etDestStation.getCompoundDrawables()[2].getBounds().width()) + binding.etDestStation.getPaddingRight()) {
                        binding.etDestStation.setText("");
                        destSelected = false;
                    }
                }
                return false;
            }

        });
    }

    @Override
    public void onDestroy() {
        // Only the Facebook interstitial is released here.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // load past search
        final ArrayList<BetweenStationSearch> recentSearches = new ArrayList<>(AppController.getInstance().getDatabase().betweenStationDao().getAll());
        if (recentSearches.size() > 0) {
            binding.pastSearchLayout.container.setVisibility(View.VISIBLE);
            binding.pastSearchLayout.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            binding.pastSearchLayout.recyclerView.setAdapter(new RecentSearchAdapter(recentSearches, this));
        }
    }

}
