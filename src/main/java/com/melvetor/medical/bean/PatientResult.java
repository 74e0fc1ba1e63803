/*
 * A Serializable patient record. It holds identity fields, sex, age, id card, phone, flags for
 * default and authenticated, relation, address parts, company and a local check flag. Setters
 * exist only for patientId, dwellerId and check, so the other fields keep the values they were
 * built with.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 就诊人
 */
public class PatientResult implements Serializable {

    private String patientId;
    /**
     * A second id beside patientId, and also settable.
     */
    private String dwellerId;
    private String realName;
    private String patientName;
    private String patientAlias;
    /**
     * 1男 2女
     */
    private Integer patientSex;
    /**
     * Age is a string, not a number.
     */
    private String patientAge;
    private String patientIdcard;
    private String patientPhone;
    /**
     * 就诊人是否默认1是2否
     */
    private int patientDefault;
    /**
     * 就诊人是否认证0未认证1已认证
     */
    private int authentication;
    /**
     * An int code with no values defined in this class; unset reads as 0.
     */
    private int relation;
    private String province;
    private String city;
    private String area;
    private String homeAddress;
    private String companyName;
    /**
     * 列表中是否选中
     */
    private boolean check;

    public String getPatientId() {
        return patientId;
    }

    /**
     * Lets the id be assigned locally, for example after the patient is created.
     */
    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getDwellerId() {
        return dwellerId;
    }

    public void setDwellerId(String dwellerId) {
        this.dwellerId = dwellerId;
    }

    public String getRealName() {
        return realName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientAlias() {
        return patientAlias;
    }

    /**
     * A boxed Integer that is null when unknown, so check for null before comparing it with 1 or
     * 2.
     */
    public Integer getPatientSex() {
        return patientSex;
    }

    public String getPatientAge() {
        return patientAge;
    }

    public String getPatientIdcard() {
        return patientIdcard;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    /**
     * 1 means default and 2 means not default, so 0, the unset value, is neither.
     */
    public int getPatientDefault() {
        return patientDefault;
    }

    /**
     * 0 means not authenticated, which is also what an unset value reads as.
     */
    public int getAuthentication() {
        return authentication;
    }

    public int getRelation() {
        return relation;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Marks this patient as selected in a list; the selection is local state only.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
