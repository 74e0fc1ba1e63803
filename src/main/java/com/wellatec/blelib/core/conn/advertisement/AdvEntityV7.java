/*
 * Decodes a temperature advertisement into a list of timed records. The ScanRecordParser overload
 * of parseRecord requires flags, a 22-byte service block, service UUID bytes and a 29-byte
 * manufacturer block, and it rejects sample counts that exceed the space; any failure returns
 * null. It then reads a step, a base time and the sample counts, rebuilds each sample's time from
 * its slot, and turns each packed 3-byte sample into a record through parseTemperature.
 * Service-block samples are added first, then manufacturer samples.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.bluetooth.le.ScanRecord;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 实时温度广播包实体
 */
class AdvEntityV7 {

    private static final String TAG = "AdvEntity_V7";
    private static final int UNIQUE_ID_LENGTH = 4; //唯一的uniqueID

    /**
     * 广播数据(Service Data) 23 bytes
     */
    private static final int SERVICE_DATA_LENGTH = 23;

    /**
     * 广播数据(Manufacture Data) 30 bytes
     */
    private static final int MANUFACTURE_DATA_LENGTH = 30;

    private AdvEntityV7() {
    }

    /**
     * @param record 广播参数信息体
     * @return 具体的实体信息
     */
    static AdvEntityV7 parseRecord(ScanRecord record) {
        return null;
    }

    /**
     * @param record 广播参数信息体
     * @return 具体的实体信息
     */
    static AdvEntityV7 parseRecord(ScanRecordParser record) {
        if (record == null) {
            BleLog.e(TAG, "传入的广播参数信息为null");
            return null;
        }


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
        if (serviceData.length != SERVICE_DATA_LENGTH - 1) {
            BleLog.e(TAG, "解析后的服务数据长度不是: " + SERVICE_DATA_LENGTH);
            return null;
        }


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

        // 厂商数据由：广播类型、uniqueID、温度时间间隔、时间、温度个数和实时温度组成
        if (manufacturerData.length != MANUFACTURE_DATA_LENGTH - 1) {
            BleLog.e(TAG, "解析后的厂商数据长度不是: " + MANUFACTURE_DATA_LENGTH);
            return null;
        }

        byte type = manufacturerData[0];
        byte[] uniqueId = new byte[UNIQUE_ID_LENGTH];
        System.arraycopy(manufacturerData, 1, uniqueId, 0, uniqueId.length);

        // The 24 bytes after the type and the 4-byte id hold: [0] the step between samples, [1..4]
        // the base time low byte first, [5] the sample count, and [6..23] up to six 3-byte
        // samples.
        byte[] advTemperature = new byte[manufacturerData.length - 1 - uniqueId.length];
        System.arraycopy(manufacturerData, 1 + uniqueId.length, advTemperature, 0, advTemperature.length);

        //数据封装
        AdvEntityV7 advEntityV7 = new AdvEntityV7();
        advEntityV7.advType = type;
        advEntityV7.uniqueId = uniqueId;
        advEntityV7.serviceUuid = serviceUuid;

        byte serviceTemperatureNum = serviceData[0];

        byte advTemperatureNum = advTemperature[5];

        // Counts are bounded by space: (22 - 1) / 3 = 7 service samples and (24 - 6) / 3 = 6
        // manufacturer samples. A count byte of 0x80 or more is negative, passes these checks, and
        // makes its loop run zero times.
        if (serviceTemperatureNum > (serviceData.length - 1) / 3) {
            BleLog.e(TAG, "服务数据中的温度个数超出范围: " + serviceTemperatureNum);
            return null;
        }
        if (advTemperatureNum > (advTemperature.length - 6) / 3) {
            BleLog.e(TAG, "厂商数据中的温度个数超出范围: " + advTemperatureNum);
            return null;
        }

        //连续打包的温度之间的时间间隔
        int temperatureGradient = advTemperature[0];

        //目前时间
        int advTemperatureTimeInterval = (advTemperature[4] << 24) & 0xff000000
                | (advTemperature[3] << 16) & 0x00ff0000
                | (advTemperature[2] << 8) & 0x0000ff00
                | (advTemperature[1]) & 0x000000ff;

        //服务数据（多个）
        int serviceDataTimeStart = advTemperatureTimeInterval - advTemperatureNum * temperatureGradient;

        // Slots are walked from the highest index down, so with a positive step the times rise
        // along the list. With base time 1000, step 10, two manufacturer samples and three service
        // samples, the start is 1000 - 2 * 10 = 980. The service times are then 960, 970 and 980,
        // and the manufacturer times are 990 and 1000.
        for (int i = serviceTemperatureNum; i > 0; i--) {
            ConnectionRecord temperature = parseTemperature(serviceDataTimeStart - temperatureGradient * (i - 1),
                    serviceData[(i - 1) * 3 + 1],
                    serviceData[(i - 1) * 3 + 2],
                    serviceData[(i - 1) * 3 + 3]);
            advEntityV7.temperatures.add(temperature);
        }

        //厂商数据中的温度
        for (int i = advTemperatureNum; i > 0; i--) {
            ConnectionRecord temperature = parseTemperature(advTemperatureTimeInterval - temperatureGradient * (i - 1),
                    advTemperature[(i - 1) * 3 + 6],
                    advTemperature[(i - 1) * 3 + 7],
                    advTemperature[(i - 1) * 3 + 8]);
            advEntityV7.temperatures.add(temperature);
        }

        return advEntityV7;
    }

    /**
     * Three bytes pack two 12-bit values: main takes rowT3 as its upper 8 bits plus rowT2's high
     * nibble, and aux takes rowT2's low nibble above rowT1. Each is offset by 500 and scaled by
     * 10. For 0x34, 0x12, 0xAB, main 0xAB1 = 2737 gives 32370, and aux 0x234 = 564 gives 10640.
     */
    private static ConnectionRecord parseTemperature(int timeInterval, byte rowT1, byte rowT2, byte rowT3) {
        int mainTemperature = (((rowT3 << 4) & 0xff0 | ((rowT2 & 0xff) >> 4)) & 0xfff);//main_temp

        //计算修正十位
        mainTemperature = (mainTemperature + 500) * 10;
        int auxTemperature = ((rowT1 & 0xff) | ((rowT2 << 8) & 0xf00));//aux_temp
        auxTemperature = (auxTemperature + 500) * 10;

        ConnectionRecord connectionRecord = new ConnectionRecord(timeInterval, mainTemperature, auxTemperature);
        return connectionRecord;
    }


    /**
     * 数组，温度对象(服务温度 + 广播温度)
     */
    private List<ConnectionRecord> temperatures = new ArrayList<>();

    /**
     * Returns the live list, in the order built by parseRecord.
     */
    public List<ConnectionRecord> getTemperatures() {
        return temperatures;
    }

    public int getAdvType() {
        return advType;
    }

    /**
     * Returns the stored array itself.
     */
    public byte[] getUniqueId() {
        return uniqueId;
    }

    /**
     * 广播类型
     */
    private int advType = -1;

    /**
     * 扫描的服务号 uuid
     */
    private String serviceUuid;
    /**
     * 唯一的uniqueID
     */
    private byte[] uniqueId;


    @Override
    public String toString() {
        return "AdvEntity_V7{" +
                "temperatures=" + temperatures +
                ", serviceUUID='" + serviceUuid + '\'' +
                ", advType=" + advType +
                ", uniqueID=" + Arrays.toString(uniqueId) +
                '}';
    }
}
