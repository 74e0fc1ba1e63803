/*
 * Static, process-wide holder: whichever caller last ran setmHandler gets the messages, and
 * filePath is computed once at class load, so it stays empty if APP.app was not set by then.
 */
package com.melvetor.medical.view.health.mesureecg.ecguthils;

import android.os.Handler;

import com.melvetor.medical.base.APP;

/**
 * 心电设备接收数据的共享状态：测量文件的保存目录和文件名，以及接收测量消息的 Handler
 * （由接收数据的一方在连接成功后设置，StopReceive 后不再接收）
 */
public class StaticReceive {

    /**
     * 心电文件保存目录
     */
    public static String filePath = APP.app == null ? "" : APP.app.getFilesDir().getAbsolutePath() + "/PC80B";

    /**
     * 最近一次测量的心电文件名
     */
    public static String fileName;

    private static Handler mHandler;

    public static void setmHandler(Handler handler) {
        mHandler = handler;
    }

    /**
     * Returns null before setmHandler runs or after StopReceive, so anyone sending a message must
     * check it first.
     */
    public static Handler getmHandler() {
        return mHandler;
    }

    /**
     * 停止接收：之后的消息不再发给 Handler
     */
    public static void StopReceive() {
        mHandler = null;
    }
}
