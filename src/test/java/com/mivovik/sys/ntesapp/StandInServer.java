package com.mivovik.sys.ntesapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.rules.ExternalResource;

import java.time.LocalDateTime;
import java.util.function.BooleanSupplier;

import server.RailServer;

/**
 * The web-service stand-in for a job's test: started on a loopback port with its clock fixed at CLOCK,
 * and the app pointed at it through api.url.
 */
public class StandInServer extends ExternalResource {

    public static final LocalDateTime CLOCK = LocalDateTime.parse("2026-12-16T10:30");

    private RailServer server;

    @Override
    protected void before() throws Throwable {
        server = RailServer.start(0, CLOCK);
        System.setProperty("api.url", "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        System.clearProperty("api.url");
        server.stop();
    }

    /** Runs the main looper until the condition holds: the app's calls answer from other threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen did not reach the expected state");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
