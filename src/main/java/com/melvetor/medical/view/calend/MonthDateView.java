/*
 * Lays the selected month out on a fixed grid of 7 columns and 6 rows whose first column is
 * Sunday. onDraw recomputes the cell size, and the tap handler reuses that size to map a touch
 * back to a day. mSelYear, mSelMonth and mSelDay start at today; drawing, tapping, month paging
 * and the two optional labels all read them. Changing month clamps the selected day, refreshes the
 * labels and redraws.
 */
package com.melvetor.medical.view.calend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月历：画出一个月的日期，选中日画实心圆，有记录的日期下方画小圆点；点击日期选中并回调 DateClick。
 * 月份为 0-11
 */
public class MonthDateView extends View {

    private static final int NUM_COLUMNS = 7;
    private static final int NUM_ROWS = 6;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private int mSelYear;
    private int mSelMonth;
    private int mSelDay;
    private List<Integer> daysHasThingList = new ArrayList<>();
    private DateClick dateClick;
    private TextView tvDate;
    private TextView tvWeek;
    private float columnWidth;
    private float rowHeight;

    public MonthDateView(Context context) {
        this(context, null);
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar calendar = Calendar.getInstance();
        mSelYear = calendar.get(Calendar.YEAR);
        mSelMonth = calendar.get(Calendar.MONTH);
        mSelDay = calendar.get(Calendar.DAY_OF_MONTH);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onClickDay(e.getX(), e.getY());
                return true;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Without an exact height, each row is 0.8 of a column width. For example, a view 700 px
        // wide gets 100 px columns and 80 px rows, so 480 px in total.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) (width / (float) NUM_COLUMNS * 0.8f * NUM_ROWS);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cell sizes are kept in fields because onClickDay needs the same grid. Until the first
        // draw they are 0, and taps are ignored.
        columnWidth = getWidth() / (float) NUM_COLUMNS;
        rowHeight = getHeight() / (float) NUM_ROWS;
        float density = getResources().getDisplayMetrics().density;
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        int daysInMonth = getDaysInMonth(mSelYear, mSelMonth);
        int firstColumn = getFirstDayColumn(mSelYear, mSelMonth);
        for (int day = 1; day <= daysInMonth; day++) {
            // Cells are counted from the top left, shifted by the weekday of the 1st. If the 1st
            // falls in column 2, day 10 is index 11, which is row 1, column 4.
            int index = firstColumn + day - 1;
            float centerX = columnWidth * (index % NUM_COLUMNS) + columnWidth / 2;
            float centerY = rowHeight * (index / NUM_COLUMNS) + rowHeight / 2;
            boolean selected = day == mSelDay;
            if (selected) {
                paint.setColor(Color.parseColor("#3D7DFF"));
                canvas.drawCircle(centerX, centerY, Math.min(columnWidth, rowHeight) * 0.4f, paint);
            }
            paint.setColor(selected ? Color.WHITE : Color.parseColor("#333333"));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the digits vertically on centerY,
            // instead of using centerY as the baseline.
            canvas.drawText(String.valueOf(day), centerX, centerY - (fm.ascent + fm.descent) / 2, paint);
            // The list holds bare day numbers with no month. The same dots therefore stay after
            // paging to another month until the list is replaced.
            if (daysHasThingList.contains(day)) {
                paint.setColor(selected ? Color.WHITE : Color.parseColor("#FF7E00"));
                canvas.drawCircle(centerX, centerY + rowHeight * 0.28f, 2.5f * density, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private void onClickDay(float x, float y) {
        if (columnWidth <= 0 || rowHeight <= 0) {
            return;
        }
        // Reverses the draw layout. With 100 px columns and 80 px rows, a tap at x=250, y=100
        // lands in row 1, column 2, which is index 9; if the 1st is in column 2, that gives day 8.
        // Taps on blank leading or trailing cells give a day outside 1..daysInMonth and are
        // dropped.
        int index = (int) (y / rowHeight) * NUM_COLUMNS + (int) (x / columnWidth);
        int day = index - getFirstDayColumn(mSelYear, mSelMonth) + 1;
        if (day < 1 || day > getDaysInMonth(mSelYear, mSelMonth)) {
            return;
        }
        mSelDay = day;
        updateText();
        invalidate();
        if (dateClick != null) {
            dateClick.onClickOnDate();
        }
    }

    /**
     * 上个月
     */
    public void onLeftClick() {
        if (mSelMonth == 0) {
            mSelMonth = 11;
            mSelYear--;
        } else {
            mSelMonth--;
        }
        onMonthChanged();
    }

    /**
     * 下个月
     */
    public void onRightClick() {
        if (mSelMonth == 11) {
            mSelMonth = 0;
            mSelYear++;
        } else {
            mSelMonth++;
        }
        onMonthChanged();
    }

    private void onMonthChanged() {
        // Keeps the selection inside the new month: a selected day of 31 becomes 30 when moving
        // from March to April.
        mSelDay = Math.min(mSelDay, getDaysInMonth(mSelYear, mSelMonth));
        updateText();
        invalidate();
    }

    /**
     * 显示当前年月（如 "2024年6月"）和选中日是第几周的 TextView
     */
    public void setTextView(TextView tvDate, TextView tvWeek) {
        this.tvDate = tvDate;
        this.tvWeek = tvWeek;
        updateText();
    }

    private void updateText() {
        if (tvDate != null) {
            tvDate.setText(mSelYear + "年" + (mSelMonth + 1) + "月");
        }
        if (tvWeek != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(mSelYear, mSelMonth, mSelDay);
            tvWeek.setText("第" + calendar.get(Calendar.WEEK_OF_YEAR) + "周");
        }
    }

    /**
     * 有记录（标小圆点）的日期
     */
    public void setDaysHasThingList(List<Integer> daysHasThingList) {
        // There is no invalidate() here, so new dots appear on the next redraw.
        this.daysHasThingList = daysHasThingList;
    }

    public void setDateClick(DateClick dateClick) {
        this.dateClick = dateClick;
    }

    public int getmSelYear() {
        return mSelYear;
    }

    /**
     * 选中的月份，0-11
     */
    public int getmSelMonth() {
        return mSelMonth;
    }

    public int getmSelDay() {
        return mSelDay;
    }

    private static int getDaysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 is set so that getActualMaximum reads the requested month, rather than a date
        // rolled forward from today's day of the month, such as February 30.
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 本月 1 号在第几列（周日为第 0 列）
     */
    private static int getFirstDayColumn(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives columns 0
        // to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public interface DateClick {
        void onClickOnDate();
    }
}
