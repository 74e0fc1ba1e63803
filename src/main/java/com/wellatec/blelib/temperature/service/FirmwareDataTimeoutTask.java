/*
 * Waits about five seconds for a packet status after the firmware info write. On each timeout it
 * resends the info and schedules itself again; after three resends it resets retryCount and
 * reports status 4.
 */
package com.wellatec.blelib.temperature.service;

import com.wellatec.blelib.log.BleLog;

class FirmwareDataTimeoutTask implements Runnable {

    final FirmwareDownloadService owner;

    FirmwareDataTimeoutTask(FirmwareDownloadService owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.waitingForDataResponse = true;
        if (!owner.waitForDataResponse(5000)) {
        	BleLog.i("RVMBLEFirmwareDownloadS", "Wait for the firmware data attribute response to time out. The number of timeouts is:" + owner.timeoutCount);
        	// 超时重发量+1
			owner.retryCount = owner.retryCount + 1;
            // Counts 1 to 3 retry; the fourth timeout in a row gives up.
            if (owner.retryCount <= 3) {
                owner.sendFirmwareInfo();
                owner.scheduleDataTimeout();
            } else {
            	owner.retryCount = 0;
                if (owner.callback != null) {
                    owner.callback.onTemperatureStatus(4);
                }
            }
        }
    }
}
