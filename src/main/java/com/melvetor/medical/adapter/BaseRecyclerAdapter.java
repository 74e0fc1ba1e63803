/*
 * Abstract RecyclerView adapter that keeps its own copy of the items and one item layout.
 * Subclasses bind each model to a SmartViewHolder. refresh replaces all data with a full redraw,
 * while loadmore appends and announces a range insert.
 */
package com.melvetor.medical.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 通用 RecyclerView 适配器：单一布局，条目用 SmartViewHolder，点击回调沿用 AdapterView 的监听
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> {

    private final int mLayoutId;
    private final List<T> mList;
    private AdapterView.OnItemClickListener mListener;
    private AdapterView.OnItemLongClickListener mLongListener;

    public BaseRecyclerAdapter(Collection<T> collection, int layoutId) {
        // The collection is copied, so later changes to it do not reach the adapter. A null
        // collection throws here.
        mList = new ArrayList<>(collection);
        mLayoutId = layoutId;
    }

    @NonNull
    @Override
    public SmartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
        // 监听在点击时才读取，所以列表显示之后再设置监听也生效
        return new SmartViewHolder(itemView, (parentView, view, position, id) -> {
            if (mListener != null) {
                mListener.onItemClick(parentView, view, position, id);
            }
        }, (parentView, view, position, id) -> mLongListener != null && mLongListener.onItemLongClick(parentView, view, position, id));
    }

    @Override
    public void onBindViewHolder(@NonNull SmartViewHolder holder, int position) {
        onBindViewHolder(holder, mList.get(position), position);
    }

    protected abstract void onBindViewHolder(SmartViewHolder holder, T model, int position);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public BaseRecyclerAdapter<T> setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    public BaseRecyclerAdapter<T> setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        mLongListener = listener;
        return this;
    }

    /**
     * 用新数据替换全部数据
     */
    public BaseRecyclerAdapter<T> refresh(Collection<T> collection) {
        mList.clear();
        mList.addAll(collection);
        // Whole-list change: RecyclerView rebinds every visible row instead of animating single
        // items.
        notifyDataSetChanged();
        return this;
    }

    /**
     * 在末尾追加数据（加载更多）
     */
    public BaseRecyclerAdapter<T> loadmore(Collection<T> collection) {
        int start = mList.size();
        mList.addAll(collection);
        // The range starts at the old size. For example, 10 items plus 5 more announces positions
        // 10 to 14, and an empty collection announces a range of 0.
        notifyItemRangeInserted(start, collection.size());
        return this;
    }

    public void notifyDataSetInvalidated() {
        // Does the same full redraw as notifyDataSetChanged, under the name ListView adapters use.
        notifyDataSetChanged();
    }
}
