/*
 * Runnable that passes one serial command to the device's sendCommand; SerialEventListener creates
 * it so that the send runs on the device executor.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.core.serial.SerialCommand;

class SerialEventTask implements Runnable {
    final SerialEventListener listener;
    private final SerialCommand data;

    SerialEventTask(SerialEventListener listener, SerialCommand data) {
        this.listener = listener;
        this.data = data;
    }

    @Override
    public void run() {
        this.listener.device.sendCommand(this.data);
    }
}
