/*
 * Shrinks and fades ViewPager pages by their distance from the centre, reaching half size and half
 * opacity one page away.
 */
package com.melvetor.medical.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class AlphaAndScalePageTransformer implements ViewPager.PageTransformer {

    final float SCALE_MAX = 0.5f;
    final float ALPHA_MAX = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        // Both branches equal 1 - |position| * 0.5. At position -0.4 or 0.4 the scale is 0.8.
        float scale = position < 0 ? 1f + position * SCALE_MAX : 1 + position * -SCALE_MAX;
        float alpha = position < 0 ? 1f + position * ALPHA_MAX : 1 + position * -ALPHA_MAX;
        // The pivot sits on the edge nearest the centre page, so pages shrink toward it.
        if (position < 0) {
            view.setPivotX(view.getWidth());
            view.setPivotY(view.getHeight() / 2);
        } else {
            view.setPivotX(0);
            view.setPivotY(view.getHeight() / 2);
        }
        view.setScaleX(scale);
        view.setScaleY(scale);
        // The abs call matters past two pages: at position 3 alpha is -0.5 and becomes 0.5.
        view.setAlpha(Math.abs(alpha));
    }

}
