/*
 * Builds one flat scan result from a BLE advertisement by choosing the matching versioned parser
 * and copying its fields. Each constructor stores the device and its address, then calls the
 * parseAdvPack overload for its input. That input is either an Android ScanResult, or raw
 * advertisement bytes with a separately supplied RSSI. Each overload tests for the V18 and V20
 * layouts first; otherwise it branches on the first manufacturer byte to one AdvEntity parser.
 * Fields a version does not carry keep their defaults, and a failed parse returns early, leaving
 * the object partly filled.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.BleUtils;
import com.wellatec.blelib.util.HexUtils;

import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 * RVM读取到的蓝牙广播内容
 * </pre>
 */

public class LeScanResult {

    private static final String TAG = "RVMBLEAdvInfo";
    private static final boolean DEBUG = false;

    /**
     * These values are compared with the first manufacturer byte. 18 and 20 are not compared;
     * those layouts are recognised by AdvEntityV18 and AdvEntityV20 before the byte switch. 3 and
     * 5 have no branch, so such adverts only get advVersion set.
     */
    public static final int ADV_VERSION_0 = 0;
    public static final int ADV_VERSION_1 = 1;
    public static final int ADV_VERSION_2 = 2;
    public static final int ADV_VERSION_3 = 3;
    public static final int ADV_VERSION_4 = 4;
    public static final int ADV_VERSION_5 = 5;
    public static final int ADV_VERSION_6 = 6;
    public static final int ADV_VERSION_7 = 7;
    public static final int ADV_VERSION_8 = 8;
    public static final int ADV_VERSION_9 = 9;
    public static final int ADV_VERSION_17 = 17;
    public static final int ADV_VERSION_18 = 18;
    public static final int ADV_VERSION_20 = 20;

    // 广播参数类型
    private int advVersion;
    // 设备唯一标识码
    private byte[] identifyConnect;
    /**
     * Left null by versions that carry no serial, such as V1 and V7.
     */
    private String serialNum; // 设备的序列号
    /**
     * Defaults to 0; only the V0, V1, V2, V4, V8 and V9 branches assign it.
     */
    private int oemId; // 设备的OEM-ID
    /**
     * Taken from the device in both constructors and never from the advertisement.
     */
    private String macNum; // 设备的MAC地址

    private BluetoothDevice device;
    private int initialVersion = 1;

    /**
     * -1 remains when the matched version supplies no battery value (V0, V1, V2, V7), or when
     * parsing stopped early.
     */
    private int batteryVolume = -1;// 电量
    /**
     * Stays -1 for V0, V1 and V7; V2 sets a fixed value instead of reading one.
     */
    private int deviceType = -1; // 设备类型
    // 广播中解析出的温度记录
    private List<ConnectionRecord> temperatures;

    /**
     * Assigned before any parsing, so it is valid even when parsing bails out.
     */
    private int rssi; // 信号强度

    /**
     * Uses the ScanResult's own RSSI; result must be non-null, since getRssi is called on it
     * before any check.
     */
    public LeScanResult(BluetoothDevice device, ScanResult result) {
        this.device = device;
        this.macNum = BleUtils.getDeviceAddress(device);
        parseAdvPack(result.getRssi(), result);
    }

    /**
     * Raw-bytes variant. The caller supplies the RSSI, and the bytes go through ScanRecordParser
     * instead of Android's ScanRecord.
     */
    public LeScanResult(BluetoothDevice device, byte[] scanRecord, int rssi) {
        this.device = device;
        this.macNum = BleUtils.getDeviceAddress(device);
        parseAdvPack(rssi, scanRecord);

    }

    /**
     * The order of checks matters. V18 and V20 detection run on the whole record before the first
     * manufacturer byte is read, so those layouts take precedence even if their first byte would
     * match another branch.
     */
    private void parseAdvPack(int rssi, ScanResult result) {
        this.rssi = rssi;
        ScanRecord scanRecord = result.getScanRecord();
        // Without a ScanRecord only rssi is set; every other field keeps its default.
        if (scanRecord == null) {
            BleLog.e(TAG, "parseAdvPack: original ScanResult: ScanRecord is null");
            return;
        }
        String noCustomManufacturer = "No custom vendor data type";


        if (AdvEntityV18.isV18(scanRecord)) {
            BleLog.d(TAG, "parseAdvPack: adv 18,scanRecord: " + scanRecord);
            AdvEntityV18 adv18 = AdvEntityV18.parse(scanRecord);
            if (adv18 == null) {
                return;
            }
            serialNum = adv18.getSerialNumber();
            deviceType = adv18.getDeviceType();
            batteryVolume = adv18.getBattery();
            // Here advVersion comes from the entity, not from the first byte as in the final
            // branch.
            advVersion = adv18.getAdvType();
            temperatures = adv18.getTemperatures();
            BleLog.e(TAG, "temperatures parsed in adv 18: " + (temperatures == null ? null : temperatures.toString()));
        } else if (AdvEntityV20.isV20Manufacturer(scanRecord)) { // 走 V20 规则
            AdvEntityV20 adv20 = AdvEntityV20.parseRecord(scanRecord);
            if (adv20 == null) {
                return;
            }
            serialNum = adv20.getSerialNumber();
            deviceType = adv20.getDeviceType();
            batteryVolume = adv20.getBattery();
            advVersion = adv20.getAdvType();
            temperatures = adv20.getTemperatures();
            // Unlike the V18 branch, the V20 branch also fills identifyConnect.
            identifyConnect = adv20.getUniqueId();
            BleLog.e(TAG, "temperatures parsed in adv 20: " + (temperatures == null ? null : temperatures.toString()));
        } else {
            // When the company identifier is not 0xffff, index 0 is its low byte, so identifier
            // 0x0009 gives 9 and selects the V9 branch.
            byte[] manufacturerSpecificData = RecordBytes.fromManufacturerData(scanRecord.getManufacturerSpecificData());
            if (manufacturerSpecificData == null) {
                BleLog.e(TAG, noCustomManufacturer);
                return;
            }
            BleLog.d(TAG, "parseAdvPack: manufacturerSpecificData： " + HexUtils.toHexString(manufacturerSpecificData));

            // The byte is sign-extended, so values from 0x80 upward become negative and match no
            // branch.
            int advType = manufacturerSpecificData[0];
            if (advType == ADV_VERSION_0) { // V0
                // Each parser receives the whole ScanRecord rather than the bytes read above. A
                // null result returns before advVersion is assigned, so it stays 0.
                AdvEntityV0 v0 = AdvEntityV0.parse(scanRecord);
                if (v0 == null) {
                    return;
                }

                this.identifyConnect = v0.getIdentifyConnect();
                this.oemId = v0.getOemId();
                this.serialNum = v0.getSerialNumber();
            } else if (advType == ADV_VERSION_1) { // V1
                AdvEntityV1 v1 = AdvEntityV1.parse(scanRecord);
                if (v1 == null) {
                    return;
                }

                this.identifyConnect = v1.getIdentifyConnect();
                this.oemId = v1.getOemId();
            } else if (advType == ADV_VERSION_2) { // V2
                AdvEntityV2 v2 = AdvEntityV2.parse(scanRecord);
                if (v2 == null) {
                    return;
                }

                this.identifyConnect = v2.getUniqueId();
                this.serialNum = v2.getSerialNumber();
                this.oemId = v2.getManuValue();
                this.deviceType = 0x77; // 设备类型固定为119
            } else if (advType == ADV_VERSION_4) { // V4
                AdvEntityV4 v4 = AdvEntityV4.fromRecord(scanRecord);
                if (v4 == null) {
                    return;
                }

                this.identifyConnect = v4.getManufactureDataUniqueId();
                this.serialNum = v4.getManufactureDataSN();
                this.deviceType = v4.getManufactureDataDeviceType();
                this.oemId = v4.getManufactureDataOemId();
                this.batteryVolume = v4.getManufactureDataBattery();
            } else if (advType == ADV_VERSION_6) { // V6
                AdvEntityV6 v6 = AdvEntityV6.parseRecord(scanRecord);
                if (v6 == null) {
                    return;
                }
                BleLog.e(TAG, v6.toString());
                this.serialNum = v6.getManufactureSerialNumber();
                this.deviceType = v6.getManufactureDeviceType();
                this.batteryVolume = v6.getManufactureBattery();
                this.identifyConnect = v6.getUniqueId();
            } else if (advType == ADV_VERSION_7) { // V7
                AdvEntityV7 v7 = AdvEntityV7.parseRecord(scanRecord);
                if (v7 == null) {
                    BleLog.e(TAG, "parse adv version 7 is null");
                    return;
                }
                BleLog.e(TAG, v7.toString());
                this.identifyConnect = v7.getUniqueId();
                this.temperatures = v7.getTemperatures();
            } else if (advType == ADV_VERSION_8) { // V8
                AdvEntityV8 v8 = AdvEntityV8.parseRecord(scanRecord);
                if (v8 == null) {
                    BleLog.e(TAG, "parse adv version 8 is null");
                    return;
                }
                this.serialNum = v8.getSerialNumber();
                this.deviceType = v8.getDeviceType();
                this.batteryVolume = v8.getBattery();
                this.oemId = v8.getOemId();
                this.identifyConnect = v8.getUniqueId();
                this.temperatures = v8.getTemperatures();
            } else if (advType == ADV_VERSION_9) { // V9
                BleLog.d(TAG, "parseAdvPack: ADV_V9.manufacturerSpecificData： " + HexUtils.toHexString(manufacturerSpecificData));
                AdvEntityV9 v9 = AdvEntityV9.fromRecord(scanRecord);
                if (v9 == null) {
                    BleLog.e(TAG, "parse adv version 9 is null");
                    return;
                }
                this.serialNum = v9.getSerialNumber();
                this.batteryVolume = v9.getBattery();
                this.deviceType = v9.getDeviceType();
                this.oemId = v9.getOemId();
                this.identifyConnect = v9.getUniqueId();
            } else if (advType == ADV_VERSION_17) { // V17
                AdvEntityV17 v17 = AdvEntityV17.parse(scanRecord);
                if (v17 == null) {
                    BleLog.e(TAG, "parse adv version 17 is null");
                    return;
                }
                this.serialNum = v17.getSerialNumber();
                this.deviceType = v17.getDeviceType();
                this.batteryVolume = v17.getBattery();
                this.identifyConnect = v17.getUniqueId();
                this.temperatures = v17.getTemperatures();
            }
            // Reached only when no branch returned early. This includes bytes with no branch, such
            // as 3 or 5, which record the version and nothing else.
            this.advVersion = advType;
        }
    }

    /**
     * Mirrors the ScanResult overload on raw bytes. One ScanRecordParser is built up front and
     * shared by most branches. The V18 and V20 checks and the V0 and V1 parsers take the raw array
     * instead.
     */
    private void parseAdvPack(int rssi, byte[] scanRecord) {
        this.rssi = rssi;
        ScanRecordParser recordParser = new ScanRecordParser(scanRecord);
        String noCustomManufacturer = "没有自定义的厂商数据类型";

        if (AdvEntityV18.isV18(scanRecord)) {
            AdvEntityV18 adv18 = AdvEntityV18.parse(recordParser);
            if (adv18 == null) {
                return;
            }
            serialNum = adv18.getSerialNumber();
            deviceType = adv18.getDeviceType();
            batteryVolume = adv18.getBattery();
            advVersion = adv18.getAdvType();
            temperatures = adv18.getTemperatures();
            BleLog.e(TAG, "temperatures parsed in adv 18: " + (temperatures == null ? null : temperatures.toString()));
        } else if (AdvEntityV20.isV20ManufacturerData(scanRecord)) { // 走 V20 规则
            AdvEntityV20 adv20 = AdvEntityV20.fromParser(recordParser);
            if (adv20 == null) {
                return;
            }
            serialNum = adv20.getSerialNumber();
            deviceType = adv20.getDeviceType();
            batteryVolume = adv20.getBattery();
            advVersion = adv20.getAdvType();
            temperatures = adv20.getTemperatures();
            identifyConnect = adv20.getUniqueId();
            BleLog.e(TAG, "temperatures parsed in adv 20: " + (temperatures == null ? null : temperatures.toString()));
        } else {
            // Unlike the other overload, the bytes are taken as the parser returns them, without
            // the RecordBytes step.
            byte[] manufacturerSpecificData = recordParser.getManufacturerData();
            if (manufacturerSpecificData == null) {
                BleLog.e(TAG, noCustomManufacturer);
                return;
            }
            BleLog.d(TAG, "parseAdvPack: manufacturerSpecificData： " + HexUtils.toHexString(manufacturerSpecificData));

            // Dispatch on the signed first byte matches the ScanResult overload, so a branch added
            // or changed in one method has to be mirrored in the other.
            int advType = manufacturerSpecificData[0];
            if (advType == ADV_VERSION_0) { // V0
                AdvEntityV0 entity = AdvEntityV0.parse(scanRecord);
                if (entity == null) {
                    return;
                }
                identifyConnect = entity.getIdentifyConnect();
                oemId = entity.getOemId();
                serialNum = entity.getSerialNumber();
            } else if (advType == ADV_VERSION_1) { // V1
                AdvEntityV1 entity = AdvEntityV1.parse(scanRecord);
                if (entity == null) {
                    return;
                }
                identifyConnect = entity.getIdentifyConnect();
                oemId = entity.getOemId();
            } else if (advType == ADV_VERSION_2) { // V2
                AdvEntityV2 entity = AdvEntityV2.parse(recordParser);
                if (entity == null) {
                    return;
                }
                identifyConnect = entity.getUniqueId(); // 设备唯一标识码
                serialNum = entity.getSerialNumber(); // 产品型号
                oemId = entity.getManuValue(); // OEM_ID
                deviceType = 0x77; // 设备类型固定为119
            } else if (advType == ADV_VERSION_4) { // V4
                AdvEntityV4 entity = AdvEntityV4.fromParser(recordParser);
                if (entity == null) {
                    return;
                }
                identifyConnect = entity.getManufactureDataUniqueId(); // 设备唯一标识码
                serialNum = entity.getManufactureDataSN(); // 产品型号
                deviceType = entity.getManufactureDataDeviceType(); // 设备类型
                oemId = entity.getManufactureDataOemId(); // OEM_ID
                batteryVolume = entity.getManufactureDataBattery(); // 电量
            } else if (advType == ADV_VERSION_6) { // V6
                AdvEntityV6 entity = AdvEntityV6.parseRecord(recordParser);
                if (entity == null) {
                    return;
                }
                BleLog.e(TAG, entity.toString());
                this.serialNum = entity.getManufactureSerialNumber();
                this.deviceType = entity.getManufactureDeviceType();
                this.batteryVolume = entity.getManufactureBattery();
                this.identifyConnect = entity.getUniqueId();
            } else if (advType == ADV_VERSION_7) { // V7
                AdvEntityV7 entity = AdvEntityV7.parseRecord(recordParser);
                if (entity == null) {
                    BleLog.e(TAG, "parse adv version 7 is null");
                    return;
                }
                BleLog.e(TAG, entity.toString());
                this.identifyConnect = entity.getUniqueId();
                this.temperatures = entity.getTemperatures();
            } else if (advType == ADV_VERSION_8) { // V8
                AdvEntityV8 entity = AdvEntityV8.parseRecord(recordParser);
                if (entity == null) {
                    BleLog.e(TAG, "parse adv version 8 is null");
                    return;
                }
                this.serialNum = entity.getSerialNumber();
                this.deviceType = entity.getDeviceType();
                this.batteryVolume = entity.getBattery();
                this.oemId = entity.getOemId();
                this.identifyConnect = entity.getUniqueId();
                this.temperatures = entity.getTemperatures();
            } else if (advType == ADV_VERSION_9) { // V9
                AdvEntityV9 entity = AdvEntityV9.fromParser(recordParser);
                if (entity == null) {
                    BleLog.e(TAG, "parse adv version 9 is null");
                    return;
                }
                this.serialNum = entity.getSerialNumber();
                this.batteryVolume = entity.getBattery();
                this.deviceType = entity.getDeviceType();
                this.oemId = entity.getOemId();
                this.identifyConnect = entity.getUniqueId();
            } else if (advType == ADV_VERSION_17) { // V17
                AdvEntityV17 entity = AdvEntityV17.parse(recordParser);
                if (entity == null) {
                    BleLog.e(TAG, "parse adv version 17 is null");
                    return;
                }
                this.serialNum = entity.getSerialNumber();
                this.deviceType = entity.getDeviceType();
                this.batteryVolume = entity.getBattery();
                this.identifyConnect = entity.getUniqueId();
                this.temperatures = entity.getTemperatures();
            }

            this.advVersion = advType;
        }
    }

    /**
     * The only mutator after construction; it replaces whatever serial the parser produced,
     * including null.
     */
    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    /**
     * Returns the stored reference, not a copy.
     */
    public byte[] getIdentifyConnect() {
        return identifyConnect;
    }

    public String getSerialNum() {
        return serialNum;
    }

    public int getOemId() {
        return oemId;
    }

    public String getMacNum() {
        return macNum;
    }

    public BluetoothDevice getDevice() {
        return device;
    }


    public int getAdvVersion() {
        return advVersion;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getRssi() {
        return rssi;
    }

    public int getBatteryVolume() {
        return batteryVolume;
    }

    /**
     * Null unless one of the V7, V8, V17, V18 or V20 branches ran, and those entities may still
     * supply null.
     */
    public List<ConnectionRecord> getTemperatures() {
        return temperatures;
    }

    @Override
    public String toString() {
        // The label matches TAG rather than the class name, so log searches should use it.
        return "RVMBLEAdvInfo{" +
                "advVersion=" + advVersion +
                ", identifyConnect=" + Arrays.toString(identifyConnect) +
                ", serialNum='" + serialNum + '\'' +
                ", oemId=" + oemId +
                ", macNum='" + macNum + '\'' +
                ", batteryVolume=" + batteryVolume +
                ", deviceType=" + deviceType +
                ", temperatures=" + temperatures +
                ", rssi=" + rssi +
                ", device=" + device +
                '}';
    }
}
