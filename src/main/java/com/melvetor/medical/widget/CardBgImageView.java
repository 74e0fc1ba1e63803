/*
 * Image view that clips its drawing to a rounded rectangle with an 8dp corner radius. Each onDraw
 * rebuilds the path from the current width and height, clips the canvas to it, lets the image view
 * draw inside the clip, and restores the canvas.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 卡片轮播的背景图：四个角按 8dp 圆角裁剪
 */
public class CardBgImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * Field initializers run after the super constructor, so getResources() is available here. The
     * radius is fixed at construction, for example 24px at density 3.
     */
    private final float radius = 8 * getResources().getDisplayMetrics().density;

    public CardBgImageView(Context context) {
        super(context);
    }

    public CardBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardBgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw so the clip follows size changes; the path and rect
        // objects are reused instead of being allocated in onDraw.
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore keep the clip from affecting anything drawn on this canvas after
        // super.onDraw.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
