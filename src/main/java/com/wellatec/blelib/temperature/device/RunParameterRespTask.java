/*
 * Handles the device's reply carrying run parameters. When both inputs are present, it
 * acknowledges the command by the reply's sequence number and logs the parameters. The parameters
 * are otherwise neither stored nor passed to a callback, and neither is the protocol state
 * changed.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorRunParameter;

class RunParameterRespTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorRunParameter runParameter;

    RunParameterRespTask(TempSerialDevice device, StreamInfoObj streamInfo, TSensorRunParameter runParameter) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.runParameter = runParameter;
    }

    @Override
    public void run() {
        String message;
        if (streamInfo == null) {
            message = "onRunParameterResp: streamInfo is null";
        } else if (runParameter == null) {
            message = "onRunParameterResp: data is null";
        } else {
            // The command id comes from the stream header's sequence number.
            long commandId = streamInfo.seq;
            device.commandQueue.acknowledge(commandId);
            message = "onRunParameterResp: streamInfo--> " + streamInfo + " ,data-->" + runParameter;
        }
        BleLog.o(TAG, message);
    }
}
