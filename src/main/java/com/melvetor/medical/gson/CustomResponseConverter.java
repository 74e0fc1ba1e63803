/*
 * Retrofit converter that parses each response body twice: first as Base to read its status, then
 * either as the requested type, or on a failed status from Base re-serialized. Statuses 601, 10068
 * and 401 also log the account out before returning. Any failure becomes a RuntimeException
 * carrying only the original message, and the body is closed in every case.
 */
package com.melvetor.medical.gson;

import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.HttpErrorResult;
import com.melvetor.medical.utils.AccountUtils;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class CustomResponseConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private TypeAdapter<T> adapter;
    private Type mType;

    CustomResponseConverter(Gson gson, TypeAdapter<T> adapter, Type type) {
        this.gson = gson;
        this.adapter = adapter;
        this.mType = type;
    }

    @Override
    public T convert(ResponseBody value) {
        try {
            // The body stream can be read only once, so it is buffered into a string that each
            // parse below reuses.
            String resultStr = value.string();
            Base base = gson.fromJson(resultStr, Base.class);
            if (base.isOk()) {
                return gson.fromJson(resultStr, mType);//将返回数据类的json转换为当前调用的方法中类型的对象
            } else {
                HttpErrorResult errorResult = gson.fromJson(resultStr, HttpErrorResult.class);

                //这些状态码需要退出登录
                if (base.getStatus() == 601 || base.getStatus() == 10068 || base.getStatus() == 401) {
                    AccountUtils.logout();
                }

                // Round-tripping through Base drops any payload from the error body, so the caller
                // gets the target type with only Base's fields filled.
                String newStr = gson.toJson(base);
                return gson.fromJson(newStr, mType);
            }
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage());
        } finally {
            value.close();
        }
    }
}
