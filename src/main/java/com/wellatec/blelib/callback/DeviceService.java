package com.wellatec.blelib.callback;

/**
 * 负责和设备交互：通讯、数据。
 */
public interface DeviceService {

    /**
     * 下载固件数据
     *
     * @param data 数据
     */
    void onStorageData(byte[] data);

    /**
     * 停止存储数据上传
     */
    void stopStorageUpload();

    /**
     * 开启存储数据上传
     */
    void startUploadStorageData();

    /**
     * 写用户UUID
     *
     * @param uuid uuid
     */
    void writeUserUUID(String uuid);

    /**
     * 设置数据回调。
     *
     * @param callback 数据回调对象。
     */
    void setDataCallback2(DeviceDataListener callback);
}
