/*
 * Shows one gene-test order fetched from the server and offers the actions that fit its status.
 * initData and onRestart both call getOrderDetail. Its callback fills the fields, resets the views
 * that every status shares, then switches on the status code to set the labels, the reservation QR
 * code and up to two action buttons. A pending-payment order starts a countdown held in
 * countDownTimer. The timer is cancelled on each refresh and in onStop. Cancelling and deleting
 * both ask for confirmation first, then post UpdateGeneOrderListEvent; a cancel reloads this
 * screen and a delete closes it.
 */
package com.melvetor.medical.ui.gene;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.gene.GeneOrderDetailResult;
import com.melvetor.medical.event.UpdateGeneOrderListEvent;
import com.melvetor.medical.network.api.GeneApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.common.CountDownTimer;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 基因订单详情
 */
public class GeneOrderDetailActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields from the ids in the layout returned by getLayoutId, so each
     * id must exist in that layout.
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_idcard)
    TextView tvPatientIdcard;
    @BindView(R.id.tv_patient_phone)
    TextView tvPatientPhone;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.sd_project_img)
    SimpleDraweeView sdProjectImg;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_amount)
    TextView tvProjectAmount;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_reservation_code)
    LinearLayout llReservationCode;
    @BindView(R.id.iv_reservation_code)
    ImageView ivReservationCode;
    @BindView(R.id.tv_reservation_code)
    TextView tvReservationCode;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    /**
     * Each operation button is a pair: the AnsenLinearLayout container is what gets shown or
     * hidden, and the TextView inside holds the label and the click listener.
     */
    @BindView(R.id.tv_operation1)
    TextView tvOperation1;
    @BindView(R.id.al_operation1)
    AnsenLinearLayout alOperation1;
    @BindView(R.id.tv_operation2)
    TextView tvOperation2;
    @BindView(R.id.al_operation2)
    AnsenLinearLayout alOperation2;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status_desc)
    TextView tvOrderStatusDesc;
    /**
     * Holds the label shown before tvProjectAmount2: "应付款：" (amount due) for pending and cancelled
     * orders, "已付款：" (amount paid) for the rest.
     */
    @BindView(R.id.tv_amount_type)
    TextView tvAmountType;
    @BindView(R.id.tv_project_amount2)
    TextView tvProjectAmount2;
    @BindView(R.id.tv_project_hospital_name)
    TextView tvProjectHospitalName;
    @BindView(R.id.tv_project_amount1)
    TextView tvProjectAmount1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gene_order_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("订单详情");
    }

    @Override
    public void initData() {
        getOrderDetail();
    }

    /**
     * Reloads the order when the activity comes back after being stopped. Returning from payment,
     * refund or report screens therefore shows the current status, and a still-pending order gets
     * a fresh countdown.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getOrderDetail();
    }

    /**
     * Both the order id and the order number come from the launching intent and go to the server
     * together. getStringExtra yields null for a missing key. Unlike delete and cancel, this uses
     * a plain JsonCallback, so no progress dialog is shown.
     */
    private void getOrderDetail() {
        GeneApi.getGeneOrderDetail(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("orderNumber"), new JsonCallback<BaseResult<GeneOrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<GeneOrderDetailResult> result) {
                GeneOrderDetailResult data = result.getData();
                tvPatientName.setText(data.getPatientName());
                tvPatientIdcard.setText(data.getPatientIdcard());
                tvPatientPhone.setText(data.getPatientPhone());
                tvReserveTime.setText(TimeUtils.millis2String(data.getReserveTime(),"yyyy-MM-dd"));
                tvHospitalName.setText(data.getHospitalName());
                // Uses the first picture URL, or an empty string when the list is null or empty.
                FrescoUtil.loadImageFromNet(sdProjectImg, data.getPictures() != null && !data.getPictures().isEmpty() ? data.getPictures().get(0) : "");
                tvProjectName.setText(data.getGeneDetectionName());
                // The amount is appended to the yuan sign exactly as the getter returns it, with
                // no formatting of its own.
                tvProjectAmount.setText("￥" + data.getPaymentAmount());
                tvProjectAmount1.setText("￥" + data.getPaymentAmount());
                tvOrderNumber.setText(data.getOrderNumber());
                tvOrderCreateTime.setText(TimeUtils.millis2String(data.getOrderCreateTime()));
                // The pay time is a boxed Long that may be null, so the row is only written when a
                // value is present.
                Long paymentTime = data.getPaymentTime();
                if (paymentTime != null) {
                    tvOrderPayTime.setText(TimeUtils.millis2String(paymentTime));
                }
                // The same views are reused on every refresh, so the shared state is reset first.
                // For example, after a pending order is cancelled the reload lands in case 110,
                // which only shows operation 1. Without this reset the "立即支付" (pay now) button
                // from case 100 would stay visible.
                llReservationCode.setVisibility(View.GONE);
                alOperation1.setVisibility(View.GONE);
                alOperation2.setVisibility(View.GONE);
                tvOrderStatusDesc.setText("");
                // Stops any running countdown so a refresh of a pending order does not leave two
                // timers writing to tvOrderStatusDesc.
                cancelCountDownTimer();

                // The codes are 100 awaiting payment, 110 cancelled, 120 awaiting use, 125
                // testing, 130 completed, 140 refunding and 150 refunded. Any other value gets
                // only the reset state: hidden buttons, no reservation code and an empty
                // description.
                int geneOrderStatus = data.getGeneOrderStatus();
                switch (geneOrderStatus) {
                    case 100://待支付
                        tvOrderStatus.setText("待支付");
                        setCountDownTimer(data);
                        tvAmountType.setText("应付款：");
                        tvProjectAmount2.setText("￥" + data.getPaymentAmount());
                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("取消订单");
                        // The listeners capture this response's data. Each refresh replaces them,
                        // so a click always acts on the latest loaded order.
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cancelOrder(data.getOrderId());
                            }
                        });
                        alOperation2.setVisibility(View.VISIBLE);
                        tvOperation2.setText("立即支付");
                        tvOperation2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                payOrder(data);
                            }
                        });

                        break;
                    case 110://已取消
                        tvOrderStatus.setText("已取消");
                        tvOrderStatusDesc.setText("");
                        tvAmountType.setText("应付款：");
                        tvProjectAmount2.setText("￥" + data.getPaymentAmount());
                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("删除订单");
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteOrder(data.getOrderId());
                            }
                        });
                        break;
                    case 120://待使用
                        tvOrderStatus.setText("待使用");
                        tvOrderStatusDesc.setText("请合理安排就诊时间");
                        tvAmountType.setText("已付款：");
                        tvProjectAmount2.setText("￥" + data.getPaymentAmount());
                        llReservationCode.setVisibility(View.VISIBLE);
                        // The barcode serves as the reservation code for the QR image, the caption
                        // and the copy button.
                        String reserveNumber = data.getBarcode();
                        // The QR bitmap, 92dp converted to pixels, is encoded off the main thread.
                        // The result is posted back with runOnUiThread because views may only be
                        // touched on the UI thread.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(reserveNumber, SizeUtils.dp2px(92), Color.BLACK);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ivReservationCode.setImageBitmap(bitmap);
                                        tvReservationCode.setText("预约码：" + reserveNumber);
                                    }
                                });
                            }
                        }).start();
                        tvCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ClipboardUtils.copyText(reserveNumber);
                                showToast("已复制：" + reserveNumber);
                            }
                        });
                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("申请退款");
                        // Opens the refund form with the whole order. onRestart reloads the status
                        // when the user comes back.
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                applyRefund(data);
                            }
                        });
                        break;
                    case 125://检测中
                        tvOrderStatus.setText("检测中");
                        tvAmountType.setText("已付款：");
                        tvProjectAmount2.setText("￥" + data.getPaymentAmount());
                        break;
                    case 130://已完成
                        tvOrderStatus.setText("已完成");
                        tvAmountType.setText("已付款：");
                        tvProjectAmount2.setText("￥" + data.getPaymentAmount());
                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("删除订单");
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteOrder(data.getOrderId());
                            }
                        });
                        alOperation2.setVisibility(View.VISIBLE);
                        tvOperation2.setText("查看报告");
                        tvOperation2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                scanReport(data);
                            }
                        });
                        break;
                    case 140://退款中
                        tvOrderStatus.setText("退款中");
                        tvAmountType.setText("已付款：");
                        tvProjectAmount2.setText("￥" + data.getPaymentAmount());
                        break;
                    case 150://已退款
                        tvOrderStatusDesc.setText("支付款将在1-3个工作日原路退回");
                        tvOrderStatus.setText("已退款");
                        tvAmountType.setText("已付款：");
                        tvProjectAmount2.setText("￥" + data.getPaymentAmount());
                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("删除订单");
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteOrder(data.getOrderId());
                            }
                        });
                        alOperation2.setVisibility(View.VISIBLE);
                        tvOperation2.setText("退款进度");
                        tvOperation2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The whole order goes in as an extra, so GeneOrderDetailResult
                                // has to be Serializable or Parcelable for putExtra to accept it.
                                Intent intent = new Intent(activity, GeneRefundInfoActivity.class);
                                intent.putExtra("geneOrderDetailResult", data);
                                startActivity(intent);
                            }
                        });

                        break;
                }
            }
        });
    }

    /**
     * Only the barcode is passed; the report screen looks up the report by that value.
     */
    private void scanReport(GeneOrderDetailResult result) {
        Intent intent = new Intent(activity, GeneReportActivity.class);
        intent.putExtra("barcode", result.getBarcode());
        startActivity(intent);
    }

    private void applyRefund(GeneOrderDetailResult result) {
        Intent intent = new Intent(activity, GeneApplyRefundActivity.class);
        intent.putExtra("geneOrderDetailResult", result);
        startActivity(intent);
    }

    /**
     * The extra keys and values, including "lx" with 9, are what PayActivity reads. Keep them
     * exactly as written.
     */
    private void payOrder(GeneOrderDetailResult result) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("numer", result.getOrderNumber());
        intent.putExtra("money", result.getPaymentAmount());
        intent.putExtra("orderId", result.getOrderId());
        intent.putExtra("lx", 9);
        startActivity(intent);

    }

    /**
     * Asks for confirmation before deleting. On success it posts UpdateGeneOrderListEvent so list
     * screens can refresh, then finishes, since the order no longer exists to show.
     */
    private void deleteOrder(String orderId) {
        new CommonDialog(activity, "提示", "确认删除该订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                GeneApi.deleteGeneOrder(orderId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast("删除成功");
                        EventBus.getDefault().post(new UpdateGeneOrderListEvent());
                        finish();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Asks for confirmation before cancelling. On success it notifies list screens and then
     * reloads instead of finishing, so the page switches to the cancelled state with its delete
     * button.
     */
    private void cancelOrder(String orderId) {
        new CommonDialog(activity, "提示", "确认取消该订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                GeneApi.cancelGeneOrder(orderId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        showToast("取消成功");
                        EventBus.getDefault().post(new UpdateGeneOrderListEvent());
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

    /**
     * Non-null only while a pending-payment countdown is running. cancelCountDownTimer clears it.
     */
    private CountDownTimer countDownTimer;

    /**
     * The remaining time is the expiration timestamp minus the current time in milliseconds. For
     * example, an expiration 300000 ms ahead gives a 300000 ms timer that ticks every 1000 ms. A
     * result of zero or less shows "支付已超时" (payment timed out) and starts no timer.
     */
    public void setCountDownTimer(GeneOrderDetailResult data) {
        long remaining = data.getExpirationTime() - TimeUtils.getNowMills();
        if (remaining <= 0) {
            tvOrderStatusDesc.setText("支付已超时");
            return;
        }
        countDownTimer = new CountDownTimer(remaining, 1000) {
            @Override
            public void onTick(long l) {
                // The text is recomputed from the clock on each tick rather than from the tick
                // argument, and shows at most four time units.
                tvOrderStatusDesc.setText("剩余" + TimeUtils.getFitTimeSpan(data.getExpirationTime(), TimeUtils.getNowMills(), 4) + "关闭");
            }

            @Override
            public void onFinish() {
                // When time runs out, either dialog button dismisses it and reloads, so the status
                // from the server replaces the pending-payment view.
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
        };
        countDownTimer.start();
    }

    /**
     * Nulling the field makes repeated calls harmless and lets the next pending refresh start a
     * new timer.
     */
    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Stops the countdown while the screen is hidden. onRestart reloads the order and restarts the
     * countdown if the order is still pending.
     */
    @Override
    protected void onStop() {
        super.onStop();
        cancelCountDownTimer();
    }


    /**
     * The back button in the title bar closes this screen without posting any list update.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
