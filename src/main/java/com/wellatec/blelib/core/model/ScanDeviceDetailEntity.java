/*
 * Extends a scan result with details kept only here (MAC address, signal strength, OEM ID, pairing
 * UUID, name and an enabled flag), and adds setters for the ID, serial number and type fields that
 * ScanDeviceEntity holds.
 */
package com.wellatec.blelib.core.model;

public class ScanDeviceDetailEntity extends ScanDeviceEntity {

    /**
     * Starts false and changes only through setEnabled.
     */
    private boolean enabled = false;

    private String deviceMac;
    /**
     * rssi and oemId are boxed, so their getters return null until the matching int setter runs
     * and auto-boxes the value.
     */
    private Integer rssi;
    private Integer oemId;
    private String pairingUuid;
    private String deviceName;


    public void setOemId(int oemId) {
        this.oemId = oemId;
    }

    /**
     * Writes the package-private deviceID of the parent directly, which compiles because both
     * classes share a package.
     */
    public void setDeviceId(String deviceId) {
        this.deviceID = deviceId;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setRssi(int RSSI) {
        this.rssi = RSSI;
    }

    public void setDeviceSn(String deviceSN) {
        this.deviceSN = deviceSN;
    }

    public String getPairingUuid() {
        return pairingUuid;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public Integer getOemId() {
        return oemId;
    }

    public void setPairingUuid(String pairingUuid) {
        this.pairingUuid = pairingUuid;
    }

    public Integer getRssi() {
        return rssi;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    @Override
    public String toString() {
        // Uses the parent's ScanDeviceEntity prefix instead of this class's name and leaves out
        // the enabled flag; an unset rssi or oemId prints as null.
        return "ScanDeviceEntity{" +
                "deviceID='" + deviceID + '\'' +
                ", deviceSN='" + deviceSN + '\'' +
                ", deviceMAC='" + deviceMac + '\'' +
                ", pairingUUID='" + pairingUuid + '\'' +
                ", OEMID=" + oemId +
                ", RSSI=" + rssi +
                ", deviceName='" + deviceName + '\'' +
                ", deviceType=" + deviceType +
                '}';
    }


}
