/*
 * Holds small helpers for analytics events, number formatting, screen size, string prefixes,
 * picture storage, age by ID and file removal.
 */
package com.melvetor.medical.utils;

import android.content.Context;
import android.os.Environment;
import android.util.DisplayMetrics;

import com.melvetor.medical.base.APP;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 通用工具
 */
public class Utils {

    /**
     * 统计点击事件（友盟自定义事件，eventId 如 "id104"）
     */
    public static void onClickEventObject(String eventId) {
        // Uses the application context, so the caller needs none.
        MobclickAgent.onEvent(APP.app, eventId);
    }

    /**
     * 保留两位小数（四舍五入），去掉末尾的 0，例如 12.345 为 "12.35"，100.0 为 "100"
     */
    public static String calculateDecimal(double value) {
        // valueOf goes through the decimal text, so 12.345 rounds up to 12.35; 100.00 strips to
        // 1E+2, and toPlainString prints "100".
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * 去掉字符串开头的 trim，例如 (",2,5", ",") 为 "2,5"
     */
    public static String StringStartTrim(String str, String trim) {
        // An empty trim is returned as is, because every string starts with "" and the loop would
        // never end.
        if (str == null || trim == null || trim.isEmpty()) {
            return str;
        }
        // Repeated prefixes are all removed, so (",,2", ",") gives "2".
        while (str.startsWith(trim)) {
            str = str.substring(trim.length());
        }
        return str;
    }

    /**
     * 图片保存目录
     */
    public static String getPicSavePath() {
        // getExternalFilesDir returns null when shared storage is unavailable; the fallback is a
        // Pictures folder in internal storage.
        File dir = APP.app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(APP.app.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * 根据身份证号算周岁年龄
     *
     * @return 身份证号无法解析时为 -1
     */
    public static int getAgeByIDNumber(String idNumber) {
        return IdCardUtil.getAgeByCard(idNumber);
    }

    /**
     * 删除文件
     *
     * @return 文件存在且已删除
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Returns false for a directory or a missing path.
        return file.isFile() && file.exists() && file.delete();
    }
}
