/*
 * Static logging front. d, e and i reach Android's Log only while DEBUG is true, whereas o prefers
 * an installed IBleLog sink and falls back to Log.d under DEBUG. setLog replaces the sink for
 * every later o call.
 */
package com.wellatec.blelib.log;

import android.util.Log;

/**
 * @Description: Log
 */

public class BleLog {

    private static boolean DEBUG = false;
    private static IBleLog sLog;

    public static void d(String tag, String msg) {
        if(DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if(DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if(DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void o(String tag, String msg) {
        if(sLog!=null) {
            // The sink bypasses the DEBUG switch and gets the tag and message joined with "-> ".
            sLog.onLog(tag + "-> " + msg);
        }else
            if(DEBUG) {
            Log.d(tag, msg);
        }
    }
    public static void setLog(IBleLog log) {
        sLog = log;
    }
}
