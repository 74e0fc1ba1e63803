/*
 * Runnable that starts a stored-data upload by calling requestBlockInfo on the device and logs
 * whether that request was accepted.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;

class StorageUploadLogTask implements Runnable {
    final TempSerialDevice device;

    StorageUploadLogTask(TempSerialDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        boolean result = this.device.requestBlockInfo();
        BleLog.o("RVMTempSerialDevice->", "startUploadStorageData: Open storage data upload is successful: " + result);
    }
}
