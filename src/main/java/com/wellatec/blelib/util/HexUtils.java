package com.wellatec.blelib.util;

/**
 * 16进制转换工具
 * Bytes print as upper-case two-digit hex without separators, e.g. 0A FF gives "0AFF".
 * A null array gives "null", so the helpers can be used in log lines directly.
 */
public class HexUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] data) {
        if (data == null) {
            return "null";
        }
        return toHexString(data, 0, data.length);
    }

    /**
     * length bytes from offset; the range must lie inside data.
     */
    public static String toHexString(byte[] data, int offset, int length) {
        if (data == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder(length * 2);
        for (int i = offset; i < offset + length; i++) {
            builder.append(HEX_DIGITS[(data[i] >> 4) & 0x0F]);
            builder.append(HEX_DIGITS[data[i] & 0x0F]);
        }
        return builder.toString();
    }

    /**
     * Same text as toHexString(data, offset, length); serial numbers are read this way.
     */
    public static String rangeToString(byte[] data, int offset, int length) {
        return toHexString(data, offset, length);
    }

    public static String bytesToHex(byte[] data) {
        return toHexString(data);
    }

    public static String toHex(byte[] data) {
        return toHexString(data);
    }
}
