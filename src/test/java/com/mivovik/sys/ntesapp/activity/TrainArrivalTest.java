package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

// Train arrivals from main tile 6: the station form, the arrivals list (primary service first,
// then the alternate) and the past searches.
@RunWith(RobolectricTestRunner.class)
public class TrainArrivalTest {

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void searchListsTheTrainsDueInTheWindowOpensARouteAndKeepsTheStation() throws Exception {
        TrainArrivalActivity search = UserSteps.tile(R.string.train_arrival, TrainArrivalActivity.class);
        // Types "delhi" and picks the suggestion containing NEW DELHI, which is what records the
        // station code the form sends.
        UserSteps.pick(search.binding.etSourceStation, "delhi", "NEW DELHI");
        // rad_2 is the window option that the result header reads back as 4 hours.
        search.findViewById(R.id.rad_2).performClick();
        search.binding.fab.performClick();

        TrainArrivalActivity2 result = UserSteps.follow(search, TrainArrivalActivity2.class);
        assertEquals(List.of("Station: NEW DELHI, Trains in Next: 4 hours"), UserSteps.shown(result.findViewById(R.id.tv_text)));
        View list = result.findViewById(R.id.recycler_view);
        // The list fills from another thread, so the test waits for any text before reading it.
        UserSteps.await(() -> !UserSteps.shown(list).isEmpty());
        // The first two texts of the list are the first row's train number and name.
        assertEquals(List.of("22209", "MUMBAI NEW DELHI DURONTO"), UserSteps.shown(list).subList(0, 2));

        // Tapping the first row opens the route screen with that train's number and name as
        // extras.
        UserSteps.rows(result).getChildAt(0).performClick();
        Intent route = shadowOf(result).getNextStartedActivity();
        assertEquals(TrainRoute2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("22209", route.getStringExtra("train_no"));
        assertEquals("MUMBAI NEW DELHI DURONTO", route.getStringExtra("train_name"));

        // Returning runs the form's resume, which shows the searched station with its code.
        UserSteps.back(result, search);
        assertEquals(List.of("NEW DELHI (NDLS)"), UserSteps.shown(search.binding.pastSearchLayout.recyclerView));
    }

    @Test
    public void emptyOrRetypedStationFieldAsksForAValidStation() throws Exception {
        TrainArrivalActivity search = UserSteps.tile(R.string.train_arrival, TrainArrivalActivity.class);
        search.binding.fab.performClick();
        assertEquals(search.getString(R.string.enter_valid_station), search.binding.etSourceStation.getError().toString());
        assertNull(shadowOf(search).getNextStartedActivity());

        // A picked station typed over is no longer the one whose code would be sent.
        UserSteps.pick(search.binding.etSourceStation, "delhi", "NEW DELHI");
        search.binding.etSourceStation.setText("MUMBAI CENTRAL");
        search.binding.fab.performClick();
        assertEquals(search.getString(R.string.enter_valid_station), search.binding.etSourceStation.getError().toString());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void primaryFailingGivesTheAlternatesList() throws Exception {
        // Breaks only the primary's paths, so the list must come from the alternate, whose first
        // train differs from the primary's.
        server.primaryDown();
        TrainArrivalActivity2 result = UserSteps.launch(TrainArrivalActivity2.class, arrivals("UMB"));
        View list = result.findViewById(R.id.recycler_view);
        UserSteps.await(() -> !UserSteps.shown(list).isEmpty());
        assertEquals(List.of("12925", "PASCHIM EXPRESS"), UserSteps.shown(list).subList(0, 2));

        UserSteps.rows(result).getChildAt(0).performClick();
        assertEquals("12925", shadowOf(result).getNextStartedActivity().getStringExtra("train_no"));
    }

    @Test
    public void stationNeitherServiceKnowsShowsRetry() throws Exception {
        UserSteps.retries(UserSteps.launch(TrainArrivalActivity2.class, arrivals("XXXX")));
    }

    /** What the form sends for the station and the next two hours. */
    private static Intent arrivals(String stationCode) {
        // The hours extra is sent as a string.
        return new Intent(RuntimeEnvironment.getApplication(), TrainArrivalActivity2.class)
                .putExtra("station_code", stationCode).putExtra("station_name", stationCode).putExtra("hours", "2");
    }
}
