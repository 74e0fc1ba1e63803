/*
 * Holds one doctor's profile as plain mutable fields behind getter and setter pairs, with no
 * checks or derived values, so whatever a setter receives is exactly what the matching getter
 * returns. Numeric fields start at zero and reference fields at null until set.
 */
package com.melvetor.medical.bean;

import java.util.List;

public class DoctorInfoResult {

    private String doctorId;
    private String doctorName;
    private String doctorLevelName;
    private String doctorAvatar;
    private String doctorTitle;
    private String hospitalName;
    private String hospitalLevel;
    /**
     * A primitive int, so an unset hospital id reads as 0 rather than null and can't be told apart
     * from a stored 0.
     */
    private int hospitalId;
    /**
     * Typed as Object rather than String, so any value type can be stored here, and a caller
     * reading it must check or convert the type itself.
     */
    private Object deptName;
    private String doctorIntro;
    /**
     * Also Object, with the same rule: the caller gets back the very instance passed in and must
     * cast it before using it as text or a number.
     */
    private Object doctorCode;
    private int himCount;
    private int hisCount;
    /**
     * Stays null until set, not an empty list, so code that iterates it must guard against null.
     */
    private List<String> doctorSkills;

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorLevelName() {
        return doctorLevelName;
    }

    public void setDoctorLevelName(String doctorLevelName) {
        this.doctorLevelName = doctorLevelName;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getHospitalLevel() {
        return hospitalLevel;
    }

    public void setHospitalLevel(String hospitalLevel) {
        this.hospitalLevel = hospitalLevel;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(int hospitalId) {
        this.hospitalId = hospitalId;
    }

    public Object getDeptName() {
        return deptName;
    }

    public void setDeptName(Object deptName) {
        this.deptName = deptName;
    }

    public String getDoctorIntro() {
        return doctorIntro;
    }

    public void setDoctorIntro(String doctorIntro) {
        this.doctorIntro = doctorIntro;
    }

    public Object getDoctorCode() {
        return doctorCode;
    }

    public void setDoctorCode(Object doctorCode) {
        this.doctorCode = doctorCode;
    }

    /**
     * Returns the list object held by this bean, not a copy, so adding or removing entries through
     * the result changes this bean's skills too.
     */
    public List<String> getDoctorSkills() {
        return doctorSkills;
    }

    public void setDoctorSkills(List<String> doctorSkills) {
        this.doctorSkills = doctorSkills;
    }

    public int getHimCount() {
        return himCount;
    }

    public void setHimCount(int himCount) {
        this.himCount = himCount;
    }

    public int getHisCount() {
        return hisCount;
    }

    public void setHisCount(int hisCount) {
        this.hisCount = hisCount;
    }


}
