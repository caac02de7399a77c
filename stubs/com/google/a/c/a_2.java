// Stand-in for com.google.gson.reflect.TypeToken (Gson), handing on to the real one.
package com.google.a.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public final class a_2<T> {

    /** The real token; com.google.a.e reads it. */
    public final TypeToken<T> token;

    private a_2(TypeToken<T> token) {
        this.token = token;
    }

    public static a_2<?> a(Type type) {
        return new a_2<>(TypeToken.get(type));
    }
}
