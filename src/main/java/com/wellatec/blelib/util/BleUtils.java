package com.wellatec.blelib.util;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;

/**
 * The device id used throughout the library is the device's MAC address (AA:BB:CC:DD:EE:FF).
 */
public class BleUtils {

    /**
     * null when device is null.
     */
    public static String getDeviceAddress(BluetoothDevice device) {
        if (device == null) {
            return null;
        }
        return device.getAddress();
    }

    public static String getGattAddress(BluetoothGatt gatt) {
        if (gatt == null) {
            return null;
        }
        return getDeviceAddress(gatt.getDevice());
    }
}
