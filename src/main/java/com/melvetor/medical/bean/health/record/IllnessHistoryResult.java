/*
 * Serializable record of one illness history entry. It holds an id, department, hospital and
 * doctor names and ids, visit time, visit type, illness description, diagnosis, medical advice,
 * public status and a list of image strings. All fields are read-only here. The object can go
 * through Java serialization as long as the list it holds is serializable.
 */
package com.melvetor.medical.bean.health.record;

import java.io.Serializable;
import java.util.List;

public class IllnessHistoryResult implements Serializable {

    /**
     * id and hospitalId are boxed and may be null, while visit type and public status are
     * primitive and read 0 when unset.
     */
    private Integer id;
    private String departmentName;
    private long hospitalizeTime;
    private String hospitalName;
    private String doctorName;
    private int patientVisitType;
    private String illnessDesc;
    private String diagnosis;
    private String medicalAdvice;
    private int publicStatus;
    private List<String> illnessHistoryImg;
    private Integer hospitalId;
    private String departmentId;
    private String doctorCode;

    public Integer getId() {
        return id;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public long getHospitalizeTime() {
        return hospitalizeTime;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public int getPatientVisitType() {
        return patientVisitType;
    }

    public String getIllnessDesc() {
        return illnessDesc;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public String getMedicalAdvice() {
        return medicalAdvice;
    }

    public int getPublicStatus() {
        return publicStatus;
    }

    public List<String> getIllnessHistoryImg() {
        return illnessHistoryImg;
    }

    public Integer getHospitalId() {
        return hospitalId;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDoctorCode() {
        return doctorCode;
    }
}
