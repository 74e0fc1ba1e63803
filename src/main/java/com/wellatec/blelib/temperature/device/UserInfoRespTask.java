/*
 * Handles a user-information answer. Once both inputs are present, it removes the queued command
 * with the stream's sequence number and reports the user UUID to the owner's data callback under
 * the owner's SN. It then sets protocolState to USER_INFO_RESP_6 and calls handleInitState so
 * initialisation can continue.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils2;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorUserInfo;

/**
 * 接收到应答用户信息数据后的任务
 */

class UserInfoRespTask implements Runnable {
    final TempSerialDevice owner;
    final StreamInfoObj streamInfo;
    final TSensorUserInfo userInfo;

    UserInfoRespTask(TempSerialDevice owner, StreamInfoObj streamInfo, TSensorUserInfo data) {
        this.owner = owner;
        this.streamInfo = streamInfo;
        this.userInfo = data;
    }

    @Override
    public void run() {
        // Either null returns early, leaving the queued command in place and protocolState unchanged.
        if (streamInfo == null) {
            BleLog.o("RVMTempSerialDevice->", "onUserInfoResp: streamInfo is null");
            return;
        }

        if (userInfo == null) {
            BleLog.o("RVMTempSerialDevice->", "onUserInfoResp: data is null");
            return;
        }
        //收到数据，去掉该任务
        long microID = streamInfo.seq;
        // Removal comes before the callback, so the command has left the queue even if the
        // callback throws.
        owner.commandQueue.removeTask(microID);

        BleLog.o("RVMTempSerialDevice->", "onUserInfoResp: "
                + "streamInfo--> " + streamInfo + " ,data-->" + userInfo);
        if (owner.dataCallback != null) {
            // The UUID bytes are rendered as a hex string before reaching the callback.
            String uuid = HexUtils2.toHexString(userInfo.userUUID);
            owner.dataCallback.onRetrieveUserUUID(owner.sn, uuid);
        }

        // protocolState advances even when dataCallback is null.
        owner.protocolState = ProtocolState.USER_INFO_RESP_6;
        owner.handleInitState(owner.protocolState);

    }
}
