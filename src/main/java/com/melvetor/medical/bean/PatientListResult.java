/*
 * Groups a list of patient records with two counts, a maximum and a current one. Nothing here
 * keeps the counts in step with the list size.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes the list, so the list and its elements must be
 * serializable for it to succeed.
 */
public class PatientListResult implements Serializable {
    private int maxOfPatientCount;
    private int nowOfPatientCount;
    private List<PatientResult> ofPatientList;

    public int getMaxOfPatientCount() {
        return maxOfPatientCount;
    }

    public void setMaxOfPatientCount(int maxOfPatientCount) {
        this.maxOfPatientCount = maxOfPatientCount;
    }

    public int getNowOfPatientCount() {
        return nowOfPatientCount;
    }

    public void setNowOfPatientCount(int nowOfPatientCount) {
        this.nowOfPatientCount = nowOfPatientCount;
    }

    public List<PatientResult> getOfPatientList() {
        return ofPatientList;
    }

    public void setOfPatientList(List<PatientResult> ofPatientList) {
        this.ofPatientList = ofPatientList;
    }
}
