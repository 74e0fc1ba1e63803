/*
 * Sends board-test orders: each sendData call queues a SerialDataTask on the device executor, and
 * calls are dropped when that executor is null or shut down.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.temperature.boardtest.OrderSender;

class SerialDataListener implements OrderSender {
    final TempSerialDevice device;

     SerialDataListener(TempSerialDevice device) {
        this.device = device;
    }

    @Override
    public void sendData(byte[] data) {
        if (this.device.executor != null && !this.device.executor.isShutdown()) {
            this.device.executor.execute(new SerialDataTask(this,data));
        }
    }
}
