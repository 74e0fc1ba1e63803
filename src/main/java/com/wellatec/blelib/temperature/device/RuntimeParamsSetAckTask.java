/*
 * Handles the acknowledgement of a runtime parameter write. After acknowledging the command, it
 * continues in one of two ways depending on device state. Once storage has been uploaded, it sends
 * a link-parameter write with fixed values. During initialization, it advances the protocol state.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorAck;

class RuntimeParamsSetAckTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorAck ack;

    RuntimeParamsSetAckTask(TempSerialDevice device, StreamInfoObj streamInfo, TSensorAck ack) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.ack = ack;
    }

    @Override
    public void run() {
        String message;
        if (streamInfo == null) {
            message = "onTSensorRuntimeParamsSetAckResp: streamInfo is null";
        } else {
            if (ack != null) {
                long commandId = streamInfo.seq;
                device.commandQueue.acknowledge(commandId);
                BleLog.o(TAG,
                        "onTSensorRuntimeParamsSetAckResp: streamObj--> " + streamInfo + " ,ack-->" + ack);
                // storageUploaded is checked first, so after an upload the initialization branch
                // is never taken. Before the upload, only LINK_READ_RESP_3 moves to
                // RUN_PARAMETER_WRITE_RESP_4; in any other state the ack is just acknowledged and
                // logged.
                if (device.storageUploaded) {
                    device.requestLinkParamsSet(320, 200, 4, 600, 1, false);
                } else if (device.protocolState == ProtocolState.LINK_READ_RESP_3) {
                    device.protocolState = ProtocolState.RUN_PARAMETER_WRITE_RESP_4;
                    device.handleInitState(device.protocolState);
                }
                return;
            }
            message = "onTSensorRuntimeParamsSetAckResp: data is null";
        }
        BleLog.o(TAG, message);
    }
}
