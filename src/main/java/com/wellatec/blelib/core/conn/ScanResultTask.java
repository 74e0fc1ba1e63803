/*
 * Runnable that wraps one ScanResult and its device into a LeScanResult, then hands it to the
 * connect manager's connection handling. Only when the static ConnectManager.appType is 1 is the
 * same result also passed to data handling.
 */
package com.wellatec.blelib.core.conn;

import android.bluetooth.le.ScanResult;

import com.wellatec.blelib.core.conn.advertisement.LeScanResult;

/**
 * 扫描到设备信息时需要进行的处理
 */
class ScanResultTask implements Runnable{
    final  ScanCallbackHandler scanCallbackHandler;
    final ScanResult scanResult;

    ScanResultTask(ScanCallbackHandler scanCallbackHandler, ScanResult scanResult) {
        this.scanCallbackHandler = scanCallbackHandler;
        this.scanResult = scanResult;
    }

    @Override
    public void run() {
        LeScanResult result = new LeScanResult(scanResult.getDevice(), scanResult);
        scanCallbackHandler.connectManager.handleAdvConnectPack(result);
        if (ConnectManager.appType == 1) {
            scanCallbackHandler.connectManager.handleAdvDataPack(result);
        }
    }
}
