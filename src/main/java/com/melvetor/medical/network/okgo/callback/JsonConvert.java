/*
 * Turns an OkHttp response into the object a callback asked for, choosing the parse path by the
 * kind of target type. Plain classes may be read as raw String, JSONObject or JSONArray text or
 * through the shared Gson, and parameterized types other than BaseResult go straight to Gson.
 * BaseResult replies are also checked for status 200, and any other status is thrown as an
 * IllegalStateException carrying the reply as JSON, which JsonCallback.onError reads back. The
 * Gson paths close the response in a finally block, whether reading succeeded or threw.
 */
package com.melvetor.medical.network.okgo.callback;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    /**
     * With no argument the type comes from a subclass's generic superclass, so this form needs an
     * anonymous subclass such as new JsonConvert<Foo>(){}.
     */
    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    /**
     * 该方法是子线程处理，不能做ui相关的工作
     * 主要作用是解析网络返回的 response 对象,生产onSuccess回调中需要的数据对象
     */

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz != null) {
                return parseClass(response, clazz);
            }
            Type genType = getClass().getGenericSuperclass();
            type = ((ParameterizedType) genType).getActualTypeArguments()[0];
        }
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());

        if (rawType == String.class) {
            //noinspection unchecked
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            //noinspection unchecked
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            //noinspection unchecked
            return (T) new JSONArray(body.string());
        } else {
            // The response is closed once Gson has finished reading the stream, or has failed.
            try {
                T t = Convert.fromJson(jsonReader, rawType);
                return t;
            } finally {
                response.close();
            }
        }
    }

    private T parseType(Response response, Type type) throws Exception {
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

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;

        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = type.getRawType();                     //得到当前类的 Class 对象
        Type typeArgument = type.getActualTypeArguments()[0]; //得到 class 的泛型

        if (rawType != BaseResult.class) {
            try {
                T t = Convert.fromJson(jsonReader, type);
                return t;
            } finally {
                response.close();
            }
        } else {
            // BaseResult<Void> has no data to read, so the body is read as a SimpleResponse and
            // only status and msg are copied; this branch returns the result whatever its status.
            if (typeArgument == Void.class) {
                SimpleResponse simpleResponse;
                try {
                    simpleResponse = Convert.fromJson(jsonReader, SimpleResponse.class);
                } finally {
                    response.close();
                }
                //noinspection unchecked
                return (T) simpleResponse.toBaseResult();
            } else {
                BaseResult baseResult;
                try {
                    baseResult = Convert.fromJson(jsonReader, type);
                } finally {
                    // Closing before the status check releases the connection even when Gson
                    // throws or the status leads to the exception below.
                    response.close();
                }
                //status不为200时抛出异常，交由onError处理
                if (baseResult.status != 200) {
                    // Example: a body {"status":601,"msg":"..."} is re-serialized as the exception
                    // message, reaches JsonCallback.onError as an IllegalStateException, and there
                    // leads to logout.
                    throw new IllegalStateException(new Gson().toJson(baseResult));
                }
                return (T) baseResult;
            }
        }
    }

}
