/*
 * Gives the network code one shared Gson instance and routes every JSON read and write through it.
 * The instance lives in a nested holder class, so it is built only when a conversion first runs,
 * and the JVM's class initialization makes that first build happen once even under concurrent
 * calls.
 */
package com.melvetor.medical.network.okgo.callback;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

public class Convert {

    //共用的单一Gson对象
    private static class GsonHolder {
        /**
         * Default Gson settings with no custom adapters, so every caller gets the same field
         * mapping.
         */
        private static Gson gson = new Gson();
    }

    //从Gson容器中获取
    private static Gson create() {
        return GsonHolder.gson;
    }

    /**
     * 将JSON字符串转换成对象
     */
    public static <T> T fromJson(String json, Class<T> cls) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, cls);
    }

    /**
     * 将JSON字符串转换成对象
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        // Taking a Type rather than a Class lets callers read generic targets such as
        // BaseResult<List<X>>, whose element type a Class alone would lose.
        return create().fromJson(json, typeOfT);
    }

    /**
     * 通过JsonReader对象将JSON转换为Java对象
     */
    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    /**
     * 通过Reader对象将JSON转换为对象
     */
    public static <T> T fromJson(Reader json, Class<T> cls) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, cls);
    }

    /**
     * 通过Reader对象将JSON转换为对象
     */
    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    /**
     * 将对象转换为JSON字符串
     */
    public static String toJson(Object src) {
        return create().toJson(src);
    }

    /**
     * 将给定的对象转换成JSON字符串
     */
    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

}
