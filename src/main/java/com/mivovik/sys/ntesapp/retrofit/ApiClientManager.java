/*
 * Builds Retrofit clients for AllService, one per base-URL-and-converter pair. All of them share a
 * single OkHttpClient whose interceptors rebuild each request and then log it. getInstance lazily
 * creates the one manager. Each public getter builds a new Retrofit around the shared client. That
 * Retrofit takes its base URL from baseUrl and a converter chosen per builder: plain Gson, the
 * station key-renaming converter, or the Trains-wrapping converter.
 */
package com.mivovik.sys.ntesapp.retrofit;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClientManager {

    /**
     * Set by the first getInstance call and then reused, so the OkHttpClient below is built once.
     */
    private static ApiClientManager instance;

    private OkHttpClient httpClient = null;

    public static ApiClientManager getInstance() {
        if (instance == null) {
            instance = new ApiClientManager();
        }

        return instance;
    }

    private ApiClientManager() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();

        // re-issue each request with its URL rebuilt
        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .build();
                request = request.newBuilder()
                        .url(url)
                        .build();
                // Interceptors run in the order they were added, so the logger added next receives
                // the request this one passes on.
                return chain.proceed(request);
            }
        });


        // Because it comes after the URL interceptor, the logger times everything downstream of
        // it, including the network call.
        httpClientBuilder.addInterceptor(new LoggingInterceptor());
        // Every Retrofit instance uses this one client, so they share its connection pool and
        // interceptor chain.
        httpClient =httpClientBuilder.build();

    }

    // The api.url system property, when set, replaces scheme, host and port and keeps the path.
    private static String baseUrl(String url) {
        // The property is read on every build, so setting it before a service is requested is
        // enough.
        String apiUrl = System.getProperty("api.url");
        return apiUrl == null ? url : url.replaceFirst("^[a-z]+://[^/]+", apiUrl);
    }

    /**
     * This base URL has a path, so it must end with a slash, or Retrofit rejects it. Endpoint
     * paths without a leading slash are appended after api/v1/.
     */
    private Retrofit buildIndianRailRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://indianrailapi.com/api/v1/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient).build();
    }
    /**
     * Every response through this instance first has its keys renamed by
     * StationJsonConverterFactory before Gson parses it.
     */
    private Retrofit buildTrainmanStationRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://www.trainman.in"))
                .addConverterFactory(StationJsonConverterFactory.create())
                .client(httpClient).build();
    }

    private Retrofit buildTrainmanRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://www.trainman.in"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient).build();
    }

    /**
     * Each response body here is wrapped as the Trains field of an outer object, so result types
     * must match that wrapper.
     */
    private Retrofit buildConfirmTktRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://api.confirmtkt.com"))
                .addConverterFactory(TrainsWrapperConverterFactory.create())
                .client(httpClient).build();
    }

    private Retrofit buildMirrorStationRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://www.railmirror.example"))
                .addConverterFactory(StationJsonConverterFactory.create())
                .client(httpClient).build();
    }

    /**
     * Each call creates a new Retrofit and a new proxy; only the OkHttpClient is reused.
     */
    public AllService getIndianRailService() {
        return buildIndianRailRetrofit().create(AllService.class);
    }

    public  AllService getTrainmanStationService(){
        return buildTrainmanStationRetrofit().create(AllService.class);
    }

    public  AllService getTrainmanService(){
        return buildTrainmanRetrofit().create(AllService.class);
    }

    public  AllService getMirrorStationService(){
        return buildMirrorStationRetrofit().create(AllService.class);
    }

    /**
     * Unlike the other public methods, this returns the Retrofit itself, configured with plain
     * Gson, so the caller creates whichever service interface it needs.
     */
    public  Retrofit buildMirrorRetrofitRx(){
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://www.railmirror.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient).build();
    }

    public AllService getConfirmTktService(){
        return buildConfirmTktRetrofit().create(AllService.class);
    }

}
