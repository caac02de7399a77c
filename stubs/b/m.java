// Stand-in for retrofit2.Retrofit (Retrofit 2): a proxy over a service interface whose methods
// carry b.b.f (GET) with b.b.s (Path) and b.b.t (Query) parameters.
package b;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.aa;
import okhttp3.ac;
import okhttp3.ad;
import okhttp3.t;
import okhttp3.x;

public final class m {

    private final t baseUrl;
    private final e.a_2 converterFactory;
    private final x client;

    private m(a_2 builder) {
        baseUrl = builder.baseUrl;
        converterFactory = builder.converterFactory;
        client = builder.client;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                (proxy, method, args) -> (b_2<Object>) callback -> enqueue(method, args, callback));
    }

    private void enqueue(Method method, Object[] args, d<Object> callback) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                ac response = client.a(new aa.a_2().a(url(method, args)).a());
                Object body = null;
                if (response.c >= 200 && response.c < 300) {
                    Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                    body = converterFactory.a(type, method.getAnnotations()).a(response.g);
                }
                l<Object> result = new l<>(body);
                mainThread.post(() -> callback.a(result));
            } catch (Throwable failure) {
                mainThread.post(() -> callback.a(failure));
            }
        }).start();
    }

    /**
     * Fills each {name} of the path with its b.b.s argument, resolves the path against the base
     * URL (a leading slash starts from the host root) and appends every non-null b.b.t argument
     * as name=value, after "&" when the path already has a "?".
     */
    private t url(Method method, Object[] args) {
        String path = method.getAnnotation(b.b.f.class).a();
        StringBuilder query = new StringBuilder();
        Annotation[][] annotations = method.getParameterAnnotations();
        for (int p = 0; p < annotations.length; p++) {
            for (Annotation annotation : annotations[p]) {
                if (annotation instanceof b.b.s) {
                    String name = ((b.b.s) annotation).a();
                    if (args[p] == null) {
                        throw new IllegalArgumentException("no value for the path parameter " + name);
                    }
                    path = path.replace("{" + name + "}", encode(args[p]));
                } else if (annotation instanceof b.b.t && args[p] != null) {
                    query.append(query.length() == 0 ? "" : "&").append(encode(((b.b.t) annotation).a()))
                            .append('=').append(encode(args[p]));
                }
            }
        }
        String url = URI.create(baseUrl.toString()).resolve(path).toString();
        if (query.length() > 0) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        return t.a(url);
    }

    private static String encode(Object value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8).replace("+", "%20");
    }

    public static final class a_2 {

        private t baseUrl;
        private e.a_2 converterFactory;
        private x client;

        public a_2 a(String baseUrl) {
            this.baseUrl = t.a(baseUrl);
            return this;
        }

        public a_2 a(e.a_2 factory) {
            converterFactory = factory;
            return this;
        }

        public a_2 a(x client) {
            this.client = client;
            return this;
        }

        public m a() {
            return new m(this);
        }
    }
}
