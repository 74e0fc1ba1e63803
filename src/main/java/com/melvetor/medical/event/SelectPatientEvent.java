/*
 * Holds one PatientResult in a public field, stored as passed in.
 */
package com.melvetor.medical.event;

import com.melvetor.medical.bean.PatientResult;

public class SelectPatientEvent {

    public PatientResult patientResult;

    public SelectPatientEvent(PatientResult patientResult) {
        this.patientResult = patientResult;
    }
}
