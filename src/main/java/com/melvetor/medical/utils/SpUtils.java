/*
 * Saves and reads values in one private preferences file, choosing the typed setter from the
 * value's runtime type.
 */
package com.melvetor.medical.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取，值按存入时的类型保存
 */
public class SpUtils {

    /**
     * 保存在手机里面的文件名
     */
    public static final String FILE_NAME = "share_data";

    /**
     * 保存数据：String、Integer、Boolean、Float、Long 按原类型保存，其它类型（如 Double）保存其字符串
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Anything else is saved as its string form; 1.5d becomes "1.5" and null becomes
            // "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply commits in memory at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 读取数据：未保存过时返回 defaultObject，否则返回保存的值。
     * 默认值为数字而保存的是字符串时（Double 以字符串保存），按 Double 读回。
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // Reading the raw map returns the value in its stored type, whatever the default's type.
        Object value = sp.getAll().get(key);
        if (value == null) {
            return defaultObject;
        }
        // A Double saved as "1.5" and read with a numeric default comes back as Double 1.5, even
        // if the default is an Integer; text that is not a number returns the default.
        if (value instanceof String && defaultObject instanceof Number) {
            try {
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return defaultObject;
            }
        }
        return value;
    }
}
