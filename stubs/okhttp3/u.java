// Stand-in for okhttp3.Interceptor (OkHttp 3) and its Chain.
package okhttp3;

import java.io.IOException;

public interface u {

    ac a(a_2 chain) throws IOException;

    interface a_2 {

        aa a();

        ac a(aa request) throws IOException;

        /** The connection; application interceptors have none, so it is null. */
        Object b();
    }
}
