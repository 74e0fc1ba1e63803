/*
 * Shows one purchase order, fetched using the "orderId" extra, and lets the user pay it or call
 * support. initData requests the order detail, keeps the response in data and fills the text
 * views. Payment status 10 shows the pay row; otherwise the order status picks a label. Clicks
 * pass through an AntiShake check before the switch. The pay button forwards data's order number
 * and amount to PayActivity, so it relies on the detail response having arrived.
 */
package com.melvetor.medical.view.buy;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.GoodsOrderDetailResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;

public class BuyOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_zt)
    TextView tv_zhuangtai;
    @BindView(R.id.tv_sh_name)
    TextView tv_sh_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_ddh)
    TextView tv_ddh;
    @BindView(R.id.tv_spmc)
    TextView tv_spmc;
    @BindView(R.id.tv_kddh)
    TextView tv_kddh;
    @BindView(R.id.tv_jysj)
    TextView tv_jysj;
    @BindView(R.id.tv_fp_look)
    TextView tv_fp_look;
    @BindView(R.id.ll_fp)
    LinearLayout ll_fp;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.ll_zf)
    LinearLayout ll_zf;
    /**
     * Per-activity click filter. When check returns true, onViewClicked drops the click.
     */
    AntiShake util = new AntiShake();
    /**
     * Set by the detail response and read later by the pay click. It is null until then, and stays
     * null when the response carries no data.
     */
    private GoodsOrderDetailResult data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_order_details;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("购买订单详情");
    }

    @Override
    public void initData() {
        String orderId = getIntent().getStringExtra("orderId");
        /**
         * 查看商品订单详情
         */
        MallApi.getGoodsOrderDetail(orderId, new JsonCallback<BaseResult<GoodsOrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<GoodsOrderDetailResult> result) {
                data = result.getData();
                if (null == data) {
                    return;
                }
                // Appending "" turns the amount into a String for setText, whatever its numeric
                // type.
                tv_money.setText(data.getRealAmount() + "");
                tv_sh_name.setText(data.getReceiverName());

                tv_address.setText(data.getReceiverAddress());
                tv_ddh.setText(data.getOrderNumber());
                tv_spmc.setText(data.getProductTitle());
                tv_kddh.setText(data.getExpressNumber());
                // Formats the epoch-millisecond order time with the library's default pattern and
                // the device time zone.
                tv_jysj.setText(TimeUtils.millis2String(data.getOrderTime()));

                int paymentStatus = data.getPaymentStatus();
                int orderStatus = data.getOrderStatus();
                // Payment status wins: 10 shows the pay row and hides the status label whatever
                // the order status is. Otherwise 45, 510 and 520 each set a label and hide the pay
                // row. Any other order status changes neither view, leaving the visibility the
                // layout gave them.
                if (paymentStatus == 10) {
                    ll_zf.setVisibility(View.VISIBLE);
                    tv_zhuangtai.setVisibility(View.GONE);
                } else {
                    switch (orderStatus) {
                        case 45:
                            tv_zhuangtai.setVisibility(View.VISIBLE);
                            tv_zhuangtai.setText("已完成");
                            ll_zf.setVisibility(View.GONE);
                            break;
                        case 510:
                            tv_zhuangtai.setVisibility(View.VISIBLE);
                            tv_zhuangtai.setText("待发货");
                            ll_zf.setVisibility(View.GONE);
                            break;
                        case 520:
                            tv_zhuangtai.setVisibility(View.VISIBLE);
                            tv_zhuangtai.setText("待收货");
                            ll_zf.setVisibility(View.GONE);
                            break;
                    }
                }

            }


        });


    }

    @OnClick({R.id.back, R.id.tv_zhifu, R.id.right, R.id.tv_fp_look, R.id.ll_call})
    public void onViewClicked(View view) {
        // A click the filter rejects is dropped before any branch runs, back included.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:// 返回
                finish();
                break;
            case R.id.ll_call://拨打电话
                // Opens the dialer with the number from the app_tel string resource.
                PhoneUtils.dial(getResources().getString(R.string.app_tel));
                break;
            case R.id.tv_zhifu://支付
                // PayActivity gets the order number under "numer", the amount under "money" and 3
                // under "lx"; these keys must match the ones PayActivity reads.
                Intent intent = new Intent(activity, PayActivity.class);
                intent.putExtra("numer", data.getOrderNumber());
                intent.putExtra("money", data.getRealAmount());
                intent.putExtra("lx", 3);
                startActivity(intent);
                break;
            case R.id.tv_fp_look://查看发票

                break;

        }
    }
}
