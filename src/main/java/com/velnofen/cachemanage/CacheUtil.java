/*
 * Static key-value cache backed by one private SharedPreferences file. put stores strings raw and
 * other objects as Gson JSON, and both get methods read them back.
 */
package com.velnofen.cachemanage;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;

/**
 * 本地键值缓存（SharedPreferences）。字符串原样保存，其它对象保存为 JSON。
 * 可由 Application 调用 init(Context)；未调用时第一次使用时用当前 Application 初始化
 */
public class CacheUtil {

    private static final String CACHE_NAME = "cache_manage";
    private static final Gson GSON = new Gson();
    /**
     * Set by init, or on first use by preferences(); every read and write goes through that
     * accessor so it is never used unset.
     */
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(CACHE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences preferences() {
        if (preferences == null) {
            // Falls back to the application instance provided by the utilcode library when init
            // was not called.
            init(Utils.getApp());
        }
        return preferences;
    }

    /**
     * 保存；value 为 null 时删除该键
     */
    public static void put(String key, Object value) {
        if (value == null) {
            // Removing rather than storing null means a later get returns null for this key.
            preferences().edit().remove(key).apply();
        } else if (value instanceof String) {
            preferences().edit().putString(key, (String) value).apply();
        } else {
            // apply updates the in-memory map at once and writes to disk in the background, so a
            // get right after sees the value.
            preferences().edit().putString(key, GSON.toJson(value)).apply();
        }
    }

    /**
     * 保存的字符串（对象为其 JSON），没有时为 null
     */
    public static String get(String key) {
        return preferences().getString(key, null);
    }

    /**
     * 把保存的 JSON 还原为 clazz，没有时为 null
     */
    public static <T> T get(String key, Class<T> clazz) {
        String json = preferences().getString(key, null);
        if (json == null) {
            return null;
        }
        // clazz must match the type whose JSON was stored under this key.
        return GSON.fromJson(json, clazz);
    }

    /**
     * 清除全部缓存
     */
    public static void clearAll() {
        preferences().edit().clear().apply();
    }
}
