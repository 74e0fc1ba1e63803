/*
 * RecyclerView with one extra helper that refreshes items and decorations together; the
 * constructors only pass their arguments through.
 */
package com.melvetor.medical.view.family.group;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分组列表（配合 GroupRecyclerAdapter 和 GroupItemDecoration 使用）
 */
public class GroupRecyclerView extends RecyclerView {

    public GroupRecyclerView(Context context) {
        super(context);
    }

    public GroupRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GroupRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 数据变化后刷新列表和分组标题
     */
    public void notifyDataSetChanged() {
        Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // This runs even when no adapter is set, so decoration offsets such as group header gaps
        // are recomputed and the list is laid out again in every case.
        invalidateItemDecorations();
    }
}
