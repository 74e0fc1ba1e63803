/*
 * Legacy LE scan callback that ignores results with no scan record. It hands each other result to
 * the manager's executor as a LeScanTask, and drops results while the executor is null or shut
 * down.
 */
package com.wellatec.blelib.core.conn;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

/**
 * 描述：蓝牙扫描的监听回调处理实例,在API Level 21 以下处理扫描到的设备
 */

class LeScanCallbackHandler implements BluetoothAdapter.LeScanCallback {
    final ConnectManager connectManager;

    LeScanCallbackHandler(ConnectManager connectManager) {
        this.connectManager = connectManager;
    }

    @Override
    public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
        if (scanRecord == null) return;
        if (connectManager.executor != null && !connectManager.executor.isShutdown()) {
            connectManager.executor.execute(new LeScanTask(
                    this, bluetoothDevice, scanRecord, rssi));
        }
    }
}
