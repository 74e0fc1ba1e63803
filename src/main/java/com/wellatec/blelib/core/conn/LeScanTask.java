/*
 * Builds a LeScanResult from one legacy scan callback. It always passes the result to
 * handleAdvConnectPack, and also to handleAdvDataPack when appType is 1.
 */
package com.wellatec.blelib.core.conn;

import android.bluetooth.BluetoothDevice;

import com.wellatec.blelib.core.conn.advertisement.LeScanResult;

class LeScanTask implements Runnable {

    private final LeScanCallbackHandler scanCallback;
    private final BluetoothDevice device;
    private final byte[] scanRecord;
    private final int rssi;

    LeScanTask(LeScanCallbackHandler scanCallbackHandler, BluetoothDevice bluetoothDevice,
               byte[] asRecord, int myRssi) {
        scanCallback = scanCallbackHandler;
        device = bluetoothDevice;
        scanRecord = asRecord;
        rssi = myRssi;
    }

    @Override
    public void run() {
        LeScanResult leScanResult = new LeScanResult(device, scanRecord, rssi);
        scanCallback.connectManager.handleAdvConnectPack(leScanResult);

        // Any other appType value skips advertisement data handling.
        if (ConnectManager.appType == 1) {
            scanCallback.connectManager.handleAdvDataPack(leScanResult);
        }
    }
}
