/*
 * Runs a search screen that starts either a route search between two stations or a single-train
 * search, depending on which autocomplete fields still show a picked suggestion. Each field's
 * item-click listener copies the picked station code or train number into fields of the activity,
 * and onClick later reads them back. A route search wins when both kinds are possible; when
 * neither is, errors are set and the screen stays. A Facebook native ad is inflated into adLayout,
 * filled when it loads and hidden if it fails.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.RouteSpinnerAdapter;
import com.mivovik.sys.ntesapp.adapter.TrainAdapter;
import com.mivovik.sys.ntesapp.databinding.NativeAdBaseBinding;
import com.mivovik.sys.ntesapp.databinding.TrainRouteSearchBinding;
import com.mivovik.sys.ntesapp.model.StationModel;
import com.mivovik.sys.ntesapp.model.TrainModel;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SmartSearchActivity extends AppCompatActivity implements View.OnClickListener {

    TrainRouteSearchBinding binding = null;
    RouteSpinnerAdapter fromStationAdapter = null;
    RouteSpinnerAdapter toStationAdapter = null;
    TrainAdapter trainAdapter = null;
    /**
     * Starts as an empty string rather than null, so the equalsIgnoreCase check in onClick can run
     * before any station is picked.
     */
    String sourceStationCode = "";
    String destStationCode = "";
    /**
     * Stays null until a suggestion is picked, and String.equals(null) is false, so a field the
     * user never picked from can never count as picked.
     */
    String sourceStationName;
    String destStationName;
    private ArrayList<StationModel> fromStations = new ArrayList<>();
    private ArrayList<StationModel> toStations = new ArrayList<>();
    private ArrayList<TrainModel> trains = new ArrayList<>();
    /**
     * Holds -1 until a train suggestion is picked.
     */
    int trainNumber = -1;
    String trainName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (TrainRouteSearchBinding)
                DataBindingUtil.setContentView(this, R.layout.activity_smart_search);

        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(getString(R.string.smart_search));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        fromStationAdapter = new RouteSpinnerAdapter( this, fromStations);
        // With a threshold of 3, the dropdown starts filtering only after three characters have
        // been typed.
        binding.sourceStationEdit.setThreshold(3);
        binding.sourceStationEdit.setAdapter(fromStationAdapter);
        // Picking a suggestion fills in the visible name, puts the cursor after it and stores the
        // code the search actually sends. Typing alone never changes sourceStationCode, so the
        // search takes it only while the field still shows the picked name.
        binding.sourceStationEdit.setOnItemClickListener((adapterView, view, position, id) -> {
            // The position is looked up in the adapter's items list, the same list the dropdown
            // row came from.
            binding.sourceStationEdit.setText( fromStationAdapter.items.get(position).stationName);
            binding.sourceStationEdit.setSelection( fromStationAdapter.items.get(position)
                    .stationName.length());
            sourceStationCode = fromStationAdapter.items.get(position).stationCode;
            sourceStationName = fromStationAdapter.items.get(position).stationName;
        });
        binding.sourceStationEdit.setTypeface(AppUtils.getTypeface(this));
        binding.sourceInputLayout.setTypeface(AppUtils.getTypeface(this));

        toStationAdapter = new RouteSpinnerAdapter( this, toStations);
        binding.destStationEdit.setThreshold(3);
        binding.destStationEdit.setAdapter(toStationAdapter);
        // Mirrors the source listener, storing destStationCode and destStationName for onClick.
        binding.destStationEdit.setOnItemClickListener((adapterView, view, position, id) -> {
            binding.destStationEdit.setText( toStationAdapter.items.get(position).stationName);
            binding.destStationEdit.setSelection( toStationAdapter.items.get(position)
                    .stationName.length());
            destStationCode = toStationAdapter.items.get(position).stationCode;
            destStationName = toStationAdapter.items.get(position).stationName;
        });
        binding.destStationEdit.setTypeface(AppUtils.getTypeface(this));
        binding.destInputLayout.setTypeface(AppUtils.getTypeface(this));

        trainAdapter = new TrainAdapter(this, trains);
        binding.trainNumberEdit.setThreshold(3);
        binding.trainNumberEdit.setAdapter(trainAdapter);
        binding.trainNumberEdit.setOnItemClickListener((adapterView, view, position, id) -> {
            binding.trainNumberEdit.setText( trainAdapter.items.get(position).trainName);
            binding.trainNumberEdit.setSelection( trainAdapter.items.get(position)
                    .trainName.length());
            // Integer.parseInt needs the model's trainNumber to be a plain decimal string. Because
            // trainName is set only after the parse succeeds, a non-null trainName always has a
            // parsed trainNumber with it.
            trainNumber = Integer.parseInt(trainAdapter.items.get(position).trainNumber);
            trainName = trainAdapter.items.get(position).trainName;
        });
        binding.trainNumberEdit.setTypeface(AppUtils.getTypeface(this));
        binding.trainInputLayout.setTypeface(AppUtils.getTypeface(this));

        /*
         Initialize & load FB Ad
        */
        NativeAdBaseBinding adBinding = (NativeAdBaseBinding)
                DataBindingUtil.inflate(getLayoutInflater(), R.layout.single_row_ads, null);
        // The ad row is inflated without a parent, so it must be added to adLayout by hand before
        // it can show.
        binding.adLayout.addView(adBinding.nativeAdRoot);
        final NativeAd nativeAd = new NativeAd(this,
                getString(R.string.facebook_ad_id));
        // The listener is set before loadAd, so every outcome of the load reaches these callbacks.
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("MARLOW", "onAdLoaded");
                Log.e("ADS", nativeAd.getAdBody() + "\n"+ nativeAd.getAdCallToAction() +"\n" + nativeAd.getAdSocialContext()
                        + "\n" + nativeAd.getAdSubtitle() + "\n" + nativeAd.getAdTitle());
                // Set the Text.
                adBinding.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                adBinding.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                adBinding.nativeAdTitle.setText(nativeAd.getAdTitle());
                adBinding.nativeAdBody.setText(nativeAd.getAdBody());

                // Downloading and setting the ad icon.
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adBinding.nativeAdIcon);

                // Download and setting the cover image.
                adBinding.nativeAdMedia.setNativeAd(nativeAd);

                // Add the AdChoices icon
                AdChoicesView adChoicesView = new AdChoicesView(SmartSearchActivity.this, nativeAd);
                // Inserting at index 0 makes the AdChoices view the first child of the ad root.
                adBinding.nativeAdRoot.addView(adChoicesView, 0);

                // Register the ad view to listen for clicks.
                nativeAd.registerViewForInteraction(adBinding.nativeAdRoot);
            }

            @Override
            public void onError(AdError adError) {
                Log.e("MARLOW", "onError " + adError.getErrorMessage());
                // Hiding the whole ad container on failure leaves no empty ad row in the layout.
                binding.adLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
                Log.e("MARLOW", "onAdClicked");
            }

            @Override
            public void onLoggingImpression() {
                Log.e("MARLOW", "onLoggingImpression");
            }
        });

        nativeAd.loadAd();

        // delete option for source station edit
        binding.sourceStationEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the clear
                // icon drawn at the right edge.
                final int DRAWABLE_RIGHT = 2;

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Only the release of a tap on the right-hand icon clears the field. For
                    // example, with getRight 1000, an icon width of 48 and right padding 16, the
                    // test is rawX − 16 ≥ 1000 − 48 + 16, so rawX must be at least 984.
                    if(event.getRawX() - binding.sourceStationEdit.getPaddingRight()>=(binding.sourceStationEdit.getRight() - binding.sourceStationEdit.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()+binding.sourceStationEdit.getPaddingRight())) {
                        binding.sourceStationEdit.setText("");
                        // Returning true consumes the event, so the field does not also treat this
                        // tap as a cursor placement.
                        return true;
                    }
                }
                // Any other touch returns false, so normal editing and the dropdown keep working.
                return false;
            }
        });

        // delete option for dest station edit
        binding.destStationEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Same right-icon hit test as the source field, applied to the destination
                    // field.
                    if(event.getRawX() - binding.destStationEdit.getPaddingRight()>=(binding.destStationEdit.getRight() - binding.destStationEdit.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()+binding.destStationEdit.getPaddingRight())) {
                        binding.destStationEdit.setText("");
                        return true;
                    }
                }
                return false;
            }
        });

        // delete option for train number edit
        binding.trainNumberEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Same right-icon hit test, applied to the train field.
                    if(event.getRawX() - binding.trainNumberEdit.getPaddingRight()>=(binding.trainNumberEdit.getRight() - binding.trainNumberEdit.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()+binding.trainNumberEdit.getPaddingRight())) {
                        binding.trainNumberEdit.setText("");
                        return true;
                    }
                }
                return false;
            }
        });

        // Only the fab is routed to this activity's onClick; the other fields use their own
        // listeners.
        binding.fab.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id == android.R.id.home) {
            onBackPressed();
        }
        // The home case still falls through to the superclass call after going back.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.fab) {
            // Both start as possible, and each failed check below switches one off.
            boolean isRoute = true;
            boolean isTrain = true;

            // A field counts only while it shows the picked suggestion. These checks only clear
            // errors. Errors are set only when neither search type is possible, further below.
            if (!binding.sourceStationEdit.getText().toString().trim().equals(sourceStationName)) {
                isRoute = false;
            } else {
                binding.sourceInputLayout.setError(null);
            }

            if (!binding.destStationEdit.getText().toString().trim().equals(destStationName)) {
                isRoute = false;
            } else {
                binding.destInputLayout.setError(null);
            }

            // Identical codes rule out a route search.
            if (sourceStationCode.equalsIgnoreCase(destStationCode)) {
                isRoute = false;
            }

            if (!binding.trainNumberEdit.getText().toString().trim().equals(trainName)) {
                isTrain = false;
            } else {
                binding.trainInputLayout.setError(null);
            }

            Intent intent;
            // Route search is checked first, so when both searches are possible the route search
            // is the one that runs.
            if (isRoute) {
                // The train field is not needed for a route search, so any earlier error on it is
                // cleared.
                binding.trainInputLayout.setError(null);
                intent = new Intent(this, TrainBetweenStationActivity2.class);
                intent.putExtra("source_station_code", sourceStationCode);
                intent.putExtra("dest_station_code", destStationCode);
                // Today's date is formatted once; "date" gets it as eight digits without dashes
                // and "alternate_date" keeps the dashed form. Locale.US keeps the digits ASCII
                // whatever the device locale.
                String date = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                intent.putExtra("date", date.replace("-", ""));
                intent.putExtra("alternate_date", date);
                // At this point the trimmed text equals the picked name, so the names sent match
                // the codes above.
                intent.putExtra("source_station_name", binding.sourceStationEdit.getText().toString().trim());
                intent.putExtra("dest_station_name", binding.destStationEdit.getText().toString().trim());
                intent.putExtra("is_smart", true);
            } else if (isTrain) {
                binding.sourceInputLayout.setError(null);
                binding.destInputLayout.setError(null);
                intent = new Intent(this, SmartOptionActivity.class);
                // Because the train field's text equals a non-null trainName, the pick listener
                // has run, so trainNumber here is never the initial -1.
                intent.putExtra("train_no", trainNumber);
                intent.putExtra("train_name", trainName);
            } else {
                // Neither search is possible: mark each field without a picked suggestion and stay
                // on this screen.
                if (!binding.sourceStationEdit.getText().toString().trim().equals(sourceStationName)) {
                    // If both stations were picked but share a code, neither station check here
                    // fires, so only the train field can get an error.
                    binding.sourceInputLayout.setError(getString(R.string.source_status_empty));
                }
                if (!binding.destStationEdit.getText().toString().trim().equals(destStationName)) {
                    binding.destInputLayout.setError(getString(R.string.dest_station_empty));
                }
                if (!binding.trainNumberEdit.getText().toString().trim().equals(trainName)) {
                    binding.trainInputLayout.setError(getString(R.string.enter_train_name_or_num));
                }
                return;
            }

            // Reached only from the route or train branch, so intent is always assigned here.
            startActivity(intent);
        }
    }

}
