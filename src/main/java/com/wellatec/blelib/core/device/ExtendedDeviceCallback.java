package com.wellatec.blelib.core.device;

/**
 * Package:com.wellatec.blelib.core.device
 * 描述:BLE扩展的回调
 */
public interface ExtendedDeviceCallback extends BLEDeviceDataCallback {
    /**
     * 对外暴露的原始接口
     *
     * @param sn   设备的sn
     * @param type 类型
     * @param data 数据
     */
    void onDataReceived(String sn, int type, byte[] data);

    /**
     * 连接的状态发生了变化
     *
     * @param sn     设备的sn
     * @param status 当前变化的状态
     * @param type   类型
     */
    void onConnectionStateChanged(String sn, boolean status, int type);
}
