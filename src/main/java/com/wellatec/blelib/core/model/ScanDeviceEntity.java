/*
 * Base scan result carrying a device ID, serial number and type; it has only getters, so the
 * fields are set by subclasses or same-package code such as ScanDeviceDetailEntity.
 */
package com.wellatec.blelib.core.model;

public class ScanDeviceEntity {
    String deviceID;
    String deviceSN;
    protected int deviceType;

    public String getDeviceID() {
        return deviceID;
    }

    public String getDeviceSN() {
        return deviceSN;
    }

    public int getDeviceType() {
        return deviceType;
    }

    @Override
    public String toString() {
        return "ScanDeviceEntity{" +
                "deviceID='" + deviceID + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", deviceType=" + deviceType +
                '}';
    }
}
