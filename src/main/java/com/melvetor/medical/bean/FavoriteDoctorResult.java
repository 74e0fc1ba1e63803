/*
 * Flat, read-only profile of one favourite doctor with hospital and department names; it overlaps
 * CollectDoctorEntity.DataBean, which holds similar data under short field names and nests it
 * inside a Base response.
 */
package com.melvetor.medical.bean;

/**
 * 收藏的医生
 */
public class FavoriteDoctorResult {

    private String doctorId;
    private String doctorName;
    private String doctorAvatar;
    private String doctorLevelName;
    /**
     * Expertise and the level names are Strings, not numeric codes.
     */
    private String doctorExpertise;
    private String hospitalName;
    private String hospitalLevelName;
    private String secondDeptName;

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

    public String getDoctorExpertise() {
        return doctorExpertise;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getHospitalLevelName() {
        return hospitalLevelName;
    }

    public String getSecondDeptName() {
        return secondDeptName;
    }
}
