// Stand-in for the ManyBlue BLE library (not served): no meter is ever found, so scans end empty and no device event is posted.
package io.javac.ManyBlue;

import android.content.Context;

import io.javac.ManyBlue.bean.NotifyMessage;
import io.javac.ManyBlue.bean.UUIDMessage;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;

public class ManyBlue {
    public static void blueStartService(Context context) {
    }

    public static void blueStopService(Context context) {
    }

    public static void blueEnable(boolean enable) {
    }

    public static void blueStartScaner() {
    }

    public static void blueStopScaner() {
    }

    public static void blueConnectDevice(String mac, Object tag) {
    }

    public static void blueDisconnectedDeviceAll() {
    }

    public static void blueRegisterDevice(UUIDMessage uuidMessage, Object tag) {
    }

    /**
     * Hands a device event to the listener; no event is ever posted here.
     */
    public static void dealtListener(BaseNotifyListener listener, NotifyMessage message) {
    }
}
