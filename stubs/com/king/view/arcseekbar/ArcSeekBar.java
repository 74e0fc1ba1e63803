// Stand-in for com.king.view.arcseekbar.ArcSeekBar: draws an open arc filled in proportion to progress/max with a label in the middle; showAnimation fills it up over a duration.
package com.king.view.arcseekbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ArcSeekBar extends View {
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int max = 100;
    private int progress;
    private String labelText;

    public ArcSeekBar(Context context) {
        this(context, null);
    }

    public ArcSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(10 * density);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(28 * density);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        invalidate();
    }

    /** Fills the arc from 0 to progress over duration milliseconds. */
    public void showAnimation(int progress, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(0, progress).setDuration(duration);
        animator.addUpdateListener(animation -> setProgress((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    /**
     * No thumb is drawn and there is no touch handling, so the user cannot drag the arc. The
     * library's ArcSeekBar is a draggable seek bar with a thumb and a change listener.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float inset = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        arcBounds.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        arcPaint.setColor(Color.LTGRAY);
        canvas.drawArc(arcBounds, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        arcPaint.setColor(Color.rgb(0x3F, 0x8C, 0xFF));
        canvas.drawArc(arcBounds, START_ANGLE, max > 0 ? SWEEP_ANGLE * progress / max : 0, false, arcPaint);
        if (labelText != null) {
            canvas.drawText(labelText, getWidth() / 2f, getHeight() / 2f - (labelPaint.ascent() + labelPaint.descent()) / 2, labelPaint);
        }
    }
}
