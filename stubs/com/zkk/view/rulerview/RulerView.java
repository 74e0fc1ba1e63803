// Stand-in for com.zkk.view.rulerview.RulerView: a horizontal ruler between a minimum and maximum in steps of per, dragged under a centre mark, reporting the value.
package com.zkk.view.rulerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;

public class RulerView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float interval;
    private float minValue;
    private float maxValue = 100f;
    private float per = 1f;
    private float value;
    private float lastX;
    private OnValueChangeListener listener;

    public RulerView(Context context) {
        this(context, null);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        interval = 8 * density;
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    /** Shows selectorValue on a ruler from minValue to maxValue with one tick per step of per. */
    public void setValue(float selectorValue, float minValue, float maxValue, float per) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.per = per;
        this.value = clamp(selectorValue);
        invalidate();
    }

    private float clamp(float v) {
        return Math.max(minValue, Math.min(maxValue, v));
    }

    private float rounded() {
        // Rounds to a whole number of steps in decimal, e.g. 165.04 with per 0.1 gives 165.0.
        long steps = Math.round((value - minValue) / per);
        return new BigDecimal(steps).multiply(new BigDecimal(Float.toString(per)))
                .add(new BigDecimal(Float.toString(minValue))).floatValue();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                value = clamp(value - (event.getX() - lastX) / interval * per);
                lastX = event.getX();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    value = rounded();
                }
                invalidate();
                if (listener != null) {
                    listener.onValueChange(rounded());
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        int height = getHeight();
        paint.setColor(Color.LTGRAY);
        long current = Math.round((value - minValue) / per);
        long steps = Math.round((maxValue - minValue) / per);
        long half = (long) (centerX / interval) + 1;
        for (long i = Math.max(0, current - half); i <= Math.min(steps, current + half); i++) {
            float x = centerX + (i - (value - minValue) / per) * interval;
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.3f), paint);
            if (major) {
                canvas.drawText(String.valueOf(Math.round(minValue + i * per)), x, height * 0.85f, paint);
            }
        }
        paint.setColor(Color.GREEN);
        canvas.drawRect(centerX - 2, 0, centerX + 2, height * 0.6f, paint);
    }

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }
}
