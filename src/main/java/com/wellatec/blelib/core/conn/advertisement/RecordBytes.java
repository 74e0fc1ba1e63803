/*
 * Flattens one entry of an Android ScanRecord's manufacturer-data or service-data map into a
 * single byte array with its 16-bit key in front, low byte first. Manufacturer identifier 0xffff
 * is the exception and gets no prefix. Version parsers can then read fixed offsets from the
 * result. Only the first entry of each map is used.
 */
package com.wellatec.blelib.core.conn.advertisement;

import android.os.ParcelUuid;
import android.util.SparseArray;

import com.wellatec.blelib.log.BleLog;

import java.util.Map;

/**
 * <pre>
 * 把{@link android.bluetooth.le.ScanRecord}转为byte[]
 * </pre>
 */
class RecordBytes {

    private static final String TAG = "AdvUtils";

    /**
     * 从ScanResult中获取到OemId以及其它广播数据
     *
     * @param manufacturerData 厂商数据{@link android.bluetooth.le.ScanRecord#getManufacturerSpecificData()}
     *
     * @return 厂商数据
     */
    static byte[] fromManufacturerData(SparseArray<byte[]> manufacturerData) {
        if (manufacturerData == null || manufacturerData.size() == 0) {
            BleLog.d(TAG, "manufacture data is null");
            return null;
        }
        int key;
        // SparseArray keeps keys in ascending order, so index 0 is the smallest company identifier
        // present.
        key = manufacturerData.keyAt(0);

        byte[] value = manufacturerData.get(key);
        if (value == null) {
            BleLog.d(TAG, "getManufactureData: value is null");
            return null;
        }
        byte[] bytes; // 广播数据，包括key的完全数据
        // For example, key 0x1234 with value AA BB gives 34 12 AA BB, while key 0xffff gives just
        // AA BB.
        if (key != 0xffff) {
            final int keyLength = 2;
            bytes = new byte[value.length + keyLength];
            // 前两个字节为低位在前的key
            bytes[0] = (byte) ((key) & 0xff); // 低8位
            bytes[1] = (byte) ((key >> 8) & 0xff); // 高8位
            System.arraycopy(value, 0, bytes, 2, value.length);
        } else {
            bytes = new byte[value.length];
            System.arraycopy(value, 0, bytes, 0, value.length);
        }
        return bytes;
    }

    static byte[] fromServiceData(Map<ParcelUuid, byte[]> data) {
        if (data == null) {
            BleLog.e(TAG, "service data is null");
            return null;
        }
        ParcelUuid uuid = null;
        // An empty map leaves uuid null and the method returns null. With several entries, the
        // choice follows the map's iteration order.
        for (ParcelUuid key : data.keySet()) {
            uuid = key;
            break;
        }
        byte[] recordBytes = null;
        if (uuid != null) {
            // Bits 32..47 hold the 16-bit short form of a Bluetooth base UUID, so
            // 0000180f-0000-1000-8000-00805f9b34fb yields 0x180F.
            long shortUuid = uuid.getUuid().getMostSignificantBits() >> 32 & 0xFFFF;
            byte[] serviceBytes = data.get(uuid);
            recordBytes = new byte[serviceBytes.length + 2];
            recordBytes[0] = (byte) (shortUuid & 0xFF);
            recordBytes[1] = (byte) (shortUuid >> 8 & 0xFF);
            System.arraycopy(serviceBytes, 0, recordBytes, 2, serviceBytes.length);
        }
        return recordBytes;
    }


}
