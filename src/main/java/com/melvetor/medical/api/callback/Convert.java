/*
 * Wraps one shared Gson with default settings, so JSON parsing and writing across the app use the
 * same instance. Each static method gets it through create() and passes its arguments unchanged to
 * the matching Gson overload, so exceptions and null results come straight from Gson.
 */
package com.melvetor.medical.api.callback;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {

    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String tString, Class<T> clazz) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(tString, clazz);
    }

    public static <T> T fromJson(String tString, Type type) {
        return create().fromJson(tString, type);
    }

    public static <T> T fromJson(JsonReader jsonReader, Type type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(jsonReader, type);
    }

    public static <T> T fromJson(Reader reader, Class<T> type) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(reader, type);
    }

    public static <T> T fromJson(Reader reader, Type type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, type);
    }

    public static String toJson(Object src) {
        return create().toJson(src);
    }

    public static String toJson(Object src, Type type) {
        return create().toJson(src, type);
    }

    /**
     * Lazy holder: the JVM runs this class's initializer once, thread-safely, on first access to
     * gson, so the instance is built only when the first conversion happens.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }
}
