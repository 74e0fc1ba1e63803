/*
 * Decodes the V17 advertisement from two payloads. Manufacturer data of exactly 20 bytes yields
 * advertisement type, device type, hex serial, battery, a 4-byte unique ID and reserved bytes.
 * Service data of exactly 29 bytes yields a little-endian start time and up to six temperature
 * records spaced 16 apart. Both parse overloads extract the two payloads and pass them to
 * fillFromData, which fills each part independently. A payload of the wrong length is only logged
 * and leaves that part at its defaults, so a non-null result may be partly empty.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.le.ScanRecord;
import android.os.ParcelUuid;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * V17版本的广播信息
 */

class AdvEntityV17 {
    /**
     * 调试用的TAG
     */
    private static final String TAG = "AdvEntity_V17";
    /**
     * 序列号的字节长度
     */
    private static final int SERIAL_LENGTH = 7;
    /**
     * 预留数据的个数
     */
    private static final int RESERVED_LENGTH = 6;
    /**
     * 设备的唯一ID
     */
    private static final int UNIQUE_ID_LENGTH = 4;
    /**
     * V17 版本服务数据长度
     */
    private static final int SERVICE_DATA_LENGTH = 30;
    /**
     * V17 版本厂商数据长度
     */
    private static final int MANUFACTURE_DATA_LENGTH = 21;

    /**
     * 广播类型
     */
    private int advType = -1;
    /**
     * 服务数据中的起始时间
     */
    private int serviceDataTime;
    /**
     * 电量信息
     */
    private int battery;
    /**
     * 设备的唯一ID
     */
    private byte[] uniqueId;
    /**
     * 设备类型
     */
    private int deviceType;
    /**
     * 序列号
     */
    private String serialNumber;
    /**
     * 预留信息
     */
    private byte[] reservedData;
    /**
     * 温度信息
     */
    private List<ConnectionRecord> temperatures = new ArrayList<ConnectionRecord>();

    /**
     * Private, so instances come only from parse.
     */
    private AdvEntityV17() {
    }

    /**
     * 解析广播包V17
     *
     * @param scanRecord 广播包原始数据
     * @return V17版本广播包的Entity
     */
    static AdvEntityV17 parse(ScanRecord scanRecord) {
        if (scanRecord == null) {
            BleLog.e(TAG, "传入的广播参数信息为null");
            return null;
        }

        AdvEntityV17 advEntity = new AdvEntityV17();
        int adsFlag = scanRecord.getAdvertiseFlags();

        List<ParcelUuid> parcelUuids = scanRecord.getServiceUuids();

        // Missing service UUIDs are only logged and do not reject the record. The flags value read
        // above is not used further.
        if (parcelUuids == null || parcelUuids.isEmpty()) {
            BleLog.e(TAG, "解析后的服务UUID为null");
        }

        byte[] manufacturerData = RecordBytes.fromManufacturerData(scanRecord.getManufacturerSpecificData());
        byte[] serviceData = RecordBytes.fromServiceData(scanRecord.getServiceData());

        fillFromData(advEntity, manufacturerData, serviceData);

        return advEntity;
    }

    /**
     * 解析广播包V17
     *
     * @param scanRecord 广播数据协议
     * @return V17版本广播包的Entity
     */
    static AdvEntityV17 parse(ScanRecordParser scanRecord) {
        if (scanRecord == null) {
            BleLog.e(TAG, "传入的广播参数信息为null");
            return null;
        }

        AdvEntityV17 advEntity = new AdvEntityV17();
        byte[] adsFlag = scanRecord.getFlags();

        // Unlike the ScanRecord overload, this one rejects a record whose flags field is null or
        // empty before touching the payloads. The first flag byte is read but not used further.
        if (adsFlag == null) {
            BleLog.e(TAG, "解析后的广播类型数据为null");
            return null;
        }

        if (adsFlag.length == 0) {
            BleLog.e(TAG, "解析后的广播类型数据为空");
            return null;
        }
        byte adsFlagByte = adsFlag[0];
        fillFromData(advEntity, scanRecord.getManufacturerData(), scanRecord.getServiceData());

        return advEntity;
    }

    /**
     * 解析一个时间点的温度数据
     *
     * @param time 时间点
     * @return 该时间点的温度记录
     */
    private static ConnectionRecord parseTemperature(int time,byte part0, byte part1, byte part2){
        // Unpacks two 12-bit values from three bytes. Room is part0 plus the low nibble of part1
        // as bits 8-11; current is part2 shifted left four plus the high nibble of part1. Each
        // gets 500 added and is then multiplied by 10. Example: 0x10, 0x32, 0x45 give room (0x210
        // = 528) + 500 = 1028 → 10280, and current (0x453 = 1107) + 500 = 1607 → 16070.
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
     * Logs and ignores a null entity. The manufacturer block and the service block are handled
     * separately, and each one assigns its fields only after its whole slice has been read.
     */
    private static void fillFromData(AdvEntityV17 adsData, byte[] manufactureData, byte[] serviceData) {
        if (adsData == null) {
            BleLog.e(TAG, "convert: 广播版本对象为null，直接返回");
            return;
        }

        //从厂商数据中解析出信息
        if (manufactureData == null) {
            BleLog.e(TAG, "解析后的厂商数据为null");
        } else if (manufactureData.length == MANUFACTURE_DATA_LENGTH - 1) {
            //广播类型
            int index = 0;
            // Manufacturer data must be exactly 20 bytes (MANUFACTURE_DATA_LENGTH - 1). Layout: 0
            // advType, 1 deviceType, 2-8 serial, 9 battery, 10-13 unique ID, 14-19 reserved.
            // Any other length leaves the defaults.
            byte advType = manufactureData[index];

            //设备类型
            index++;
            byte deviceType = manufactureData[index];

            //序列号
            index++;
            String serialNumber = HexUtils.toHexString(manufactureData, index, SERIAL_LENGTH);

            //电压等级
            index += SERIAL_LENGTH;
            byte batteryVoltage = manufactureData[index];
            index++;

            //标识，可以用来连接设备
            byte[] identifyConnect = new byte[UNIQUE_ID_LENGTH];
            System.arraycopy(manufactureData, index, identifyConnect, 0, identifyConnect.length);

            //预留数据
            index += UNIQUE_ID_LENGTH;
            byte[] reservedDatas = new byte[RESERVED_LENGTH];
            System.arraycopy(manufactureData, index, reservedDatas, 0, reservedDatas.length);

            // Bytes widen to int with sign extension, so an advType, battery or deviceType byte of
            // 0x80 or more is stored as a negative number.
            adsData.advType = advType;
            adsData.battery = batteryVoltage;
            adsData.uniqueId = identifyConnect;
            adsData.deviceType = deviceType;
            adsData.serialNumber = serialNumber;
            adsData.reservedData = reservedDatas;
        } else {
            BleLog.e(TAG, "解析后的厂商数据长度不是: " + MANUFACTURE_DATA_LENGTH + " ,长度为: "
                    + manufactureData.length);
        }

        //从服务数据中解析出信息
        if (serviceData == null) {
            BleLog.e(TAG, "解析后的服务数据为null");
        } else if (serviceData.length == SERVICE_DATA_LENGTH-1) {
            // Reached only for exactly 29 bytes (SERVICE_DATA_LENGTH - 1). Other lengths leave
            // serviceDataTime at 0 and the temperature list empty.
            int index = 0;
            // The first two service bytes are read into locals but not used further.
            byte offset1 = serviceData[index];

            index++;
            byte offset2 = serviceData[index];

            //起始时间点，小端4字节
            index++;
            int startTime= 0;
            // Each mask removes sign extension from the shifted byte. Example: bytes 2-5 of 0x10,
            // 0x00, 0x00, 0x00 give 16; a top byte of 0x80 or more makes the time negative.
            startTime = serviceData[index+3]<<24 & 0XFF000000;
            startTime = startTime | (serviceData[index + 2] << 16 & 0X00FF0000);
            startTime = startTime | (serviceData[index+1]<<8 & 0x0000FF00);
            startTime = startTime | (0x000000FF&serviceData[index]);

            adsData.serviceDataTime = startTime;

            // The six 3-byte records occupy indices 6 to 23; bytes 24 to 28 are never read.
            index += 4;
            // Walks the records from the last (i = 6, bytes 21-23) back to the first (i = 1, bytes
            // 6-8), so the list is built oldest first. Record k (zero-based) gets time startTime -
            // 16k; with startTime 100 the first stored entry is at 20 and the last at 100.
            for(int i = 6; i > 0; i--){
                int curTime = startTime-(i-1)*16;
                byte part0 = serviceData[index+((i-1)*3)];
                byte part1 = serviceData[index+((i-1)*3+1)];
                byte part2 = serviceData[index+((i-1)*3+2)];

                // 三个值全为0则认为温度数据为空
                if (part0 != 0 || part1 != 0 || part2 != 0) {
                    // All-zero triples are skipped, so the list can hold fewer than six entries
                    // and its times need not be evenly spaced.
                    ConnectionRecord temperature = parseTemperature(curTime,part0, part1, part2);
                    adsData.temperatures.add(temperature);
                }
            }
        } else {
            BleLog.e(TAG, "解析后的服务数据长度不是: " + SERVICE_DATA_LENGTH + " ,长度为: "
                    + serviceData.length);
        }
    }

    /**
     * Returns the entity's own list, so changes made by callers show up in the entity.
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

    public byte[] getUniqueId() {
        return uniqueId;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public String toString() {
        return "AdvEntity_V17{" +
                "serviceDataTime=" + serviceDataTime +
                ", serviceDataTemperatures=" + temperatures +
                ", manuAdvType=" + advType +
                ", manuBatteryVolume=" + battery +
                ", manuUniqueID=" + Arrays.toString(uniqueId) +
                ", manuDeviceType=" + deviceType +
                ", manufactureDataSN='" + serialNumber + '\'' +
                ", reservedData=" + Arrays.toString(reservedData) +
                '}';
    }
}
