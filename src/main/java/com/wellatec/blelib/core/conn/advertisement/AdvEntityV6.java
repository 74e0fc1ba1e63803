/*
 * Decodes one BLE advertisement, supplied through a ScanRecordParser, into a flat entity of
 * numeric and hex-string fields. The ScanRecordParser overload of parseRecord checks the flags, a
 * 22-byte service-data block, the service UUID bytes and a 29-byte manufacturer block in that
 * order. At the first piece that is missing or the wrong length, it logs an error and returns
 * null. Only after every check passes does it build the entity and fill each field through the
 * setters, so a returned instance has every field set from the same advertisement. Multi-byte
 * numbers in both blocks are read low byte first, and the MAC bytes are reversed before hex
 * encoding.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.le.ScanRecord;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.Arrays;

/**
 * Fields read from a single byte are widened from a signed byte, so 0x80 to 0xFF become -128 to
 * -1; a value of -1 can therefore be a real 0xFF byte and not only the initial value. The service
 * block yields the index, the count, eight 16-bit main/aux readings and four reserved bytes. The
 * manufacturer block yields type, battery, time, unique id, device type, serial, three reserved
 * bytes, OEM id and MAC.
 */
class AdvEntityV6 {

    private static final String TAG = "AdvEntity_V6";

    /** 广播数据(Service Data) 23 bytes */
    private static final int SERVICE_DATA_LENGTH = 23;

    /** 广播数据(Manufacture Data) 30 bytes */
    private static final int MANUFACTURE_DATA_LENGTH = 30;

    /** 广播类型 1字节 */
    private int advType = -1;

    /** 广播数据(Service Data) 23 bytes 被解析成的 温度索引 1字节 */
    private int temperatureIndex = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 温度个数 1字节 */
    private int temperatureNum = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 主温度 2字节 */
    private int mainTemperature1 = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 附属温度 2字节 */
    private int auxTemperature1 = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 主温度 2字节 */
    private int mainTemperature2 = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 附属温度 2字节 */
    private int auxTemperature2 = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 主温度 2字节 */
    private int mainTemperature3 = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 附属温度 2字节 */
    private int auxTemperature3 = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 主温度 2字节 */
    private int mainTemperature4 = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 附属温度 2字节 */
    private int auxTemperature4 = -1;

    /** 广播数据(Service Data) 23 bytes 被解析成的 预留 1字节 */
    private int serviceReserved1 = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 预留 1字节 */
    private int serviceReserved2 = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 预留 1字节 */
    private int serviceReserved3 = -1;
    /** 广播数据(Service Data) 23 bytes 被解析成的 预留 1字节 */
    private int serviceReserved4 = -1;
    /** 广播数据中被解析成的服务 uuid */
    private String serviceUuid;

    /** 广播数据(Manufacture Data) 30 bytes 被解析成的 电池电量 1字节 */
    private int manufactureBattery = -1;
    /** 广播数据(Manufacture Data) 30 bytes 被解析成的 系统时间 4字节 */
    private int manufactureTime = -1;
    /** 广播数据(Manufacture Data) 30 bytes 被解析成的 unique标识 4字节 */
    private byte[] uniqueId;
    /** 广播数据(Manufacture Data) 30 bytes 被解析成的 设备类型 1字节 */
    private int manufactureDeviceType = -1;
    /** 广播数据(Manufacture Data) 30 bytes 被解析成的 序列号 7字节 */
    private String manufactureSerialNumber;
    /** 广播数据(Manufacture Data) 30 bytes 被解析成的 预留 1字节 */
    private int manufactureReserved1 = -1;
    /** 广播数据(Manufacture Data) 30 bytes 被解析成的 预留 1字节 */
    private int manufactureReserved2 = -1;
    /** 广播数据(Manufacture Data) 30 bytes 被解析成的 预留 1字节 */
    private int manufactureReserved3 = -1;
    /** 广播数据(Manufacture Data) 30 bytes 被解析成的 oemid 2字节 */
    private int manufactureOemId = -1;
    /** 广播数据(Manufacture Data) 30 bytes 被解析成的 mac 6字节 */
    private String manufactureMac;

    /**
     * Private, so instances come only from parseRecord, which assigns every field before returning
     * the object.
     */
    private AdvEntityV6() {
    }

    /**
     * @param record 广播参数信息体
     * @return 具体的实体信息
     */
    static AdvEntityV6 parseRecord(ScanRecord record) {
        return null;
    }

    /**
     * @param record 广播参数信息体
     * @return 具体的实体信息
     */
    static AdvEntityV6 parseRecord(ScanRecordParser record) {
        // A null record is logged and yields null instead of throwing, so callers must null-check
        // the result of every call.
        if (record == null) {
            BleLog.e(TAG, "传入的广播参数信息为null");
            return null;
        }
        // Parsing stops with null when the flags array is absent; each later piece is checked the
        // same way before it is decoded.
        byte[] flags = record.getFlags();
        if (flags == null) {
            BleLog.e(TAG, "解析后的广播类型数据为null");
            return null;
        }
        byte flag = flags[0];// Type Specific Flag
        byte[] serviceData = record.getServiceData();
        if (serviceData == null) {
            BleLog.e(TAG, "解析后的服务数据为null");
            return null;
        }
        // The block must hold exactly SERVICE_DATA_LENGTH - 1 = 22 bytes, which matches the fixed
        // offsets 0 to 21 used below; any other length returns null.
        if (serviceData.length != SERVICE_DATA_LENGTH - 1) {
            BleLog.e(TAG, "解析后的服务数据长度不是: " + SERVICE_DATA_LENGTH);
            return null;
        }
        // Index and count stay signed: a byte of 0x05 gives 5, and a byte of 0xFB gives -5.
        byte temperatureIndex = serviceData[0];
        byte temperatureNum = serviceData[1];
        // This is a little-endian unsigned 16-bit read: the high byte is shifted left 8 and masked
        // with 0xff00 to drop its sign extension, and the low byte is masked with 0xff. For byte 2
        // = 0x34 and byte 3 = 0x12 the result is 0x1234 = 4660; bytes 0xFF, 0xFF give 65535, not
        // -1.
        int mainTemperature1 = ((serviceData[3] << 8) & 0xff00) | (serviceData[2] & 0xff);
        int auxTemperature1 = ((serviceData[5] << 8) & 0xff00) | (serviceData[4] & 0xff);
        // Each reading occupies the next two bytes: main1 at 2-3, aux1 at 4-5, main2 at 6-7, aux2
        // at 8-9, and so on up to aux4 at 16-17.
        int mainTemperature2 = ((serviceData[7] << 8) & 0xff00) | (serviceData[6] & 0xff);
        int auxTemperature2 = ((serviceData[9] << 8) & 0xff00) | (serviceData[8] & 0xff);
        int mainTemperature3 = ((serviceData[11] << 8) & 0xff00) | (serviceData[10] & 0xff);
        int auxTemperature3 = ((serviceData[13] << 8) & 0xff00) | (serviceData[12] & 0xff);
        int mainTemperature4 = ((serviceData[15] << 8) & 0xff00) | (serviceData[14] & 0xff);
        int auxTemperature4 = ((serviceData[17] << 8) & 0xff00) | (serviceData[16] & 0xff);
        // The last four bytes, 18 to 21, are kept as signed reserved values without
        // interpretation.
        byte reserved1 = serviceData[18];
        byte reserved2 = serviceData[19];
        byte reserved3 = serviceData[20];
        byte reserved4 = serviceData[21];

        // Service UUID bytes are required; they are not length-checked and are kept only as one
        // hex string.
        byte[] serviceUuids = record.getServiceUuids();
        if (serviceUuids == null) {
            BleLog.e(TAG, "解析后的服务UUID为null");
            return null;
        }
        // The whole UUID byte array is encoded as one string; no UUID value is matched against
        // anything here.
        String serviceUuid = HexUtils.toHexString(serviceUuids);


        byte[] manufacturerData = record.getManufacturerData();

        if (manufacturerData == null) {
            BleLog.e(TAG, "解析后的厂商数据为null");
            return null;
        }
        // Exactly MANUFACTURE_DATA_LENGTH - 1 = 29 bytes are required; the highest offset read
        // below is 28, the last MAC byte.
        if (manufacturerData.length != MANUFACTURE_DATA_LENGTH - 1) {
            BleLog.e(TAG, "解析后的厂商数据长度不是: " + MANUFACTURE_DATA_LENGTH);
            return null;
        }
        // Byte 0 of the manufacturer block becomes the advertisement type.
        byte type = manufacturerData[0];

        // Battery is a signed byte, so values above 127 read as negative.
        byte battery = manufacturerData[1];

        // The time is a little-endian 32-bit value from bytes 2 to 5, with each byte masked into
        // its own 8-bit lane: 0x78, 0x56, 0x34, 0x12 give 0x12345678. A top byte of 0x80 or more
        // makes the int negative, since no wider type is used.
        int time = (manufacturerData[5] << 24) & 0xff000000 |
                (manufacturerData[4] << 16) & 0x00ff0000 |
                (manufacturerData[3] << 8) & 0x0000ff00 |
                (manufacturerData[2]) & 0x000000ff;


        // Bytes 6 to 9 are copied into a fresh 4-byte array, so the id does not share storage with
        // manufacturerData.
        byte[] uniqueId = new byte[4];
        System.arraycopy(manufacturerData, 6, uniqueId, 0, uniqueId.length);

        // Device type sits at byte 10, straight after the id.
        byte deviceType = manufacturerData[10];

        int serLength = 7;


        // The serial is the seven bytes 11 to 17, turned into text by HexUtils rather than decoded
        // as numbers.
        String serialNumber = HexUtils.toHexString(manufacturerData, 11, serLength);

        byte advReserved1 = manufacturerData[18];
        byte advReserved2 = manufacturerData[19];
        byte advReserved3 = manufacturerData[20];

        // The OEM id is bytes 21 and 22, read low byte first and unsigned, so 0x01, 0x02 give
        // 0x0201 = 513.
        int OEMID = ((manufacturerData[22]) << 8) & 0xff00 |
                (manufacturerData[21]) & 0x00ff;


        byte[] macByte = new byte[6];
        System.arraycopy(manufacturerData, 23, macByte, 0, macByte.length);
        byte[] reversedMac = new byte[6];
        // The six MAC bytes at 23 to 28 are reversed before encoding: stored 01 02 03 04 05 06
        // becomes 06 05 04 03 02 01, so the string starts with the byte at offset 28.
        for (int i = 0; i < 6; i++) {
            reversedMac[i] = macByte[5 - i];
        }
        String mac = HexUtils.toHexString(reversedMac);

        // The entity is created only once every check above has passed, so failed input never
        // produces an object.
        AdvEntityV6 advEntity = new AdvEntityV6();

        // Each byte local is widened to int by its setter parameter, keeping the sign.
        advEntity.setAdvType(type);

        advEntity.setTemperatureIndex(temperatureIndex);
        advEntity.setTemperatureNum(temperatureNum);
        advEntity.setMainTemperature1(mainTemperature1);
        advEntity.setAuxTemperature1(auxTemperature1);
        advEntity.setMainTemperature2(mainTemperature2);
        advEntity.setAuxTemperature2(auxTemperature2);
        advEntity.setMainTemperature3(mainTemperature3);
        advEntity.setAuxTemperature3(auxTemperature3);
        advEntity.setMainTemperature4(mainTemperature4);
        advEntity.setAuxTemperature4(auxTemperature4);
        advEntity.setServiceReserved1(reserved1);
        advEntity.setServiceReserved2(reserved2);
        advEntity.setServiceReserved3(reserved3);
        advEntity.setServiceReserved4(reserved4);
        advEntity.setServiceUuid(serviceUuid);


        advEntity.setManufactureBattery(battery);
        advEntity.setManufactureDeviceType(deviceType);
        advEntity.setManufactureTime(time);
        advEntity.setManufactureMac(mac);
        advEntity.setManufactureOemId(OEMID);
        advEntity.setManufactureSerialNumber(serialNumber);
        advEntity.setUniqueId(uniqueId);
        advEntity.setManufactureReserved1(advReserved1);
        advEntity.setManufactureReserved2(advReserved2);
        advEntity.setManufactureReserved3(advReserved3);

        return advEntity;
    }


    /**
     * 打印温度信息
     */
    private void printTemperatures(int temperatureIndex,
                                   int temperatureNum,
                                   int mainTemperature1,
                                   int auxTemperature1,
                                   int mainTemperature2,
                                   int auxTemperature2,
                                   int mainTemperature3,
                                   int auxTemperature3,
                                   int mainTemperature4,
                                   int auxTemperature4,
                                   int reserved) {
        BleLog.e(TAG, "temperatureIndex: " + temperatureIndex);
        BleLog.e(TAG, "temperatureNum: " + temperatureNum);
        BleLog.e(TAG, "mainTemperature1: " + mainTemperature1);
        BleLog.e(TAG, "auxTemperature1: " + auxTemperature1);
        BleLog.e(TAG, "mainTemperature2: " + mainTemperature2);
        BleLog.e(TAG, "auxTemperature2: " + auxTemperature2);
        BleLog.e(TAG, "mainTemperature3: " + mainTemperature3);
        BleLog.e(TAG, "auxTemperature3: " + auxTemperature3);
        BleLog.e(TAG, "mainTemperature4: " + mainTemperature4);
        BleLog.e(TAG, "auxTemperature4: " + auxTemperature4);
        BleLog.e(TAG, "reserved: " + reserved);
    }

    /**
     * 打印厂商数据
     *
     * @param battery      电量
     * @param time         系统时间
     * @param indentify    识别号
     * @param deviceType   设备类型
     * @param serialNum    序列号
     * @param serverID     预留区域
     * @param reserved     oemid
     * @param sessionToken mac
     */
    private void printManufactureData(int battery,
                                      int time,
                                      byte[] indentify,
                                      int deviceType,
                                      String serialNum,
                                      int serverID,
                                      int reserved,
                                      byte[] sessionToken) {
        BleLog.e(TAG, "battery: " + battery);
        BleLog.e(TAG, "time: " + time);
        BleLog.e(TAG, "indentify: " + HexUtils.toHexString(indentify));
        BleLog.e(TAG, "deviceType: " + deviceType);
        BleLog.e(TAG, "serialNum: " + serialNum);
        BleLog.e(TAG, "reserved: " + serverID);
        BleLog.e(TAG, "oemid: " + reserved);
        BleLog.e(TAG, "mac: " + HexUtils.toHexString(sessionToken));
    }

    /**
     * Manufacturer byte 0, widened with its sign.
     */
    public int getAdvType() {
        return advType;
    }

    public void setAdvType(int advType) {
        this.advType = advType;
    }

    public void setServiceUuid(String serviceUuid) {
        this.serviceUuid = serviceUuid;
    }

    public void setUniqueId(byte[] uniqueId) {
        this.uniqueId = uniqueId;
    }

    public int getTemperatureIndex() {
        return temperatureIndex;
    }

    public void setTemperatureIndex(int temperatureIndex) {
        this.temperatureIndex = temperatureIndex;
    }

    public void setManufactureSerialNumber(String manufactureSerialNumber) {
        this.manufactureSerialNumber = manufactureSerialNumber;
    }

    public int getTemperatureNum() {
        return temperatureNum;
    }

    public void setTemperatureNum(int temperatureNum) {
        this.temperatureNum = temperatureNum;
    }

    public void setManufactureMac(String manufactureMac) {
        this.manufactureMac = manufactureMac;
    }

    /**
     * Returns 0 to 65535 as decoded; no scaling is applied to the raw reading.
     */
    public int getMainTemperature1() {
        return mainTemperature1;
    }

    public void setMainTemperature1(int mainTemperature1) {
        this.mainTemperature1 = mainTemperature1;
    }

    public int getAuxTemperature1() {
        return auxTemperature1;
    }

    public void setAuxTemperature1(int auxTemperature1) {
        this.auxTemperature1 = auxTemperature1;
    }

    public int getMainTemperature2() {
        return mainTemperature2;
    }

    public void setMainTemperature2(int mainTemperature2) {
        this.mainTemperature2 = mainTemperature2;
    }

    public int getAuxTemperature2() {
        return auxTemperature2;
    }

    public void setAuxTemperature2(int auxTemperature2) {
        this.auxTemperature2 = auxTemperature2;
    }

    public int getMainTemperature3() {
        return mainTemperature3;
    }

    public void setMainTemperature3(int mainTemperature3) {
        this.mainTemperature3 = mainTemperature3;
    }

    public int getAuxTemperature3() {
        return auxTemperature3;
    }

    public void setAuxTemperature3(int auxTemperature3) {
        this.auxTemperature3 = auxTemperature3;
    }

    public int getMainTemperature4() {
        return mainTemperature4;
    }

    public void setMainTemperature4(int mainTemperature4) {
        this.mainTemperature4 = mainTemperature4;
    }

    public int getAuxTemperature4() {
        return auxTemperature4;
    }

    public void setAuxTemperature4(int auxTemperature4) {
        this.auxTemperature4 = auxTemperature4;
    }

    /**
     * Signed value of service byte 18; reserved values 2 to 4 map to bytes 19 to 21.
     */
    public int getServiceReserved1() {
        return serviceReserved1;
    }

    public void setServiceReserved1(int serviceReserved1) {
        this.serviceReserved1 = serviceReserved1;
    }

    public int getServiceReserved2() {
        return serviceReserved2;
    }

    public void setServiceReserved2(int serviceReserved2) {
        this.serviceReserved2 = serviceReserved2;
    }

    public int getServiceReserved3() {
        return serviceReserved3;
    }

    public void setServiceReserved3(int serviceReserved3) {
        this.serviceReserved3 = serviceReserved3;
    }

    /**
     * Returns the stored array itself, so changing its bytes changes this entity.
     */
    public byte[] getUniqueId() {
        return uniqueId;
    }

    public void setServiceReserved4(int serviceReserved4) {
        this.serviceReserved4 = serviceReserved4;
    }

    public int getServiceReserved4() {
        return serviceReserved4;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public void setManufactureBattery(int manufactureBattery) {
        this.manufactureBattery = manufactureBattery;
    }

    public int getManufactureBattery() {
        return manufactureBattery;
    }

    public void setManufactureTime(int manufactureTime) {
        this.manufactureTime = manufactureTime;
    }

    /**
     * May be negative when the top time byte is 0x80 or more.
     */
    public int getManufactureTime() {
        return manufactureTime;
    }

    public void setManufactureDeviceType(int manufactureDeviceType) {
        this.manufactureDeviceType = manufactureDeviceType;
    }

    public void setManufactureOemId(int manufactureOemId) {
        this.manufactureOemId = manufactureOemId;
    }

    public int getManufactureDeviceType() {
        return manufactureDeviceType;
    }

    public void setManufactureReserved1(int manufactureReserved1) {
        this.manufactureReserved1 = manufactureReserved1;
    }

    /**
     * uniqueId is printed with Arrays.toString as signed decimals; for example, bytes 0x12, 0xCC,
     * 0x00, 0x01 appear as [18, -52, 0, 1]. The UUID, serial and MAC show their hex strings in
     * quotes.
     */
    @Override
    public String toString() {
        return "AdvEntity_V6{" +
                "advType=" + advType +
                ", serviceDataTemperatureIndex=" + temperatureIndex +
                ", serviceDataTemperatureNum=" + temperatureNum +
                ", serviceDataMainTemperature1=" + mainTemperature1 +
                ", serviceDataAuxTemperature1=" + auxTemperature1 +
                ", serviceDataMainTemperature2=" + mainTemperature2 +
                ", serviceDataAuxTemperature2=" + auxTemperature2 +
                ", serviceDataMainTemperature3=" + mainTemperature3 +
                ", serviceDataAuxTemperature3=" + auxTemperature3 +
                ", serviceDataMainTemperature4=" + mainTemperature4 +
                ", serviceDataAuxTemperature4=" + auxTemperature4 +
                ", serviceDataReserved1=" + serviceReserved1 +
                ", serviceDataReserved2=" + serviceReserved2 +
                ", serviceDataReserved3=" + serviceReserved3 +
                ", serviceDataReserved4=" + serviceReserved4 +
                ", serviceUUID='" + serviceUuid + '\'' +
                ", manufactureDataBattery=" + manufactureBattery +
                ", manufactureDataTime=" + manufactureTime +
                ", manufactureDataUniqueID=" + Arrays.toString(uniqueId) +
                ", manufactureDataDeviceType=" + manufactureDeviceType +
                ", manufactureDataSN='" + manufactureSerialNumber + '\'' +
                ", manufactureDataOemID=" + manufactureOemId +
                ", manufactureDataMac='" + manufactureMac + '\'' +
                ", manufactureDataReserved1=" + manufactureReserved1 +
                ", manufactureDataReserved2=" + manufactureReserved2 +
                ", manufactureDataReserved3=" + manufactureReserved3 +
                '}';
    }

    public String getManufactureSerialNumber() {
        return manufactureSerialNumber;
    }

    public void setManufactureReserved2(int manufactureReserved2) {
        this.manufactureReserved2 = manufactureReserved2;
    }

    /**
     * Unsigned 0 to 65535, as assembled from bytes 21 and 22.
     */
    public int getManufactureOemId() {
        return manufactureOemId;
    }

    public void setManufactureReserved3(int manufactureReserved3) {
        this.manufactureReserved3 = manufactureReserved3;
    }

    /**
     * Hex text of the reversed MAC bytes, in the format HexUtils produces.
     */
    public String getManufactureMac() {
        return manufactureMac;
    }

    /**
     * Signed value of manufacturer byte 18; reserved values 2 and 3 map to bytes 19 and 20.
     */
    public int getManufactureReserved1() {
        return manufactureReserved1;
    }

    public int getManufactureReserved2() {
        return manufactureReserved2;
    }

    public int getManufactureReserved3() {
        return manufactureReserved3;
    }
}
