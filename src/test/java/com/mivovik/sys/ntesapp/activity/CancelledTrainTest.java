/*
 * Robolectric tests drive the cancelled and rescheduled screens as a user would: open the tile,
 * fill the date form, wait for the list screen to fill from the server rule, then check the rows,
 * taps and search box. UserSteps supplies navigation and waiting; search and list are the two ways
 * into the list screen, through the form or by a direct intent. Rows are compared as the ordered
 * texts they show.
 */
package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mivovik.sys.ntesapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

// Cancelled and rescheduled trains from main tiles 7 and 8: the date form and the list with its
// search box (primary service first, then the alternate).
@RunWith(RobolectricTestRunner.class)
public class CancelledTrainTest {

    /**
     * Shown texts of the two cancelled rows for a Sunday, four per row: number and name, from, to
     * and a time. Both the form path and the failover path must give exactly this.
     */
    private static final List<String> CANCELLED_SUNDAY = List.of(
            "12955 JAIPUR SF EXPRESS", "MUMBAI CENTRAL", "JAIPUR", "18:40",
            "12303 POORVA EXPRESS", "HOWRAH JN", "NEW DELHI", "08:00");

    /**
     * A JUnit rule field is made anew for each test, so switching the primary off in one test does
     * not carry into the next.
     */
    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void cancelledTileListsTheDatesTrainsWhichOpenARouteAndTheSearchFilters() throws Exception {
        CancelledTrainActivity form = UserSteps.tile(R.string.cancelled_trains, CancelledTrainActivity.class);
        CancelledTrain2Activity result = search(form, "2026-12-20");
        View list = result.findViewById(R.id.recycler_view);
        // The list fills asynchronously after the request, so the test waits until any text shows
        // before comparing.
        UserSteps.await(() -> !UserSteps.shown(list).isEmpty());
        assertEquals(CANCELLED_SUNDAY, UserSteps.shown(list));

        // Row 1 is the second train; tapping it must open the route screen with number and name
        // split from the shown 12303 POORVA EXPRESS.
        UserSteps.rows(result).getChildAt(1).performClick();
        Intent route = shadowOf(result).getNextStartedActivity();
        assertEquals(TrainRoute2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("12303", route.getStringExtra("train_no"));
        assertEquals("POORVA EXPRESS", route.getStringExtra("train_name"));

        ((EditText) result.findViewById(R.id.et_search)).setText("howrah");
        // Lower-case "howrah" still matches HOWRAH JN, so filtering ignores case and looks at
        // station names; only the second row's four texts, elements 4 to 7, remain.
        assertEquals(CANCELLED_SUNDAY.subList(4, 8), UserSteps.shown(list));
        UserSteps.back(result, form);
    }

    @Test
    public void rescheduledTileListsTheDatesRescheduledTrains() throws Exception {
        CancelledTrain2Activity result = search(UserSteps.tile(R.string.rescheduled_trains, CancelledTrainActivity.class), "2026-12-16");
        View list = result.findViewById(R.id.recycler_view);
        UserSteps.await(() -> !UserSteps.shown(list).isEmpty());
        List<String> row = UserSteps.shown(list);
        // The last text, 120, is read from the end so the check holds however many texts the row
        // shows between the stations and it.
        assertEquals(List.of("12621 TAMIL NADU EXPRESS", "CHENNAI CENTRAL", "NEW DELHI"), row.subList(0, 3));
        assertEquals("120", row.get(row.size() - 1));

        UserSteps.rows(result).getChildAt(0).performClick();
        assertEquals("12621", shadowOf(result).getNextStartedActivity().getStringExtra("train_no"));
    }

    @Test
    public void formAsksForADateAndADateNeitherServiceReadsShowsRetry() throws Exception {
        CancelledTrainActivity form = UserSteps.tile(R.string.cancelled_trains, CancelledTrainActivity.class);
        ((EditText) form.findViewById(R.id.et_date)).setText("");
        form.findViewById(R.id.fab).performClick();
        assertEquals(form.getString(R.string.enter_date), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // The alternate answers OK with no trains: the retry layout shows without a message.
        CancelledTrain2Activity result = search(form, "2026-13-45");
        View retry = result.findViewById(R.id.ll_retry);
        UserSteps.await(() -> retry.getVisibility() == View.VISIBLE);
        // Once retry shows, the progress indicator must be gone, so the two are never visible
        // together.
        assertEquals(View.GONE, result.findViewById(R.id.progress).getVisibility());
        // A tap hides retry at once and asks again; the same unreadable date fails again, so retry
        // comes back.
        retry.performClick();
        assertEquals(View.GONE, retry.getVisibility());
        UserSteps.await(() -> retry.getVisibility() == View.VISIBLE);
    }

    @Test
    public void primaryFailingGivesTheAlternatesListForTheChosenDateInEitherMode() throws Exception {
        // From here on every request to the primary service fails, so both screens must fall back
        // to the alternate.
        server.primaryDown();
        // Launched directly with the intent the form would send, dates as yyyyMMdd; both screens
        // load at once and are awaited together.
        CancelledTrain2Activity cancelled = UserSteps.launch(CancelledTrain2Activity.class, list(R.string.cancelled_trains, "20261220"));
        CancelledTrain2Activity rescheduled = UserSteps.launch(CancelledTrain2Activity.class, list(R.string.rescheduled_trains, "20261215"));
        View cancelledList = cancelled.findViewById(R.id.recycler_view);
        View rescheduledList = rescheduled.findViewById(R.id.recycler_view);
        UserSteps.await(() -> !UserSteps.shown(cancelledList).isEmpty() && !UserSteps.shown(rescheduledList).isEmpty());
        // The stand-in's own day is a Wednesday: these are the lists of the dates asked for.
        assertEquals(CANCELLED_SUNDAY, UserSteps.shown(cancelledList));
        // Rescheduled rows for 20261215 are checked by the first text of each, in the alternate's
        // order.
        assertEquals("12925 PASCHIM EXPRESS", UserSteps.shown(UserSteps.rows(rescheduled).getChildAt(0)).get(0));
        assertEquals("12302 HOWRAH RAJDHANI", UserSteps.shown(UserSteps.rows(rescheduled).getChildAt(1)).get(0));

        UserSteps.rows(rescheduled).getChildAt(1).performClick();
        // The number handed to the route screen is split from the alternate's row text, as on the
        // primary path.
        assertEquals("12302", shadowOf(rescheduled).getNextStartedActivity().getStringExtra("train_no"));
    }

    @Test
    @Config(qualifiers = "mr")
    public void aMarathiDeviceSendsTodaysDateInTheDigitsTheServicesRead() {
        CancelledTrainActivity form = UserSteps.tile(R.string.cancelled_trains, CancelledTrainActivity.class);
        form.findViewById(R.id.fab).performClick();
        // [0-9]{8} accepts only eight ASCII digits, yyyyMMdd like 20261220, so a Marathi locale
        // must not change the digits written.
        assertTrue(shadowOf(form).getNextStartedActivity().getStringExtra("date").matches("[0-9]{8}"));
    }

    /** Types the date and taps the button: the list screen the form starts. */
    private static CancelledTrain2Activity search(CancelledTrainActivity form, String date) {
        ((EditText) form.findViewById(R.id.et_date)).setText(date);
        form.findViewById(R.id.fab).performClick();
        return UserSteps.follow(form, CancelledTrain2Activity.class);
    }

    /** What the form sends for the tile's title and the date. */
    private static Intent list(int title, String date) {
        // "name" carries the tile's title, which picks cancelled or rescheduled, and "date" the
        // day to load; the two launches above differ only in these extras and get different lists.
        return new Intent(RuntimeEnvironment.getApplication(), CancelledTrain2Activity.class)
                .putExtra("name", RuntimeEnvironment.getApplication().getString(title)).putExtra("date", date);
    }
}
