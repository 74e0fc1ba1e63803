package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.model.StorageBlockInfo;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorStorageBlockInfo;

/**
 * Handles the storage block-info response: reports how many blocks are stored and starts the
 * block-by-block upload.
 */
class BlockInfoRespTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorStorageBlockInfo blockInfo;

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
        // The storage handler is started before every early return below, including the zero-block
        // and invalid-size paths.
        device.storageHandler.start(device.storageConfig);
        long commandId = streamInfo.seq;
        if (device.commandQueue != null) {
            device.commandQueue.acknowledge(commandId);
        }
        BleLog.o(TAG, "onBlockInfoResp: streamInfo--> " + streamInfo + " ,data-->" + blockInfo);
        if (device.callback != null) {
            // The size is reported before the zero check, so the callback also receives 0 when
            // nothing is stored.
            device.callback.onStorageUploadSize(device.serialNumber, blockInfo.totalNum);
        }
        // Nothing stored: the upload completes at once, with no block requests and no erase.
        if (blockInfo.totalNum == 0) {
            BleLog.o(TAG, "onBlockInfoResp: No data stored: " + blockInfo.totalNum);
            if (device.callback != null) {
                device.callback.onStorageUploadCompleted(device.serialNumber);
            }
            device.storageUploaded = true;
            device.finishStorageUpload();
            return;
        }
        int blockSize = blockInfo.blockSize;
        // Checked before allocating, since new byte[] throws on a negative size and a zero-length
        // buffer can hold no shard.
        if (blockSize <= 0) {
            BleLog.o(TAG, "onBlockInfoResp: invalid blockSize: " + blockSize);
            return;
        }
        if (device.blockInfo == null) {
            device.blockInfo = new StorageBlockInfo();
        }
        device.blockInfo.setTotalNum(blockInfo.totalNum);
        device.blockInfo.setBlockSize(blockSize);
        device.blockInfo.setStartIndex(blockInfo.startIndex);
        // A fresh buffer of exactly one block; StorageDataTask fills it shard by shard. An
        // existing blockInfo object is reused.
        device.blockInfo.setBuffer(new byte[blockSize]);
        int startIndex = blockInfo.startIndex;
        String message;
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
