package com.wellatec.serial_lib.serial;

/**
 * Header of a received stream, filled by the native getters: seq matches the request's seq,
 * dir_type 2 marks a push from the device.
 */
public class StreamInfoObj {
    public long seq;
    public long dir_type;
}
