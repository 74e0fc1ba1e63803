/*
 * The content of a home-page QR scan: a type string, a tenant id, a hospital name and a doctor id.
 */
package com.melvetor.medical.bean;

/**
 * 首页扫码得到的内容
 */
public class QRCodeResult {

    private String type;
    /**
     * A primitive int, so a missing tenant id reads as 0.
     */
    private int tenantId;
    private String hospitalName;
    private String doctorId;

    public String getType() {
        return type;
    }

    /**
     * The type is the only field with a setter, so it can be overridden after parsing.
     */
    public void setType(String type) {
        this.type = type;
    }

    public int getTenantId() {
        return tenantId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDoctorId() {
        return doctorId;
    }
}
