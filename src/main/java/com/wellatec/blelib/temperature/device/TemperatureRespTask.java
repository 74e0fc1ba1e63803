/*
 * Handles a real-time temperature frame. Once both inputs are present, it removes the matching
 * queued command, except for frames whose dir_type is 2. It then passes the reading, together with
 * the owner's data callback, to connectionCtm. It leaves protocolState alone, unlike the other
 * answer tasks.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorRealTimeTemperature;

/**
 * 接收到应答温度数据后的任务
 */

class TemperatureRespTask implements Runnable {
    final TempSerialDevice owner;
    final StreamInfoObj streamInfo;
    final TSensorRealTimeTemperature temperature;

    TemperatureRespTask(TempSerialDevice owner, StreamInfoObj streamInfoObj, TSensorRealTimeTemperature data) {
        this.owner = owner;
        this.streamInfo = streamInfoObj;
        this.temperature = data;
    }

    @Override
    public void run() {
        if (streamInfo == null) {
            BleLog.o("RVMTempSerialDevice->", "onTemperatureResp: streamInfo is null");
            return;
        }

        if (temperature == null) {
            BleLog.o("RVMTempSerialDevice->", "onTemperatureResp: data is null");
            return;
        }
        BleLog.o("RVMTempSerialDevice->", "onTemperatureResp: streamObj--> "
                + streamInfo
                + " ,data-->" + temperature);
        long direction_flag = streamInfo.dir_type;
        long microID = streamInfo.seq; //当前应答数据ID
        // Frames with dir_type 2 leave the queue untouched; any other value removes the command
        // whose seq matches.
        if (direction_flag != 2) {
            //收到数据，去掉该任务
            owner.commandQueue.removeTask(microID);
        }

        // dataCallback is passed as it stands, even when null; this task does no check of its own.
        owner.connectionCtm.handleRealTimeTemperature(temperature, owner.dataCallback);

    }
}
