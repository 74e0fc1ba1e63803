/*
 * Handles the device's authentication response: it logs the response, acknowledges the stream's
 * sequence number on the command queue, stores AUTH_RESP_1 as the protocol state and lets
 * handleInitState take the next initialisation step.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.AuthRespObj;
import com.wellatec.serial_lib.serial.StreamInfoObj;

class AuthRespTask implements Runnable {


    final TempSerialDevice device;
    final StreamInfoObj streamObj;
    final AuthRespObj authObj;



    AuthRespTask(TempSerialDevice device, StreamInfoObj streamObj, AuthRespObj authObj) {
        this.device = device;
        this.streamObj = streamObj;
        this.authObj = authObj;
    }

    @Override
    public void run() {
        String msg = "onAuthResp: streamObj--> " + this.streamObj + " ,authObj-->" + this.authObj;
        BleLog.o("RVMTempSerialDevice->", msg);
        // streamObj must be non-null here, since its seq is read without a check.
        long seq = this.streamObj.seq;
        this.device.commandQueue.acknowledge(seq);
        // The field is written before handleInitState runs, so the field and the argument hold the
        // same state.
        this.device.protocolState = ProtocolState.AUTH_RESP_1;
        this.device.handleInitState(this.device.protocolState);
    }
}
