/*
 * Exercises live train status from the main tile through the search screen, the status screen and
 * the full route, plus the past-search list shown after returning. The search helpers
 * UserSteps.pick, follow and back move between screens, while the status helper builds a status
 * intent directly so single runs can be tested without the search. Each status check waits for the
 * progress view to go GONE before reading texts, since the status loads in the background. The
 * StandInServer rule is renewed for every test, and the expected station, times and delay all come
 * from its answers for train 12925.
 */
package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivovik.sys.ntesapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

// Live train status from main tile 0: the search screen, the status screen (alternate service
// first, then the primary) and the full route.
@RunWith(RobolectricTestRunner.class)
public class LiveTrainStatusTest {

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void pickedTrainShowsItsStatusAndRouteAndBecomesAPastSearch() throws Exception {
        // Typing only "25" must be enough to bring up 12925 as a suggestion to pick.
        LiveTrainStatusActivity search = UserSteps.tile(R.string.live_train, LiveTrainStatusActivity.class);
        UserSteps.pick(search.binding.trainNumberEdit, "25", "12925");
        // The date is typed as yyyy-MM-dd; the intent reopened from the past search later carries
        // it as 20261215, so the search rewrites it without dashes.
        search.binding.dateEdit.setText("2026-12-15");
        search.binding.fab.performClick();

        // The run that left on 15 Dec is past New Delhi at the stand-in's 10:30 on 16 Dec.
        LiveStatusActivity status = UserSteps.follow(search, LiveStatusActivity.class);
        // The progress view going GONE marks the status load as finished, so the texts below are
        // final.
        UserSteps.await(() -> status.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals("12925 - PASCHIM EXPRESS", text(status, R.id.tv_train_name));
        assertEquals("BDTS", text(status, R.id.tv_start_code));
        assertEquals("ASR", text(status, R.id.tv_end_code));
        assertEquals("BANDRA TERMINUS -> AMRITSAR JN", text(status, R.id.tv_train_from_to));
        // The status card shows the current station among its bound texts.
        assertTrue(UserSteps.shown(status.findViewById(R.id.ll_content)).contains("NEW DELHI"));
        assertEquals("07:35  16 Dec 2026", text(status, R.id.tv_scheduled_arrival));
        assertEquals("08:07  16 Dec 2026", text(status, R.id.tv_act_arrival));
        // The delay is the gap between scheduled and actual arrival: 08:07 minus 07:35 gives 32
        // minutes.
        assertEquals("32 mins", text(status, R.id.tv_delay_arr));
        assertEquals("Train departed from NEW DELHI(NDLS) and late by 32 minutes.", text(status, R.id.tv_delay_act));

        status.findViewById(R.id.tv_full_route).performClick();
        LiveTrainRouteActivity route = UserSteps.follow(status, LiveTrainRouteActivity.class);
        ViewGroup rows = UserSteps.rows(route);
        // Fourteen stops are expected, with NEW DELHI at row 10 and the next stop at row 11.
        assertEquals(14, rows.getChildCount());
        assertEquals("NEW DELHI (NDLS)", text(rows.getChildAt(10), R.id.tv_stationName));
        // Passed stations up to New Delhi are marked, Ambala ahead is not.
        assertNotNull(((ImageView) rows.getChildAt(10).findViewById(R.id.iv_train_status)).getColorFilter());
        assertNull(((ImageView) rows.getChildAt(11).findViewById(R.id.iv_train_status)).getColorFilter());

        // After returning, the status screen's result is RESULT_OK and the search shows the
        // past-search container with the train just viewed.
        UserSteps.back(status, search);
        assertEquals(Activity.RESULT_OK, shadowOf(status).getResultCode());
        View past = search.binding.pastSearchLayout.container;
        assertEquals(View.VISIBLE, past.getVisibility());
        assertEquals("12925 - PASCHIM EXPRESS", text(past, R.id.tv_train_num));

        // A past search opens the status again for its date; its cross forgets it.
        past.findViewById(R.id.ll_1).performClick();
        // The started intent is taken off the queue so the cross click below is checked on its
        // own.
        Intent again = shadowOf(search).getNextStartedActivity();
        assertEquals("12925", again.getStringExtra("train_no"));
        assertEquals("20261215", again.getStringExtra("date"));
        past.findViewById(R.id.iv_cross).performClick();
        // Once the cross is tapped the row's train text view is gone from the container.
        assertNull(past.findViewById(R.id.tv_train_num));
    }

    @Test
    public void searchNeedsAPickedTrainAndADate() throws Exception {
        LiveTrainStatusActivity search = UserSteps.screen(LiveTrainStatusActivity.class, R.string.live_train);
        // Text typed without picking a suggestion is not a picked train, so the field gets the
        // select-train error.
        search.binding.trainNumberEdit.setText("12925");
        search.binding.fab.performClick();
        assertEquals(search.getString(R.string.select_train), search.binding.trainNumberEdit.getError().toString());

        // A picked train typed over is no longer picked.
        UserSteps.pick(search.binding.trainNumberEdit, "25", "12925");
        // Overwriting the picked text drops the pick, so the same error returns.
        search.binding.trainNumberEdit.setText("12951");
        search.binding.fab.performClick();
        assertEquals(search.getString(R.string.select_train), search.binding.trainNumberEdit.getError().toString());

        UserSteps.pick(search.binding.trainNumberEdit, "25", "12925");
        // With a valid pick but an empty date, the train error is cleared and only the enter-date
        // toast appears; nothing is started.
        search.binding.dateEdit.setText("");
        search.binding.fab.performClick();
        assertNull(search.binding.trainNumberEdit.getError());
        assertEquals(search.getString(R.string.enter_date), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void runTheAlternateDoesNotListComesFromThePrimary() throws Exception {
        // The alternate lists only the runs of the last days; the primary knows the one of 1 Dec.
        LiveStatusActivity status = UserSteps.launch(LiveStatusActivity.class, status("12925", "20261201"));
        UserSteps.await(() -> status.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, status.findViewById(R.id.ll_content).getVisibility());
        assertEquals("BDTS", text(status, R.id.tv_start_code));
        List<String> card = UserSteps.shown(status.findViewById(R.id.ll_content));
        // The card's text list is the failure message, so a miss shows everything the card bound.
        assertTrue(card.toString(), card.contains("AMRITSAR JN"));
        assertTrue(text(status, R.id.tv_delay_act).startsWith("Reached its destination AMRITSAR JN (ASR)"));
    }

    @Test
    @Config(qualifiers = "mr")
    public void aMarathiDeviceWritesDatesAsTheServicesDo() throws Exception {
        // The search sends today's date in the digits the services read.
        LiveTrainStatusActivity search = UserSteps.screen(LiveTrainStatusActivity.class, R.string.live_train);
        UserSteps.pick(search.binding.trainNumberEdit, "25", "12925");
        search.binding.fab.performClick();
        // No date is typed here, so the search sends today's date; the eight-digit regex requires
        // ASCII digits on a Marathi device.
        assertTrue(shadowOf(search).getNextStartedActivity().getStringExtra("date").matches("[0-9]{8}"));

        // The run's start date is matched in the alternate's English month names.
        LiveStatusActivity status = UserSteps.launch(LiveStatusActivity.class, status("12925", "20261215"));
        UserSteps.await(() -> status.findViewById(R.id.progress).getVisibility() == View.GONE);
        // Same run and expected text as the first test, now read under the Marathi locale.
        assertEquals("Train departed from NEW DELHI(NDLS) and late by 32 minutes.", text(status, R.id.tv_delay_act));
    }

    @Test
    public void runNeitherServiceKnowsShowsRetry() throws Exception {
        // 12303 does not run on Fridays.
        LiveStatusActivity status = UserSteps.launch(LiveStatusActivity.class, status("12303", "20261218"));
        // The status screen must settle on retry, with the content layout left hidden.
        UserSteps.retries(status);
        assertEquals(View.GONE, status.findViewById(R.id.ll_content).getVisibility());
    }

    private static Intent status(String trainNo, String date) {
        // train_name is given the number too; these tests assert nothing from it.
        return new Intent(RuntimeEnvironment.getApplication(), LiveStatusActivity.class)
                .putExtra("train_no", trainNo).putExtra("train_name", trainNo).putExtra("date", date);
    }

    /**
     * Reads a TextView found in the activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads a TextView found in a row or container view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
