/*
 * One date that can be booked, Serializable, with a mutable check flag beside read-only date data.
 */
package com.melvetor.medical.bean;

import java.io.Serializable;

/**
 * 可挂号的日期
 */
public class RegistrationDateResult implements Serializable {

    private long date;
    private String week;
    /**
     * 1有号 2无号
     */
    private int type;
    /**
     * check starts false and has the only setter, so it is the only value that can change once the
     * object is filled.
     */
    private boolean check;

    public long getDate() {
        return date;
    }

    public String getWeek() {
        return week;
    }

    public int getType() {
        return type;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
