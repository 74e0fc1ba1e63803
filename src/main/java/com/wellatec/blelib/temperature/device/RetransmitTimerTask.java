/*
 * Timer task holding the arguments of one block-read request. When it fires, it queues a
 * ReadBlockRetryTask that repeats the request with the same three values. It does nothing if the
 * executor is null or shut down.
 */
package com.wellatec.blelib.temperature.device;

import java.util.TimerTask;

class RetransmitTimerTask extends TimerTask {

    final TempSerialDevice device;
    final int requestIndex;
    final int receivedSize;
    final int cleanIndex;

    RetransmitTimerTask(TempSerialDevice device, int requestIndex, int receivedSize, int cleanIndex) {
        this.device = device;
        this.requestIndex = requestIndex;
        this.receivedSize = receivedSize;
        this.cleanIndex = cleanIndex;
    }

    @Override
    public void run() {
        if (this.device.executor != null && !this.device.executor.isShutdown()) {
            this.device.executor.execute(new ReadBlockRetryTask(this));
        }
    }

}
