/*
 * Assembles one stored block from the shards the device sends and drives the storage upload block
 * by block. Each shard is copied into the StorageEntity's current block buffer at its offset. When
 * device.isBlockDataReceived reports the block complete, the block is parsed and progress
 * reported. Its CRC is then checked, its temperatures handed to connectionCtm, and the next block
 * or a storage clean requested. An incomplete block instead leads to a request for the rest of the
 * same block. The task relies on BlockInfoRespTask having created storageEntity and its buffer,
 * and device.crcErrorCount carries retry state from one block to the next.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.model.StorageDataEntity;
import com.wellatec.blelib.util.CrcUtil;

import java.util.ArrayList;

class StorageDataTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    /**
     * receivedIndex uses the device's block numbering, the same one as the entity's start index.
     * offsetInBlock is the byte position of data within that block.
     */
    final int receivedIndex;
    final int offsetInBlock;
    final byte[] data;

    StorageDataTask(TempSerialDevice device, int receivedIndex, int offsetInBlock, byte[] data) {
        this.device = device;
        this.receivedIndex = receivedIndex;
        this.offsetInBlock = offsetInBlock;
        this.data = data;
    }

    @Override
    public void run() {
        BleLog.o(TAG,
                "handleReceivedStorageData--> receivedIndex: " + receivedIndex + " ,receivedOffsetInBlock: " + offsetInBlock);
        if (device.storageEntity == null || data == null) {
            BleLog.o(TAG, "handleReceivedStorageData--> No block info or shard data");
            return;
        }
        byte[] buffer = device.storageEntity.getCurrentBlockData();
        // A shard must lie wholly inside the buffer. With a 128-byte buffer and 20 data bytes,
        // offsets 0 to 108 pass and 109 is rejected. Comparing against length minus data length
        // avoids adding offset and length.
        if (buffer == null || offsetInBlock < 0 || offsetInBlock > buffer.length - data.length) {
            BleLog.o(TAG, "handleReceivedStorageData--> Shard data does not fit in the block buffer, offsetInBlock: "
                    + offsetInBlock + " ,length: " + data.length);
            return;
        }
        // The received size is the end of this shard, not a running sum. For example, offset 100
        // with 20 bytes records 120, and a repeated shard records the same value again.
        int receivedSize = offsetInBlock + data.length;
        device.storageEntity.setCurrentBlockReceivedSize(receivedSize);
        System.arraycopy(data, 0, buffer, offsetInBlock, data.length);
        String message;
        if (device.isBlockDataReceived(device.storageEntity)) {
            // The current index is set before parsing and the CRC check, so it names this block
            // even when the block is retried.
            device.storageEntity.setCurrentIndex(receivedIndex);
            BleLog.o(TAG,
                    "handleReceivedStorageData--> Big package data check complete, request the next big package data");
            StorageDataEntity storageBlock = StorageDataEntity.parse(buffer);
            // When parsing fails, this task requests nothing further.
            if (storageBlock == null) {
                BleLog.o(TAG,
                        "handleReceivedStorageData--> Check the integrity of the data obtained entity entity is null");
                return;
            }
            if (device.dataCallback != null) {
                // Progress example: startIndex 5, receivedIndex 7 and allBlocks 10 give
                // relativeIndex 3, and 3 * 1.0 / 10 * 100 is 30 percent. The 1.0 forces
                // floating-point division before the cast truncates. Progress is reported before
                // the CRC check, so a failing block is still counted.
                int relativeIndex = receivedIndex - device.storageEntity.getStartIndex() + 1;
                BleLog.o(TAG,
                        "The relative index of the current block is: " + relativeIndex + ",Total size to transfer: "
                        + device.storageEntity.getAllBlocks());
                device.dataCallback.onStorageUploadProgress(device.sn, receivedIndex,
                        (int) (relativeIndex * 1.0 / device.storageEntity.getAllBlocks() * 100.0));
            }
            // The last two bytes of the block hold its CRC
            int calculatedCrc = CrcUtil.calculate(buffer, buffer.length - 2);
            int receivedCrc = storageBlock.getCrc();
            if (calculatedCrc != receivedCrc) {
                BleLog.o(TAG,
                        "handleReceivedStorageData--> Received data crc is: " + Integer.toHexString(receivedCrc)
                        + " ,\u8ba1\u7b97\u51fa\u6765\u7684crc\u4e3a: " + Integer.toHexString(calculatedCrc));
                // crcErrorCount is shared across blocks and reset only on a good CRC or when a
                // block is skipped. Counts 1 to 3 re-request the block, and the fourth consecutive
                // failure resets the count and moves past it.
                device.crcErrorCount++;
                if (device.crcErrorCount <= 3) {
                    // Retry the same block
                    if (device.requestBlock(receivedIndex, 0, receivedIndex - 1)) {
                        return;
                    }
                } else {
                    // Too many CRC errors: skip this block
                    device.crcErrorCount = 0;
                    int nextIndex = receivedIndex + 1;
                    // The successor becomes current before isStorageReceivedFinished runs, so
                    // skipping the final block ends the upload with a clean request instead of
                    // another read.
                    device.storageEntity.setCurrentIndex(nextIndex);
                    if (device.isStorageReceivedFinished(device.storageEntity)) {
                        BleLog.o(TAG,
                                "handleReceivedStorageData-->All data is received, callback onStorageUploadCompleted");
                        device.requestBlockClean();
                        return;
                    }
                    // The skipped block's index is passed as the third argument, the same value a
                    // good block passes when asking for its successor.
                    if (device.requestBlock(nextIndex, 0, receivedIndex)) {
                        return;
                    }
                }
                // Reached when the retry or the skip request returns false.
                BleLog.o(TAG, "handleReceivedStorageData--> reqReadBlockData1 operation failed");
                return;
            }
            // A good CRC clears the count, so the retry limit applies to consecutive failures
            // only.
            device.crcErrorCount = 0;
            ArrayList<ConnectionRecord> temperatures = storageBlock.getTemperatures();
            // Temperatures are forwarded only after the CRC passed; a null or empty list is logged
            // and the upload still continues.
            if (temperatures == null || temperatures.isEmpty()) {
                BleLog.o(TAG, "handleReceivedStorageData: Storage temperature set is empty");
            } else {
                device.connectionCtm.handleStorageUploadData(temperatures, device.dataCallback);
            }
            int battery = storageBlock.getBatteryLevel();
            // The low seven bits are logged as the level and the top bit as the state; for
            // example, 0xB2 (178) gives level 50 and state 1.
            BleLog.o(TAG,
                    "handleReceivedStorageData: batteryLevel: " + (battery & 0x7f) + ",batteryState:\u3000" + (battery >> 7));
            // The finished check runs with currentIndex still at this block, so the last block
            // leads to requestBlockClean rather than another block read.
            if (device.isStorageReceivedFinished(device.storageEntity)) {
                BleLog.o(TAG,
                        "handleReceivedStorageData-->After all the data has been received, start cleaning up the stored data");
                device.requestBlockClean();
                return;
            }
            // Asks for the following block from offset 0, passing this block's index as the third
            // argument.
            if (device.requestBlock(receivedIndex + 1, 0, receivedIndex)) {
                return;
            }
            message = "handleReceivedStorageData--> reqReadBlockData2 operation failed";
        } else {
            // Block not complete yet: request the next shard of the same block
            boolean requested = device.requestBlock(receivedIndex, receivedSize, 0);
            BleLog.o(TAG,
                    "handleReceivedStorageData--> Request next shard data, receivedIndex: " + receivedIndex
                    + " ,receivedSize: " + receivedSize);
            if (requested) {
                return;
            }
            message = "handleReceivedStorageData--> reqReadBlockData3 operation failed";
        }
        BleLog.o(TAG, message);
    }
}
