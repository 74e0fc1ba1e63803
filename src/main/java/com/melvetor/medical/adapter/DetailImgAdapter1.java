/*
 * Loads each image URL into the same item layout with Glide for a RecyclerView; unlike
 * DetailImgAdapter, rows have no tap handler and open no preview.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.melvetor.medical.view.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DetailImgAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {
    Context context;
    public DetailImgAdapter1(List<String> data, Context context) {
        super(R.layout.item_detail_img, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView= helper.getView(R.id.iv_pic);
        Glide.with(context).load(item).into(imageView);
    }
}
