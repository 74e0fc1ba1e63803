package com.wellatec.blelib.temperature.device;

import java.util.TimerTask;

class RetransmitTimerTask extends TimerTask {

    final TempSerialDevice device;
    final int delay;
    final int period;
    final int retryCount;

    RetransmitTimerTask(TempSerialDevice device, int delay, int period, int retryCount) {
        this.device = device;
        this.delay = delay;
        this.period = period;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        // The timer thread only posts the work. The retry itself runs on the device executor and
        // is skipped after shutdown.
        if (this.device.executor != null && !this.device.executor.isShutdown()) {
            this.device.executor.execute(new ReadBlockRetryTask(this));
        }
    }

}
