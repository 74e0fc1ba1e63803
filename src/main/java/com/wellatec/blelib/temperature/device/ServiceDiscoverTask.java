package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;

/**
 * Posted when the fast channel is configured: configures the indications of the firmware upgrade
 * service next.
 */
class ServiceDiscoverTask implements Runnable {
    final TempSerialDevice device;

    ServiceDiscoverTask(TempSerialDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        BleLog.o("RVMTempSerialDevice->", "fastServiceConfigSucceed: configure the firmware upgrade service indications");
        this.device.firmwareService.enableCommandIndicator();
    }
}
