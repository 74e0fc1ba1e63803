/*
 * Converts density-independent pixels to whole pixels.
 */
package com.melvetor.medical.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class Dev {

    /**
     * dp 转 px
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to nearest: 10dp at density 2.75 is 27.5, which
        // becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
