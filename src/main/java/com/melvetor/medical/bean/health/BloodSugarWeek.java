/*
 * Day entry for a week view: label text, a today flag and the Date. All three are set once by the
 * constructor, and there are no setters.
 */
package com.melvetor.medical.bean.health;

import java.util.Date;

public class BloodSugarWeek {

    private Date date;
    private String text;
    private boolean today;

    public BloodSugarWeek(String text, boolean today, Date date) {
        this.text = text;
        this.today = today;
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public String getText() {
        return text;
    }

    public boolean isToday() {
        return today;
    }
}
