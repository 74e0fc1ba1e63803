/*
 * Binds exchange-goods entries into item_exchange_goods rows through BaseQuickAdapter, which
 * inflates the layout and calls convert once per shown item.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.melvetor.medical.bean.ExchangeGoodsResult;
import com.melvetor.medical.view.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExchangeGoodsAdapter extends BaseQuickAdapter<ExchangeGoodsResult, BaseViewHolder>{
    Context context;
    public ExchangeGoodsAdapter(Context context, @Nullable List<ExchangeGoodsResult> data) {
        super(R.layout.item_exchange_goods, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExchangeGoodsResult item) {
        helper.setText(io.rong.imkit.R.id.tv_title,item.getConversionName());
        helper.setText(R.id.tv_describe,item.getConversionExplain());
        // The image URL is loaded asynchronously by Glide into iv_tp, tied to the lifetime of the
        // context given to the constructor.
        Glide.with(context).load(item.getConversionHeadUrl()).into((ImageView) helper.getView(R.id.iv_tp));
    }
}
