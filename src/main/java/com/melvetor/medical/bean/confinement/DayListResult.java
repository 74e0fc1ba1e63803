/*
 * One day entry holding room ids, a date, a room count and a selection flag; only the flag can
 * change after creation.
 */
package com.melvetor.medical.bean.confinement;

import java.util.List;

public class DayListResult {

    private List<String> roomIds;
    private long date;
    private boolean check;
    private int roomNumber;

    public List<String> getRoomIds() {
        return roomIds;
    }

    public long getDate() {
        return date;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getRoomNumber() {
        return roomNumber;
    }
}
