// Stand-in for okhttp3.MediaType (OkHttp 3).
package okhttp3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class v {

    private final String mediaType;

    private v(String mediaType) {
        this.mediaType = mediaType;
    }

    public static v a(String string) {
        return string == null ? null : new v(string);
    }

    /** The charset parameter, UTF-8 when there is none. */
    static Charset charset(v type) {
        if (type != null) {
            for (String parameter : type.mediaType.split(";")) {
                String[] pair = parameter.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equalsIgnoreCase("charset")) {
                    return Charset.forName(pair[1].trim().replace("\"", ""));
                }
            }
        }
        return StandardCharsets.UTF_8;
    }
}
