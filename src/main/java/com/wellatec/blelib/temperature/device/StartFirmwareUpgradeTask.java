/*
 * Resets the device's firmware upgrader and then logs that the upgrade is starting. The log line
 * is written only after reset returns without throwing.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;

class StartFirmwareUpgradeTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;

    StartFirmwareUpgradeTask(TempSerialDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        device.firmwareUpgrader.reset();
        BleLog.o(TAG,
                "startUpgradeFirmware: In dfu mode and services have been discovered, starting firmware upgrade");
    }
}
