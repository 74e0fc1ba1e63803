/*
 * Runnable that sends its command bytes through the owning device's firmwareService when executed,
 * so the write happens on whichever thread runs it.
 */
package com.wellatec.blelib.temperature.device;

/**
 * 发送Control数据任务
 */
class ControlWriteTask implements Runnable {
    final TempSerialDevice owner;
    final byte[] data;

    ControlWriteTask(TempSerialDevice owner, byte[] data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void run() {
        owner.firmwareService.sendCommand(data);
    }
}
