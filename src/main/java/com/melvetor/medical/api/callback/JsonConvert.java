/*
 * Turns an OkHttp response body into T. convertResponse resolves the target type and hands the
 * response to one of three parsers, chosen by the kind of Type. Each JSON parse reads the body
 * stream through Convert's shared Gson and closes the response in a finally block, whether parsing
 * succeeds or throws. BaseResult types get extra handling: a Void payload goes through
 * SimpleResponse, and any other payload has its status checked.
 */
package com.melvetor.medical.api.callback;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 将响应体解析为指定类型；BaseResult 的状态不是 200 时抛出 IllegalStateException
 */
public class JsonConvert<T> implements Converter<T> {

    /**
     * At most one of these is set, by the constructor used. When both are null, convertResponse
     * fills type from the generic superclass and keeps it for later calls.
     */
    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convertResponse(okhttp3.Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // 如果没有通过构造函数传进来，就自动解析父类泛型的真实类型（有局限性，继承之后就无法解析到）
                Type genType = getClass().getGenericSuperclass();
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else return parseClass(response, clazz);
        }

        // Dispatch examples: BaseResult<List<Foo>> is a ParameterizedType and goes to
        // parseParameterizedType. Foo.class goes to parseClass. Any other Type kind, such as a
        // generic array type, goes to parseType.
        if (type instanceof ParameterizedType) return parseParameterizedType(response, (ParameterizedType) type);
        else if (type instanceof Class) return parseClass(response, (Class<?>) type);
        else return parseType(response, type);
    }

    private T parseClass(okhttp3.Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;

        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // String, JSONObject and JSONArray read the whole body as text with body.string(); only
        // the last branch reads through the JsonReader.
        if (rawType == String.class) return (T) body.string();
        else if (rawType == JSONObject.class) return (T) new JSONObject(body.string());
        else if (rawType == JSONArray.class) return (T) new JSONArray(body.string());
        else {
            // Closing after Gson has consumed the stream, or failed on it, releases the connection.
            try {
                T t = Convert.fromJson(jsonReader, rawType);
                return t;
            } finally {
                response.close();
            }
        }
    }

    private T parseType(okhttp3.Response response, Type type) throws Exception {
        if (type == null) return null;

        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        try {
            T t = Convert.fromJson(jsonReader, type);
            return t;
        } finally {
            response.close();
        }
    }

    private T parseParameterizedType(okhttp3.Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;

        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());

        Type rawType = type.getRawType();             // 泛型的实际类型
        Type typeArgument = type.getActualTypeArguments()[0];     // 泛型的参数

        // Only BaseResult wrappers get status handling. A List<Foo> or any other generic type is
        // returned exactly as Gson parses it.
        if (rawType != BaseResult.class) {
            try {
                T t = Convert.fromJson(jsonReader, type);
                return t;
            } finally {
                response.close();
            }
        } else {
            // A BaseResult<Void> body is parsed as SimpleResponse, which holds only status and
            // msg, and is returned without a status check.
            if (typeArgument == Void.class) {
                SimpleResponse simpleResponse;
                try {
                    simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
                } finally {
                    response.close();
                }
                return (T) simpleResponse.toBaseResult();
            } else {
                BaseResult baseResult;
                try {
                    baseResult = Convert.fromJson(jsonReader, type);
                } finally {
                    response.close();
                }
                // Example: a body with status 500 parses fine but is thrown back as JSON in the
                // exception message. JsonCallback.onError decodes that message to choose between
                // logout and a toast.
                if (baseResult.status != 200) {
                    throw new IllegalStateException(new Gson().toJson(baseResult));
                }
                return (T) baseResult;
            }
        }
    }
}
