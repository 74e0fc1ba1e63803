/*
 * Displays a grid of images that Glide loads from a list of URL strings. Tapping any cell opens
 * BigImageActivity with that cell's URL under the extra "photo". Each getView call inflates a new
 * cell instead of reusing convertView.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melvetor.medical.view.R;
import com.melvetor.medical.view.bigimg.BigImageActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class ShowGridViewAdapter extends BaseAdapter {

    private List<String> mList;
    private Context mContext;

    private LayoutInflater inflater;

    public ShowGridViewAdapter(Context mContext, List<String> tempList) {
        this.mList = tempList;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The list is stored as given and must be non-null; its size is the number of cells.
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Inflating against the parent with attachToRoot false applies the cell layout's params;
        // convertView is not reused, so every call builds a fresh cell.
        View itemView = inflater.inflate(R.layout.item_grid_image, parent, false);

        ImageView imageView = itemView.findViewById(R.id.pic_iv);

        // Kept final so the click listener below opens the URL of this exact cell, even though it
        // runs later.
        final String picUrl = mList.get(position);

        // Glide loads the image asynchronously into the new ImageView, so the cell can be returned
        // before the image arrives.
        Glide.with(mContext)
                .load(picUrl)
                .into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //大图查看
                Intent intent = new Intent(mContext, BigImageActivity.class);
                intent.putExtra("photo", picUrl);
                mContext.startActivity(intent);
            }
        });

        return itemView;
    }
}
