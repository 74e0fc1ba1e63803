/*
 * Abstract Drawable that keeps alpha and color filter state and leaves subclasses a single onDraw
 * call in local coordinates. draw moves the canvas to the top-left of the bounds and restores it
 * afterwards, so onDraw can treat the area as starting at (0, 0).
 */
package com.melvetor.medical.widget.ratingbar;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * 评分条各层 Drawable 的基类：保存透明度和颜色过滤，在 bounds 内调用 onDraw 绘制
 */
public abstract class BaseDrawable extends Drawable {

    protected int mAlpha = 0xFF;
    private ColorFilter mColorFilter;

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Skips drawing while the bounds are empty, e.g. before any layout has set them.
        if (bounds.width() == 0 || bounds.height() == 0) {
            return;
        }
        int saveCount = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        onDraw(canvas, bounds.width(), bounds.height());
        canvas.restoreToCount(saveCount);
    }

    /**
     * 在 (0, 0, width, height) 内绘制
     */
    protected abstract void onDraw(Canvas canvas, int width, int height);

    @Override
    public int getAlpha() {
        return mAlpha;
    }

    @Override
    public void setAlpha(int alpha) {
        // Invalidates only on an actual change, so setting the same alpha again causes no redraw.
        if (mAlpha != alpha) {
            mAlpha = alpha;
            invalidateSelf();
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mColorFilter = colorFilter;
        invalidateSelf();
    }

    /**
     * 绘制时使用的颜色过滤，没有时为 null
     */
    protected ColorFilter getColorFilterForDrawing() {
        return mColorFilter;
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the content, since alpha and the images drawn may leave
        // pixels see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
