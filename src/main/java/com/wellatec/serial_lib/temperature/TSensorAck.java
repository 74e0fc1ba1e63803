package com.wellatec.serial_lib.temperature;

/**
 * Ack of a TSensor command, filled by tsensor_get_ack.
 */
public class TSensorAck {
    public int cmd;
    public int error;
}
