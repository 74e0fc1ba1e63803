// Stand-in for haibin CalendarView (com.haibin.calendarview): the week pager; this calendar always shows whole months, so it stays hidden.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class WeekViewPager extends ViewPager {

    WeekViewPager(Context context) {
        super(context);
        setVisibility(GONE);
    }
}
