package com.wellatec.blelib.core.device;

import com.wellatec.blelib.core.model.DeviceInfoEntity;
import com.wellatec.blelib.temperature.model.TemperatureData;

import java.util.List;

/**
 * Package:com.wellatec.blelib.core.device
 * 描述:BLE设备回调
 */
public interface BLEDeviceDataCallback {

    /**
     * 实时温度
     *
     * @param sn              设备的SN
     * @param temperatureData 温度
     */
    void onRealTemperature(String sn, TemperatureData temperatureData);

    /**
     * 上传存储数据的进度
     *
     * @param sn       设备的SN
     * @param current  当前数量
     * @param totalNum 总共数量
     */
    void onStorageUploadProgress(String sn, int current, int totalNum);

    /**
     * 上传存储数据的结束
     *
     * @param sn 设备的SN
     */
    void onStorageUploadCompleted(String sn);

    /**
     * 上传存储的数据
     *
     * @param sn            设备的SN
     * @param storeDataList 上传存储的所有数据
     */
    void onStorageUploadData(String sn, List<TemperatureData> storeDataList);


    /**
     * 上传存储数据数据大小
     *
     * @param sn 设备的SN
     * @param i  上传存储数据数据大小
     */
    void onStorageUploadSize(String sn, int i);

    /**
     * 设备信息
     *
     * @param sn               设备的sn
     * @param deviceInfoEntity 设备信息
     */
    void onDeviceInfo(String sn, DeviceInfoEntity deviceInfoEntity);

    /**
     * 剩余电量
     *
     * @param sn  当前设备SN
     * @param cur 当前电量
     */
    void onBatteryVolume(String sn, int cur);

    /**
     * 获取到用户UUID
     *
     * @param sn       当前设备SN
     * @param userUUID 用户UUID
     */
    void onRetrieveUserUUID(String sn, String userUUID);
}
