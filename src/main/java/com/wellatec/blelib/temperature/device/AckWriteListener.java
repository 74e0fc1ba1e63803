/*
 * Write-ack callback bound to a FastTransfer: when the device confirms a write and a block is
 * pending, the block goes to the transfer's packet sink, if one is set, and the pending slot is
 * emptied.
 */
package com.wellatec.blelib.temperature.device;

import com.wellatec.blelib.log.BleLog;

class AckWriteListener implements WriteAckListener {
    final FastTransfer transfer;

    AckWriteListener(FastTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public void onWriteAck() {
        if (this.transfer.pendingBlock != null) {
            BleLog.o("tao:FastTransfer ->", "onPackageDataWrite: A write response to the ACK is received and the block data is accepted by the external notification.");
            if (this.transfer.packetSink != null) {
                this.transfer.packetSink.accept(this.transfer.pendingBlock);
            }
            // Cleared even when there is no sink, so a repeated ack cannot deliver the same block
            // twice.
            this.transfer.pendingBlock = null;
        }
    }
}
