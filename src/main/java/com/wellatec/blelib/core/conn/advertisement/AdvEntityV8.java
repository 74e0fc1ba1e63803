/*
 * Decodes a temperature advertisement into battery, time, id, device type, serial, reserved bytes,
 * OEM id, MAC and a list of timed temperature records. parseRecord takes either an Android
 * ScanRecord, whose service-data map and manufacturer-specific data are reduced to byte arrays by
 * RecordBytes, or a ScanRecordParser; both read the same 22-byte service block and 29-byte
 * manufacturer block. The service block carries a 32-bit timestamp and six packed samples, which
 * parseServiceTemperature decodes; the samples are spaced 16 time units apart, and all-zero slots
 * are dropped. Any missing or wrong-length piece ends parsing with null, which discards the partly
 * filled entity.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class AdvEntityV8 {
    private static final String TAG = "AdvEntity_V8";

    /** 广播类型  */
    private int advType = -1;
    private int index;
    /** 电池电量  1字节 */
    private int battery;
    /** 记录存储时的系统时间  4字节 */
    private int time;
    /** 唯一id 4字节 */
    private byte[] uniqueId;
    /** 设备类型 1字节 */
    private int deviceType;
    /** 序列号 7字节 */
    private String serialNumber;
    /** 预留 3字节 */
    private byte[] reserved;
    /** 制造商 2字节 */
    private int oemId;
    /** mac地址 6字节 */
    private String mac;

    /** 唯一的uniqueID */
    private static final int UNIQUE_ID_LENGTH = 4; //唯一的uniqueID

    /** 广播数据(Service Data) 23 bytes */
    private static final int SERVICE_DATA_LENGTH = 23;

    /** 广播数据(Manufacture Data) 30 bytes */
    private static final int MANUFACTURE_DATA_LENGTH = 30;

    /** 温度区域对象数组 */
    private List<ConnectionRecord> temperatures = new ArrayList<>();
    /** 序列号长度 */
    private static final int SERIAL_LENGTH = 7;
    /** mac地址长度 */
    private static final int MAC_LENGTH = 6;

    /**
     * Private, so the two parseRecord overloads are the only source of instances.
     */
    private AdvEntityV8() {
    }

    /**
     * @param record 广播参数信息体
     * @return 具体的实体信息
     */
    static AdvEntityV8 parseRecord(ScanRecord record) {
        if (record == null) {
            BleLog.e(TAG, "传入的广播参数信息为null");
            return null;
        }
        AdvEntityV8 advEntityV8 = new AdvEntityV8();

        record.getAdvertiseFlags();//广播标记

        // At least one service UUID must be listed; a null or empty list returns null.
        List<ParcelUuid> uuids = record.getServiceUuids();
        if (uuids == null || uuids.isEmpty()) {
            BleLog.e(TAG, "解析后的服务UUID为null");
            return null;
        }

        Map<ParcelUuid, byte[]> serviceDatas = record.getServiceData();
        // A null array from RecordBytes ends parsing; the length is checked next.
        byte[] serviceData = RecordBytes.fromServiceData(serviceDatas);

        if (serviceData == null) {
            BleLog.e(TAG, "解析后的服务数据为空");
            return null;
        }

        int serviceDataLength = serviceData.length;

        // Exactly 22 bytes are required: a 4-byte timestamp followed by six 3-byte samples.
        if (serviceDataLength != SERVICE_DATA_LENGTH - 1) {
            BleLog.e(TAG, "解析后的服务数据长度不是: " + SERVICE_DATA_LENGTH + " ,长度为: " + serviceDataLength);
            return null;
        }

        // The timestamp is bytes 0 to 3, read low byte first; 0x10, 0x27, 0x00, 0x00 gives 0x2710
        // = 10000.
        int timeStamp = ((serviceData[3] << 24) & 0xff000000)
                | ((serviceData[2] << 16) & 0x00ff0000)
                | ((serviceData[1] << 8) & 0x0000ff00)
                | (serviceData[0] & 0x000000ff);

        // (22 - 4) / 3 = 6 sample slots, at offsets 4 to 21.
        int serviceTemperatureNum = (serviceDataLength - 4) / 3;
        for (int i = serviceTemperatureNum; i > 0; i--) {
            int index = i - 1;
            // Slot i lies (i - 1) * 16 before the timestamp, and slots are visited from 6 down to
            // 1, so times rise along the list: with timestamp 1000 they are 920, 936, 952, 968,
            // 984 and 1000.
            int temperatureAddTime = (timeStamp - ((i - 1) * 16));
            // 全为0的温度不记录
            if (serviceData[index * 3 + 4] == 0
                    && serviceData[index * 3 + 5] == 0
                    && serviceData[index * 3 + 6] == 0) {
                // A slot of three zero bytes is skipped, so the list may hold fewer than six
                // records; the remaining ones keep the times of their own slots.
                continue;
            }
            ConnectionRecord temperature = parseServiceTemperature(temperatureAddTime,
                    serviceData[index * 3 + 4],
                    serviceData[index * 3 + 5],
                    serviceData[index * 3 + 6]);
            // Records are added before the manufacturer block is checked; a later failure returns
            // null, and the filled list is dropped along with the entity.
            advEntityV8.temperatures.add(temperature);
        }

        // Manufacturer-specific data is reduced to one array by RecordBytes; a null result returns
        // null.
        byte[] manufacturerData = RecordBytes.fromManufacturerData(record.getManufacturerSpecificData());
        if (manufacturerData == null) {
            return null;
        }
        if (manufacturerData.length != MANUFACTURE_DATA_LENGTH - 1) {
            BleLog.e(TAG, "解析后的厂商数据长度不是: " + MANUFACTURE_DATA_LENGTH);
            return null;
        }

        // A running cursor walks the 29 bytes: 0 type, 1 battery, 2-5 time, 6-9 id, 10 device
        // type, 11-17 serial, 18-20 reserved, 21-22 OEM id, 23-28 MAC. The cursor must be advanced
        // after each field, or every later field shifts.
        int indexManufacture = 0;
        int advType = manufacturerData[indexManufacture++];// 广播类型 1字节
        int battery = manufacturerData[indexManufacture++];// 电池电量 1字节

        // Time is read relative to the cursor (now at 2), low byte first, before the cursor moves
        // past it by 4.
        int time = (manufacturerData[indexManufacture + 3] << 24) & 0xff000000  //记录存储时的系统时间  4字节
                | (manufacturerData[indexManufacture + 2] << 16) & 0x00ff0000
                | (manufacturerData[indexManufacture + 1] << 8) & 0x0000ff00
                | (manufacturerData[indexManufacture]) & 0x000000ff;
        indexManufacture += 4;
        byte[] uniqueId = new byte[UNIQUE_ID_LENGTH];
        System.arraycopy(manufacturerData, indexManufacture, uniqueId, 0, uniqueId.length);//唯一id 4字节
        indexManufacture += uniqueId.length;
        int deviceType = manufacturerData[indexManufacture++];// 设备类型 1字节
        String serialNumber = HexUtils.toHexString(manufacturerData, indexManufacture, SERIAL_LENGTH); //序列号 7字节
        indexManufacture += SERIAL_LENGTH;
        byte[] serviceReserved = new byte[3];//预留 3字节
        System.arraycopy(manufacturerData, indexManufacture, serviceReserved, 0, serviceReserved.length);
        indexManufacture += serviceReserved.length;
        // The OEM id is two bytes, read low byte first and unsigned: 0x01, 0x02 give 513.
        int OEMID = (manufacturerData[indexManufacture]) & 0xff |
                ((manufacturerData[indexManufacture + 1]) << 8) & 0xff00;//制造商 2字节

        indexManufacture += 2;

        byte[] macByte = new byte[MAC_LENGTH];
        System.arraycopy(manufacturerData, indexManufacture, macByte, 0, macByte.length);

        // MAC bytes are reversed before hex encoding: stored 01 02 03 04 05 06 becomes 06 05 04 03
        // 02 01.
        byte[] reversedMac = new byte[MAC_LENGTH];
        for (int i = 0; i < MAC_LENGTH; i++) {
            reversedMac[i] = macByte[(MAC_LENGTH - 1) - i];
        }
        String mac = HexUtils.toHexString(reversedMac);

        // Scalar fields are assigned only after all checks pass; type, battery and device type are
        // signed bytes widened to int.
        advEntityV8.advType = advType;
        advEntityV8.battery = battery;
        advEntityV8.time = time;
        advEntityV8.uniqueId = uniqueId;
        advEntityV8.deviceType = deviceType;
        advEntityV8.serialNumber = serialNumber;
        advEntityV8.reserved = serviceReserved;
        advEntityV8.oemId = OEMID;
        advEntityV8.mac = mac;

        return advEntityV8;
    }

    /**
     * @param record 广播参数信息体
     * @return 具体的实体信息
     */
    static AdvEntityV8 parseRecord(ScanRecordParser record) {
        // Uses the same layout and decoding as the ScanRecord overload, but reads from
        // ScanRecordParser arrays; here the flags array must be non-null, and the service UUID
        // bytes are checked after the samples are decoded.
        if (record == null) {
            BleLog.e(TAG, "传入的广播参数信息为null");
            return null;
        }
        AdvEntityV8 advEntityV8 = new AdvEntityV8();

        byte[] flags = record.getFlags();
        if (flags == null) {
            BleLog.e(TAG, "解析后的广播类型数据为null");
            return null;
        }
        byte flag = flags[0];
        byte[] serviceData = record.getServiceData();
        if (serviceData == null) {
            BleLog.e(TAG, "解析后的服务数据为null");
            return null;
        }

        int serviceDataLength = serviceData.length;

        if (serviceDataLength != SERVICE_DATA_LENGTH - 1) {
            BleLog.e(TAG, "解析后的服务数据长度不是: " + SERVICE_DATA_LENGTH + " ,长度为: " + serviceDataLength);
            return null;
        }

        int timeStamp = ((serviceData[3] << 24) & 0xff000000)
                | ((serviceData[2] << 16) & 0x00ff0000)
                | ((serviceData[1] << 8) & 0x0000ff00)
                | (serviceData[0] & 0x000000ff);

        int serviceTemperatureNum = (serviceDataLength - 4) / 3;
        for (int i = serviceTemperatureNum; i > 0; i--) {
            int index = i - 1;
            int temperatureAddTime = (timeStamp - ((i - 1) * 16));

            // 全为0的温度不记录
            if (serviceData[index * 3 + 4] == 0
                    && serviceData[index * 3 + 5] == 0
                    && serviceData[index * 3 + 6] == 0) {
                continue;
            }
            ConnectionRecord temperature = parseServiceTemperature(temperatureAddTime,
                    serviceData[index * 3 + 4],
                    serviceData[index * 3 + 5],
                    serviceData[index * 3 + 6]);
            advEntityV8.temperatures.add(temperature);
        }

        // Service UUID bytes must be present; a null here still discards the already decoded
        // samples.
        byte[] serviceUuids = record.getServiceUuids();
        if (serviceUuids == null) {
            BleLog.e(TAG, "解析后的服务UUID为null");
            return null;
        }
        String serviceUuid = HexUtils.toHexString(serviceUuids);


        byte[] manufacturerData = record.getManufacturerData();
        if (manufacturerData == null) {
            BleLog.e(TAG, "解析后的厂商数据为null");
            return null;
        }
        if (manufacturerData.length != MANUFACTURE_DATA_LENGTH - 1) {
            BleLog.e(TAG, "解析后的厂商数据长度不是: " + MANUFACTURE_DATA_LENGTH);
            return null;
        }

        // Same cursor walk and offsets as in the ScanRecord overload.
        int index = 0;
        int advType = manufacturerData[index++];// 广播类型 1字节
        int battery = manufacturerData[index++];// 电池电量 1字节
        int time = (manufacturerData[index + 3] << 24) & 0xff000000  //记录存储时的系统时间  4字节
                | (manufacturerData[index + 2] << 16) & 0x00ff0000
                | (manufacturerData[index + 1] << 8) & 0x0000ff00
                | (manufacturerData[index]) & 0x000000ff;
        index += 4;
        byte[] uniqueId = new byte[UNIQUE_ID_LENGTH];
        System.arraycopy(manufacturerData, index, uniqueId, 0, uniqueId.length);//唯一id 4字节
        index += uniqueId.length;
        int deviceType = manufacturerData[index++];// 设备类型 1字节
        String serialNumber = HexUtils.toHexString(manufacturerData, index, SERIAL_LENGTH); //序列号 7字节
        index += SERIAL_LENGTH;
        byte[] serviceReserved = new byte[3];//预留 3字节
        System.arraycopy(manufacturerData, index, serviceReserved, 0, serviceReserved.length);
        index += serviceReserved.length;
        int OEMID = (manufacturerData[index]) & 0xff |
                ((manufacturerData[index + 1]) << 8) & 0xff00;//制造商 2字节

        index += 2;

        byte[] macByte = new byte[MAC_LENGTH];
        System.arraycopy(manufacturerData, index, macByte, 0, macByte.length);

        byte[] reversedMac = new byte[MAC_LENGTH];
        for (int i = 0; i < MAC_LENGTH; i++) {
            reversedMac[i] = macByte[MAC_LENGTH - 1 - i];
        }
        String mac = HexUtils.toHexString(reversedMac);

        advEntityV8.advType = advType;
        advEntityV8.battery = battery;
        advEntityV8.time = time;
        advEntityV8.uniqueId = uniqueId;
        advEntityV8.deviceType = deviceType;
        advEntityV8.serialNumber = serialNumber;
        advEntityV8.reserved = serviceReserved;
        advEntityV8.oemId = OEMID;
        advEntityV8.mac = mac;

        return advEntityV8;
    }

    /**
     * 解析服务数据中的温度封装成对象
     */
    private static ConnectionRecord parseServiceTemperature(int timeInterval, byte rowT1, byte rowT2, byte rowT3) {
        int mainTemperature = (((rowT3 << 4) & 0xff0 | ((rowT2 & 0xff) >> 4)) & 0xfff);//main_temp

        //计算修正十位
        mainTemperature = (mainTemperature + 500) * 10;
        int auxTemperature = ((rowT1 & 0xff) | ((rowT2 << 8) & 0xf00));//aux_temp
        auxTemperature = (auxTemperature + 500) * 10;

        ConnectionRecord connectionRecord = new ConnectionRecord(timeInterval, mainTemperature, auxTemperature);
        return connectionRecord;
    }

    /**
     * Returns the live list, lowest time first, as built by parseRecord.
     */
    public List<ConnectionRecord> getTemperatures() {
        return temperatures;
    }

    public int getAdvType() {
        return advType;
    }

    public int getBattery() {
        return battery;
    }

    public int getTime() {
        return time;
    }

    public byte[] getUniqueId() {
        return uniqueId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Raw manufacturer bytes 18 to 20, as the stored array itself.
     */
    public byte[] getReserved() {
        return reserved;
    }

    public int getOemId() {
        return oemId;
    }

    /**
     * Hex text of the reversed MAC bytes.
     */
    public String getMac() {
        return mac;
    }
}
