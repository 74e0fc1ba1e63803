/*
 * Restarts the device's firmware upgrader by calling its reset, with no other work.
 */
package com.wellatec.blelib.temperature.device;

class DfuStartTask implements Runnable {
    final TempSerialDevice device;

    DfuStartTask(TempSerialDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        device.firmwareUpgrader.reset();
    }
}
