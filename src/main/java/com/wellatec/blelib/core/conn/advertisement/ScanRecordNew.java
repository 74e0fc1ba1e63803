/*
 * Splits a raw advertisement packet into its length-type-value structures and keeps the values of
 * five types: flags, service UUIDs, local name, service data and manufacturer data. All work
 * happens in the constructor, through parseRecord, then splitFields, then parseField for each
 * field found. Afterwards the package-private getters return the stored arrays. Each is null if
 * that type was absent, or if parsing stopped first.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.util.SparseArray;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

/**
 * <pre>
 * 解析原始广播数据，广播数据格式: Length   Type    Value
 * </pre>
 */
public class ScanRecordNew {
    private static final String TAG = "ScanRecordNew-> ";

    private byte[] flags;
    private byte[] localName;
    private byte[] manufacturerData;
    private byte[] serviceData;
    private byte[] serviceUuids;
    private static final int PACKET_LENGTH = 62; // 广播包的固定长度为62

    /**
     * contructor of ScanRecordNew
     *
     * @param rawBytes 原始广播数据
     *
     */
    public ScanRecordNew(byte[] rawBytes) {
        parseRecord(rawBytes);
    }

    /**
     * 解析数据
     *
     * @param type  数据域
     * @param field 字段数据
     */
    private void parseField(int type, SparseArray<byte[]> field) {
        if (field == null) {
            BleLog.d(TAG, "如果传入的数据为空，直接返回");
            return;
        }
        // Only these five type codes are kept; others are logged and dropped. A manufacturer-data
        // value begins with the two-byte company identifier, low byte first, which is the same
        // layout RecordBytes builds.
        switch (type) {
            case 0x01: // flags
                flags = field.get(0x01);
                break;
            case 0x03: // serviceUuids
                serviceUuids = field.get(0x03);
                break;
            case 0x09: // localName
                localName = field.get(0x09);
                break;
            case 0x16: // service data
                serviceData = field.get(0x16);
                break;
            case 0xFF: // 厂商数据，包括oemId以及其它广播数据
                manufacturerData = field.get(0xFF);
                break;
            default:
                BleLog.d(TAG, "没有解析的广播类型字段: " + type);
                break;

        }
    }

    /**
     * 根据规则，解析出广播中需要的内容
     *
     * @param rawBytes 原始广播的数据
     */
    private void parseRecord(byte[] rawBytes) {
        if (rawBytes == null) {
            // Null input throws. A wrong length only logs and leaves every field null.
            throw new NullPointerException("传入的原始的广播数据包为null");
        }
        int length = rawBytes.length;
        if (length != PACKET_LENGTH) {
            BleLog.e(TAG, "原始的广播包数据的长度长度为: " + length + ",不符合规则");
            return;
        }
        splitFields(rawBytes);
    }

    /**
     * 把原始的广播按字段分割
     *
     * @param rawBytes 原始广播数据
     */
    private void splitFields(byte[] rawBytes) {
        SparseArray<byte[]> mFields = new SparseArray<>();
        BleLog.d(TAG, "原始的广播包数为: " + HexUtils.toHexString(rawBytes));
        int position = 0; // 字节下标
        // Each length byte counts the type byte plus its data. So 02 01 06 gives type 0x01 with
        // data {06} and moves position from 0 to 3.
        while (position < PACKET_LENGTH) {
            int length = rawBytes[position];
            // The scan ends at a zero length (padding), at a negative length from a byte of 0x80
            // or more, or at a field whose last byte would fall outside the array.
            if (length <= 0 || position + length >= rawBytes.length) {
                BleLog.d(TAG, "获取到的长度不合法为: " + length);
                break;
            }
            int type = rawBytes[position + 1] & 0xFF; // 数据类型
            // After masking, type is 0..255, so this stops only on type 0.
            if (type <= 0) {
                BleLog.d(TAG, "获取到的类型不合法为: " + type);
                break;
            }

            byte[] data = new byte[length - 1]; // 除去数据类型后的实际数据
            System.arraycopy(rawBytes, position + 2, data, 0, length - 1);
            position += (length + 1); // 跳过当前字段，准备获取下一个数据
            // A repeated type overwrites the earlier value.
            mFields.put(type, data);
        }
        // 根据广播规则逐个赋值
        for (int i = 0; i < mFields.size(); i++) {
            int key = mFields.keyAt(i);
            parseField(key, mFields);
        }
    }

    byte[] getManufacturerData() {
        return manufacturerData;
    }


    byte[] getLocalName() {
        return localName;
    }

    byte[] getServiceData() {
        return serviceData;
    }

    byte[] getServiceUuids() {
        return serviceUuids;
    }

    byte[] getFlags() {
        return flags;
    }

}
