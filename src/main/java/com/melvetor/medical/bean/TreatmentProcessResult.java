/*
 * Carries a single treatmentProcessUrl string with one getter and setter; it stays null until set.
 */
package com.melvetor.medical.bean;

/**
 * 住院模块 院内转诊转诊进程
 */

public class TreatmentProcessResult {
    private String treatmentProcessUrl;

    public String getTreatmentProcessUrl() {
        return treatmentProcessUrl;
    }

    public void setTreatmentProcessUrl(String treatmentProcessUrl) {
        this.treatmentProcessUrl = treatmentProcessUrl;
    }
}
