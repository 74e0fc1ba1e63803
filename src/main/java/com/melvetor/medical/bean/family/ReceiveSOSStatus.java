/*
 * Wraps a single nullable Integer warning status with a getter and setter; an unset value reads as
 * null, not 0.
 */
package com.melvetor.medical.bean.family;

public class ReceiveSOSStatus {

    private Integer warnStatus;

    public Integer getWarnStatus() {
        return warnStatus;
    }

    public void setWarnStatus(Integer warnStatus) {
        this.warnStatus = warnStatus;
    }
}
