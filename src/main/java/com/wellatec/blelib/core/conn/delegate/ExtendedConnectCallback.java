package com.wellatec.blelib.core.conn.delegate;

import com.wellatec.blelib.core.conn.ConnectManagerCallback;
import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;

import java.util.List;

/**
 * Package:com.wellatec.blelib.core.conn.delegate
 * 描述:连接的扩展功能回调
 */
public interface ExtendedConnectCallback extends ConnectManagerCallback {

    /**
     * 获取最后的时间戳
     */
    long getLastTimestamp(String sn);

    /**
     * 获取到某一次的记录
     */
    void onRecordReceived(String sn, int time, int t1, long wearStatus, long wearGrade);

    /**
     * 接收到原始数据
     *
     * @param sn   设备的sn
     * @param type 类型
     * @param data 数据
     */
    void onRawDataReceived(String sn, int type, byte[] data);


    /**
     * 接收到记录列表
     *
     * @param sn
     * @param connectionRecords
     */
    void onRecordsReceived(String sn, List<ConnectionRecord> connectionRecords);
}
