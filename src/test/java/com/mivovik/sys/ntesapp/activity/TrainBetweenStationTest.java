package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mivovik.sys.ntesapp.StandInServer;
import com.mivovik.sys.ntesapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

// Trains between stations: tile 4, the search form, the result list and its fallbacks.
@RunWith(RobolectricTestRunner.class)
public class TrainBetweenStationTest {

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void searchListsTheDaysTrainsOpensARouteAndKeepsThePair() throws Exception {
        ActivityController<TrainBetweenStationActivity> form = Screens.openTile(4, TrainBetweenStationActivity.class);
        TrainBetweenStationActivity search = form.get();
        Screens.pickStation(search.binding.etSourceStation, "mumbai", "BCT");
        Screens.pickStation(search.binding.etDestStation, "ndls", "NDLS");
        search.binding.etDate.setText("2026-12-16");
        search.binding.fab.performClick();

        TrainBetweenStationActivity2 result = Screens.next(search, TrainBetweenStationActivity2.class).get();
        View list = result.findViewById(R.id.recycler_view);
        StandInServer.await(() -> !Screens.texts(list).isEmpty());
        assertEquals("Trains between: MUMBAI CENTRAL \u2192 NEW DELHI", Screens.texts(result.findViewById(R.id.tv_text)).get(0));
        assertEquals("On Date: 2026-12-16", Screens.texts(result.findViewById(R.id.tv_text_date)).get(0));
        assertEquals(List.of("12951 MUMBAI RAJDHANI", "MUMBAI CENTRAL", "17:00", "NEW DELHI", "08:32"),
                Screens.texts(list));

        Screens.row(list, 0).performClick();
        Intent route = shadowOf(result).getNextStartedActivity();
        assertEquals(TrainRoute2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("12951", route.getStringExtra("train_no"));
        assertEquals("MUMBAI RAJDHANI", route.getStringExtra("train_name"));

        result.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(result).getResultCode());
        form.pause().resume();
        assertEquals(List.of("MUMBAI CENTRAL", "NEW DELHI"), Screens.texts(search.binding.pastSearchLayout.recyclerView));
    }

    @Test
    public void formAsksForBothStationsAndTwoDifferentOnes() throws Exception {
        TrainBetweenStationActivity search = Screens.openTile(4, TrainBetweenStationActivity.class).get();
        search.binding.etSourceStation.setText("MUMBAI CENTRAL");
        search.binding.fab.performClick();
        assertEquals("Please select Source Station", search.binding.etSourceStation.getError().toString());

        Screens.pickStation(search.binding.etSourceStation, "mumbai", "BCT");
        search.binding.fab.performClick();
        assertEquals(null, search.binding.etSourceStation.getError());
        assertEquals("PLease select Destination Station", search.binding.etDestStation.getError().toString());

        Screens.pickStation(search.binding.etDestStation, "bct", "BCT");
        search.binding.fab.performClick();
        assertEquals("Source and destination can't be same", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void primaryDownGivesTheAlternatesTrainsThatRunOnTheDatesWeekday() throws Exception {
        Runnable servicesUp = Screens.primaryDown();
        TrainBetweenStationActivity2 result = Robolectric.buildActivity(TrainBetweenStationActivity2.class, results()).setup().get();
        servicesUp.run();
        View list = result.findViewById(R.id.recycler_view);
        StandInServer.await(() -> !Screens.texts(list).isEmpty());
        // 22209 leaves Mumbai on Tuesdays and Fridays only, so the Wednesday keeps 12951 alone.
        assertEquals(List.of("12951 MUMBAI RAJDHANI", "MUMBAI CENTRAL", "17:00", "NEW DELHI", "08:32"), Screens.texts(list));
        assertEquals("On Date: 2026-12-16", Screens.texts(result.findViewById(R.id.tv_text_date)).get(0));

        Screens.row(list, 0).performClick();
        assertEquals("12951", shadowOf(result).getNextStartedActivity().getStringExtra("train_no"));
    }

    @Test
    public void bothDownShowRetryWhichAsksThePrimaryAgain() throws Exception {
        Runnable servicesUp = Screens.servicesDown();
        TrainBetweenStationActivity2 result = Robolectric.buildActivity(TrainBetweenStationActivity2.class, results()).setup().get();
        View retry = result.findViewById(R.id.ll_retry);
        StandInServer.await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(result.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());

        servicesUp.run();
        retry.performClick();
        View list = result.findViewById(R.id.recycler_view);
        StandInServer.await(() -> !Screens.texts(list).isEmpty());
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals("12951 MUMBAI RAJDHANI", Screens.texts(list).get(0));
    }

    /** What the form sends for Mumbai Central to New Delhi on the stand-in's Wednesday. */
    private static Intent results() {
        return new Intent(RuntimeEnvironment.getApplication(), TrainBetweenStationActivity2.class)
                .putExtra("source_station_code", "BCT").putExtra("dest_station_code", "NDLS")
                .putExtra("source_station_name", "MUMBAI CENTRAL").putExtra("dest_station_name", "NEW DELHI")
                .putExtra("date", "20261216").putExtra("alternate_date", "2026-12-16");
    }
}
