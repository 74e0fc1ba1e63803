/*
 * Lazily builds one shared Retrofit client and its RetrofitService proxy, and hands them out
 * through a double-checked singleton. The client points at BASE_URL, parses bodies with
 * CustomGsonConverterFactory, adapts calls to RxJava2 types and reuses APP.okHttpClient, so every
 * service call made through getServer shares that setup.
 */
package com.melvetor.medical.network.retrofit;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.network.RetrofitService;
import com.melvetor.medical.network.retrofit.gson.CustomGsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Description：Retrofit封装类
 */
public class RetrofitHelper {
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance, not one still being constructed.
     */
    private static volatile RetrofitHelper retrofitUtils;
    private RetrofitService service;
    private Retrofit retrofit;

    /**
     * Read only when the singleton is first built, so changing it later does not move the existing
     * service; HomePageQRCodeActivity.isServiceUrl also compares scanned hosts against this and
     * BASE_H5_URL.
     */
    public static String BASE_URL = "http://api.medical.example";
    public static String BASE_H5_URL = "http://h5.medical.example";

    private RetrofitHelper() {
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(APP.okHttpClient)
                .build();
        service = retrofit.create(RetrofitService.class);
    }

    public RetrofitService getServer() {
        return service;
    }

    /**
     * The outer check skips the lock once the instance exists; the inner check stops two threads
     * that both saw null from each building one.
     */
    public static RetrofitHelper getInstance() {
        if (retrofitUtils == null) {
            synchronized (RetrofitHelper.class) {
                if (retrofitUtils == null) {
                    retrofitUtils = new RetrofitHelper();
                }
            }
        }
        return retrofitUtils;
    }
}
