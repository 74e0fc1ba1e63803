/*
 * One month entry with year and month as Strings, a long time and a selection flag, which is the
 * only field with a setter.
 */
package com.melvetor.medical.bean.confinement;

public class MonthListResult {

    private boolean check;
    private String year;
    private long time;
    private String month;

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getYear() {
        return year;
    }

    public long getTime() {
        return time;
    }

    public String getMonth() {
        return month;
    }
}
