/*
 * Handles the acknowledgement of a scenario id write. When both the stream info and the ack are
 * present, it acknowledges the command by the reply's sequence number. In every case it logs one
 * line naming the outcome, and nothing else changes.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorAck;

class ScenarioIdSetAckTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorAck ack;

    ScenarioIdSetAckTask(TempSerialDevice device, StreamInfoObj streamInfo, TSensorAck ack) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.ack = ack;
    }

    @Override
    public void run() {
        String message;
        if (streamInfo == null) {
            message = "onTSensorUserInfoScenarioIDSetAckResp: streamInfo is null";
        } else if (ack == null) {
            message = "onTSensorUserInfoScenarioIDSetAckResp: data is null";
        } else {
            // The reply's sequence number serves as the command id for the queue.
            long commandId = streamInfo.seq;
            device.commandQueue.acknowledge(commandId);
            message = "onTSensorUserInfoScenarioIDSetAckResp: streamObj--> " + streamInfo + " ,ack-->" + ack;
        }
        BleLog.o(TAG, message);
    }
}
