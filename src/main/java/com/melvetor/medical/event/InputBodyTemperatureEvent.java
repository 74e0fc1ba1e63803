/*
 * Immutable carrier for one entered temperature; the Double may be null and is stored without a
 * range check.
 */
package com.melvetor.medical.event;

/**
 * 录入的体温
 */
public class InputBodyTemperatureEvent {

    private Double bodyTemperature;

    public InputBodyTemperatureEvent(Double bodyTemperature) {
        this.bodyTemperature = bodyTemperature;
    }

    public Double getBodyTemperature() {
        return bodyTemperature;
    }
}
