// Stand-in for the ManyBlue BLE library (not served): scans go through the phone's Bluetooth adapter; a device found and a notified value posted on EventManager's bus reach the listener.
package io.javac.ManyBlue.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String message) {
        Log.d("ManyBlue", message);
    }
}
