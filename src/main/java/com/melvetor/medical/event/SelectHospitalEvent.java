/*
 * Wraps one RegisterHospitalResult in a public field, stored as given with no null check.
 */
package com.melvetor.medical.event;

import com.melvetor.medical.bean.RegisterHospitalResult;

public class SelectHospitalEvent {

    public SelectHospitalEvent(RegisterHospitalResult registerHospitalResult) {
        this.registerHospitalResult = registerHospitalResult;
    }

    public RegisterHospitalResult registerHospitalResult;
}
