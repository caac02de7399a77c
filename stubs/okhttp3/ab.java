// Stand-in for okhttp3.RequestBody (OkHttp 3): fixed content of a media type.
package okhttp3;

import java.io.IOException;

public final class ab {

    private final byte[] content;

    private ab(byte[] content) {
        this.content = content;
    }

    /** Only GET requests are sent, so the content type is not kept. */
    public static ab a(v contentType, byte[] content) {
        return new ab(content);
    }

    public void a(a.c sink) throws IOException {
        sink.c().write(content);
    }
}
