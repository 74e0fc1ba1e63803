/*
 * Single shared logging configuration: a timestamp pattern, a version field and the first stack
 * frame to keep.
 */
package com.pridevik.log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日志配置（单例）：时间格式、应用版本和采集调用栈时跳过的帧数
 */
public class Logger {

    private static final Logger INSTANCE = new Logger();

    /**
     * 采集调用栈时从第几帧开始（跳过日志自身的调用）
     */
    public int stackStart = 4;
    private String version;

    public static Logger get() {
        return INSTANCE;
    }

    /**
     * 日志时间格式
     */
    public static DateFormat getCustomerFormat() {
        // Returns a new formatter on every call, so callers never share a SimpleDateFormat, which
        // is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
    }

    public String getVersion() {
        return version;
    }
}
