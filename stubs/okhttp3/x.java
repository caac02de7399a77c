// Stand-in for okhttp3.OkHttpClient (OkHttp 3): runs a request through the interceptors, then
// over the JDK's HttpURLConnection.
package okhttp3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class x {

    private final List<u> interceptors;

    public x(a_2 builder) {
        interceptors = new ArrayList<>(builder.interceptors);
    }

    /** Executes the request on the calling thread. */
    public ac a(aa request) throws IOException {
        return new Chain(0, request).a(request);
    }

    private final class Chain implements u.a_2 {

        private final int index;
        private final aa request;

        Chain(int index, aa request) {
            this.index = index;
            this.request = request;
        }

        @Override
        public aa a() {
            return request;
        }

        @Override
        public ac a(aa request) throws IOException {
            if (index < interceptors.size()) {
                return interceptors.get(index).a(new Chain(index + 1, request));
            }
            return transport(request);
        }

        @Override
        public Object b() {
            return null;
        }
    }

    private static ac transport(aa request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.a.toString()).openConnection();
        try {
            connection.setRequestMethod(request.b);
            ac.a_2 response = new ac.a_2();
            response.a = request;
            response.c = connection.getResponseCode();
            response.f = new LinkedHashMap<>(connection.getHeaderFields());
            InputStream in = response.c >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(bytes);
                }
            }
            response.g = new ad(v.a(connection.getContentType()), bytes.toByteArray());
            return response.a();
        } finally {
            connection.disconnect();
        }
    }

    public static final class a_2 {

        private final List<u> interceptors = new ArrayList<>();

        public a_2 a(u interceptor) {
            interceptors.add(interceptor);
            return this;
        }
    }
}
