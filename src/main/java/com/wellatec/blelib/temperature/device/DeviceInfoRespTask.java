/*
 * Handles a device-information answer for a TempSerialDevice. Once both inputs are present, it
 * drops the queued command whose sequence number matches the stream and logs the reported
 * versions. It then converts the sensor record and hands it to the owner's data callback under the
 * owner's SN. Finally it sets the owner's protocolState to DEVICE_RESP_5 and calls handleInitState
 * so the initialisation sequence can continue.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.core.model.DeviceInfoPrivateEntity;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorDeviceInfo;

/**
 * 接收到应答设备信息数据后的任务
 * 设备信息
 */

class DeviceInfoRespTask implements Runnable {
    final TempSerialDevice owner;
    final StreamInfoObj streamInfo;
    final TSensorDeviceInfo deviceInfo;

    DeviceInfoRespTask(TempSerialDevice owner, StreamInfoObj streamInfoObj, TSensorDeviceInfo data) {
        this.owner = owner;
        this.streamInfo = streamInfoObj;
        this.deviceInfo = data;
    }

    @Override
    public void run() {
        // A null stream info or null data returns before the queued command is removed or protocolState
        // advances.
        if (streamInfo == null) {
            BleLog.o("RVMTempSerialDevice->", "onDeviceInfoResp: streamInfo is null");
            return;
        }

        if (deviceInfo == null) {
            BleLog.o("RVMTempSerialDevice->", "onDeviceInfoResp: data is null");
            return;
        }
        BleLog.o("RVMTempSerialDevice->", "onDeviceInfoResp: streamObj--> "
                + streamInfo
                + " ,data-->" + deviceInfo);

        //收到数据，去掉该任务
        long microID = streamInfo.seq;
        // The stream's seq identifies the request this answers, so removing it stops that command
        // from waiting in the queue.
        owner.commandQueue.removeTask(microID);
        if (owner.dataCallback != null) {
            //设置Sn
            String deviceSn = new String(deviceInfo.serialNumber);
            // A mismatch is only logged; the callback below still receives owner.sn from the
            // broadcast, not the SN the device reported.
            if (!deviceSn.equals(owner.sn)) {
                BleLog.o("RVMTempSerialDevice->", "onDeviceInfoResp:  Sn in the broadcast packet: " + owner.sn
                        + " The sn number in the device information is: " + deviceSn);
            }
            //蓝牙信息硬件相关
            BleLog.o("RVMTempSerialDevice->", "onDeviceInfoResp: hardware: " + new String(deviceInfo.hardwareVersion)
                    + " ,firmware: " + new String(deviceInfo.firmwareVersion)
                    + " ,bootVersion: " + new String(deviceInfo.bootloaderVersion)
                    + " ,manufacturer: " + new String(deviceInfo.manufacturer)
                    + " ,deviceModel: " + deviceInfo.deviceModel
                    + " ,oemID: " + deviceInfo.oemid);


            DeviceInfoPrivateEntity myDeviceInfo = owner.convertDeviceInfo(deviceInfo);
            owner.dataCallback.onDeviceInfo(owner.sn, myDeviceInfo);
        }

        // protocolState advances even when dataCallback is null.
        owner.protocolState = ProtocolState.DEVICE_RESP_5;
        owner.handleInitState(owner.protocolState);

    }
}
