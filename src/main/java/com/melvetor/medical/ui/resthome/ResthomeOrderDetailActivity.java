/*
 * Shows one rest-home payment order loaded from the server, and lets the user pay or cancel it
 * while it is unpaid. getOrderDetail reads the order id and number from the launching intent and
 * requests the detail. Its success callback fills the fields, hides the cancel, payment and refund
 * sections, then shows the group that matches the status code. For an unpaid order, unPaidInfo
 * starts a countdown to the expiry time and wires the pay and cancel buttons; cancelling, the
 * timeout dialog and onRestart all reload the detail. The shared countDownTimer field is cancelled
 * before each new countdown is started and again in onStop.
 */
package com.melvetor.medical.ui.resthome;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.resthome.ResthomeOrderDetailResult;
import com.melvetor.medical.bean.resthome.ResthomePaymentCreateOrderResult;
import com.melvetor.medical.network.api.ResthomeApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.ResthomeH5PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;

import io.rong.common.CountDownTimer;

/**
 * 描述：订单详情
 */

public class ResthomeOrderDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.al_pay_order)
    AnsenLinearLayout alPayOrder;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_idcard)
    TextView tvPatientIdcard;
    @BindView(R.id.tv_patient_bedNo)
    TextView tvPatientBedNo;
    @BindView(R.id.tv_resthome_name)
    TextView tvResthomeName;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_monthMealsPay)
    TextView tvMonthMealsPay;
    @BindView(R.id.tv_monthBedPay)
    TextView tvMonthBedPay;
    @BindView(R.id.tv_monthNursingPay)
    TextView tvMonthNursingPay;
    @BindView(R.id.tv_arrearsAmount)
    TextView tvArrearsAmount;
    @BindView(R.id.tv_refundAmount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_pay_way)
    TextView tvOrderPayWay;
    @BindView(R.id.tv_order_pay_amount)
    TextView tvOrderPayAmount;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.tv_order_cancel_time)
    TextView tvOrderCancelTime;
    @BindView(R.id.tv_order_refund_way)
    TextView tvOrderRefundWay;
    @BindView(R.id.tv_order_refund_amount)
    TextView tvOrderRefundAmount;
    @BindView(R.id.tv_order_refund_time)
    TextView tvOrderRefundTime;
    @BindView(R.id.tv_payment_info)
    TextView tvPaymentInfo;
    @BindView(R.id.tv_amount1)
    TextView tvAmount1;
    @BindView(R.id.al_cancel_order)
    AnsenLinearLayout alCancelOrder;
    @BindView(R.id.al_pay_order1)
    AnsenLinearLayout alPayOrder1;
    @BindView(R.id.ll_pay1)
    LinearLayout llPay1;
    @BindView(R.id.tv_order_expirationTime)
    TextView tvOrderExpirationTime;
    @BindView(R.id.tv_payment_month)
    TextView tvPaymentMonth;
    @BindView(R.id.rl_order_cancel_info)
    RelativeLayout rlOrderCancelInfo;
    @BindView(R.id.ll_order_pay_info)
    LinearLayout llOrderPayInfo;
    @BindView(R.id.ll_order_refund_info)
    LinearLayout llOrderRefundInfo;

    /**
     * Set by setCountDownTimer and reset to null by cancelCountDownTimer, which tests it against
     * null before cancelling.
     */
    private CountDownTimer countDownTimer;

    /**
     * Each load first sets this to the intent's "orderId" extra (-1 when absent), then to the
     * server's id once the detail arrives; unPaidInfo receives that value and its buttons keep it.
     */
    private Long orderId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_resthome_order_detail;
    }

    @Override
    public void initView() {

        setImmersionBar(statusBarView, true);
        // The title text means "order details".
        title.setText("订单详情");
    }

    @Override
    public void initData() {


        // The first load happens here, after initView has set up the bar and title.
        getOrderDetail();


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the screen comes back from being stopped, such as on return from the
        // pay screen, so the shown status is current; because onStop cancels the countdown, this
        // reload also restarts it for an order that is still unpaid.
        getOrderDetail();
    }

    private void getOrderDetail() {
        // Re-read from the intent on every call, so each reload starts again from the launch
        // extras; both the id and the order number are sent with the request.
        orderId = getIntent().getLongExtra("orderId", -1);
        String orderNumber = getIntent().getStringExtra("orderNumber");
        ResthomeApi.getOrderDetail(orderId, orderNumber, new JsonCallback<BaseResult<ResthomeOrderDetailResult>>(TAG) {

            @Override
            public void onSuccess(BaseResult<ResthomeOrderDetailResult> result) {
                // Stops any earlier countdown before this result can start a new one, so two
                // timers never write the same label.
                cancelCountDownTimer();
                ResthomeOrderDetailResult data = result.getData();
                orderId = data.getOrderId();
                tvPatientName.setText(data.getElderName());
                tvPatientIdcard.setText(data.getElderIdcard());
                tvPatientBedNo.setText(data.getBedNo());
                tvResthomeName.setText(data.getTenantName());
                tvOrderDesc.setText(data.getPayDescription());
                tvPaymentMonth.setText(data.getPayMonth());
                tvPaymentTime.setText(data.getWaitPayTime());
                // Amounts are shown exactly as the values print, after a currency sign, with no
                // rounding or formatting applied here.
                tvMonthMealsPay.setText("￥" + data.getMonthMealsFee());
                tvMonthBedPay.setText("￥" + data.getMonthBedFee());
                tvMonthNursingPay.setText("￥" + data.getMonthNursingFee());
                tvArrearsAmount.setText("￥" + data.getArrearsFee());
                tvRefundAmount.setText("￥" + data.getRefundFee());
                tvAmount.setText("合计：￥" + data.getPaymentAmount());
                tvPaymentInfo.setText(data.getPayInfo());

                // millis2String turns the epoch-millisecond value into text using the library's
                // default date pattern.
                tvOrderCreateTime.setText(TimeUtils.millis2String(data.getCreateOrderTime()));
                tvOrderNumber.setText(data.getOrderNumber());


                // All three detail sections are hidden before the status switch, so a reload after
                // the status changes leaves no section from the old state visible.
                rlOrderCancelInfo.setVisibility(View.GONE);
                llOrderPayInfo.setVisibility(View.GONE);
                llOrderRefundInfo.setVisibility(View.GONE);

                // Labels below map 15 to cancelled, 30 to payment failed, 40 to paid, 50 to
                // refunding, 60 to refunded and 70 to refund failed; any other code shows the
                // status view with whatever text it already had.
                int status = data.getStatus();

                // 10: unpaid
                if (status == 10) {
                    unPaidInfo(data, orderId);
                } else {
                    // Both pay bars appear only through unPaidInfo, so every other status hides
                    // them.
                    llPay.setVisibility(View.GONE);
                    llPay1.setVisibility(View.GONE);
                    tvOrderStatus.setVisibility(View.VISIBLE);
                    switch (status) {

                        case 15:
                            tvOrderStatus.setText("已取消");
                            // Only the cancelled state shows the cancel-time section.
                            rlOrderCancelInfo.setVisibility(View.VISIBLE);
                            tvOrderCancelTime.setText(TimeUtils.millis2String(data.getCancelTime()));
                            break;
                        case 30:
                            tvOrderStatus.setText("支付失败");
                            // A failed payment shows just the label, with no detail section.
                            break;
                        case 40:
                            tvOrderStatus.setText("已支付");
                            completePayInfo(data);
                            break;
                        case 50:
                            tvOrderStatus.setText("退款中");
                            // Statuses 50, 60 and 70 all share the refund section; only status 40
                            // shows the payment section.
                            refundPayInfo(data);
                            break;
                        case 60:
                            tvOrderStatus.setText("已退款");
                            refundPayInfo(data);
                            break;
                        case 70:
                            tvOrderStatus.setText("退款失败");
                            refundPayInfo(data);
                            break;

                    }
                }

            }

        });
    }

    /**
     * Shows the refund section; refund types 1, 2 and 3 map to fixed labels, 3 meaning "other",
     * and any other type leaves the label unchanged. The amount and time shown here are read from
     * the payment amount and payment time fields.
     */
    private void refundPayInfo(ResthomeOrderDetailResult data) {
        llOrderRefundInfo.setVisibility(View.VISIBLE);
        int refundType = data.getRefundType();
        switch (refundType) {
            case 1:
                tvOrderRefundWay.setText("支付宝");
                break;
            case 2:
                tvOrderRefundWay.setText("微信");

                break;
            case 3:
                tvOrderRefundWay.setText("其他");
                break;
        }
        tvOrderRefundAmount.setText("￥" + data.getPaymentAmount());
        tvOrderRefundTime.setText(TimeUtils.millis2String(data.getPaymentTime()));
    }

    /**
     * Shows the payment section; payment types 1, 2 and 3 map to fixed labels, 3 meaning "other",
     * and any other type leaves the label unchanged.
     */
    private void completePayInfo(ResthomeOrderDetailResult data) {
        llOrderPayInfo.setVisibility(View.VISIBLE);
        int paymentType = data.getPaymentType();
        switch (paymentType) {
            case 1:
                tvOrderPayWay.setText("支付宝");
                break;
            case 2:
                tvOrderPayWay.setText("微信");

                break;
            case 3:
                tvOrderPayWay.setText("其他");
                break;
        }

        tvOrderPayAmount.setText("￥" + data.getPaymentAmount());
        tvOrderPayTime.setText(TimeUtils.millis2String(data.getPaymentTime()));
    }

    /**
     * Starts the countdown, then shows both pay bars in place of the status label. Each load
     * installs new listeners, and setOnClickListener keeps only the latest one, so the buttons
     * always act on the id from the last unpaid load.
     */
    private void unPaidInfo(ResthomeOrderDetailResult data, Long orderId) {
        setCountDownTimer(data);

        llPay.setVisibility(View.VISIBLE);
        llPay1.setVisibility(View.VISIBLE);
        tvOrderStatus.setVisibility(View.GONE);
        tvAmount1.setText("￥" + data.getPaymentAmount());
        // Initial text, meaning "amount due", shown until the first tick appends the remaining
        // time.
        tvOrderExpirationTime.setText("需付款:" + "¥" + data.getPaymentAmount());

        // Both pay buttons make the same request for the same order.
        alPayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrderPayInfo(orderId);
            }
        });
        alPayOrder1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrderPayInfo(orderId);
            }
        });

        alCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirm dialog comes first; only its positive button sends the cancel. On
                // success a toast is shown and the detail reloads, which shows the cancelled state
                // once the server reports status 15.
                new CommonDialog(activity, "提示", "确定取消该订单？", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        ResthomeApi.cancelOrder(orderId, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                showToast("取消成功");
                                getOrderDetail();

                            }
                        });

                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
            }
        });


    }


    /**
     * Asks the server for this order's payment link and opens ResthomeH5PayActivity with the URL
     * and referer as extras. Nothing on this screen changes here; the reload in onRestart picks up
     * the outcome when the user comes back.
     */
    private void getOrderPayInfo(long orderId) {
        ResthomeApi.getOrderPayInfo(orderId, new JsonCallback<BaseResult<ResthomePaymentCreateOrderResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ResthomePaymentCreateOrderResult> result) {

                ResthomePaymentCreateOrderResult data = result.getData();
                Intent intent = new Intent(activity, ResthomeH5PayActivity.class);
                intent.putExtra("h5PayUrl", data.getH5PayUrl());
                intent.putExtra("h5PayReferer", data.getH5PayReferer());
                startActivity(intent);

            }
        });
    }

    //订单提交倒计时
    public void setCountDownTimer(ResthomeOrderDetailResult data) {
        // The countdown length is the expiry time minus the current time, with a tick every 1000
        // ms; an expiry 900000 ms from now gives a 15-minute countdown of about 900 ticks.
        countDownTimer = new CountDownTimer(data.getOrderExpirationTime() - TimeUtils.getNowMills(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining span is worked out again from the expiry time and the current
                // clock on every tick, not taken from millisUntilFinished.
                tvOrderExpirationTime.setText("需付款:" + "¥" + data.getPaymentAmount() + "   剩余" + TimeUtils.getFitTimeSpan(data.getOrderExpirationTime(), TimeUtils.getNowMills(), 4));
            }

            @Override
            public void onFinish() {
                // On timeout the dialog says payment has expired, and either button closes it and
                // reloads, so the screen shows whatever status the server now holds.
                new CommonDialog(activity, "提示", "支付已超时", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        getOrderDetail();
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                        getOrderDetail();
                    }
                }).show();
            }
        }.start();
    }

    /**
     * After the first call the field is null, so further calls do nothing until a new countdown is
     * set.
     */
    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops ticks while the screen is not visible; the reload in onRestart starts a fresh
        // countdown if the order is still unpaid.
        cancelCountDownTimer();
    }

    /**
     * The only annotated click handler; the back view finishes the screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
