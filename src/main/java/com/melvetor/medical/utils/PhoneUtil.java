/*
 * Masks phone numbers for display.
 */
package com.melvetor.medical.utils;

import android.text.TextUtils;

/**
 * 手机号工具
 */
public class PhoneUtil {

    /**
     * 手机号脱敏：保留前3位和后4位，例如 13812345678 显示为 138****5678
     */
    public static String desensitizedPhoneNumber(String phoneNumber) {
        // Shorter inputs are returned unchanged; longer ones always get exactly four stars,
        // whatever their length.
        if (TextUtils.isEmpty(phoneNumber) || phoneNumber.length() < 7) {
            return phoneNumber;
        }
        return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(phoneNumber.length() - 4);
    }
}
