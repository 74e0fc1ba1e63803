package com.wellatec.blelib.util;

/**
 * Byte helpers; multi-byte values are little endian (byte 0 is the least significant).
 */
public class ByteUtils {

    /**
     * Byte index of value, e.g. getByteAt(0x1234, 1) gives 0x12.
     */
    public static byte getByteAt(long value, int index) {
        return (byte) ((value >> (8 * index)) & 0xFF);
    }

    public static byte getByte(int value, int index) {
        return (byte) ((value >> (8 * index)) & 0xFF);
    }

    /**
     * low is the first byte, e.g. 0x34, 0x12 gives 0x1234.
     */
    public static int combineTwoBytes(byte low, byte high) {
        return (low & 0xFF) | ((high & 0xFF) << 8);
    }

    public static int toUnsignedInt(byte value) {
        return value & 0xFF;
    }

    public static byte[] intToBytes(int value) {
        return new byte[]{getByte(value, 0), getByte(value, 1), getByte(value, 2), getByte(value, 3)};
    }
}
