/*
 * Holds a protocol id and a data id behind getters; no code in this class assigns them.
 */
package com.wellatec.serial_lib.serial;

/**
 * <p>容器传感器抽象类</p>
 */


public class ContainerSensorBase {

    private int protocolId;

    private int dataId;

    public  int getDataId() {

        return dataId;

    }

    public  int getProtocolId() {

        return protocolId;

    }
}
