package com.wellatec.serial_lib.temperature;

/**
 * Filled by tsensor_get_realtime_temperature. t1/t2 in thousandths of a degree, timeStamp in
 * seconds, batteryLevel: bit 7 charging, bits 0-6 level.
 */
public class TSensorRealTimeTemperature {
    public long seq;
    public long dir_type;
    public long timeStamp;
    public long t1;
    public long t2;
    public int batteryLevel;
}
