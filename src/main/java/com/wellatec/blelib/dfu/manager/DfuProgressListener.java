package com.wellatec.blelib.dfu.manager;

import com.wellatec.blelib.dfu.DfuVersionCallback;
import com.wellatec.blelib.dfu.model.DeviceInfo;

/**
 * DFU事件
 */

public interface DfuProgressListener {

    /**
     * DFU进度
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
     * 获取硬件信息
     *
     * @param deviceInfo 设备信息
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
     * DFU结束
     */
    void onFinish(boolean isSuccess, Integer value);
}
