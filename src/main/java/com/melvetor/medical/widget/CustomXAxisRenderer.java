/*
 * A chart x-axis renderer that draws a label containing line breaks as several lines, each one
 * font line height below the previous.
 */
package com.melvetor.medical.widget;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * X 轴标签可换行：标签中的 "\n" 分成多行，逐行往下画（如 "06-01\n08:30" 画成日期、时间两行）
 */
public class CustomXAxisRenderer extends XAxisRenderer {

    public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        // A label without "\n" gives one element and is drawn as one line; split drops trailing
        // empty lines.
        String[] lines = formattedLabel.split("\n");
        Paint.FontMetrics fontMetrics = mAxisLabelPaint.getFontMetrics();
        float lineHeight = fontMetrics.descent - fontMetrics.ascent;
        for (int i = 0; i < lines.length; i++) {
            Utils.drawXAxisValue(c, lines[i], x, y + i * lineHeight, mAxisLabelPaint, anchor, angleDegrees);
        }
    }
}
