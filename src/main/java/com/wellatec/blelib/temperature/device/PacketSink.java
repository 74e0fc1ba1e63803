/*
 * Receiver for one complete data block; AckWriteListener delivers acknowledged blocks through it.
 */
package com.wellatec.blelib.temperature.device;

/**
 * 描述： 数据读取回调
 *
 */

public interface PacketSink {

    void accept(byte[] data);
}
