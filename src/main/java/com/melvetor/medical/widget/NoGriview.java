/*
 * Measures the grid with an AT_MOST height of Integer.MAX_VALUE >> 2, so it reports the full
 * height of all rows and leaves scrolling to its scrolling parent.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 嵌套在滚动布局中使用的 GridView：高度完全展开，自身不滚动
 */
public class NoGriview extends GridView {

    public NoGriview(Context context) {
        super(context);
    }

    public NoGriview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoGriview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The shift keeps the size within the 30 size bits of a MeasureSpec, because the top two
        // bits carry the mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
