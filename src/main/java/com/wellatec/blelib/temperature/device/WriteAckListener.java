package com.wellatec.blelib.temperature.device;

/**
 * <p> 描述： 定义了一个接收到ack的回调，是发送到蓝牙之间的接口</p>
 */
public interface WriteAckListener {
    /**
     * SplitPackageWriter calls this once, after the last chunk of a package.
     */
    void onWriteAck();
}
