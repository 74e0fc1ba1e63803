/*
 * Write-only request body for an exam order. Callers fill it through setters, and nothing in the
 * class reads the fields back, so they are reached only by reflection.
 */
package com.melvetor.medical.bean.exam;

public class ExamOrderDTO {

    private long appointmentDate;
    private String name;
    private String idcard;
    private int userMarriageStatus;
    private String phone;
    private String comboId;
    /**
     * A primitive field left unset stays 0, which cannot be told apart from a deliberate 0.
     */
    private int tenantId;

    public void setAppointmentDate(long appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public void setUserMarriageStatus(int userMarriageStatus) {
        this.userMarriageStatus = userMarriageStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }
}
