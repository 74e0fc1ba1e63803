/*
 * Holds five device description strings, set one by one and shown together only through toString;
 * there are no getters.
 */
package com.wellatec.blelib.core.model;

/**
 * 设备信息
 */
public class DeviceInfoEntity {

    protected String manufacturerName;
    protected String modelNumber;
    protected String serialNumber;
    protected String firmwareVersion;
    protected String hardwareVersion;

    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setHardwareVersion(String hardwareVersion) {
        this.hardwareVersion = hardwareVersion;
    }

    @Override
    public String toString() {
        // Each field is shown in single quotes; one never set shows as 'null'.
        return "DeviceInfoEntity{" +
                "manufacturerName='" + manufacturerName + '\'' +
                ", modelNumber='" + modelNumber + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                '}';
    }
}
