/*
 * Maps ECG sample indices and values to screen coordinates for the base surface view. x grows by
 * step per index, and y places the value 2048 on the vertical midline.
 */
package com.melvetor.medical.view.health.mesureecg.ecguthils;

import android.content.Context;
import android.util.AttributeSet;

public class DrawSurfaceViewPC80B extends BaseSurfaceView {

    private float zoom;

    public DrawSurfaceViewPC80B(Context context) {
        super(context);
    }

    public DrawSurfaceViewPC80B(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    public DrawSurfaceViewPC80B(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        step = mDisplayMetrics.density * 2;
        mGain = 1;
        // 416 sample units fill the view height; for example, a height of 832 gives zoom 2.
        zoom = mSurfaceViewHeight / 416f;
    }

    /**
     * onSizeChanged overwrites this value, so a step set earlier is lost on resize.
     */
    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public float getX(int i) {
        return step * i;
    }

    @Override
    public float getY(int i) {
        // With height 832 and zoom 2, value 2048 maps to 416 (the midline) and 2256 maps to 0 (the
        // top).
        return mSurfaceViewHeight / 2 - zoom * ((i - 2048) * mGain);
    }
}
