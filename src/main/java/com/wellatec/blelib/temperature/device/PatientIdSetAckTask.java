/*
 * Handles the acknowledgement of a patient id write. When both the stream info and the ack are
 * present, it acknowledges the command by the reply's sequence number. In every case it logs one
 * line naming the outcome, and no callback or state change follows.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorAck;

class PatientIdSetAckTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorAck ack;

    PatientIdSetAckTask(TempSerialDevice device, StreamInfoObj streamInfo, TSensorAck ack) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.ack = ack;
    }

    @Override
    public void run() {
        String message;
        if (streamInfo == null) {
            message = "onTSensorUserInfoPatientIDSetAckResp: streamInfo is null";
        } else if (ack == null) {
            message = "onTSensorUserInfoPatientIDSetAckResp: data is null";
        } else {
            // The reply's sequence number is the id passed to the command queue.
            long commandId = streamInfo.seq;
            device.commandQueue.acknowledge(commandId);
            message = "onTSensorUserInfoPatientIDSetAckResp: streamObj--> " + streamInfo + " ,ack-->" + ack;
        }
        BleLog.o(TAG, message);
    }
}
