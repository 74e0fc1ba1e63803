package com.melvetor.medical.widget.nestlistview;

import java.util.List;

/**
 * NestFullListView 的适配器：每一项用同一个布局，onBind 里给条目赋值
 */
public abstract class NestFullListViewAdapter<T> {

    private final int mItemLayoutId;
    private List<T> mDatas;

    public NestFullListViewAdapter(int mItemLayoutId, List<T> mDatas) {
        this.mItemLayoutId = mItemLayoutId;
        this.mDatas = mDatas;
    }

    public int getItemLayoutId() {
        return mItemLayoutId;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * @param pos    条目位置
     * @param t      条目数据
     * @param holder 条目 View
     */
    public abstract void onBind(int pos, T t, NestFullViewHolder holder);
}
