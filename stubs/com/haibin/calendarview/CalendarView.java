// Stand-in for haibin CalendarView (com.haibin.calendarview): month calendar with week bar, month paging, day selection (single or range), day marks and listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {

    /**
     * The year span is fixed at these two values; the library's min_year and max_year attributes
     * and its setRange call, which narrow the pages, are not read or offered here.
     */
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2055;

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnViewChangeListener {
        void onViewChange(boolean isMonthView);
    }

    int itemHeight;
    int curMonthTextColor = 0xFF333333;
    int otherMonthTextColor = 0xFFE1E1E1;
    int curDayTextColor = Color.RED;
    int schemeTextColor = 0xFF333333;
    int selectedTextColor = Color.WHITE;
    int schemeThemeColor = 0xFF3F51B5;
    int selectedThemeColor = 0x80CFCFCF;

    private String monthViewClassName;
    private boolean rangeMode;
    private final MonthViewPager monthViewPager;
    private final WeekViewPager weekViewPager;
    private final Calendar today;
    private Map<String, Calendar> schemeDates = new HashMap<>();
    private Calendar selected;
    private Calendar rangeStart;
    private Calendar rangeEnd;
    private int pageYear;
    private boolean selectingByClick;

    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;
    private OnYearChangeListener yearChangeListener;
    private OnViewChangeListener viewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = dp(56);
        if (attrs != null) readAttributes(attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        selected = today;

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        // The week always starts on Sunday in this stub, whereas the library lets the
        // week_start_with attribute start it on Monday or Saturday.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(curMonthTextColor);
            weekBar.addView(label, new LinearLayout.LayoutParams(0, dp(40), 1));
        }
        column.addView(weekBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        monthViewPager = new MonthViewPager(context, this);
        column.addView(monthViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        weekViewPager = new WeekViewPager(context);
        column.addView(weekViewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        pageYear = today.getYear();
        monthViewPager.setCurrentItem(pageOf(today), false);
        monthViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(MIN_YEAR + position / 12, position % 12 + 1);
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Reads the layout attributes by name: month_view, select_mode, calendar_height and the colours. */
    private void readAttributes(AttributeSet attrs) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            switch (name) {
                case "month_view":
                    monthViewClassName = value;
                    break;
                case "select_mode":
                    // Any mode other than range, the library's multi-selection mode included, acts
                    // as single selection here.
                    rangeMode = attrs.getAttributeIntValue(i, -1) == 2 || "range_mode".equals(value);
                    break;
                case "calendar_height":
                    int res = attrs.getAttributeResourceValue(i, 0);
                    if (res != 0) {
                        itemHeight = getResources().getDimensionPixelSize(res);
                    } else if (value != null) {
                        String number = value.replaceAll("[^0-9.]", "");
                        if (!number.isEmpty()) {
                            float v = Float.parseFloat(number);
                            itemHeight = value.endsWith("px") ? (int) v : dp((int) v);
                        }
                    }
                    break;
                case "current_month_text_color":
                    curMonthTextColor = color(attrs, i, curMonthTextColor);
                    break;
                case "other_month_text_color":
                    otherMonthTextColor = color(attrs, i, otherMonthTextColor);
                    break;
                case "current_day_text_color":
                    curDayTextColor = color(attrs, i, curDayTextColor);
                    break;
                case "scheme_text_color":
                    schemeTextColor = color(attrs, i, schemeTextColor);
                    break;
                case "selected_text_color":
                    selectedTextColor = color(attrs, i, selectedTextColor);
                    break;
                case "scheme_theme_color":
                    schemeThemeColor = color(attrs, i, schemeThemeColor);
                    break;
                case "selected_theme_color":
                    selectedThemeColor = color(attrs, i, selectedThemeColor);
                    break;
                default:
                    break;
            }
        }
    }

    private int color(AttributeSet attrs, int index, int defaultColor) {
        int res = attrs.getAttributeResourceValue(index, 0);
        return res != 0 ? getResources().getColor(res, null) : attrs.getAttributeIntValue(index, defaultColor);
    }

    // ---- days ----

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private static int pageOf(Calendar calendar) {
        return (calendar.getYear() - MIN_YEAR) * 12 + calendar.getMonth() - 1;
    }

    /** The 42 days of a month page: from the Sunday on or before the 1st. */
    List<Calendar> monthDays(int year, int month) {
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.clear();
        cursor.set(year, month - 1, 1);
        cursor.add(java.util.Calendar.DAY_OF_MONTH, -(cursor.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        List<Calendar> days = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            Calendar calendar = day(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH));
            calendar.setCurrentMonth(calendar.getMonth() == month);
            calendar.setCurrentDay(calendar.equals(today));
            days.add(calendar);
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Copies the marks set with setSchemeDate onto the day. */
    Calendar decorate(Calendar calendar) {
        Calendar scheme = schemeDates.get(calendar.toString());
        calendar.setScheme(scheme != null ? scheme.getScheme() : null);
        calendar.setSchemeColor(scheme != null ? scheme.getSchemeColor() : 0);
        calendar.setSchemes(scheme != null ? scheme.getSchemes() : null);
        return calendar;
    }

    boolean isSelected(Calendar calendar) {
        if (!rangeMode) return calendar.equals(selected);
        if (rangeStart == null) return false;
        if (rangeEnd == null) return calendar.equals(rangeStart);
        long time = calendar.getTimeInMillis();
        return time >= rangeStart.getTimeInMillis() && time <= rangeEnd.getTimeInMillis();
    }

    BaseView newMonthView() {
        if (monthViewClassName != null) {
            try {
                Class<?> type = Class.forName(monthViewClassName, true, getContext().getClassLoader());
                return (BaseView) type.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("month_view " + monthViewClassName + " cannot be created", e);
            }
        }
        return new DefaultMonthView(getContext());
    }

    private void refreshPages() {
        for (int i = 0; i < monthViewPager.getChildCount(); i++) monthViewPager.getChildAt(i).invalidate();
    }

    // ---- selection and paging ----

    void onDayClicked(Calendar calendar) {
        Calendar picked = day(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        if (rangeMode) {
            if (rangeStart == null || rangeEnd != null || picked.getTimeInMillis() < rangeStart.getTimeInMillis()) {
                rangeStart = picked;
                rangeEnd = null;
            } else {
                rangeEnd = picked;
            }
        } else {
            selected = picked;
        }
        if (pageOf(picked) != monthViewPager.getCurrentItem()) {
            selectingByClick = true;
            monthViewPager.setCurrentItem(pageOf(picked), true);
            selectingByClick = false;
        }
        refreshPages();
        // In range mode no listener hears the click, because this stub has no setter for
        // OnCalendarRangeSelectListener. The library reports each range pick through that
        // listener. The library can also veto a pick through an OnCalendarInterceptListener, which
        // this stub never asks.
        if (!rangeMode && calendarSelectListener != null) calendarSelectListener.onCalendarSelect(decorate(picked), true);
    }

    private void onMonthShown(int year, int month) {
        if (year != pageYear) {
            pageYear = year;
            if (yearChangeListener != null) yearChangeListener.onYearChange(year);
        }
        if (monthChangeListener != null) monthChangeListener.onMonthChange(year, month);
        if (rangeMode || selectingByClick) return;
        selected = year == today.getYear() && month == today.getMonth() ? today : day(year, month, 1);
        refreshPages();
        if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(decorate(selected), false);
    }

    /** Goes back to this month and selects today. */
    public void scrollToCurrent(boolean smoothScroll) {
        if (monthViewPager.getCurrentItem() != pageOf(today)) {
            monthViewPager.setCurrentItem(pageOf(today), smoothScroll);
            return;
        }
        if (!rangeMode) {
            selected = today;
            refreshPages();
            if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(decorate(today), false);
        }
    }

    /** The days from the first to the last picked day of a range, or an empty list until both are picked. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> range = new ArrayList<>();
        if (rangeStart == null || rangeEnd == null) return range;
        java.util.Calendar cursor = java.util.Calendar.getInstance();
        cursor.setTimeInMillis(rangeStart.getTimeInMillis());
        while (cursor.getTimeInMillis() <= rangeEnd.getTimeInMillis()) {
            range.add(decorate(day(cursor.get(java.util.Calendar.YEAR), cursor.get(java.util.Calendar.MONTH) + 1,
                    cursor.get(java.util.Calendar.DAY_OF_MONTH))));
            cursor.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return range;
    }

    /** Marks days; the keys are the days' toString (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates = schemeDates == null ? new HashMap<>() : new HashMap<>(schemeDates);
        refreshPages();
    }

    /** The month grid here always has six rows. */
    public void setFixMode() {
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public MonthViewPager getMonthViewPager() {
        return monthViewPager;
    }

    public WeekViewPager getWeekViewPager() {
        return weekViewPager;
    }

    /** Also reports the current selection at once (single selection only). */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.calendarSelectListener = listener;
        if (listener != null && !rangeMode) listener.onCalendarSelect(decorate(selected), false);
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        this.yearChangeListener = listener;
    }

    /** Stored; this calendar has no week mode to switch to. */
    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.viewChangeListener = listener;
    }
}
