/*
 * Splits a raw 62-byte BLE advertising record into its length-type-data structures and keeps the
 * payloads of five types (0x01, 0x03, 0x09, 0x16, 0xFF) in fields that the getters read. The
 * constructor runs parseRecord, which checks the length, and then splitFields. splitFields walks
 * the structures into a type-to-payload map and hands each type to parseField to store. Parsing
 * stops at the first zero or negative length, overrun or zero type, and whatever was collected
 * before that point is kept.
 */
package com.wellatec.blelib.core.conn.advertisement;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Package:com.wellatec.blelib.core.conn.advertisement.ScanRecordParser
 * 描述:解析广播帧
 */
 class ScanRecordParser {

    private static final String TAG = "ScanRecordOld-> ";
    /**
     * 广播包的长度
     */
    private static final int PACKET_LENGTH = 62;


    /**
     * 制造商相关信息
     */
    private byte[] manufacturerData;

    /**
     * 本地名称
     */
    private byte[] localName;

    /**
     * Service相关信息
     */
    private byte[] serviceData;


    /**
     * Service的UUids相关信息
     */
    private byte[] serviceUuids;

    /**
     * 标记
     */
    private byte[] flags;


    /**
     * @param scanRecord 原始广播包数据
     */
    public ScanRecordParser(byte[] scanRecord) {

        // 将对应类型的字段的数据直接设置到对应的成员变量中
        parseRecord(scanRecord);


    }

    /**
     * 解析每一个广播字段
     *
     * @param key0xFF 对应的键值
     */
    private void parseField(int key0xFF, Map<Integer, byte[]> bytesArrayMap) {
        if (bytesArrayMap == null) {
            BleLog.d(TAG, "如果传入的数据为空，直接返回");
            return;
        }
        // A type missing from the map leaves its field null, and types not listed here are only
        // logged and discarded.
        switch (key0xFF) {
            case 0x01:
                // 解析0x01
                flags = bytesArrayMap.get(0x01);
                break;

            case 0x03:
                // 解析0x03
                serviceUuids = bytesArrayMap.get(0x03);
                break;

            case 0x09:
                localName = bytesArrayMap.get(0x09);
                // 解析 0x09
                break;
            case 0x16:
                // 解析 0x16
                serviceData = bytesArrayMap.get(0x16);
                break;

            case 0xFF:
                // 解析 0xFF
                manufacturerData = bytesArrayMap.get(0xFF);
                break;

            default:
                BleLog.d(TAG, "没有解析的广播类型字段: " + key0xFF);
                break;
        }
    }


    /**
     * 解析广播包
     *
     * @param originData 原广播包
     */
    private void parseRecord(byte[] originData) {
        // A null record throws out of the constructor. A record of any length other than 62 only
        // logs and returns, so every getter then returns null.
        if (originData == null) {
            throw new NullPointerException("传入的原始的广播数据包为null");
        }
        int scanRecordDataLength = originData.length;
        if (scanRecordDataLength != PACKET_LENGTH) {
            BleLog.e(TAG, "原始的广播包数据的长度长度为: " + scanRecordDataLength + ",不符合规则");
            return;
        }
        // 进行解析广播字段
        splitFields(originData);
    }

    /**
     * 将原始的广播包数据进行分割
     */
    private void splitFields(byte[] originData) {
        // 进行分割出各个字段的数据
        // 进行创建一个Map key:type value:data
        Map<Integer, byte[]> bytesArrayMap = new HashMap<>();
        BleLog.d(TAG, "原始的广播包数为: " + HexUtils.bytesToHex(originData));
        int needParseSum = PACKET_LENGTH;
        int currentIndex = 0;
        while (currentIndex < needParseSum) {
            // 如果获取到的长度是非正常长度则直接break
            int length = originData[currentIndex];
            if (length <= 0) {
                BleLog.d(TAG, "获取到的长度不合法为: " + length);
                break;
            }
            // 长度超出剩余的广播包数据则停止解析
            if (currentIndex + 1 + length > needParseSum) {
                // The length counts the type byte plus the data, so a structure spans 1 + length
                // bytes; at index 60, a length of 2 gives 63 > 62 and stops.
                BleLog.d(TAG, "获取到的长度超出范围为: " + length);
                break;
            }
            // 有效数据的长度=数据长度-1
            int effectiveDataLength = length - 1;
            // 广播类型
            int mType = originData[currentIndex + 1] & 0xFF;
            // 如果获取到的类型不合法则下面就停止解析
            if (mType <= 0) {
                // The type is masked to 0..255, so only type 0 lands here.
                BleLog.d(TAG, "获取到的类型不合法为: " + mType);
                break;
            }
            // 获取到对应的数据
            byte[] effectiveData = new byte[effectiveDataLength];
            // Example: bytes 02 01 06 at index 0 give length 2, type 0x01 and one data byte copied
            // from index 2, and the next structure starts at index 3. A type seen twice keeps only
            // its last payload, because the map put overwrites the earlier one.
            System.arraycopy(originData, currentIndex + 2, effectiveData, 0, effectiveDataLength);
            // 进行记录下一次的开始的位置（每一次将指向的下一个字段的长度的位置）
            currentIndex += (2 + effectiveDataLength);
            // 将对应的数据进行转换
            bytesArrayMap.put(mType, effectiveData);
        }

        // Each type writes its own field, so the map's iteration order does not change the result.
        Set<Integer> keySet = bytesArrayMap.keySet();
        for (Integer k : keySet) {
            parseField(k, bytesArrayMap);
        }
    }


    /**
     * 获取到制造商信息
     */
    public byte[] getManufacturerData() {
        // The getters return the stored arrays themselves, or null when the type was absent or
        // parsing was skipped.
        return manufacturerData;
    }


    /**
     * 获取本地名称
     */
    public byte[] getLocalName() {
        return localName;
    }


    /**
     * 获取到Service的信息
     */
    public byte[] getServiceData() {
        return serviceData;
    }


    /**
     * 获取到Service的uuid相关信息
     */
    public byte[] getServiceUuids() {
        return serviceUuids;
    }

    /**
     * 获取到标记
     */
    public byte[] getFlags() {
        return flags;
    }


}
