/*
 * Runnable that reports a packet timeout to its FastTransfer by calling onPacketTimeout.
 */
package com.wellatec.blelib.temperature.device;

class SerialDeviceRestartTask implements Runnable {
    final FastTransfer transfer;

    SerialDeviceRestartTask(FastTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public void run() {
        this.transfer.onPacketTimeout();
    }
}
