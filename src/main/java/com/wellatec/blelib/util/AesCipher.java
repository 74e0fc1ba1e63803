package com.wellatec.blelib.util;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, no padding) over whole 16-byte blocks of raw sensor data.
 * The key is not part of these sources and stays blank here, so both calls throw until it is
 * supplied.
 */
public class AesCipher {

    private static final String TRANSFORMATION = "AES/ECB/NoPadding";
    private static final String KEY = "";

    public static byte[] encrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
        return cipher.doFinal(data);
    }

    public static byte[] decrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes("UTF-8"), "AES"));
        return cipher.doFinal(data);
    }
}
