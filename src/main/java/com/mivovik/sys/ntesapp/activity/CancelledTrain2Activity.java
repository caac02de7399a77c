/*
 * Shows a searchable list of either cancelled or rescheduled trains for the date passed in the
 * launching intent, with the mode chosen by the "name" extra. onCreate starts the primary fetch
 * for that mode. Its Retrofit callback stores the response body and either fills the list or falls
 * back to a second service, whose callback fills an alternate list or shows the retry layout. Four
 * model fields and three flags are shared state: the search watcher and openTrainRoute read the
 * flags to pick which list and adapter apply. A banner ad is also loaded, cascading from Facebook
 * to Google to MoPub as each one fails.
 */
package com.mivovik.sys.ntesapp.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.AlternateCancelledTrainAdapter;
import com.mivovik.sys.ntesapp.adapter.AlternateRescheduledTrainAdapter;
import com.mivovik.sys.ntesapp.adapter.CancelledTrainAdapter;
import com.mivovik.sys.ntesapp.adapter.RescheduledTrainAdapter;
import com.mivovik.sys.ntesapp.listener.OnTrainClickListener;
import com.mivovik.sys.ntesapp.databinding.ActivitySearchBinding;
import com.mivovik.sys.ntesapp.model.cancelled_train.CancelledTrainModel;
import com.mivovik.sys.ntesapp.model.cancelled_train_alternate.AlternateCancelledTrainModel;
import com.mivovik.sys.ntesapp.model.reschedule_model.RescheduledTrainsModel;
import com.mivovik.sys.ntesapp.model.reschedule_model.Trains;
import com.mivovik.sys.ntesapp.model.resh_model_alternate.AlternateRescheduleTrainModel;
import com.mivovik.sys.ntesapp.retrofit.ApiClientManager;
import com.mivovik.sys.ntesapp.utils.AppUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Implements OnTrainClickListener so the adapters set up in populateList and populateAlternateList
 * can call openTrainRoute on a row tap, and MoPubView.BannerAdListener so the last banner in the
 * ad cascade reports back here.
 */
public class CancelledTrain2Activity extends AppCompatActivity implements OnTrainClickListener, MoPubView.BannerAdListener {
    /**
     * Created and added to the banner container in onCreate, and released in onDestroy.
     */
    private com.facebook.ads.AdView facebookBannerAd;
    /**
     * Assigned only inside the Facebook banner's onError, so it stays null while the Facebook
     * banner works.
     */
    AdView googleAdView;
    /**
     * Assigned only after both the Facebook and Google banners fail, which is why onDestroy
     * null-checks it before calling destroy.
     */
    MoPubView mopubBannerView;
    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Set in onCreate and used by every fetch callback to toggle the progress bar, search field,
     * retry layout and recycler view.
     */
    private ActivitySearchBinding binding = null;

    /**
     * The "date" extra, passed unchanged to all four service calls.
     */
    private String date = null;
    /**
     * The "name" extra. It is shown in the toolbar and decides the mode, and it is dereferenced
     * directly, so the extra is expected to be present.
     */
    private String title = null;

    /**
     * Primary cancelled-train data. It starts as an empty instance, and a fetch callback may
     * replace it with null because Retrofit's body() is null for an unsuccessful HTTP response.
     */
    private CancelledTrainModel cancelledTrains = new CancelledTrainModel();
    /**
     * Cancelled-train data from the second service. It is used only after the primary cancelled
     * fetch fails or comes back empty.
     */
    private AlternateCancelledTrainModel alternateCancelledTrains = new AlternateCancelledTrainModel();

    /**
     * Primary rescheduled-train data. Its getTrains() returns an array, unlike the other three
     * models, which return lists.
     */
    private RescheduledTrainsModel rescheduledTrains = new RescheduledTrainsModel();
    /**
     * Rescheduled-train data from the second service, filled by fetchAlternateRescheduledTrains.
     */
    private AlternateRescheduleTrainModel alternateRescheduledTrains = new AlternateRescheduleTrainModel();

    /**
     * ArrayList copy of the rescheduled array, built only on a successful primary rescheduled
     * response. populateList hands it to the adapter, and openTrainRoute indexes it.
     */
    private ArrayList<Trains> trains;
    /**
     * Fixed for the activity's lifetime in onCreate. True selects the rescheduled flow, false the
     * cancelled flow.
     */
    private boolean isRescheduled = false;
    /**
     * True once the alternate rescheduled list is on screen, false once the primary one is. Search
     * and openTrainRoute use it to pick the list.
     */
    private boolean isAlternateRescheduled = false;
    /**
     * Same role as isAlternateRescheduled, but for the cancelled flow.
     */
    private boolean isAlternateCancelled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding gives typed access to the toolbar, search input, progress bar, retry layout
        // and recycler view used throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancelled_train2);
        date = getIntent().getStringExtra("date");
        title = getIntent().getStringExtra("name");
        // The comparison ignores case, so "rescheduled trains" also selects rescheduled mode. Any
        // other title selects cancelled mode.
        isRescheduled = title.equalsIgnoreCase("Rescheduled Trains");

        setSupportActionBar(binding.toolbar.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The title goes into the custom TextView inside the toolbar, so the default action-bar
        // title is hidden on the next line to avoid showing it twice.
        binding.toolbar.tvToolbar.setText(title);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Filtering happens on every keystroke in onTextChanged. The other two callbacks are
        // required by TextWatcher but do nothing.
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The query and every compared field are lowercased, so matching is a
                // case-insensitive substring test. Typing "ndls" matches a train whose destination
                // code is "NDLS", and an empty query matches every train because contains("") is
                // true.
                String query = s.toString().toLowerCase();

                // Each of the four sources is filtered every time, whatever the mode. The null
                // checks skip a source that has not loaded or whose response body was null,
                // leaving its result list empty.
                ArrayList<Trains> searchedRescheduleTrains = new ArrayList<>();
                if (rescheduledTrains != null && rescheduledTrains.getTrains() != null)
                    for (int i = 0; i < rescheduledTrains.getTrains().length; i++) {
                        // A rescheduled train matches if the query occurs in its number, its name,
                        // or the name or code of its from or to station.
                        if (rescheduledTrains.getTrains()[i].getNumber().toLowerCase().contains(query)
                                || rescheduledTrains.getTrains()[i].getName().toLowerCase().contains(query)
                                || rescheduledTrains.getTrains()[i].getFrom().getName().toLowerCase().contains(query)
                                || rescheduledTrains.getTrains()[i].getFrom().getCode().toLowerCase().contains(query)
                                || rescheduledTrains.getTrains()[i].getTo().getName().toLowerCase().contains(query)
                                || rescheduledTrains.getTrains()[i].getTo().getCode().toLowerCase().contains(query)
                                ) {
                            searchedRescheduleTrains.add(rescheduledTrains.getTrains()[i]);
                        }
                    }

                // Cancelled trains keep number and name under getTrain() and stations under
                // getSource() and getDestination(), each with a name and a code. The same six
                // fields are tested.
                ArrayList<com.mivovik.sys.ntesapp.model.cancelled_train.Trains> searchedTrains = new ArrayList<>();
                if (cancelledTrains != null && cancelledTrains.getTrains() != null) {

                    for (int i = 0; i < cancelledTrains.getTrains().size(); i++) {
                        if (cancelledTrains.getTrains().get(i).getTrain().getNumber().toLowerCase().contains(query)
                                || cancelledTrains.getTrains().get(i).getTrain().getName().toLowerCase().contains(query)
                                || cancelledTrains.getTrains().get(i).getSource().getName().toLowerCase().contains(query)
                                || cancelledTrains.getTrains().get(i).getSource().getCode().toLowerCase().contains(query)
                                || cancelledTrains.getTrains().get(i).getDestination().getName().toLowerCase().contains(query)
                                || cancelledTrains.getTrains().get(i).getDestination().getCode().toLowerCase().contains(query)
                                ) {
                            searchedTrains.add(cancelledTrains.getTrains().get(i));
                        }
                    }
                }

                // The alternate models hold flat strings for train number, name, source and
                // destination, so only four fields are tested.
                ArrayList<com.mivovik.sys.ntesapp.model.resh_model_alternate.Trains> searchedReschTrains = new ArrayList<>();
                if (alternateRescheduledTrains != null && alternateRescheduledTrains.getTrains() != null) {

                    for (int i = 0; i < alternateRescheduledTrains.getTrains().size(); i++) {
                        if (alternateRescheduledTrains.getTrains().get(i).getTrainNo().toLowerCase().contains(query)
                                || alternateRescheduledTrains.getTrains().get(i).getTrainName().toLowerCase().contains(query)
                                || alternateRescheduledTrains.getTrains().get(i).getSource().toLowerCase().contains(query)
                                || alternateRescheduledTrains.getTrains().get(i).getDestination().toLowerCase().contains(query)
                                ) {
                            searchedReschTrains.add(alternateRescheduledTrains.getTrains().get(i));
                        }
                    }
                }

                ArrayList<com.mivovik.sys.ntesapp.model.cancelled_train_alternate.Trains> searcedAlt = new ArrayList<>();
                if (alternateCancelledTrains != null && alternateCancelledTrains.getTrains() != null) {

                    for (int i = 0; i < alternateCancelledTrains.getTrains().size(); i++) {
                        if (alternateCancelledTrains.getTrains().get(i).getTrainNo().toLowerCase().contains(query)
                                || alternateCancelledTrains.getTrains().get(i).getTrainName().toLowerCase().contains(query)
                                || alternateCancelledTrains.getTrains().get(i).getSource().toLowerCase().contains(query)
                                || alternateCancelledTrains.getTrains().get(i).getDestination().toLowerCase().contains(query)
                                ) {
                            searcedAlt.add(alternateCancelledTrains.getTrains().get(i));
                        }
                    }
                }


                // A fresh layout manager is attached on every keystroke along with the new
                // adapter.
                LinearLayoutManager layoutManager = new LinearLayoutManager(CancelledTrain2Activity.this);
                binding.recyclerView.setLayoutManager(layoutManager);
                RecyclerView.Adapter adapter = null;
                // The adapter is picked with the same mode and alternate-flag logic as
                // populateList and populateAlternateList, but it is given the filtered list.
                if (isRescheduled) {
                    if (isAlternateRescheduled) {
                        if (alternateRescheduledTrains != null && alternateRescheduledTrains.getTrains() != null && alternateRescheduledTrains.getTrains().size() > 0) {
                            adapter = new AlternateRescheduledTrainAdapter(searchedReschTrains, CancelledTrain2Activity.this);
                        } else {
                            // Returning when the shown source is null or empty leaves the recycler
                            // view as it was, so typing before any data loads changes nothing.
                            return;
                        }
                    } else {
                        if (rescheduledTrains != null && rescheduledTrains.getTrains() != null && rescheduledTrains.getTrains().length > 0)
                            adapter = new RescheduledTrainAdapter(searchedRescheduleTrains, CancelledTrain2Activity.this);
                        else return;
                    }
                } else {
                    if (isAlternateCancelled) {
                        if (alternateCancelledTrains != null && alternateCancelledTrains.getTrains() != null && alternateCancelledTrains.getTrains().size() > 0) {
                            adapter = new AlternateCancelledTrainAdapter(searcedAlt, CancelledTrain2Activity.this);
                        } else {
                            return;
                        }
                    } else {
                        if (cancelledTrains != null && cancelledTrains.getTrains() != null && !cancelledTrains.getTrains().isEmpty())
                            adapter = new CancelledTrainAdapter(searchedTrains, CancelledTrain2Activity.this);
                        else return;
                    }
                }
                // Replaces the adapter outright rather than updating the old one. A query that
                // matches nothing installs an adapter over an empty list.
                binding.recyclerView.setAdapter(adapter);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only the primary fetch for the mode starts here. Any fallback to the second service is
        // chained from its callbacks.
        if (isRescheduled) {
            fetchRescheduledTrains();
        } else {
            fetchCancelledTrains();
        }
        // The banner unit ID comes from a string resource, and the view is added to the layout's
        // banner_container before loading.
        facebookBannerAd = new com.facebook.ads.AdView(this, getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        bannerContainer.addView(facebookBannerAd);
        // Sets up a three-step fallback. A Facebook error loads the Google banner, and a Google
        // failure loads the MoPub banner. Success callbacks do nothing.
        facebookBannerAd.setAdListener(new AdListener() {
            @Override
            public void onError(AdError ad) {
                // Fall back to the Google banner
                googleAdView = findViewById(R.id.adView);
                // A default request with no targeting, loaded into the adView from the layout.
                AdRequest adRequest = new AdRequest.Builder().build();
                googleAdView.loadAd(adRequest);
                googleAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClosed() {

                    }

                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        // Fall back to the MoPub banner
                        mopubBannerView = findViewById(R.id.adview);
                        // The MoPub ad unit ID is read from resources at fallback time. The
                        // listener is the activity itself, whose onBanner methods only log.
                        mopubBannerView.setAdUnitId(CancelledTrain2Activity.this.getResources().getString(R.string.mopub_banner_id));
                        mopubBannerView.setBannerAdListener(CancelledTrain2Activity.this); // Assumes the current class implements the
                        // MoPubView.BannerAdListener interface
                        mopubBannerView.loadAd();
                    }

                    @Override
                    public void onAdLeftApplication() {

                    }

                    @Override
                    public void onAdOpened() {

                    }

                    @Override
                    public void onAdLoaded() {

                    }
                });
            }

            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLoggingImpression() {

            }
        });
        // Called after the listener is attached, so a load error reaches onError and starts the
        // fallback.
        facebookBannerAd.loadAd();

    }

    @Override
    public void onDestroy() {
        // Only the Facebook and MoPub views are destroyed here, each only if it was created.
        if (facebookBannerAd != null) {
            facebookBannerAd.destroy();
        }
        if (mopubBannerView != null) {
            mopubBannerView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar's up arrow is routed through onBackPressed so it returns the same result
            // as the back key. The method still falls through to the superclass return.
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the progress bar and calls the primary service for rescheduled trains. The only
     * callers shown, onCreate and onRetryClicked, call it only when isRescheduled is true, so the
     * callback's rescheduled branch is the one they reach.
     */
    private void fetchRescheduledTrains() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // enqueue runs the request in the background, and Retrofit on Android delivers onResponse
        // and onFailure on the main thread, which lets the callbacks touch views directly.
        ApiClientManager.getInstance().getIndianRailService().getRescheduledTrains(date).enqueue(new Callback<RescheduledTrainsModel>() {
            @Override
            public void onResponse(Call<RescheduledTrainsModel> call, Response<RescheduledTrainsModel> response) {
                // The body is stored before branching, so a null body falls back to the second
                // service below.
                rescheduledTrains = response.body();
                // Branches on mode, not on which call finished. The cancelled branch here checks
                // cancelledTrains, which this call did not fill.
                if (!isRescheduled) {
                    if (cancelledTrains == null) {
                        fetchAlternateCancelledTrains();
                        return;
                    }
                    try {
                        // Success for the primary services is the string "200". Any other code, an
                        // empty train list, or a null body or field sends the flow to the
                        // alternate fetch.
                        if (cancelledTrains.getResponseCode().equalsIgnoreCase("200")) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.searchInputLayout.setVisibility(View.VISIBLE);
                            if (cancelledTrains.getTrains().size() > 0) {
                                populateList();
                                isAlternateCancelled = false;
                            } else {
                                fetchAlternateCancelledTrains();
                            }
                        } else {
                            fetchAlternateCancelledTrains();
                        }
                    } catch (Exception e) {
                        // On an exception, such as a null response code or train list, the
                        // progress bar stays visible and search stays hidden, because the
                        // alternate fetch is about to run.
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.searchInputLayout.setVisibility(View.GONE);
                        fetchAlternateCancelledTrains();
                        e.printStackTrace();
                    }
                } else {
                    if (rescheduledTrains == null) {
                        fetchAlternateRescheduledTrains();
                        return;
                    }
                    try {
                        if (rescheduledTrains.getResponseCode().equalsIgnoreCase("200")) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.searchInputLayout.setVisibility(View.VISIBLE);
                            // The array is copied into the ArrayList read by populateList and
                            // openTrainRoute. This happens before the length check, so an empty
                            // array still yields an empty list.
                            trains = new ArrayList<>(Arrays.asList(rescheduledTrains.getTrains()));
                            if (rescheduledTrains.getTrains().length > 0) {
                                populateList();
                                // Set after the primary list is drawn so search and openTrainRoute
                                // index the primary rescheduled data.
                                isAlternateRescheduled = false;
                            } else {
                                fetchAlternateRescheduledTrains();
                            }
                        } else {
                            fetchAlternateRescheduledTrains();
                        }
                    } catch (Exception e) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.searchInputLayout.setVisibility(View.GONE);
                        fetchAlternateRescheduledTrains();
                        e.printStackTrace();
                    }
                }
            }

            // Network or parse failures skip the response-code checks and go straight to the
            // second service for the current mode.
            @Override
            public void onFailure(Call<RescheduledTrainsModel> call, Throwable t) {
                if (isRescheduled) {
                    fetchAlternateRescheduledTrains();
                } else {
                    CancelledTrain2Activity.this.fetchAlternateCancelledTrains();
                }
            }
        });
    }

    /**
     * Counterpart of fetchRescheduledTrains for the cancelled mode. It is called from onCreate and
     * onRetryClicked only when isRescheduled is false, so the cancelled branch of its callback is
     * the one they reach.
     */
    private void fetchCancelledTrains() {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClientManager.getInstance().getIndianRailService().getCancelledTrains(date).enqueue(new Callback<CancelledTrainModel>() {
            @Override
            public void onResponse(Call<CancelledTrainModel> call, Response<CancelledTrainModel> response) {
                // A null body, a code other than "200", an empty list or an exception all lead to
                // fetchAlternateCancelledTrains.
                cancelledTrains = response.body();
                if (!isRescheduled) {
                    if (cancelledTrains == null) {
                        fetchAlternateCancelledTrains();
                        return;
                    }
                    try {
                        if (cancelledTrains.getResponseCode().equalsIgnoreCase("200")) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.searchInputLayout.setVisibility(View.VISIBLE);
                            // Only a non-empty list is shown. Zero trains from the primary service
                            // are treated like a failure and the second service is tried.
                            if (cancelledTrains.getTrains().size() > 0) {
                                populateList();
                                isAlternateCancelled = false;
                            } else {
                                fetchAlternateCancelledTrains();
                            }
                        } else {
                            fetchAlternateCancelledTrains();
                        }
                    } catch (Exception e) {
                        // Keeps the spinner up and search hidden while the alternate request runs.
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.searchInputLayout.setVisibility(View.GONE);
                        fetchAlternateCancelledTrains();
                        e.printStackTrace();
                    }
                } else {
                    if (rescheduledTrains == null) {
                        fetchAlternateRescheduledTrains();
                        return;
                    }
                    try {
                        if (rescheduledTrains.getResponseCode().equalsIgnoreCase("200")) {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.searchInputLayout.setVisibility(View.VISIBLE);
                            trains = new ArrayList<>(Arrays.asList(rescheduledTrains.getTrains()));
                            if (rescheduledTrains.getTrains().length > 0) {
                                populateList();
                                isAlternateRescheduled = false;
                            } else {
                                fetchAlternateRescheduledTrains();
                            }
                        } else {
                            fetchAlternateRescheduledTrains();
                        }
                    } catch (Exception e) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.searchInputLayout.setVisibility(View.GONE);
                        fetchAlternateRescheduledTrains();
                        e.printStackTrace();
                    }
                }
            }

            // Failures of the primary cancelled call fall back by mode, the same way as the
            // rescheduled failure handler.
            @Override
            public void onFailure(Call<CancelledTrainModel> call, Throwable t) {
                if (isRescheduled) {
                    fetchAlternateRescheduledTrains();
                } else {
                    CancelledTrain2Activity.this.fetchAlternateCancelledTrains();
                }
            }
        });
    }

    /**
     * Builds the full-list adapter for the primary source of the current mode and sets the
     * listener to this activity, so row taps reach openTrainRoute. Callers run it only after
     * confirming the list is non-empty.
     */
    private void populateList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter adapter = null;
        if (isRescheduled) {
            // Uses the ArrayList copy, not the model's array, so adapter positions match the
            // indexes openTrainRoute reads from trains.
            adapter = new RescheduledTrainAdapter(trains, this);
            ((RescheduledTrainAdapter) adapter).listener = this;
        } else {
            adapter = new CancelledTrainAdapter(cancelledTrains.getTrains(), this);
            ((CancelledTrainAdapter) adapter).listener = this;
        }
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Last fallback for the rescheduled flow. It calls the second service with the date and a key
     * string, and it ends either with the alternate list on screen or with the retry layout shown.
     */
    private void fetchAlternateRescheduledTrains() {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClientManager.getInstance().getConfirmTktService().getRescheduledTrainsAlternate(date, "YOUR_API_KEY").enqueue(new Callback<AlternateRescheduleTrainModel>() {
            @Override
            public void onResponse(Call<AlternateRescheduleTrainModel> call, Response<AlternateRescheduleTrainModel> response) {
                // May be null for an unsuccessful HTTP response, which falls into the retry branch
                // below.
                alternateRescheduledTrains = response.body();
                // The cancelled branch checks alternateCancelledTrains, not the data this call
                // returned. The callers shown invoke this method only in rescheduled mode.
                if (!isRescheduled) {
                    if (alternateCancelledTrains != null) {
                        try {
                            // The second service signals success with "OK" rather than the "200"
                            // the primary services use.
                            if (alternateCancelledTrains.getResponseCode().equalsIgnoreCase("OK")) {
                                binding.searchInputLayout.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                                if (alternateCancelledTrains.getTrains().size() > 0) {
                                    populateAlternateList();
                                    isAlternateCancelled = true;
                                } else {
                                    // An empty successful result shows the retry layout without a
                                    // message, while the search field stays visible and the
                                    // spinner is hidden.
                                    binding.retryLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-OK code shows the retry layout, hides the spinner and
                                // shows the try-again message. The exception and null-body
                                // branches do the same.
                                binding.retryLayout.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                                AppUtils.showMessage(getString(R.string.try_again));
                            }
                        } catch (Exception e) {
                            binding.retryLayout.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                            AppUtils.showMessage(getString(R.string.try_again));
                            e.printStackTrace();
                        }
                    } else {
                        binding.retryLayout.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                        AppUtils.showMessage(getString(R.string.try_again));
                    }
                } else {
                    if (alternateRescheduledTrains != null) {
                        try {
                            // Same checks as the cancelled branch, applied to the rescheduled
                            // alternate data. A non-empty list is drawn and the flag switches
                            // search and taps to this list.
                            if (alternateRescheduledTrains.getResponseCode().equalsIgnoreCase("OK")) {
                                binding.searchInputLayout.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                                if (alternateRescheduledTrains.getTrains().size() > 0) {
                                    populateAlternateList();
                                    isAlternateRescheduled = true;
                                } else {
                                    binding.retryLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.progressBar.setVisibility(View.GONE);
                                binding.retryLayout.setVisibility(View.VISIBLE);
                                AppUtils.showMessage(getString(R.string.try_again));
                            }
                        } catch (Exception e) {
                            binding.retryLayout.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                            AppUtils.showMessage(getString(R.string.try_again));
                            e.printStackTrace();
                        }
                    } else {
                        binding.retryLayout.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                        AppUtils.showMessage(getString(R.string.try_again));
                    }
                }
            }

            // A transport failure ends the chain. There is no further fallback, and the user must
            // press retry, which restarts from the primary service.
            @Override
            public void onFailure(Call<AlternateRescheduleTrainModel> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.retryLayout.setVisibility(View.VISIBLE);
                AppUtils.showMessage(getString(R.string.try_again));
            }
        });
    }

    /**
     * Like populateList, but it binds the second service's data and sets the mode's alternate flag
     * itself, so any caller leaves search and openTrainRoute pointing at the alternate list.
     */
    private void populateAlternateList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter adapter = null;
        if (isRescheduled) {
            // The adapter gets the model's own list, and openTrainRoute indexes the same list by
            // position.
            adapter = new AlternateRescheduledTrainAdapter(alternateRescheduledTrains.getTrains(), this);
            isAlternateRescheduled = true;
            ((AlternateRescheduledTrainAdapter) adapter).listener = this;
        } else {
            adapter = new AlternateCancelledTrainAdapter(alternateCancelledTrains.getTrains(), this);
            isAlternateCancelled = true;
            ((AlternateCancelledTrainAdapter) adapter).listener = this;
        }
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Last fallback for the cancelled flow. It is reached from the primary cancelled callbacks on
     * a null body, a bad code, an empty list, an exception or a transport failure.
     */
    private void fetchAlternateCancelledTrains() {
        binding.progressBar.setVisibility(View.VISIBLE);
        ApiClientManager.getInstance().getConfirmTktService().getCancelledTrainsAlternate(date, "YOUR_API_KEY").enqueue(new Callback<AlternateCancelledTrainModel>() {
            @Override
            public void onResponse(Call<AlternateCancelledTrainModel> call, Response<AlternateCancelledTrainModel> response) {
                // Stored before branching. In cancelled mode a null value leads to the retry
                // layout and message.
                alternateCancelledTrains = response.body();
                if (!isRescheduled) {
                    if (alternateCancelledTrains != null) {
                        try {
                            // Success needs the "OK" code and a non-empty list. An empty list
                            // shows retry without a message, and the other failures also show the
                            // try-again message.
                            if (alternateCancelledTrains.getResponseCode().equalsIgnoreCase("OK")) {
                                binding.searchInputLayout.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                                if (alternateCancelledTrains.getTrains().size() > 0) {
                                    populateAlternateList();
                                    isAlternateCancelled = true;
                                } else {
                                    binding.retryLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.retryLayout.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                                AppUtils.showMessage(getString(R.string.try_again));
                            }
                        } catch (Exception e) {
                            binding.retryLayout.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                            AppUtils.showMessage(getString(R.string.try_again));
                            e.printStackTrace();
                        }
                    } else {
                        binding.retryLayout.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                        AppUtils.showMessage(getString(R.string.try_again));
                    }
                } else {
                    // The rescheduled branch mirrors fetchAlternateRescheduledTrains but reads
                    // alternateRescheduledTrains, which this call did not set.
                    if (alternateRescheduledTrains != null) {
                        try {
                            if (alternateRescheduledTrains.getResponseCode().equalsIgnoreCase("OK")) {
                                binding.searchInputLayout.setVisibility(View.VISIBLE);
                                binding.progressBar.setVisibility(View.GONE);
                                if (alternateRescheduledTrains.getTrains().size() > 0) {
                                    populateAlternateList();
                                    isAlternateRescheduled = true;
                                } else {
                                    binding.retryLayout.setVisibility(View.VISIBLE);
                                }
                            } else {
                                binding.progressBar.setVisibility(View.GONE);
                                binding.retryLayout.setVisibility(View.VISIBLE);
                                AppUtils.showMessage(getString(R.string.try_again));
                            }
                        } catch (Exception e) {
                            binding.retryLayout.setVisibility(View.VISIBLE);
                            binding.progressBar.setVisibility(View.GONE);
                            AppUtils.showMessage(getString(R.string.try_again));
                            e.printStackTrace();
                        }
                    } else {
                        binding.retryLayout.setVisibility(View.VISIBLE);
                        binding.progressBar.setVisibility(View.GONE);
                        AppUtils.showMessage(getString(R.string.try_again));
                    }
                }
            }

            // With both services failed, the spinner is hidden and retry is offered.
            // onRetryClicked then starts over from the primary fetch.
            @Override
            public void onFailure(Call<AlternateCancelledTrainModel> call, Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                binding.retryLayout.setVisibility(View.VISIBLE);
                AppUtils.showMessage(getString(R.string.try_again));
            }
        });
    }

    /**
     * position is looked up in the list of the source currently flagged for this mode. The primary or
     * alternate list is chosen by isAlternateRescheduled or isAlternateCancelled.
     */
    @Override
    public void openTrainRoute(int position) {
        Intent intent;
        String trainName = null;
        // The mode is checked first. isAlternateCancelled matters only in cancelled mode, and
        // isAlternateRescheduled only in rescheduled mode.
        if (isRescheduled) {
            if (isAlternateRescheduled) {
                intent = new Intent(this, TrainRoute2Activity.class);
                intent.putExtra("train_no", alternateRescheduledTrains.getTrains().get(position).getTrainNo());
                trainName = alternateRescheduledTrains.getTrains().get(position).getTrainName();
            } else {
                intent = new Intent(this, TrainRoute2Activity.class);
                // Reads the ArrayList copy built on the primary rescheduled success, which is the
                // same list populateList gave the adapter.
                intent.putExtra("train_no", trains.get(position).getNumber());
                trainName = trains.get(position).getName();
            }
        } else if (isAlternateCancelled) {
            intent = new Intent(this, TrainRoute2Activity.class);
            intent.putExtra("train_no", alternateCancelledTrains.getTrains().get(position).getTrainNo());
            trainName = alternateCancelledTrains.getTrains().get(position).getTrainName();
        } else {
            intent = new Intent(this, TrainRoute2Activity.class);
            // Primary cancelled entries nest number and name under getTrain(), unlike the flat
            // alternate entries.
            intent.putExtra("train_no", cancelledTrains.getTrains().get(position).getTrain().getNumber());
            trainName = cancelledTrains.getTrains().get(position).getTrain().getName();
        }
        // Every path starts TrainRoute2Activity with the same three extras: train_no, train_name,
        // and the train_route string as its "name".
        intent.putExtra("train_name", trainName);
        intent.putExtra("name", getString(R.string.train_route));
        startActivity(intent);
    }

    /**
     * Does not call the superclass. It always sets RESULT_OK with extra "key" = 1 and finishes,
     * for both the back key and the toolbar up arrow.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra("key", 1);
        setResult(RESULT_OK, data);
        this.finish();
    }

    /**
     * Takes a View so it can be used as a click handler. It hides the retry layout and restarts
     * the full chain from the primary service for the current mode, which shows the spinner again.
     */
    public void onRetryClicked(View view) {
        binding.retryLayout.setVisibility(View.GONE);
        if (isRescheduled) {
            fetchRescheduledTrains();
        } else {
            fetchCancelledTrains();
        }
    }

    /**
     * The MoPub callbacks only log, all at error level with short tags. Loading, failure and
     * clicks change no state in the activity.
     */
    @Override
    public void onBannerLoaded(MoPubView moPubView) {
        Log.e("loaded", "loaded");
    }

    /**
     * A MoPub failure is the end of the ad cascade. The error code is logged and no further banner
     * is tried.
     */
    @Override
    public void onBannerFailed(MoPubView moPubView, MoPubErrorCode moPubErrorCode) {
        Log.e("moperr", moPubErrorCode.toString());
    }

    @Override
    public void onBannerClicked(MoPubView moPubView) {
        Log.e("loaded", "click");
    }

    @Override
    public void onBannerExpanded(MoPubView moPubView) {
        Log.e("loaded", "expaned");
    }

    @Override
    public void onBannerCollapsed(MoPubView moPubView) {
        Log.e("loaded", "collap");
    }
}
