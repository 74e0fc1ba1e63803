// Stand-in for the ManyBlue BLE library (not served): no meter is ever found; a NotifyMessage posted on EventManager's bus reaches the listener as a notified value.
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
     * Hands a device event to the listener: a notified value goes to onDeviceNotifyMessage.
     */
    public static void dealtListener(BaseNotifyListener listener, NotifyMessage message) {
        if (message.getValues() != null && listener instanceof BaseNotifyListener.DeviceDataListener) {
            ((BaseNotifyListener.DeviceDataListener) listener).onDeviceNotifyMessage(message.getValues(), message.getTag());
        }
    }
}
