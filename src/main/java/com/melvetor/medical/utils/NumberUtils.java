/*
 * Turns numbers into text, or back into numbers, through a DecimalFormat pattern, returning "" or
 * 0 for null input.
 */
package com.melvetor.medical.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {

    //四舍五入
    public static String formatNumber(double number) {
        // Formats in the default locale; for example, 3.14159 gives "3.14".
        return String.format("%.2f", number);
    }
    /**
     *
     * @Title: formatNumber
     * @Description: 字符串格式化
     * @param number
     * @param  format
     * @return String    返回类型
     */
    public static String formatNumber(Object number, String format) {
        if (null != number) {
            // Rounding here is DecimalFormat's default HALF_EVEN: 2.5 with pattern "0" gives "2".
            DecimalFormat df = new DecimalFormat(format);
            return df.format(number);
        } else {
            return "";
        }
    }
    public static int formatNumberReturnInteger(Object number, String format) {
        if (null != number) {
            // The pattern must yield a plain integer string; "0.00" gives text such as "3.14",
            // which Integer.valueOf rejects with NumberFormatException.
            return  Integer.valueOf(formatNumber(number,format));
        } else {
            return 0;
        }
    }
    public static double formatNumberReturnDouble(Object number, String format) {
        if (null != number) {
            DecimalFormat df = new DecimalFormat(format);
            // HALF_UP makes 2.5 with pattern "0" give 3.0, where formatNumber(Object, String)
            // gives "2".
            df.setRoundingMode(RoundingMode.HALF_UP);
            return  Double.valueOf(df.format(number));
        } else {
            return 0;
        }
    }
}
