/*
 * Holds one doctor's descriptive fields as a mutable bean with the implicit no-argument
 * constructor and a plain getter and setter per field, none of which check or convert values. No
 * field depends on another, so callers may fill them in any order. Unlike the health report bean,
 * this class does not implement Serializable.
 */
package com.melvetor.medical.bean.health.record;

public class DoctorResult {

    /**
     * A primitive int, so an unset id reads as 0 rather than null, and callers cannot tell a
     * missing id from a real 0.
     */
    private int hisDoctorId;
    /**
     * Every String field starts as null and stays null until its setter is called.
     */
    private String doctorCode;
    private String doctorName;
    private String avatar;
    private String titleName;
    private String doctorIntro;
    private String deptName;
    private String doctorSkilledName;
    /**
     * Also a primitive int defaulting to 0. Its accessors sit after the hospital name ones, not in
     * field order.
     */
    private int tenantId;
    private String hospitalName;

    public int getHisDoctorId() {
        return hisDoctorId;
    }

    public void setHisDoctorId(int hisDoctorId) {
        this.hisDoctorId = hisDoctorId;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getDoctorIntro() {
        return doctorIntro;
    }

    public void setDoctorIntro(String doctorIntro) {
        this.doctorIntro = doctorIntro;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorSkilledName() {
        return doctorSkilledName;
    }

    public void setDoctorSkilledName(String doctorSkilledName) {
        this.doctorSkilledName = doctorSkilledName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }
}
