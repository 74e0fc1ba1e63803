/*
 * Scan callback for the android.bluetooth.le API. It moves each single result and each scan
 * failure onto the manager's executor as a task, and drops them when the executor is null or shut
 * down. Batch results are ignored.
 */
package com.wellatec.blelib.core.conn;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * 描述：蓝牙扫描回调处理器
 */

class ScanCallbackHandler extends ScanCallback {

    final ConnectManager connectManager;

    ScanCallbackHandler(ConnectManager connectManager) {
        super();
        this.connectManager = connectManager;
    }

    /**
     * Batch results are dropped, so only per-device results reach the manager.
     */
    @Override
    public void onBatchScanResults(List<ScanResult> results) {

    }

    @Override
    public void onScanFailed(int errorCode) {
        if (connectManager.executor != null && !connectManager.executor.isShutdown()) {
            connectManager.executor.execute(new ScanFailedTask(this, errorCode));
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        if (connectManager.executor != null && !connectManager.executor.isShutdown()) {
            connectManager.executor.execute(new ScanResultTask(this, result));
        }
    }
}
