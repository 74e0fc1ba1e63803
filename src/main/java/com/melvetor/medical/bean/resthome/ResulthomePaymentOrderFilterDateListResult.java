/*
 * Holds one date-range filter option: a label, begin and end times as longs, and a check flag.
 */
package com.melvetor.medical.bean.resthome;

public class ResulthomePaymentOrderFilterDateListResult {

    private String value;
    private long beginTime;
    private long endTime;
    /**
     * The only field with a setter, so the checked state can change after the other values are
     * filled.
     */
    private boolean check;

    public String getValue() {
        return value;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
