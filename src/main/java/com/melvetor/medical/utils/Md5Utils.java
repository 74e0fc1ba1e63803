/*
 * Returns the lowercase hex MD5 of a string as a StringBuilder, or null for a null or empty
 * string.
 */
package com.melvetor.medical.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /**
     * 获取MD5加密的数据
     */
    public static StringBuilder getMd5Data(String content) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // The digest covers the string's bytes in the platform default charset.
        try {
            //根据MD5算法生成MessageDigest对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            //使用指定的字节更新摘要
            byte[] digest = md.digest(content.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                int i = b & 0xff;//获取字节的低八位有效值
                String hexString = Integer.toHexString(i);  //将整数转化为16进制
                // Each byte becomes two hex digits: 0x0a gives "a", padded to "0a", so the result
                // is always 32 characters.
                if (hexString.length() < 2) {
                    hexString = "0" + hexString;//补0
                }
                sb.append(hexString);
            }
            return sb;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
