package com.wellatec.serial_lib.serial;

/**
 * <p>容器基类</p>
 * The native handle of the container is kept here; ComponentManager reads it when the
 * container is registered.
 */


public abstract class ContainerBase {

    byte [] instance;

    public abstract int container_get_ack(StreamInfoObj streamInfo, ContainerAck container_ack);

    public abstract byte[] container_pack_auth_req(long orgId, AuthReqObj container_auth_req, LongObj length);
}
