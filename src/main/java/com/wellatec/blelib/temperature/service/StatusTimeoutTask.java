/*
 * After a flash-error status, waits about five seconds for another valid status; if none clears
 * the flag, it reads the status characteristic once.
 */
package com.wellatec.blelib.temperature.service;

/**
 * 状态任务超时
 * 
 */

class StatusTimeoutTask implements Runnable {

    final FirmwareDownloadService owner;

    StatusTimeoutTask(FirmwareDownloadService owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.waitingForStatusResponse = true;
        // 等待状态块重置为false(超时)
        if (!owner.waitForStatusResponse(5000)) {
            owner.readCharacteristic(owner.gatt, owner.statusCharacteristic);
        }
    }

}
