/*
 * Encrypts strings with a single DES cipher, built once from a key string, and returns lowercase
 * hex. The key's UTF-8 bytes are cut or zero-padded to 8 bytes. Input text is UTF-8 encoded and
 * padded with PKCS5 before encryption.
 */
package com.melvetor.medical.utils;

import java.nio.charset.StandardCharsets;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES 加密，结果为小写16进制字符串
 */
public class DesUtils {

    private final Cipher encryptCipher;

    /**
     * @param strKey 密钥，取前8个字节，不足8个字节补0
     */
    public DesUtils(String strKey) throws Exception {
        Key key = getKey(strKey.getBytes(StandardCharsets.UTF_8));
        encryptCipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // The cipher exists in encrypt mode only and is reused by every encrypt call. A Cipher
        // keeps state, so one instance should not be shared across threads at once.
        encryptCipher.init(Cipher.ENCRYPT_MODE, key);
    }

    public String encrypt(String strIn) throws Exception {
        byte[] bytes = encryptCipher.doFinal(strIn.getBytes(StandardCharsets.UTF_8));
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xFF stops negative bytes from sign-extending, so byte -1 becomes "ff".
            // Each byte yields exactly two characters.
            builder.append(String.format("%02x", b & 0xFF));
        }
        return builder.toString();
    }

    private Key getKey(byte[] keyBytes) {
        byte[] key = new byte[8];
        // Only the first 8 key bytes are used, so keys that share those bytes encrypt identically.
        System.arraycopy(keyBytes, 0, key, 0, Math.min(keyBytes.length, key.length));
        return new SecretKeySpec(key, "DES");
    }
}
