/*
 * Carries the current state of one consultation: its id, a nullable status code, an overdue time
 * and a health-record authority code. Each field is held by a plain getter and setter, with no
 * checks.
 */
package com.melvetor.medical.bean.consultation;

import com.google.gson.annotations.SerializedName;

public class ConsultationStatusResult {

    /**
     * Gson reads and writes this field under the JSON key consultOrderId, so the Java name
     * consultId never appears in the JSON.
     */
    @SerializedName("consultOrderId")
    private String consultId;
    /**
     * Boxed, so it stays null when no status was given, while the two primitive fields below read
     * as 0.
     */
    private Integer consultStatus;
    private long consultOverdueTime;
    private int healthRecordAuthority;

    public String getConsultId() {
        return consultId;
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public Integer getConsultStatus() {
        return consultStatus;
    }

    public void setConsultStatus(Integer consultStatus) {
        this.consultStatus = consultStatus;
    }

    public long getConsultOverdueTime() {
        return consultOverdueTime;
    }

    public void setConsultOverdueTime(long consultOverdueTime) {
        this.consultOverdueTime = consultOverdueTime;
    }

    public int getHealthRecordAuthority() {
        return healthRecordAuthority;
    }

    public void setHealthRecordAuthority(int healthRecordAuthority) {
        this.healthRecordAuthority = healthRecordAuthority;
    }
}
