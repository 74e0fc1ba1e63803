// Stand-in for the ManyBlue BLE library (not served): scans go through the phone's Bluetooth adapter; a device found and a notified value posted on EventManager's bus reach the listener.
package io.javac.ManyBlue;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import io.javac.ManyBlue.bean.NotifyMessage;
import io.javac.ManyBlue.bean.UUIDMessage;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;
import io.javac.ManyBlue.manager.EventManager;

public class ManyBlue {
    /** Each device the scan finds is posted on the library's bus. */
    private static final BluetoothAdapter.LeScanCallback SCANNER = (device, rssi, scanRecord) -> EventManager.getLibraryEvent().post(new NotifyMessage(device));

    public static void blueStartService(Context context) {
    }

    public static void blueStopService(Context context) {
    }

    public static void blueEnable(boolean enable) {
    }

    public static void blueStartScaner() {
        BluetoothAdapter.getDefaultAdapter().startLeScan(SCANNER);
    }

    public static void blueStopScaner() {
        BluetoothAdapter.getDefaultAdapter().stopLeScan(SCANNER);
    }

    public static void blueConnectDevice(String mac, Object tag) {
    }

    public static void blueDisconnectedDeviceAll() {
    }

    public static void blueRegisterDevice(UUIDMessage uuidMessage, Object tag) {
    }

    /**
     * Hands a device event to the listener: a device found goes to onDeviceScanner, a notified value to onDeviceNotifyMessage.
     */
    public static void dealtListener(BaseNotifyListener listener, NotifyMessage message) {
        if (message.getDevice() != null && listener instanceof BaseNotifyListener.DeviceListener) {
            ((BaseNotifyListener.DeviceListener) listener).onDeviceScanner(message.getDevice());
        }
        if (message.getValues() != null && listener instanceof BaseNotifyListener.DeviceDataListener) {
            ((BaseNotifyListener.DeviceDataListener) listener).onDeviceNotifyMessage(message.getValues(), message.getTag());
        }
    }
}
