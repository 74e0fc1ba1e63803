// Stand-in for com.sunyuan.calendarlibrary.CalendarViewWrapper: collects a CalendarView's range, selection, mode, listener and month titles, then display() shows it.
package com.sunyuan.calendarlibrary;

import com.sunyuan.calendarlibrary.model.CalendarDay;
import com.sunyuan.calendarlibrary.model.CalendarSelectDay;

import java.util.Date;

public class CalendarViewWrapper {
    final CalendarView calendarView;
    Date minDate;
    Date maxDate;
    CalendarSelectDay<CalendarDay> calendarSelectDay = new CalendarSelectDay<>();
    SelectionMode selectionMode = SelectionMode.SINGLE;
    OnCalendarSelectDayListener<CalendarDay> listener;
    boolean showMonthTitleView;
    MonthTitleViewCallBack monthTitleViewCallBack;

    private CalendarViewWrapper(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public static CalendarViewWrapper wrap(CalendarView calendarView) {
        return new CalendarViewWrapper(calendarView);
    }

    /** Days before minDate or after maxDate cannot be picked; the months between are shown. */
    public CalendarViewWrapper setDateRange(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        return this;
    }

    public CalendarViewWrapper setCalendarSelectDay(CalendarSelectDay<CalendarDay> calendarSelectDay) {
        this.calendarSelectDay = calendarSelectDay;
        return this;
    }

    public CalendarViewWrapper setSelectionMode(SelectionMode selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public CalendarViewWrapper setOnCalendarSelectDayListener(OnCalendarSelectDayListener<CalendarDay> listener) {
        this.listener = listener;
        return this;
    }

    /** Month titles scroll with their month here; the flag is accepted for the calls that set it. */
    public CalendarViewWrapper setStick(boolean stick) {
        return this;
    }

    public CalendarViewWrapper setShowMonthTitleView(boolean showMonthTitleView) {
        this.showMonthTitleView = showMonthTitleView;
        return this;
    }

    public CalendarViewWrapper setMonthTitleViewCallBack(MonthTitleViewCallBack monthTitleViewCallBack) {
        this.monthTitleViewCallBack = monthTitleViewCallBack;
        return this;
    }

    public void display() {
        calendarView.display(this);
    }
}
