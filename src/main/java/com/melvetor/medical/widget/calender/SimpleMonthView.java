/*
 * Draws each day cell of a month grid for the calendar library's MonthView. It draws a rounded
 * filled rectangle behind the selected day, up to three coloured dots along the bottom for a day's
 * schemes, and the day number centred in the cell. The library calls onPreviewHook first, so that
 * values taken from the cell size are ready, then the draw callbacks with each cell's top-left
 * corner (x, y). The fill style on mSchemePaint and mPadding, both set in the hook, are what the
 * later callbacks draw with.
 */
package com.melvetor.medical.widget.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.blankj.utilcode.util.SizeUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import java.util.List;

public class SimpleMonthView extends MonthView {

    private int mRadius;
    private int mPadding;

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply, so a 103 px short side gives 103 / 5 * 2 = 20
        // * 2 = 40, not 41.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.FILL);
        // Insets the selection rectangle on both sides, which leaves an 8 dp gap between the
        // rectangles of neighbouring cells.
        mPadding = SizeUtils.dp2px(4);

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The rectangle spans the full cell height but only the width between the two insets, with
        // 4 dp corner radii.
        canvas.drawRoundRect(x + mPadding, y, x + mItemWidth - mPadding, y + mItemHeight, SizeUtils.dp2px(4), SizeUtils.dp2px(4), mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        List<Calendar.Scheme> schemeList = calendar.getSchemes();
        int rd = SizeUtils.dp2px(2);
        int pd = SizeUtils.dp2px(4);//点与点之间的距离
        int cy = y + mItemHeight - SizeUtils.dp2px(4);
        // Only one to three schemes produce dots; an empty list or more than three draws nothing.
        // The shared paint is recoloured before each circle because every dot takes its own
        // scheme's colour.
        if (schemeList.size() == 1) {
            int cx = x + (mItemWidth / 2);
            mSchemePaint.setColor(schemeList.get(0).getShcemeColor());
            canvas.drawCircle(cx, cy, rd, mSchemePaint);
        } else if (schemeList.size() == 2) {
            // Each of the two dots is offset by rd + pd / 2, so their edges are pd apart. At 3x
            // density, rd = 6 and pd = 12, so the centres sit 12 px either side and the edges are
            // 24 - 12 = 12 px apart.
            int cx = x + (mItemWidth / 2) - (rd + pd / 2);
            mSchemePaint.setColor(schemeList.get(0).getShcemeColor());
            canvas.drawCircle(cx, cy, rd, mSchemePaint);

            cx = x + (mItemWidth / 2) + (rd + pd / 2);
            mSchemePaint.setColor(schemeList.get(1).getShcemeColor());
            canvas.drawCircle(cx, cy, rd, mSchemePaint);
        } else if (schemeList.size() == 3) {
            // Three dots step 2 * rd + pd apart, which keeps the same pd gap between edges as two
            // dots; at rd = 6 and pd = 12, the outer centres lie 24 px from the middle.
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
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine is measured from the cell top, so the row's y is added to it.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // Selection styling wins over everything; otherwise today's paint beats the month paints,
        // and days from neighbouring months get mOtherMonthTextPaint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    mSelectTextPaint);
        } else if (hasScheme) {
            // Scheme days in the current month use mSchemeTextPaint where plain days would use
            // mCurMonthTextPaint.
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }
}
