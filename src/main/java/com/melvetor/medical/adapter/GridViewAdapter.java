/*
 * Backs an image-picker grid that shows each path in the list with Glide, followed by one
 * add-picture cell until the list reaches MAX_COUNT; clicks are handled by the GridView's own
 * listener.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melvetor.medical.view.R;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 添加图片的网格：已选图片之后跟一个"添加"格子，选满 MAX_COUNT 张后不再显示"添加"格子。
 * 点击由外部 GridView 的 OnItemClickListener 处理
 */
public class GridViewAdapter extends BaseAdapter {

    /**
     * 最多图片张数
     */
    private static final int MAX_COUNT = 9;

    private final List<String> mList;
    private final Context mContext;
    private final LayoutInflater inflater;

    public GridViewAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.mList = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * With 4 paths the count is 5, and position 4 is the add cell; at 9 or more paths the count
     * equals the list size, so no add cell appears.
     */
    @Override
    public int getCount() {
        // 未选满时多出一个"添加"格子
        return mList.size() < MAX_COUNT ? mList.size() + 1 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no data item, so the position equal to the list size returns null.
        return position < mList.size() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and convertView is ignored, so nothing from a
        // recycled cell carries over into the next one.
        View itemView = inflater.inflate(R.layout.item_grid_image, parent, false);
        ImageView imageView = itemView.findViewById(R.id.pic_iv);
        if (position < mList.size()) {
            Glide.with(mContext).load(mList.get(position)).into(imageView);
        } else {
            // Reached only for the single trailing add cell, whose position equals the list size.
            imageView.setImageResource(R.drawable.health_add_pic);
        }
        return itemView;
    }
}
