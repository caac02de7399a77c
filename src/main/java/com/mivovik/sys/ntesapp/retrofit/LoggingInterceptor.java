package com.mivovik.sys.ntesapp.retrofit;

import android.util.Log;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

import okio.Buffer;

public final class LoggingInterceptor implements Interceptor {

    // Copies the request and reads its body as text for the log
    private static String requestBodyToString(Request request) {
        // Any IOException yields placeholder text, so a failed body read never stops the request.
        try {
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }


    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // startNanos is taken before chain.proceed and endNanos after it, so the time covers the whole
        // downstream call.
        long startNanos = System.nanoTime();
        String requestLog = String.format("Sending request %s on %s%n%s",
                request.url(), chain.connection(), request.headers());

        // Body text is added only when request.method() equals "post" in any case, for example "POST".
        if (request.method().compareToIgnoreCase("post")==0){
            requestLog ="\n"+requestLog+"\n"+requestBodyToString(request);
        }

        Log.e("TAG", "request\n"+ requestLog);
        Response response = chain.proceed(request);

        long endNanos = System.nanoTime();
        // The nanosecond gap divided by 1e6 gives milliseconds; 12,345,678 ns prints as 12.3ms.
        String responseLog = String.format(
                "Received response for %s in %.1fms%n%s",
                response.request().url(), (endNanos - startNanos) / 1e6d, response.headers());

        // The body can be read only once, so it is read here and put back into a rebuilt response
        String bodyString = response.body().string();
        Log.e("TAG", "response only\n"+bodyString);
        Log.e("TAG", "response\n"+responseLog +"\n" + bodyString);

        Response.Builder newBuilder = response.newBuilder();

        newBuilder.body(ResponseBody.create( response.body().contentType() ,bodyString));

        // Return the rebuilt response, since the original body text was already read above.
        return newBuilder.build();
    }
}
