/*
 * Binds specialist service rows with name, per-use price and intro, and routes taps on each row's
 * action view to the adapter's child click listener.
 */
package com.melvetor.medical.adapter;

import com.melvetor.medical.bean.consultation.SpecialistInquiryResult;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 专科服务适配器
 */

public class SpecialistServiceAdapter extends BaseQuickAdapter<SpecialistInquiryResult, BaseViewHolder> {

    public SpecialistServiceAdapter(List<SpecialistInquiryResult> data) {
        super(R.layout.item_specialist_service, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialistInquiryResult item) {
        // The holder is excluded from recycling, so each row keeps its own views.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_service_name, item.getName());
        // A price of 50 displays as ￥50/次.
        helper.setText(R.id.tv_service_price, "￥" + item.getPrice() + "/次");
        helper.setText(R.id.tv_service_desc, item.getIntro());
        helper.addOnClickListener(R.id.al_service_go);
    }
}
