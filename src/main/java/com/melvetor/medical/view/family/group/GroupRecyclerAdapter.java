/*
 * Flattens an ordered map of groups into one list of child items. For each item it keeps the index
 * of its group, and it keeps one title per group. RecyclerView positions are positions in this
 * flat list. isGroupHeader and getGroupTitle read the parallel index list so GroupItemDecoration
 * can find where each group begins. Subclasses create and bind holders for single children.
 */
package com.melvetor.medical.view.family.group;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 分组列表适配器：数据按组排列，每组有一个标题（由 GroupItemDecoration 画出），条目为组内的子项
 *
 * @param <Parent> 组
 * @param <Child>  组内子项
 */
public abstract class GroupRecyclerAdapter<Parent, Child> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected LayoutInflater mInflater;
    private final List<Parent> mGroups = new ArrayList<>();
    private final List<Child> mItems = new ArrayList<>();
    /**
     * 每个条目所在组的序号
     */
    private final List<Integer> mGroupIndexes = new ArrayList<>();
    private final List<String> mGroupTitles = new ArrayList<>();

    public GroupRecyclerAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 重设分组数据
     *
     * @param groups 组和组内子项，按插入顺序排列
     * @param titles 各组的标题，与 groups 顺序一致；缺少的标题为空，不画组标题
     */
    protected void resetGroups(LinkedHashMap<Parent, List<Child>> groups, List<String> titles) {
        mGroups.clear();
        mItems.clear();
        mGroupIndexes.clear();
        mGroupTitles.clear();
        int groupIndex = 0;
        for (Map.Entry<Parent, List<Child>> entry : groups.entrySet()) {
            mGroups.add(entry.getKey());
            // Titles are matched to groups by order; a null or short title list gives "" to the
            // remaining groups, which hides their header.
            mGroupTitles.add(titles != null && groupIndex < titles.size() ? titles.get(groupIndex) : "");
            // A group with a null or empty child list adds no items, so it has no position and no
            // header, but it still uses up a group index.
            if (entry.getValue() != null) {
                for (Child child : entry.getValue()) {
                    mItems.add(child);
                    mGroupIndexes.add(groupIndex);
                }
            }
            groupIndex++;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateDefaultViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, mItems.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * 该位置是否是所在组的第一个条目
     */
    boolean isGroupHeader(int position) {
        // A group starts wherever the group index differs from the previous item's. With indexes
        // [0,0,1,1,1], positions 0 and 2 are headers.
        return position == 0 || !mGroupIndexes.get(position).equals(mGroupIndexes.get(position - 1));
    }

    /**
     * 该位置所在组的标题
     */
    String getGroupTitle(int position) {
        return mGroupTitles.get(mGroupIndexes.get(position));
    }

    protected abstract RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Child item, int position);
}
