/*
 * Describes one registration time point for a doctor: the remaining count, the time point id, a
 * sequence label, start and end as text, and the tenant code and id.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

public class RegisterDoctorTimePoint implements Serializable {
    /**
     * regLeaveCount is an Integer and may be null, while hisRegTimePointId and tenantId are
     * primitives that read 0 when unset.
     */
    private Integer regLeaveCount;
    private long hisRegTimePointId;
    private String timeSeq;
    /**
     * Start and end times are held as strings with no format check, so comparing or sorting time
     * points needs parsing by the caller.
     */
    private String timeStart;
    private String timeEnd;
    private String tenantCode;
    private int tenantId;

    public Integer getRegLeaveCount() {
        return regLeaveCount;
    }

    public void setRegLeaveCount(Integer regLeaveCount) {
        this.regLeaveCount = regLeaveCount;
    }

    public long getHisRegTimePointId() {
        return hisRegTimePointId;
    }

    public void setHisRegTimePointId(long hisRegTimePointId) {
        this.hisRegTimePointId = hisRegTimePointId;
    }

    public String getTimeSeq() {
        return timeSeq;
    }

    public void setTimeSeq(String timeSeq) {
        this.timeSeq = timeSeq;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }
}
