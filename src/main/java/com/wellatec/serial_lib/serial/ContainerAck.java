package com.wellatec.serial_lib.serial;

/**
 * Container ack, filled by container_get_ack.
 */
public class ContainerAck {
    public int cmd;
    public int error;
}
