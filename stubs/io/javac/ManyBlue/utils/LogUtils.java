// Stand-in for the ManyBlue BLE library (not served): no meter is ever found, so scans end empty and no device event is posted.
package io.javac.ManyBlue.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String message) {
        Log.d("ManyBlue", message);
    }
}
