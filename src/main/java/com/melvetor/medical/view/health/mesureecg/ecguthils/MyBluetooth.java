package com.melvetor.medical.view.health.mesureecg.ecguthils;

import android.bluetooth.BluetoothDevice;

/**
 * 心电设备蓝牙连接的共享状态（由负责连接的一方更新）
 */
public class MyBluetooth {

    /**
     * 是否已连接
     */
    public static boolean isConnected;

    /**
     * 连接状态，0 表示未连接
     */
    public static int bluStatus;

    private static BluetoothDevice conDevice;

    /**
     * 已连接的设备，未连接时为 null
     */
    public static BluetoothDevice getConDevice() {
        return conDevice;
    }

    public static void setConDevice(BluetoothDevice device) {
        conDevice = device;
    }
}
