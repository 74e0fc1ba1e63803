/*
 * Read-only record of one medical visit: a diagnose type code, the visit time, the doctor's name
 * and level name, and the hospital and department names.
 */
package com.melvetor.medical.bean.health;

public class MedicineRecordResult {

    private int diagnoseType;
    /**
     * A primitive long, so it reads 0 when never assigned.
     */
    private long seekMedicalTime;
    private String doctorName;
    private String doctorLevelName;
    private String hospitalName;
    private String deptName;

    public int getDiagnoseType() {
        return diagnoseType;
    }

    public long getSeekMedicalTime() {
        return seekMedicalTime;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorLevelName() {
        return doctorLevelName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }
}
