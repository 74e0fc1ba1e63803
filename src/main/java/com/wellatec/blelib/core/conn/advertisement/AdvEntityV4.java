/*
 * Decodes one V4 advertisement into flat int, byte-array and string fields, using either an
 * Android ScanRecord (fromRecord) or a ScanRecordParser (fromParser). Both factories read
 * identical layouts: service data of at least 29 bytes (index, count, six little-endian 16-bit
 * main/aux pairs, three reserved bytes) and manufacturer data of at least 26 bytes (flag, version,
 * unique id, device type, serial, OEM id, battery, reserved). Every byte is read into a local
 * first. The instance is created and filled through its setters only after all checks pass, so no
 * partially filled entity is ever returned.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.le.ScanRecord;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.Arrays;

class AdvEntityV4 {
    private static final String TAG = "AdvEntity_V4";
    private static final int VERSION_LENGTH = 7;
    /**
     * Service bytes 0-28 are read: two single bytes, twelve 2-byte values at 2-25 and three
     * reserved bytes at 26-28. 29 is therefore the shortest length that keeps every read in range.
     */
    private static final int SERVICE_DATA_MIN_LENGTH = 29;
    /**
     * Manufacturer bytes 1-25 are read and byte 0 is skipped, so 26 is the shortest length that
     * keeps every read in range.
     */
    private static final int MANUFACTURER_DATA_MIN_LENGTH = 26;
    /**
     * In fromRecord this holds the ScanRecord advertise flags; in fromParser it holds the first
     * flags byte, sign-extended.
     */
    private int advType = -1;
    /**
     * Service byte 0, sign-extended, so 0x80 is stored as -128.
     */
    private int serviceDataTemperatureIndex = -1;
    private int serviceDataTemperatureNum = -1;

    /**
     * The main/aux pairs are unsigned 16-bit values from 0 to 65535, stored without any scaling.
     */
    private int serviceDataMainTemperature1 = -1;
    private int serviceDataAuxTemperature1 = -1;

    private int serviceDataMainTemperature2 = -1;
    private int serviceDataAuxTemperature2 = -1;

    private int serviceDataMainTemperature3 = -1;
    private int serviceDataAuxTemperature3 = -1;

    private int serviceDataMainTemperature4 = -1;
    private int serviceDataAuxTemperature4 = -1;

    private int serviceDataMainTemperature5 = -1;
    private int serviceDataAuxTemperature5 = -1;

    private int serviceDataMainTemperature6 = -1;
    private int serviceDataAuxTemperature6 = -1;


    private int serviceDataReserved1 = -1;
    private int serviceDataReserved2 = -1;
    private int serviceDataReserved3 = -1;

    /**
     * Both factories overwrite every -1 default before returning an instance.
     */
    private int manufactureDataPackageFlag = -1;
    private int manufactureDataAlgVersion = -1;
    private byte[] manufactureDataUniqueId;

    private int manufactureDataDeviceType = -1;
    private String manufactureDataSN;
    private int manufactureDataOemId = -1;
    private int manufactureDataBattery = -1;
    private int manufactureDataReserved1 = -1;
    private int manufactureDataReserved2 = -1;
    private int manufactureDataReserved3 = -1;


    /**
     * Instances are only created by fromRecord and fromParser.
     */
    private AdvEntityV4() {

    }

    /**
     * 解析接收到的数据生成AdvEntityV4实例对象
     *
     * @param scanInfo
     *            scan info
     *
     * @return AdvEntityV4
     *         实例对象
     * */
    static AdvEntityV4 fromRecord(ScanRecord scanInfo) {
        if (scanInfo == null) {
            BleLog.e(TAG, "传入的广播参数信息为null");
            return null;
        }
        // Android's getAdvertiseFlags returns -1 when the record has no flags field, and that -1
        // is stored as advType. fromParser rejects missing flags instead.
        int bytes = scanInfo.getAdvertiseFlags();

        byte[] currentS = RecordBytes.fromServiceData(scanInfo.getServiceData());
        if (currentS == null) {
            BleLog.e(TAG, "解析后的服务数据为null");
            return null;
        }
        // A shorter array would push the fixed reads, which go up to index 28, out of range, so it
        // is rejected before anything is parsed.
        if (currentS.length < SERVICE_DATA_MIN_LENGTH) {
            BleLog.e(TAG, "解析后的服务数据长度不足: " + currentS.length);
            return null;
        }

        // serviceIndex advances by 1 after each single byte and by 2 after each pair, so each
        // field's offset depends on every step before it.
        int serviceIndex = 0;
        byte serviceDataTemperatureIndex = currentS[serviceIndex];
        serviceIndex += 1;
        byte serviceDataTemperatureNum = currentS[serviceIndex];
        serviceIndex += 1;
        // Little-endian with the low byte first, and the masks drop sign extension. Bytes 0x2C
        // 0x01 give 0x012C = 300, and 0xFF 0xFF give 65535 rather than -1.
        int serviceDataMainTemperature1 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature1 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataMainTemperature2 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature2 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataMainTemperature3 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature3 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataMainTemperature4 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature4 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataMainTemperature5 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature5 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataMainTemperature6 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature6 = (currentS[serviceIndex]&0xFF) |
                ((currentS[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        // serviceIndex is 26 here, so the reserved bytes are 26, 27 and 28. No index update
        // follows the last one.
        byte serviceDataReserved1 = currentS[serviceIndex];
        serviceIndex += 1;
        byte serviceDataReserved2 = currentS[serviceIndex];
        serviceIndex += 1;
        byte serviceDataReserved3 = currentS[serviceIndex];


        // The service data is already fully read when this check runs, but a failure here still
        // discards it and returns null.
        byte[] manufacturerSpecificData = RecordBytes.fromManufacturerData(scanInfo.getManufacturerSpecificData());
        if (manufacturerSpecificData == null) {
            BleLog.e(TAG, "没有自定义的厂商数据类型");
            return null;
        }
        if (manufacturerSpecificData.length < MANUFACTURER_DATA_MIN_LENGTH) {
            BleLog.e(TAG, "厂商数据长度不足: " + manufacturerSpecificData.length);
            return null;
        }
        // Reading starts at index 1, and byte 0 is never used.
        int manufactureIndex = 1;
        // The package flag is little-endian over bytes 1-2, in the range 0 to 65535.
        int manufactureDataPackageFlag = (manufacturerSpecificData[1]&0xFF) |
                ((manufacturerSpecificData[2] << 8) & 0xFF00);
        manufactureIndex += 2;
        byte manufactureDataAlgVersion = manufacturerSpecificData[manufactureIndex];
        manufactureIndex += 1;
        // The unique id is bytes 4-11, copied into a fresh 8-byte array.
        byte[] manufactureDataUniqueId = new byte[8];
        System.arraycopy(manufacturerSpecificData, manufactureIndex, manufactureDataUniqueId, 0, manufactureDataUniqueId.length);
        manufactureIndex += 8;
        byte manufactureDataDeviceType = manufacturerSpecificData[manufactureIndex];
        manufactureIndex += 1;
        // The serial comes from bytes 13-19 via HexUtils.rangeToString.
        String manufactureDataSN = HexUtils.rangeToString(manufacturerSpecificData, manufactureIndex, 7);
        manufactureIndex += 7;
        // The OEM id is read at fixed indices 20-21, which is exactly where manufactureIndex
        // points now. If the fields before it change size, these literals must move with them.
        int manufactureDataOemId = (manufacturerSpecificData[20]&0xFF) |
                ((manufacturerSpecificData[21] << 8) & 0xFF00);
        manufactureIndex += 2;
        // The battery is byte 22 and the reserved bytes follow at 23, 24 and 25. Each is
        // sign-extended later, so a battery byte of 0xC8 becomes -56.
        byte manufactureDataBattery = manufacturerSpecificData[manufactureIndex];
        manufactureIndex += 1;
        byte manufactureDataReserved1 = manufacturerSpecificData[manufactureIndex];
        manufactureIndex += 1;
        byte manufactureDataReserved2 = manufacturerSpecificData[manufactureIndex];
        manufactureIndex += 1;
        byte manufactureDataReserved3 = manufacturerSpecificData[manufactureIndex];

        // Built only now, after every check and read has succeeded. Each byte local widens to int
        // through its setter, keeping its sign.
        AdvEntityV4 v4 = new AdvEntityV4();
        v4.setAdvType(bytes);
        v4.setServiceDataTemperatureIndex(serviceDataTemperatureIndex);
        v4.setServiceDataTemperatureNum(serviceDataTemperatureNum);
        v4.setServiceDataMainTemperature1(serviceDataMainTemperature1);
        v4.setServiceDataAuxTemperature1(serviceDataAuxTemperature1);
        v4.setServiceDataMainTemperature2(serviceDataMainTemperature2);
        v4.setServiceDataAuxTemperature2(serviceDataAuxTemperature2);
        v4.setServiceDataMainTemperature3(serviceDataMainTemperature3);
        v4.setServiceDataAuxTemperature3(serviceDataAuxTemperature3);
        v4.setServiceDataMainTemperature4(serviceDataMainTemperature4);
        v4.setServiceDataAuxTemperature4(serviceDataAuxTemperature4);
        v4.setServiceDataMainTemperature5(serviceDataMainTemperature5);
        v4.setServiceDataAuxTemperature5(serviceDataAuxTemperature5);
        v4.setServiceDataMainTemperature6(serviceDataMainTemperature6);
        v4.setServiceDataAuxTemperature6(serviceDataAuxTemperature6);
        v4.setServiceDataReserved1(serviceDataReserved1);
        v4.setServiceDataReserved2(serviceDataReserved2);
        v4.setServiceDataReserved3(serviceDataReserved3);

        v4.setManufactureDataPackageFlag(manufactureDataPackageFlag);
        v4.setManufactureDataAlgVersion(manufactureDataAlgVersion);
        v4.setManufactureDataBattery(manufactureDataBattery);
        v4.setManufactureDataDeviceType(manufactureDataDeviceType);
        v4.setManufactureDataOemId(manufactureDataOemId);
        // The serial and the unique id go through setSerialNumber and setUniqueId, which fill
        // manufactureDataSN and manufactureDataUniqueId.
        v4.setSerialNumber(manufactureDataSN);
        v4.setUniqueId(manufactureDataUniqueId);

        v4.setManufactureDataReserved1(manufactureDataReserved1);
        v4.setManufactureDataReserved2(manufactureDataReserved2);
        v4.setManufactureDataReserved3(manufactureDataReserved3);

        return v4;
    }

    /**
     * 解析接收到的数据生成AdvEntityV4实例对象
     *
     * @param scanInfo
     *            scan record parser
     *
     * @return AdvEntityV4
     *         实例对象
     * */
    static AdvEntityV4 fromParser(ScanRecordParser scanInfo) {
        if (scanInfo == null) {
            BleLog.e(TAG, "传入的广播参数信息为null");
            return null;
        }
        // Unlike fromRecord, a missing or empty flags field rejects the advertisement here; only
        // flags[0] is kept.
        byte[] flags = scanInfo.getFlags();
        if (flags == null || flags.length < 1) {
            BleLog.e(TAG, "解析后的广播类型数据为null");
            return null;
        }
        byte bytes = flags[0];

        // From here on the decoding mirrors fromRecord offset for offset, so any layout change
        // must be made in both methods.
        byte[] bytesServiceData = scanInfo.getServiceData();
        if (bytesServiceData == null) {
            BleLog.e(TAG, "解析后的服务数据为null");
            return null;
        }
        // The same 29-byte minimum applies as in fromRecord.
        if (bytesServiceData.length < SERVICE_DATA_MIN_LENGTH) {
            BleLog.e(TAG, "解析后的服务数据长度不足: " + bytesServiceData.length);
            return null;
        }
        int serviceIndex = 0;
        byte serviceDataTemperatureIndex = bytesServiceData[serviceIndex];
        serviceIndex += 1;
        byte serviceDataTemperatureNum = bytesServiceData[serviceIndex];
        serviceIndex += 1;
        // The same little-endian unsigned pair decoding is used as in fromRecord.
        int serviceDataMainTemperature1 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature1 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataMainTemperature2 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature2 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataMainTemperature3 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature3 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataMainTemperature4 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature4 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataMainTemperature5 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature5 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataMainTemperature6 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        int serviceDataAuxTemperature6 = (bytesServiceData[serviceIndex]&0xFF) |
                ((bytesServiceData[serviceIndex + 1] << 8) & 0xFF00);
        serviceIndex += 2;
        // serviceIndex is 26 here, exactly as in fromRecord.
        byte serviceDataReserved1 = bytesServiceData[serviceIndex];
        serviceIndex += 1;
        byte serviceDataReserved2 = bytesServiceData[serviceIndex];
        serviceIndex += 1;
        byte serviceDataReserved3 = bytesServiceData[serviceIndex];

        // The parser's manufacturer array is read with the same offsets as the RecordBytes array
        // in fromRecord, with byte 0 again skipped.
        byte[] manufacturerSpecificData = scanInfo.getManufacturerData();
        if (manufacturerSpecificData == null) {
            BleLog.e(TAG, "解析后的服务数据为null");
            return null;
        }
        if (manufacturerSpecificData.length < MANUFACTURER_DATA_MIN_LENGTH) {
            BleLog.e(TAG, "厂商数据长度不足: " + manufacturerSpecificData.length);
            return null;
        }
        int manufactureIndex = 1;
        int manufactureDataPackageFlag = (manufacturerSpecificData[1]&0xFF) |
                ((manufacturerSpecificData[2] << 8) & 0xFF00);
        manufactureIndex += 2;
        byte manufactureDataAlgVersion = manufacturerSpecificData[manufactureIndex];
        manufactureIndex += 1;
        // Unique id bytes 4-11, copied into a new array.
        byte[] manufactureDataUniqueId = new byte[8];
        System.arraycopy(manufacturerSpecificData, manufactureIndex, manufactureDataUniqueId, 0, manufactureDataUniqueId.length);
        manufactureIndex += 8;
        byte manufactureDataDeviceType = manufacturerSpecificData[manufactureIndex];
        manufactureIndex += 1;
        String manufactureDataSN = HexUtils.rangeToString(manufacturerSpecificData, manufactureIndex, 7);
        manufactureIndex += 7;
        // The same fixed indices 20-21 as in fromRecord.
        int manufactureDataOemId = (manufacturerSpecificData[20]&0xFF) |
                ((manufacturerSpecificData[21] << 8) & 0xFF00);
        manufactureIndex += 2;
        // Battery at byte 22, followed by reserved bytes 23-25.
        byte manufactureDataBattery = manufacturerSpecificData[manufactureIndex];
        manufactureIndex += 1;
        byte manufactureDataReserved1 = manufacturerSpecificData[manufactureIndex];
        manufactureIndex += 1;
        byte manufactureDataReserved2 = manufacturerSpecificData[manufactureIndex];
        manufactureIndex += 1;
        byte manufactureDataReserved3 = manufacturerSpecificData[manufactureIndex];

        AdvEntityV4 v4 = new AdvEntityV4();
        // advType is the first flags byte here, so any flags value above 0x7F comes out negative.
        v4.setAdvType(bytes);
        v4.setServiceDataTemperatureIndex(serviceDataTemperatureIndex);
        v4.setServiceDataTemperatureNum(serviceDataTemperatureNum);
        v4.setServiceDataMainTemperature1(serviceDataMainTemperature1);
        v4.setServiceDataAuxTemperature1(serviceDataAuxTemperature1);
        v4.setServiceDataMainTemperature2(serviceDataMainTemperature2);
        v4.setServiceDataAuxTemperature2(serviceDataAuxTemperature2);
        v4.setServiceDataMainTemperature3(serviceDataMainTemperature3);
        v4.setServiceDataAuxTemperature3(serviceDataAuxTemperature3);
        v4.setServiceDataMainTemperature4(serviceDataMainTemperature4);
        v4.setServiceDataAuxTemperature4(serviceDataAuxTemperature4);
        v4.setServiceDataMainTemperature5(serviceDataMainTemperature5);
        v4.setServiceDataAuxTemperature5(serviceDataAuxTemperature5);
        v4.setServiceDataMainTemperature6(serviceDataMainTemperature6);
        v4.setServiceDataAuxTemperature6(serviceDataAuxTemperature6);
        v4.setServiceDataReserved1(serviceDataReserved1);
        v4.setServiceDataReserved2(serviceDataReserved2);
        v4.setServiceDataReserved3(serviceDataReserved3);

        v4.setManufactureDataPackageFlag(manufactureDataPackageFlag);
        v4.setManufactureDataAlgVersion(manufactureDataAlgVersion);
        v4.setManufactureDataBattery(manufactureDataBattery);
        v4.setManufactureDataDeviceType(manufactureDataDeviceType);
        v4.setManufactureDataOemId(manufactureDataOemId);
        v4.setSerialNumber(manufactureDataSN);
        v4.setUniqueId(manufactureDataUniqueId);

        v4.setManufactureDataReserved1(manufactureDataReserved1);
        v4.setManufactureDataReserved2(manufactureDataReserved2);
        v4.setManufactureDataReserved3(manufactureDataReserved3);

        return v4;
    }

    /**
     * Manufacturer byte 24, sign-extended.
     */
    public int getManufactureDataReserved2() {
        return manufactureDataReserved2;
    }

    /**
     * Manufacturer byte 25, sign-extended.
     */
    public int getManufactureDataReserved3() {
        return manufactureDataReserved3;
    }

    /**
     * The ScanRecord flags value (possibly -1) or the first parser flags byte, depending on which
     * factory built the instance.
     */
    public int getAdvType() {
        return advType;
    }

    /**
     * The setters are public, so callers can overwrite decoded values after parsing. No setter
     * checks ranges.
     */
    public void setAdvType(int advType) {
        this.advType = advType;
    }

    /**
     * Writes manufactureDataSN, which getManufactureDataSN returns.
     */
    public void setSerialNumber(String serialNumber) {
        this.manufactureDataSN = serialNumber;
    }

    /**
     * Stores the given array itself; the factories pass a freshly copied 8-byte array.
     */
    public void setUniqueId(byte[] uniqueId) {
        this.manufactureDataUniqueId = uniqueId;
    }

    /**
     * Service byte 0.
     */
    public int getServiceDataTemperatureIndex() {
        return serviceDataTemperatureIndex;
    }

    public void setServiceDataTemperatureIndex(int serviceDataTemperatureIndex) {
        this.serviceDataTemperatureIndex = serviceDataTemperatureIndex;
    }

    /**
     * Service byte 1, sign-extended like the index.
     */
    public int getServiceDataTemperatureNum() {
        return serviceDataTemperatureNum;
    }

    public void setServiceDataTemperatureNum(int serviceDataTemperatureNum) {
        this.serviceDataTemperatureNum = serviceDataTemperatureNum;
    }

    /**
     * Service bytes 2-3, little-endian.
     */
    public int getServiceDataMainTemperature1() {
        return serviceDataMainTemperature1;
    }

    public void setServiceDataMainTemperature1(int serviceDataMainTemperature1) {
        this.serviceDataMainTemperature1 = serviceDataMainTemperature1;
    }

    /**
     * Service bytes 4-5, little-endian.
     */
    public int getServiceDataAuxTemperature1() {
        return serviceDataAuxTemperature1;
    }

    public void setServiceDataAuxTemperature1(int serviceDataAuxTemperature1) {
        this.serviceDataAuxTemperature1 = serviceDataAuxTemperature1;
    }

    /**
     * Service bytes 6-7, little-endian.
     */
    public int getServiceDataMainTemperature2() {
        return serviceDataMainTemperature2;
    }

    public void setServiceDataMainTemperature2(int serviceDataMainTemperature2) {
        this.serviceDataMainTemperature2 = serviceDataMainTemperature2;
    }

    /**
     * Service bytes 8-9, little-endian.
     */
    public int getServiceDataAuxTemperature2() {
        return serviceDataAuxTemperature2;
    }

    public void setServiceDataAuxTemperature2(int serviceDataAuxTemperature2) {
        this.serviceDataAuxTemperature2 = serviceDataAuxTemperature2;
    }

    /**
     * Service bytes 10-11, little-endian.
     */
    public int getServiceDataMainTemperature3() {
        return serviceDataMainTemperature3;
    }

    public void setServiceDataMainTemperature3(int serviceDataMainTemperature3) {
        this.serviceDataMainTemperature3 = serviceDataMainTemperature3;
    }

    /**
     * Service bytes 12-13, little-endian.
     */
    public int getServiceDataAuxTemperature3() {
        return serviceDataAuxTemperature3;
    }

    public void setServiceDataAuxTemperature3(int serviceDataAuxTemperature3) {
        this.serviceDataAuxTemperature3 = serviceDataAuxTemperature3;
    }

    /**
     * Service bytes 14-15, little-endian.
     */
    public int getServiceDataMainTemperature4() {
        return serviceDataMainTemperature4;
    }

    public void setServiceDataMainTemperature4(int serviceDataMainTemperature4) {
        this.serviceDataMainTemperature4 = serviceDataMainTemperature4;
    }

    /**
     * Service bytes 16-17, little-endian.
     */
    public int getServiceDataAuxTemperature4() {
        return serviceDataAuxTemperature4;
    }

    public void setServiceDataAuxTemperature4(int serviceDataAuxTemperature4) {
        this.serviceDataAuxTemperature4 = serviceDataAuxTemperature4;
    }

    /**
     * Service bytes 18-19, little-endian.
     */
    public int getServiceDataMainTemperature5() {
        return serviceDataMainTemperature5;
    }

    public void setServiceDataMainTemperature5(int serviceDataMainTemperature5) {
        this.serviceDataMainTemperature5 = serviceDataMainTemperature5;
    }

    /**
     * Service bytes 20-21, little-endian.
     */
    public int getServiceDataAuxTemperature5() {
        return serviceDataAuxTemperature5;
    }

    public void setServiceDataAuxTemperature5(int serviceDataAuxTemperature5) {
        this.serviceDataAuxTemperature5 = serviceDataAuxTemperature5;
    }

    /**
     * Service bytes 22-23, little-endian.
     */
    public int getServiceDataMainTemperature6() {
        return serviceDataMainTemperature6;
    }

    public void setServiceDataMainTemperature6(int serviceDataMainTemperature6) {
        this.serviceDataMainTemperature6 = serviceDataMainTemperature6;
    }

    /**
     * Service bytes 24-25, the last pair, little-endian.
     */
    public int getServiceDataAuxTemperature6() {
        return serviceDataAuxTemperature6;
    }

    public void setServiceDataAuxTemperature6(int serviceDataAuxTemperature6) {
        this.serviceDataAuxTemperature6 = serviceDataAuxTemperature6;
    }

    /**
     * Service byte 26, sign-extended.
     */
    public int getServiceDataReserved1() {
        return serviceDataReserved1;
    }

    public void setServiceDataReserved1(int serviceDataReserved1) {
        this.serviceDataReserved1 = serviceDataReserved1;
    }

    /**
     * Service byte 27, sign-extended.
     */
    public int getServiceDataReserved2() {
        return serviceDataReserved2;
    }

    public void setServiceDataReserved2(int serviceDataReserved2) {
        this.serviceDataReserved2 = serviceDataReserved2;
    }

    /**
     * Service byte 28, the last byte the factories read.
     */
    public int getServiceDataReserved3() {
        return serviceDataReserved3;
    }

    public void setServiceDataReserved3(int serviceDataReserved3) {
        this.serviceDataReserved3 = serviceDataReserved3;
    }

    /**
     * Manufacturer bytes 1-2, an unsigned 16-bit value.
     */
    public int getManufactureDataPackageFlag() {
        return manufactureDataPackageFlag;
    }

    public void setManufactureDataPackageFlag(int manufactureDataPackageFlag) {
        this.manufactureDataPackageFlag = manufactureDataPackageFlag;
    }

    /**
     * Manufacturer byte 3, sign-extended.
     */
    public int getManufactureDataAlgVersion() {
        return manufactureDataAlgVersion;
    }

    public void setManufactureDataAlgVersion(int manufactureDataAlgVersion) {
        this.manufactureDataAlgVersion = manufactureDataAlgVersion;
    }

    /**
     * Returns the stored array itself, not a copy, so changing it changes this entity.
     */
    public byte[] getManufactureDataUniqueId() {
        return manufactureDataUniqueId;
    }

    public void setManufactureDataDeviceType(int manufactureDataDeviceType) {
        this.manufactureDataDeviceType = manufactureDataDeviceType;
    }

    /**
     * Manufacturer byte 12, sign-extended.
     */
    public int getManufactureDataDeviceType() {
        return manufactureDataDeviceType;
    }

    public void setManufactureDataOemId(int manufactureDataOemId) {
        this.manufactureDataOemId = manufactureDataOemId;
    }

    /**
     * Built from manufacturer bytes 13-19.
     */
    public String getManufactureDataSN() {
        return manufactureDataSN;
    }

    public void setManufactureDataBattery(int manufactureDataBattery) {
        this.manufactureDataBattery = manufactureDataBattery;
    }

    /**
     * Manufacturer bytes 20-21, an unsigned 16-bit value.
     */
    public int getManufactureDataOemId() {
        return manufactureDataOemId;
    }

    public void setManufactureDataReserved1(int manufactureDataReserved1) {
        this.manufactureDataReserved1 = manufactureDataReserved1;
    }

    /**
     * Manufacturer byte 22; a value of 0x64 reads as 100 and 0xC8 as -56.
     */
    public int getManufactureDataBattery() {
        return manufactureDataBattery;
    }

    public void setManufactureDataReserved2(int manufactureDataReserved2) {
        this.manufactureDataReserved2 = manufactureDataReserved2;
    }

    /**
     * Manufacturer byte 23, sign-extended.
     */
    public int getManufactureDataReserved1() {
        return manufactureDataReserved1;
    }

    public void setManufactureDataReserved3(int manufactureDataReserved3) {
        this.manufactureDataReserved3 = manufactureDataReserved3;
    }

    /**
     * Lists every field. The unique id is printed by Arrays.toString as signed decimal bytes, so
     * 0xFF appears as -1.
     */
    @Override
    public String toString() {
        return "AdvEntity_V4{" +
                "advType=" + advType +
                ", serviceDataTemperatureIndex=" + serviceDataTemperatureIndex +
                ", serviceDataTemperatureNum=" + serviceDataTemperatureNum +
                ", serviceDataMainTemperature1=" + serviceDataMainTemperature1 +
                ", serviceDataAuxTemperature1=" + serviceDataAuxTemperature1 +
                ", serviceDataMainTemperature2=" + serviceDataMainTemperature2 +
                ", serviceDataAuxTemperature2=" + serviceDataAuxTemperature2 +
                ", serviceDataMainTemperature3=" + serviceDataMainTemperature3 +
                ", serviceDataAuxTemperature3=" + serviceDataAuxTemperature3 +
                ", serviceDataMainTemperature4=" + serviceDataMainTemperature4 +
                ", serviceDataAuxTemperature4=" + serviceDataAuxTemperature4 +
                ", serviceDataMainTemperature5=" + serviceDataMainTemperature5 +
                ", serviceDataAuxTemperature5=" + serviceDataAuxTemperature5 +
                ", serviceDataMainTemperature6=" + serviceDataMainTemperature6 +
                ", serviceDataAuxTemperature6=" + serviceDataAuxTemperature6 +
                ", serviceDataReserved1=" + serviceDataReserved1 +
                ", serviceDataReserved2=" + serviceDataReserved2 +
                ", serviceDataReserved3=" + serviceDataReserved3 +
                ", manufactureDataPackageFlag=" + manufactureDataPackageFlag +
                ", manufactureDataAlgVersion=" + manufactureDataAlgVersion +
                ", manufactureDataUniqueID=" + Arrays.toString(manufactureDataUniqueId) +
                ", manufactureDataDeviceType=" + manufactureDataDeviceType +
                ", manufactureDataSN='" + manufactureDataSN + '\'' +
                ", manufactureDataOemID=" + manufactureDataOemId +
                ", manufactureDataBattery=" + manufactureDataBattery +
                ", manufactureDataReserved1=" + manufactureDataReserved1 +
                ", manufactureDataReserved2=" + manufactureDataReserved2 +
                ", manufactureDataReserved3=" + manufactureDataReserved3 +
                '}';
    }
}
