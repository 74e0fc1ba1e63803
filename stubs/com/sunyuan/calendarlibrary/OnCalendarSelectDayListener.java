// Stand-in for com.sunyuan.calendarlibrary.OnCalendarSelectDayListener: told the selection after a day is tapped.
package com.sunyuan.calendarlibrary;

import com.sunyuan.calendarlibrary.model.CalendarDay;
import com.sunyuan.calendarlibrary.model.CalendarSelectDay;

public interface OnCalendarSelectDayListener<K extends CalendarDay> {
    void onCalendarSelectDay(CalendarSelectDay<K> calendarSelectDay);
}
