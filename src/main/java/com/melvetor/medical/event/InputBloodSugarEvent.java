/*
 * Pairs an int type code with a boxed bloodSugar value. The constructor sets both, and bloodSugar,
 * being a Double, may still be null.
 */
package com.melvetor.medical.event;

public class InputBloodSugarEvent {

    public InputBloodSugarEvent(int type, Double bloodSugar) {
        this.type = type;
        this.bloodSugar = bloodSugar;
    }

    private int type;
    private Double bloodSugar;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Double getBloodSugar() {
        return bloodSugar;
    }

    public void setBloodSugar(Double bloodSugar) {
        this.bloodSugar = bloodSugar;
    }
}
