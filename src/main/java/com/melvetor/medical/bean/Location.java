/*
 * A Serializable location made of province, city, district, an area code and boxed longitude and
 * latitude.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 定位信息
 */
public class Location implements Serializable {

    private String province;
    private String city;
    private String district;
    private String adCode;
    /**
     * Boxed Doubles, so a missing coordinate is null rather than 0.0, which would be a real point.
     */
    private Double longitude;
    private Double latitude;

    /**
     * Leaves every field null.
     */
    public Location() {
    }
    /**
     * Never sets adCode, so it stays null after this constructor; no setter here fills it later.
     */
    public Location(String province, String city, String district, Double longitude, Double latitude) {
        this.province = province;
        this.city = city;
        this.district = district;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }
}
