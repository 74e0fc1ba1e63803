/*
 * Holds one location fix: longitude, latitude, a dataType code, a long location time and an index,
 * all set through the single constructor. Battery percent, online flag and formattedAddress are
 * set only later through setters. getBatteryPercent is the one accessor with logic.
 */
package com.melvetor.medical.bean;

public class LastLocationResult {
    /**
     * 经度
     */
    private double lng;
    /**
     * 纬度
     */
    private double lat;

    private int dataType;
    /**
     * 定位时间
     */
    private long locationTime;

    /**
     * index is the first constructor argument, ahead of lng and lat.
     */
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The only constructor, so every instance needs all five values; batteryPercent and
     * formattedAddress start null and isOnline starts false.
     */
    public LastLocationResult(int index, double lng, double lat, int dataType, long locationTime) {
        this.lng = lng;
        this.lat = lat;
        this.dataType = dataType;
        this.locationTime = locationTime;
        this.index = index;
    }

    /**
     * 电量百分比
     */
    private String batteryPercent;
    /**
     * 是否在线
     */
    private boolean isOnline;
    /**
     * 反解析的地址
     */
    private String formattedAddress;

    public String getBatteryPercent() {
        // Replaces a null with an empty string and stores it, so this getter never returns null
        // and reading it changes the field.
        if (batteryPercent == null) {
            batteryPercent = "";
        }
        return batteryPercent;
    }

    public void setBatteryPercent(String batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public long getLocationTime() {
        return locationTime;
    }

    public void setLocationTime(long locationTime) {
        this.locationTime = locationTime;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }
}
