// Stand-in for retrofit2.Converter and Converter.Factory (Retrofit 2).
package b;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ab;
import okhttp3.ad;

public interface e<F, T> {

    T a(F value) throws IOException;

    abstract class a_2 {

        /** Request body converter; no call sends a body. */
        public e<?, ab> a(Type type) {
            return null;
        }

        /** Response body converter for the call's result type. */
        public abstract e<ad, ?> a(Type type, Annotation[] annotations);
    }
}
