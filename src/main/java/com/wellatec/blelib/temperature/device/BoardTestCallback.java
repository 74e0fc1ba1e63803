/*
 * Receives board (tooling) test results: log data is only logged as hex, and a finished test,
 * whether it passed or not, queues a ResetStateTask that restarts initialisation at INIT_0.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.boardtest.BoardTestResultListener;
import com.wellatec.blelib.util.HexUtils;

class BoardTestCallback implements BoardTestResultListener {
    final TempSerialDevice device;

    BoardTestCallback(TempSerialDevice device) {
        this.device = device;
    }

    @Override
    public void onLogData(int logLevel, byte[] data) {
        BleLog.o("RVMTempSerialDevice->", "onUpdateSensorLog() called with: index = [" + logLevel + "], log = [" + HexUtils.toHexString(data) + "]");
    }

    @Override
    public void onResult(boolean success) {
        BleLog.o("RVMTempSerialDevice->", "onBoardTestCompletion: Tooling test completed, whether successful: " + success);
        // With a null or shut-down executor the reset is skipped instead of being rejected.
        if (this.device.executor != null && !this.device.executor.isShutdown()) {
            this.device.executor.execute(new ResetStateTask(this));
        }
    }
}
