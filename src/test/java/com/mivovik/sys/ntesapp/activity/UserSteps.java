/*
 * Robolectric helpers that act as the user would on the app's screens. launch builds and sets up
 * an activity, idles the main looper and records its controller. back later uses that controller
 * to pause and resume the caller, so both screens must have been opened through launch. await
 * polls the looper for answers that arrive from background threads. shown walks the view tree and
 * collects the visible texts that the tests compare.
 */
package com.mivovik.sys.ntesapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.mivovik.sys.ntesapp.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What a user does on the screens and sees there: tap a main tile, type and pick a suggestion, follow
 * a started screen, wait for an answer, read the texts shown.
 */
final class UserSteps {

    private UserSteps() {
    }

    /**
     * Keyed by object identity so equals plays no part. The map is static and never emptied, so
     * entries outlast the test that made them.
     */
    private static final Map<Activity, ActivityController<?>> controllers = new IdentityHashMap<>();

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Idling runs what the activity posted during setup, so the returned screen has laid out
        // and run its first posts.
        shadowOf(Looper.getMainLooper()).idle();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Back from the screen to the caller that started it for a result: the result, then the caller resumes. */
    static void back(Activity screen, Activity caller) {
        screen.onBackPressed();
        // Delivers the finished screen's result to the caller, using the screen's own intent as
        // the request, as the system would.
        shadowOf(caller).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // A pause and resume runs the caller's onResume, where screens such as the search forms
        // show their past searches again.
        controllers.get(caller).pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen as its main tile opens it, named by the tile's title. */
    static <T extends Activity> T screen(Class<T> type, int title) {
        Context context = RuntimeEnvironment.getApplication();
        return launch(type, new Intent(context, type).putExtra("name", context.getString(title)));
    }

    /** The screen the activity started last, opened as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        // A start of the wrong screen fails with the class that was actually started.
        if (!next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + next.getComponent().getClassName());
        }
        return launch(type, next);
    }

    /** Taps the main menu's tile with this title and opens its screen. */
    static <T extends Activity> T tile(int title, Class<T> type) {
        // A new MainActivity for every call, so the menu always starts from its first state.
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        String name = main.getString(title);
        for (TextView tile : tiles(main)) {
            if (tile.getText().toString().equals(name)) {
                ((View) tile.getParent().getParent()).performClick();
                return follow(main, type);
            }
        }
        throw new AssertionError("no tile " + name);
    }

    /** The main menu's tile titles, in order. */
    static List<TextView> tiles(MainActivity main) {
        List<TextView> tiles = new ArrayList<>();
        collectTiles(main.binding.recyclerView, tiles);
        return tiles;
    }

    private static void collectTiles(View view, List<TextView> tiles) {
        // Recursion stops at a tv_name view. Only tiles currently laid out in the recycler view
        // are found, in tree order.
        if (view.getId() == R.id.tv_name) {
            tiles.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTiles(((ViewGroup) view).getChildAt(i), tiles);
            }
        }
    }

    /** Types into the field, waits for the suggestions and picks the one whose text contains wanted. */
    static void pick(AutoCompleteTextView field, String typed, String wanted) throws InterruptedException {
        // The field is focused first, as a user's typing would leave it.
        field.requestFocus();
        field.setText(typed);
        ListAdapter adapter = field.getAdapter();
        // Suggestions load asynchronously, so the helper waits for at least one.
        await(() -> adapter.getCount() > 0);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each suggestion row is built afresh with no parent and cast to TextView, then
            // matched by containment. "NEW DELHI" therefore matches "NEW DELHI (NDLS)".
            if (((TextView) adapter.getView(i, null, null)).getText().toString().contains(wanted)) {
                // The field's click listener is called directly with position and id both i and no
                // parent or row view, so it must work from the position alone.
                field.getOnItemClickListener().onItemClick(null, null, i, i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no suggestion " + wanted);
    }

    /** Runs the main looper until the condition holds: the app's calls answer from other threads. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds at most. A condition that already holds returns before any idling.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not reach the expected state");
            }
            shadowOf(Looper.getMainLooper()).idle();
            // The short sleep gives background threads time to deliver before the looper is idled
            // again.
            Thread.sleep(5);
        }
    }

    /**
     * A result screen that no service answers: the retry layout and try_again show once loading
     * stops; a tap on the retry layout hides it and asks again, and it shows again.
     */
    static void retries(Activity screen) throws InterruptedException {
        View retry = screen.findViewById(R.id.ll_retry);
        await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
        // The try_again toast must be the latest one shown.
        assertEquals(screen.getString(R.string.try_again), ShadowToast.getTextOfLatestToast());
        retry.performClick();
        // The retry layout must hide on the tap itself, before any idling, and then show again
        // once the repeated request fails.
        assertEquals(View.GONE, retry.getVisibility());
        await(() -> retry.getVisibility() == View.VISIBLE);
    }

    /** The rows a result screen's list shows. */
    static ViewGroup rows(Activity screen) {
        // The first child of the recycler_view view holds the rows.
        return (ViewGroup) ((ViewGroup) screen.findViewById(R.id.recycler_view)).getChildAt(0);
    }

    /** The texts shown: every TextView's text under a screen's content, in tree order, hidden views skipped. */
    static List<String> shown(Activity screen) {
        return shown(screen.findViewById(android.R.id.content));
    }

    /** The texts shown under the view. */
    static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        collectShown(view, texts);
        return texts;
    }

    private static void collectShown(View view, List<String> texts) {
        // INVISIBLE and GONE views are skipped with their whole subtree. shown on a hidden view
        // therefore returns an empty list.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Every TextView subclass, such as buttons and input fields, counts as shown text, even
        // when its text is empty.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectShown(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
