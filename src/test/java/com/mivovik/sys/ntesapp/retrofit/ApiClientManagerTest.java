/*
 * Exercises the Retrofit services from ApiClientManager against a real local HttpServer made fresh
 * for each test, whose address goes into the api.url system property. The handler records every
 * request URI and answers from the answers map by path alone. Each test fills answers first, then
 * await enqueues a call and pumps the main looper until the Result callback has recorded a
 * response or a failure.
 */
package com.mivovik.sys.ntesapp.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mivovik.sys.ntesapp.model.cancelled_train_alternate.AlternateCancelledTrainModel;
import com.mivovik.sys.ntesapp.model.pnr_model.PnrModel;
import com.mivovik.sys.ntesapp.model.train_live_status_alternate.AlternateLiveTrainStatusModel;
import com.mivovik.sys.ntesapp.model.train_route_alternate.AlternateTrainRouteModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class ApiClientManagerTest {

    /**
     * Keyed by path only, so query strings such as key= or email= never change which answer goes
     * out; a path not in the map gets an empty 404.
     */
    private final Map<String, String> answers = new HashMap<>();
    /**
     * Written on the server's handler thread and read on the test thread, hence the copy-on-write
     * list. Each test has its own instance, so get(0) is that test's first request.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    @Before
    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            String answer = answers.get(exchange.getRequestURI().getPath());
            byte[] bytes = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
            // A length of -1 tells HttpServer there is no body at all, as the empty 404 needs; 0
            // would mean a chunked body of unknown length.
            exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        System.setProperty("api.url", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("api.url");
    }

    @Test
    public void pnrLookupFillsTheModelOnTheMainThreadAndLogsTheBodyIntact() {
        // The Devanagari station name checks that UTF-8 survives both the Gson parse and the
        // logged copy of the body.
        String body = "{\"ResponceCode\":\"200\",\"TrainNo\":\"12951\",\"ChartPrepared\":\"N\","
                + "\"BoardingStation\":{\"Code\":\"NDLS\",\"Name\":\"NEW DELHI\"},"
                + "\"ReservationUpTo\":{\"Code\":\"MMCT\",\"Name\":\"मुंबई सेंट्रल\"},"
                + "\"PassengersList\":[{\"SerialNo\":\"1\",\"BookingStatus\":\"W/L 5\",\"CurrentStatus\":\"CNF\"}]}";
        // The path, trailing slash and YOUR_API_KEY segment must match exactly, or the handler
        // answers 404 and body() is null.
        answers.put("/api/v1/pnrstatus/apikey/YOUR_API_KEY/pnr/4512345678/", body);

        Result<PnrModel> result = await(ApiClientManager.getInstance().getIndianRailService().getPnrData("4512345678"));

        PnrModel pnr = result.response.body();
        assertTrue(result.onMainThread);
        assertEquals("200", pnr.getResponceCode());
        assertEquals("12951", pnr.getTrainNo());
        assertEquals("NDLS", pnr.getBoardingStation().getCode());
        assertEquals("मुंबई सेंट्रल", pnr.getReservationUpTo().getName());
        assertEquals("CNF", pnr.getPassengersList().get(0).getCurrentStatus());
        // The log tagged TAG must carry "response only", a newline and the whole body unchanged,
        // while the same body still parses above.
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("response only\n" + body)));
    }

    @Test
    public void stationConverterRenamesEveryClassAndTheFirstStations() {
        answers.put("/services/train/12951", "{\"message\":\"OK\",\"routes\":[{\"class\":\"1A:2A:3A\","
                + "\"doo\":\"YYYYYYY\",\"schedule\":[{\"sname\":\"NEW DELHI\",\"scode\":\"NDLS\"}]}]}");
        answers.put("/services/ntes-running-status/12951", "{\"message\":\"OK\","
                + "\"trainSchedule\":{\"stations\":[{\"stnCode\":\"NDLS\"}]},"
                + "\"rakes\":[{\"stations\":[{\"scode\":\"NDLS\"}]}]}");
        AllService service = ApiClientManager.getInstance().getTrainmanStationService();

        AlternateTrainRouteModel route = await(service.getTrainRouteAlternate("12951")).response.body();
        AlternateLiveTrainStatusModel status = await(service.getTrainStatusAlternate("12951")).response.body();

        // The handler ignores the query when matching, so this is the only check that the route
        // call adds key=YOUR_ROUTE_API_KEY.
        assertEquals("/services/train/12951?key=YOUR_ROUTE_API_KEY", requests.get(0));
        // The JSON keys "class" and, under trainSchedule, "stations" come back through
        // getClasses() and getStation(), which the test name credits to the station converter.
        assertEquals("1A:2A:3A", route.getRoutes()[0].getClasses());
        assertEquals("NDLS", route.getRoutes()[0].getSchedule().get(0).getScode());
        assertEquals("NDLS", status.getTrainSchedule().getStation()[0].getStnCode());
        assertEquals("NDLS", status.getRakes()[0].getStations()[0].getScode());
    }

    @Test
    public void wrapperConverterWrapsABareArray() {
        answers.put("/api/trains/cancelledtrains", "[{\"TrainNo\":\"12951\",\"TrainName\":\"MUMBAI RAJDHANI\","
                + "\"Source\":\"NDLS\",\"Destination\":\"MMCT\"}]");

        AlternateCancelledTrainModel cancelled = await(ApiClientManager.getInstance().getConfirmTktService()
                .getCancelledTrainsAlternate(null, "KEY")).response.body();

        assertEquals("/api/trains/cancelledtrains?email=KEY", requests.get(0));
        // The body is a bare array with no code field, so "OK" and the trains list can only come
        // from the wrapper converter.
        assertEquals("OK", cancelled.getResponseCode());
        assertEquals("MUMBAI RAJDHANI", cancelled.getTrains().get(0).getTrainName());
    }

    @Test
    public void failuresReachTheErrorCallbackAndErrorStatusesGiveNoBody() {
        AllService service = ApiClientManager.getInstance().getIndianRailService();

        Result<PnrModel> notFound = await(service.getPnrData("0000000000"));
        // Stopping the server here makes the next call fail to connect, so it reaches onFailure
        // instead of onResponse.
        server.stop(0);
        Result<PnrModel> serverDown = await(service.getPnrData("4512345678"));

        // A 404 still goes to onResponse, with body() null rather than an exception.
        assertNull(notFound.response.body());
        assertTrue(serverDown.failure instanceof IOException);
        assertTrue(serverDown.onMainThread);
    }

    /** Runs the call and the main looper until its callback has run. */
    private static <T> Result<T> await(Call<T> call) {
        Result<T> result = new Result<>();
        call.enqueue(result);
        long deadline = System.currentTimeMillis() + 10_000;
        // Retrofit's Android callback executor posts to the main looper, which under Robolectric
        // belongs to this test thread, so callbacks run only inside idle(). Thread.yield gives the
        // network thread room between polls, and after 10 seconds the loop gives up.
        while (result.response == null && result.failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue(result.response != null || result.failure != null);
        return result;
    }

    private static final class Result<T> implements Callback<T> {
        Response<T> response;
        Throwable failure;
        boolean onMainThread;

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            this.response = response;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            failure = t;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }
}
