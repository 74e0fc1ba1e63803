/*
 * Runnable that reports a BLE scan failure through the connect manager held by the given
 * ScanCallbackHandler. It always logs the raw error code first. For four known ScanCallback error
 * codes it then logs a second, labelled message. Any other code gets only the first generic line.
 */
package com.wellatec.blelib.core.conn;

import android.bluetooth.le.ScanCallback;

/**
 * 扫描失败时需要进行的处理
 */
class ScanFailedTask implements Runnable{
    final  ScanCallbackHandler scanCallbackHandler;
    final int errorCode;

    ScanFailedTask(ScanCallbackHandler scanCallbackHandler, int errorCode) {
        this.scanCallbackHandler = scanCallbackHandler;
        this.errorCode = errorCode;
    }

    @Override
    public void run() {
        // This generic line is written for every code, so a known code ends up logged twice.
        scanCallbackHandler.connectManager.logMessage("onScanFailed: " + errorCode);
        if (errorCode == ScanCallback.SCAN_FAILED_ALREADY_STARTED) {
            scanCallbackHandler.connectManager.logMessage("onScanFailed: " + "Already in the scan" + errorCode);
        } else if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
            scanCallbackHandler.connectManager.logMessage("onScanFailed: " + "No permission" + errorCode);
        } else if (errorCode == ScanCallback.SCAN_FAILED_FEATURE_UNSUPPORTED) {
            scanCallbackHandler.connectManager.logMessage("onScanFailed: " + "Does not support BLE" + errorCode);
        } else if (errorCode == ScanCallback.SCAN_FAILED_INTERNAL_ERROR) {
            scanCallbackHandler.connectManager.logMessage("onScanFailed: " + "Internal System Error" + errorCode);
        }
    }
}
