/*
 * Drives the fare enquiry flow under Robolectric: a train is picked through its suggestion, the
 * spinners it fills are set, the button's started intent is captured, and that intent is then
 * launched as the fare screen. The helpers must run in the order pick, search, then show or
 * showRetry, because search reads spinners that only exist once pick's route has loaded, and the
 * fare screen needs the intent search returns. The tests reach the primary, alternate and retry
 * paths by calling primaryDown on the StandInServer rule or by pointing the api.url property
 * elsewhere.
 */
package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mivovik.sys.ntesapp.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

// Fare enquiry: tile 5 opens the search, whose picked train fills the station spinners; the button opens the fares.
@RunWith(RobolectricTestRunner.class)
public class FareEnquiryTest {

    /**
     * JUnit builds a new test instance for every test, so each test gets its own rule, and a
     * primaryDown call in one test does not carry into the next.
     */
    @Rule
    public StandInServer server = new StandInServer();

    /**
     * Used only to resolve string resources, so the expected toast texts follow the same resources
     * the app reads.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tileFiveShowsOneFarePerClass() throws InterruptedException {
        TrainFareEnquiryActivity search = UserSteps.tile(R.string.fare_enquiry, TrainFareEnquiryActivity.class);
        // The layout holding the spinners starts GONE and turns VISIBLE only once a train's route
        // has loaded; pick waits on that change.
        assertEquals(View.GONE, search.binding.goneLayout.getVisibility());
        pick(search, "12951");
        // 12951 is expected to have seven stops, with the destination defaulting to the last one;
        // classSpinner position 2 is 3A and the age spinner starts on Adult.
        assertEquals(7, search.binding.sourceSpinner.getCount());
        assertEquals("NEW DELHI - NDLS", search.binding.destnSpinner.getSelectedItem());
        assertEquals("3A", search.binding.classSpinner.getItemAtPosition(2));
        assertEquals("Adult", search.binding.ageSpinner.getSelectedItem());

        // Source index 2 is SURAT (ST). Age 0 and quota 0 arrive in the intent as "20" and "GN",
        // so the first entry of each spinner maps to those codes.
        Intent fares = search(search, 2, 0, 0);
        // The extras are compared as one list so a mismatch shows every field at once; the
        // expected date is today formatted in yyyy-MM-dd.
        assertEquals(List.of("12951", "12951 - MUMBAI RAJDHANI", "ST", "NDLS", "SURAT", "NEW DELHI", "20", "GN",
                        new SimpleDateFormat("yyyy-MM-dd").format(new Date())),
                List.of(fares.getStringExtra("train_no"), fares.getStringExtra("train_name"), fares.getStringExtra("source_station_code"),
                        fares.getStringExtra("dest_station_code"), fares.getStringExtra("source_station_name"),
                        fares.getStringExtra("dest_station_name"), fares.getStringExtra("age"), fares.getStringExtra("quota"),
                        fares.getStringExtra("date")));
        TrainFareEnquiry2Activity result = show(fares);
        // The fare screen's texts come in order: four header lines, then three per class row
        // (code, full name, fare with the rupee sign).
        assertEquals(List.of("12951 Fare Details", "12951 - MUMBAI RAJDHANI", "SURAT : NEW DELHI", "Quota - GN",
                "1A", "First Class AC (1A)", "\u20B9 4340", "2A", "2-Tier AC Sleeper (2A)", "\u20B9 2525",
                "3A", "3-Tier AC Sleeper (3A)", "\u20B9 1780"), UserSteps.shown(result));
    }

    @Test
    public void alternateFaresShowForTheAgeGroupWhenThePrimaryDoesNotAnswer() throws InterruptedException {
        TrainFareEnquiryActivity search = UserSteps.screen(TrainFareEnquiryActivity.class, R.string.fare_enquiry);
        pick(search, "12951");
        // Age index 2 is used so the expected fares (2605 for 1A) differ from the first test's
        // adult fares (4340 for 1A).
        Intent fares = search(search, 2, 2, 0);
        // primaryDown is called after pick has already loaded the route and the intent is built,
        // so only the fare lookup on the next screen meets it.
        server.primaryDown();
        TrainFareEnquiry2Activity result = show(fares);
        // subList(4, 13) skips the four header texts and keeps the nine class texts, three rows of
        // three.
        assertEquals(List.of("1A", "First Class AC (1A)", "\u20B9 2605", "2A", "2-Tier AC Sleeper (2A)", "\u20B9 1515",
                "3A", "3-Tier AC Sleeper (3A)", "\u20B9 1065"), UserSteps.shown(result).subList(4, 13));
    }

    @Test
    public void retryShowsWhenNeitherServiceGivesFaresAndNoTrainAsksForOne() throws InterruptedException {
        TrainFareEnquiryActivity search = UserSteps.screen(TrainFareEnquiryActivity.class, R.string.fare_enquiry);
        // With no train picked, the button only shows a toast and starts nothing.
        search.binding.fab.performClick();
        assertEquals(context.getString(R.string.txt_select_train), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());

        pick(search, "12951");
        // Destination index 0 is the first stop and the source below is index 6, the last, so the
        // pair runs against the train's direction and no service gives fares for it.
        search.binding.destnSpinner.setSelection(0);
        Intent reversed = search(search, 6, 0, 0);
        showRetry(reversed);

        // No service answers at all.
        System.setProperty("api.url", "http://127.0.0.1:1");
        showRetry(reversed);
    }

    @Test
    @Config(qualifiers = "mr")
    public void aMarathiDeviceSendsTodaysDateInTheDigitsTheServicesRead() throws InterruptedException {
        // Under the mr qualifier the device locale is Marathi; the test expects ASCII digits in
        // the date regardless of that locale.
        TrainFareEnquiryActivity search = UserSteps.screen(TrainFareEnquiryActivity.class, R.string.fare_enquiry);
        pick(search, "12951");
        assertTrue(search(search, 2, 0, 0).getStringExtra("date").matches("[0-9]{4}-[0-9]{2}-[0-9]{2}"));
    }

    /** Types the train number, picks its suggestion and waits for its route to fill the spinners. */
    private static void pick(TrainFareEnquiryActivity search, String number) throws InterruptedException {
        // The typed text and the suggestion to pick are both the train number.
        UserSteps.pick(search.binding.trainNumberInput, number, number);
        UserSteps.await(() -> search.binding.goneLayout.getVisibility() == View.VISIBLE);
    }

    /** Picks source, age and quota, taps the button and returns the fare screen's intent. */
    private static Intent search(TrainFareEnquiryActivity search, int source, int age, int quota) {
        search.binding.sourceSpinner.setSelection(source);
        search.binding.ageSpinner.setSelection(age);
        search.binding.quotaSpinner.setSelection(quota);
        search.binding.fab.performClick();
        // The search starts the fare screen for a result; this call also takes the intent off the
        // shadow's queue, so a later check for a started activity starts clean.
        return shadowOf(search).getNextStartedActivityForResult().intent;
    }

    /**
     * Launches the fare screen from the captured intent and waits until its list shows any text,
     * which marks the fares as loaded.
     */
    private static TrainFareEnquiry2Activity show(Intent fares) throws InterruptedException {
        TrainFareEnquiry2Activity result = UserSteps.launch(TrainFareEnquiry2Activity.class, fares);
        UserSteps.await(() -> !UserSteps.shown(result.findViewById(R.id.recycler_view)).isEmpty());
        return result;
    }

    /**
     * Each call launches a fresh fare screen, waits for the retry layout, then checks that the
     * latest toast is the try-again text.
     */
    private void showRetry(Intent fares) throws InterruptedException {
        TrainFareEnquiry2Activity result = UserSteps.launch(TrainFareEnquiry2Activity.class, fares);
        UserSteps.await(() -> result.findViewById(R.id.ll_retry).getVisibility() == View.VISIBLE);
        assertEquals(context.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
    }
}
