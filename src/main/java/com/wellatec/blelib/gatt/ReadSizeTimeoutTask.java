/*
 * Runs on its own thread when a read of the acknowledge characteristic returns the 0xFFFF count.
 * It waits up to 5 seconds for a header notification. On a miss it re-reads, and at the third miss
 * it disconnects.
 */
package com.wellatec.blelib.gatt;

import com.wellatec.blelib.log.BleLog;

/**
 * 读取大小等待，超时任务
 */
class ReadSizeTimeoutTask implements Runnable {

    final ChronicleDataService service;

    ReadSizeTimeoutTask(ChronicleDataService service) {

        this.service = service;
    }

    @Override
    public void run() {
        if (!service.waitForAckReceived(5000)) {//超时
            BleLog.o("RVMBLEChronicleDataServ", "Read data size command has timed out");
            // The flag is checked again because the header can arrive just as the wait ends.
            if (service.ackReceived) {
                BleLog.o("RVMBLEChronicleDataServ", "When reading the data size command, the data size command has been received and the timeout logic exits");
                return;
            }
            service.ackTimeoutCount++;

            // ackTimeoutCount is not reset by a miss, so misses across reads add up until a wait
            // succeeds.
            if (service.ackTimeoutCount >= 3) {//三次断开
                service.gatt.disconnect(); // 断开连接
                BleLog.o("RVMBLEChronicleDataServ", "When reading data size commands, disconnect the Bluetooth connection");
            } else {
                BleLog.o("RVMBLEChronicleDataServ", "When reading the command of data size, the timeout will be requested again. " + service.ackTimeoutCount);
                service.readValue(service.gatt, service.acknowledgeCharacteristic);// 重读

            }
        } else {  //未超时
            service.ackTimeoutCount = 0;
        }
    }
}
