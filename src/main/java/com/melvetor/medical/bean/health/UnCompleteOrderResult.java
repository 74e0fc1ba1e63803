/*
 * Read-only consultation order: hospital, department and doctor details, order id, consult type
 * and status, illness description, order creation time and seek medical time. The two time fields
 * differ in type, creation time as a boxed Long and seek medical time as a String, so each needs
 * its own handling when shown.
 */
package com.melvetor.medical.bean.health;

public class UnCompleteOrderResult {

    private String hospitalName;
    private String deptName;
    private String doctorAvatar;
    private String doctorName;
    private String doctorLevelName;
    private String hospitalLevelName;
    /**
     * Boxed, like consultType and consultStatus, so each may be null and must be checked before
     * unboxing.
     */
    private Long creatOrderTime;
    private Integer consultType;
    private String illnessDesc;
    private String seekMedicalTime;
    private Integer consultStatus;
    private String orderId;

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorLevelName() {
        return doctorLevelName;
    }

    public String getHospitalLevelName() {
        return hospitalLevelName;
    }

    public Long getCreatOrderTime() {
        return creatOrderTime;
    }

    public Integer getConsultType() {
        return consultType;
    }

    public String getIllnessDesc() {
        return illnessDesc;
    }

    public String getSeekMedicalTime() {
        return seekMedicalTime;
    }

    public Integer getConsultStatus() {
        return consultStatus;
    }

    public String getOrderId() {
        return orderId;
    }
}
