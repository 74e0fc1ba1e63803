/*
 * Handles a block request that got no complete block in time: it counts the timeout, skips the
 * block after repeated misses, and always sends the next command. It runs on the Timer's own
 * thread, apart from the GATT callbacks.
 */
package com.wellatec.blelib.temperature.service;

import com.wellatec.blelib.log.BleLog;

import java.util.TimerTask;

class ChronicleTimeoutTask extends TimerTask {
    final ChronicleDataService service;

    ChronicleTimeoutTask(ChronicleDataService service) {
        this.service = service;
    }

    @Override
    public void run() {
        ++this.service.timeoutCount;
        ++this.service.resendCount;
        BleLog.o("RVMBLEChronicleDataServ", "onCharacteristicWrite, current big package " + this.service.packageIndex + " ,timeout times: " + this.service.timeoutCount);
        // The fourth timeout in a row (count 4 > 3) skips the block; earlier timeouts re-request
        // the same block.
        if (this.service.timeoutCount > 3) {
            this.service.timeoutCount = 0;
            this.service.resendCount = 0;
            BleLog.o("RVMBLEChronicleDataServ", "onCharacteristicWrite, current big package " + this.service.packageIndex + " ,timeout times exceed3times，request next big package data");
            this.service.lowBank.clear();
            this.service.highBank.clear();
            ++this.service.packageIndex;
            this.service.reportProgress(this.service.packageIndex, this.service.resendCount);
        }

        this.service.writeNextCommand();
    }
}
