// Stand-in for com.stx.xmarqueeview.XMarqueeView: a ViewFlipper that shows the adapter's rows a page (of itemCount rows) at a time and flips on when there is more than one page.
package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

public class XMarqueeView extends ViewFlipper {
    private XMarqueeViewAdapter<?> adapter;
    private int itemCount = 1;
    private boolean singleLine;

    public XMarqueeView(Context context) {
        this(context, null);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    /** Rows shown on one page. */
    public void setItemCount(int itemCount) {
        this.itemCount = Math.max(1, itemCount);
        rebuild();
    }

    /** One row per page. */
    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
        rebuild();
    }

    void rebuild() {
        stopFlipping();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        int perPage = singleLine ? 1 : itemCount;
        for (int first = 0; first < adapter.getItemCount(); first += perPage) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int position = first; position < Math.min(first + perPage, adapter.getItemCount()); position++) {
                View view = adapter.onCreateView(this);
                page.addView(view);
                adapter.onBindView(page, view, position);
            }
            addView(page);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}
