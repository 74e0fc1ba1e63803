/*
 * Holds one vaccine reminder setting: a string id, an int day, a time string and an int status,
 * each passed through unchanged by its getter and setter.
 */
package com.melvetor.medical.bean.health;

public class VaccinesRemindResult {

    private String id;
    private int remindDay;
    /**
     * Kept as text; no time format is parsed or checked here.
     */
    private String remindTime;
    private int remindStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRemindDay() {
        return remindDay;
    }

    public void setRemindDay(int remindDay) {
        this.remindDay = remindDay;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public int getRemindStatus() {
        return remindStatus;
    }

    public void setRemindStatus(int remindStatus) {
        this.remindStatus = remindStatus;
    }
}
