/*
 * Shows the trains running between two stations on one day, fed by intent extras from the caller.
 * loadTrains asks the primary rail service first. A failed call, a null body, a code other than
 * "200" or any exception while reading the result falls through to loadAlternateTrains, which
 * builds Trains rows by hand and keeps only those whose running-day string marks the chosen
 * weekday. Both paths put a TrainsAdapter on the same RecyclerView. useAlternateResults records
 * which list is on screen, so openTrainRoute indexes the matching list when a row is clicked.
 * Banner ads load in parallel and do not touch the train list.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.TrainsAdapter;
import com.mivovik.sys.ntesapp.listener.OnTrainClickListener;
import com.mivovik.sys.ntesapp.databinding.TrainListBaseBinding;
import com.mivovik.sys.ntesapp.model.train_between_station.From;
import com.mivovik.sys.ntesapp.model.train_between_station.To;
import com.mivovik.sys.ntesapp.model.train_between_station.TrainBetweenModel;
import com.mivovik.sys.ntesapp.model.train_between_station.Trains;
import com.mivovik.sys.ntesapp.retrofit.ApiClientManager;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mopub.mobileads.MoPubView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainBetweenStationActivity2 extends AppCompatActivity implements OnTrainClickListener {

    private String sourceStationCode;
    private String destStationCode;
    /**
     * date is the yyyyMMdd value sent to the primary query and parsed by runsOnWeekday;
     * alternateDate is used only as header text.
     */
    private String date;
    private String alternateDate;
    private String sourceStationName;
    private String destStationName;
    private TrainListBaseBinding binding = null;

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawable resources for every screen of this type.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Replaced by each primary response body and may become null; openTrainRoute reads its train
     * list only while useAlternateResults is false.
     */
    private TrainBetweenModel trainBetweenModel = new TrainBetweenModel();
    /**
     * Reused by every alternate load: it is cleared before parsing, and the adapter built
     * afterwards is given this same list object.
     */
    ArrayList<Trains> trains = new ArrayList<>();
    /**
     * False only after a primary load that listed at least one train; an empty primary list leaves
     * it unchanged.
     */
    private boolean useAlternateResults = false;

    /**
     * Returns whether the train runs on the weekday of date. A date that cannot be parsed counts
     * as not running, so that train is left out of the alternate list.
     */
    private boolean runsOnWeekday(String runningDays) {

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Calendar calendar = Calendar.getInstance();
        char dayFlag;
        try {
            calendar.setTime(formatter.parse(date));
            // running days are a 'Y'/'N' string starting with Sunday
            int day = calendar.get(Calendar.DAY_OF_WEEK);
            // DAY_OF_WEEK counts from SUNDAY = 1, so subtracting one gives a 0-based index. For a
            // Wednesday, 4 becomes 3, and "NYNYNYN" gives 'Y' there, so the method returns true.
            day--;
            dayFlag = runningDays.toCharArray()[day];
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        return dayFlag == 'Y';
    }

    /**
     * These banners stay null until their step of the fallback chain runs. That is why onDestroy
     * checks mopubView before destroying it.
     */
    AdView adView;
    private com.facebook.ads.AdView facebookBannerAd;
    MoPubView mopubView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding has to exist before loadTrains, because every network callback writes through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trains_between_station2);
        sourceStationCode = getIntent().getStringExtra("source_station_code");
        destStationCode = getIntent().getStringExtra("dest_station_code");
        sourceStationName = getIntent().getStringExtra("source_station_name");
        destStationName = getIntent().getStringExtra("dest_station_name");
        date = getIntent().getStringExtra("date");
        alternateDate = getIntent().getStringExtra("alternate_date");

        setSupportActionBar(binding.toolbarBinding.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarBinding.tvToolbar.setText(R.string.train_between_station);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The train request is sent before any ad setup, so a slow or failing banner cannot delay
        // the list.
        loadTrains();

        // Banners are tried as a chain. R.id.adView is requested only when this listener's
        // onError(ad) runs, and R.id.adview only when that banner's listener calls
        // onAdFailedToLoad(errorCode).
        facebookBannerAd = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(facebookBannerAd);

        facebookBannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(AdError ad) {
                adView = findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        mopubView = findViewById(R.id.adview);
                        mopubView.setAdUnitId(getResources().getString(R.string.mopub_banner_id));
                        mopubView.loadAd();
                    }

                    @Override
                    public void onAdClosed() {
                    }

                    @Override
                    public void onAdOpened() {
                    }

                    @Override
                    public void onAdLeftApplication() {
                    }

                    @Override
                    public void onAdLoaded() {
                    }
                });
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onLoggingImpression() {

            }
        });
        // Starts the chain; every later banner request happens only inside the listeners above.
        facebookBannerAd.loadAd();
    }

    @Override
    public void onDestroy() {
        // Only the two banners created here are destroyed. The Google AdView is not released in
        // this method.
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }
        if (mopubView != null) {
            mopubView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Always starts from the primary service, including when it is reached through onRetryClicked.
     * Any failure on that side hands off to loadAlternateTrains, which owns the error and retry
     * UI.
     */
    private void loadTrains() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Hides the retry panel so that only the progress bar shows while a request is in flight.
        binding.retryLayout.setVisibility(View.GONE);
        ApiClientManager.getInstance().getIndianRailService().getTrainsBetweenStation(sourceStationCode, destStationCode, date).enqueue(new Callback<TrainBetweenModel>() {
            @Override
            public void onResponse(Call<TrainBetweenModel> call, Response<TrainBetweenModel> response) {
                trainBetweenModel = response.body();
                try {
                    if (trainBetweenModel != null) {
                        // The code is compared without case. Anything but "200" switches to the
                        // alternate service without drawing the primary result.
                        if (!trainBetweenModel.getResponseCode().equalsIgnoreCase("200")) {
                            loadAlternateTrains();
                            return;
                        }
                        if (trainBetweenModel.getTrains().size() > 0) {
                            useAlternateResults = false;
                            LinearLayoutManager llm = new LinearLayoutManager(TrainBetweenStationActivity2.this);
                            binding.recyclerView.setLayoutManager(llm);
                            // The adapter gets the model's own list. openTrainRoute later indexes
                            // that same list by the clicked position.
                            TrainsAdapter adapter = new TrainsAdapter(trainBetweenModel.getTrains(), TrainBetweenStationActivity2.this);
                            adapter.listener = TrainBetweenStationActivity2.this;
                            binding.recyclerView.setAdapter(adapter);
                            binding.textView.setText("Trains between: " + sourceStationName + " " + "\u2192" + " " + destStationName);
                            binding.textView.setVisibility(View.VISIBLE);
                            binding.textDate.setText("On Date: " + alternateDate);
                            binding.textDate.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                        } else {
                            // With an empty list the screen only shows the no-train text, and the
                            // alternate service is not asked.
                            binding.textView.setVisibility(View.GONE);
                            binding.textDate.setVisibility(View.GONE);
                            binding.noTrainText.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                        }
                    } else {
                        loadAlternateTrains();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The catch also covers failures inside the success branch, such as a missing
                    // response code or train list, which all fall back to the alternate service.
                    loadAlternateTrains();
                }
            }

            @Override
            public void onFailure(Call<TrainBetweenModel> call, Throwable t) {
                loadAlternateTrains();
            }
        });
    }

    /**
     * Asks the alternate service for trains between the two stations and builds Trains rows from
     * its JSON. Every error branch shows the retry panel and a toast; a call failure leaves the
     * current adapter and flag unchanged.
     */
    private void loadAlternateTrains() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.retryLayout.setVisibility(View.GONE);
        ApiClientManager.getInstance().getTrainmanService().getTrainsBtwAvailabilityDataAlternate(sourceStationCode, destStationCode,
                "YOUR_API_KEY", "ALL",
                "GN").enqueue(new Callback<JsonElement>() {

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                JsonElement jsonObject = response.body();
                Gson gson = new Gson();
                JSONObject responseObject = null;
                try {
                    if (jsonObject != null) {
                        // The Gson tree is serialised and parsed again as an org.json object, so
                        // the field reads below can use getString and getJSONArray.
                        responseObject = new JSONObject(gson.toJson(jsonObject.getAsJsonObject()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (responseObject != null) {
                    try {
                        JSONArray jsonArray = responseObject.getJSONArray("trains");
                        if (jsonArray != null) {
                            trains.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Trains trainItem = new Trains();
                                JSONObject jsonTrainItem = jsonArray.getJSONObject(i);
                                // The "doo" running-day string decides whether the item is kept;
                                // rejected trains never reach the list, so positions match only
                                // the kept rows.
                                if (runsOnWeekday(jsonTrainItem.getString("doo"))) {
                                    trainItem.setName(jsonTrainItem.getString("tname"));
                                    trainItem.setTrainNumber(jsonTrainItem.getString("tcode"));
                                    trainItem.setSourceDepartureTime(jsonTrainItem.getString("depart"));
                                    trainItem.setDestinationArrivalTime(jsonTrainItem.getString("arrive"));

                                    From from = new From();
                                    from.setName(jsonTrainItem.getString("ostation"));
                                    from.setCode(jsonTrainItem.getString("ocode"));
                                    trainItem.setFrom(from);

                                    To to = new To();
                                    to.setName(jsonTrainItem.getString("dstation"));
                                    to.setCode(jsonTrainItem.getString("dcode"));
                                    trainItem.setTo(to);

                                    trains.add(trainItem);
                                    // The header is set inside the loop, so it becomes visible
                                    // only if at least one train passes the weekday check.
                                    binding.textView.setText("Trains between: " + sourceStationName + " " + "\u2192" + " " + destStationName);
                                    binding.textView.setVisibility(View.VISIBLE);
                                    binding.textDate.setText("On Date: " + alternateDate);
                                    binding.textDate.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.retryLayout.setVisibility(View.VISIBLE);
                            binding.textView.setVisibility(View.GONE);
                            binding.textDate.setVisibility(View.GONE);
                            AppUtils.showToast(getString(R.string.try_again));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A missing key aborts the loop partway. Rows added before that point stay
                        // in trains and still reach the adapter built after this block.
                        binding.textDate.setVisibility(View.GONE);
                        binding.textView.setVisibility(View.GONE);
                        binding.progressBar.setVisibility(View.GONE);
                        binding.retryLayout.setVisibility(View.VISIBLE);
                        AppUtils.showToast(getString(R.string.try_again));
                    }
                } else {
                    binding.progressBar.setVisibility(View.GONE);
                    binding.textDate.setVisibility(View.GONE);
                    binding.textView.setVisibility(View.GONE);
                    binding.retryLayout.setVisibility(View.VISIBLE);
                    AppUtils.showToast(getString(R.string.try_again));
                }
                // Set after every response, including the error branches. From this point until a
                // primary load lists trains, clicks index trains, which is the list handed to the
                // adapter below.
                useAlternateResults = true;
                LinearLayoutManager llm = new LinearLayoutManager(TrainBetweenStationActivity2.this);
                binding.recyclerView.setLayoutManager(llm);
                // A new adapter is set on every response, even an error one, so the list shows
                // whatever trains holds at that moment, which may be nothing.
                TrainsAdapter adapter = new TrainsAdapter(trains, TrainBetweenStationActivity2.this);
                adapter.listener = TrainBetweenStationActivity2.this;
                binding.recyclerView.setAdapter(adapter);
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // A failed call does not change useAlternateResults or the adapter, so the last
                // list stays in place behind the retry panel.
                binding.progressBar.setVisibility(View.GONE);
                binding.retryLayout.setVisibility(View.VISIBLE);
                AppUtils.showToast(getString(R.string.try_again));
            }
        });
    }

    /**
     * position is an index into whichever list the visible adapter was built from;
     * useAlternateResults picks that list.
     */
    @Override
    public void openTrainRoute(int position) {
        Intent intent;
        // With the is_smart extra the click opens SmartOptionActivity instead of the route screen.
        if (getIntent().hasExtra("is_smart")) {
            ArrayList<Trains> shownTrains = useAlternateResults ? trains : trainBetweenModel.getTrains();
            intent = new Intent(this, SmartOptionActivity.class);
            // The train number is parsed into an Integer here, while the route path below passes
            // it on as a String.
            intent.putExtra("train_no", Integer.valueOf(shownTrains.get(position).getTrainNumber()));
            intent.putExtra("train_name", shownTrains.get(position).getName());
        } else {
            if (useAlternateResults) {
                intent = new Intent(TrainBetweenStationActivity2.this, TrainRoute2Activity.class);
                intent.putExtra("train_no", trains.get(position).getTrainNumber());
                intent.putExtra("train_name", trains.get(position).getName());
            } else {
                intent = new Intent(TrainBetweenStationActivity2.this, TrainRoute2Activity.class);
                intent.putExtra("train_no", trainBetweenModel.getTrains().get(position).getTrainNumber());
                intent.putExtra("train_name", trainBetweenModel.getTrains().get(position).getName());
            }
            // Only the route screen gets a "name" extra, which holds the train-route title.
            intent.putExtra("name", getString(R.string.train_route));
        }
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK with "key" set to 1 to the caller before closing.
        Intent intent = new Intent();
        intent.putExtra("key", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void onRetryClicked(View view) {
        loadTrains();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow takes the same path as back, so it sends the same result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
