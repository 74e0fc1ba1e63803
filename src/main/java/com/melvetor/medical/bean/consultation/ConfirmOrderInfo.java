/*
 * Read-only summary of a consultation order before confirmation: doctor avatar, name, title,
 * department and hospital, consultation type, patient and illness text, amount, illness pictures,
 * order number and consult id. It is Serializable; the enum and String fields serialize by
 * language rule, and the picture list serializes only if its runtime list class does.
 */
package com.melvetor.medical.bean.consultation;

import com.melvetor.medical.enumeration.ConsultationTypeEnum;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderInfo implements Serializable {

    private String doctorAvatar;
    private String doctorName;
    private String doctorTitle;
    private String doctorDepartment;
    private String hospitalName;
    /**
     * Typed as the enum rather than a code, so an unset value is null, not a default constant.
     */
    private ConsultationTypeEnum consultationType;
    private String patientInfo;
    private String illnessDescText;
    private double consultAmount;
    private List<String> illnessDescPicList;
    private String orderNumber;
    private String consultId;

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public String getDoctorDepartment() {
        return doctorDepartment;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public ConsultationTypeEnum getConsultationType() {
        return consultationType;
    }

    public String getPatientInfo() {
        return patientInfo;
    }

    public String getIllnessDescText() {
        return illnessDescText;
    }

    public double getConsultAmount() {
        return consultAmount;
    }

    public List<String> getIllnessDescPicList() {
        return illnessDescPicList;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getConsultId() {
        return consultId;
    }
}
