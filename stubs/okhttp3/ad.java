// Stand-in for okhttp3.ResponseBody (OkHttp 3): the whole body held in memory.
package okhttp3;

import java.io.Closeable;

public final class ad implements Closeable {

    private final v contentType;
    private final byte[] content;

    ad(v contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static ad a(v contentType, String content) {
        return new ad(contentType, content.getBytes(v.charset(contentType)));
    }

    public v a() {
        return contentType;
    }

    public String d() {
        return new String(content, v.charset(contentType));
    }

    @Override
    public void close() {
    }
}
