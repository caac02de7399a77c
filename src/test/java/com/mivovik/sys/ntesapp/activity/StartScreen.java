/*
 * Opens the app the way the device launcher would and follows every activity start until a screen
 * starts nothing more. It then draws that last screen into target/screen.png and prints its
 * visible texts. launcherIntent chooses the first activity, and launch opens each screen through
 * UserSteps, which idles the main looper after setup. The qualifiers fix the screen size and
 * density, and NATIVE graphics mode makes the drawing produce real pixels.
 */
package com.mivovik.sys.ntesapp.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

// The start (README): launches the manifest's launcher activity as the launcher would, lets the
// splash delay pass, saves the screen that shows as target/screen.png and prints its texts.
// Not a test: surefire runs it only when named, mvn -B -o test -Dtest=StartScreen.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {

    @Test
    public void start() throws Exception {
        Activity activity = launch(launcherIntent(RuntimeEnvironment.getApplication()));
        // The splash hands on after 4 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4500));
        Intent next;
        // getNextStartedActivity removes the intent it returns, so the loop ends once the newest
        // screen has started nothing. Each launch idles the looper, which lets that screen's own
        // immediate starts happen first.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            activity = launch(next);
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. With w360dp-h640dp at xhdpi's factor of
        // 2, that normally comes to 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target directory must already
        // exist, as it does under a Maven build.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getName() + ", saved as target/screen.png");
        for (String text : UserSteps.shown(screen)) {
            // Views with empty text, such as blank labels or unfilled fields, are left out of the
            // printout.
            if (!text.isEmpty()) {
                System.out.println("  " + text);
            }
        }
    }

    // The launcher's intent for the first activity in the manifest with a launcher entry, as a
    // device resolves the app's launch intent.
    private static Intent launcherIntent(Context context) throws Exception {
        PackageManager packageManager = context.getPackageManager();
        // setPackage keeps the query to this app's own launcher entries.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> entries = packageManager.queryIntentActivities(main, 0);
        // The outer loop walks the activities in manifest order, so the first declared launcher
        // activity wins whatever order queryIntentActivities returns.
        for (ActivityInfo activity : packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            for (ResolveInfo entry : entries) {
                if (entry.activityInfo.name.equals(activity.name)) {
                    // The launcher's flags are added so the activity starts as it would from the
                    // home screen.
                    return main.setClassName(context, activity.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                }
            }
        }
        throw new IllegalStateException("no launcher activity");
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's explicit component. asSubclass fails if the named
        // class is not an Activity.
        return UserSteps.launch(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }
}
