/*
 * Carries a patient card number with its patient id, its tenant id and an enable flag, all through
 * plain getters and setters.
 */
package com.melvetor.medical.bean;

public class PatientCardResult {
    private Long hisPatientId;
    private String patientCardNo;
    /**
     * tenantId and enable are primitive ints, so they read 0 when never set rather than null.
     */
    private int tenantId;
    private int enable;

    public Long getHisPatientId() {
        return hisPatientId;
    }

    public void setHisPatientId(Long hisPatientId) {
        this.hisPatientId = hisPatientId;
    }

    public String getPatientCardNo() {
        return patientCardNo;
    }

    public void setPatientCardNo(String patientCardNo) {
        this.patientCardNo = patientCardNo;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
