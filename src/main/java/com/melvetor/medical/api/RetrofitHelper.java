/*
 * Builds one shared Retrofit service targeting BASE_URL. It parses responses with the custom Gson
 * converter, adapts calls to RxJava2 types and runs on APP.okHttpClient. getInstance creates the
 * helper lazily, and getServer returns the RetrofitService made once in the constructor.
 */
package com.melvetor.medical.api;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.gson.CustomGsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitHelper {

    private static final String TAG = "RetrofitHelper";

    public static int EntranceType;

    /**
     * 服务器域名
     */
    public static final String BASE_URL = "https://api.clinic.example";

    /**
     * 服务器域名-指南类H5接口
     */
    public static final String BASE_MAP_GUIDE_URL = "https://guide.clinic.example";

    /**
     * 服务器域名-H5
     */
    public static final String BASE_H5_URL = "https://h5.clinic.example";

    private Retrofit retrofit;

    private RetrofitService service;

    /**
     * volatile lets a thread that skips the lock see a fully constructed instance.
     */
    private static volatile RetrofitHelper retrofitUtils;

    private RetrofitHelper() {

        // APP.okHttpClient is read once, on the first getInstance, so it must already be set; a
        // later change is not picked up.
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(APP.okHttpClient)
                .build();

        service = retrofit.create(RetrofitService.class);

    }

    //单例-DCL
    public static RetrofitHelper getInstance() {
        // The outer check avoids locking after creation; the inner check stops two racing threads
        // from each building an instance.
        if (retrofitUtils == null) {
            synchronized (RetrofitHelper.class) {
                if (retrofitUtils == null) {
                    retrofitUtils = new RetrofitHelper();
                }
            }
        }
        return retrofitUtils;
    }

    public RetrofitService getServer() {
        return service;
    }
}
