/*
 * Holder for a single int hisPatientId, which reads as 0 until set.
 */
package com.melvetor.medical.bean;

public class BindPatientCardResult {

    private int hisPatientId;

    public int getHisPatientId() {
        return hisPatientId;
    }

    public void setHisPatientId(int hisPatientId) {
        this.hisPatientId = hisPatientId;
    }
}
