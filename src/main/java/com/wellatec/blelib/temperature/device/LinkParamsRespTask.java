/*
 * Handles the device's reply to a link-parameter read during initialization. Once both inputs are
 * present, it acknowledges the command, sets the protocol state to LINK_READ_RESP_3 and passes
 * that state to handleInitState to continue initialization.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorLinkParams;

class LinkParamsRespTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorLinkParams linkParams;

    LinkParamsRespTask(TempSerialDevice device, StreamInfoObj streamInfo, TSensorLinkParams linkParams) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.linkParams = linkParams;
    }

    @Override
    public void run() {
        if (streamInfo == null) {
            BleLog.o(TAG, "onLinkParamsResp: streamInfo is null");
            return;
        }
        if (linkParams == null) {
            BleLog.o(TAG, "onLinkParamsResp: data is null");
            return;
        }
        long commandId = streamInfo.seq;
        device.commandQueue.acknowledge(commandId);
        BleLog.o(TAG,"onLinkParamsResp: streamObj--> "+streamInfo + " ,data-->"+linkParams);
        // The state is stored on the device, not only passed along. RuntimeParamsSetAckTask later
        // checks for LINK_READ_RESP_3 before advancing initialization.
        device.protocolState = ProtocolState.LINK_READ_RESP_3;
        device.handleInitState(device.protocolState);
    }
}
