/*
 * Turns a Retrofit response body into the caller's type in two passes: it reads the raw text as
 * the common Base envelope to check its status, then parses the same text as the target type. On a
 * failed status it may log the account out, and it returns the envelope re-serialised into the
 * target type, so callers get an object instead of an exception. Read and parse errors come out as
 * RuntimeException, and the body is closed in every case.
 */
package com.melvetor.medical.network.retrofit.gson;

import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.HttpErrorResult;
import com.melvetor.medical.utils.AccountUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * 描述：自定义解析返回数据，先获取通用bean对象，通过状态码判断，再解析对应的对象
 */
final class CustomResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private TypeAdapter<T> adapter;
    private Type mType;

    CustomResponseConverter(Gson gson, TypeAdapter<T> adapter, Type mType) {
        this.gson = gson;
        this.adapter = adapter;
        this.mType = mType;
    }

    @Override
    public T convert(ResponseBody responseBody) {
        try {
            // string() consumes the stream, so the text is kept in a local to be parsed twice.
            String response = responseBody.string();

            Base base = gson.fromJson(response, Base.class);
            if (base.isOk()) {
                T result = gson.fromJson(response, mType);
                return result;
            } else {
                HttpErrorResult result = gson.fromJson(response, HttpErrorResult.class);
                // Any of these three status values logs the account out before the error object is
                // still returned.
                if (base.getStatus() == 601 || base.getStatus() ==10068 || base.getStatus() == 401) {
                    AccountUtils.logout();
                }

                // Round-tripping base through JSON fills only the envelope's fields into T; any
                // payload fields of T stay at their defaults.
                T t = gson.fromJson(gson.toJson(base), mType);
                return t;
            }

        } catch (Exception e) {
            // An empty body makes fromJson return null, so base.isOk() throws and ends up here;
            // only the message is carried over, not the original exception type.
            throw new RuntimeException(e.getMessage());
        } finally {
            // Runs whether parsing returned or threw, so the body is always released.
            responseBody.close();
        }
    }
}
