package com.mivovik.sys.ntesapp.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TmpShotsJobsB {
    @Rule public StandInServer server = new StandInServer();

    static void shot(Activity a, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View screen = a.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/jobsB-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots() throws Exception {
        android.content.Context c = RuntimeEnvironment.getApplication();
        TrainFareEnquiryActivity fare = Robolectric.buildActivity(TrainFareEnquiryActivity.class, new Intent(c, TrainFareEnquiryActivity.class).putExtra("name", "Fare Enquiry")).setup().get();
        fare.binding.trainNumberInput.setText("12951");
        StandInServer.await(() -> fare.binding.trainNumberInput.getAdapter().getCount() > 0);
        fare.binding.trainNumberInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        StandInServer.await(() -> fare.binding.goneLayout.getVisibility() == View.VISIBLE);
        shot(fare, "fare1");
        fare.binding.fab.performClick();
        TrainFareEnquiry2Activity r = Robolectric.buildActivity(TrainFareEnquiry2Activity.class, shadowOf(fare).getNextStartedActivityForResult().intent).setup().get();
        StandInServer.await(() -> r.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        shot(r, "fare2");

        TrainSeatAvailabilityActivity s = Robolectric.buildActivity(TrainSeatAvailabilityActivity.class, new Intent(c, TrainSeatAvailabilityActivity.class).putExtra("name", "Seat Availability")).setup().get();
        s.binding.stationInput.setText("12951");
        StandInServer.await(() -> s.binding.stationInput.getAdapter().getCount() > 0);
        s.binding.stationInput.getOnItemClickListener().onItemClick(null, null, 0, 0);
        StandInServer.await(() -> s.binding.sourceSpinner.getAdapter() != null);
        s.binding.trainNumberInput.setText("2026-12-16");
        shot(s, "seat1");
        s.binding.fab.performClick();
        TrainSeatAvailability2Activity s2 = Robolectric.buildActivity(TrainSeatAvailability2Activity.class, shadowOf(s).getNextStartedActivityForResult().intent).setup().get();
        StandInServer.await(() -> s2.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        shot(s2, "seat2");

        PnrStatusActivity p = Robolectric.buildActivity(PnrStatusActivity.class, new Intent(c, PnrStatusActivity.class).putExtra("name", "PNR Status")).setup().get();
        p.binding.pnrEdit.setText("6201938475");
        p.binding.fab.performClick();
        PnrStatus2Activity p2 = Robolectric.buildActivity(PnrStatus2Activity.class, shadowOf(p).getNextStartedActivityForResult().intent).setup().get();
        StandInServer.await(() -> p2.findViewById(R.id.ll_content).getVisibility() == View.VISIBLE);
        shot(p2, "pnr2");
        p2.onBackPressed();
        Robolectric.buildActivity(PnrStatusActivity.class, new Intent(c, PnrStatusActivity.class).putExtra("name", "PNR Status")).setup();
        PnrStatusActivity p3 = Robolectric.buildActivity(PnrStatusActivity.class, new Intent(c, PnrStatusActivity.class).putExtra("name", "PNR Status")).setup().get();
        shot(p3, "pnr1");
    }
}
