// Stand-in for com.stx.xmarqueeview.XMarqueeViewAdapter: supplies and binds the rows an XMarqueeView flips through.
package com.stx.xmarqueeview;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class XMarqueeViewAdapter<T> {
    protected List<T> mDatas;
    private XMarqueeView marqueeView;

    public XMarqueeViewAdapter(List<T> datas) {
        this.mDatas = datas != null ? datas : new ArrayList<>();
    }

    public abstract View onCreateView(XMarqueeView parent);

    /** parent is the page that holds the row view. */
    public abstract void onBindView(View parent, View view, int position);

    public int getItemCount() {
        return mDatas.size();
    }

    public void setData(List<T> datas) {
        this.mDatas = datas != null ? datas : new ArrayList<>();
        if (marqueeView != null) {
            marqueeView.rebuild();
        }
    }

    void attach(XMarqueeView marqueeView) {
        this.marqueeView = marqueeView;
    }
}
