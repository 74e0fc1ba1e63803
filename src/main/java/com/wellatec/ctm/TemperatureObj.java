package com.wellatec.ctm;

/**
 * Filled by the native getRawData: the raw sample the algorithm last took (time in s, t1/t2 in
 * thousandths of a degree).
 */
public class TemperatureObj {
    public long t1;
    public long t2;
    public long time;
}
