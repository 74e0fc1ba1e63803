/*
 * A doctor the user has seen. It holds profile, hospital and department names, the visit time, and
 * three 1 or 0 flags that show whether registration, consultation and health-steward services are
 * open.
 */
package com.melvetor.medical.bean;

/**
 * 我的医生
 */
public class MyDoctorResult {

    /**
     * The doctor's string id, with no setter.
     */
    private String doctorId;
    private String doctorName;
    private String doctorAvatar;
    private String doctorLevelName;
    private String hospitalName;
    private String hospitalLevelName;
    private String deptName;
    /**
     * 就诊时间
     */
    private long seekMedicalTime;
    /**
     * 挂号 1开通 0未开通
     */
    private int doctorRegStatus;
    /**
     * 问诊 1开通 0未开通
     */
    private int doctorConsultStatus;
    /**
     * 健康管家 1开通 0未开通
     */
    private int doctorStewardStatus;

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public String getDoctorLevelName() {
        return doctorLevelName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalLevelName() {
        return hospitalLevelName;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * A primitive long, so a missing visit time gives 0.
     */
    public long getSeekMedicalTime() {
        return seekMedicalTime;
    }

    /**
     * Only 1 and 0 are defined, so test for 1 rather than treating any nonzero value as open.
     */
    public int getDoctorRegStatus() {
        return doctorRegStatus;
    }

    public int getDoctorConsultStatus() {
        return doctorConsultStatus;
    }

    /**
     * The same 1 or 0 rule applies to the steward flag; an unset value reads as 0, which means not
     * open.
     */
    public int getDoctorStewardStatus() {
        return doctorStewardStatus;
    }
}
