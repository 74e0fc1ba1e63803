/*
 * Receives each data block from FastTransfer, logs it in hex and passes it to the service
 * callback's onAckData with the flag true. Without a callback the block is only logged.
 */
package com.wellatec.blelib.temperature.fastservice;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.device.PacketSink;
import com.wellatec.blelib.util.HexUtils;

class BlockDataHandler implements PacketSink {
    final FastService service;

    BlockDataHandler(FastService service) {
        this.service = service;
    }

    @Override
    public void accept(byte[] block) {
        BleLog.e("FastService", "didUpdatedBlockData: 接收到了块数据 "+HexUtils.toHexString(block));
        if (service.listener != null) {
            service.listener.onAckData(block, true);
        }
    }
}
