/*
 * Runnable that turns on the test service's ack indicator when tooling test mode starts;
 * testService is used without a null check, so it must be set first.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;

class TestServiceStartTask implements Runnable {
    final TempSerialDevice device;

    TestServiceStartTask(TempSerialDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        BleLog.o("RVMTempSerialDevice->", "firmwareServiceConfigSucceed: Tooling test mode is enabled and RVMTestService service is started");
        this.device.testService.enableAckIndicator();
    }
}
