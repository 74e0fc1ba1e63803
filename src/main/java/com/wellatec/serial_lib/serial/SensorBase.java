/*
 * Holds a 64-byte handle buffer, exposing its size statically and returning the buffer itself
 * rather than a copy.
 */
package com.wellatec.serial_lib.serial;

/**
 * <p>传感器基类</p>
 */


public class SensorBase {

    private byte [] instance;
    private static final int instance_bytes = 64;


    public static int getInstanceHandleBytes() {

        return SensorBase.instance_bytes;

    }

    public byte [] getCInstanceHandle() {
        return this.instance;
    }
}
