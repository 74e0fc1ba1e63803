/*
 * Lays out every adapter item side by side in a LinearLayout inside a horizontal scroll view, with
 * no view recycling. setAdapter moves the data observer from the old adapter to the new one and
 * rebuilds. Each later change or invalidation rebuilds all children again. Each child gets its own
 * click listener that forwards its position and item id.
 */
package com.melvetor.medical.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向滚动的列表：把适配器的条目横向排开，数据变化（notifyDataSetChanged）时重新排列。
 * 条目点击回调 AdapterView.OnItemClickListener，其中 parent 参数为 null
 */
public class HorizontialListView extends HorizontalScrollView {

    private final LinearLayout container;
    private ListAdapter mAdapter;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    /**
     * Both callbacks do a full rebuild, so any adapter notification replaces every child view.
     */
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillChildren();
        }

        @Override
        public void onInvalidated() {
            fillChildren();
        }
    };

    public HorizontialListView(Context context) {
        this(context, null);
    }

    public HorizontialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the previous adapter so its later changes no longer rebuild this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mDataObserver);
        }
        fillChildren();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    private void fillChildren() {
        // Drops the old children first, so a null adapter leaves the list empty.
        container.removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            // Passes null as convertView, so each rebuild creates every item view anew.
            View child = mAdapter.getView(i, null, container);
            child.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    // Reads the id from whichever adapter is set when the click happens, using the
                    // position captured when this child was built.
                    mOnItemClickListener.onItemClick(null, v, position, mAdapter.getItemId(position));
                }
            });
            container.addView(child);
        }
    }
}
