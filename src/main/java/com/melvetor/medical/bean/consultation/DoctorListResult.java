/*
 * Read-only doctor listing row: hospital, department, grade, consult count, reply speed, avatar,
 * name, level names, expertise tags, and for the image, voice, video and family services a status
 * and price each, plus doctor id and family cycle.
 */
package com.melvetor.medical.bean.consultation;

public class DoctorListResult {

    private String hospitalName;
    private String deptName;
    private String consultGrade;
    /**
     * Grade, count and reply speed are Strings, so any numeric use needs parsing.
     */
    private String consultCount;
    private String replySpeed;
    private String doctorAvatar;
    private String doctorName;
    private String doctorLevelName;
    private String hospitalLevelName;
    /**
     * An array, not a List like the tag lists elsewhere; the getter hands back this same array, so
     * writes by a caller change this object.
     */
    private String[] doctorExpertiseList;
    private int imageStatus;
    /**
     * Image, voice and video prices are boxed Doubles and may be null, while the family price is a
     * primitive double that reads 0.0 when unset.
     */
    private Double imagePrice;
    private int voiceStatus;
    private Double voicePrice;
    private int videoStatus;
    private Double videoPrice;
    private String doctorId;
    private int familyStatus;
    private double familyPrice;
    private int familyCycle;

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getConsultGrade() {
        return consultGrade;
    }

    public String getConsultCount() {
        return consultCount;
    }

    public String getReplySpeed() {
        return replySpeed;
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

    public String[] getDoctorExpertiseList() {
        return doctorExpertiseList;
    }

    public int getImageStatus() {
        return imageStatus;
    }

    public Double getImagePrice() {
        return imagePrice;
    }

    public int getVoiceStatus() {
        return voiceStatus;
    }

    public Double getVoicePrice() {
        return voicePrice;
    }

    public int getVideoStatus() {
        return videoStatus;
    }

    public Double getVideoPrice() {
        return videoPrice;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public int getFamilyStatus() {
        return familyStatus;
    }

    public double getFamilyPrice() {
        return familyPrice;
    }

    public int getFamilyCycle() {
        return familyCycle;
    }
}
