/*
 * Lets code call the extended connection callback on any ConnectManagerCallback. The base
 * connection and scan events are forwarded unconditionally. The extended methods reach the wrapped
 * callback only when it also implements ExtendedConnectCallback, and otherwise do nothing or
 * return 0.
 */
package com.wellatec.blelib.core.conn.delegate;

import com.wellatec.blelib.core.conn.ConnectManagerCallback;
import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.core.model.ScanDeviceEntity;

import java.util.List;

/**
 * 连接的回调操作的封装
 */
public final class ConnectCallbackWrapper implements ExtendedConnectCallback {


    /**
     * Must be non-null for the base events, which call it without a check. With null, the
     * instanceof tests fail and the extended methods just do nothing.
     */
    private ConnectManagerCallback callback;

    public ConnectCallbackWrapper(ConnectManagerCallback callback) {
        this.callback = callback;
    }

    /**
     * @return 回调不支持扩展功能时返回0
     */
    @Override
    public long getLastTimestamp(String type) {
        if (callback instanceof ExtendedConnectCallback) {
            return ((ExtendedConnectCallback) callback).getLastTimestamp(type);
        } else {
            return 0;
        }
    }


    @Override
    public void onRecordReceived(String sn, int time, int t1, long wearStatus, long wearGrade) {
        // For a callback without the extended interface, record data is dropped here with no log
        // or other signal.
        if (callback instanceof ExtendedConnectCallback) {
            ((ExtendedConnectCallback) callback).onRecordReceived(sn, time, t1, wearStatus, wearGrade);
        }
    }

    /**
     * 对外暴露的原始接口
     *
     * @param sn   设备的sn
     * @param type 类型
     * @param data 数据
     */
    @Override
    public void onRawDataReceived(String sn, int type, byte[] data) {
        if (callback instanceof ExtendedConnectCallback) {
            ((ExtendedConnectCallback) callback).onRawDataReceived(sn, type, data);
        }
    }

    /**
     * @param sn
     * @param connectionRecord
     */
    @Override
    public void onRecordsReceived(String sn, List<ConnectionRecord> connectionRecord) {
        if (callback instanceof ExtendedConnectCallback) {
            ((ExtendedConnectCallback) callback).onRecordsReceived(sn, connectionRecord);
        }
    }

    @Override
    public void onConnectErrorDevice(String type, int i) {
        // Base events go straight to the wrapped callback on the caller's thread, with no type
        // test.
        callback.onConnectErrorDevice(type, i);

    }

    @Override
    public void onConnectedDevice(IRVMBLEDevice entity) {
        callback.onConnectedDevice(entity);
    }

    @Override
    public void onDisconnectedDevice(String type) {
        callback.onDisconnectedDevice(type);
    }

    @Override
    public void onScanDevice(ScanDeviceEntity entity) {
        callback.onScanDevice(entity);
    }

    @Override
    public void onStartConnecting(String type) {
        callback.onStartConnecting(type);
    }
}
