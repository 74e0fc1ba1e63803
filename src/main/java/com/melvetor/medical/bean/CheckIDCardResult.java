/*
 * Returns the phone and patient id found for an ID card; patientId alone has a setter, so a caller
 * can fill it in afterwards.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 身份证查询就诊人是否已存在的结果
 */
public class CheckIDCardResult implements Serializable {

    private String dwellerPhone;
    private String patientId;

    public String getDwellerPhone() {
        return dwellerPhone;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }
}
