package com.wellatec.blelib.dfu.manager;

import com.wellatec.blelib.dfu.DfuVersionCallback;
import com.wellatec.blelib.dfu.model.DeviceInfo;

/**
 * DFU回调事件
 */

public interface DfuCallback {

    /**
     * 升降级进度
     *
     * @param progress 进度
     */
    void onProgress(double progress);

    /**
     * DFU内部状态
     *
     * @param state 状态
     */
    void onState(int state);

    /**
     * 设备信息
     *
     * @param deviceInfo 硬件信息
     */
    void onDeviceInfo(DeviceInfo deviceInfo);

    /**
     * 获取镜像及镜像信息
     *
     * @param version  设备信息
     * @param callback DFU版本回调
     */
    void onFetchFirmware(DeviceInfo version, DfuVersionCallback callback);

    /**
     * 写镜像数据给设备
     *
     * @param data 镜像数据
     */
    void writeOrder(byte[] data);

    /**
     * 写命令给设备
     *
     * @param data 命令数据
     */
    void writeVersionOrder(byte[] data);

    /**
     * 写版本命令给设备
     *
     * @param data 命令数据
     */
    void onIndicateData(byte[] data);

    /**
     * DFU结束
     *
     * @param isSuccess true：升降级成功；false：升降级失败；
     * @param errorCode 错误码
     */
    void onFinish(boolean isSuccess, Integer errorCode);
}
