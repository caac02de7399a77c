/*
 * Shows where a train is for a journey date, trying a secondary status service first and falling
 * back to the primary one. onCreate reads train_no, date and train_name, then loadAlternateStatus
 * queries getTrainStatusAlternate. Four cases hand over to loadLiveStatus: a non-OK message, a
 * failed call, any exception, or no rake starting on the journey date. loadLiveStatus queries
 * getLiveTrainData and shows a retry panel if that also fails. Either path saves the train once in
 * the saved-train table and publishes a route list through AppController.trainRoutes, which
 * LiveTrainRouteActivity reads when the full-route text is tapped. Banner ads are tried in order:
 * Facebook, then AdMob, then MoPub.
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
import android.widget.LinearLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.TrainLiveStatusBinding;
import com.mivovik.sys.ntesapp.model.train_live_status.TrainLiveStatus;
import com.mivovik.sys.ntesapp.model.train_live_status.TrainRoute;
import com.mivovik.sys.ntesapp.model.train_live_status_alternate.AlternateLiveTrainStatusModel;
import com.mivovik.sys.ntesapp.model.train_live_status_alternate.Rakes;
import com.mivovik.sys.ntesapp.model.train_live_status_alternate.Station;
import com.mivovik.sys.ntesapp.model.train_live_status_alternate.Stations;
import com.mivovik.sys.ntesapp.retrofit.ApiClientManager;
import com.mivovik.sys.ntesapp.room.entity.SavedTrainEntity;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.MoPubView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public class LiveStatusActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Latest body from getLiveTrainData; markPassedStations edits its route entries in place.
     */
    private TrainLiveStatus liveStatus = null;
    /**
     * Latest body from getTrainStatusAlternate; null until that call has returned.
     */
    private AlternateLiveTrainStatusModel alternateStatus =null;
    private TrainLiveStatusBinding binding = null;
    /**
     * journeyDate holds the date as received, which the slicing in loadAlternateStatus expects as
     * yyyyMMdd; travelDate is the dashed yyyy-MM-dd form built from it there.
     */
    private String trainNo, journeyDate, travelDate;
    /**
     * Schedule stations of the alternate response in schedule order; their positions become the
     * serial numbers of the built route.
     */
    ArrayList<Station> stationList;
    /**
     * Route built from the alternate response; it is created once with the activity and appended
     * to for each matching rake.
     */
    ArrayList<TrainRoute> routeList = new ArrayList<>();
    private com.facebook.ads.AdView bannerAd;
    /**
     * Assigned only after both the Facebook and AdMob banners fail, so it can still be null in
     * onDestroy.
     */
    MoPubView mopubBanner;
    AdView admobBanner;

    static {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onBackPressed() {
        // Every back press, including the toolbar up arrow, returns RESULT_OK with key 1 to the
        // caller and then finishes.
        Intent intent = new Intent();
        intent.putExtra("key", 1);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        // tvFullRoute is the only view given this listener. The route screen reads
        // AppController.trainRoutes, so before any load succeeds it shows whatever list that field
        // already held.
        startActivity(new Intent(LiveStatusActivity.this, LiveTrainRouteActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_status);
        setSupportActionBar(binding.toolbarBinding.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarBinding.tvToolbar.setText(R.string.train_live_status);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        try {
            // String.valueOf turns a missing train_no into the text "null" rather than null. If
            // the extras are absent altogether, the catch leaves the fields null and loading still
            // starts.
            trainNo = String.valueOf(getIntent().getExtras().getString("train_no"));
            travelDate=getIntent().getExtras().getString("date");
            // Both fields start from the same "date" extra. travelDate is rebuilt from journeyDate by
            // loadAlternateStatus. journeyDate keeps the received form and is what gets sent to
            // getLiveTrainData and saved.
            journeyDate =  getIntent().getExtras().getString("date");
            binding.tvTrainName.setText(getIntent().getExtras().getString("train_name"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts with the alternate service; its callbacks decide whether loadLiveStatus runs.
        loadAlternateStatus();

        binding.tvFullRoute.setOnClickListener(this);

        //FB Banner Ad
        bannerAd = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onError(AdError ad) {
                //Admob Banner Ad Implementation
                admobBanner = findViewById(R.id.adView);
                // Request for Ads
                AdRequest adRequest = new AdRequest.Builder().build();
                // Load ads into Banner Ads
                admobBanner.loadAd(adRequest);
                // Set Ad Listener to use the callbacks below
                admobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Third step of the chain: the MoPub view gets its unit id and loads only
                        // when AdMob also fails.
                        mopubBanner = findViewById(R.id.adview);
                        mopubBanner.setAdUnitId(getResources().getString(R.string.mopub_banner_id));
                        mopubBanner.loadAd();
                    }
                    @Override
                    public void onAdOpened() {
                    }
                    @Override
                    public void onAdLoaded() {
                    }
                    @Override
                    public void onAdLeftApplication() {
                    }
                    @Override
                    public void onAdClosed() {
                    }
                });
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        });
        bannerAd.loadAd();

    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if(mopubBanner!=null)mopubBanner.destroy();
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

    public void onRetryClicked(View view) {
        // Hides the retry panel and restarts from the alternate service, so a retry follows the
        // same fallback order as the first load.
        binding.llRetry.setVisibility(View.GONE);
        loadAlternateStatus();
    }

    private void loadLiveStatus() {
        // The spinner stays up until a branch below hides it; each failure branch shows llRetry
        // and hides llContent.
        binding.progress.setVisibility(View.VISIBLE);

        ApiClientManager.getInstance().getIndianRailService().getLiveTrainData(trainNo, journeyDate).enqueue(new Callback<TrainLiveStatus>() {
            @Override
            public void onResponse(Call<TrainLiveStatus> call, Response<TrainLiveStatus> response) {
                liveStatus = response.body();
                try {
                    // The response code is compared as text. A null body or null code throws into
                    // the catch, which shows the same retry state as a non-200 code.
                    if (liveStatus.getResponseCode().equalsIgnoreCase("200")) {
                        // Saves the train only when no row exists for this train number, so repeat
                        // loads add no duplicates and the stored journeyDate is the one from the
                        // first save.
                        if (AppController.getInstance().getDatabase().savedTrainDao().findByTrainNo(trainNo) == null) {
                            SavedTrainEntity train = new SavedTrainEntity();
                            train.trainNo = trainNo;
                            train.journeyDate = journeyDate;
                            train.trainName = getIntent().getExtras().getString("train_name");
                            AppController.getInstance().getDatabase().savedTrainDao().insert(train);
                        }
                        binding.setTrainLiveStatus(liveStatus);

                        binding.tvTrainFromTo.setSelected(true);
                        binding.tvStationName.setText(liveStatus.getCurrentStation().getStationName());
                        // The first and last route entries give the end codes; an empty route
                        // throws IndexOutOfBoundsException and ends in the retry state.
                        binding.tvStartCode.setText(liveStatus.getTrainRoute().get(0).getStationCode());
                        binding.tvEndCode.setText(liveStatus.getTrainRoute().get(liveStatus.getTrainRoute().size() - 1).getStationCode());
                        binding.tvTrainFromTo.setText(liveStatus.getTrainRoute().get(0).getStationName() + " -> " + liveStatus.getTrainRoute().get(liveStatus.getTrainRoute().size() - 1).getStationName());
                        binding.tvScheduledArrival.setText(liveStatus.getCurrentStation().getScheduleArrival() + " "+liveStatus.getCurrentStation().getScheduleArrival_Date());
                        binding.tvActArrival.setText(liveStatus.getCurrentStation().getActualArrival() + " "+liveStatus.getCurrentStation().getActualArrival_Date());
                        binding.tvDelayArr.setText(liveStatus.getCurrentStation().getLateInMinute() + " mins");
                        binding.tvSchDep.setText(liveStatus.getCurrentStation().getScheduleDeparture());
                        binding.tvActDep.setText(liveStatus.getCurrentStation().getActualDeparture());
                        binding.tvDelayAct.setText(liveStatus.getCurrentPosition());

                        // Publishes the route for LiveTrainRouteActivity before markPassedStations
                        // runs.
                        AppController.getInstance().trainRoutes = liveStatus.getTrainRoute();

                        binding.progress.setVisibility(View.GONE);
                        binding.llContent.setVisibility(View.VISIBLE);

                        markPassedStations();
                    } else {
                        binding.progress.setVisibility(View.GONE);
                        binding.llRetry.setVisibility(View.VISIBLE);
                        binding.llContent.setVisibility(View.GONE);
                        AppUtils.showToast(getString(R.string.try_again));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    binding.progress.setVisibility(View.GONE);
                    binding.llRetry.setVisibility(View.VISIBLE);
                    binding.llContent.setVisibility(View.GONE);
                    AppUtils.showToast(getString(R.string.try_again));
                }
            }

            @Override
            public void onFailure(Call<TrainLiveStatus> call, Throwable t) {
                binding.progress.setVisibility(View.GONE);
                binding.llRetry.setVisibility(View.VISIBLE);
                binding.llContent.setVisibility(View.GONE);
                AppUtils.showToast(getString(R.string.try_again));
            }
        });
    }

    // Marks every station before the last arrived one as arrived and departed
    private void markPassedStations() {
        // Scans from the end for the last entry whose isArrived is "true", then forces every
        // earlier entry to arrived and departed. Example: the flags false, true, false, true,
        // false give lastIndex 3, so entries 0 to 2 become true and entries 3 and 4 keep their
        // flags. With no arrived entry, lastIndex stays -1 and nothing changes. A null flag throws
        // into loadLiveStatus's catch.
        int lastIndex = -1;
        for (int index = liveStatus.getTrainRoute().size() - 1; index >= 0; index--) {
            if (liveStatus.getTrainRoute().get(index).getIsArrived().equalsIgnoreCase("true")) {
                lastIndex = index;
                break;
            }
        }
        for (int i = 0; i < lastIndex; i++) {
            liveStatus.getTrainRoute().get(i).setIsArrived("true");
            liveStatus.getTrainRoute().get(i).setIsDeparted("true");
        }
    }



    private void loadAlternateStatus() {
        binding.progress.setVisibility(View.VISIBLE);

        // The query uses only the train number; the journey date picks the rake afterwards.
        ApiClientManager.getInstance().getTrainmanService().getTrainStatusAlternate(trainNo).enqueue(new Callback<AlternateLiveTrainStatusModel>() {
            @Override
            public void onResponse(Call<AlternateLiveTrainStatusModel> call, Response<AlternateLiveTrainStatusModel> response) {
                alternateStatus = response.body();
                try {
                    // Any message other than OK hands over to loadLiveStatus at once, before any
                    // view is touched.
                    if (alternateStatus.getMessage().equalsIgnoreCase("OK")) {
                        // Same save-once rule as in loadLiveStatus.
                        if (AppController.getInstance().getDatabase().savedTrainDao().findByTrainNo(trainNo) == null) {
                            SavedTrainEntity train = new SavedTrainEntity();
                            train.trainNo = trainNo;
                            train.journeyDate = journeyDate;
                            train.trainName = getIntent().getExtras().getString("train_name");
                            AppController.getInstance().getDatabase().savedTrainDao().insert(train);
                        }
                    } else{
                        loadLiveStatus();
                        return;
                    }


                        binding.progress.setVisibility(View.GONE);
                        binding.llContent.setVisibility(View.VISIBLE);
                        binding.tvStartCode.setText(alternateStatus.getFrom());
                        binding.tvEndCode.setText(alternateStatus.getTo());
                        binding.tvTrainFromTo.setText(alternateStatus.getOrigin_city().getSname() + " -> " + alternateStatus.getDest_city().getSname());
                        binding.tvTrainFromTo.setSelected(true);

                    // yyyyMMdd -> yyyy-MM-dd, then to the rake start date format
                    travelDate=journeyDate.substring(0,4)+"-"+journeyDate.substring(4,6)+"-"+journeyDate.substring(6);
                    // The output format uses Locale.US, so the month becomes a three-letter
                    // English abbreviation and the day loses any leading zero. If parsing fails,
                    // formattedDate keeps the dashed form and is compared as it is.
                    SimpleDateFormat input=new SimpleDateFormat("yyyy-MM-dd");
                    SimpleDateFormat output=new SimpleDateFormat("d MMM yyyy", Locale.US);
                    String formattedDate=travelDate;
                    try {
                       formattedDate = output.format(input.parse(travelDate));

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Boolean rakeFound=false;
                    // Copies the schedule stations so the route below can be built in schedule
                    // order.
                    stationList = new ArrayList<>(Arrays.asList(alternateStatus.getTrainSchedule().getStation()));

                        // Every rake whose start date equals formattedDate is processed; if
                        // several match, later ones overwrite the views and add more route
                        // entries.
                        for (Rakes rake:alternateStatus.getRakes()) {

                            if(rake.getStartDate().equals(formattedDate)) {
                                rakeFound=true;
                                binding.tvStartDate.setText("Start date:  " + rake.getStartDate());
                                // Departed is compared with the text "false"; in that case the
                                // screen shows the origin city with the first stop's departure
                                // time and delay.
                                if (rake.getDeparted().equals("false")) {
                                    binding.tvStationName.setText(alternateStatus.getOrigin_city().getSname());
                                    binding.tvScheduledArrival.setText("Source  " + rake.getStartDate());
                                    binding.tvActArrival.setText("00:00  " + rake.getStartDate());
                                    binding.tvDelayArr.setText("0 mins");
                                    binding.tvSchDep.setText(rake.getStations()[0].getDepart() + "  " + rake.getStartDate());
                                    binding.tvActDep.setText(rake.getStations()[0].getDepart() + "  " + rake.getStartDate());
                                    binding.tvDelayAct.setText("Train is yet to start from source " + alternateStatus.getOrigin_city().getSname() + "(" + alternateStatus.getOrigin_city().getScode() + ")" + " and late by " + rake.getStations()[0].getDelay() + " minutes.");

                                } else {

                                    // Finds the stop whose code equals the rake's current station;
                                    // if none matches, the status views keep their earlier text. A
                                    // stops value of "0" fills "- -" for the scheduled times, "1"
                                    // fills scheduled and actual times, and any other value leaves
                                    // the views unchanged.
                                    for(Stations stop:rake.getStations()) {
                                        if(rake.getCurStn().equals(stop.getScode())) {
                                            if (stop.getStops().equals("0")) {
                                                binding.tvStationName.setText(stop.getSname());
                                                binding.tvScheduledArrival.setText("- -");
                                                binding.tvActArrival.setText(stop.getArrive());
                                                binding.tvDelayArr.setText(rake.getTotalLateMins() + " mins");
                                                binding.tvSchDep.setText("- -");
                                                binding.tvActDep.setText(stop.getDepart());
                                                binding.tvDelayAct.setText("Train is departed from " + stop.getSname() + "(" + stop.getScode() + ")" + " and late by " + rake.getTotalLateMins() + " minutes.");

                                            } else if(stop.getStops().equals("1")) {
                                                Log.e("log", formattedDate+rake.getStartDate()+stop.getSchArrTime()+stop.getSname());
                                                binding.tvStationName.setText(stop.getSname());
                                                binding.tvScheduledArrival.setText(stop.getSchArrTime() + "  " + stop.getJourneyDate());
                                                binding.tvActArrival.setText(stop.getActArr() + "  " + stop.getActArrDate());
                                                binding.tvDelayArr.setText(stop.getDelayArr()+ " mins");
                                                binding.tvSchDep.setText(stop.getSchDepTime() + "  " + stop.getJourneyDate());
                                                binding.tvActDep.setText(stop.getActDep() + "  " + stop.getActDepDate());
                                                // A terminated rake is described as having arrived
                                                // at the stop; otherwise it is described as having
                                                // departed from it.
                                                if(rake.getTerminated().equalsIgnoreCase("true")) {
                                                    binding.tvDelayAct.setText("Train arrived at " + stop.getSname() + "(" + stop.getScode() + ")" + " and is late by " + rake.getTotalLateMins() + " minutes.");

                                                }else{
                                                    binding.tvDelayAct.setText("Train departed from " + stop.getSname() + "(" + stop.getScode() + ")" + " and late by " + rake.getTotalLateMins() + " minutes.");
                                                }

                                            }
                                            }
                                    }

                                }

                                // Pairs schedule stations with rake stops by code, ignoring case,
                                // and keeps schedule order. The serial number is the schedule
                                // position, so skipped stations leave gaps. Example: schedule A,
                                // B, C with rake stops A and C gives entry A with serial 1 and
                                // entry C with serial 3.
                                for (int i = 0; i < stationList.size(); i++) {
                                    for (Stations stop:rake.getStations()) {
                                        if(stop.getScode().equalsIgnoreCase(stationList.get(i).getStnCode())) {
                                            TrainRoute train = new TrainRoute();
                                            train.setStationCode(stop.getScode());
                                            train.setActualArrival(stop.getActArr());
                                            train.setActualArrival_Date(stop.getActArrDate());
                                            train.setActualDeparture(stop.getActDep());
                                            train.setDay(stop.getDay());
                                            train.setDistance(stop.getDistance());
                                            train.setIsArrived(stop.getArr());
                                            train.setIsDeparted(stop.getDep());
                                            train.setLateInMinute(stop.getDelayArr());
                                            train.setScheduleArrival(stop.getSchArrTime());
                                            train.setScheduleArrival_Date(stop.getJourneyDate());
                                            train.setScheduleDeparture(stop.getSchDepTime());
                                            train.setSerialNo(Integer.toString(i + 1));
                                            train.setStationName(stop.getSname());
                                            routeList.add(train);
                                        }
                                    }
                                }
                                // Fills in the passed flags before the list is published for
                                // LiveTrainRouteActivity.
                                markPassedRoutes();
                                AppController.getInstance().trainRoutes = routeList;
                            }

                            }
                        // rakeFound stays false when no rake's start date matched. The header set
                        // above stays on screen while the primary source loads.
                        if(!rakeFound)loadLiveStatus();

                } catch (Exception e) {

                    // Any exception, including a null body or a short journeyDate in substring,
                    // falls back to the primary source.
                    loadLiveStatus();
                }
            }

            @Override
            public void onFailure(Call<AlternateLiveTrainStatusModel> call, Throwable t) {
                // A network or parse failure goes straight to the primary source.
                loadLiveStatus();
            }
        });
    }

    // Marks every route entry before the last arrived one as arrived and departed
    private void markPassedRoutes() {
        // Same rule as markPassedStations, applied to routeList: the last entry whose isArrived is
        // "true" sets the bound, and every earlier entry is forced to arrived and departed. It
        // runs inside loadAlternateStatus's try, so a null flag sends the load to loadLiveStatus.
        int lastIndex = -1;
        for (int index = routeList.size() - 1; index >= 0; index--) {
            if (routeList.get(index).getIsArrived().equalsIgnoreCase("true")) {
                lastIndex = index;
                break;
            }
        }

        for (int i = 0; i < lastIndex; i++) {
            routeList.get(i).setIsArrived("true");
            routeList.get(i).setIsDeparted("true");
        }
    }

    }
