// Stand-in for com.sunyuan.calendarlibrary.SelectionMode: how many days a CalendarView lets the user pick.
package com.sunyuan.calendarlibrary;

public enum SelectionMode {
    SINGLE
}
