package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivovik.sys.ntesapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Train route from main tile 2: the search screen and the route screen (primary service first,
// then the alternate).
@RunWith(RobolectricTestRunner.class)
public class TrainRouteTest {

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void pickedTrainShowsItsRoute() throws Exception {
        TrainRouteActivity search = UserSteps.tile(R.string.train_route, TrainRouteActivity.class);
        // Typing "51" is enough to list the suggestion containing 12951.
        UserSteps.pick(search.binding.trainNumberInput, "51", "12951");
        search.binding.fab.performClick();

        TrainRoute2Activity route = UserSteps.follow(search, TrainRoute2Activity.class);
        assertEquals("12951", route.getIntent().getStringExtra("train_no"));
        assertShowsTheRouteOf12951(route);

        UserSteps.back(route, search);
        // Going back must set RESULT_OK with key 1. The default of 0 makes a missing extra fail.
        assertEquals(Activity.RESULT_OK, shadowOf(route).getResultCode());
        assertEquals(1, shadowOf(route).getResultIntent().getIntExtra("key", 0));
    }

    @Test
    public void searchNeedsAPickedTrain() {
        TrainRouteActivity search = UserSteps.tile(R.string.train_route, TrainRouteActivity.class);
        // Text typed without picking a suggestion is rejected with select_train, and nothing
        // starts.
        search.binding.trainNumberInput.setText("12951");
        search.binding.fab.performClick();
        assertEquals(search.getString(R.string.select_train), search.binding.trainNumberInput.getError().toString());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void alternateServiceAnswersWhenThePrimaryFails() throws Exception {
        server.primaryDown();
        assertShowsTheRouteOf12951(UserSteps.launch(TrainRoute2Activity.class, route("12951", "12951 - MUMBAI RAJDHANI")));
    }

    @Test
    public void trainNeitherServiceKnowsShowsRetry() throws Exception {
        UserSteps.retries(UserSteps.launch(TrainRoute2Activity.class, route("99999", "99999")));
    }

    private static void assertShowsTheRouteOf12951(TrainRoute2Activity route) throws InterruptedException {
        // The progress view goes away once loading ends either way. The hidden retry layout then
        // shows that loading succeeded.
        UserSteps.await(() -> route.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(View.GONE, route.findViewById(R.id.ll_retry).getVisibility());
        assertEquals("12951 - MUMBAI RAJDHANI", text(route.findViewById(R.id.tv_trainName)));
        assertEquals("BCT MUMBAI CENTRAL", text(route.findViewById(R.id.tv_SourceIcon)) + " " + text(route.findViewById(R.id.tv_SourceName)));
        assertEquals("NDLS NEW DELHI", text(route.findViewById(R.id.tv_DestIcon)) + " " + text(route.findViewById(R.id.tv_DestName)));
        assertEquals("Runs on: Sun Mon Tue Wed Thu Fri Sat", text(((ViewGroup) route.findViewById(R.id.ll_runs_on)).getChildAt(0)));
        assertEquals("Classes: 1A 2A 3A", text(((ViewGroup) route.findViewById(R.id.ll_class)).getChildAt(0)));
        ViewGroup rows = UserSteps.rows(route);
        // Seven stops in all; the first, fifth and last rows are checked.
        assertEquals(7, rows.getChildCount());
        assertEquals("[1, MUMBAI CENTRAL, BCT, --, 17:00, 1, 0, Halt: --]", row(rows.getChildAt(0)));
        // At Ratlam the train arrives at 00:35 and leaves at 00:38, so the halt is 3. The stop is
        // on day 2 at distance 653.
        assertEquals("[5, RATLAM JN, RTM, 00:35, 00:38, 2, 653, Halt: 3]", row(rows.getChildAt(4)));
        assertEquals("[7, NEW DELHI, NDLS, 08:32, --, 2, 1384, Halt: --]", row(rows.getChildAt(6)));
    }

    private static Intent route(String trainNo, String trainName) {
        return new Intent(RuntimeEnvironment.getApplication(), TrainRoute2Activity.class)
                .putExtra("train_no", trainNo).putExtra("train_name", trainName).putExtra("name", "Train Route");
    }

    // The row's number, station name and code, arrival, departure, day, distance and halt.
    private static String row(View row) {
        // Takes the first eight texts shown in the row and fails if fewer are visible.
        return UserSteps.shown(row).subList(0, 8).toString();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
