package com.mivovik.sys.ntesapp.activity;

import org.junit.rules.ExternalResource;

import java.time.LocalDateTime;

import server.RailServer;

/**
 * The web-service stand-in for a job's test: started on a loopback port with its clock fixed at CLOCK,
 * and the app pointed at it through api.url.
 */
public class StandInServer extends ExternalResource {

    private static final LocalDateTime CLOCK = LocalDateTime.parse("2026-12-16T10:30");

    private RailServer server;

    @Override
    protected void before() throws Throwable {
        // Port 0 here, so the address is built from the port that server.port() reports rather
        // than a fixed one.
        server = RailServer.start(0, CLOCK);
        System.setProperty("api.url", "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        // Clearing the property also drops any "#" that primaryDown appended, so the next test
        // starts from a plain base URL.
        System.clearProperty("api.url");
        server.stop();
    }

    /**
     * Takes the primary services down: with a "#" after the host, the rest of each base URL is a
     * fragment that paths are not resolved against, so the primary's relative paths lose their
     * /api/v1/ and find nothing, while the alternates' paths start from the host root and still
     * reach the stand-in.
     */
    void primaryDown() {
        System.setProperty("api.url", System.getProperty("api.url") + "#");
    }
}
