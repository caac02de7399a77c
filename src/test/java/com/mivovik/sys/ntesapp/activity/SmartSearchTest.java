/*
 * Tests smart search opened from its launcher entry: two picked stations list today's trains
 * between them, a picked train opens its service options directly, and unpicked or empty fields
 * are refused with errors. From a train row the options screen must start each of four service
 * screens with the train's number and name, and the route screen is followed to check it loads.
 * Starts are read with peekNextStartedActivity and then taken off the queue, so each entry's click
 * is checked on its own. The StandInServer rule is renewed for every test.
 */
package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;

// Smart search from its launcher entry: a station pair lists today's trains, whose rows open the
// four services for one train; a train alone opens them directly.
@RunWith(RobolectricTestRunner.class)
public class SmartSearchTest {

    @Rule
    public StandInServer server = new StandInServer();

    @Test
    public void stationPairListsTodaysTrainsThatOpenTheFourServices() throws Exception {
        // Opens the search the way the launcher does, with ACTION_MAIN and CATEGORY_LAUNCHER.
        SmartSearchActivity search = launcher();
        UserSteps.pick(search.binding.sourceStationEdit, "MUM", "MUMBAI CENTRAL");
        UserSteps.pick(search.binding.destStationEdit, "DELHI", "NEW DELHI");
        search.binding.fab.performClick();

        TrainBetweenStationActivity2 trains = UserSteps.follow(search, TrainBetweenStationActivity2.class);
        UserSteps.await(() -> trains.findViewById(R.id.progress).getVisibility() == View.GONE);
        // The header joins the two station names with a right arrow.
        assertEquals("Trains between: MUMBAI CENTRAL \u2192 NEW DELHI", text(trains.findViewById(R.id.tv_text)));
        // The list is for today's date, formatted here as yyyy-MM-dd.
        assertEquals("On Date: " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(trains.findViewById(R.id.tv_text_date)));
        ViewGroup rows = UserSteps.rows(trains);
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The trailing space matches 12951 itself and not a longer number that starts with
            // those digits.
            if (text(rows.getChildAt(i).findViewById(R.id.tv_train_name)).startsWith("12951 ")) {
                rows.getChildAt(i).performClick();
            }
        }

        SmartOptionActivity options = UserSteps.follow(trains, SmartOptionActivity.class);
        // The two arrays are parallel: entry i must start screen i.
        Class<?>[] screens = {LiveTrainStatusActivity.class, TrainRoute2Activity.class,
                TrainSeatAvailabilityActivity.class, TrainFareEnquiryActivity.class};
        View[] entries = {options.binding.liveTrainLayout, options.binding.trainRouteLayout,
                options.binding.seatAvailabilityLayout, options.binding.fareEnquiryLayout};
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            // Peeking leaves the intent queued, so follow can still open the route screen or
            // getNextStartedActivity can remove it before the next entry is clicked.
            Intent started = shadowOf(options).peekNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // The number is read through String.valueOf so it passes whether an entry puts a
            // String or an Integer.
            assertEquals("12951", String.valueOf(started.getExtras().get("train_no")));
            assertEquals("MUMBAI RAJDHANI", started.getStringExtra("train_name"));
            if (i == 1) {
                // The route screen takes the number as the Integer this entry puts.
                TrainRoute2Activity route = UserSteps.follow(options, TrainRoute2Activity.class);
                UserSteps.await(() -> route.findViewById(R.id.progress).getVisibility() == View.GONE);
                assertEquals("MUMBAI CENTRAL", text(route.findViewById(R.id.tv_SourceName)));
            } else {
                // Takes this entry's intent off the queue so the next peek sees the next entry's
                // start.
                shadowOf(options).getNextStartedActivity();
            }
        }
    }

    @Test
    public void trainAloneOpensItsServices() throws Exception {
        SmartSearchActivity search = launcher();
        UserSteps.pick(search.binding.trainNumberEdit, "129", "12951");
        search.binding.fab.performClick();
        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(SmartOptionActivity.class.getName(), started.getComponent().getClassName());
        // Here train_no is an int extra and train_name joins number and name.
        assertEquals(12951, started.getIntExtra("train_no", 0));
        assertEquals("12951 - MUMBAI RAJDHANI", started.getStringExtra("train_name"));
    }

    @Test
    public void nothingFilledMarksTheThreeFields() {
        SmartSearchActivity search = launcher();
        // With nothing filled, the source, destination and train fields all get their errors and
        // nothing starts.
        search.binding.fab.performClick();
        assertEquals(search.getString(R.string.source_status_empty), search.binding.sourceStationEdit.getError().toString());
        assertEquals(search.getString(R.string.dest_station_empty), search.binding.destStationEdit.getError().toString());
        assertEquals(search.getString(R.string.enter_train_name_or_num), search.binding.trainNumberEdit.getError().toString());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void typedEntriesThatWereNotPickedAreNotSearched() throws Exception {
        SmartSearchActivity search = launcher();
        // Typed train text without a pick does not count as a train.
        search.binding.trainNumberEdit.setText("12951");
        UserSteps.pick(search.binding.sourceStationEdit, "MUM", "MUMBAI CENTRAL");
        UserSteps.pick(search.binding.destStationEdit, "DELHI", "NEW DELHI");
        // Clearing the picked source and typing another station drops the pick, so the source
        // error returns although the destination was picked.
        search.binding.sourceStationEdit.setText("");
        search.binding.sourceStationEdit.setText("AMBALA CANT");
        search.binding.fab.performClick();
        assertEquals(search.getString(R.string.source_status_empty), search.binding.sourceStationEdit.getError().toString());
        assertEquals(search.getString(R.string.enter_train_name_or_num), search.binding.trainNumberEdit.getError().toString());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "mr")
    public void aMarathiDeviceSendsTodaysDateInTheDigitsTheServicesRead() throws Exception {
        SmartSearchActivity search = launcher();
        UserSteps.pick(search.binding.sourceStationEdit, "MUM", "MUMBAI CENTRAL");
        UserSteps.pick(search.binding.destStationEdit, "DELHI", "NEW DELHI");
        search.binding.fab.performClick();
        // The eight-digit regex requires today's date in ASCII digits on a Marathi device.
        assertTrue(shadowOf(search).getNextStartedActivity().getStringExtra("date").matches("[0-9]{8}"));
    }

    private static SmartSearchActivity launcher() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SmartSearchActivity.class);
        // UserSteps.launch is given the launcher intent, so the screen starts as it would from the
        // launcher.
        return UserSteps.launch(SmartSearchActivity.class, launch);
    }

    private static String text(View view) {
        // Reads the text of a view that must be a TextView.
        return ((TextView) view).getText().toString();
    }
}
