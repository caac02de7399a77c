/*
 * Checks the app's start and main menu under Robolectric. The splash must open MainActivity only
 * after its delay and never after back is pressed. Each of the nine tiles must start its screen
 * with the tile's title and colour as extras. The drawer's links must fire their mail, share,
 * store and web intents. TITLES, SCREENS and the colour list are parallel arrays indexed by tile
 * position.
 */
package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mivovik.sys.ntesapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

// The start: the launcher's splash opens MainActivity, whose tiles and drawer links start their screens.
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Titles in the order the tiles appear, which is also the order the first test compares as a
     * list.
     */
    private static final int[] TITLES = {R.string.live_train, R.string.pnr_status, R.string.train_route,
            R.string.seat_availability, R.string.train_between_status, R.string.fare_enquiry,
            R.string.train_arrival, R.string.cancelled_trains, R.string.rescheduled_trains};
    /**
     * The last two tiles both open CancelledTrainActivity. The screens are told apart only by the
     * name extra checked in the tap test.
     */
    private static final Class<?>[] SCREENS = {LiveTrainStatusActivity.class, PnrStatusActivity.class,
            TrainRouteActivity.class, TrainSeatAvailabilityActivity.class, TrainBetweenStationActivity.class,
            TrainFareEnquiryActivity.class, TrainArrivalActivity.class, CancelledTrainActivity.class,
            CancelledTrainActivity.class};

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherOpensMainMenuWithNineTilesAfterTheSplash() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // 3900 ms falls just short of the 4 s splash delay, so nothing may have started yet. The
        // next 200 ms brings the total to 4100 ms, past the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        // peek leaves any intent in place, so a premature start would still show up in the later
        // get.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Opening the started intent through UserSteps idles the looper, so the tile list is laid
        // out before it is read.
        MainActivity main = UserSteps.launch(MainActivity.class, next);
        List<String> titles = new ArrayList<>();
        for (TextView tile : UserSteps.tiles(main)) {
            titles.add(tile.getText().toString());
        }
        List<String> expected = new ArrayList<>();
        for (int title : TITLES) {
            expected.add(context.getString(title));
        }
        assertEquals(expected, titles);
        // The native ad answers "no ad", so its row is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.ll_ad).getVisibility());
    }

    @Test
    public void backDuringTheSplashOpensNothing() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, SplashActivity.class);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Back is pressed and the whole lifecycle is run down before the delay expires. After 4100
        // ms, any start still scheduled would have fired.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4100));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void tappedTileStartsItsScreenWithNameAndColor() {
        MainActivity main = UserSteps.launch(MainActivity.class, new Intent(context, MainActivity.class));
        List<TextView> tiles = UserSteps.tiles(main);
        String[] colors = {"#FFFD4D4D", "#FFFFA200", "#FFF100A4", "#FF29C0DA", "#FF51A300", "#FFF4CF00",
                "#519fed", "#FF54BC81", "#FFFF7700"};
        // The tile's TextView sits two levels below the clickable tile, so the grandparent is
        // clicked. Each get consumes that tile's intent, so the next pass sees only its own.
        for (int i = 0; i < 9; i++) {
            ((View) tiles.get(i).getParent().getParent()).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
            assertEquals(context.getString(TITLES[i]), started.getStringExtra("name"));
            assertEquals(colors[i], started.getStringExtra("color"));
        }
    }

    @Test
    public void toolbarButtonTogglesTheDrawerWhoseLinksStartTheirIntents() {
        MainActivity main = UserSteps.launch(MainActivity.class, new Intent(context, MainActivity.class));
        DrawerLayout drawer = main.binding.drawerLayout;
        ImageButton navigation = null;
        // The last ImageButton among the toolbar's children is taken as the navigation button that
        // toggles the drawer.
        for (int i = 0; i < main.binding.toolbar.toolbar.getChildCount(); i++) {
            if (main.binding.toolbar.toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = (ImageButton) main.binding.toolbar.toolbar.getChildAt(i);
            }
        }
        navigation.performClick();
        assertTrue(drawer.isDrawerOpen());
        navigation.performClick();
        assertFalse(drawer.isDrawerOpen());

        // Feedback wraps a mailto SENDTO intent in a chooser, so the mail intent is read out of
        // EXTRA_INTENT.
        main.binding.navigationLayout.feedbackText.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@developer.example", mail.getDataString());
        assertEquals(context.getString(R.string.feedback), mail.getStringExtra(Intent.EXTRA_SUBJECT));

        main.binding.navigationLayout.shareAppText.performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the end of the shared text is pinned: the link must name the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.mivovik.sys.ntesapp"));

        main.binding.navigationLayout.rateAppText.performClick();
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.mivovik.sys.ntesapp", rate.getDataString());

        main.binding.navigationLayout.privacyPolicyText.performClick();
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://developer.example/privacy/", privacy.getDataString());
    }
}
