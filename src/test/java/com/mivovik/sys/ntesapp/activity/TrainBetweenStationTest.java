package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;

// Trains between stations from main tile 4: the search form, the result list (primary service
// first, then the alternate) and the recent searches.
@RunWith(RobolectricTestRunner.class)
public class TrainBetweenStationTest {

    /**
     * All texts of the single expected row: number and name, source, departure, destination,
     * arrival. Comparing the whole list also proves there is no second row.
     */
    private static final List<String> RAJDHANI = List.of("12951 MUMBAI RAJDHANI", "MUMBAI CENTRAL", "17:00", "NEW DELHI", "08:32");

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void searchListsTheDaysTrainsOpensARouteAndKeepsThePair() throws Exception {
        TrainBetweenStationActivity search = UserSteps.tile(R.string.train_between_status, TrainBetweenStationActivity.class);
        UserSteps.pick(search.binding.etSourceStation, "mumbai", "MUMBAI CENTRAL");
        UserSteps.pick(search.binding.etDestStation, "ndls", "NEW DELHI");
        // The date is typed in ISO form, and the result header shows it back unchanged.
        search.binding.etDate.setText("2026-12-16");
        search.binding.fab.performClick();

        TrainBetweenStationActivity2 result = UserSteps.follow(search, TrainBetweenStationActivity2.class);
        View list = result.findViewById(R.id.recycler_view);
        UserSteps.await(() -> !UserSteps.shown(list).isEmpty());
        assertEquals(List.of("Trains between: MUMBAI CENTRAL \u2192 NEW DELHI"), UserSteps.shown(result.findViewById(R.id.tv_text)));
        assertEquals(List.of("On Date: 2026-12-16"), UserSteps.shown(result.findViewById(R.id.tv_text_date)));
        // The primary answers exactly one train for this pair and date.
        assertEquals(RAJDHANI, UserSteps.shown(list));

        UserSteps.rows(result).getChildAt(0).performClick();
        Intent route = shadowOf(result).getNextStartedActivity();
        assertEquals(TrainRoute2Activity.class.getName(), route.getComponent().getClassName());
        assertEquals("12951", route.getStringExtra("train_no"));
        assertEquals("MUMBAI RAJDHANI", route.getStringExtra("train_name"));

        UserSteps.back(result, search);
        // The pair is kept as two separate station texts in the past-search list.
        assertEquals(List.of("MUMBAI CENTRAL", "NEW DELHI"), UserSteps.shown(search.binding.pastSearchLayout.recyclerView));
    }

    @Test
    public void formAsksForBothStationsAndTwoDifferentOnes() throws Exception {
        TrainBetweenStationActivity search = UserSteps.tile(R.string.train_between_status, TrainBetweenStationActivity.class);
        // Text that was typed but never picked from the suggestions counts as no source station.
        search.binding.etSourceStation.setText("MUMBAI CENTRAL");
        search.binding.fab.performClick();
        assertEquals("Please select Source Station", search.binding.etSourceStation.getError().toString());

        // A picked station typed over is no longer picked.
        UserSteps.pick(search.binding.etSourceStation, "ndls", "NEW DELHI");
        search.binding.etSourceStation.setText("MUMBAI CENTRAL");
        search.binding.fab.performClick();
        assertEquals("Please select Source Station", search.binding.etSourceStation.getError().toString());

        UserSteps.pick(search.binding.etSourceStation, "mumbai", "MUMBAI CENTRAL");
        search.binding.fab.performClick();
        // Once a valid source is picked, its error is cleared and the check moves on to the
        // destination.
        assertNull(search.binding.etSourceStation.getError());
        // The messages are compared as the app spells them.
        assertEquals("PLease select Destination Station", search.binding.etDestStation.getError().toString());

        // "bct" picks MUMBAI CENTRAL again, so both fields name the same station and the form
        // answers with a toast instead of starting a screen.
        UserSteps.pick(search.binding.etDestStation, "bct", "MUMBAI CENTRAL");
        search.binding.fab.performClick();
        assertEquals("Source and destination can't be same", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "mr")
    public void aMarathiDeviceSendsTodaysDateInTheDigitsTheServicesRead() throws Exception {
        // Opened straight with its tile's name and with no date typed, so the form sends its
        // default of today.
        TrainBetweenStationActivity search = UserSteps.screen(TrainBetweenStationActivity.class, R.string.train_between_status);
        UserSteps.pick(search.binding.etSourceStation, "mumbai", "MUMBAI CENTRAL");
        UserSteps.pick(search.binding.etDestStation, "ndls", "NEW DELHI");
        search.binding.fab.performClick();
        assertTrue(shadowOf(search).getNextStartedActivity().getStringExtra("date").matches("[0-9]{8}"));
    }

    @Test
    public void primaryFailingGivesTheAlternatesTrainsThatRunOnTheDatesWeekday() throws Exception {
        server.primaryDown();
        TrainBetweenStationActivity2 result = UserSteps.launch(TrainBetweenStationActivity2.class, results("BCT", "MUMBAI CENTRAL"));
        View list = result.findViewById(R.id.recycler_view);
        UserSteps.await(() -> !UserSteps.shown(list).isEmpty());
        // The alternate also lists 22209, which leaves Mumbai on Tuesdays and Fridays only.
        assertEquals(RAJDHANI, UserSteps.shown(list));
        assertEquals(List.of("On Date: 2026-12-16"), UserSteps.shown(result.findViewById(R.id.tv_text_date)));

        UserSteps.rows(result).getChildAt(0).performClick();
        assertEquals("12951", shadowOf(result).getNextStartedActivity().getStringExtra("train_no"));
    }

    @Test
    public void stationNeitherServiceKnowsShowsRetry() throws Exception {
        UserSteps.retries(UserSteps.launch(TrainBetweenStationActivity2.class, results("XXXX", "NOWHERE")));
    }

    @Test
    public void retryAfterBothFailedOpensTheTrainsThePrimaryLists() throws Exception {
        // Both services answer errors until the retry.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            // Status 500 with a length of -1 sends no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        String up = System.getProperty("api.url");
        System.setProperty("api.url", "http://127.0.0.1:" + failing.getAddress().getPort());
        TrainBetweenStationActivity2 result = UserSteps.launch(TrainBetweenStationActivity2.class, results("BCT", "MUMBAI CENTRAL"));
        View retry = result.findViewById(R.id.ll_retry);
        UserSteps.await(() -> retry.getVisibility() == View.VISIBLE);
        failing.stop(0);
        System.setProperty("api.url", up);

        retry.performClick();
        View list = result.findViewById(R.id.recycler_view);
        UserSteps.await(() -> !UserSteps.shown(list).isEmpty());
        assertEquals(RAJDHANI, UserSteps.shown(list));
        UserSteps.rows(result).getChildAt(0).performClick();
        assertEquals("12951", shadowOf(result).getNextStartedActivity().getStringExtra("train_no"));
    }

    /** What the form sends for the source and New Delhi on the stand-in's Wednesday. */
    private static Intent results(String sourceCode, String sourceName) {
        // The primary is given the date as yyyyMMdd in date, and the alternate is given it as ISO
        // in alternate_date.
        return new Intent(RuntimeEnvironment.getApplication(), TrainBetweenStationActivity2.class)
                .putExtra("source_station_code", sourceCode).putExtra("dest_station_code", "NDLS")
                .putExtra("source_station_name", sourceName).putExtra("dest_station_name", "NEW DELHI")
                .putExtra("date", "20261216").putExtra("alternate_date", "2026-12-16");
    }
}
