// Stand-in for com.google.gson.Gson, handing on to the real Gson.
package com.google.a;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.io.Writer;

public final class e {

    // A raw-JSON result (com.google.a.i) is read as the real JsonElement it wraps.
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(i.class, (JsonDeserializer<i>) (json, type, context) -> new i(json))
            .create();

    public com.google.a.d.c a(Writer writer) {
        return new com.google.a.d.c(writer);
    }

    public <T> r<T> a(com.google.a.c.a_2<T> type) {
        return new r<>(gson.getAdapter(type.token));
    }

    public String a(Object src) {
        return gson.toJson(src);
    }
}
