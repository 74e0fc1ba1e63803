package com.wellatec.serial_lib.serial;

/**
 * Container auth response, filled by container_get_auth_resp.
 */
public class AuthRespObj {
    public long old_time;
    public long timeout;
}
