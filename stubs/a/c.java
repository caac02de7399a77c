// Stand-in for okio.Buffer (Okio): bytes written through its stream, read back once.
package a;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class c {

    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

    public OutputStream c() {
        return bytes;
    }

    public byte[] m() {
        byte[] content = bytes.toByteArray();
        bytes.reset();
        return content;
    }

    public String n() {
        return new String(m(), StandardCharsets.UTF_8);
    }
}
