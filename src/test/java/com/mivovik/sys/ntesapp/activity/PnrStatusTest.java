/*
 * Covers PNR lookup from the main tile through the status screen and back to the search's list of
 * past PNRs, including reopening and forgetting a saved PNR. The enter helper types a PNR, taps
 * the button and follows the started status screen, and show then waits for its content to become
 * visible before the texts are read. One PNR is answered by the primary service, one only by the
 * alternate and one by neither, which shows retry. Forgetting a PNR is checked both on screen and
 * in the app database's PNR table.
 */
package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.appdata.AppController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

// PNR status: tile 1 opens the PNR search, which opens the status screen and lists the PNRs looked up.
@RunWith(RobolectricTestRunner.class)
public class PnrStatusTest {

    @Rule
    public StandInServer server = new StandInServer();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tileOneShowsThePnrAndListsItOnReturn() throws InterruptedException {
        PnrStatusActivity search = UserSteps.tile(R.string.pnr_status, PnrStatusActivity.class);
        // Before any lookup the past-search container is hidden.
        assertEquals(View.GONE, search.binding.pastSearchLayout.container.getVisibility());

        PnrStatus2Activity status = show(enter(search, "2341567890"));
        List<String> texts = UserSteps.shown(status);
        // containsAll checks presence but not order; the full text list is the failure message.
        assertTrue(texts.toString(), texts.containsAll(List.of("2341567890", "12951", "MUMBAI RAJDHANI", "3A", "16-12-2026",
                "BCT", "MUMBAI CENTRAL", "NDLS", "NEW DELHI", "CNF/B2/35/MB", context.getString(R.string.chart_prepared))));
        // Two passengers are expected, one child view each in ll_passengers.
        assertEquals(2, ((ViewGroup) status.findViewById(R.id.ll_passengers)).getChildCount());

        UserSteps.back(status, search);
        assertEquals(Activity.RESULT_OK, shadowOf(status).getResultCode());
        assertEquals(View.VISIBLE, search.binding.pastSearchLayout.container.getVisibility());
        // The saved row shows the PNR with its source and destination names, in that order.
        assertEquals(List.of("2341567890", "MUMBAI CENTRAL", "NEW DELHI"), UserSteps.shown(search.binding.pastSearchLayout.container));

        // The saved row opens its PNR's status again; its cross forgets it.
        search.binding.pastSearchLayout.recyclerView.findViewById(R.id.ll_1).performClick();
        ShadowActivity.IntentForResult reopened = shadowOf(search).getNextStartedActivityForResult();
        // The row reopens the status screen for a result with request code 1 and the same PNR.
        assertEquals(List.of(PnrStatus2Activity.class.getName(), "2341567890", 1),
                List.of(reopened.intent.getComponent().getClassName(), reopened.intent.getStringExtra("pnr"), reopened.requestCode));

        search.binding.pastSearchLayout.recyclerView.findViewById(R.id.iv_cross).performClick();
        assertEquals(null, search.binding.pastSearchLayout.recyclerView.findViewById(R.id.ll_1));
        // The database table is empty too, so forgetting is persisted and not only hidden.
        assertTrue(AppController.getInstance().getDatabase().pnrDao().getAll().isEmpty());
    }

    @Test
    public void pnrOnlyTheAlternateKnowsShowsTheSameWay() throws InterruptedException {
        PnrStatus2Activity status = show(enter(UserSteps.screen(PnrStatusActivity.class, R.string.pnr_status), "8834501276"));
        List<String> texts = UserSteps.shown(status);
        // The expected journey date is in yyyy-MM-dd here but dd-MM-yyyy in the first test, and
        // waitlist statuses appear instead of a berth.
        assertTrue(texts.toString(), texts.containsAll(List.of("12621", "TAMIL NADU EXPRESS", "3A", "2026-12-22",
                "MAS", "CHENNAI CENTRAL", "WL 18", "WL 4", context.getString(R.string.chart_not_prepared))));
    }

    @Test
    public void unknownPnrShowsRetryAndEmptyPnrAsksForOne() throws InterruptedException {
        PnrStatusActivity search = UserSteps.screen(PnrStatusActivity.class, R.string.pnr_status);
        // An empty PNR sets the field error and starts nothing.
        search.binding.fab.performClick();
        assertEquals(context.getString(R.string.enter_valid_pnr), search.binding.pnrEdit.getError().toString());
        assertEquals(null, shadowOf(search).getNextStartedActivity());

        PnrStatus2Activity status = enter(search, "1234567890");
        // An unknown PNR must end on retry, with the content layout left hidden.
        UserSteps.retries(status);
        assertEquals(View.GONE, status.findViewById(R.id.ll_content).getVisibility());
    }

    /** Types the PNR, taps the button and opens the status screen it starts. */
    private static PnrStatus2Activity enter(PnrStatusActivity search, String pnr) {
        search.binding.pnrEdit.setText(pnr);
        search.binding.fab.performClick();
        return UserSteps.follow(search, PnrStatus2Activity.class);
    }

    private static PnrStatus2Activity show(PnrStatus2Activity status) throws InterruptedException {
        // Waits for the content layout to become visible, the sign that a status was loaded.
        UserSteps.await(() -> status.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        return status;
    }
}
