package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

// Train arrivals at a station: tile 6, the station form, the arrivals list and its fallbacks.
@RunWith(RobolectricTestRunner.class)
public class TrainArrivalTest {

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void searchListsTheTrainsDueInTheWindowOpensARouteAndKeepsTheStation() throws Exception {
        ActivityController<TrainArrivalActivity> form = Screens.openTile(6, TrainArrivalActivity.class);
        TrainArrivalActivity search = form.get();
        Screens.pickStation(search.binding.etSourceStation, "delhi", "NDLS");
        search.findViewById(R.id.rad_2).performClick();
        search.binding.fab.performClick();

        TrainArrivalActivity2 result = Screens.next(search, TrainArrivalActivity2.class).get();
        assertEquals("Station: NEW DELHI, Trains in Next: 4 hours", Screens.texts(result.findViewById(R.id.tv_text)).get(0));
        View list = result.findViewById(R.id.recycler_view);
        StandInServer.await(() -> !Screens.texts(list).isEmpty());
        assertEquals(List.of("22209", "MUMBAI NEW DELHI DURONTO"), Screens.texts(list).subList(0, 2));

        Screens.row(list, 0).performClick();
        Intent route = shadowOf(result).getNextStartedActivity();
        assertEquals(TrainRoute2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("22209", route.getStringExtra("train_no"));
        assertEquals("MUMBAI NEW DELHI DURONTO", route.getStringExtra("train_name"));

        result.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        form.pause().resume();
        assertEquals(List.of("NEW DELHI (NDLS)"), Screens.texts(search.binding.pastSearchLayout.recyclerView));
    }

    @Test
    public void emptyStationFieldAsksForAValidStation() {
        TrainArrivalActivity search = Screens.openTile(6, TrainArrivalActivity.class).get();
        search.binding.fab.performClick();
        assertEquals(search.getString(R.string.enter_valid_station), search.binding.etSourceStation.getError().toString());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void primaryDownGivesTheAlternatesList() throws Exception {
        Runnable servicesUp = Screens.primaryDown();
        TrainArrivalActivity2 result = Robolectric.buildActivity(TrainArrivalActivity2.class, arrivals()).setup().get();
        servicesUp.run();
        View list = result.findViewById(R.id.recycler_view);
        StandInServer.await(() -> !Screens.texts(list).isEmpty());
        assertEquals(List.of("12925", "PASCHIM EXPRESS"), Screens.texts(list).subList(0, 2));

        Screens.row(list, 0).performClick();
        assertEquals("12925", shadowOf(result).getNextStartedActivity().getStringExtra("train_no"));
    }

    @Test
    public void bothDownShowRetryWhichAsksThePrimaryAgain() throws Exception {
        Runnable servicesUp = Screens.servicesDown();
        TrainArrivalActivity2 result = Robolectric.buildActivity(TrainArrivalActivity2.class, arrivals()).setup().get();
        View retry = result.findViewById(R.id.ll_retry);
        StandInServer.await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(result.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());

        servicesUp.run();
        retry.performClick();
        View list = result.findViewById(R.id.recycler_view);
        StandInServer.await(() -> !Screens.texts(list).isEmpty());
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals("12925", Screens.texts(list).get(0));
    }

    /** What the form sends for Ambala Cantt and the next two hours. */
    private static Intent arrivals() {
        return new Intent(RuntimeEnvironment.getApplication(), TrainArrivalActivity2.class)
                .putExtra("station_code", "UMB").putExtra("station_name", "AMBALA CANTT JN").putExtra("hours", "2");
    }
}
