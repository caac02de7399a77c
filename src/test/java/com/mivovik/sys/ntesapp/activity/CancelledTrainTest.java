package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

// Cancelled and rescheduled trains: tiles 7 and 8, the date form, the list with its search box, and the fallbacks.
@RunWith(RobolectricTestRunner.class)
public class CancelledTrainTest {

    private static final List<String> CANCELLED_SUNDAY = List.of(
            "12955 JAIPUR SF EXPRESS", "MUMBAI CENTRAL", "JAIPUR", "18:40",
            "12303 POORVA EXPRESS", "HOWRAH JN", "NEW DELHI", "08:00");

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void cancelledTileListsTheDatesTrainsWhichOpenARouteAndTheSearchFilters() throws Exception {
        CancelledTrain2Activity result = search(7, "2026-12-20");
        View list = result.findViewById(R.id.recycler_view);
        StandInServer.await(() -> !Screens.texts(list).isEmpty());
        assertEquals(CANCELLED_SUNDAY, Screens.texts(list));

        Screens.row(list, 1).performClick();
        Intent route = shadowOf(result).getNextStartedActivity();
        assertEquals(TrainRoute2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("12303", route.getStringExtra("train_no"));
        assertEquals("POORVA EXPRESS", route.getStringExtra("train_name"));

        ((EditText) result.findViewById(R.id.et_search)).setText("howrah");
        assertEquals(CANCELLED_SUNDAY.subList(4, 8), Screens.texts(list));

        result.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
    }

    @Test
    public void rescheduledTileListsTheDatesRescheduledTrains() throws Exception {
        CancelledTrain2Activity result = search(8, "2026-12-16");
        View list = result.findViewById(R.id.recycler_view);
        StandInServer.await(() -> !Screens.texts(list).isEmpty());
        List<String> row = Screens.texts(list);
        assertEquals(List.of("12621 TAMIL NADU EXPRESS", "CHENNAI CENTRAL", "NEW DELHI"), row.subList(0, 3));
        assertEquals("120", row.get(row.size() - 1));

        Screens.row(list, 0).performClick();
        assertEquals("12621", shadowOf(result).getNextStartedActivity().getStringExtra("train_no"));
    }

    @Test
    public void emptyDateAsksForADate() {
        CancelledTrainActivity form = Screens.openTile(7, CancelledTrainActivity.class).get();
        ((EditText) form.findViewById(R.id.et_date)).setText("");
        form.findViewById(R.id.fab).performClick();
        assertEquals(form.getString(R.string.enter_date), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void primaryDownGivesTheAlternatesListForTheChosenDateInEitherMode() throws Exception {
        Runnable servicesUp = Screens.primaryDown();
        CancelledTrain2Activity cancelled = Robolectric.buildActivity(CancelledTrain2Activity.class,
                list(R.string.cancelled_trains, "20261220")).setup().get();
        CancelledTrain2Activity rescheduled = Robolectric.buildActivity(CancelledTrain2Activity.class,
                list(R.string.rescheduled_trains, "20261215")).setup().get();
        servicesUp.run();
        View cancelledList = cancelled.findViewById(R.id.recycler_view);
        View rescheduledList = rescheduled.findViewById(R.id.recycler_view);
        StandInServer.await(() -> !Screens.texts(cancelledList).isEmpty() && !Screens.texts(rescheduledList).isEmpty());
        assertEquals(CANCELLED_SUNDAY, Screens.texts(cancelledList));
        assertEquals("12925 PASCHIM EXPRESS", Screens.texts(Screens.row(rescheduledList, 0)).get(0));
        assertEquals("12302 HOWRAH RAJDHANI", Screens.texts(Screens.row(rescheduledList, 1)).get(0));

        Screens.row(rescheduledList, 1).performClick();
        assertEquals("12302", shadowOf(rescheduled).getNextStartedActivity().getStringExtra("train_no"));
    }

    @Test
    public void bothDownShowRetryWhichAsksThePrimaryAgain() throws Exception {
        Runnable servicesUp = Screens.servicesDown();
        CancelledTrain2Activity result = Robolectric.buildActivity(CancelledTrain2Activity.class,
                list(R.string.cancelled_trains, "20261220")).setup().get();
        View retry = result.findViewById(R.id.ll_retry);
        StandInServer.await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(result.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());

        servicesUp.run();
        retry.performClick();
        View list = result.findViewById(R.id.recycler_view);
        StandInServer.await(() -> !Screens.texts(list).isEmpty());
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(CANCELLED_SUNDAY, Screens.texts(list));
    }

    /** Opens the tile, types the date and taps the button: the list screen the form starts. */
    private static CancelledTrain2Activity search(int tile, String date) {
        CancelledTrainActivity form = Screens.openTile(tile, CancelledTrainActivity.class).get();
        ((EditText) form.findViewById(R.id.et_date)).setText(date);
        form.findViewById(R.id.fab).performClick();
        return Screens.next(form, CancelledTrain2Activity.class).get();
    }

    /** What the form sends for the tile's title and the date. */
    private static Intent list(int title, String date) {
        return new Intent(RuntimeEnvironment.getApplication(), CancelledTrain2Activity.class)
                .putExtra("name", RuntimeEnvironment.getApplication().getString(title)).putExtra("date", date);
    }
}
