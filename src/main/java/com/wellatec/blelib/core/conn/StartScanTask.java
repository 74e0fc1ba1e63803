/*
 * Starts a BLE scan only when the manager's state is 0. It clears scannedDevices and scanEntities
 * first and then uses the LOLLIPOP-or-later scan path or the older adapter call, depending on the
 * SDK level. It returns without changes if the adapter is missing or Bluetooth is off.
 */
package com.wellatec.blelib.core.conn;

import android.os.Build;

class StartScanTask implements Runnable {

    private final ConnectManager connectManager;

    StartScanTask(ConnectManager mConnectManager) {
        connectManager = mConnectManager;
    }

    @Override
    public void run() {
        if (connectManager.bluetoothAdapter == null) {
            connectManager.logMessage("startScan: Adapter is null");
            return;
        }
        if (!connectManager.bluetoothAdapter.isEnabled()) {
            connectManager.logMessage("startScan: Start scanning but Bluetooth is not turned on....");
            return;
        }
        // 0 为空闲状态
        if (connectManager.state == 0) {
            connectManager.logMessage("startScan: Library starts scanning and starts scanning");
            // state stays 1 until StopScanTask resets it, so later starts only log "in
            // progress".
            connectManager.state = 1;//正在扫描
            // After clearing, ConnectDeviceTask accepts only devices seen in this scan.
            connectManager.scannedDevices.clear();
            connectManager.scanEntities.clear();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                connectManager.startLeScan();
            } else {
                boolean isStart = connectManager.bluetoothAdapter.startLeScan(connectManager.leScanCallback);
                // A failed legacy start is only logged; state remains 1.
                if (!isStart) {
                    connectManager.logMessage("startScan: : Failed to start operation");
                }
            }
        } else {
            connectManager.logMessage("startScan: Library starts scanning but scanning is in progress....");
        }
    }
}
