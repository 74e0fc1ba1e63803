package com.wellatec.serial_lib.serial;

/**
 * Out-parameter holder: native code writes packed lengths and stream results into value.
 */
public class LongObj {
    public long value;
}
