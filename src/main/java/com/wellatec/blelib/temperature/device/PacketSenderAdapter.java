/*
 * Adapts FastTransfer's ack-requesting sink to PacketSender: each chunk is forwarded with needAck
 * true, or dropped when no sink is set.
 */
package com.wellatec.blelib.temperature.device;

class PacketSenderAdapter implements PacketSender {
    final FastTransfer transfer;

    PacketSenderAdapter(FastTransfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public void send(byte[] data) {
        if (this.transfer.withAckSink != null) {
            this.transfer.withAckSink.accept(data, true);
        }
    }
}
