/*
 * Fetches and shows one train's timetable. onCreate reads the train number as text and calls
 * loadTrainRoute, which asks the primary service. A response code other than "200", a failed call,
 * or any exception while handling the reply moves on to loadAlternateTrainRoute, which converts
 * its schedule into the same Route rows. Both paths end either in showRoute, which fills the
 * header and the list, or in showRetry. The retry button starts again from the primary service.
 * Leaving always returns RESULT_OK, which TrainRouteActivity uses to decide whether to show an
 * interstitial.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.TrainRouteAdapter;
import com.mivovik.sys.ntesapp.databinding.ActivityRouteListBinding;
import com.mivovik.sys.ntesapp.model.train_route.Route;
import com.mivovik.sys.ntesapp.model.train_route.RouteModel;
import com.mivovik.sys.ntesapp.model.train_route_alternate.AlternateTrainRouteModel;
import com.mivovik.sys.ntesapp.model.train_route_alternate.Routes;
import com.mivovik.sys.ntesapp.model.train_route_alternate.Schedule;
import com.mivovik.sys.ntesapp.retrofit.ApiClientManager;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.mivovik.sys.ntesapp.utils.TextViewRegular;

import java.util.ArrayList;

/**
 * Shows one train's timetable: its stations in order, and in the header its source, destination,
 * running days and classes. It tries the primary service first and then the alternate service.
 */
public class TrainRoute2Activity extends AppCompatActivity {

    /**
     * Index 0 is Sunday, matching position 0 of the running-days text.
     */
    private static final String[] DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

    private ActivityRouteListBinding binding = null;
    private String trainNo = null;
    /**
     * Holds the last primary reply body, which may be null.
     */
    private RouteModel routeModel = null;
    /**
     * Holds the last alternate reply body, which may be null.
     */
    private AlternateTrainRouteModel alternateRouteModel = null;

    static {
        // Runs at class load, before onCreate inflates the layout, so AppCompat can load vector
        // drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_train_route_2);
        // Most callers put train_no as a String, the smart search as an Integer: both read as text.
        trainNo = String.valueOf(getIntent().getExtras().get("train_no"));
        // The train name goes into the header as passed, even before the route loads.
        binding.trainNameText.setText(getIntent().getExtras().getString("train_name"));
        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The caller's "name" extra becomes the toolbar text.
        binding.toolbar.tvToolbar.setText(getIntent().getExtras().getString("name"));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        loadTrainRoute();
    }

    private void loadTrainRoute() {
        // Content stays hidden until showRoute succeeds; this also runs again on retry.
        binding.contentLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        ApiClientManager.getInstance().getIndianRailService().getTrainRouteData(trainNo).enqueue(new Callback<RouteModel>() {
            @Override
            public void onResponse(Call<RouteModel> call, Response<RouteModel> response) {
                routeModel = response.body();
                try {
                    if (routeModel.getResponseCode().equalsIgnoreCase("200")) {
                        // showRoute runs inside the try, so an empty route list or a running-days
                        // text shorter than seven characters throws here and also ends in the
                        // alternate service.
                        showRoute(routeModel.getRunningDays(), routeModel.getClasses(), routeModel.getRoute());
                    } else {
                        loadAlternateTrainRoute();
                    }
                } catch (Exception e) {
                    // A null body or a missing field also falls back to the alternate service.
                    e.printStackTrace();
                    loadAlternateTrainRoute();
                }
            }

            @Override
            public void onFailure(Call<RouteModel> call, Throwable t) {
                // A network failure goes straight to the alternate service.
                loadAlternateTrainRoute();
            }
        });
    }

    /**
     * The second and last source: its schedule is turned into the primary's route rows. Any failure
     * shows the retry layout.
     */
    private void loadAlternateTrainRoute() {
        ApiClientManager.getInstance().getTrainmanStationService().getTrainRouteAlternate(trainNo).enqueue(new Callback<AlternateTrainRouteModel>() {
            @Override
            public void onResponse(Call<AlternateTrainRouteModel> call, Response<AlternateTrainRouteModel> response) {
                alternateRouteModel = response.body();
                try {
                    // The message must be exactly "OK", matching case, and there must be at least
                    // one route; only the first route is used.
                    if (alternateRouteModel.getMessage().equals("OK") && alternateRouteModel.getRoutes().length > 0) {
                        Routes alternateRoute = alternateRouteModel.getRoutes()[0];
                        ArrayList<Route> routeList = new ArrayList<>();
                        for (Schedule schedule : alternateRoute.getSchedule()) {
                            Route route = new Route();
                            // Serial numbers count from 1 in schedule order, so the third stop
                            // gets "3".
                            route.setSerialNo(Integer.toString(routeList.size() + 1));
                            route.setStationCode(schedule.getScode());
                            route.setStationName(schedule.getSname());
                            route.setArrivalTime(schedule.getArr());
                            route.setDepartureTime(schedule.getDep());
                            route.setHaltTime(schedule.getHalt());
                            route.setDistance(schedule.getDistance());
                            route.setDay(schedule.getDay());
                            routeList.add(route);
                        }
                        // Doo is passed where the primary passes its running days, so it is read
                        // by the same seven-character Y/N rule.
                        showRoute(alternateRoute.getDoo(), alternateRoute.getClasses(), routeList);
                    } else {
                        // There is no third source, so the retry layout is shown.
                        showRetry();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showRetry();
                }
            }

            @Override
            public void onFailure(Call<AlternateTrainRouteModel> call, Throwable t) {
                showRetry();
            }
        });
    }

    // runningDays holds Y or N for each day from Sunday; classes are colon-separated codes
    private void showRoute(String runningDays, String classes, ArrayList<Route> routeList) {
        // Source and destination come from the first and last rows, so the list must not be empty.
        binding.sourceIconText.setText(routeList.get(0).getStationCode());
        binding.sourceNameText.setText(routeList.get(0).getStationName());
        binding.destIconText.setText(routeList.get(routeList.size() - 1).getStationCode());
        binding.destNameText.setText(routeList.get(routeList.size() - 1).getStationName());

        // Only an uppercase 'Y' counts, and only the first seven characters are read; for example,
        // "YNNNNNY" gives "Runs on: Sun Sat".
        StringBuilder runsOn = new StringBuilder("Runs on:");
        for (int i = 0; i < DAYS.length; i++) {
            if (runningDays.charAt(i) == 'Y') {
                runsOn.append(" ").append(DAYS[i]);
            }
        }
        // The days and classes texts are added as new views to their layouts rather than set on
        // existing ones.
        TextViewRegular runsOnText = new TextViewRegular(this, null);
        runsOnText.setText(runsOn.toString());
        binding.runsOnLayout.addView(runsOnText);
        TextViewRegular classText = new TextViewRegular(this, null);
        // "A:B" is shown as "Classes: A B".
        classText.setText("Classes: " + classes.replace(":", " "));
        binding.classLayout.addView(classText);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new TrainRouteAdapter(routeList, this));
        // Progress is swapped for content only after the list adapter is set.
        binding.progressBar.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The content stays hidden; only the retry layout and a message appear.
     */
    private void showRetry() {
        binding.progressBar.setVisibility(View.GONE);
        binding.retryLayout.setVisibility(View.VISIBLE);
        AppUtils.showMessage(getString(R.string.try_again));
    }

    /**
     * Hides the retry layout and starts over from the primary service, not from the alternate one.
     */
    public void onRetryClicked(View view) {
        binding.retryLayout.setVisibility(View.GONE);
        loadTrainRoute();
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK with key 1, whether or not a route was shown.
        Intent intent = new Intent();
        intent.putExtra("key", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow reuses onBackPressed, so it returns the same result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
