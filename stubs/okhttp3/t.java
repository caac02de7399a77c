// Stand-in for okhttp3.HttpUrl (OkHttp 3): an absolute URL and its builder.
package okhttp3;

import java.net.URI;

public final class t {

    private final String url;

    private t(String url) {
        this.url = url;
    }

    /** Parses an absolute URL; a URL with no path gets "/", as in the real class. */
    public static t a(String url) {
        URI uri = URI.create(url);
        return new t(uri.getRawPath().isEmpty() ? url.replaceFirst("(//[^/?#]*)", "$1/") : url);
    }

    public a_2 h() {
        return new a_2(url);
    }

    @Override
    public String toString() {
        return url;
    }

    public static final class a_2 {

        private final String url;

        a_2(String url) {
            this.url = url;
        }

        public t b() {
            return new t(url);
        }
    }
}
