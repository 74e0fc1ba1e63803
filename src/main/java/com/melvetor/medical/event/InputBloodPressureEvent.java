/*
 * Immutable pair of entered pressure values; both are boxed, so either may be null, and the
 * constructor stores them as given with no range or ordering check.
 */
package com.melvetor.medical.event;

/**
 * 录入的血压（收缩压、舒张压）
 */
public class InputBloodPressureEvent {

    private Integer systolicBloodPressure;
    private Integer diastolicBloodPressure;

    public InputBloodPressureEvent(Integer systolicBloodPressure, Integer diastolicBloodPressure) {
        this.systolicBloodPressure = systolicBloodPressure;
        this.diastolicBloodPressure = diastolicBloodPressure;
    }

    public Integer getSystolicBloodPressure() {
        return systolicBloodPressure;
    }

    public Integer getDiastolicBloodPressure() {
        return diastolicBloodPressure;
    }
}
