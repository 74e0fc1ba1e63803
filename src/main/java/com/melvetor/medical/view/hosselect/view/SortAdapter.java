/*
 * Feeds the sorted hospital rows to a list view and puts a letter header on the first row of each
 * letter group. A row's section is the char code of its first sort letter. A section's position
 * comes from a linear scan for the first row with that letter, so the list must already be sorted
 * for headers to land at group starts.
 */
package com.melvetor.medical.view.hosselect.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.melvetor.medical.view.R;

import java.util.List;

/**
 * 按拼音首字母分组的医院列表：每组第一行显示组的字母
 */
public class SortAdapter extends BaseAdapter implements SectionIndexer {

    private List<CitySortModel> list;
    private final Context mContext;

    public SortAdapter(Context mContext, List<CitySortModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    /**
     * 数据变化（如搜索）时更新列表
     */
    public void updateListView(List<CitySortModel> list) {
        // The new list replaces the reference and is not copied, so the caller's list is what gets
        // shown.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_hos_select_sort, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tvLetter = view.findViewById(R.id.tv_catalog);
            viewHolder.tvTitle = view.findViewById(R.id.tv_title);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        CitySortModel model = list.get(position);
        // 该组第一个条目显示字母
        int section = getSectionForPosition(position);
        // A header shows only when this row is the first one the scan finds with its letter; rows
        // with null letters never get one. Views are recycled, so the else branch must hide the
        // header explicitly.
        if (model.getSortLetters() != null && position == getPositionForSection(section)) {
            viewHolder.tvLetter.setVisibility(View.VISIBLE);
            viewHolder.tvLetter.setText(model.getSortLetters());
        } else {
            viewHolder.tvLetter.setVisibility(View.GONE);
        }
        viewHolder.tvTitle.setText(model.getName());
        return view;
    }

    static final class ViewHolder {
        TextView tvLetter;
        TextView tvTitle;
    }

    /**
     * 某位置条目首字母的 char 值，没有首字母时为 -1
     */
    @Override
    public int getSectionForPosition(int position) {
        String sortLetters = list.get(position).getSortLetters();
        return sortLetters == null ? -1 : sortLetters.charAt(0);
    }

    /**
     * 首字母为 section 的第一个条目位置，没有时为 -1
     */
    @Override
    public int getPositionForSection(int section) {
        // The scan is O(n) per call, and getView makes one call for every row it binds.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = list.get(i).getSortLetters();
            if (sortStr != null && sortStr.toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Object[] getSections() {
        return null;
    }
}
