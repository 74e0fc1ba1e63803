/*
 * Vertical LinearLayout that shows an adapter's items by inflating one child per data entry, with
 * no recycling and no scrolling of its own, so its height is the sum of all items. setAdapter
 * rebuilds every child through updateUI, binding each with a fresh NestFullViewHolder. Click
 * listeners are attached per child, with the position captured when they are attached.
 */
package com.melvetor.medical.widget.nestlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/**
 * 嵌套在 ScrollView / RecyclerView 中使用的列表：把适配器的每一项都铺成子 View，高度随内容完全展开，不可滚动
 */
public class NestFullListView extends LinearLayout {

    private final LayoutInflater mInflater;
    private NestFullListViewAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;

    public NestFullListView(Context context) {
        this(context, null);
    }

    public NestFullListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NestFullListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
    }

    /**
     * 设置适配器并立即铺出所有条目
     */
    public void setAdapter(NestFullListViewAdapter nestFullListViewAdapter) {
        mAdapter = nestFullListViewAdapter;
        updateUI();
    }

    /**
     * 可在 setAdapter 之后设置，已铺出的条目也会响应点击
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        for (int i = 0; i < getChildCount(); i++) {
            // Child index equals data position because updateUI adds items in order; already-built
            // children get the new listener here.
            setItemClick(getChildAt(i), i);
        }
    }

    /**
     * Does nothing while no listener is set; the captured position is refreshed only when the list
     * is rebuilt.
     */
    private void setItemClick(View itemView, int position) {
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(v -> {
                // Checked again because the field may be set to null after this handler was
                // attached.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(NestFullListView.this, v, position);
                }
            });
        }
    }

    /**
     * 按适配器当前数据重新铺出所有条目
     */
    @SuppressWarnings("unchecked")
    private void updateUI() {
        // Old children are dropped first, so a null adapter or null data leaves the list empty.
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        List datas = mAdapter.getDatas();
        if (datas == null) {
            return;
        }
        for (int i = 0; i < datas.size(); i++) {
            // Inflated with this as parent but not attached, so the item's layout params are
            // resolved for a LinearLayout before addView.
            View itemView = mInflater.inflate(mAdapter.getItemLayoutId(), this, false);
            NestFullViewHolder holder = new NestFullViewHolder(itemView);
            mAdapter.onBind(i, datas.get(i), holder);
            setItemClick(itemView, i);
            addView(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(NestFullListView parent, View view, int position);
    }
}
