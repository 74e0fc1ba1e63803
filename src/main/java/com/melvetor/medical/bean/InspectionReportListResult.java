/*
 * Holds one row of a report list: the same id, name, department and Long time values as the detail
 * result, plus hospitalName, but without doctor, reviewer or item rows. It only stores values
 * through plain accessors.
 */
package com.melvetor.medical.bean;

/**
 * 描述: 检验检查报告列表
 */
public class InspectionReportListResult {

    /**
     * Boxed Long fields stay null when absent; unboxing one into a primitive long throws
     * NullPointerException.
     */
    private Long hisInspectionId;
    private String inspectionName;
    private String deptName;
    private Long inspectionTime;
    private Long reportTime;
    private String hospitalName;

    public Long getHisInspectionId() {
        return hisInspectionId;
    }

    public void setHisInspectionId(Long hisInspectionId) {
        this.hisInspectionId = hisInspectionId;
    }

    public String getInspectionName() {
        return inspectionName;
    }

    public void setInspectionName(String inspectionName) {
        this.inspectionName = inspectionName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public Long getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(Long inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public Long getReportTime() {
        return reportTime;
    }

    public void setReportTime(Long reportTime) {
        this.reportTime = reportTime;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }
}
