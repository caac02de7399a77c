package com.mivovik.sys.ntesapp.retrofit;

import b.m;

import java.io.IOException;

import okhttp3.aa;
import okhttp3.ac;
import okhttp3.t;
import okhttp3.u;
import okhttp3.x;

/**
 * All services share one client, so both interceptors apply to every call.
 */
public final class ApiClientManager {

    private static ApiClientManager instance;

    private x httpClient = null;

    /**
     * The instance is created on first use.
     */
    public static ApiClientManager getInstance() {
        if (instance == null) {
            instance = new ApiClientManager();
        }

        return instance;
    }

    private ApiClientManager() {
        x.a_2 httpClientBuilder = new x.a_2();

        // re-issue each request with its URL rebuilt
        httpClientBuilder.a(new u() {
            @Override
            public ac a(u.a_2 chain) throws IOException {
                aa request = chain.a();
                t url = request.a.h()
                        .b();
                request = request.a()
                        .a(url)
                        .a();
                return chain.a(request);
            }
        });


        // This interceptor is added after the URL rebuild, so it logs the rebuilt request.
        httpClientBuilder.a(new LoggingInterceptor());
        httpClient =new x(httpClientBuilder);

    }

    // The api.url system property, when set, replaces scheme, host and port and keeps the path.
    private static String baseUrl(String url) {
        String apiUrl = System.getProperty("api.url");
        return apiUrl == null ? url : url.replaceFirst("^[a-z]+://[^/]+", apiUrl);
    }

    private m buildIndianRailRetrofit() {
        return new m.a_2()
                .a(baseUrl("https://indianrailapi.com/api/v1/"))
                .a(b.a.a.a_2.a())
                .a(httpClient).a();
    }
    private m buildTrainmanStationRetrofit() {
        return new m.a_2()
                .a(baseUrl("https://www.trainman.in"))
                .a(StationJsonConverterFactory.create())
                .a(httpClient).a();
    }

    private m buildTrainmanRetrofit() {
        return new m.a_2()
                .a(baseUrl("https://www.trainman.in"))
                .a(b.a.a.a_2.a())
                .a(httpClient).a();
    }

    private m buildConfirmTktRetrofit() {
        return new m.a_2()
                .a(baseUrl("https://api.confirmtkt.com"))
                .a(TrainsWrapperConverterFactory.create())
                .a(httpClient).a();
    }

    private m buildMirrorStationRetrofit() {
        return new m.a_2()
                .a(baseUrl("https://www.railmirror.example"))
                .a(StationJsonConverterFactory.create())
                .a(httpClient).a();
    }

    public AllService getIndianRailService() {
        // A new instance is built on each call; callers can keep the returned service instead.
        m retrofit = buildIndianRailRetrofit();
        return retrofit.a(AllService.class);
    }

    public  AllService getTrainmanStationService(){
        m retrofit = buildTrainmanStationRetrofit();
        return retrofit.a(AllService.class);
    }

    public  AllService getTrainmanService(){
        m retrofit = buildTrainmanRetrofit();
        return retrofit.a(AllService.class);
    }

    public  AllService getMirrorStationService(){
        m retrofit = buildMirrorStationRetrofit();
        return retrofit.a(AllService.class);
    }

    public  m buildMirrorRetrofitRx(){
        return new m.a_2()
                .a(baseUrl("https://www.railmirror.example"))
                .a(b.a.a.a_2.a())
                .a(httpClient).a();
    }

    public AllService getConfirmTktService(){
        m retrofit = buildConfirmTktRetrofit();
        return retrofit.a(AllService.class);
    }

}
