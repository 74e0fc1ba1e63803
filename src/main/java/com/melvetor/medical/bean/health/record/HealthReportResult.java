/*
 * Carries one health report as a Serializable bean: scalar fields describing the report plus a
 * list of image strings. Each setter stores its argument as given and each getter returns the
 * stored value.
 */
package com.melvetor.medical.bean.health.record;

import java.io.Serializable;
import java.util.List;

/**
 * No explicit serialVersionUID is declared, so the JVM derives one from the class shape. Adding,
 * removing or retyping a field changes it and stops older serialized instances from being read.
 */
public class HealthReportResult implements Serializable{

    private int id;
    private String reportName;
    /**
     * A long that defaults to 0 when never set. This class does not fix its unit.
     */
    private long inspectionTime;
    private String hospitalName;
    private String inspectionContent;
    private int publicStatus;
    private String dwellerId;
    /**
     * The setter keeps the caller's list reference and the getter returns that same reference, so
     * a change made through either is seen by both. Serializing an instance also needs the list's
     * runtime class to be serializable.
     */
    private List<String> reportImg;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReportName() {
        return reportName;
    }

    public void setReportName(String reportName) {
        this.reportName = reportName;
    }

    public long getInspectionTime() {
        return inspectionTime;
    }

    public void setInspectionTime(long inspectionTime) {
        this.inspectionTime = inspectionTime;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getInspectionContent() {
        return inspectionContent;
    }

    public void setInspectionContent(String inspectionContent) {
        this.inspectionContent = inspectionContent;
    }

    public int getPublicStatus() {
        return publicStatus;
    }

    public void setPublicStatus(int publicStatus) {
        this.publicStatus = publicStatus;
    }

    public String getDwellerId() {
        return dwellerId;
    }

    public void setDwellerId(String dwellerId) {
        this.dwellerId = dwellerId;
    }

    public List<String> getReportImg() {
        return reportImg;
    }

    public void setReportImg(List<String> reportImg) {
        this.reportImg = reportImg;
    }
}
