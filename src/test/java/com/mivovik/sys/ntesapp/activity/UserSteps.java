package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.StandInServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/** What a user does on the screens: tap a main tile, type and pick a suggestion, follow a started screen. */
final class UserSteps {

    private UserSteps() {
    }

    private static final Map<Activity, ActivityController<?>> controllers = new IdentityHashMap<>();

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Back from the screen to the caller that started it for a result: the result, then the caller resumes. */
    static void back(Activity screen, Activity caller) {
        screen.onBackPressed();
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        controllers.get(caller).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started last, opened as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        if (!next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return launch(type, next);
    }

    /** Taps the main menu's tile with this title and opens its screen. */
    static <T extends Activity> T tile(int title, Class<T> type) {
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        String name = main.getString(title);
        for (TextView text : texts(main.binding.recyclerView)) {
            if (text.getId() == R.id.tv_name && text.getText().toString().equals(name)) {
                ((View) text.getParent().getParent()).performClick();
                return follow(main, type);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** Types into the field, waits for the suggestions and picks the one whose text contains wanted. */
    static void pick(AutoCompleteTextView field, String typed, String wanted) throws InterruptedException {
        field.requestFocus();
        field.setText(typed);
        ListAdapter adapter = field.getAdapter();
        StandInServer.await(() -> adapter.getCount() > 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((TextView) adapter.getView(i, null, null)).getText().toString().contains(wanted)) {
                field.getOnItemClickListener().onItemClick(null, null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no suggestion " + wanted);
    }

    /** Every TextView under the view, in layout order. */
    static List<TextView> texts(View view) {
        List<TextView> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<TextView> texts) {
        if (view instanceof TextView) {
            texts.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
