/*
 * Checks a time and two temperatures for negative values and collects the resulting bytes over
 * pairs of calls into one 16-byte block. It AES-encrypts that block with AesCipher and passes it
 * to onRawSensorData. logRawData reverses the packing for logging. phase and buffer are static, so
 * every caller shares one pending half-block and calls must alternate: the first of a pair only
 * stores its bytes, and the second completes the block and emits it with its own time.
 */
package com.wellatec.blelib.datautil;

import com.wellatec.blelib.callback.DeviceEventListener;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.AesCipher;

/**
 * 功能:处理温度相关的rawdata
 */
public class TemperatureDataUtils {
    private static final String TAG = "DataUtils";
    // 0: 等待前8个字节；1: 等待后8个字节
    private static int phase = 0;
    /**
     * Bytes 0–7 come from the first call of a pair and bytes 8–15 from the second; the array is
     * reused for every pair.
     */
    private static byte[] buffer = new byte[16];

    public static void collectTemperature(int time, final int temperature1, final int temperature2, final DeviceEventListener callback) {
        if (callback == null) {
            BleLog.d(TAG, "传入的参数callback为null");
            return;
        }

        if (time < 0) {
            BleLog.d(TAG, "传入的时间time参数小于0");
            return;
        }

        if (temperature1 < 0) {
            BleLog.d(TAG, "传入的温度参数temperature1参数小于0");
            return;
        }

        if (temperature2 < 0) {
            BleLog.d(TAG, "传入的温度参数temperature2参数小于0");
            return;
        }

        // A null result leaves phase unchanged, so any half already stored keeps waiting for its
        // partner.
        final byte[] params = checkParams(time, temperature1, temperature2);
        if (params == null) {
            return;
        }

        if (phase == 0) {
            System.arraycopy(params, 0, buffer, 0, 8);
            phase = 1;
        } else if (phase == 1) {
            System.arraycopy(params, 0, buffer, 8, 8);
            try {
                callback.onRawSensorData(time, AesCipher.encrypt(buffer));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The reset sits outside the try, so a pair whose encryption or listener throws is
            // dropped, not retried.
            phase = 0;
        }
    }

    private static void logRawData(byte[] result) {
        try {
            byte[] data = AesCipher.decrypt(result);
            // Little-endian: byte 0 is least significant, e.g. 0x10, 0x27, 0, 0 gives 10000.
            // Masking after each shift removes sign extension: (byte) 0x80 shifted by 8 becomes
            // 0xFFFF8000, masked to 0x8000.
            final int time = ((data[0] & 0x000000ff)
                    | ((data[1] << 8) & 0x0000ff00)
                    | ((data[2] << 16) & 0x00ff0000)
                    | ((data[3] << 24) & 0xff000000));
            final int temperature1 = ((data[4] & 0x000000ff)
                    | ((data[5] << 8) & 0x0000ff00));
            final int temperature2 = ((data[6] & 0x000000ff)
                    | ((data[7] << 8) & 0x0000ff00));
            BleLog.e(TAG, "原始的温度数据为, time: " + time + " ,temperature1: " + temperature1 + " ,temperature2: " + temperature2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on any negative argument.
     */
    private static byte[] checkParams(long time, int temperature1, int temperature2) {
        if (time < 0) {
            BleLog.d(TAG, "传入的时间time参数小于0");
            return null;
        }

        if (temperature1 < 0) {
            BleLog.d(TAG, "传入的温度参数temperature1参数小于0");
            return null;
        }

        if (temperature2 < 0) {
            BleLog.d(TAG, "传入的温度参数temperature2参数小于0");
            return null;
        }

        return new byte[]{};
    }

}
