/*
 * Carries one boxed bloodOxygen value. As an Integer it may be null, so readers must check before
 * unboxing.
 */
package com.melvetor.medical.event;

public class InputBloodOxygenEvent {

    private Integer bloodOxygen;

    public InputBloodOxygenEvent(Integer bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }

    public Integer getBloodOxygen() {
        return bloodOxygen;
    }

    public void setBloodOxygen(Integer bloodOxygen) {
        this.bloodOxygen = bloodOxygen;
    }
}
