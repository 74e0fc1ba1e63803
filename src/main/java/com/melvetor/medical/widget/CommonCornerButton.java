/*
 * A centred, clickable text view whose plain colour background becomes a pill shape. On each size
 * change the corner radius is kept at half the current height.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角按钮：文字居中，背景为纯色时画成两端半圆的圆角
 */
public class CommonCornerButton extends AppCompatTextView {

    /**
     * The rounded drawable this view installed, kept to tell it apart from a background set
     * elsewhere.
     */
    private GradientDrawable mRounded;

    public CommonCornerButton(Context context) {
        this(context, null);
    }

    public CommonCornerButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CommonCornerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            GradientDrawable rounded = new GradientDrawable();
            rounded.setColor(((ColorDrawable) background).getColor());
            // Half the height gives semicircular ends: a 40 px tall button gets radius 20.
            rounded.setCornerRadius(h / 2f);
            setBackground(rounded);
            mRounded = rounded;
        } else if (background != null && background == mRounded) {
            // The background is still the drawable installed earlier, so only its radius changes.
            // Growing from 40 to 60 px tall moves the radius from 20 to 30.
            mRounded.setCornerRadius(h / 2f);
        }
    }
}
