/*
 * Stops the BLE scan through the path that matches the SDK level and sets the manager's state back
 * to 0, which lets StartScanTask start a new scan.
 */
package com.wellatec.blelib.core.conn;

import android.os.Build;

class StopScanTask implements Runnable {

    private final ConnectManager connectManager;

    StopScanTask(ConnectManager connectManager) {
        this.connectManager = connectManager;
    }

    @Override
    public void run() {
        // With Bluetooth off this returns before the reset below, so state keeps its value.
        if (!connectManager.bluetoothAdapter.isEnabled()) {
            connectManager.logMessage("stopScan: Turn off scanning, but Bluetooth is not turned on....");
            return;
        }
        // The path is chosen by the same SDK test as in StartScanTask, so it stops the same kind
        // of scan that was started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            connectManager.stopLeScan();
        } else {
            connectManager.bluetoothAdapter.stopLeScan(connectManager.leScanCallback);
        }

        connectManager.logMessage("stopScan: Turn off scanning, stop scanning, and set the status to idle");
        connectManager.state = 0;//空闲
    }
}
