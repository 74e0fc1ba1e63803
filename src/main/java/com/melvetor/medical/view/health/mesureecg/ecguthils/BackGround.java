package com.melvetor.medical.view.health.mesureecg.ecguthils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 心电图网格背景：每 5 个小格一个大格，右上角标出当前增益
 */
public class BackGround extends View {

    private final Paint thinPaint = new Paint();
    private final Paint thickPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int gain = 2;

    public BackGround(Context context) {
        this(context, null);
    }

    public BackGround(Context context, AttributeSet attrs) {
        super(context, attrs);
        thinPaint.setColor(Color.parseColor("#FBD4D4"));
        thickPaint.setColor(Color.parseColor("#F4A0A0"));
        float density = getResources().getDisplayMetrics().density;
        thickPaint.setStrokeWidth(density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextSize(11 * density);
        textPaint.setTextAlign(Paint.Align.RIGHT);
    }

    /**
     * 增益，与波形的增益一致
     */
    public void setGain(int gain) {
        this.gain = gain;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = 4 * getResources().getDisplayMetrics().density;
        int width = getWidth();
        int height = getHeight();
        int index = 0;
        for (float x = 0; x <= width; x += cell, index++) {
            canvas.drawLine(x, 0, x, height, index % 5 == 0 ? thickPaint : thinPaint);
        }
        index = 0;
        for (float y = 0; y <= height; y += cell, index++) {
            canvas.drawLine(0, y, width, y, index % 5 == 0 ? thickPaint : thinPaint);
        }
        canvas.drawText("×" + gain, width - cell, cell * 4, textPaint);
    }
}
