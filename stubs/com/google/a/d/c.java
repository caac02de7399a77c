// Stand-in for com.google.gson.stream.JsonWriter (Gson): the real writer under the obfuscated name.
package com.google.a.d;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public final class c extends JsonWriter {

    public c(Writer out) {
        super(out);
    }
}
