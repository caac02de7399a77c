package com.mivovik.sys.ntesapp.retrofit;

import android.util.Log;

import java.io.IOException;

import okhttp3.aa;
import okhttp3.ac;
import okhttp3.ad;
import okhttp3.u;

public final class LoggingInterceptor implements u {

    // Copies the request and reads its body as text for the log
    private static String requestBodyToString(aa request) {
        // Any IOException yields placeholder text, so a failed body read never stops the request.
        try {
            aa copy = request.a().a();
            a.c buffer = new a.c();
            copy.d_3.a(buffer);
            return buffer.n();
        } catch (final IOException e) {
            return "did not work";
        }
    }


    @Override
    public final ac a(u.a_2 chain) throws IOException {
        aa request = chain.a();
        // t1 is taken before chain.a and t2 after it, so the time covers the whole downstream
        // call.
        long t1 = System.nanoTime();
        String requestLog = String.format("Sending request %s on %s%n%s",
                request.a, chain.b(), request.c);

        // Body text is added only when request.b equals "post" in any case, for example "POST".
        if (request.b.compareToIgnoreCase("post")==0){
            String bodyToString = requestBodyToString(request);
            requestLog ="\n"+requestLog+"\n"+bodyToString;
        }

        Log.e("TAG", "request\n"+ requestLog);
        ac response = chain.a(request);

        long t2 = System.nanoTime();
        // The nanosecond gap divided by 1e6 gives milliseconds; 12,345,678 ns prints as 12.3ms.
        String responseLog = String.format(
                "Received response for %s in %.1fms%n%s",
                response.a.a, (t2 - t1) / 1e6d, response.f);

        // The body can be read only once, so it is read here and put back into a rebuilt response
        String bodyString = response.g.d();
        Log.e("TAG", "response only\n"+bodyString);
        Log.e("TAG", "response\n"+responseLog +"\n" + bodyString);

        ac.a_2 newBuilder = response.b();

        newBuilder.g = ad.a( response.g.a() ,bodyString);

        ac newResponse = newBuilder.a();

        // Return the rebuilt response, since the original body text was already read above.
        return newResponse;
    }
}
