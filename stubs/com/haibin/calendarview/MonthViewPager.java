// Stand-in for haibin CalendarView (com.haibin.calendarview): pages through the months, one MonthView per page.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class MonthViewPager extends ViewPager {

    private final CalendarView calendarView;

    MonthViewPager(Context context, CalendarView calendarView) {
        super(context);
        this.calendarView = calendarView;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (CalendarView.MAX_YEAR - CalendarView.MIN_YEAR + 1) * 12;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                int year = CalendarView.MIN_YEAR + position / 12;
                int month = position % 12 + 1;
                BaseView view = calendarView.newMonthView();
                view.setup(calendarView, calendarView.monthDays(year, month));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(6 * calendarView.itemHeight, MeasureSpec.EXACTLY));
    }
}
