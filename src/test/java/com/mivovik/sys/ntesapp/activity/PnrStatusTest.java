package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.StandInServer;
import com.mivovik.sys.ntesapp.appdata.AppController;
import com.mivovik.sys.ntesapp.room.entity.SavedPnrEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

// PNR status: tile 1 opens the PNR search, which opens the status screen and lists the PNRs looked up.
@RunWith(RobolectricTestRunner.class)
public class PnrStatusTest {

    @Rule
    public StandInServer server = new StandInServer();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tileOneShowsThePnrAndListsItOnReturn() throws InterruptedException {
        ActivityController<PnrStatusActivity> search = Screens.openTile(1, PnrStatusActivity.class);
        assertEquals(View.GONE, search.get().binding.pastSearchLayout.container.getVisibility());

        ShadowActivity.IntentForResult lookup = enter(search.get(), "2341567890");
        PnrStatus2Activity status = show(lookup);
        List<String> texts = Screens.texts(status.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("2341567890", "12951", "MUMBAI RAJDHANI", "3A", "16-12-2026",
                "BCT", "MUMBAI CENTRAL", "NDLS", "NEW DELHI", "CNF/B2/35/MB", context.getString(R.string.chart_prepared))));
        assertEquals(2, ((android.view.ViewGroup) status.findViewById(R.id.ll_passengers)).getChildCount());

        status.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(status).getResultCode());
        shadowOf(search.get()).receiveResult(lookup.intent, Activity.RESULT_OK, shadowOf(status).getResultIntent());
        search.pause().resume();
        assertEquals(View.VISIBLE, search.get().binding.pastSearchLayout.container.getVisibility());
        assertEquals(List.of("2341567890", "MUMBAI CENTRAL", "NEW DELHI"), Screens.texts(search.get().binding.pastSearchLayout.container));
    }

    @Test
    public void savedRowReopensItsPnrAndItsCrossForgetsIt() {
        SavedPnrEntity saved = new SavedPnrEntity();
        saved.pnr = "4512378906";
        AppController.getInstance().getDatabase().pnrDao().insert(saved);
        PnrStatusActivity search = searchScreen();
        View row = search.binding.pastSearchLayout.recyclerView.findViewById(R.id.ll_1);
        row.performClick();
        ShadowActivity.IntentForResult reopened = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(List.of(PnrStatus2Activity.class.getName(), "4512378906", 1),
                List.of(reopened.intent.getComponent().getClassName(), reopened.intent.getStringExtra("pnr"), reopened.requestCode));

        search.binding.pastSearchLayout.recyclerView.findViewById(R.id.iv_cross).performClick();
        assertEquals(null, search.binding.pastSearchLayout.recyclerView.findViewById(R.id.ll_1));
        assertTrue(AppController.getInstance().getDatabase().pnrDao().getAll().isEmpty());
    }

    @Test
    public void pnrOnlyTheAlternateKnowsShowsTheSameWay() throws InterruptedException {
        PnrStatus2Activity status = show(enter(searchScreen(), "8834501276"));
        List<String> texts = Screens.texts(status.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("12621", "TAMIL NADU EXPRESS", "3A", "2026-12-22",
                "MAS", "CHENNAI CENTRAL", "WL 18", "WL 4", context.getString(R.string.chart_not_prepared))));
    }

    @Test
    public void unknownPnrShowsRetryAndEmptyPnrAsksForOne() throws InterruptedException {
        PnrStatusActivity search = searchScreen();
        search.binding.fab.performClick();
        assertEquals(context.getString(R.string.enter_valid_pnr), search.binding.pnrEdit.getError().toString());
        assertEquals(null, shadowOf(search).getNextStartedActivityForResult());

        PnrStatus2Activity status = Robolectric.buildActivity(PnrStatus2Activity.class, enter(search, "1234567890").intent).setup().get();
        StandInServer.await(() -> status.findViewById(R.id.ll_retry).getVisibility() == View.VISIBLE);
        assertEquals(context.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, status.findViewById(R.id.ll_content).getVisibility());
    }

    private PnrStatusActivity searchScreen() {
        Intent intent = new Intent(context, PnrStatusActivity.class).putExtra("name", context.getString(R.string.pnr_status));
        return Robolectric.buildActivity(PnrStatusActivity.class, intent).setup().get();
    }

    /** Types the PNR and taps the button; returns the status screen's start. */
    private static ShadowActivity.IntentForResult enter(PnrStatusActivity search, String pnr) {
        search.binding.pnrEdit.setText(pnr);
        search.binding.fab.performClick();
        ShadowActivity.IntentForResult started = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(1, started.requestCode);
        return started;
    }

    private static PnrStatus2Activity show(ShadowActivity.IntentForResult lookup) throws InterruptedException {
        PnrStatus2Activity status = Robolectric.buildActivity(PnrStatus2Activity.class, lookup.intent).setup().get();
        StandInServer.await(() -> status.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        return status;
    }
}
