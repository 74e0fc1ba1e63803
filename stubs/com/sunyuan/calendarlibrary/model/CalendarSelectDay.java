// Stand-in for com.sunyuan.calendarlibrary.model.CalendarSelectDay: the day picked in a CalendarView.
package com.sunyuan.calendarlibrary.model;

public class CalendarSelectDay<K extends CalendarDay> {
    private K firstSelectDay;

    public K getFirstSelectDay() {
        return firstSelectDay;
    }

    public void setFirstSelectDay(K firstSelectDay) {
        this.firstSelectDay = firstSelectDay;
    }
}
