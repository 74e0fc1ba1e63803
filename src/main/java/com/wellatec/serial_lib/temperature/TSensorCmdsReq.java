package com.wellatec.serial_lib.temperature;

/**
 * Runtime commands passed to tsensor_pack_runtime_cmds_set.
 */
public class TSensorCmdsReq {
    public int power;
    public boolean has_power;
}
