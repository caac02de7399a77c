// Stand-in for retrofit2.converter.gson.GsonConverterFactory (Retrofit 2).
package b.a.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import b.e;
import okhttp3.ad;

public final class a_2 extends e.a_2 {

    private final Gson gson = new Gson();

    public static a_2 a() {
        return new a_2();
    }

    @Override
    public e<ad, ?> a(Type type, Annotation[] annotations) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return value -> {
            try {
                return adapter.fromJson(value.d());
            } finally {
                value.close();
            }
        };
    }
}
