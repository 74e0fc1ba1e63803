/*
 * A doctor offered for a registration consultation, with display fields only and no setters, so
 * nothing can change an entry once it is filled.
 */
package com.melvetor.medical.bean;

/**
 * 挂号问诊可选的医生
 */
public class RegistrationConsultationDoctorResult {

    /**
     * doctorId, score and enquiryVolume are all text, so a numeric score or count has to be parsed
     * before comparing or sorting.
     */
    private String doctorId;
    private String doctorName;
    private String doctorHeadUrl;
    private String doctorLevel;
    private String doctorSkilledName;
    private String score;
    /**
     * 问诊量
     */
    private String enquiryVolume;
    /**
     * doctorState is the only numeric field; its codes are not defined here, and an absent value
     * reads as 0.
     */
    private int doctorState;

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorHeadUrl() {
        return doctorHeadUrl;
    }

    public String getDoctorLevel() {
        return doctorLevel;
    }

    public String getDoctorSkilledName() {
        return doctorSkilledName;
    }

    public String getScore() {
        return score;
    }

    public String getEnquiryVolume() {
        return enquiryVolume;
    }

    public int getDoctorState() {
        return doctorState;
    }
}
