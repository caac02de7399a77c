/*
 * Collects a fare query for one train and hands it to TrainFareEnquiry2Activity. Picking a
 * suggestion in onItemClick records the train, empties the stop lists and fetches the route. The
 * first schedule of the reply then fills stationCodes, stationNames and the station and class
 * spinners through populateSchedules. onClick reads codes at the spinners' positions, so the lists
 * and the spinner adapters must stay in step. Alongside this, a Facebook native ad is appended to
 * ll_ad, and a Facebook interstitial falls back to AdMob on error. Either interstitial is shown
 * when the fare screen returns RESULT_OK for request code 1.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.TrainAdapter;
import com.mivovik.sys.ntesapp.databinding.FragmentAddTrainBinding;
import com.mivovik.sys.ntesapp.model.TrainModel;
import com.mivovik.sys.ntesapp.model.train_route_alternate.AlternateTrainRouteModel;
import com.mivovik.sys.ntesapp.model.train_route_alternate.Schedule;
import com.mivovik.sys.ntesapp.retrofit.ApiClientManager;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.mivovik.sys.ntesapp.utils.StringUtils;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Search screen for fares. The user picks a train from the autocomplete, its route is fetched, and
 * the station spinners are filled from it; age and quota come from their arrays. The fab opens
 * TrainFareEnquiry2Activity with the chosen train, stations, age, quota and today's date, since
 * the layout has no date field.
 */
public class TrainFareEnquiryActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    static {
        // Runs once when the class loads, before any onCreate inflates a layout, so AppCompat can
        // load the layout's vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Assigned in onCreate; every view access goes through it, so nothing may touch it earlier.
     */
    FragmentAddTrainBinding binding = null;
    /**
     * Starts empty and is only handed to TrainAdapter; onItemClick reads the adapter's items list,
     * not this one.
     */
    private ArrayList<TrainModel> trains = new ArrayList<>();
    private TrainAdapter trainAdapter = null;
    private String[] quotaCodes;
    private String[] ageCodes;
    /**
     * Stays "-1" until a suggestion is picked, and goes back to "-1" when the field's drawable
     * clears it.
     */
    private String trainNo = "-1";
    /**
     * Null until a suggestion is picked; reset to null together with trainNo.
     */
    private String trainName;
    private String title;

    /**
     * Parallel lists of the picked train's stops: a station spinner position indexes both.
     * Empty until a route loads.
     */
    private ArrayList<String> stationCodes = new ArrayList<>();
    private ArrayList<String> stationNames = new ArrayList<>();

    /**
     * Loaded only from the Facebook interstitial's onError, so it is ready only after Facebook has
     * failed.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private InterstitialAd interstitialAd;
    /**
     * Kept in a field so its listener can pass the same instance to NativeAdView.render.
     */
    NativeAd nativeAd;

    /**
     * A spinner adapter over the given labels, drawn like the other search screens' spinners.
     */
    private ArrayAdapter<String> spinnerAdapter(List<String> labels) {
        // An anonymous subclass gives the closed spinner and its dropdown rows the same colour,
        // typeface and 17sp size; the casts require every row view to be a TextView.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.single_row_quota, labels) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                // Only dropdown rows get the white background; the closed spinner keeps the
                // single_row_quota look.
                mView.setBackgroundColor(getResources().getColor(android.R.color.white));
                return style((TextView) mView);
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                return style((TextView) super.getView(position, convertView, parent));
            }

            // Changes the given view in place and returns that same view, so both overrides can
            // return its result directly.
            private View style(TextView mTextView) {
                mTextView.setTextColor(ActivityCompat.getColor(TrainFareEnquiryActivity.this, R.color.dark_blue));
                mTextView.setTypeface(AppUtils.getTypeface(TrainFareEnquiryActivity.this));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return mTextView;
            }
        };
        // Dropdown rows use the platform layout, while the closed spinner uses single_row_quota.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * Only the first route is used. Source starts at the first stop and destination at the last;
     * the class spinner shows the route's classes, though the fares screen lists every class.
     */
    private void populateSchedules(AlternateTrainRouteModel model) {
        // With no routes, or a first route without stops, nothing is filled and goneLayout stays
        // hidden from the earlier clearStations; no message is shown in that case.
        if (model.getRoutes().length > 0 && !model.getRoutes()[0].getSchedule().isEmpty()) {
            // Labels read "name - code"; a stop named Alpha with code ALP shows as "Alpha - ALP".
            ArrayList<String> stationDisplayNames = new ArrayList<>();
            for (Schedule schedule : model.getRoutes()[0].getSchedule()) {
                // Appends rather than replaces, so clearStations must run before each fetch;
                // otherwise two trains' stops would mix and positions would stop matching.
                stationNames.add(schedule.getSname());
                stationCodes.add(schedule.getScode());
                stationDisplayNames.add(schedule.getSname() + " - " + schedule.getScode());
            }
            // One adapter serves both spinners, so a given position means the same stop in either
            // spinner and in both lists.
            ArrayAdapter<String> stationListAdapter = spinnerAdapter(stationDisplayNames);
            binding.sourceSpinner.setAdapter(stationListAdapter);
            binding.destnSpinner.setAdapter(stationListAdapter);
            // With 12 stops, the destination starts at position 11.
            binding.destnSpinner.setSelection(stationDisplayNames.size() - 1);
            // The classes text is split on colons, so "A:B:C" gives three entries.
            binding.classSpinner.setAdapter(spinnerAdapter(Arrays.asList(model.getRoutes()[0].getClasses().split(":"))));
            // The spinners are revealed only after all three adapters are set.
            binding.goneLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Forgets the picked train's stops and hides the spinners until the next route loads.
     */
    private void clearStations() {
        // Both lists are emptied together to keep them parallel.
        stationCodes.clear();
        stationNames.clear();
        binding.goneLayout.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and creates the binding; every later line depends on this.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_fare_enquiry);
        // "name" becomes the toolbar title; a missing key yields an empty string.
        title = getIntent().getExtras().getString("name", "");

        // The toolbar's own text view shows the title, and the built-in title is hidden below so
        // it does not appear twice.
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The adapter is built over the still-empty trains list; suggestions come from the
        // adapter.
        trainAdapter = new TrainAdapter(this, trains);
        // Suggestions appear only after three characters are typed.
        binding.trainNumberInput.setThreshold(3);
        binding.trainNumberInput.setAdapter(trainAdapter);
        binding.trainNumberInput.setOnItemClickListener(this);
        binding.trainNumberInput.setTypeface(AppUtils.getTypeface(this));
        // The fab is the only view that reaches onClick.
        binding.fab.setOnClickListener(this);

        // Names and codes run parallel: onClick reads the code at the spinner's position.
        quotaCodes = getResources().getStringArray(R.array.QuotaNamesCodes);
        ageCodes = getResources().getStringArray(R.array.AgeCodes);
        binding.quotaSpinner.setAdapter(spinnerAdapter(Arrays.asList(getResources().getStringArray(R.array.QuotaNames))));
        binding.ageSpinner.setAdapter(spinnerAdapter(Arrays.asList(getResources().getStringArray(R.array.AgeNames))));

        nativeAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Each successful load appends one 120-height native view to ll_ad.
                View adView = NativeAdView.render(TrainFareEnquiryActivity.this, nativeAd, NativeAdView.Type.HEIGHT_120);
                ((LinearLayout) findViewById(R.id.ll_ad)).addView(adView);
            }

            // Errors are ignored, so ll_ad simply stays empty.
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
        // Loading is asynchronous, and the result arrives in the listener above.
        nativeAd.loadAd();

        // Created here but not loaded; only the Facebook error path loads it.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        // The listener is set through the public adListener field before loadAd is called.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_inter_id));
        interstitialAd.adListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onError(AdError adError) { // Facebook failed, so AdMob is loaded instead
                adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        };
        // Loaded once in onCreate, so onActivityResult finds it ready only if this load has
        // finished.
        interstitialAd.loadAd();

        // Tapping the right-hand drawable clears the train and its stops.
        binding.trainNumberInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The tap is judged only when the finger lifts.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the right-hand drawable, and the field must have one or getBounds
                    // throws. Example: right edge 1000, drawable width 60 and padding 20 give a
                    // threshold of 1000 − 60 + 20 = 960, so rawX − 20 ≥ 960 means rawX ≥ 980.
                    if (event.getRawX() - binding.trainNumberInput.getPaddingRight() >= (binding.trainNumberInput.getRight()
                            - binding.trainNumberInput.getCompoundDrawables()[2].getBounds().width()
                            + binding.trainNumberInput.getPaddingRight())) {
                        // Text, number, name and stops are all reset, so the fab cannot send the
                        // stops of the train just cleared.
                        binding.trainNumberInput.setText("");
                        trainNo = "-1";
                        trainName = null;
                        clearStations();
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
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onClick starts the fare screen with.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // Facebook is tried first and AdMob only if Facebook has nothing loaded; with neither
            // ready, nothing is shown.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else if (adMobInterstitial.isLoaded()) {
                adMobInterstitial.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fab) {
            // Only the field's text is tested here; with empty text, a message is shown and
            // nothing starts.
            if (StringUtils.isEmpty(binding.trainNumberInput.getText().toString())) {
                AppUtils.showMessage(getResources().getString(R.string.txt_select_train));
            } else {
                Intent fareEnquiry = new Intent(this, TrainFareEnquiry2Activity.class);
                // The fares screen titles itself "<name> Fare Details".
                fareEnquiry.putExtra("name", trainNo);
                // The picked train is passed both under "name" and under "train_no".
                fareEnquiry.putExtra("train_no", trainNo);
                fareEnquiry.putExtra("train_name", trainName);
                // The spinner positions index stationCodes and stationNames directly, which relies
                // on both lists being filled in spinner order.
                fareEnquiry.putExtra("source_station_code", stationCodes.get(binding.sourceSpinner.getSelectedItemPosition()));
                fareEnquiry.putExtra("dest_station_code", stationCodes.get(binding.destnSpinner.getSelectedItemPosition()));
                fareEnquiry.putExtra("source_station_name", stationNames.get(binding.sourceSpinner.getSelectedItemPosition()));
                fareEnquiry.putExtra("dest_station_name", stationNames.get(binding.destnSpinner.getSelectedItemPosition()));
                // The age and quota positions index the code arrays loaded in onCreate.
                fareEnquiry.putExtra("age", ageCodes[binding.ageSpinner.getSelectedItemPosition()]);
                fareEnquiry.putExtra("quota", quotaCodes[binding.quotaSpinner.getSelectedItemPosition()]);
                // The date is always today, formatted as yyyy-MM-dd. Locale.US keeps the digits
                // plain whatever the device's locale is.
                fareEnquiry.putExtra("date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
                // The request code must stay 1 to match the check in onActivityResult.
                startActivityForResult(fareEnquiry, 1);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position refers to trainAdapter.items, the list the dropdown is currently showing.
        trainNo = trainAdapter.items.get(position).trainNumber;
        // The name is kept for the fare screen's train_name extra.
        trainName = trainAdapter.items.get(position).trainName;
        // The field shows the name, not the number, and the cursor moves to its end.
        binding.trainNumberInput.setText(trainName);
        binding.trainNumberInput.setSelection(trainName.length());
        // Hides the keyboard so the spinners are not covered; getSystemService may return null,
        // hence the check.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.trainNumberInput.getWindowToken(), 0);
        }
        // Clearing before the fetch hides the previous train's spinners while the new route loads.
        clearStations();
        // The progress bar is hidden again in both callbacks.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The stops are fetched by the selected train number; a reply other than "OK" or a failed
        // call shows the retry message and leaves the spinners hidden.
        ApiClientManager.getInstance().getTrainmanStationService().getTrainRouteAlternate(trainNo).enqueue(new Callback<AlternateTrainRouteModel>() {
            @Override
            public void onResponse(Call<AlternateTrainRouteModel> call, Response<AlternateTrainRouteModel> response) {
                binding.progressBar.setVisibility(View.GONE);
                // Comparing from the literal keeps a null message from throwing.
                if (response.body() != null && "OK".equals(response.body().getMessage())) {
                    // Even an "OK" reply with no routes leaves the spinners hidden, and in that
                    // case no message is shown.
                    populateSchedules(response.body());
                } else {
                    AppUtils.showMessage(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<AlternateTrainRouteModel> call, Throwable t) {
                // A network or parsing failure gets the same message as a bad reply.
                binding.progressBar.setVisibility(View.GONE);
                AppUtils.showMessage(getString(R.string.try_again));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts like back; super still gets the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
