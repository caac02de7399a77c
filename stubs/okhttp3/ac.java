// Stand-in for okhttp3.Response (OkHttp 3).
package okhttp3;

import java.util.List;
import java.util.Map;

public final class ac {

    /** request */
    public final aa a;
    /** HTTP status code */
    public final int c;
    /** headers */
    public final Map<String, List<String>> f;
    /** body */
    public final ad g;

    ac(a_2 builder) {
        a = builder.a;
        c = builder.c;
        f = builder.f;
        g = builder.g;
    }

    public a_2 b() {
        a_2 builder = new a_2();
        builder.a = a;
        builder.c = c;
        builder.f = f;
        builder.g = g;
        return builder;
    }

    public static final class a_2 {

        aa a;
        int c;
        Map<String, List<String>> f;
        public ad g;

        public ac a() {
            return new ac(this);
        }
    }
}
