/*
 * Builds the home screen: a three-column grid of nine feature tiles, a navigation drawer with
 * feedback, share, rate and privacy entries, and a native ad row. onCreate zips three parallel
 * arrays into MainModel entries and hands them to MainMenuAdapter with this activity as its
 * listener. onItemClick then turns a tile position into an Intent for the matching screen, passing
 * the tile's name and color. onClick handles the drawer entries by view id, and each one ends in
 * an external Intent. onCreate also starts ad loading and a one-time ads settings setup, then
 * resets the scroll view to the top after layout.
 */
package com.mivovik.sys.ntesapp.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.adapter.MainMenuAdapter;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.databinding.MainNavigationBinding;
import com.mivovik.sys.ntesapp.databinding.NativeAdBaseBinding;
import com.mivovik.sys.ntesapp.listener.ItemClickListener;
import com.mivovik.sys.ntesapp.model.MainModel;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ajr;
import com.google.android.gms.internal.ajw;
import com.google.android.gms.internal.akb;
import com.google.android.gms.internal.aly;
import com.google.android.gms.internal.ama;
import com.google.android.gms.internal.jw;

import java.util.ArrayList;

/**
 * Acts as the click listener for the drawer text entries and, through ItemClickListener, for the
 * grid tiles.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener {
    MainNavigationBinding binding = null;
    private int selectedIndex = -1;

    /**
     * Evaluated when the activity object is constructed, before onCreate, so
     * AppController.getInstance() must already return the application instance. Index i of this
     * array, of menuColors and of menuIcons together describe tile i.
     */
    private String[] menuTitles = {AppController.getInstance().getString(R.string.live_train),
            AppController.getInstance().getString(R.string.pnr_status),
            AppController.getInstance().getString(R.string.train_route),
            AppController.getInstance().getString(R.string.seat_availability),
            AppController.getInstance().getString(R.string.train_between_status),
            AppController.getInstance().getString(R.string.fare_enquiry),
            AppController.getInstance().getString(R.string.train_arrival),
            AppController.getInstance().getString(R.string.cancelled_trains),
            AppController.getInstance().getString(R.string.rescheduled_trains)};

    /**
     * Colour strings passed to each target screen as the color extra; all are #AARRGGBB except one
     * in #RRGGBB form.
     */
    private String[] menuColors = {"#FFFD4D4D","#FFFFA200","#FFF100A4","#FF29C0DA","#FF51A300",
            "#FFF4CF00","#519fed","#FF54BC81","#FFFF7700"};
    private int[] menuIcons = {R.drawable.ic_train, R.drawable.ic_tickets, R.drawable.ic_clipboard,
            R.drawable.ic_boxes, R.drawable.ic_pin_map, R.drawable.ic_cash, R.drawable.ic_arrivals,
            R.drawable.ic_cancelled, R.drawable.ic_rescheduled};

    /**
     * Filled once in onCreate in tile order, so a grid position is also an index into this list.
     */
    private ArrayList<MainModel> menuModels = new ArrayList<>();

    static {
        // Runs once at class load, before any MainActivity exists, enabling compat vector
        // drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    
    @Override
    public final void onItemClick(int position, View view) {
        // Every case follows the same steps with a different target class. It puts the tile's name
        // and color as extras. On Lollipop and later it starts with a shared-element transition
        // from the tapped view; earlier versions start plainly and apply a slide animation.
        // Positions outside 0 to 8 do nothing.
        switch (position) {
            case 0: {
                Intent intent = new Intent(this, LiveTrainStatusActivity.class);
                intent.putExtra("name", this.menuModels.get(position).name);
                intent.putExtra("color", this.menuModels.get(position).color);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // The tapped tile is the shared element under the transition name in
                    // R.string.share; the target layout needs a view with that same transition
                    // name for the animation to pair them.
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, getString(R.string.share)).toBundle());
                    return;
                }
                startActivity(intent);
                // Reached only below Lollipop: the new screen slides in from the left while this
                // one slides out to the right.
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            }
            case 1: {
                Intent intent = new Intent(this, PnrStatusActivity.class);
                intent.putExtra("name", this.menuModels.get(position).name);
                intent.putExtra("color", this.menuModels.get(position).color);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, getString(R.string.share)).toBundle());
                    return;
                }
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            }
            case 2: {
                Intent intent = new Intent(this, TrainRouteActivity.class);
                intent.putExtra("name", this.menuModels.get(position).name);
                intent.putExtra("color", this.menuModels.get(position).color);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, getString(R.string.share)).toBundle());
                    return;
                }
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            }
            case 3: {
                Intent intent = new Intent(this, TrainSeatAvailabilityActivity.class);
                intent.putExtra("name", this.menuModels.get(position).name);
                intent.putExtra("color", this.menuModels.get(position).color);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, getString(R.string.share)).toBundle());
                    return;
                }
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            }
            case 4: {
                Intent intent = new Intent(this, TrainBetweenStationActivity.class);
                intent.putExtra("name", this.menuModels.get(position).name);
                intent.putExtra("color", this.menuModels.get(position).color);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, getString(R.string.share)).toBundle());
                    return;
                }
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            }
            case 5: {
                Intent intent = new Intent(this, TrainFareEnquiryActivity.class);
                intent.putExtra("name", this.menuModels.get(position).name);
                intent.putExtra("color", this.menuModels.get(position).color);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, getString(R.string.share)).toBundle());
                    return;
                }
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            }
            case 6: {
                Intent intent = new Intent(this, TrainArrivalActivity.class);
                intent.putExtra("name", this.menuModels.get(position).name);
                intent.putExtra("color", this.menuModels.get(position).color);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, getString(R.string.share)).toBundle());
                    return;
                }
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                break;
            }
            case 7: {
                Intent intent = new Intent(this, CancelledTrainActivity.class);
                intent.putExtra("name", this.menuModels.get(position).name);
                intent.putExtra("color", this.menuModels.get(position).color);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, getString(R.string.share)).toBundle());
                    return;
                }
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            }
            case 8: {
                Intent intent = new Intent(this, CancelledTrainActivity.class);
                intent.putExtra("name", this.menuModels.get(position).name);
                intent.putExtra("color", this.menuModels.get(position).color);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, view, getString(R.string.share)).toBundle());
                    return;
                }
                startActivity(intent);
                overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            }
            default:
                break;
        }
    }

    
    @Override
    public void onClick(View view) {
        Intent intent;
        // Each of tv_feedback, tv_privacy_policy, tv_rate_this_app and tv_share_app leads to one
        // startActivity, and any other id returns without starting anything. The privacy branch
        // starts its own Intent and returns early; the others share the call at the end.
        int id = view.getId();
        if (id != R.id.tv_feedback) {
            if (id == R.id.tv_privacy_policy) {
                Intent privacyIntent = new Intent(Intent.ACTION_VIEW);
                privacyIntent.setData(Uri.parse("https://developer.example/privacy/"));
                startActivity(privacyIntent);
                return;
            } else if (id == R.id.tv_rate_this_app) {
                intent = new Intent(Intent.ACTION_VIEW);
                // Built from getPackageName() so it points at this app's own store page whatever
                // the package id is.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                intent.setData(uri);
            } else if (id != R.id.tv_share_app) {
                return;
            } else {
                intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Share text carrying the store link for this package, offered to any app that
                // accepts text/plain.
                intent.putExtra(Intent.EXTRA_TEXT, "Find everything about rail. Checkout RailYatra: https://play.google.com/store/apps/details?id=" + getPackageName());
                intent.setType("text/plain");
            }
        } else {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@developer.example"));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback));
            // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the subject comes
            // from R.string.feedback.
            intent = Intent.createChooser(emailIntent, "Send using..");
        }
        startActivity(intent);
    }

    
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // The bound 9 must equal the length of all three arrays and the number of cases in
        // onItemClick, so adding a tile means changing all four together.
        for (int i = 0;i<9;i++)
        {
            MainModel model = new MainModel();
            model.name = menuTitles[i];
            model.color = menuColors[i];
            model.drawable = menuIcons[i];
            menuModels.add(model);
        }

        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.tvToolbar.setText(getString(R.string.app_name));

        // Registered as a drawer listener below so it follows drawer movement; its open and close
        // overrides only pass through to super.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar.toolbar) {

            
            @Override
            public final void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
            }

            
            @Override
            public final void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
            }
        };
        binding.drawerLayout.addDrawerListener(actionBarDrawerToggle);
        // If the drawer indicator is off, this installs the drawer icon with a content description
        // for what a tap would do (close when open, open when closed) and then marks the indicator
        // on.
        if (true != actionBarDrawerToggle.drawerIndicatorEnabled) {
            actionBarDrawerToggle.setActionBarUpIndicator(actionBarDrawerToggle.drawerIcon, actionBarDrawerToggle.drawerLayout.isDrawerOpen() ? actionBarDrawerToggle.closeDrawerContentDescRes : actionBarDrawerToggle.openDrawerContentDescRes);
            actionBarDrawerToggle.drawerIndicatorEnabled = true;
        }
        // Position 1.0 when the drawer is open and 0.0 when it is closed, so the icon matches the
        // drawer state at creation.
        actionBarDrawerToggle.setPosition(actionBarDrawerToggle.drawerLayout.isDrawerOpen() ? 1.0f : 0.0f);
        // True after the block above, so the icon and description are set again for the current
        // state.
        if (actionBarDrawerToggle.drawerIndicatorEnabled) {
            actionBarDrawerToggle.setActionBarUpIndicator(actionBarDrawerToggle.drawerIcon, actionBarDrawerToggle.drawerLayout.isDrawerOpen() ? actionBarDrawerToggle.closeDrawerContentDescRes : actionBarDrawerToggle.openDrawerContentDescRes);
        }
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // A tap on the toolbar's navigation icon closes the drawer when it is open and opens it
        // otherwise.
        binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.drawerLayout.isDrawerOpen()) {
                    binding.drawerLayout.closeDrawer();
                } else {
                    binding.drawerLayout.openDrawer();
                }
            }
        });
        binding.navigationLayout.feedbackText.setOnClickListener(this);
        binding.navigationLayout.shareAppText.setOnClickListener(this);
        binding.navigationLayout.rateAppText.setOnClickListener(this);
        binding.navigationLayout.privacyPolicyText.setOnClickListener(this);
        // Three columns, so the nine tiles form three rows of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        MainMenuAdapter adapter = new MainMenuAdapter(menuModels, this);
        // Tile taps reach onItemClick through this listener.
        adapter.listener = this;
        binding.recyclerView.setAdapter(adapter);
        // With nested scrolling off, the grid does not scroll on its own and moves with the
        // enclosing scroll view.
        binding.recyclerView.setNestedScrollingEnabled(false);


        // Inflated without a parent and added to adLayout before the ad loads; its views stay
        // empty until onAdLoaded fills them.
        final NativeAdBaseBinding adBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.single_row_ads, null);
        binding.adLayout.addView(adBinding.getRoot());
        final NativeAd nativeAd = new NativeAd(this, getString(R.string.facebook_ad_id));
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.e("TANAY","onAdLoaded");
                Log.e("ADS",nativeAd.getAdBody()+"\n"+nativeAd.getAdCallToAction()+"\n"+
                        nativeAd.getAdSocialContext()+"\n"+
                        nativeAd.getAdSubtitle()+"\n"+nativeAd.getAdTitle());
                // Copies the loaded ad's text fields into the row's views.
                adBinding.nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                adBinding.nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                adBinding.nativeAdTitle.setText(nativeAd.getAdTitle());
                adBinding.nativeAdBody.setText(nativeAd.getAdBody());

                // Display the ad icon.
                NativeAd.downloadAndDisplayImage(nativeAd.getAdIcon(), adBinding.nativeAdIcon);

                // Attaches the media view, and AdChoicesView is inserted at index 0 so it comes
                // first among nativeAdRoot's children.
                adBinding.nativeAdMedia.setNativeAd(nativeAd);
                AdChoicesView adChoicesView = new AdChoicesView(MainActivity.this, nativeAd);
                adBinding.nativeAdRoot.addView(adChoicesView, 0);


                // Makes the whole nativeAdRoot respond to taps as the ad.
                nativeAd.registerViewForInteraction(adBinding.nativeAdRoot);
            }

            @Override
            public void onError(AdError adError) {
                Log.e("TANAY","onError "+adError.getErrorMessage());
                // This hides the whole adLayout, including the ad row added above.
                binding.adLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked() {
                Log.e("TANAY","onAdClicked");
            }

            @Override
            public void onLoggingImpression() {
                Log.e("TANAY","onLoggingImpression");
            }

        });
        // Loading starts only after the listener is set, so both callbacks are in place before any
        // result arrives.
        nativeAd.loadAd();



        // Initialise the mobile ads settings manager once
        aly settingManager = aly.a();
        // The lock plus the null check on settingManager.b mean only a caller that finds it null
        // runs the setup; later calls skip it.
        synchronized (aly.a) {
            if (settingManager.b == null) {
                try {
                    ajr managerCreator = akb.b();
                    settingManager.b = ajr.a(this, false, new ajw(managerCreator, this));
                    settingManager.b.a();
                    settingManager.b.a("ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX", ObjectWrapper.wrap(new ama(settingManager, this)));
                } catch (RemoteException exception) {
                    // A RemoteException is logged through jw.c with this message, and onCreate
                    // carries on.
                    jw.c("MobileAdsSettingManager initialization failed", exception);
                }
            }
        }
        // Keeps the grid from taking focus, so it does not pull the scroll position toward itself.
        binding.recyclerView.setFocusable(false);
        // Posted so it runs after the first layout pass, when the scroll view's content has a
        // size. fullScroll jumps to the top, and smoothScrollTo(0, 0) settles at the origin.
        binding.scrollView.post(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_UP);
                binding.scrollView.smoothScrollTo(0, 0);
            }
        });
    }

}
