package com.mivovik.sys.ntesapp.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.mivovik.sys.ntesapp.R;
import com.mivovik.sys.ntesapp.StandInServer;
import com.mivovik.sys.ntesapp.adapter.RouteSpinnerAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/** What the job tests do as a user: open a main tile, type and pick a suggestion, read what a screen shows. */
final class Screens {

    private Screens() {
    }

    /** Opens MainActivity, taps the tile and builds the screen the tile starts. */
    static <T extends Activity> ActivityController<T> openTile(int tile, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> tiles = new ArrayList<>();
        collectClicks(main.binding.recyclerView, tiles);
        tiles.get(tile).performClick();
        return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup();
    }

    private static void collectClicks(View view, List<View> tiles) {
        if (view.getId() == R.id.click) {
            tiles.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectClicks(((ViewGroup) view).getChildAt(i), tiles);
            }
        }
    }

    /** Builds the screen that the activity started last, as the system would. */
    static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** Types the text and picks the suggestion with this station code through the field's item click. */
    static void pickStation(AutoCompleteTextView field, String typed, String code) throws InterruptedException {
        field.requestFocus();
        field.setText(typed);
        RouteSpinnerAdapter adapter = (RouteSpinnerAdapter) field.getAdapter();
        StandInServer.await(() -> index(adapter, code) >= 0);
        int position = index(adapter, code);
        field.getOnItemClickListener().onItemClick(null, null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int index(RouteSpinnerAdapter adapter, String code) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.items.get(i).stationCode.equals(code)) {
                return i;
            }
        }
        return -1;
    }

    /** The item view of a list's row (the list scrolls one column of rows). */
    static View row(View list, int position) {
        return ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(position);
    }

    /** The texts of the view's visible text views, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Points the services built from here on at a closed port, through the app's own api.url
     * setting; the returned runnable points them back at the stand-in. A screen builds its first
     * call in onCreate and its fallback when that call fails, so both fail.
     */
    static Runnable servicesDown() {
        String live = System.getProperty("api.url");
        System.setProperty("api.url", "http://127.0.0.1:1");
        return () -> System.setProperty("api.url", live);
    }

    /**
     * Points the services built from here on at a port that takes calls and never answers; the
     * returned runnable points them back at the stand-in and then drops the held calls. Built
     * before it runs, a screen's first call fails, and the fallback it builds then reaches the
     * stand-in.
     */
    static Runnable primaryDown() throws IOException {
        String live = System.getProperty("api.url");
        ServerSocket silent = new ServerSocket(0, 10, InetAddress.getLoopbackAddress());
        System.setProperty("api.url", "http://127.0.0.1:" + silent.getLocalPort());
        return () -> {
            System.setProperty("api.url", live);
            try {
                silent.close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
    }
}
