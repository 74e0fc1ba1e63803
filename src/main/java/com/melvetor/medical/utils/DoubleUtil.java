/*
 * Runs arithmetic on doubles through BigDecimal.valueOf, so each operand is taken from its
 * shortest decimal string, and converts each result back to a boxed Double.
 */
package com.melvetor.medical.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的加减乘除运算（double 经 BigDecimal 计算，避免 0.1 + 0.2 = 0.30000000000000004）
 */
public class DoubleUtil {

    public static Double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static Double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    public static Double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * 除法，结果保留 scale 位小数（四舍五入）
     */
    public static Double divide(double v1, double v2, int scale) {
        // Throws ArithmeticException when v2 is 0. For example, divide(10, 3, 2) gives 3.33.
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
