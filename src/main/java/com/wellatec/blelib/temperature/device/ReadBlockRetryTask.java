package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;

class ReadBlockRetryTask implements Runnable {
    final RetransmitTimerTask timerTask;

    ReadBlockRetryTask(RetransmitTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        // The same request index, received size and clean index are passed back. A false
        // result is logged as retries being exhausted.
        String msg = this.timerTask.device.requestReadBlockData(this.timerTask.requestIndex, this.timerTask.receivedSize, this.timerTask.cleanIndex) ? "reqReadBlockData: Timed retransmission" : "reqReadBlockData: Retry timeout, request failed";
        BleLog.o("RVMTempSerialDevice->", msg);
    }
}
