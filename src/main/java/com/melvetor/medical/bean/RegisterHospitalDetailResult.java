/*
 * A Serializable hospital detail used for registration. It holds identity and level, type, image
 * url, key departments, registration time, city, area and address, coordinates, phone,
 * introduction, departments, a notice, the registration channel, a mini program id and two
 * counters. Code, name, level name, type, url and key departments have setters; the remaining
 * fields do not.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 挂号医院详情
 */
public class RegisterHospitalDetailResult implements Serializable {

    /**
     * An int id, with no setter in this class.
     */
    private int hospitalId;
    private String tenantCode;
    private String tenantName;
    private String tenantLevelName;
    private String tenantType;
    private String tenantUrl;
    private List<String> tenantKeyDepartment;
    /**
     * The registration time is kept as a string.
     */
    private String tenantRegisteredTime;
    private String city;
    private String area;
    private String tenantAddress;
    /**
     * Primitive doubles, so a missing coordinate reads as 0.0 rather than null, which is a real
     * point on the map.
     */
    private double tenantLatitude;
    private double tenantLongitude;
    private String tenantTel;
    private String tenantIntro;
    /**
     * Both name lists are null when absent.
     */
    private List<String> departmentsName;
    private String takeReturnNotice;
    /**
     * 挂号渠道 1本应用 2微信小程序
     */
    private int regChannel;
    /**
     * A string id that sits beside regChannel, whose value 2 means registration through the WeChat
     * mini program.
     */
    private String wxMpOriginalId;
    private int receptionCount;
    private int outCallsCount;

    public int getHospitalId() {
        return hospitalId;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * Setters let these display fields be filled or changed locally after parsing.
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public String getTenantLevelName() {
        return tenantLevelName;
    }

    public void setTenantLevelName(String tenantLevelName) {
        this.tenantLevelName = tenantLevelName;
    }

    public String getTenantType() {
        return tenantType;
    }

    public void setTenantType(String tenantType) {
        this.tenantType = tenantType;
    }

    public String getTenantUrl() {
        return tenantUrl;
    }

    public void setTenantUrl(String tenantUrl) {
        this.tenantUrl = tenantUrl;
    }

    public List<String> getTenantKeyDepartment() {
        return tenantKeyDepartment;
    }

    public void setTenantKeyDepartment(List<String> tenantKeyDepartment) {
        this.tenantKeyDepartment = tenantKeyDepartment;
    }

    public String getTenantRegisteredTime() {
        return tenantRegisteredTime;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getTenantAddress() {
        return tenantAddress;
    }

    public double getTenantLatitude() {
        return tenantLatitude;
    }

    public double getTenantLongitude() {
        return tenantLongitude;
    }

    public String getTenantTel() {
        return tenantTel;
    }

    public String getTenantIntro() {
        return tenantIntro;
    }

    public List<String> getDepartmentsName() {
        return departmentsName;
    }

    public String getTakeReturnNotice() {
        return takeReturnNotice;
    }

    /**
     * 0, the unset default, matches neither channel 1 nor channel 2.
     */
    public int getRegChannel() {
        return regChannel;
    }

    public String getWxMpOriginalId() {
        return wxMpOriginalId;
    }

    /**
     * Both counters are primitive ints, so missing values read as 0.
     */
    public int getReceptionCount() {
        return receptionCount;
    }

    public int getOutCallsCount() {
        return outCallsCount;
    }
}
