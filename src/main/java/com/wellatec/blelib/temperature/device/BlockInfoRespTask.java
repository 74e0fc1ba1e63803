/*
 * Handles the device's reply describing its stored blocks. It acknowledges the pending command by
 * the reply's sequence number and reports the total block count. If nothing is stored, it ends the
 * storage upload at once; otherwise it prepares device.storageEntity and asks for the first block.
 * StorageDataTask later reads that entity as shards arrive, so it has to be set up here before any
 * block request goes out.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.model.StorageEntity;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorStorageBlockInfo;

class BlockInfoRespTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorStorageBlockInfo blockInfo;

    /**
     * The reply objects may be null; run checks both before touching device state.
     */
    BlockInfoRespTask(TempSerialDevice device, StreamInfoObj streamInfo, TSensorStorageBlockInfo blockInfo) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.blockInfo = blockInfo;
    }

    @Override
    public void run() {
        if (streamInfo == null) {
            BleLog.o(TAG, "onBlockInfoResp: streamInfo is null");
            return;
        }
        if (blockInfo == null) {
            BleLog.o(TAG, "onBlockInfoResp: data is null");
            return;
        }
        device.connectionCtm.setAge(device.syncTime);
        long commandId = streamInfo.seq;
        if (device.commandQueue != null) {
            device.commandQueue.acknowledge(commandId);
        }
        BleLog.o(TAG, "onBlockInfoResp: streamInfo--> " + streamInfo + " ,data-->" + blockInfo);
        if (device.dataCallback != null) {
            device.dataCallback.onStorageUploadSize(device.sn, blockInfo.totalNum);
        }
        // An empty store ends the upload here. Completion is reported and real-time upload enabled
        // without any block request or erase, the same ending EraseStorageAckTask uses.
        if (blockInfo.totalNum == 0) {
            BleLog.o(TAG, "onBlockInfoResp: No data stored: " + blockInfo.totalNum);
            if (device.dataCallback != null) {
                device.dataCallback.onStorageUploadCompleted(device.sn);
            }
            device.storageUploaded = true;
            device.enableRealTimeUpload();
            return;
        }
        int blockSize = blockInfo.blockSize;
        // A size of zero or less cannot give a usable block buffer, so the reply is only logged.
        // By this point the command has already been acknowledged and the total already reported.
        if (blockSize <= 0) {
            BleLog.o(TAG, "onBlockInfoResp: invalid blockSize: " + blockSize);
            return;
        }
        if (device.storageEntity == null) {
            device.storageEntity = new StorageEntity();
        }
        // The bookkeeping is overwritten on each reply, and a fresh zeroed buffer of blockSize
        // bytes replaces any partly filled block, so shard copying starts from scratch.
        device.storageEntity.setAllBlocks(blockInfo.totalNum);
        device.storageEntity.setBlockSize(blockSize);
        device.storageEntity.setStartIndex(blockInfo.startIndex);
        device.storageEntity.setCurrentBlockData(new byte[blockSize]);
        int startIndex = blockInfo.startIndex;
        String message;
        // Only a positive start index leads to a request: startIndex 5 asks for block 5 from
        // offset 0 and passes 4. A start index of zero or less is just logged, and no block is
        // requested.
        if (startIndex > 0) {
            // Request the first block; the previous index marks what was already received
            if (device.requestBlock(startIndex, 0, startIndex - 1)) {
                return;
            }
            message = "onBlockInfoResp--> reqBlock operation failed";
        } else {
            message = " ,onBlockInfoResp--> The obtained startIndex is: " + startIndex;
        }
        BleLog.o(TAG, message);
    }
}
