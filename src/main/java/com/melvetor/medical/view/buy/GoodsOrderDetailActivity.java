/*
 * Fetches one purchase order named by the "orderId" intent extra and fills the detail screen from
 * the response. The status comes from paymentStatus first. An unpaid order (10) shows the
 * operation bar with a pay button that opens PayActivity, and only other orders have orderStatus
 * mapped to a label. The copy and pay listeners are attached inside the response callback, so they
 * do nothing until an order has loaded.
 */
package com.melvetor.medical.view.buy;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.GoodsOrderDetailResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;

public class GoodsOrderDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status_desc)
    TextView tvOrderStatusDesc;
    @BindView(R.id.tv_receiverName)
    TextView tvReceiverName;
    @BindView(R.id.tv_receiverAddress)
    TextView tvReceiverAddress;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_express_number)
    TextView tvExpressNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_operation2)
    TextView tvOperation2;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_order_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("购买订单详情");
    }

    @Override
    public void initData() {

        MallApi.getGoodsOrderDetail(getIntent().getStringExtra("orderId"), new JsonCallback<BaseResult<GoodsOrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<GoodsOrderDetailResult> result) {
                GoodsOrderDetailResult data = result.getData();
                // With no data, every view keeps its layout text and the copy button gets no
                // listener.
                if (data == null) {
                    return;
                }

                int paymentStatus = data.getPaymentStatus();
                int orderStatus = data.getOrderStatus();

                tvReceiverName.setText(data.getReceiverName());
                tvReceiverAddress.setText(data.getReceiverAddress());

                tvAmount.setText("￥" + data.getRealAmount());
                tvOrderNumber.setText(data.getOrderNumber());
                tvGoodsName.setText(data.getProductTitle());
                tvExpressNumber.setText(data.getExpressNumber());
                // The order time is read as epoch milliseconds and formatted with the library's
                // default pattern.
                tvCreateTime.setText(TimeUtils.millis2String(data.getOrderTime()));

                tvCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The number is read from the loaded order at tap time, copied to the
                        // clipboard and echoed in a toast.
                        String numer = data.getOrderNumber();
                        ClipboardUtils.copyText(numer);
                        showToast("已复制：" + numer);
                    }
                });

                // When paymentStatus is 10, orderStatus is not consulted for the label, and this
                // is the only branch that makes the operation bar visible.
                if (paymentStatus == 10) {//待付款
                    tvOrderStatus.setText("待付款");
                    llOperation.setVisibility(View.VISIBLE);
                    tvOperation2.setText("立即支付");
                    tvOperation2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, PayActivity.class);
                            // PayActivity receives the order number as "numer", the real amount as
                            // "money" and lx set to 3.
                            intent.putExtra("numer", data.getOrderNumber());
                            intent.putExtra("money", data.getRealAmount());
                            intent.putExtra("lx", 3);
                            startActivity(intent);
                        }
                    });
                } else {
                    //订单状态：45已完成; 510待发货; 520待收货
                    if (orderStatus == 510) {
                        tvOrderStatus.setText("待发货");
                    } else if (orderStatus == 520) {
                        tvOrderStatus.setText("待收货");
                    } else if (orderStatus == 45) {
                        tvOrderStatus.setText("已完成");
                    }

                }
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_tel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_tel:
                // Hands the app_tel string resource to the phone dialer.
                PhoneUtils.dial(getResources().getString(R.string.app_tel));
                break;
        }
    }


}
