/*
 * Handles a block reply from the device. Every reply with data is acknowledged and logged. Only a
 * reply whose sequence number matches the latest request cancels the pending timer and forwards
 * its index, offset and payload through device.postCommand. Replies to older requests go no
 * further.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.serial_lib.serial.StreamInfoObj;
import com.wellatec.serial_lib.temperature.TSensorStorageBlock;

class BlockRespTask implements Runnable {
    private static final String TAG = "RVMTempSerialDevice->";

    final TempSerialDevice device;
    final StreamInfoObj streamInfo;
    final TSensorStorageBlock block;

    BlockRespTask(TempSerialDevice device, StreamInfoObj streamInfo, TSensorStorageBlock block) {
        this.device = device;
        this.streamInfo = streamInfo;
        this.block = block;
    }

    @Override
    public void run() {
        String message;
        if (streamInfo == null) {
            message = "onBlockResp: streamInfo is null";
        } else {
            if (block != null) {
                // The same sequence number is used both to acknowledge the queue entry and to test
                // the reply against the latest request.
                long commandId = streamInfo.seq;
                if (device.commandQueue != null) {
                    device.commandQueue.acknowledge(commandId);
                }
                BleLog.o(TAG, "onBlockResp: streamInfo--> " + streamInfo + " ,data-->" + block);
                // device.requestSeq is one past the seq of the latest request, e.g. currentSeq 8
                // matches a response with seq 7.
                int currentSeq = device.requestSeq - 1;
                BleLog.o(TAG, "onBlockResp: seq--> " + commandId + " ,mCurrentSeq-->" + currentSeq);
                // Only the response to the latest request is handled
                if (currentSeq == commandId) {
                    // The timer is cancelled and cleared before the data is posted, so the device
                    // no longer holds a timer for a request that has now been answered.
                    if (device.timer != null) {
                        device.timer.cancel();
                        device.timer = null;
                    }
                    device.postCommand(block.respondIndex, block.offsetInBlock, block.data);
                }
                return;
            }
            message = "onBlockResp: data is null";
        }
        BleLog.o(TAG, message);
    }
}
