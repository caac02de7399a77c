// Stand-in for com.google.gson.TypeAdapter (Gson), handing on to the real one.
package com.google.a;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public final class r<T> {

    private final TypeAdapter<T> adapter;

    r(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public T a(String json) throws IOException {
        return adapter.fromJson(json);
    }

    public void a(com.google.a.d.c writer, T value) throws IOException {
        adapter.write(writer, value);
    }
}
