/*
 * Callback interface through which a device object passes everything it learns to the application,
 * with each call tagged by the device serial string so that one listener can serve several
 * devices. IfertrackerDevice maps its sensor, device-info, storage, status and lifecycle events
 * onto these methods.
 */
package com.wellatec.blelib.callback;

import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.core.model.DeviceInfoEntity;

import java.util.List;

public interface DeviceDataListener {
    static final int MODE_ONE = 0x01;
    static final int MODE_TWO = 0x02;
    static final int MODE_THREE = 0x03;
    static final int MODE_FOUR = 0x04;
    static final int MODE_FIVE = 0x05;
    static final int MODE_SIX = 0x06;
    static final int MODE_SEVEN = 0x01;
    static final int STATE_ONE = 0x01;
    static final int STATE_TWO = 0x02;
    static final int STATE_THREE = 0x03;
    static final int STATE_FOUR = 0x04;

    void onManufacturerName(String sn);

    /**
     * IfertrackerDevice.onProgress sends the transfer progress percentage through this method.
     */
    void onIntValue(String sn, int mode);

    void onIntPair(String sn, int state, int mode);

    void onIntTriple(String sn, int time, int temperature1, int temperature2);

    void onRawData(String sn, int type, byte[] packet);

    void onDeviceInfo(String sn, DeviceInfoEntity info);

    void onStringValue(String sn, String uuid);

    void onRecordList(String sn, List<ConnectionRecord> list);

    void onHardwareVersion(String sn);

    /**
     * IfertrackerDevice.onError sends the status error code through this method.
     */
    void onBatteryLevel(String sn, int len);

    void onDataCount(String sn, int type, int count);

    void onConnected(String sn);

    void onDisconnected(String sn);

    void onFirmwareVersion(String sn);
}
