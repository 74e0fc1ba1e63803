/*
 * Decodes one V20 advertisement, taken from either an Android ScanRecord or a ScanRecordParser
 * over raw bytes, into an AdvEntityV20. The entity holds type, device type, battery, serial, a
 * 4-byte unique id, a 2-byte service UUID and up to five temperature records. The two isV20 checks
 * look for the marker byte 0x14 as the first payload byte. fromParser and parseRecord run
 * parseManufacturerData and then parseServiceData on the same new instance. Only the service data
 * decides success: a rejected manufacturer payload is logged and its fields keep their defaults,
 * while missing or short service data makes the factory return null.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.le.ScanRecord;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdvEntityV20 {

    private static final String TAG = "AdvEntity_v20";
    /**
     * Exact manufacturer payload size that parseManufacturerData accepts. Of its 27 bytes only
     * bytes 0-2, the serial at 3-9 and the unique id at 14-17 are read.
     */
    private static final int MANUFACTURE_DATA_LENGTH = 27;
        /**
         * Number of leading bytes that fromParser drops from the parser's manufacturer field, so a
         * 29-byte field yields the 27-byte payload. isV20ManufacturerData checks index 2 for the
         * same reason.
         */
        private static final int HEADER_LENGTH = 2;
        private static final int SERVICE_DATA_LENGTH = 27;
        private static final int SERIAL_LENGTH = 7;
        private static final int TEMP_DATA_OFFSET = 23;
        private static final int TEMP_DATA_STEP = 20;
        private static final int SUFFIX_LENGTH = 4;

        private byte[] manuCode;
        /**
         * Stays -1 when the manufacturer payload is rejected, because both factories still return
         * the entity if the service data parses.
         */
        private int advType = -1;
        private int deviceType;
        private int battery;
        private String serialNumber;

    public byte[] getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(byte[] uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Manufacturer payload bytes 14-17, or null when that payload was rejected.
     */
    private byte[] uniqueId;

        /**
         * First two service-data bytes, copied unchanged.
         */
        private byte[] serviceUuid;


        /**
         * Written only by parseServiceData, in the order it walks the groups. It stays empty when
         * all five groups are zero.
         */
        private List<ConnectionRecord> temperatures = new ArrayList<>();




    /**
     * Instances are only created by fromParser and parseRecord.
     */
    private AdvEntityV20() {
    }

    /**
     * 判断扫描记录中的厂商数据是否为V20广播
     *
     * @param manu
     *  scan info
     * */
    static boolean isV20Manufacturer(ScanRecord manu) {
        if (manu == null) {
            return false;
        }

        byte[] currentM = RecordBytes.fromManufacturerData(manu.getManufacturerSpecificData());

        // 进行数据长度判断
        // 进行数据内容判断

        BleLog.d(TAG, "scan manufacturer：" + HexUtils.toHexString(currentM));
        // True only for a non-empty payload whose first byte is 0x14. No other length or content
        // check happens here.
        return !(currentM == null || currentM.length <= 0)
                && (currentM[0] == 0x14);

    }

        /**
         * 解析接收到的数据生成 AdvEntityV20实例对象
         *
         * @param scanInfo
         *            scan info
         *
         * @return AdvEntityV20
         *         实例对象
         * */
        public static AdvEntityV20 fromParser(ScanRecordParser scanInfo) {
            if (scanInfo == null) {
                BleLog.e(TAG, "scan info is null");
                return null;
            }

            // Created before any parsing so that both parse steps write into the same instance.
            AdvEntityV20 v20 = new AdvEntityV20();

            // The flags are only logged and never change the result, unlike
            // AdvEntityV4.fromParser, which rejects missing flags.
            byte[] bytes = scanInfo.getFlags();
            if (bytes != null) {
                BleLog.e(TAG, "adv type is: " + bytes[0]);
            }


        byte[] manufacturerSpecificData = scanInfo.getManufacturerData();
        // Fewer than two bytes cannot hold the header, and anything shorter than 29 bytes is later
        // rejected by the exact-length check.
        if (manufacturerSpecificData == null || manufacturerSpecificData.length < HEADER_LENGTH) {
            return null;
        }

        // Starts copying at offset 2, so a 29-byte field gives the 27-byte payload. A 28- or
        // 30-byte field gives 26 or 28 bytes, which parseManufacturerData rejects.
        byte[] manufacturerPayload = new byte[manufacturerSpecificData.length - HEADER_LENGTH];
        System.arraycopy(manufacturerSpecificData, HEADER_LENGTH, manufacturerPayload, 0,
                manufacturerSpecificData.length - HEADER_LENGTH);
        // The result is only logged. Even when it is false, the entity is returned if the service
        // data parses.
        boolean re = parseManufacturerData(manufacturerPayload, v20);
        BleLog.d(TAG, "parseAdvVersion: re: " + re);

        byte[] bytesServiceData = scanInfo.getServiceData();
        if (bytesServiceData != null) {
            BleLog.d(TAG, "parseAdvVersion:" + "," + "serviceData： " + HexUtils.toHexString(bytesServiceData));
            // Past the manufacturer step, a null or too-short service field is the only thing that
            // turns the result into null.
            boolean res = parseServiceData(bytesServiceData, v20);
            if (!res) {
                return null;
            }
        } else {
            BleLog.e(TAG, "parse service data is null");
            return null;
        }

        return v20;
    }

        /**
         * 解析广播中厂商数据，解析后的数据将用于V20的广播协议中
         *
         * @param manufacturerData
         *            manu bytes
         * @param entity
         *            adv entity
         *
         * @return boolean parse status
         * */
    private static boolean parseManufacturerData(byte[] manufacturerData, AdvEntityV20 entity) {
        if (manufacturerData == null) {
            return false;
        }
        int length = manufacturerData.length;

        // The length must match exactly, so 26 or 28 bytes fail the same way as an empty array.
        if (length != MANUFACTURE_DATA_LENGTH) {
            BleLog.e(TAG, "parse manufacture data length is: " +
                    length + " ,invalid length: " + MANUFACTURE_DATA_LENGTH);
            return false;
        }

            int index = 0;
            // Each byte is sign-extended into its int field, so a battery byte of 0x9C reads as
            // -100.
            entity.advType = manufacturerData[index];
            index++;
            entity.deviceType = manufacturerData[index];
            index++;
            entity.battery = manufacturerData[index];
            index++;
            // The serial covers payload bytes 3-9.
            entity.serialNumber = HexUtils.rangeToString(manufacturerData, index, SERIAL_LENGTH);

            // 跳过序列号及其后的4个字节
            index += SERIAL_LENGTH + 4;

            // At this point index is 3 + 7 + 4 = 14, so the unique id is bytes 14-17. Bytes 18-26
            // are never read.
            byte[] uniqueId = new byte[4];
            System.arraycopy(manufacturerData, index, uniqueId, 0, uniqueId.length);

            entity.setUniqueId(uniqueId);


            return true;
    }


    /**
     * 解析接收到的数据生成AdvEntityV20实例对象
     *
     * @param scanRecord
     *            scan info
     *
     * @return AdvEntityV20
     *         实例对象
     * */
    public static AdvEntityV20 parseRecord(ScanRecord scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        AdvEntityV20 v20 = new AdvEntityV20();
        // The advertise flags are only logged and never stored in advType.
        int mAdvType = scanRecord.getAdvertiseFlags();
        BleLog.e(TAG, "adv type is: " + mAdvType);

        // These bytes go to parseManufacturerData without any header being stripped, so the 0x14
        // marker sits at index 0, as isV20Manufacturer expects.
        byte[] manufacturerSpecificData = RecordBytes.fromManufacturerData(scanRecord.getManufacturerSpecificData());

        if (manufacturerSpecificData == null) {
            return null;
        }
        // As in fromParser, this result is only logged.
        boolean re = parseManufacturerData(manufacturerSpecificData, v20);
        BleLog.d(TAG, "parseAdvVersion: re: " + re);

        // The single array from RecordBytes must satisfy the same 22-byte minimum as the parser's
        // service data.
        byte[] serviceData = RecordBytes.fromServiceData(scanRecord.getServiceData());
        if (serviceData == null) {
            BleLog.e(TAG, "parse service data is null");
            return null;
        }
        boolean res = parseServiceData(serviceData, v20);
        if (!res) {
            return null;
        }
        return v20;
    }

    /**
     * 判断原始广播数据中的厂商数据是否为V20广播
     *
     * @param manu
     *            raw scan record bytes
     *
     * @return boolean
     * */
    static boolean isV20ManufacturerData(byte[] manu) {
        if (manu == null) {
            return false;
        }

        // The parser's manufacturer array still carries the two header bytes that fromParser
        // strips, so the marker is checked at index 2 instead of 0.
        ScanRecordParser scanRecordParser = new ScanRecordParser(manu);
        byte[] currentM = scanRecordParser.getManufacturerData();
        BleLog.d(TAG, "scan manufacturer：" + HexUtils.toHexString(currentM));
        return !(currentM == null || currentM.length < 3)
                && (currentM[2] == 0x14);

    }



    /**
     * 解析广播中服务数据
     *
     * @param serviceData
     *            service data from adv
     * @param entity
     *            AdvEntity
     *这里需要解析serviceData，解析出序号、步长和5组温度数据（每组3字节），然后把他们存放在entity里的temperatures里（通过Add函数）
     * @return boolean
     *         status
     * */
    private static boolean parseServiceData(byte[] serviceData, AdvEntityV20 entity) {
        // 22 bytes cover the UUID (0-1), the order index (2-5), the step (6) and five 3-byte
        // groups ending at byte 21. Longer input is accepted and its tail is ignored.
        boolean s = (serviceData != null && serviceData.length >= 22);
        if (s) {
            entity.serviceUuid = new byte[2];
            System.arraycopy(serviceData, 0, entity.serviceUuid, 0, 2);
            // The order index is a little-endian 32-bit value, and the masks remove sign extension
            // from each byte. For example, bytes 0x64 0x00 0x00 0x00 give 100.
            int orderIndex = serviceData[2] & 0xFF;
            orderIndex |= (serviceData[3] << 8) & 0xFF00;
            orderIndex |= (serviceData[4] << 16) & 0xFF0000;
            orderIndex |= (serviceData[5] << 24) & 0xFF000000;
            // The step is signed, so 0xFE counts as -2 in the order arithmetic.
            byte step = serviceData[6];
            // 温度数据从第7字节开始，共5组，每组3字节
            for (int i = 5; i > 0; i--) {
                int index = i - 1;
                int orderNum = orderIndex - step * index;
                int tEncodeIndex = index * 3 + 7;
                byte extOneAndExtTwo = serviceData[tEncodeIndex];
                byte envAndObj = serviceData[tEncodeIndex + 1];
                byte extAndobjSign = serviceData[tEncodeIndex + 2];
                // A group whose three bytes are all zero produces no record.
                if (extOneAndExtTwo != 0 || envAndObj != 0 || extAndobjSign != 0) {
                    ConnectionRecord connectionRecord = parseTemperature(orderNum,
                            extOneAndExtTwo, envAndObj, extAndobjSign);

                    entity.temperatures.add(connectionRecord);

                }
            }
        } else {
            BleLog.e(TAG, "parse service data length error!!");
            return s;
        }
        return true;
    }


    /**
     * 解析温度数据
     *
     * @param orderNum
     *            序号
     * */
    private static ConnectionRecord parseTemperature(int orderNum, byte extOneAndExtTwo, byte envAndObj, byte extAndobjSign) {
        // Two 12-bit values are packed into three bytes. extOne is byte 0 plus the low nibble of
        // byte 1 as bits 8-11; extTwo is the high nibble of byte 1 plus byte 2 as bits 4-11. For
        // example, 0x2C, 0x51, 0x0A give extOne 0x12C = 300 and extTwo 0xA5 = 165.
        int extOne = (extOneAndExtTwo & 0xFF) | ((envAndObj << 8) & 0x0F00);
        int extTwo = (((((envAndObj & 0xFF) >> 4) | ((extAndobjSign << 4) & 0x0FF0)) & 0x0FFF));
        // Each value is offset by 500 and multiplied by 10, with extTwo passed first. The example
        // gives 6650 and 8000, and the possible range is 5000 to 45950.
        return new ConnectionRecord(orderNum, (extTwo + 500) * 10,
                (extOne + 500) * 10);
    }



    /**
     * Returns the live list, not a copy, so changes made by the caller show up in this entity.
     */
    public List<ConnectionRecord> getTemperatures() {
        return temperatures;
    }


    /**
     * Payload byte 0, which is 0x14 for data that passes the isV20 checks. It is -1 when the
     * payload was rejected.
     */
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
