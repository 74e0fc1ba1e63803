package com.wellatec.blelib.core.conn;

import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.core.model.ScanDeviceEntity;

/**
 * Listener for scan and connection events. ConnectManager wraps it in a ConnectCallbackWrapper,
 * and it records scanned devices only while a listener is set.
 */
public interface ConnectManagerCallback {

    /**
     * Callback of a scanned device
     *
     * @param sn Scanned device
     */
    void onScanDevice(ScanDeviceEntity sn);

    /**
     * Successfully connected device
     *
     * @param device Connected target device
     */
    void onConnectedDevice(IRVMBLEDevice device);

    /**
     * Disconnected device
     *
     * @param sn Disconnected device sn
     */
    void onDisconnectedDevice(String sn);

    /**
     * Device connection error
     *
     * @param sn        failed to connect device id
     * @param errorCode error code
     */
    void onConnectErrorDevice(String sn, int errorCode);

    /**
     * The start of the connection
     *
     * @param sn The sn to connect to
     */
    void onStartConnecting(String sn);
}
