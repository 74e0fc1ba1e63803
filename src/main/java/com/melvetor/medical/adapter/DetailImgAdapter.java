/*
 * Binds image URLs into a nested list and loads each one with Glide. Tapping an image opens the
 * external picture preview at its index, over the whole list.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.melvetor.medical.utils.PictureSelectorConfig;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.bumptech.glide.Glide;

import java.util.List;

public class DetailImgAdapter extends NestFullListViewAdapter<String> {
    Context context;

    public DetailImgAdapter(List<String> data, Context context) {
        super(R.layout.item_detail_img, data);
        this.context = context;
    }

    @Override
    public void onBind(int pos, String itemData, NestFullViewHolder holder) {
        ImageView imageView= holder.getView(R.id.iv_pic);
        Glide.with(context).load(itemData).into(imageView);
        holder.setOnClickListener(R.id.iv_pic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is captured when the row is bound, so the preview opens at that index, with
                // every URL from getDatas.
                PictureSelectorConfig.openExternalPicPreview(context,pos,getDatas());
            }
        });
    }
}
