/*
 * Marker data for one family member's position, built through the constructor, with device status
 * and battery added later by setters.
 */
package com.melvetor.medical.bean;

/**
 * 地图标记上的家人位置, type 1手机 2手表
 */
public class FenceFamilyLocationBean {

    private int type;
    private String name;
    private String phone;
    private String address;
    private long locationTime;
    private int deviceStatus;
    /**
     * An int, while AllMarkerBean.Location keeps battery as a String.
     */
    private int batteryPercent;

    /**
     * deviceStatus and batteryPercent are left out, so they read 0 until set; a phone marker (type
     * 1) that never sets them reports battery 0, the same as a flat watch.
     */
    public FenceFamilyLocationBean(int type, String name, String phone, String address, long locationTime) {
        this.type = type;
        this.name = name;
        this.phone = phone;
        this.address = address;
        this.locationTime = locationTime;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public long getLocationTime() {
        return locationTime;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getBatteryPercent() {
        return batteryPercent;
    }

    public void setBatteryPercent(int batteryPercent) {
        this.batteryPercent = batteryPercent;
    }
}
