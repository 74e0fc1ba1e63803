// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): draws the X axis labels below the data; subclasses may change how one label is drawn.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;
    }

    /** Draws a label at each value in xValues, below (or above, for a TOP axis) the data area. */
    public void renderAxisLabels(Canvas c, float[] xValues) {
        if (!mXAxis.isEnabled()) return;
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(Utils.convertDpToPixel(mXAxis.getTextSize()));
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float offset = Utils.convertDpToPixel(5);
        float y = bottom ? mViewPortHandler.contentBottom() + offset : mViewPortHandler.contentTop() - offset;
        MPPointF anchor = new MPPointF(0.5f, bottom ? 0f : 1f);
        for (float value : xValues) {
            float[] pts = {value, 0};
            mTrans.pointValuesToPixel(pts);
            drawLabel(c, mXAxis.getFormattedLabel(value), pts[0], y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
