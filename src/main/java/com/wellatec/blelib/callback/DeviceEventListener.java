package com.wellatec.blelib.callback;

import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;

import java.util.List;

/**
 *  事件回调
 */
public interface DeviceEventListener {
    /**
     * Distinct values 1 to 4 passed as the type argument.
     */
    static final int TYPE_ONE = 0x01;
    static final int TYPE_TWO = 0x02;
    static final int TYPE_THREE = 0x03;
    static final int TYPE_FOUR = 0x04;

    /**
     * @param type      类型
     * @param meassured 数值
     */
    void onSensorValue(int type, int meassured);

    /**
     * 三段数值
     *
     * @param time         第一个值
     * @param temperature1 第二个值
     * @param temperature2 第三个值
     */
    void onSensorValues(int time, int temperature1, int temperature2);

    /**
     * 数据传输时的数据
     *
     * @param type   数据包类型
     * @param packet 数据包
     */
    void onRawSensorData(int type, byte[] packet);

    /**
     * 厂商名称
     *
     * @param name 厂商
     */
    void onManufacturer(String name);

    /**
     * 传输的数据
     *
     * @param records 记录
     */
    void onRecords(List<ConnectionRecord> records);

    /**
     * 计数
     *
     * @param type  类型
     * @param count 个数
     */
    void onCountValue(int type, int count);

    /**
     * Signals without a payload. Implementors have only the device context to report.
     */
    void onFinished();

    void onStarted();

    /**
     * 设备型号
     *
     * @param info 型号信息
     */
    void onModelInfo(String info);

    /**
     * 序列号
     *
     * @param info 信息
     */
    void onSerialInfo(String info);

    /**
     * 硬件信息
     *
     * @param info 信息
     */
    void onHardwareInfo(String info);

    /**
     * 固件信息
     *
     * @param info 信息
     */
    void onFirmwareInfo(String info);

    /**
     * @param status 信息
     */
    void onDeviceStatus(String status);

    /**
     * 用户UUID
     *
     * @param uuid uuid
     */
    void onUserUuid(String uuid);
}
