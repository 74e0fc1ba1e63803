package com.melvetor.medical.bean.medicine;

/**
 * Holds a long date value and three independent int status fields, all starting at 0. Nothing ties
 * the three statuses together, so more than one can be non-zero at once, and the class does not
 * fix the date's unit.
 */
public class MedicineReminderTagResult {

    private long date;
    private int onTimeTakeStatus;
    private int notTakeStatus;
    private int overTimeTakeStatus;

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public int getOnTimeTakeStatus() {
        return onTimeTakeStatus;
    }

    public void setOnTimeTakeStatus(int onTimeTakeStatus) {
        this.onTimeTakeStatus = onTimeTakeStatus;
    }

    public int getNotTakeStatus() {
        return notTakeStatus;
    }

    public void setNotTakeStatus(int notTakeStatus) {
        this.notTakeStatus = notTakeStatus;
    }

    public int getOverTimeTakeStatus() {
        return overTimeTakeStatus;
    }

    public void setOverTimeTakeStatus(int overTimeTakeStatus) {
        this.overTimeTakeStatus = overTimeTakeStatus;
    }
}
