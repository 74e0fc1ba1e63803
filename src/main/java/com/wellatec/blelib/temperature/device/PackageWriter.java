package com.wellatec.blelib.temperature.device;

public interface PackageWriter {


    /**
     * 清理，即放弃当前所有的正在写的数据
     */
    void clear();

    /**
     * 发送数据至蓝牙
     * @param packetData 需要发送的数据包
     * @return 是否发送成功
     */
    boolean writePackageData(byte[] packetData);

    /**
     * Call after each chunk write completes. It sends the next chunk, or finishes the package.
     */
    void onSubPackageWrite();
}
