// Stand-in for com.sunyuan.calendarlibrary.CalendarView: a vertical RecyclerView of month grids over a date range; tapping a day in range selects it.
package com.sunyuan.calendarlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sunyuan.calendarlibrary.model.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shows one month grid per month, from minDate's month through maxDate's month, or only the
 * current month when both are unset. Each grid's rows of seven cells start on Sunday and are
 * rebuilt on every bind. display must run before any bind, because inRange and select read the
 * wrapper it stores. Tapping an enabled day replaces the first selected day, redraws every month
 * and then notifies the listener. The wrapper's selection mode is never read, so only single-day
 * picking works here.
 */
public class CalendarView extends RecyclerView {
    private static final String WEEK = "日一二三四五六";
    private final List<Date> months = new ArrayList<>();
    private CalendarViewWrapper config;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /** The position of the month holding day, or NO_POSITION when it is not shown. */
    public int covertToPosition(CalendarDay day) {
        if (day == null) {
            return NO_POSITION;
        }
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < months.size(); i++) {
            calendar.setTime(months.get(i));
            if (calendar.get(Calendar.YEAR) == day.getYear() && calendar.get(Calendar.MONTH) == day.getMonth()) {
                return i;
            }
        }
        return NO_POSITION;
    }

    void display(CalendarViewWrapper wrapper) {
        config = wrapper;
        months.clear();
        Calendar month = Calendar.getInstance();
        month.setTime(wrapper.minDate != null ? wrapper.minDate : new Date());
        Calendar last = Calendar.getInstance();
        last.setTime(wrapper.maxDate != null ? wrapper.maxDate : month.getTime());
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.get(Calendar.YEAR) * 12 + month.get(Calendar.MONTH) <= last.get(Calendar.YEAR) * 12 + last.get(Calendar.MONTH)) {
            months.add(month.getTime());
            month.add(Calendar.MONTH, 1);
        }
        setAdapter(new MonthAdapter());
    }

    private boolean inRange(CalendarDay day) {
        Date date = day.toDate();
        return (config.minDate == null || !date.before(startOfDay(config.minDate)))
                && (config.maxDate == null || !date.after(config.maxDate));
    }

    private static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).toDate();
    }

    private void select(CalendarDay day) {
        config.calendarSelectDay.setFirstSelectDay(day);
        getAdapter().notifyDataSetChanged();
        if (config.listener != null) {
            config.listener.onCalendarSelectDay(config.calendarSelectDay);
        }
    }

    private class MonthAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout monthView = new LinearLayout(parent.getContext());
            monthView.setOrientation(LinearLayout.VERTICAL);
            monthView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new ViewHolder(monthView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LinearLayout monthView = (LinearLayout) holder.itemView;
            monthView.removeAllViews();
            if (config.showMonthTitleView && config.monthTitleViewCallBack != null) {
                monthView.addView(config.monthTitleViewCallBack.getMonthTitleView(position, months.get(position)));
            }
            LinearLayout week = newRow(monthView);
            for (int i = 0; i < 7; i++) {
                newCell(week, WEEK.substring(i, i + 1)).setTextColor(Color.GRAY);
            }
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(months.get(position));
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int blanks = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            LinearLayout row = null;
            for (int cell = 0; cell < blanks + days; cell++) {
                if (cell % 7 == 0) {
                    row = newRow(monthView);
                }
                if (cell < blanks) {
                    newCell(row, "");
                    continue;
                }
                final CalendarDay day = new CalendarDay(year, month, cell - blanks + 1);
                TextView dayView = newCell(row, String.valueOf(day.getDay()));
                boolean selectable = inRange(day);
                boolean selected = day.equals(config.calendarSelectDay.getFirstSelectDay());
                dayView.setEnabled(selectable);
                dayView.setSelected(selected);
                dayView.setTextColor(selected ? Color.WHITE : selectable ? Color.BLACK : Color.LTGRAY);
                dayView.setBackgroundColor(selected ? Color.rgb(0x3F, 0x8C, 0xFF) : Color.TRANSPARENT);
                if (selectable) {
                    dayView.setOnClickListener(v -> select(day));
                }
            }
            for (int cell = (blanks + days) % 7; cell > 0 && cell < 7; cell++) {
                newCell(row, "");
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }

        private LinearLayout newRow(LinearLayout parent) {
            LinearLayout row = new LinearLayout(parent.getContext());
            parent.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return row;
        }

        private TextView newCell(LinearLayout row, String text) {
            TextView cell = new TextView(row.getContext());
            cell.setText(text);
            cell.setGravity(Gravity.CENTER);
            int height = (int) (40 * getResources().getDisplayMetrics().density);
            row.addView(cell, new LinearLayout.LayoutParams(0, height, 1));
            return cell;
        }
    }
}
