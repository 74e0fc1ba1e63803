/*
 * Holds device information read from a sub-device: the inherited standard fields plus an OEM ID, a
 * software version and a bootloader version, filled through setters and read back through getters.
 */
package com.wellatec.blelib.core.model;

/**
 * 硬件中的软件版本以及BootLoader版本
 */

public class DeviceInfoPrivateEntity extends DeviceInfoEntity{

    /**
     * PrivateChar
     * oemID: 子设备的oemID
     */
    private int oemId;
    /**
     * 软件版本
     */
    private String softwareVersion;
    /**
     * BootLoader版本
     */
    private String bootloaderVersion;

    public String getBootloaderVersion() {
        return bootloaderVersion;
    }

    public void setOemId(int oemId) {
        this.oemId = oemId;
    }

    public void setBootloaderVersion(String bootloaderVersion) {
        this.bootloaderVersion = bootloaderVersion;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public int getOemId() {
        return oemId;
    }

    @Override
    public String toString() {
        // Lists the three fields declared here first, then the inherited fields, which are read
        // directly from DeviceInfoEntity; unset strings print as null and an unset oemId prints as
        // 0.
        return "DeviceInfoPrivateEntity{" +
                "softwareVersion='" + softwareVersion + '\'' +
                ", bootloaderVersion='" + bootloaderVersion + '\'' +
                ", oemID=" + oemId +
                ", manufacturerName='" + manufacturerName + '\'' +
                ", modelNumber='" + modelNumber + '\'' +
                ", serialNumber='" + serialNumber + '\'' +
                ", firmwareVersion='" + firmwareVersion + '\'' +
                ", hardwareVersion='" + hardwareVersion + '\'' +
                '}';
    }
}
