package com.wellatec.serial_lib.serial;

/**
 * Container auth request; time is in seconds.
 */
public class AuthReqObj {
    public long time;
}
