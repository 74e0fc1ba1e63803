/*
 * Holds one patient-card history entry tied to a tenant: the patient record, the tenant's id and
 * name, the card number, the patient id and a report type. Values are set and read through plain
 * accessors with no checks.
 */
package com.melvetor.medical.bean;

import com.melvetor.medical.enumeration.ReportTypeEnum;

public class PatientCardHistoryInfo {

    /**
     * The getter returns this same object reference, so changes made through it are seen here too.
     */
    private PatientResult patientResult;

    /**
     * This is a wrapper type, so null means the tenant was never set; PatientCardResult uses a
     * primitive int tenantId, which reads 0 instead.
     */
    private Integer tenantId;

    private String tenantName;

    private Long hisPatientId;

    private String patientCardNo;

    private ReportTypeEnum reportTypeEnum;

    public PatientResult getPatientResult() {
        return patientResult;
    }

    public void setPatientResult(PatientResult patientResult) {
        this.patientResult = patientResult;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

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

    public ReportTypeEnum getReportTypeEnum() {
        return reportTypeEnum;
    }

    public void setReportTypeEnum(ReportTypeEnum reportTypeEnum) {
        this.reportTypeEnum = reportTypeEnum;
    }
}
