/*
 * Runnable that, when run, hands one byte block to the device's firmware service as DFU data.
 */
package com.wellatec.blelib.temperature.device;

class DataReceivedTask implements Runnable {

    final TempSerialDevice device;
    final byte[] data;

    DataReceivedTask(TempSerialDevice device, byte[] data) {
        this.device = device;
        this.data = data;
    }

    @Override
    public void run() {
        this.device.firmwareService.sendDfuData(this.data);
    }
}
