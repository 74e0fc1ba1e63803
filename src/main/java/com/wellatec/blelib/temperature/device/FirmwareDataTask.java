/*
 * Hands one captured chunk of firmware bytes to the device's firmware service, with no checks of
 * its own.
 */
package com.wellatec.blelib.temperature.device;

class FirmwareDataTask implements Runnable {
    final TempSerialDevice device;
    final byte[] data;

    FirmwareDataTask(TempSerialDevice device, byte[] data) {
        this.device = device;
        this.data = data;
    }

    @Override
    public void run() {
        device.firmwareService.sendData(data);
    }
}
