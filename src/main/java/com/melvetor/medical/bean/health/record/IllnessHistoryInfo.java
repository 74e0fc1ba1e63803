/*
 * Mutable holder for a visit's doctor, department and hospital, each given as a code or id plus a
 * name. Every field has a getter and setter. IllnessHistoryResult carries the same three ids and
 * names, so values can be copied from one to the other field by field.
 */
package com.melvetor.medical.bean.health.record;

public class IllnessHistoryInfo {

    private String doctorCode;
    private String doctorName;
    private String departmentId;
    private String departmentName;
    /**
     * Boxed Integer, unlike the String ids, so it may be null.
     */
    private Integer hospitalId;
    private String hospitalName;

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

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public Integer getHospitalId() {
        return hospitalId;
    }

    public void setHospitalId(Integer hospitalId) {
        this.hospitalId = hospitalId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }
}
