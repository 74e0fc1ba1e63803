/*
 * Shows one exchangeable item handed over by the previous screen and decides whether the user may
 * exchange it. initData reads the item from the intent extra "exchangeGoods", fills the views and
 * then asks the server, through Api.getPowerNumber, for the user's balance. Only when that balance
 * covers the item's cost does the exchange button get a listener that opens GoExchangeActivity
 * with the same item; otherwise the button is dimmed. The back button is handled in onViewClicked.
 */
package com.melvetor.medical.view.exchangedetails;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.ExchangeGoodsResult;
import com.melvetor.medical.bean.PowerResult;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.goexchange.GoExchangeActivity;
import com.bumptech.glide.Glide;

public class ExchangeDetailsActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_goodsPic)
    ImageView ivGoodsPic;
    @BindView(R.id.tv_goodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_ln_number)
    TextView tvLnNumber;
    @BindView(R.id.tv_goodsNumber)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_function)
    TextView tvFunction;
    @BindView(R.id.tv_feature)
    TextView tvFeature;
    @BindView(R.id.tv_dh)
    TextView tv_exchange;//兑换

    /**
     * Item read from the intent in initData. It stays null if the extra is missing, and it is
     * passed on unchanged to GoExchangeActivity.
     */
    ExchangeGoodsResult exchangeGoodsResult;//数据

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchangedetail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        exchangeGoodsResult = (ExchangeGoodsResult) getIntent().getSerializableExtra("exchangeGoods");
        // With no item, no view is filled and no balance check is made, so the exchange button
        // keeps only the click handling set up by the binding.
        if (exchangeGoodsResult != null) {
            Glide.with(this).load(exchangeGoodsResult.getConversionHeadUrl()).into(ivGoodsPic);
            title.setText(exchangeGoodsResult.getConversionName());
            tvGoodsName.setText(exchangeGoodsResult.getConversionName());
            int conversionIntegral = exchangeGoodsResult.getConversionIntegral();
            // Joining with "" turns the int cost into text; passing the int straight to setText
            // would make Android treat it as a resource id.
            tvLnNumber.setText("" + conversionIntegral);
            tvGoodsNumber.setText("剩余数量：" + exchangeGoodsResult.getConversionRepertory());//数量
            tvFunction.setText(exchangeGoodsResult.getConversionProperty());//功能特性

            tvFeature.setText(exchangeGoodsResult.getConversionExplain());//功能详情
            // The item's cost is compared with the user's balance once the server replies.
            getPowerNumber(conversionIntegral);//拿数量 对比 兑换
        }
    }


    /**
     * 判断是否可以兑换
     */
    private void getPowerNumber(int powerNumber) {
        // The reply arrives asynchronously after initData has returned; if it carries no data, the
        // button is left as it is.
        Api.getPowerNumber(new JsonCallback<BaseResult<PowerResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<PowerResult> powerResultBaseResult) {
                PowerResult powerResult = powerResultBaseResult.getData();
                if (powerResult != null) {
                    int nlz = powerResult.getNlz();
                    // Equal values count as enough. For example, a cost of 500 against nlz 800
                    // enables exchange, while a cost of 900 against 800 dims the button.
                    if (powerNumber <= nlz) {
                        // This replaces the listener the binding put on tv_dh, so from now on taps
                        // go here instead of to onViewClicked.
                        tv_exchange.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //跳转到兑换页面
                                Intent intent = new Intent(ExchangeDetailsActivity.this.activity, GoExchangeActivity.class);
                                intent.putExtra("exchangeGoods", exchangeGoodsResult);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // A dimmed button keeps the bound listener, and onViewClicked has no tv_dh
                        // case, so a tap does nothing.
                        tv_exchange.setAlpha(0.3f);
                    }
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_dh})
    public void onViewClicked(View view) {
        // Only back is acted on; tv_dh reaches this switch only while its bound listener is still
        // in place.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
