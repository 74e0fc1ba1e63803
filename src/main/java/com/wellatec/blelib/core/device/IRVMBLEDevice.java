package com.wellatec.blelib.core.device;

/**
 * Package:com.wellatec.blelib.core.device
 * 描述:BLEDevice接口
 */
public interface IRVMBLEDevice {
    /**
     * 断开BLE设备
     */
    void disconnect();

    /**
     * 发现Service
     */
    void discoveryServices();

    /**
     * 存储的数据
     */
    void startUploadStorageData();

    /**
     * 取出BLE设备sn
     *
     * @return BLE设备sn
     */
    String getSn();

    /**
     * 写入用户userUUID
     */
    void writeUserUUID(String userUUID);

    /**
     * 设置设备回调
     *
     * @param callback 设备回调
     */
    void setDataCallback(BLEDeviceDataCallback callback);
}
