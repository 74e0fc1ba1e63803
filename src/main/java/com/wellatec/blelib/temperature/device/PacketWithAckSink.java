package com.wellatec.blelib.temperature.device;

/**
 * 描述： 数据读取回调。
 *
 */

public interface PacketWithAckSink {
    /**
     * @param data 指令包数据
     * @param needAck 是否需要ack
     */
    void accept(byte[] data, boolean needAck);
}
