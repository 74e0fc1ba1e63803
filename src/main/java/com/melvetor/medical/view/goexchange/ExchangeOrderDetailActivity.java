/*
 * Shows one exchange order. initData reads the order id from the launch intent, asks
 * Api.getExchangeOrdersDetails for that order and copies the returned fields into the bound views.
 * The payment status chooses what is shown. Status 1 starts a countdown held in timeCount, which
 * onDestroy cancels, and shows the pay row. Clicking tv_zhifu in that row sends the same orderId
 * to Api.updateExchangeOrders and closes the screen on success.
 */
package com.melvetor.medical.view.goexchange;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.ExchangeOrderResult;
import com.melvetor.medical.utils.PeterTimeCountRefresh;
import com.melvetor.medical.view.R;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

public class ExchangeOrderDetailActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_write)
    LinearLayout ll_write;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.right)
    TextView right;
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
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.ll_zf)
    LinearLayout ll_zf;
    @BindView(R.id.ll_kddh)
    LinearLayout ll_kddh;
    /**
     * Set in initData from the "orderid" extra and reused by the tv_zhifu click; getStringExtra
     * yields null when the extra is absent.
     */
    private String orderId;
    /**
     * Created only for payment status 1 and null otherwise, which is why onDestroy checks it
     * before cancelling.
     */
    private PeterTimeCountRefresh timeCount;

    @Override
    public void initView() {
        title.setText("兑换订单详情");
    }

    @Override
    public void initData() {
        orderId = getIntent().getStringExtra("orderid");
        Api.getExchangeOrdersDetails(orderId, new JsonCallback<BaseResult<ExchangeOrderResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ExchangeOrderResult> result) {
                ExchangeOrderResult exchangeOrderResult = result.getData();
                // A response without data leaves every view as the layout defines it.
                if (exchangeOrderResult != null) {
                    // Appending an empty string turns the amount into text; an int passed straight
                    // to setText would be read as a string resource id instead.
                    tv_money.setText(exchangeOrderResult.getExchangeOrdersRealityMoney() + "");
                    tv_sh_name.setText(exchangeOrderResult.getExchangeOrdersDwellerName());
                    tv_address.setText(exchangeOrderResult.getExchangeOrdersAddress());
                    tv_ddh.setText(exchangeOrderResult.getExchangeOrdersCode());
                    tv_spmc.setText(exchangeOrderResult.getExchangeOrdersName());
                    tv_kddh.setText(exchangeOrderResult.getExchangeOrdersNumber());
                    tv_jysj.setText(exchangeOrderResult.getExchangeOrdersCreatedate());
                    // Only statuses 1, 2 and 3 are handled; any other value leaves tv_zhuangtai
                    // and the row visibilities untouched.
                    switch (exchangeOrderResult.getExchangeOrdersPaymentStatus()) {
                        case 1:
                            tv_zhuangtai.setText("未兑换");
                            ll_zf.setVisibility(View.VISIBLE);
                            tv_zhuangtai.setVisibility(View.GONE);
                            ll_kddh.setVisibility(View.GONE);
                            // getSyTime is turned into text and parsed, so its string form must be
                            // a plain integer count of seconds, or parseLong throws
                            // NumberFormatException.
                            long syTime = Long.parseLong(exchangeOrderResult.getSyTime()+"");
                            tv_time.setTextColor(Color.parseColor("#FF4081"));
                            // The timer receives the remaining time in milliseconds (syTime 90
                            // gives 90000), a 1000 ms step, tv_time and a callback for when time
                            // runs out.
                            timeCount = new PeterTimeCountRefresh(syTime * 1000, 1000, tv_time, new PeterTimeCountRefresh.onTimeEndListener() {
                                @Override
                                public void onFinish() {
                                    Log.i("123456","倒计时结束");
                                    tv_zhuangtai.setText("支付失败");
                                    tv_zhuangtai.setVisibility(View.VISIBLE);
                                    ll_zf.setVisibility(View.GONE);
                                    EventBus.getDefault().post("refreshGooddd");
                                }
                            });
                            timeCount.start();
                            break;
                        case 2:
                            tv_zhuangtai.setText("已兑换");
                            break;
                        case 3:
                            tv_zhuangtai.setText("兑换过期");
                            break;

                    }


                }


            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_order_details;
    }

    @Override
    protected void onDestroy() {
        // Cancelling before teardown keeps onFinish from touching views or posting the refresh
        // event after the screen is gone.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.back, R.id.right, R.id.tv_fp_look, R.id.tv_zhifu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                break;
            case R.id.tv_fp_look:
                break;
            case R.id.tv_zhifu:
                // Marks the order as exchanged. On success a toast appears and the screen closes;
                // an error only goes through JsonCallback's default handling.
                Api.updateExchangeOrders(orderId, new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast("兑换成功");
                        finish();
                    }

                    @Override
                    public void onError(Response<BaseResult<String>> response) {
                        super.onError(response);
                    }
                });
                break;

        }
    }
}
