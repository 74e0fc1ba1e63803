/*
 * Converts between byte arrays and hex text, and parses numbers in a given radix.
 */
package com.melvetor.medical.utils;

import com.wellatec.serial_lib.util.HexUtils;

/**
 * 16进制字符串与字节数组互转
 */
public class Hex {

    /**
     * 字节数组转大写16进制字符串（无分隔），例如 {0x0A, (byte) 0xFF} 为 "0AFF"
     */
    public static String byte2HexStr(byte[] bytes) {
        return HexUtils.toHex(bytes);
    }

    /**
     * 16进制字符串转字节数组，每两个字符一个字节，例如 "0AFF" 为 {0x0A, (byte) 0xFF}
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.isEmpty()) {
            return null;
        }
        // Upper-casing does not change parsing, since parseInt with radix 16 accepts both cases.
        hexString = hexString.toUpperCase();
        // Integer division drops an odd last character, so "ABC" gives {0xAB}; a non-hex pair
        // throws NumberFormatException.
        int length = hexString.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexString.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    /**
     * 按 radix 进制解析，例如 ("0078", 16) 为 120
     */
    public static long parseLong(String s, int radix) {
        // Throws NumberFormatException for text that is not valid in the radix.
        return Long.parseLong(s, radix);
    }
}
