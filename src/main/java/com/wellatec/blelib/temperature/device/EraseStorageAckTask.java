/*
 * Handles the device's acknowledgement of a storage erase. It acknowledges the command, reports
 * that the storage upload has completed, marks storageUploaded and switches on real-time upload.
 * This matches the empty-store ending in BlockInfoRespTask.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorAck;

class EraseStorageAckTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorAck ack;

    EraseStorageAckTask(TempSerialDevice device, StreamInfoObj streamInfo, TSensorAck ack) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.ack = ack;
    }

    @Override
    public void run() {
        // Nothing is acknowledged, reported or marked unless both the stream info and the ack are
        // present.
        if (streamInfo == null) {
            BleLog.o(TAG, "onTSensorEraseStorageBlocksAckResp: streamInfo is null");
            return;
        }
        if (ack == null) {
            BleLog.o(TAG, "onTSensorEraseStorageBlocksAckResp: data is null");
            return;
        }
        long commandId = streamInfo.seq;
        device.commandQueue.acknowledge(commandId);
        BleLog.o(TAG, "onTSensorEraseStorageBlocksAckResp: streamObj--> " + streamInfo + " ,ack-->" + ack);
        // The callback fires before storageUploaded is set and enableRealTimeUpload runs.
        if (device.dataCallback != null) {
            device.dataCallback.onStorageUploadCompleted(device.sn);
        }
        device.storageUploaded = true;
        device.enableRealTimeUpload();
    }
}
