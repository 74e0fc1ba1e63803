// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting): drawing helpers.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {

    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** Draws one line of text at x,y, placed by the anchor (0.5,0 = centred under the point); the angle is not applied. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        float width = paint.measureText(text);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float height = metrics.descent - metrics.ascent;
        float drawX = x - width * (anchor != null ? anchor.x : 0.5f);
        float drawY = y - height * (anchor != null ? anchor.y : 0f) - metrics.ascent;
        c.drawText(text, drawX, drawY, paint);
        paint.setTextAlign(align);
    }
}
