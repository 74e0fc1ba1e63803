/*
 * Shows each illness image URL in its own cell, and tapping a cell opens an enlarged viewer over
 * the whole image list.
 */
package com.melvetor.medical.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.ImageUtils;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ConsultationIllnessImageListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;

    public ConsultationIllnessImageListAdapter(Context context, List<String> data) {
        super(R.layout.item_consultation_confirm_order_pic, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_pic), item);
        helper.setOnClickListener(R.id.sd_pic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it matches the
                // cell's current place in the data. The context is cast to Activity, so the
                // adapter must be built with one.
                ImageUtils.viewPlusImage((Activity) context, helper.getAdapterPosition(), getData());
            }
        });
    }
}
