package com.mivovik.sys.ntesapp.retrofit;

import b.e;

import com.google.a.r;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.ab;
import okhttp3.ad;
import okhttp3.v;

public final class StationJsonConverterFactory extends e.a_2 {

    /**
     * Create an instance using a default {@link com.google.a.e} instance for
     * conversion. Encoding to JSON uses UTF-8.
     */
    public static StationJsonConverterFactory create() {
        return new StationJsonConverterFactory(new com.google.a.e());
    }

    private final com.google.a.e gson;

    private StationJsonConverterFactory(com.google.a.e gson) {
        this.gson = gson;
    }

    @Override
    public e<?, ab> a(Type type) {
        r<?> adapter = gson.a(com.google.a.c.a_2.a(type));
        return new  StationRequestConverter<>(gson, adapter);
    }

    @Override
    public e<ad, ?> a(
            Type type,
            Annotation[] annotations) {
        r<?> adapter = gson.a(com.google.a.c.a_2.a(type));
        return new StationResponseConverter<>(gson, adapter);
    }


    final class StationResponseConverter<T>  implements e<ad, T> {
        private final com.google.a.e gson;
        private final r<T> adapter;

        StationResponseConverter(com.google.a.e gson, r<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }


        // Renames keys in the raw JSON so that they match the model fields
        private T parseBody(ad value ) throws IOException{
            String bodyString = value.d();
            // replaceFirst renames only the first "stations". For example, {"stations":[...]}
            // becomes {"station":[...]}.
            bodyString = bodyString.replaceFirst("stations","station");
            // Every "class" key becomes "classes"; values and other keys keep their text.
            bodyString = bodyString.replaceAll("\"class\"(\\s*:)","\"classes\"$1");

            try {

                return adapter.a(bodyString);

            } finally {
                // The body is closed even when parsing throws.
                value.close();
            }
        }

        @Override public T a(ad value) throws IOException {
            return parseBody(value);
        }


    }

    final class StationRequestConverter<T> implements e<T, ab> {
        private final v mediaType =v.a("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");
        private final com.google.a.e gson;
        private final r<T> adapter;

        StationRequestConverter(com.google.a.e gson, r<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public ab a(T value) throws IOException {
            a.c buffer = new a.c();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.c(), charset);
            com.google.a.d.c jsonWriter = gson.a(writer);
            adapter.a(jsonWriter, value);
            // OutputStreamWriter holds encoded characters until flushed, so the writer chain must
            // be closed before the buffer is read.
            jsonWriter.close();
            return ab.a(mediaType, buffer.m());
        }
    }

}
