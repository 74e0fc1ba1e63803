/*
 * Handles a log answer. Once both inputs are present, it removes the queued command with the
 * stream's sequence number, sets the owner's protocolState to LOG_RESP_2 and calls handleInitState
 * to continue initialisation. The log record only goes to the log output and reaches no callback.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorLog;

/**
 * 接收到应答日志数据后的任务
 */

class LogRespTask implements Runnable {
    final TempSerialDevice owner;
    final StreamInfoObj streamInfo;
    final TSensorLog log;

    LogRespTask(TempSerialDevice owner, StreamInfoObj streamInfo, TSensorLog data) {
        this.owner = owner;
        this.streamInfo = streamInfo;
        this.log = data;
    }

    @Override
    public void run() {
        // Either null returns early, leaving the command queued and protocolState unchanged.
        if (streamInfo == null) {
            BleLog.o("RVMTempSerialDevice->", "onUserLogResp: streamInfo is null");
            return;
        }

        if (log == null) {
            BleLog.o("RVMTempSerialDevice->", "onUserLogResp: data is null");
            return;
        }

        //收到数据，去掉该任务
        long microID = streamInfo.seq;
        owner.commandQueue.removeTask(microID);

        BleLog.o("RVMTempSerialDevice->", "onUserLogResp: "
                + "streamInfo--> " + streamInfo + " ,data-->" + log);

        // Unlike the device-info and user-info tasks, this step never checks or uses dataCallback.
        owner.protocolState = ProtocolState.LOG_RESP_2;
        owner.handleInitState(owner.protocolState);

    }
}
