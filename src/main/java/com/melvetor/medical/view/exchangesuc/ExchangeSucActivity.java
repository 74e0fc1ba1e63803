/*
 * Shows a result screen whose texts depend on the "code" intent extra. Code "1" sets one title and
 * result text. Codes "2" and "3" share a different title and result text, and "3" also changes the
 * button label. Any other code leaves the layout's texts unchanged. Clicks first pass the
 * AntiShake check, and only code "3" makes the look-order button open GoodsListActivity.
 */
package com.melvetor.medical.view.exchangesuc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.buy.GoodsListActivity;

public class ExchangeSucActivity extends MVPBaseActivity<ExchangeSucContract.View, ExchangeSucPresenter> implements ExchangeSucContract.View {
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_zf_jg)
    TextView tv_zf_jg;
    @BindView(R.id.iv_look_order)
    TextView ivLookOrder;
    String code;
    String number;
    /**
     * A single instance is shared by all clicks, so check can compare each click with the ones
     * before it.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_suc);
        // Must follow setContentView so the id lookups find the views.
        ButterKnife.bind(this);

        // INVISIBLE hides the back icon but keeps its space in the layout.
        ivBack.setVisibility(View.INVISIBLE);

        code = getIntent().getStringExtra("code");

        // Codes "1" and "3" also read the "number" extra; code "2" leaves number null.
        if(code.equals("1")){
            title.setText("兑换结果");
            tv_zf_jg.setText("兑换成功");
            number = getIntent().getStringExtra("number");
        }else if(code.equals("2")){
            title.setText("支付结果");
            tv_zf_jg.setText("支付成功");
        }
        else if(code.equals("3")){
            title.setText("支付结果");
            tv_zf_jg.setText("支付成功");
            ivLookOrder.setText("支付完成");
            number = getIntent().getStringExtra("number");
        }


    }


    @OnClick({R.id.back, R.id.iv_look_order})
    public void onViewClicked(View view) {
        // When check returns true for this view id, the click is ignored and the switch is
        // skipped.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.iv_look_order:
                // Only code "3" starts GoodsListActivity; codes "1" and "2" do nothing on this
                // button.
                if(code.equals("3")){
                    Intent intent = new Intent(this, GoodsListActivity.class);
                    startActivity(intent);
                }else if(code.equals("1")){
                }
                break;
        }
    }
}
