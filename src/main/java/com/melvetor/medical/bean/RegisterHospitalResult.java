/*
 * A Serializable hospital entry for the registration list. It holds id, code, name, level, type, a
 * distance string, image url, key departments, registration channel, mini program id and
 * registration information. It mirrors part of RegisterHospitalDetailResult, but its id is
 * settable and it adds a distance and registration information.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 挂号医院
 */
public class RegisterHospitalResult implements Serializable {

    /**
     * A primitive int, so a missing id reads as 0; it can be changed through setId.
     */
    private int id;
    private String tenantCode;
    private String tenantName;
    private String tenantLevelName;
    private String tenantType;
    /**
     * The distance is a string, so its unit and formatting arrive as sent and sorting by it needs
     * parsing.
     */
    private String tenantDistance;
    private String tenantUrl;
    /**
     * Has no default, so it is null when absent.
     */
    private List<String> tenantKeyDepartment;
    /**
     * 挂号渠道 1本应用 2微信小程序
     */
    private int regChannel;
    private String wxMpOriginalId;
    /**
     * A free string with no structure defined in this class.
     */
    private String tenantRegistrationInformation;

    public int getId() {
        return id;
    }

    /**
     * Overwrites the id locally.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getTenantCode() {
        return tenantCode;
    }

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

    public String getTenantDistance() {
        return tenantDistance;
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

    /**
     * Replaces the list reference; the list is not copied.
     */
    public void setTenantKeyDepartment(List<String> tenantKeyDepartment) {
        this.tenantKeyDepartment = tenantKeyDepartment;
    }

    /**
     * 1 means this app and 2 means the WeChat mini program; 0, the unset value, matches neither.
     */
    public int getRegChannel() {
        return regChannel;
    }

    public String getWxMpOriginalId() {
        return wxMpOriginalId;
    }

    public String getTenantRegistrationInformation() {
        return tenantRegistrationInformation;
    }
}
