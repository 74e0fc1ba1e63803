/*
 * Runnable that writes one order to the device's test service with the flag set to true, and does
 * nothing if no test service is set.
 */
package com.wellatec.blelib.temperature.device;

class SerialDataTask implements Runnable {
    final SerialDataListener listener;
    final byte[] data;

    SerialDataTask(SerialDataListener listener, byte[] data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        if (this.listener.device.testService != null) {
            this.listener.device.testService.writeCommand(this.data, true);
        }
    }
}
