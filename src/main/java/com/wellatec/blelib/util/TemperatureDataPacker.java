package com.wellatec.blelib.util;

import com.wellatec.blelib.core.conn.delegate.ExtendedConnectCallback;
import com.wellatec.blelib.core.device.ExtendedDeviceCallback;
import com.wellatec.blelib.log.BleLog;

/**
 * 功能:处理温度相关的rawdata
 * Per-device version of TemperatureDataUtils.collectTemperature: each sample is packed into 8
 * bytes [time u32 LE][t1 u16 LE][t2 u16 LE]; every second sample the 16 bytes are encrypted and
 * handed to the callback together with the time of that sample.
 */
public class TemperatureDataPacker {
    private static final String TAG = "DataPacker";
    // 0: 等待前8个字节；1: 等待后8个字节
    private int phase = 0;
    private final byte[] buffer = new byte[16];

    public void feedTemperature(String sn, int time, int t1, int t2, ExtendedDeviceCallback callback) {
        if (callback == null) {
            BleLog.d(TAG, "传入的参数callback为null");
            return;
        }
        byte[] packet = feed(time, t1, t2);
        if (packet != null) {
            callback.onDataReceived(sn, time, packet);
        }
    }

    public void feedTemperature(String sn, int time, int t1, int t2, ExtendedConnectCallback callback) {
        if (callback == null) {
            BleLog.d(TAG, "传入的参数callback为null");
            return;
        }
        byte[] packet = feed(time, t1, t2);
        if (packet != null) {
            callback.onRawDataReceived(sn, time, packet);
        }
    }

    /**
     * Returns the encrypted pair once two samples are in, otherwise null.
     */
    private synchronized byte[] feed(int time, int t1, int t2) {
        if (time < 0 || t1 < 0 || t2 < 0) {
            BleLog.d(TAG, "传入的参数小于0, time: " + time + " ,t1: " + t1 + " ,t2: " + t2);
            return null;
        }
        int offset = phase == 0 ? 0 : 8;
        buffer[offset] = ByteUtils.getByteAt(time, 0);
        buffer[offset + 1] = ByteUtils.getByteAt(time, 1);
        buffer[offset + 2] = ByteUtils.getByteAt(time, 2);
        buffer[offset + 3] = ByteUtils.getByteAt(time, 3);
        buffer[offset + 4] = ByteUtils.getByteAt(t1, 0);
        buffer[offset + 5] = ByteUtils.getByteAt(t1, 1);
        buffer[offset + 6] = ByteUtils.getByteAt(t2, 0);
        buffer[offset + 7] = ByteUtils.getByteAt(t2, 1);
        if (phase == 0) {
            phase = 1;
            return null;
        }
        phase = 0;
        try {
            return AesCipher.encrypt(buffer.clone());
        } catch (Exception e) {
            BleLog.d(TAG, "encrypt failed: " + e);
            return null;
        }
    }
}
