package com.melvetor.medical.bean.medicine;

/**
 * Pairs a reminder id and symptom text with a mutable boolean check flag that starts false. Unlike
 * MedicineCategory, it has only the default constructor, so every value is set through setters.
 */
public class SymptomResult {

    private boolean check;
    private String remindId;
    private String symptom;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getRemindId() {
        return remindId;
    }

    public void setRemindId(String remindId) {
        this.remindId = remindId;
    }

    public String getSymptom() {
        return symptom;
    }

    public void setSymptom(String symptom) {
        this.symptom = symptom;
    }
}
