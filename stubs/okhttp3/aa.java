// Stand-in for okhttp3.Request (OkHttp 3): a GET of a URL.
package okhttp3;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class aa {

    /** url */
    public final t a;
    /** method */
    public final String b;
    /** headers */
    public final Map<String, List<String>> c;
    /** body */
    public final ab d_3;

    aa(a_2 builder) {
        a = builder.url;
        b = builder.method;
        c = builder.headers;
        d_3 = builder.body;
    }

    public a_2 a() {
        a_2 builder = new a_2();
        builder.url = a;
        builder.method = b;
        builder.headers = c;
        builder.body = d_3;
        return builder;
    }

    public static final class a_2 {

        private t url;
        private String method = "GET";
        private Map<String, List<String>> headers = Collections.emptyMap();
        private ab body;

        public a_2 a(t url) {
            this.url = url;
            return this;
        }

        public aa a() {
            return new aa(this);
        }
    }
}
