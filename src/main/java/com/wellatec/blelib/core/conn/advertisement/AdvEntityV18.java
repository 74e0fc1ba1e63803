/*
 * Decodes the V18 advertisement, which arrives either as 29-byte service data (a 2-byte service
 * UUID plus a 27-byte body) or as 26-byte manufacturer data (a 2-byte code plus a 24-byte body).
 * Both parse overloads try the service payload first and fall back to the manufacturer payload.
 * The chosen body goes through parseRaw, which reads type, device type, battery, serial, a start
 * time, an interval and as many 3-byte temperature records as fit. isV18 is a separate header test
 * that checks only the first three bytes. Parsing returns a non-null object only when a payload
 * has its exact length.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.le.ScanRecord;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * V18版本的广播协议
 */

public class AdvEntityV18 {

    /**
     * 调试用的TAG
     */
    private static final String TAG = "AdvEntity_v18";
    /**
     * 总的消息体长度
     */
    private static final int RAW_BODY_LENGTH = 27;
    /**
     * 厂商代号的字节长度
     */
    private static final int MANU_CODE_LENGTH = 2;
    /**
     * 厂商体的字节长度
     */
    private static final int MANU_BODY_LENGTH = 24;

    /**
     * 序列号的字节长度
     */
    private static final int SN_LENGTH = 7;

    /**
     * V18 版本服务数据长度
     */
    private static final int SERVICE_DATA_LENGTH = 30;
    /**
     * V18 版本的广播数据部分以及格式
     */
    private static final int RAW_DATA_LENGTH = 27;



    /**
     * 广播类型
     */
    private int advType = -1;

    /**
     * 厂商代号 (2 byte)
     */
    private byte[] manuCode;

    /**
     * 设备类型
     */
    private int deviceType;


    /**
     * 电量信息
     */
    private int  battery;

    /**
     * 序列号(7 byte)<br/>
     */
    private String serialNumber;

    /**
     * serviceUUID(2 byte)<br/>
     */
    private byte[] serviceUuid;
    /**
     * 温度信息
     */
    private List<ConnectionRecord> temperatures = new ArrayList<ConnectionRecord>();




    /**
     * Private, so instances come only from parse.
     */
    private  AdvEntityV18(){}


    /**
     * 解析广播包V18
     *
     * @param scanRecord 广播包原始数据
     * @return V18版本广播包的Entity
     */

    public static AdvEntityV18 parse(ScanRecordParser scanRecord) {
        if (scanRecord == null) {
            BleLog.e(TAG, "scan info is null");
            return null;
        }

        AdvEntityV18 advEntity = new AdvEntityV18();
        byte[] adsFlag = scanRecord.getFlags();

        // Flags are optional here and only logged.
        if (adsFlag != null && adsFlag.length > 0) {
            byte adsFlagByte = adsFlag[0];
            BleLog.e(TAG, "adv type: " + adsFlagByte);
        }
        boolean isParsed = false;
        byte[] serviceData = scanRecord.getServiceData();
        // 首先获取服务数据是否解析成功
        isParsed = parseService(serviceData, advEntity);
        if(!isParsed){
            // 服务数据没解析成功,尝试解析广播数据
            serviceData = scanRecord.getManufacturerData();
            isParsed = parseManufacturer(serviceData,advEntity);
        }

        // Both payload parsers check null and length before writing any field, so a failed service
        // attempt leaves nothing behind when manufacturer data is tried.
        if(isParsed){
            return advEntity;
        }
        return null;
    }
    /**
     * 解析一个时间点的温度数据
     *
     * @param time 时间点
     * @return 该时间点的温度记录
     */
    private static ConnectionRecord parseTemperature(int time,byte part0, byte part1, byte part2){
        // Same unpacking as V17: two 12-bit values from three bytes, each plus 500 and then times
        // 10. Example: 0x10, 0x32, 0x45 give current 16070 and room 10280.
        int part0Int = part0 & 0xFF;
        int part1Int = (part1 << 8) & 0xF00;
        int part2Int = 0x000000FF & part2;
        part2Int<<=4;
        part2Int = part2Int & 0xFF0;
        int part3Int = (part1 & 0xFF) >> 4;
        int curTemperatureInt =  part3Int + part2Int+500;
        int roomTemperatureInt =  part0Int+part1Int+500;
        ConnectionRecord temperature = new ConnectionRecord(time,curTemperatureInt*10,roomTemperatureInt*10);
        return temperature;
    }


    /**
     * A null record is not V18. Otherwise the framework's payload maps are turned into arrays and
     * put through the same header test as the byte-array overload.
     */
    public static boolean isV18(ScanRecord scanRecord){
        if (scanRecord == null) {
            return false;
        }

        byte[] serviceDatas = RecordBytes.fromServiceData(scanRecord.getServiceData());
        byte[] manufactureDatas = RecordBytes.fromManufacturerData(scanRecord.getManufacturerSpecificData());
        return matchesHeader(manufactureDatas, serviceDatas);
    }

    public static boolean isV18(byte[] scanRecord){
        // Lets ScanRecordParser split the raw advertisement bytes into payloads, then applies the
        // same header test.
        ScanRecordParser record = new ScanRecordParser(scanRecord);
        byte[] manufacturerData = record.getManufacturerData();
        byte[] serviceData = record.getServiceData();
        return matchesHeader(manufacturerData,serviceData);
    }

    /**
     * Expects exactly 26 bytes: a 2-byte code followed by a 24-byte body, which parseRaw reads as
     * the header fields plus three temperature records.
     */
    private static boolean parseManufacturer(byte[] manufactureData, AdvEntityV18 advEntity){
        // 检测是否需要解析
        if(manufactureData == null){
            return false;
        }
        // 判断广播数据长度是否合法
        int len = manufactureData.length;
        // Any other length, shorter or longer, rejects the payload before any field is set.
        if (len != RAW_DATA_LENGTH-1) {
            BleLog.e(TAG, "parse manufacture data length is: " + len +" ,invalid length: " + RAW_DATA_LENGTH);
            return false;
        }

        byte[] manufacturerCodeBytes = new byte[MANU_CODE_LENGTH];
        System.arraycopy(manufactureData,0,manufacturerCodeBytes,0,MANU_CODE_LENGTH);
        advEntity.manuCode = manufacturerCodeBytes;

        byte[] rawDatas = new byte[MANU_BODY_LENGTH];
        System.arraycopy(manufactureData, MANU_CODE_LENGTH, rawDatas, 0, MANU_BODY_LENGTH);
        boolean isParsed = parseRaw(rawDatas, advEntity); // 广播包解析
        return isParsed;
    }

    /**
     * 包头判断，只有当制造商代号和设备类型都一致时，才认为是有效包
     */
    private static boolean matchesHeader(byte[] manufactureDatas, byte[] serviceDatas) {
        // Checks bytes 0 and 1 for 0xFF each and byte 2 for 18. Byte 2 is the first body byte,
        // which parseRaw stores as advType. Lengths beyond three bytes are not checked here, so a
        // passing payload can still fail parse.
        BleLog.d(TAG,"scan manufacturer："+HexUtils.toHexString(manufactureDatas));
        BleLog.d(TAG,"scan ServiceData："+HexUtils.toHexString(serviceDatas));
        // Non-null service data decides the result on its own, even when it does not match, so
        // manufacturer data is examined only when service data is null.
        if (serviceDatas != null) {
            if (serviceDatas.length < 3) {
                return false;
            }
            int code1 = 0xFF & serviceDatas[0];
            int code2 = 0xFF & serviceDatas[1];
            if(code1 == 0xFF && code2 == 0xFF){
                int deviceType = 0xFF & serviceDatas[2];
                return deviceType == 18;
            }
            return false;
        }
        if(manufactureDatas != null && manufactureDatas.length >= 3){
            int code1 = 0xFF & manufactureDatas[0];
            int code2 = 0xFF & manufactureDatas[1];
            if(code1 == 0xFF && code2 == 0xFF){
                int deviceType = 0xFF & manufactureDatas[2];
                return deviceType == 18;
            }
        }
        return false;
    }

    /**
     * 解析广播包V18
     *
     * @param scanRecord 广播包原始数据
     * @return V18版本广播包的Entity
     */
    public static AdvEntityV18 parse(ScanRecord scanRecord) {
        // The record must be non-null. Unlike the ScanRecordParser overload, missing service data
        // returns null here without trying the manufacturer payload.
        byte[] manufactureData;
        byte[] serviceData;
        AdvEntityV18 advEntity = new AdvEntityV18();
        int adsFlag = scanRecord.getAdvertiseFlags();

        serviceData = RecordBytes.fromServiceData(scanRecord.getServiceData());
        if (serviceData == null) {
            BleLog.e(TAG,"parse service is null");
            return null;
        }
        // 从传入的扫描结果中尝试解析服务数据
        boolean isParsed = parseService(serviceData, advEntity);

        // Service data that is present but has the wrong length falls back to manufacturer data.
        if(!isParsed){
            // 服务数据没解析成功,尝试解析广播数据
            manufactureData = RecordBytes.fromManufacturerData(scanRecord.getManufacturerSpecificData());
            if(manufactureData == null){
                return null;
            }
            isParsed = parseManufacturer(manufactureData,advEntity);
            if(!isParsed){
                return null;
            }
        }
        return advEntity;
    }

    // 解析服务数据
    private static boolean parseService(byte[] serviceData, AdvEntityV18 advEntity){
        // 判断服务数据是否需要解析
        if(serviceData == null){
            BleLog.e(TAG, "parse service data is null");
            return false;
        }
        // 判断服务数据长度是否合法
        int len = serviceData.length;
        // Exactly 29 bytes are required. Bytes 0-1 become serviceUuid and bytes 2-28 the 27-byte
        // body, which leaves parseRaw room for four temperature records.
        if (len != SERVICE_DATA_LENGTH - 1) {
            BleLog.e(TAG, "parse service data length is: " + len + " ,invalid length: " + SERVICE_DATA_LENGTH);
            return false;
        }
        byte[] serviceUUIDBytes = new byte[2];
        System.arraycopy(serviceData, 0, serviceUUIDBytes, 0, 2);
        advEntity.serviceUuid = serviceUUIDBytes;


        byte[] rawDatas = new byte[RAW_DATA_LENGTH];
        System.arraycopy(serviceData, 2, rawDatas, 0, RAW_DATA_LENGTH);
        boolean isParsed = parseRaw(rawDatas, advEntity); // 广播包解析
        return isParsed;
    }

    /**
     * byte流转AdvEntity
     */
    private static boolean parseRaw(byte[] raw, AdvEntityV18 advEntity){
        // Body layout: 0 advType, 1 deviceType, 2 battery, 3-9 serial as hex, 10-13 start time, 14
        // interval, then 3-byte records to the end. Returns true for any non-null body, so success
        // depends only on the callers' length checks.
        if (raw == null) {
            BleLog.e(TAG, "parseRawData: raw data is null");
            return false;
        }

        int index = 0 ;
        // Bytes widen to int with sign extension, so a type or battery byte of 0x80 or more is
        // stored as a negative number.
        advEntity.advType = raw[index];
        index++;
        advEntity.deviceType = raw[index];
        index++;
        advEntity.battery = raw[index];
        index++;
        advEntity.serialNumber = HexUtils.toHexString(raw, index, SN_LENGTH);
        index += SN_LENGTH;
        int startTime=0;
        // 小端转换
        startTime = raw[index+3]<<24 & 0XFF000000;
        // The masks remove sign extension from each shifted byte. Example: bytes 10-13 of 0x10,
        // 0x27, 0x00, 0x00 give 0x2710 = 10000.
        startTime = startTime | (raw[index + 2] << 16 & 0X00FF0000);
        startTime = startTime | (raw[index+1]<<8 & 0x0000FF00);
        startTime = startTime | (0x000000FF&raw[index]);
        index += 4;
        // The interval byte is signed, so a value of 0x80 or more gives a negative step and pushes
        // earlier records to later times.
        int interTime = raw[index++];
        // Records fill whatever follows byte 15: (27 - 15) / 3 = 4 for the service body and (24 -
        // 15) / 3 = 3 for the manufacturer body.
        int count = (raw.length-index) /3;
        // Walks the records last to first, so the list is built oldest first, and record k
        // (zero-based) is stamped startTime - interTime * k. With startTime 10000 and interval 16,
        // the four service records get 10000, 9984, 9968 and 9952. All-zero triples are skipped.
        for(int i = count; i > 0; i--){
            int curTime = startTime - interTime*(i-1);
            byte part0 = raw[index+((i-1)*3)];
            byte part1 = raw[index+((i-1)*3+1)];
            byte part2 = raw[index+((i-1)*3+2)];
            // 三个值全为0则认为温度数据为空
            if (part0 != 0 || part1 != 0 || part2 != 0) {
                ConnectionRecord temperature = parseTemperature(curTime,part0, part1, part2);
                advEntity.temperatures.add(temperature);
            }
        }
        return true;
    }

    /**
     * Returns the entity's own list, not a copy.
     */
    public List<ConnectionRecord> getTemperatures() {
        return temperatures;
    }

    int getAdvType() {
        return advType;
    }


    int getBattery() {
        return battery;
    }

    int getDeviceType() {
        return deviceType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }


    @Override
    public String toString() {
        return "AdvEntity_V18{" +
                "manuCode=" + Arrays.toString(manuCode) +
                ", manuAdvType=" + advType +
                ", manuDeviceType=" + deviceType +
                ", manufactureDataSN='" + serialNumber + '\'' +
                ", manuBatteryVolume=" + battery +
                ", serviceUUID=" + Arrays.toString(serviceUuid) +
                ", serviceDataTemperatures=" + temperatures +
                '}';
    }

    }
