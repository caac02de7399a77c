/*
 * Retrofit converter factory that parses response bodies with Gson after editing key text in the
 * raw JSON, and writes request bodies as UTF-8 JSON. Retrofit asks the factory for a converter per
 * declared type. Both factory methods look up a Gson TypeAdapter for that type and hand it to an
 * inner converter, which then does the editing or writing on each call.
 */
package com.mivovik.sys.ntesapp.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class StationJsonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link com.google.gson.Gson} instance for
     * conversion. Encoding to JSON uses UTF-8.
     */
    public static StationJsonConverterFactory create() {
        // A fresh default Gson is used, with no custom type adapters registered.
        return new StationJsonConverterFactory(new Gson());
    }

    private final Gson gson;

    private StationJsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
            Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations,
            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new  StationRequestConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(
            Type type,
            Annotation[] annotations,
            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // Returns a converter for every type and never null, so a converter factory added after
        // this one on the same Retrofit is never asked.
        return new StationResponseConverter<>(gson, adapter);
    }


    final class StationResponseConverter<T>  implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        StationResponseConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }


        // Renames keys in the raw JSON so that they match the model fields
        private T parseBody(ResponseBody value ) throws IOException{
            // string() reads the whole body into memory and can run only once, so both edits work
            // on this String copy.
            String bodyString = value.string();
            // Only the first occurrence in the whole text is replaced, whether it is a key or a
            // value. For example, {"stations":[...]} becomes {"station":[...]}.
            bodyString = bodyString.replaceFirst("stations","station");
            // Every "class" key becomes "classes"; values and other keys keep their text.
            bodyString = bodyString.replaceAll("\"class\"(\\s*:)","\"classes\"$1");

            // The finally block closes the body even when fromJson throws on malformed JSON.
            try {

                return adapter.fromJson(bodyString);

            } finally {
                value.close();
            }
        }

        @Override public T convert(ResponseBody value) throws IOException {
            return parseBody(value);
        }


    }

    final class StationRequestConverter<T> implements Converter<T, RequestBody> {
        /**
         * Sent as the Content-Type of every request body this converter builds.
         */
        private final MediaType mediaType =MediaType.parse("application/json; charset=UTF-8");
        private final Charset charset = Charset.forName("UTF-8");
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        StationRequestConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public RequestBody convert(T value) throws IOException {
            Buffer buffer = new Buffer();
            OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), charset);
            JsonWriter jsonWriter = gson.newJsonWriter(writer);
            adapter.write(jsonWriter, value);
            // Closing flushes the OutputStreamWriter into the buffer, so the bytes must be read
            // only after this line or they would be incomplete.
            jsonWriter.close();
            return RequestBody.create(mediaType, buffer.readByteArray());
        }
    }

}
