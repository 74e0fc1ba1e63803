package com.wellatec.blelib.util;

/**
 * CRC-16 of the packets and blocks exchanged with the devices: polynomial 0x1021, start value
 * 0xFFFF, no reflection, no final XOR. The result is 0..0xFFFF.
 */
public class CrcUtil {

    /**
     * CRC over the first length bytes of data.
     */
    public static int calculate(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc = (((crc >> 8) & 0xFF) | (crc << 8)) & 0xFFFF;
            crc ^= data[i] & 0xFF;
            crc ^= (crc & 0xFF) >> 4;
            crc ^= (crc << 12) & 0xFFFF;
            crc ^= ((crc & 0xFF) << 5) & 0xFFFF;
        }
        return crc & 0xFFFF;
    }

    public static int calculateCrc(byte[] data, int length) {
        return calculate(data, length);
    }

    public static int computeCrc(byte[] data, int length) {
        return calculate(data, length);
    }
}
