// Stand-in for retrofit2.converter.gson.GsonConverterFactory (Retrofit 2).
package b.a.a;

import com.google.a.r;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import b.e;
import okhttp3.ad;

public final class a_2 extends e.a_2 {

    private final com.google.a.e gson = new com.google.a.e();

    public static a_2 a() {
        return new a_2();
    }

    @Override
    public e<ad, ?> a(Type type, Annotation[] annotations) {
        r<?> adapter = gson.a(com.google.a.c.a_2.a(type));
        return value -> {
            try {
                return adapter.a(value.d());
            } finally {
                value.close();
            }
        };
    }
}
