/*
 * Draws the day cells of a single-week row for the calendar library's WeekView, using the same
 * look as the month view: a rounded selection rectangle, up to three scheme dots and the centred
 * day number. The row is the whole view, so the callbacks receive only x, and every vertical
 * position is measured from the view's top. onPreviewHook sets the paint style and mPadding, which
 * the later draw callbacks rely on.
 */
package com.melvetor.medical.widget.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import java.util.List;

public class SimpleWeekView extends WeekView {

    private int mRadius;
    private int mPadding;

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        mSchemePaint.setStyle(Paint.Style.FILL);
        mPadding = SizeUtils.dp2px(4);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The top is 0 and the bottom is mItemHeight because the single row fills the view's
        // height; the horizontal inset is mPadding on each side.
        canvas.drawRoundRect(x + mPadding, 0, x + mItemWidth - mPadding, mItemHeight, SizeUtils.dp2px(4), SizeUtils.dp2px(4), mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        List<Calendar.Scheme> schemeList = calendar.getSchemes();
        int rd = SizeUtils.dp2px(2);
        int pd = SizeUtils.dp2px(4);//点与点之间的距离
        // There is no row offset: the dots sit 4 dp above the bottom of the view.
        int cy = mItemHeight - SizeUtils.dp2px(4);
        // The dots follow the month view's rules: one to three schemes are drawn with an edge gap
        // of pd, and zero or more than three draw nothing.
        if (schemeList.size() == 1) {
            int cx = x + (mItemWidth / 2);
            mSchemePaint.setColor(schemeList.get(0).getShcemeColor());
            canvas.drawCircle(cx, cy, rd, mSchemePaint);
        } else if (schemeList.size() == 2) {
            // With rd = 6 and pd = 12, the two centres land 12 px either side of the cell's
            // middle.
            int cx = x + (mItemWidth / 2) - (rd + pd / 2);
            mSchemePaint.setColor(schemeList.get(0).getShcemeColor());
            canvas.drawCircle(cx, cy, rd, mSchemePaint);

            cx = x + (mItemWidth / 2) + (rd + pd / 2);
            mSchemePaint.setColor(schemeList.get(1).getShcemeColor());
            canvas.drawCircle(cx, cy, rd, mSchemePaint);
        } else if (schemeList.size() == 3) {
            int cx = x + (mItemWidth / 2) - (rd*2 + pd);
            mSchemePaint.setColor(schemeList.get(0).getShcemeColor());
            canvas.drawCircle(cx, cy, rd, mSchemePaint);

            cx = x + (mItemWidth / 2);
            mSchemePaint.setColor(schemeList.get(1).getShcemeColor());
            canvas.drawCircle(cx, cy, rd, mSchemePaint);

            cx = x + (mItemWidth / 2) + (rd*2 + pd);
            mSchemePaint.setColor(schemeList.get(2).getShcemeColor());
            canvas.drawCircle(cx, cy, rd, mSchemePaint);

        }

    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is used directly as the baseline because there is only one row.
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            // There is no other-month check here: scheme days that are not today always use
            // mSchemeTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);

        } else {
            // Plain days that are not today always use mCurMonthTextPaint, whichever month they
            // belong to.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
        }
    }
}
