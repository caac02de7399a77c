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

public final class TrainsWrapperConverterFactory extends e.a_2 {

    /**
     * Create an instance using a default {@link com.google.a.e} instance for
     * conversion. Encoding to JSON uses UTF-8.
     */
    public static TrainsWrapperConverterFactory create() {
        return new TrainsWrapperConverterFactory(new com.google.a.e());
    }

    private final com.google.a.e gson;

    private TrainsWrapperConverterFactory(com.google.a.e gson) {
        this.gson = gson;
    }

    @Override
    public e<?, ab> a(Type type) {
        r<?> adapter = gson.a(com.google.a.c.a_2.a(type));
        return new  TrainsWrapperRequestConverter<>(gson, adapter);
    }

    @Override
    public e<ad, ?> a(
            Type type,
            Annotation[] annotations) {
        r<?> adapter = gson.a(com.google.a.c.a_2.a(type));
        return new TrainsWrapperResponseConverter<>(gson, adapter);
    }


    final class TrainsWrapperResponseConverter<T>  implements e<ad, T> {
        private final com.google.a.e gson;
        private final r<T> adapter;

        TrainsWrapperResponseConverter(com.google.a.e gson, r<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }


        // Wraps the raw JSON in an object with a response code and a "Trains" field
        private T parseWrappedBody(ad value ) throws IOException{
            String bodyString = value.d();
            // A body [..] becomes { "ResponseCode": "OK" , "Trains":[..]}, so ResponseCode is
            // always "OK" whatever the server sent. An empty body leaves "Trains":} which is not
            // valid JSON.
            bodyString= "{ \"ResponseCode\": \"OK\" , \"Trains\":"+bodyString+"}";

            try {

                return adapter.a(bodyString);

            } finally {
                // The body is closed even when parsing throws.
                value.close();
            }
        }

        @Override public T a(ad value) throws IOException {
            return parseWrappedBody(value);
        }


    }

    final class TrainsWrapperRequestConverter<T> implements e<T, ab> {
        private final v mediaType =v.a("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");
        private final com.google.a.e gson;
        private final r<T> adapter;

        TrainsWrapperRequestConverter(com.google.a.e gson, r<T> adapter) {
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
