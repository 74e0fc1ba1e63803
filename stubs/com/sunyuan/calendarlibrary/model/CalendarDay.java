// Stand-in for com.sunyuan.calendarlibrary.model.CalendarDay: a calendar date (month 0-based as in java.util.Calendar).
package com.sunyuan.calendarlibrary.model;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds a year, a 0-based month and a day, compared by value. toDate gives that day's local
 * midnight.
 */
public class CalendarDay {
    private final int year;
    private final int month;
    private final int day;

    public CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /** Midnight of this day in the default time zone. */
    public Date toDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && ((CalendarDay) o).year == year && ((CalendarDay) o).month == month && ((CalendarDay) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
