package com.wellatec.ctm;

/**
 * Out-parameter holder: the native algorithm writes the result into value.
 */
public class LongObj {
    public long value;
}
