/*
 * Mutable holder for a device's version strings, identity, OEM id, battery level and charging
 * value, handed to listeners through DfuCallback; toString renders every field for log output.
 */
package com.wellatec.blelib.dfu.model;

/**
 * 设备信息
 */
public class DeviceInfo {
    public String hardwareRev;
    public String firmwareRev;
    public String bootloaderVersion; //bootloader version
    public String manufacturerName;  // manufacturer name
    public String modelNumber;
    public String serialNumber;
    public String sdRev;
    public String userAppRev;
    public int oemId;
    /**
     * battery and charging are boxed so they can stay null, which toString then prints as the text
     * null.
     */
    public Integer battery;
    public Integer charging;

    @Override
    public String toString() {
        return "RVMDeviceInfoDataObject{" +
                "SN='" + serialNumber + '\'' +
                ", firmwareRev='" + firmwareRev + '\'' +
                ", hardwareRev='" + hardwareRev + '\'' +
                ", bootloaderVersion='" + bootloaderVersion + '\'' +
                ", userAppRev='" + userAppRev + '\'' +
                ", SDRev='" + sdRev + '\'' +
                ", modelNumber='" + modelNumber + '\'' +
                ", manufacturerName='" + manufacturerName + '\'' +
                ", OEMID=" + oemId +
                ", battery=" + battery +
                ", isCharge=" + charging +
                '}';
    }
}
