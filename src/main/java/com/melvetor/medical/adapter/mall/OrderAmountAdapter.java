/*
 * Lists an order's amount lines, each as a row showing a name beside its amount text.
 */
package com.melvetor.medical.adapter.mall;

import androidx.annotation.Nullable;

import com.melvetor.medical.bean.mall.AmountListBean;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderAmountAdapter extends BaseQuickAdapter<AmountListBean, BaseViewHolder> {
    public OrderAmountAdapter(@Nullable List<AmountListBean> data) {
        super(R.layout.item_mall_order_amount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AmountListBean item) {
        // With recycling turned off, this row's view holder stays out of the shared pool, so its
        // view is never reused for another position.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_order_amount_key,item.getName());
        helper.setText(R.id.tv_order_amount_value,item.getAmount());
    }
}
