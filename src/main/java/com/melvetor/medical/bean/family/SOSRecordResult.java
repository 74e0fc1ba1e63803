/*
 * Read-only record of one emergency call: id, location string, creation time and call status.
 */
package com.melvetor.medical.bean.family;

public class SOSRecordResult {

    private String callRecordId;
    private String location;
    private long createTime;
    /**
     * Boxed, so it may be null; check before unboxing.
     */
    private Integer callStatus;

    public String getCallRecordId() {
        return callRecordId;
    }

    public String getLocation() {
        return location;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Integer getCallStatus() {
        return callStatus;
    }
}
