// Stand-in for haibin CalendarView (com.haibin.calendarview): paints, cell sizes and tap handling shared by month and week views.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView calendarView;
    List<Calendar> items = new ArrayList<>();
    private float downX, downY;

    BaseView(Context context) {
        super(context);
    }

    /** Gives the view its days and the calendar's colours and sizes. */
    void setup(CalendarView calendarView, List<Calendar> items) {
        this.calendarView = calendarView;
        this.items = items;
        float textSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        Paint[] textPaints = {mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSchemeTextPaint, mSelectTextPaint};
        int[] colors = {calendarView.curMonthTextColor, calendarView.otherMonthTextColor, calendarView.curDayTextColor,
                calendarView.schemeTextColor, calendarView.selectedTextColor};
        for (int i = 0; i < textPaints.length; i++) {
            textPaints[i].setTextAlign(Paint.Align.CENTER);
            textPaints[i].setTextSize(textSize);
            textPaints[i].setColor(colors[i]);
        }
        mSchemePaint.setColor(calendarView.schemeThemeColor);
        mSelectedPaint.setColor(calendarView.selectedThemeColor);
        mItemHeight = calendarView.itemHeight;
    }

    int rows() {
        return (items.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows() * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null) return;
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = calendarView.decorate(items.get(i));
            int x = getPaddingLeft() + (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            drawCell(canvas, calendar, x, y, calendar.hasScheme(), calendarView.isSelected(calendar));
        }
    }

    protected void onPreviewHook() {
    }

    /**
     * Uses one hook per cell; the library's month and week views call separate hooks to draw the
     * selection, the scheme and the text.
     */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) < slop && Math.abs(event.getY() - downY) < slop && mItemWidth > 0) {
                    int col = Math.min(6, (int) ((event.getX() - getPaddingLeft()) / mItemWidth));
                    int index = (int) (event.getY() / mItemHeight) * 7 + Math.max(col, 0);
                    if (index >= 0 && index < items.size()) {
                        performClick();
                        calendarView.onDayClicked(items.get(index));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
