/*
 * Measures and clears the app's internal cache directory and, while external storage is mounted,
 * its external cache directory too. The size is summed recursively over files and formatted as KB,
 * MB or GB with two decimals. Clearing deletes everything inside, recursively, but keeps the two
 * top directories.
 */
package com.melvetor.medical.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 本应用缓存（内部缓存目录和外部缓存目录）的大小统计与清理
 */
public class DataCleanManager {

    /**
     * 缓存总大小，例如 "1.25MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        // The external cache counts only while storage is mounted. Otherwise the total is the
        // internal cache alone.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除所有缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * 删除目录下的所有文件和子目录（目录本身保留）
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A directory's contents are deleted first because File.delete fails on a
                // non-empty directory. Failed deletes are ignored.
                deleteDir(child);
            }
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null) {
            return size;
        }
        File[] fileList = file.listFiles();
        if (fileList == null) {
            // listFiles returns null for a plain file or an unreadable path. A file then counts as
            // its own length, and anything else counts as 0.
            return file.isFile() ? file.length() : 0;
        }
        for (File child : fileList) {
            if (child.isDirectory()) {
                size = size + getFolderSize(child);
            } else {
                size = size + child.length();
            }
        }
        return size;
    }

    /**
     * 格式化单位：B、KB、MB、GB，保留两位小数
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Any size under 1024 bytes is shown as 0KB.
        if (kiloByte < 1) {
            return "0KB";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // HALF_UP with toPlainString gives two decimals and no exponent, so 1536 bytes shows
            // as "1.50KB". Likewise, 1,310,720 bytes is 1280 KB and shows as "1.25MB".
            return BigDecimal.valueOf(kiloByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return BigDecimal.valueOf(megaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        return BigDecimal.valueOf(gigaByte).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
    }
}
