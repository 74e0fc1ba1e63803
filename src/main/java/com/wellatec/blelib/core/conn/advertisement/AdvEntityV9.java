/*
 * Decodes the version-9 layout of a BLE advertisement's manufacturer bytes into a small value
 * object that LeScanResult copies field by field. Two static factories do the same fixed-offset
 * extraction from two sources. fromRecord takes an Android ScanRecord and rebuilds the byte array
 * through RecordBytes. fromParser takes a ScanRecordParser built from raw bytes. Both return null
 * when the input is null or holds fewer than 29 bytes, so callers must check the result before
 * reading getters.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.le.ScanRecord;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

/**
 * <pre>
 * V9广播的厂商数据:
 * [0]       广播参数类型
 * [1]       电量
 * [6..9]    设备唯一标识码
 * [10]      设备类型
 * [11..17]  产品型号
 * [23..28]  MAC地址(倒序)
 * </pre>
 */
class AdvEntityV9 {

    private static final String TAG = "AdvEntity_V9";

    // 广播参数类型
    private int advType = -1;
    // oem_id字段
    private int oemId;
    /**
     * Widened from a signed byte, so a raw 0x64 reads 100 while 0xC8 reads -56.
     */
    private int battery; // 设备电池电量
    /**
     * Holds the four bytes copied from indexes 6..9; getUniqueId hands out this same array rather
     * than a copy.
     */
    private byte[] uniqueId; // 唯一识别码(identifyConnect)
    private int deviceType;

    // 产品型号，7字节
    private String serialNumber;
    // 设备MAC地址，由6字节倒序后转为String
    private String macAddress;

    /**
     * 29 is the smallest length that covers every byte read: the MAC block starts at index 23 and
     * spans 6 bytes, ending at index 28.
     */
    private static final int MIN_DATA_LENGTH = 29; // 最短长度
    private static final int UNIQUE_ID_LENGTH = 4; // 设备唯一标识码长度
    private static final int SERIAL_LENGTH = 7; // 产品型号长度
    private static final int MAC_LENGTH = 6; // MAC地址长度

    /**
     * 解析帧数据，转为{@link AdvEntityV9}对象
     *
     * @param data 帧数据
     *
     * @return 帧结构对象
     */
    static AdvEntityV9 fromRecord(ScanRecord data) {
        if (data == null) {
            BleLog.e(TAG, "传入的广播参数信息为null");
            return null;
        }
        AdvEntityV9 entity = new AdvEntityV9();

        // RecordBytes puts the company identifier back in front of the payload unless it is
        // 0xffff, so every index below counts those two key bytes. In that case index 0 is the
        // identifier's low byte.
        byte[] manufacturerSpecificData = RecordBytes.fromManufacturerData(data.getManufacturerSpecificData());
        if (manufacturerSpecificData == null) {
            BleLog.d(TAG, "parseAdvVersion: manufacturerSpecificData为null");
            return null;
        }
        BleLog.d(TAG, "parseAdvVersion: manufacturerSpecificData: " + HexUtils.toHexString(manufacturerSpecificData));
        // This check guards every fixed-offset read and arraycopy below, so none of them can run
        // past the end.
        if (manufacturerSpecificData.length < MIN_DATA_LENGTH) {
            BleLog.d(TAG, "parseAdvVersion: manufacturerSpecificData长度非法," + manufacturerSpecificData.length);
            return null;
        }

        // Indexes 2..5 and 18..22 are skipped; no field is read from them.
        byte advType = manufacturerSpecificData[0];
        byte battery = manufacturerSpecificData[1];

        byte[] uniqueIdentity = new byte[UNIQUE_ID_LENGTH];
        System.arraycopy(manufacturerSpecificData, 6, uniqueIdentity, 0, UNIQUE_ID_LENGTH);
        byte deviceType = manufacturerSpecificData[10];

        // The seven bytes at 11..17 are hex-encoded rather than decoded as text.
        String serialNumber = HexUtils.toHexString(manufacturerSpecificData, 11, SERIAL_LENGTH);

        // The MAC is sent least significant byte first. Reversing puts index 28 first, so bytes 11
        // 22 33 44 55 66 at 23..28 become 66 55 44 33 22 11 before hex encoding.
        byte[] macBytes = new byte[MAC_LENGTH];
        System.arraycopy(manufacturerSpecificData, 23, macBytes, 0, MAC_LENGTH);
        byte[] reversedMac = new byte[MAC_LENGTH];
        for (int i = 0; i < MAC_LENGTH; i++) {
            reversedMac[i] = macBytes[MAC_LENGTH - 1 - i];
        }
        String mac = HexUtils.toHexString(reversedMac);

        entity.advType = advType;
        entity.battery = battery;
        entity.uniqueId = uniqueIdentity;
        entity.deviceType = deviceType;
        entity.serialNumber = serialNumber;
        entity.macAddress = mac;

        BleLog.d(TAG, "parseAdvVersion: v9: " + entity.toString());

        return entity;
    }

    /**
     * 解析帧数据，转为{@link AdvEntityV9}对象
     *
     * @param record 帧数据
     *
     * @return 帧结构对象
     */
    static AdvEntityV9 fromParser(ScanRecordParser record) {
        // Same decoding as fromRecord, but the bytes are used exactly as ScanRecordParser returns
        // them, with no RecordBytes step.
        if (record == null) {
            BleLog.e(TAG, "传入的广播参数信息为null");
            return null;
        }
        AdvEntityV9 entity = new AdvEntityV9();

        // A record without flags is rejected before the manufacturer data is read; the flags value
        // itself is not used further.
        byte[] flags = record.getFlags();
        if (flags == null) {
            BleLog.e(TAG, "解析后的广播类型数据为null");
            return null;
        }


        byte[] manufacturerSpecificData = record.getManufacturerData();
        BleLog.d(TAG, "parseAdvVersion: manufacturerSpecificData: " + HexUtils.toHexString(manufacturerSpecificData));
        // The same 29-byte minimum as fromRecord protects the fixed offsets below.
        if (manufacturerSpecificData.length < MIN_DATA_LENGTH) {
            BleLog.d(TAG, "parseAdvVersion: manufacturerSpecificData长度非法," + manufacturerSpecificData.length);
            return null;
        }

        byte advType = manufacturerSpecificData[0];
        byte battery = manufacturerSpecificData[1];

        byte[] uniqueIdentity = new byte[UNIQUE_ID_LENGTH];
        System.arraycopy(manufacturerSpecificData, 6, uniqueIdentity, 0, UNIQUE_ID_LENGTH);
        byte deviceType = manufacturerSpecificData[10];

        String serialNumber = HexUtils.toHexString(manufacturerSpecificData, 11, SERIAL_LENGTH);

        byte[] macBytes = new byte[MAC_LENGTH];
        System.arraycopy(manufacturerSpecificData, 23, macBytes, 0, MAC_LENGTH);
        byte[] reversedMac = new byte[MAC_LENGTH];
        for (int i = 0; i < MAC_LENGTH; i++) {
            reversedMac[i] = macBytes[MAC_LENGTH - 1 - i];
        }
        String mac = HexUtils.toHexString(reversedMac);

        entity.advType = advType;
        entity.battery = battery;
        entity.uniqueId = uniqueIdentity;
        entity.deviceType = deviceType;
        entity.serialNumber = serialNumber;
        entity.macAddress = mac;

        BleLog.d(TAG, "parseAdvVersion: v9: " + entity.toString());

        return entity;
    }

    /**
     * 获取advType
     *
     * @return advType
     */
    public int getAdvType() {
        return advType;
    }

    /**
     * 获取电池电量
     *
     * @return 电池电量
     */
    public int getBattery() {
        return battery;
    }

    /**
     * 获取设备唯一码
     *
     * @return 设备唯一码
     */
    public byte[] getUniqueId() {
        // Returns the stored array itself, so a caller that changes it also changes this entity.
        return uniqueId;
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型
     */
    public int getDeviceType() {
        return deviceType;
    }

    /**
     * 获取序列号
     *
     * @return 序列号
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * 获取OemId
     *
     * @return OemId
     */
    public int getOemId() {
        return oemId;
    }

    /**
     * 获取mac
     *
     * @return mac地址
     */
    public String getMacAddress() {
        return macAddress;
    }


}
