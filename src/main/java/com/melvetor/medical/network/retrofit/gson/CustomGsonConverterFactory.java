/*
 * Converter factory registered with Retrofit that returns a CustomResponseConverter for every
 * response type. It resolves a Gson TypeAdapter for the requested type and hands it, the shared
 * Gson and the type to that converter; the parsing rules live in the converter.
 */
package com.melvetor.medical.network.retrofit.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 描述：用 CustomResponseConverter 解析返回数据的 Converter.Factory（请求体都是 RequestBody，无需请求转换）
 */
public final class CustomGsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        // A default Gson with no registered adapters, shared by every converter this factory
        // creates.
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        // A new converter is built each time Retrofit asks, but all of them share the same Gson.
        return new CustomResponseConverter<>(gson, adapter, type);
    }
}
