package com.wellatec.serial_lib.util;

import java.util.Formatter;

/**
 * Extracting one byte out of a multi-byte value, unsigning a byte value, and other byte-level operations.
 */
public class ByteOps {
    /**
     * Only Java semantics concerned, extracting the 0th byte from a is a & 255, the 1st is a >> 8 & 255, etc.
     * @param value source int, positive or negative.
     * @param which which of four bytes are to be extracted.
     * @return extracted byte at designated position.
     */
    public static byte extractIntByte(int value, int which) {
        // Java takes the shift count mod 32, so which should be 0 to 3; which 4 returns byte 0
        // again.
        return (byte)((value >> (8*which)) & 0xff);
    }

    /**
     * Only Java semantics concerned, extracting the 0th byte from a is a & 255, the 1st is a >> 8 & 255, etc.
     * @param value source long value, positive or negative.
     * @param which which of eight byte in long can be selected.
     * @return extracted byte value.
     */
    public static byte extractLongByte(long value, int which) {
        // For a long the shift is taken mod 64, so which should be 0 to 7.
        return (byte)((value >> (8*which)) & 0xff);
    }

    public static int toUnsigned(byte aByte) {
        // Masking removes sign extension, e.g. (byte)0xDA, which is -38, becomes 218.
        return aByte & 0xff;
    }

    public static int combine2Bytes(byte b0, byte b1) {
        int result = b0 & 0xff;
        // b0 is the low byte. The mask drops the sign bits b1 gains when promoted to int, so 0x34,
        // 0x12 gives 0x1234.
        result |= (b1 << 8) & 0xff00;
        return result;
    }

    public static int combine4Bytes(byte b0, byte b1, byte b2, byte b3) {
        int result = b0 & 0xff;
        result |= (b1 << 8) & 0xff00;
        result |= (b2 << 16) & 0xff0000;
        // The result is negative whenever b3 has its top bit set.
        result |= (b3 << 24) & 0xff000000;
        return result;
    }

    /**
     * Only the first size bytes are printed, with a colon between them and none after the last,
     * e.g. 0A:FF. If size is above raw.length, the loop throws.
     */
    private static String toColonHex(byte[] raw, int size) {
        StringBuilder builder = new StringBuilder(3 * raw.length);
        Formatter formatter = new Formatter(builder);
        for (int i=0; i < size; i++) {
            if (i < size - 1) {
                formatter.format("%02X:", raw[i]);
            } else {
                formatter.format("%02X", raw[i]);
            }
        }
        formatter.close();
        return builder.toString();
    }

    public static void printSample(String ... args) {
        byte a = (byte)0xda;
        System.out.println("a: " + a);

        int b = toUnsigned(a);
        System.out.println("b: " + b);

        // With a = -38 this prints b = 218 and c = 218 - 255 = -37.
        int c = b - 0xff;
        System.out.println("c: " + c);
    }
}
