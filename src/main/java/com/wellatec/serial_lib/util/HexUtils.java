/*
 * Formats bytes as uppercase hex, two digits per byte with no separator, and turns a byte range
 * into a String one char per byte.
 */
package com.wellatec.serial_lib.util;

/**
 * 16进制转换工具
 */

public class HexUtils {
    /**
     * Returns null if rawBytes is null or count exceeds its length, and "" for count 0. Example:
     * {0x0A, (byte)0xFF} with count 2 gives "0AFF".
     */
    public static String hexOfFirst(int count, byte[] rawBytes) {
        if (rawBytes != null) {
            if (count <= rawBytes.length) {
                String dataSoFar = "";
                for (int i=0; i < count; i++) {
                    dataSoFar += String.format("%02X", rawBytes[i]);
                }
                return dataSoFar;
            }
        }
        return null;
    }

    public static String toHex(byte[] rawBytes) {
        if (rawBytes != null) {
            String dataSoFar = "";
            int byteCount = rawBytes.length;
            for (int i=0; i < byteCount; i++) {
                dataSoFar += String.format("%02X", rawBytes[i]);
            }
            return dataSoFar;
        }
        return null;
    }

    public static String toAsciiString(byte[] bytes, int offset, int length) {
        StringBuilder builder = new StringBuilder();
        for (int i=0; i < length; i++) {
            // The cast sign-extends, so bytes 0x80 to 0xFF become chars U+FF80 to U+FFFF; an
            // offset plus length past the array end throws.
            builder.append((char)bytes[offset + i]);
        }
        return builder.toString();
    }
}
