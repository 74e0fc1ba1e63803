/*
 * Callback interface through which a packet writer reports sent and received blocks, success,
 * coded errors and clearing.
 */
package com.wellatec.blelib.temperature.device;

/**
 * <p> 描述： 数据体是写入成功，或者失败等回调的基类</p>
 */

public interface PackageWriteListener {
    void onWriteSuccess();
    void onError(int errorCode);
    void onPacketSent(byte[] orderBlock);
    void onClear();
    void onPacketReceived(byte[] orderBlock);
}
