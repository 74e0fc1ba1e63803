/*
 * Sends the packets that a status response marks as missing for one firmware block, then waits up
 * to about five seconds for the next status.
 */
package com.wellatec.blelib.temperature.service;

import com.wellatec.blelib.log.BleLog;

/**
 * 数据传递任务
 * 
 */

class DataSendTask implements Runnable {

    final FirmwareDownloadService owner;
    final StatusInfo statusInfo;

    DataSendTask(FirmwareDownloadService owner, StatusInfo statusInfo) {
        this.owner = owner;
        this.statusInfo = statusInfo;
    }

    @Override
    public void run() {
        // handleStatus clears busy when a valid status arrives; if busy is still set after the
        // wait, the status characteristic is read instead.
        owner.busy = true;
        // 传输数据
        owner.sendPackets(statusInfo);
        // 反复检测传输是否完成
        if (!owner.waitWhileBusy(5000)) {
            // 如果超时,就主动读取一次状态信息
        	owner.readCharacteristic(owner.gatt, owner.statusCharacteristic);
            BleLog.e("RVMBLEFirmwareDownloadS", "Waiting for firmware data content response timeout trigger");
        }
    }
}
