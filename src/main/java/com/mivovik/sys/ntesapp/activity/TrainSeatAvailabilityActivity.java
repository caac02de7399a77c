/*
 * Lets the user pick a train from autocomplete suggestions, fetch its route from a web service,
 * and choose source and destination stops, a travel class, a quota and a date. Tapping the
 * floating button sends these to TrainSeatAvailability2Activity. The route callback in onItemClick
 * fills the parallel station lists and availableClassCodes. onClick reads them by spinner
 * position, and the clear-drawable touch handler empties them. A train must therefore be picked
 * and its route loaded before the button does anything. A Facebook native ad is placed in the
 * layout, and an interstitial is shown when the next screen returns RESULT_OK, falling back to an
 * AdMob one.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Parcel;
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
import com.mivovik.sys.ntesapp.adapter.RouteSpinnerAdapter;
import com.mivovik.sys.ntesapp.adapter.TrainAdapter;
import com.mivovik.sys.ntesapp.databinding.FragmentTrainBinding;
import com.mivovik.sys.ntesapp.model.StationModel;
import com.mivovik.sys.ntesapp.model.TrainModel;
import com.mivovik.sys.ntesapp.model.TrainQuota;
import com.mivovik.sys.ntesapp.model.train_route_alternate.AlternateTrainRouteModel;
import com.mivovik.sys.ntesapp.model.train_route_alternate.Routes;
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
import java.util.Date;
import java.util.Locale;

/**
 * The activity is its own listener: onClick handles the date field and the floating button,
 * onItemClick handles the train suggestions, and onItemSelected is attached to every spinner.
 */
public class TrainSeatAvailabilityActivity extends AppCompatActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Set once at the start of onCreate; every view reference below goes through it, so nothing
     * may touch it before setContentView runs.
     */
    FragmentTrainBinding binding = null;
    /**
     * Handed to TrainAdapter in onCreate; onItemClick reads the tapped suggestion from
     * trainAdapter.items rather than from this list.
     */
    private ArrayList<TrainModel> trains = new ArrayList<>();
    private TrainAdapter trainAdapter = null;
    private RouteSpinnerAdapter quotaAdapter = null;
    private RouteSpinnerAdapter classAdapter = null;
    /**
     * Filled by buildQuotaList from QuotaNamesCodes; onClick indexes it by the quota spinner
     * position, so it must line up entry for entry with QuotaNames.
     */
    private String[] quotaCodes;
    private String[] classCodes;
    private ArrayList<StationModel> sourceStations = new ArrayList<>();
    private ArrayList<StationModel> destStations = new ArrayList<>();

    /**
     * Default ID for train is -1
     */
    private String trainNo = "-1";

    /**
     * Holds the body of the most recent route response and is replaced on each response, including
     * by null.
     */
    AlternateTrainRouteModel routeModel = null;

    /**
     * The three station lists are parallel: index i in each refers to the same stop, in route
     * order, so one spinner position picks a display name, a code and a name together.
     */
    private ArrayList<String> stationDisplayNames = new ArrayList<>();
    private ArrayList<String> stationCodes = new ArrayList<>();
    private ArrayList<String> stationNames = new ArrayList<>();
    /**
     * Read from the launching Intent's "name" extra and shown in the custom toolbar text view.
     */
    private String title;
    static {
        // Runs once when the class is loaded, before any instance exists, so vector drawables
        // referenced from resources can be inflated by the compat library.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private String color;

    /**
     * The class spinner position is used as an index into this list in onClick. It lines up with
     * classDisplayNames, which buildClassNames gives one label for each code.
     */
    ArrayList<String> availableClassCodes = new ArrayList<>();
    private ArrayList<String> classDisplayNames = new ArrayList<>();
    /**
     * Set when a suggestion is tapped and cleared by the clear action; sent as the "train_name"
     * extra.
     */
    private String trainName;
    /**
     * Raw colon-separated class string from the last route whose classes were not "null", passed
     * on unchanged as the "classes" extra.
     */
    String classes;
    /**
     * Only the first route is used. Its stops replace any earlier train's entries, and the clear
     * action on trainNumberInput empties these lists. With zero routes or an empty schedule, nothing
     * changes and the spinners layout stays as it was.
     */
    private void populateSchedules(AlternateTrainRouteModel model) {
        // Assumes getRoutes() returns an array; only a non-empty array and a non-empty schedule
        // lead to any change.
        if (model.getRoutes().length > 0) {
            Routes route = model.getRoutes()[0];
            if (!route.getSchedule().isEmpty()) {
                stationNames.clear();
                stationCodes.clear();
                stationDisplayNames.clear();
                for (Schedule schedule : route.getSchedule()) {
                    // For a stop named Central with code CTR, the spinner shows "Central - CTR"
                    // while stationNames gets "Central" and stationCodes gets "CTR".
                    String displayName = schedule.getSname() + " - " + schedule.getScode();
                    stationNames.add(schedule.getSname());
                    stationCodes.add(schedule.getScode());
                    stationDisplayNames.add(displayName);
                }

                // One adapter backs both spinners, so both show the same stops. getView styles the
                // collapsed text, and getDropDownView also paints each list row white.
                ArrayAdapter<String> stationListAdapter = new ArrayAdapter<String>(this, R.layout.single_row_quota,
                        stationDisplayNames) {
                    @Override
                    public View getDropDownView(int position, View convertView, ViewGroup parent) {
                        View mView = super.getDropDownView(position, convertView, parent);
                        TextView mTextView = (TextView) mView;
                        mTextView.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                        mView.setBackgroundColor(getResources().getColor(android.R.color.white));
                        mTextView.setTypeface(AppUtils.getTypeface(TrainSeatAvailabilityActivity.this));
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        return mView;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View mView = super.getView(position, convertView, parent);
                        TextView mTextView = (TextView) mView;
                        mTextView.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                        mTextView.setTypeface(AppUtils.getTypeface(TrainSeatAvailabilityActivity.this));
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        return mView;
                    }
                };
                binding.sourceSpinner.setOnItemSelectedListener(this);
                stationListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.sourceSpinner.setAdapter(stationListAdapter);
                stationListAdapter.notifyDataSetChanged();

                binding.destSpinner.setOnItemSelectedListener(this);
                stationListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                binding.destSpinner.setAdapter(stationListAdapter);
                // The destination defaults to the last stop and the source keeps position 0, the
                // first stop; with five stops that is source 0 and destination 4.
                binding.destSpinner.setSelection(stationDisplayNames.size() - 1);
                stationListAdapter.notifyDataSetChanged();
                // The spinners layout is shown only once stations have loaded. The clear action hides it
                // again.
                binding.spinnersLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads quotaCodes, which onClick needs, and classCodes from resources. It must run before the
     * quota spinner is used.
     */
    private void buildQuotaList() {
        String[] quotaNames = getResources().getStringArray(R.array.QuotaNames);
        quotaCodes = getResources().getStringArray(R.array.QuotaNamesCodes);
        classCodes = getResources().getStringArray(R.array.ClassCodes);

        ArrayList<TrainQuota> trainQuotas = new ArrayList<>();
        // The loop runs over QuotaNames and reads quotaCodes at the same index, so QuotaNamesCodes
        // must be at least as long as QuotaNames.
        for (int i = 0; i < quotaNames.length; i++) {
            TrainQuota quota = new TrainQuota(Parcel.obtain());
            quota._quota = quotaNames[i];
            quota._quotaCode = quotaCodes[i];
            trainQuotas.add(quota);
        }
    }

    /**
     * Turns the route's class codes into labels and replaces the class spinner adapter that
     * onCreate set from ClassNames. Codes other than the seven listed are labelled with the code.
     */
    final void buildClassNames() {

        // Only appends, so the caller clears classDisplayNames first. For codes 1A, SL and EC the
        // labels are "First Class AC (1A)", "Sleeper Class (SL)" and "EC", keeping position i
        // aligned with availableClassCodes.
        for (String classCode : availableClassCodes) {
            switch (classCode) {
                case "FC":
                    classDisplayNames.add("First Class (FC)");
                    break;
                case "1A":
                    classDisplayNames.add("First Class AC (1A)");
                    break;
                case "2A":
                    classDisplayNames.add("2-Tier AC Sleeper (2A)");
                    break;
                case "3A":
                    classDisplayNames.add("3-Tier AC Sleeper (3A)");
                    break;
                case "CC":
                    classDisplayNames.add("AC Chair Car (CC)");
                    break;
                case "SL":
                    classDisplayNames.add("Sleeper Class (SL)");
                    break;
                case "2S":
                    classDisplayNames.add("Second Sitting (2S)");
                    break;
                default:
                    classDisplayNames.add(classCode);
            }
        }

        // Same styling as the other spinners. The adapter reads classDisplayNames directly, so
        // later clears of that list show up after notifyDataSetChanged.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.single_row_quota,
                classDisplayNames) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                mTextView.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                mView.setBackgroundColor(getResources().getColor(android.R.color.white));
                mTextView.setTypeface(AppUtils.getTypeface(TrainSeatAvailabilityActivity.this));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return mView;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View mView = super.getView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                mTextView.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                mTextView.setTypeface(AppUtils.getTypeface(TrainSeatAvailabilityActivity.this));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return mView;
            }
        };
        binding.classSpinner.setOnItemSelectedListener(this);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.classSpinner.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and binds its views; the toolbar is reached through the included
        // layout's own binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_seat_availability);
        // The launching Intent must carry extras, or getExtras() returns null and this line
        // throws. A missing "name" falls back to an empty string.
        title = getIntent().getExtras().getString("name", "");
        color = getIntent().getExtras().getString("color", "");

        setSupportActionBar(binding.toolbar.toolbar);

        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.tvToolbar.setText(title);

        // The built-in title is hidden because tvToolbar already shows it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Prefills today's date as yyyy-MM-dd; Locale.US keeps the digits ASCII whatever the
        // device locale.
        binding.dateInput.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        trainAdapter = new TrainAdapter(this, trains);
        // Suggestions start after three typed characters.
        binding.trainNumberInput.setThreshold(3);
        binding.trainNumberInput.setAdapter(trainAdapter);
        binding.trainNumberInput.setOnItemClickListener(this);
        binding.trainNumberInput.setTypeface(AppUtils.getTypeface(this));
        binding.trainInputLayout.setTypeface(AppUtils.getTypeface(this));
        // onClick tells the floating button and the date field apart by view id.
        binding.fab.setOnClickListener(this);
        binding.dateInput.setOnClickListener(this);
        // Must precede any submit, since onClick maps the quota spinner position through
        // quotaCodes.
        buildQuotaList();

        // Positions in this spinner match QuotaNames and therefore quotaCodes.
        ArrayAdapter<String> quotaAdapter = new ArrayAdapter<String>(this, R.layout.single_row_quota,
                getResources().getStringArray(R.array.QuotaNames)) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                mTextView.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                mView.setBackgroundColor(getResources().getColor(android.R.color.white));
                mTextView.setTypeface(AppUtils.getTypeface(TrainSeatAvailabilityActivity.this));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return mView;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View mView = super.getView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                mTextView.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                mTextView.setTypeface(AppUtils.getTypeface(TrainSeatAvailabilityActivity.this));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return mView;
            }
        };
        binding.quotaSpinner.setOnItemSelectedListener(this);
        quotaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.quotaSpinner.setAdapter(quotaAdapter);
        quotaAdapter.notifyDataSetChanged();

        // Placeholder classes from ClassNames, shown until buildClassNames swaps in the adapter
        // for the picked train's classes.
        ArrayAdapter<String> classAdapter = new ArrayAdapter<String>(this, R.layout.single_row_quota,
                getResources().getStringArray(R.array.ClassNames)) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                mTextView.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                mView.setBackgroundColor(getResources().getColor(android.R.color.white));
                mTextView.setTypeface(AppUtils.getTypeface(TrainSeatAvailabilityActivity.this));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return mView;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View mView = super.getView(position, convertView, parent);
                TextView mTextView = (TextView) mView;
                mTextView.setTextColor(ActivityCompat.getColor(TrainSeatAvailabilityActivity.this, R.color.dark_blue));
                mTextView.setTypeface(AppUtils.getTypeface(TrainSeatAvailabilityActivity.this));
                mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                return mView;
            }
        };
        binding.classSpinner.setOnItemSelectedListener(this);
        classAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.classSpinner.setAdapter(classAdapter);
        classAdapter.notifyDataSetChanged();


        // When loaded, the native ad is rendered at the 120 height type and appended to the ll_ad
        // container. Errors, clicks and impressions are ignored.
        nativeAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                View adView = NativeAdView.render(TrainSeatAvailabilityActivity.this, nativeAd, NativeAdView.Type.HEIGHT_120);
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


        // This interstitial is only loaded from the Facebook interstitial's onError below, so it
        // is ready only after that ad fails.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_UNIT_ID");

        // Loaded once here. It is shown from onActivityResult and released in onDestroy.
        interstitialAd = new InterstitialAd(this, getString(R.string.facebook_inter_id));
        interstitialAd.adListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onError(AdError adError) {
                adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        };
        interstitialAd.loadAd();

        // Tapping the right-hand drawable clears the selected train and its route data
        binding.trainNumberInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables() is the right-hand drawable (order: left, top,
                // right, bottom). trainNumberInput must have one, or the bounds lookup fails.
                final int DRAWABLE_RIGHT = 2;
                // Acts only when the finger lifts, so a drag onto the icon clears the field only
                // where it ends.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The tap counts when it lands over the right drawable. With right 1000,
                    // drawable width 60 and padding 20, the bound is 960, so rawX must be at least
                    // 980: a tap at 990 clears, one at 970 does not.
                    if (event.getRawX() - binding.trainNumberInput.getPaddingRight() >= (binding.trainNumberInput.getRight()
                            - binding.trainNumberInput.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width()
                            + binding.trainNumberInput.getPaddingRight())) {
                        binding.trainNumberInput.setText("");
                        availableClassCodes.clear();
                        classDisplayNames.clear();
                        stationDisplayNames.clear();
                        trainName = null;
                        // trainNo goes back to its "-1" default along with the cleared name, so no
                        // earlier train's data survives.
                        trainNo="-1";
                        stationCodes.clear();
                        stationNames.clear();
                        // The spinners' adapters read these lists, so they are told of the change.
                        if (binding.sourceSpinner.getAdapter() != null) {
                            ((ArrayAdapter) binding.sourceSpinner.getAdapter()).notifyDataSetChanged();
                        }
                        ((ArrayAdapter) binding.classSpinner.getAdapter()).notifyDataSetChanged();

                        // Hides the station and class spinners until another train's route loads.
                        binding.spinnersLayout.setVisibility(View.GONE);

                    }
                }
                // Returning false lets the text field still handle the touch normally.
                return false;
            }
        });

        // Touching a spinner hides the keyboard opened by trainNumberInput. Returning false lets the
        // spinner still open.
        binding.sourceSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Same as the source spinner handler: hide the train field's keyboard and let the
                // spinner open.
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.trainNumberInput.getWindowToken(), 0);
                }
                return false;
            }
        });

        binding.destSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(binding.trainNumberInput.getWindowToken(), 0);
                }
                return false;
            }
        });

    }

    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    private InterstitialAd interstitialAd;

    NativeAd nativeAd;

    @Override
    public void onDestroy() {
        // The Facebook interstitial is released before the activity is torn down.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in onClick.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // The Facebook interstitial is preferred. The AdMob one is shown only if it
                // finished loading after the Facebook ad failed. If neither is ready, nothing is
                // shown.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    if (adMobInterstitial.isLoaded())
                        adMobInterstitial.show();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picker is bound to dateInput, whose text the fab case later sends as the "date"
            // extra. The arguments are passed through as they are.
            case R.id.et_date: {
                AppUtils.showDatePicker(binding.dateInput, 0, 90);
                break;
            }
            // Checks run in order: train text first, then the picked train's route, then date.
            // Only when all three are there are the extras built.
            case R.id.fab: {
                // An empty stationCodes means no route has loaded for the text shown, so a typed
                // but unpicked train is refused.
                if (StringUtils.isEmpty(binding.trainNumberInput.getText().toString()) || stationCodes.isEmpty()) {
                    AppUtils.showMessage(getResources().getString(R.string.txt_select_train));
                } else if (StringUtils.isEmpty(binding.dateInput.getText().toString())) {
                    AppUtils.showMessage(getResources().getString(R.string.txt_select_date));
                } else {

                    String date = binding.dateInput.getText().toString();
                    Intent intent = new Intent(this, TrainSeatAvailability2Activity.class);
                    intent.putExtra("train_no", trainNo);
                    intent.putExtra("train_name", trainName);
                    // Spinner positions index the parallel station lists. For example, source
                    // position 2 sends stationCodes.get(2) and stationNames.get(2).
                    intent.putExtra("source_station_code", stationCodes.get(binding.sourceSpinner.getSelectedItemPosition()));
                    intent.putExtra("dest_station_code", stationCodes.get(binding.destSpinner.getSelectedItemPosition()));
                    intent.putExtra("source_station_name", stationNames.get(binding.sourceSpinner.getSelectedItemPosition()));
                    intent.putExtra("dest_station_name", stationNames.get(binding.destSpinner.getSelectedItemPosition()));
                    // If availableClassCodes has no entry at the selected position, get throws and
                    // the "class" extra is left out. This happens, for example, when the route's
                    // classes were "null" and the spinner still shows ClassNames.
                    try {
                        intent.putExtra("class", availableClassCodes.get(binding.classSpinner.getSelectedItemPosition()));

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    intent.putExtra("classes", classes);

                    // The quota position maps straight into quotaCodes, which buildQuotaList
                    // filled in the same order as the QuotaNames the spinner shows.
                    intent.putExtra("quota", quotaCodes[binding.quotaSpinner.getSelectedItemPosition()]);
                    intent.putExtra("date", date);

                    // The result comes back to onActivityResult with request code 1, where an
                    // interstitial may be shown.
                    startActivityForResult(intent, 1);
                }
                break;
            }
        }
    }

    /**
     * Selections need no handling here; onClick reads each spinner's current position when the
     * form is submitted.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        parent.getId();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The field shows the train name and the cursor moves to its end. The train number kept in
        // trainNo is what the route request uses.
        binding.trainNumberInput.setText(trainAdapter.items.get(position).trainName);
        binding.trainNumberInput.setSelection(trainAdapter.items.get(position).trainName.length());
        trainNo = trainAdapter.items.get(position).trainNumber;
        trainName=trainAdapter.items.get(position).trainName;
        // Hides the keyboard so the spinners that appear after loading are not covered.
        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.trainNumberInput.getWindowToken(), 0);
        }
        // The progress bar stays visible until one of the callback's branches hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
        // main thread, so they can update views directly.
        ApiClientManager.getInstance().getTrainmanStationService().getTrainRouteAlternate(trainNo).enqueue(new Callback<AlternateTrainRouteModel>() {
            @Override
            public void onResponse(Call<AlternateTrainRouteModel> call, Response<AlternateTrainRouteModel> response) {
                routeModel = response.body();

                // A null body, such as from an error status, shows the retry message and changes
                // no lists.
                if (routeModel == null) {
                    binding.progressBar.setVisibility(View.GONE);
                    AppUtils.showMessage(getString(R.string.try_again));

                } else {
                    // Only a message of exactly "OK" is accepted; any other message shows the
                    // retry text.
                    if (routeModel.getMessage().equals("OK")) {
                        if (routeModel.getRoutes().length > 0) {
                            Routes route = routeModel.getRoutes()[0];
                            // The service can send the literal text "null", matched
                            // case-insensitively; in that case the class lists are not rebuilt.
                            if (!route.getClasses().equalsIgnoreCase("null")) {
                                classes = route.getClasses();
                                availableClassCodes.clear();
                                classDisplayNames.clear();
                                // Split the colon-separated class codes
                                char[] chars = route.getClasses().toCharArray();
                                StringBuilder builder = new StringBuilder();
                                for (int i = 0; i < chars.length; i++) {
                                    if (chars[i] != ':') {
                                        builder.append(chars[i]);
                                    } else {
                                        availableClassCodes.add(builder.toString());
                                        builder.delete(0, 2);
                                    }
                                    if (i + 1 == chars.length)
                                        availableClassCodes.add(builder.toString());
                                }
                                // classDisplayNames was cleared just above, as buildClassNames
                                // requires.
                                buildClassNames();
                            }
                        }
                        // The stations are filled whether or not the classes were rebuilt.
                        populateSchedules(routeModel);
                        binding.progressBar.setVisibility(View.GONE);
                    } else {
                        binding.progressBar.setVisibility(View.GONE);
                        AppUtils.showMessage(getString(R.string.try_again));
                    }
                }
            }

            // Network or parsing failures hide the progress bar and show the retry message; the
            // existing lists are left as they were.
            @Override
            public void onFailure(Call<AlternateTrainRouteModel> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                AppUtils.showMessage(getResources().getString(R.string.try_again));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button. The item is still passed on to super.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

}
