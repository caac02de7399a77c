/*
 * Exercises seat availability from the main tile: a picked train loads its route and classes into
 * the spinners, and the button opens the result screen whose list holds one row per date. pick
 * waits first for the train's own suggestion and then for a new spinner adapter, which lets a
 * second train replace the first. search sets the spinners and date, follows the result screen and
 * waits for at least one row; rows counts rows as text pairs. The primary, alternate and retry
 * paths are reached through the date format, primaryDown and a reversed station pair.
 */
package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.model.TrainModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

// Seat availability: tile 3 opens the search, whose picked train fills the spinners; the button opens the result.
@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityTest {

    @Rule
    public StandInServer server = new StandInServer();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tileThreeShowsOneRowPerRunningDate() throws InterruptedException {
        // The tile is found by its label and must open the seat availability search.
        TrainSeatAvailabilityActivity search = UserSteps.tile(R.string.seat_availability, TrainSeatAvailabilityActivity.class);
        pick(search, "12951");
        assertEquals(List.of("MUMBAI CENTRAL - BCT", "BORIVALI - BVI", "SURAT - ST", "VADODARA JN - BRC", "RATLAM JN - RTM",
                "KOTA JN - KOTA", "NEW DELHI - NDLS"), labels(search.binding.sourceSpinner.getAdapter()));
        // The destination defaults to position 6, the last of the seven stops.
        assertEquals(6, search.binding.destSpinner.getSelectedItemPosition());
        // Classes are listed by their full labels, not their codes.
        assertEquals(List.of("First Class AC (1A)", "2-Tier AC Sleeper (2A)", "3-Tier AC Sleeper (3A)"),
                labels(search.binding.classSpinner.getAdapter()));

        // Source 2 is SURAT and class 2 is 3A, so the header below reads SURAT : NEW DELHI and
        // Class: 3A.
        TrainSeatAvailability2Activity result = search(search, 2, 2, "2026-12-16");
        List<String> texts = UserSteps.shown(result);
        assertEquals(List.of("12951 - MUMBAI RAJDHANI", "SURAT : NEW DELHI", "Class: 3A", "16-12-2026"), texts.subList(0, 4));
        // Six rows is twelve texts in the list, counted in pairs by rows.
        assertEquals(6, rows(result));
    }

    @Test
    public void alternateCachedAvailabilityShowsWhenThePrimaryDoesNotAnswer() throws InterruptedException {
        TrainSeatAvailabilityActivity search = UserSteps.screen(TrainSeatAvailabilityActivity.class, R.string.seat_availability);
        pick(search, "12951");
        // The primary service reads only yyyy-MM-dd dates; the alternate takes this one as it is.
        TrainSeatAvailability2Activity result = search(search, 0, 2, "16-12-2026");
        // subList(1, 4) skips the train name and keeps route, class and date.
        assertEquals(List.of("MUMBAI CENTRAL : NEW DELHI", "Class: 3A", "16-12-2026"), UserSteps.shown(result).subList(1, 4));
        // The alternate's cached list is expected to hold 30 rows, against the primary's 6.
        assertEquals(30, rows(result));
    }

    @Test
    public void aSecondPickedTrainReplacesTheFirstsStationsAndEachClassKeepsItsLabel() throws InterruptedException {
        TrainSeatAvailabilityActivity search = UserSteps.screen(TrainSeatAvailabilityActivity.class, R.string.seat_availability);
        pick(search, "12951");
        // The second pick only returns once the spinner has a new adapter, so the checks below see
        // 12007's route and not 12951's.
        pick(search, "12007");
        assertEquals(List.of("CHENNAI CENTRAL - MAS", "KATPADI JN - KPD", "KSR BENGALURU - SBC", "MYSURU JN - MYS"),
                labels(search.binding.sourceSpinner.getAdapter()));
        // One class shows its full label while EC shows only its code.
        assertEquals(List.of("AC Chair Car (CC)", "EC"), labels(search.binding.classSpinner.getAdapter()));

        search.binding.classSpinner.setSelection(1);
        search.binding.fab.performClick();
        // Source defaults to the first stop (MAS) and destination to the last (MYS), so only the
        // class was changed.
        Intent seats = shadowOf(search).getNextStartedActivity();
        assertEquals(List.of("12007", "MAS", "MYS", "EC"), List.of(seats.getStringExtra("train_no"),
                seats.getStringExtra("source_station_code"), seats.getStringExtra("dest_station_code"), seats.getStringExtra("class")));
    }

    @Test
    public void reversedStationsShowRetryAndNoTrainAsksForOne() throws InterruptedException {
        TrainSeatAvailabilityActivity search = UserSteps.screen(TrainSeatAvailabilityActivity.class, R.string.seat_availability);
        // Nothing typed, then a train typed but no suggestion picked: no route has loaded either time.
        for (String typed : List.of("", "12951")) {
            // Clearing old toasts keeps the second pass from passing on the first pass's toast.
            ShadowToast.reset();
            search.binding.trainNumberInput.setText(typed);
            search.binding.fab.performClick();
            assertEquals(context.getString(R.string.txt_select_train), ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(search).getNextStartedActivity());
        }

        pick(search, "12951");
        // Source 6 (NEW DELHI) to destination 0 (MUMBAI CENTRAL) runs against the train's
        // direction, which is expected to end on retry.
        search.binding.sourceSpinner.setSelection(6);
        search.binding.destSpinner.setSelection(0);
        search.binding.fab.performClick();
        UserSteps.retries(UserSteps.follow(search, TrainSeatAvailability2Activity.class));
    }

    @Test
    @Config(qualifiers = "mr")
    public void aMarathiDeviceSendsTodaysDateAndReadsTheAlternatesDates() throws InterruptedException {
        TrainSeatAvailabilityActivity search = UserSteps.screen(TrainSeatAvailabilityActivity.class, R.string.seat_availability);
        // The date field starts on today's date, and the regex requires ASCII digits even on a
        // Marathi device.
        String today = search.binding.dateInput.getText().toString();
        assertTrue(today.matches("[0-9]{4}-[0-9]{2}-[0-9]{2}"));
        pick(search, "12951");
        // With the primary down, the prefilled date must be readable by the alternate for its 30
        // rows to appear.
        server.primaryDown();
        assertEquals(30, rows(search(search, 0, 2, today)));
    }

    /** Types the train number, picks its suggestion once shown and waits for its route to fill the spinners. */
    private static void pick(TrainSeatAvailabilityActivity search, String number) throws InterruptedException {
        // The current adapter is kept to detect when the picked train's route replaces it.
        SpinnerAdapter before = search.binding.sourceSpinner.getAdapter();
        search.binding.trainNumberInput.setText(number);
        ListAdapter suggestions = search.binding.trainNumberInput.getAdapter();
        // Suggestions fill in after typing, so this waits until the first suggestion is the typed
        // train before picking; otherwise an older list could be picked from.
        UserSteps.await(() -> suggestions.getCount() > 0 && ((TrainModel) suggestions.getItem(0)).trainNumber.equals(number));
        UserSteps.pick(search.binding.trainNumberInput, number, number);
        // Waits for a new adapter instance rather than a non-empty one, so a second pick is not
        // satisfied by the first train's stations.
        UserSteps.await(() -> search.binding.sourceSpinner.getAdapter() != before);
    }

    /** Picks source and class, types the date, taps the button and opens the result it starts. */
    private static TrainSeatAvailability2Activity search(TrainSeatAvailabilityActivity search, int source, int travelClass, String date)
            throws InterruptedException {
        search.binding.sourceSpinner.setSelection(source);
        search.binding.classSpinner.setSelection(travelClass);
        search.binding.dateInput.setText(date);
        search.binding.fab.performClick();
        TrainSeatAvailability2Activity result = UserSteps.follow(search, TrainSeatAvailability2Activity.class);
        // Waits until at least one row shows before the caller reads the list.
        UserSteps.await(() -> rows(result) > 0);
        return result;
    }

    /** The availability rows shown, each a date and a status. */
    private static int rows(TrainSeatAvailability2Activity result) {
        // Each row shows two texts, so 12 texts count as 6 rows.
        return UserSteps.shown(result.findViewById(R.id.recycler_view)).size() / 2;
    }

    private static List<String> labels(SpinnerAdapter adapter) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each label is the item's toString, which is what the spinner shows.
            labels.add(adapter.getItem(i).toString());
        }
        return labels;
    }
}
