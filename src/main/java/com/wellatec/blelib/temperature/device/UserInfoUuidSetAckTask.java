/*
 * Handles the acknowledgement of a user UUID write. When both inputs are present, it acknowledges
 * the command by the reply's sequence number and notifies the data callback, if one is set.
 * Otherwise it only logs which input was missing.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorAck;

class UserInfoUuidSetAckTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorAck ack;

    UserInfoUuidSetAckTask(TempSerialDevice device, StreamInfoObj streamInfo, TSensorAck ack) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.ack = ack;
    }

    @Override
    public void run() {
        String message;
        if (streamInfo == null) {
            message = "onTSensorUserInfoUUIDSetAckResp: streamInfo is null";
        } else {
            if (ack != null) {
                // The reply's sequence number is the id handed to the command queue.
                long commandId = streamInfo.seq;
                device.commandQueue.acknowledge(commandId);
                BleLog.o(TAG,
                        "onTSensorUserInfoUUIDSetAckResp: streamObj--> " + streamInfo + " ,ack-->" + ack);
                // onUserUuidSet takes no arguments, so the listener is not told the device's
                // serial number. It fires only after the command has been acknowledged.
                if (device.dataCallback != null) {
                    device.dataCallback.onUserUuidSet();
                }
                return;
            }
            message = "onTSensorUserInfoUUIDSetAckResp: data is null";
        }
        BleLog.o(TAG, message);
    }
}
