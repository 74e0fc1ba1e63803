/*
 * Carries a doctor's avatar, name and level name together with the hospital's name, level and
 * type. All are strings with getters only, so level values are kept as text, not numeric codes.
 */
package com.melvetor.medical.bean.patientregister;

public class DoctorDetailResult {

    private String doctorAvatar;
    private String doctorName;
    private String doctorLevelName;
    private String hospitalName;
    private String hospitalLevel;
    private String hospitalType;

    public String getDoctorAvatar() {
        return doctorAvatar;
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

    public String getHospitalLevel() {
        return hospitalLevel;
    }

    public String getHospitalType() {
        return hospitalType;
    }
}
