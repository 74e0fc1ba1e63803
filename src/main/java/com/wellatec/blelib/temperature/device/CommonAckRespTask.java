/*
 * Handles a generic acknowledgement. When both the stream info and the ack are present, it
 * acknowledges the command whose id is the reply's sequence number. In every case it logs exactly
 * one line naming the outcome.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorAck;

class CommonAckRespTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorAck ack;

    CommonAckRespTask(TempSerialDevice device, StreamInfoObj streamInfo, TSensorAck ack) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.ack = ack;
    }

    @Override
    public void run() {
        String message;
        if (streamInfo == null) {
            message = "onTSensorCommonAckResp: streamInfo is null";
        } else if (ack == null) {
            message = "onTSensorCommonAckResp: data is null";
        } else {
            // The reply's sequence number is the command id handed to the queue.
            long commandId = streamInfo.seq;
            device.commandQueue.acknowledge(commandId);
            message = "onTSensorCommonAckResp: streamInfo--> " + streamInfo + " ,data-->" + ack;
        }
        BleLog.o(TAG, message);
    }
}
