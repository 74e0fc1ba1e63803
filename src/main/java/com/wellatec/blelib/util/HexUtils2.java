package com.wellatec.blelib.util;

/**
 * User UUID conversions: 16 bytes print as an upper-case UUID string
 * (8-4-4-4-12, e.g. FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF); other lengths print as plain hex.
 * parseHex accepts either form, in any letter case.
 */
public class HexUtils2 {

    public static String toHexString(byte[] data) {
        if (data == null) {
            return null;
        }
        String hex = HexUtils.toHexString(data);
        if (data.length != 16) {
            return hex;
        }
        return hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16)
                + "-" + hex.substring(16, 20) + "-" + hex.substring(20);
    }

    /**
     * Dashes are skipped; every other character must be a hex digit, two per byte.
     */
    public static byte[] parseHex(String hex) {
        if (hex == null) {
            return null;
        }
        String digits = hex.replace("-", "");
        if (digits.length() % 2 != 0) {
            throw new IllegalArgumentException("odd number of hex digits: " + hex);
        }
        byte[] result = new byte[digits.length() / 2];
        for (int i = 0; i < result.length; i++) {
            int high = Character.digit(digits.charAt(2 * i), 16);
            int low = Character.digit(digits.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("not a hex string: " + hex);
            }
            result[i] = (byte) ((high << 4) | low);
        }
        return result;
    }
}
