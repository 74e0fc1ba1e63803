/*
 * Carries one nullable Integer call status; the setter accepts null or any value beyond the two
 * codes noted on the field.
 */
package com.melvetor.medical.bean.family;

public class SOSOpenStatusResult {
    private Integer callStatus;//0开启 1关闭

    public Integer getCallStatus() {
        return callStatus;
    }

    public void setCallStatus(Integer callStatus) {
        this.callStatus = callStatus;
    }
}
