/*
 * Holds one raw debug log byte array, null until filled, which toString prints as hex.
 */
package com.wellatec.serial_lib.temperature;

import com.wellatec.serial_lib.util.HexUtils;

// Debug log 信息
public class TSensorLog
{
    public byte[] log=null;

    @Override
    public String toString() {
        return "TSensorLog{" +
                "log=" + HexUtils.toHex(log) +
                '}';
    }
}
