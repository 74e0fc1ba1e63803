/*
 * Wraps every Gson type adapter so that a failed read returns null instead of throwing. create
 * fetches the adapter that Gson would otherwise use for the type and delegates to it. Writes pass
 * straight through. Reads run inside a catch, and on failure the reader goes to consumeAll, which
 * skips what is left of the current value so parsing can go on.
 */
package com.melvetor.medical.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 预处理typeadapter,防止json数据异常crash
 */
public class GsonTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        // getDelegateAdapter skips this factory, so the wrapper is not handed back to itself and
        // does not recurse.
        final TypeAdapter adapter = gson.getDelegateAdapter(this, type);

        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // Any Throwable from the delegate lands in the catch, including runtime errors
                // from a mismatched type. The field or element being read then becomes null.
                try {
                    return (T) adapter.read(in);
                } catch (Throwable throwable) {
                    // Skipping the rest of the bad value leaves the reader at the next token for
                    // the enclosing adapter.
                    consumeAll(in);
                    //JSON数据异常
                    return null;
                }
            }

            // Consumes the token at the current position. Arrays and objects are opened, each of their
            // elements consumed recursively, then closed. Nothing is read when the current container has no next
            // element.
            private void consumeAll(JsonReader reader) throws IOException {
                if (reader.hasNext()) {
                    JsonToken token = reader.peek();
                    if (token == JsonToken.STRING) {
                        reader.nextString();
                    } else if (token == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            consumeAll(reader);
                        }
                        reader.endArray();
                    } else if (token == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            consumeAll(reader);
                        }
                        reader.endObject();
                    } else if (token == JsonToken.END_ARRAY) {
                        reader.endArray();
                    } else if (token == JsonToken.END_OBJECT) {
                        reader.endObject();
                    } else if (token == JsonToken.NUMBER) {
                        // Numbers are read as text, so any size or format is consumed without a
                        // numeric conversion that could fail.
                        reader.nextString();
                    } else if (token == JsonToken.BOOLEAN) {
                        reader.nextBoolean();
                    } else if (token == JsonToken.NAME) {
                        // A name is consumed together with its value, which keeps the reader
                        // aligned on the next property.
                        reader.nextName();
                        consumeAll(reader);
                    } else if (token == JsonToken.NULL) {
                        reader.nextNull();
                    }
                }

            }
        };
    }
}
