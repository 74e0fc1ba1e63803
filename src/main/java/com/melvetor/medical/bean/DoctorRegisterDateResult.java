/*
 * Holds one registration slot's values as plain fields behind getters and setters, with no checks;
 * primitive fields read as 0 until set and String fields as null.
 */
package com.melvetor.medical.bean;

public class DoctorRegisterDateResult {

    /**
     * The only boxed field, so unlike the int fields it can hold null; assigning
     * getRegLeaveCount() to an int unboxes it and throws NullPointerException when it is null.
     */
    private Integer regLeaveCount;
    private int hisDoctorRegId;
    private String deptCode;
    private String deptName;
    private String doctorCode;
    private String doctorName;
    /**
     * A long, so values past the int limit of 2147483647 fit; an unset value reads as 0.
     */
    private long regDate;
    /**
     * regTimeFlag and regStatus are plain ints, and the class accepts any value for them,
     * negatives included.
     */
    private int regTimeFlag;
    private int regStatus;
    /**
     * Kept as a String, not a number, so any arithmetic needs a parse first, which fails on text
     * that isn't numeric.
     */
    private String regFee;
    private String tenantCode;
    private int tenantId;

    public Integer getRegLeaveCount() {
        return regLeaveCount;
    }

    public void setRegLeaveCount(Integer regLeaveCount) {
        this.regLeaveCount = regLeaveCount;
    }

    public int getHisDoctorRegId() {
        return hisDoctorRegId;
    }

    public void setHisDoctorRegId(int hisDoctorRegId) {
        this.hisDoctorRegId = hisDoctorRegId;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(String doctorCode) {
        this.doctorCode = doctorCode;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public long getRegDate() {
        return regDate;
    }

    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    public int getRegTimeFlag() {
        return regTimeFlag;
    }

    public void setRegTimeFlag(int regTimeFlag) {
        this.regTimeFlag = regTimeFlag;
    }

    public int getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(int regStatus) {
        this.regStatus = regStatus;
    }

    public String getRegFee() {
        return regFee;
    }

    public void setRegFee(String regFee) {
        this.regFee = regFee;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }
}
