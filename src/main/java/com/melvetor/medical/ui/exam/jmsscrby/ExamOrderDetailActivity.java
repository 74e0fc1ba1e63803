/*
 * Shows one physical-exam order and lets the user act on it according to its status code.
 * getOrderDetail reads the lookup keys from the launching Intent, fetches the order through
 * ExamApi and, on success, clears the status-dependent views. It then rebuilds them in a switch on
 * the status, setting labels, action buttons and their click handlers. Each action that changes
 * the order (cancel, complete, refund, reschedule) calls getOrderDetail again on success, as do
 * onRestart and the payment-timeout dialog, so that one method is the single path that redraws the
 * page. The pending-payment countdown lives in one field that is cancelled before every redraw and
 * in onStop.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.exam.ExamOrderDetailResult;
import com.melvetor.medical.network.api.ExamApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.utils.PhoneUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.RouterCallback;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.common.CountDownTimer;

import java.util.Arrays;

public class ExamOrderDetailActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.ll_order_pay_time)
    LinearLayout llOrderPayTime;
    /**
     * Hidden whenever the order has no user info; otherwise it shows the name, masked ID card and
     * phone, appointment date and organisation.
     */
    @BindView(R.id.ll_patient_info)
    LinearLayout llPatientInfo;
    /**
     * Gets a click handler only in the status 120 branch; a tap asks for confirmation, requests
     * the refund and reloads on success.
     */
    @BindView(R.id.al_apply_refund)
    AnsenLinearLayout alApplyRefund;
    /**
     * alOperation1 and alOperation2 are two generic action slots. Each redraw hides both, then the
     * status branch shows the ones it needs, relabels tvOperation1 and tvOperation2, and replaces
     * their click listeners.
     */
    @BindView(R.id.al_operation1)
    AnsenLinearLayout alOperation1;
    @BindView(R.id.tv_operation1)
    TextView tvOperation1;
    @BindView(R.id.al_operation2)
    AnsenLinearLayout alOperation2;
    @BindView(R.id.tv_operation2)
    TextView tvOperation2;
    @BindView(R.id.tv_project_amount1)
    TextView tvProjectAmount1;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_amount_type)
    TextView tvAmountType;
    @BindView(R.id.tv_project_amount2)
    TextView tvProjectAmount2;
    /**
     * Holds the fixed hint for statuses 120 and 150 and the live countdown text for status 100;
     * cleared at the start of every redraw.
     */
    @BindView(R.id.tv_order_status_desc)
    TextView tvOrderStatusDesc;
    @BindView(R.id.list_combo)
    NestFullListView listCombo;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_idcard)
    TextView tvPatientIdcard;
    @BindView(R.id.tv_patient_phone)
    TextView tvPatientPhone;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    /**
     * Made visible only in the status 120 branch, which also fills the QR image and code text
     * inside it.
     */
    @BindView(R.id.ll_reservation_code)
    LinearLayout llReservationCode;
    @BindView(R.id.iv_reservation_code)
    ImageView ivReservationCode;
    @BindView(R.id.tv_reservation_code)
    TextView tvReservationCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    /**
     * At most one payment countdown exists at a time, and the field is null when none runs.
     * setCountDownTimer overwrites it, so cancelCountDownTimer must run first, as the success
     * handler does.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_order_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("");


    }

    @Override
    public void initData() {
        // First load of the order; later loads come from onRestart and from the action callbacks.
        getOrderDetail();
    }

    /**
     * Runs when the screen comes back after being stopped, for example after the H5 payment page
     * or the date picker. Reloading picks up any status change made there and recreates the
     * countdown that onStop cancelled.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getOrderDetail();
    }

    private void getOrderDetail() {
        String orderId = getIntent().getStringExtra("orderId");
        String aimiOrderNo = getIntent().getStringExtra("aimiOrderNo");
        // If the "orderNumber" extra is missing or empty, the "aimiOrderNo" extra is sent instead.
        // For example, orderNumber="" with aimiOrderNo="A1" sends "A1". orderId is passed as read
        // and may be null.
        String orderNumber = TextUtils.isEmpty(getIntent().getStringExtra("orderNumber")) ? aimiOrderNo : getIntent().getStringExtra("orderNumber");
        ExamApi.getOrderDetail(orderId, orderNumber, new JsonCallback<BaseResult<ExamOrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ExamOrderDetailResult> result) {
                // This handler runs on every reload, so the previous status's visible parts are
                // hidden first. Otherwise the reservation code drawn for status 120 would still
                // show after the order moved to 140.
                llReservationCode.setVisibility(View.GONE);
                alOperation1.setVisibility(View.GONE);
                alOperation2.setVisibility(View.GONE);
                tvOrderStatusDesc.setText("");
                // Stopping any running countdown here keeps a reload in status 100 from leaving
                // two timers writing into tvOrderStatusDesc.
                cancelCountDownTimer();
                ExamOrderDetailResult data = result.getData();
                ExamOrderDetailResult.OrderUserInfoBean orderUserInfo = data.getOrderUserInfo();
                ExamOrderDetailResult.OrderComboBean orderCombo = data.getOrderCombo();
                // A code not listed below skips the switch, and only the common fields after it
                // are filled in.
                switch (data.getOrderStatus()) {
                    // Awaiting payment: starts the expiry countdown and offers cancel and pay.
                    case 100:
                        tvOrderStatus.setText("待支付");
                        setCountDownTimer(data);
                        tvAmountType.setText("应付款：");

                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("取消订单");
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancelOrder(data.getOrderId());
                            }
                        });

                        alOperation2.setVisibility(View.VISIBLE);
                        tvOperation2.setText("立即支付");
                        tvOperation2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Payment opens H5PayActivity with the order's pay URL, referer,
                                // verification status and questionnaire URL. No result callback is
                                // registered; coming back triggers onRestart, which reloads.
                                H5PayActivity.start(activity, data.getH5PayUrl(), data.getH5PayReferer(), data.getVerifiedStatus(), data.getQuestionnaireUrl());
                            }
                        });
                        break;
                    // Cancelled: the only action offered is delete.
                    case 110:
                        tvOrderStatus.setText("已取消");
                        tvAmountType.setText("应付款：");

                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("删除订单");
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteOrder(data.getOrderId());
                            }
                        });
                        break;
                    // Awaiting use: shows the reservation code and offers reschedule, finish exam
                    // and refund.
                    case 120:
                        tvOrderStatus.setText("待使用");
                        tvOrderStatusDesc.setText("请合理安排体检时间");
                        tvAmountType.setText("已付款：");

                        llReservationCode.setVisibility(View.VISIBLE);
                        String examCode = data.getExamCode();
                        // QR encoding runs on a worker thread, and the bitmap and code text are
                        // set through runOnUiThread because views may only be touched on the main
                        // thread. The size is 92 dp in pixels, e.g. 276 px on a density-3 screen.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                int px = SizeUtils.dp2px(92);
                                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(examCode, px, Color.BLACK);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //设置二维码
                                        ivReservationCode.setImageBitmap(bitmap);
                                        tvReservationCode.setText("预约码：" + examCode);
                                    }
                                });
                            }
                        }).start();

                        // Copies the same examCode captured for the QR image and shows it in the
                        // toast.
                        tvCopy.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ClipboardUtils.copyText(examCode);
                                showToast("已复制：" + examCode);
                            }
                        });

                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("修改预约时间");
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the date-picker route with from=1; the chosen date arrives
                                // in the ActivityCallback below.
                                DRouter.build("aimi://aijiauser/app/selectDate").putExtra("from", 1).start(activity, new RouterCallback.ActivityCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Intent intent) {
                                        // A null intent means the picker returned no data, so the
                                        // appointment is left unchanged.
                                        if (intent == null) {
                                            return;
                                        }
                                        // When the "date" extra is absent this yields -1, which is
                                        // passed on to updateAppointmentTime unchanged.
                                        long date = intent.getLongExtra("date", -1);
                                        updateAppointmentTime(data.getOrderId(), date);
                                    }
                                });
                            }
                        });

                        alOperation2.setVisibility(View.VISIBLE);
                        tvOperation2.setText("完成体检");
                        tvOperation2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // completeOrder runs only from the positive button. On success the
                                // page reloads and redraws with whatever status the server now
                                // returns.
                                new CommonDialog(activity, "提示", "确认已经完成此次体检，确认后可查看体检报告", new CommonDialog.OnClickCallBack() {
                                    @Override
                                    public void onPositiveButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                        ExamApi.completeOrder(data.getOrderId(), new JsonCallback<BaseResult<String>>(TAG) {
                                            @Override
                                            public void onSuccess(BaseResult<String> result) {
                                                showToast("此订单已完成");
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

                        alApplyRefund.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new CommonDialog(activity, "提示", "确定申请退款？", new CommonDialog.OnClickCallBack() {
                                    @Override
                                    public void onPositiveButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                        ExamApi.refundOrder(data.getOrderId(), new JsonCallback<BaseResult<String>>(TAG) {
                                            @Override
                                            public void onSuccess(BaseResult<String> result) {
                                                showToast("申请退款成功");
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
                        break;
                    // Completed: offers delete and view report.
                    case 130:
                        tvOrderStatus.setText("已完成");
                        tvAmountType.setText("已付款：");

                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("删除订单");
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteOrder(data.getOrderId());
                            }
                        });

                        alOperation2.setVisibility(View.VISIBLE);
                        tvOperation2.setText("查看报告");
                        tvOperation2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The report query gets the patient name and ID card only when
                                // user info exists, otherwise null for both, plus the order's
                                // tenantId.
                                DRouter.build("aimi://aijiauser/app/service/examQuery").
                                        putExtra("from", "report").
                                        putExtra("name", orderUserInfo == null ? null : orderUserInfo.getName()).
                                        putExtra("idcard", orderUserInfo == null ? null : orderUserInfo.getIdcard()).
                                        putExtra("tenantId", data.getTenantId()).
                                        start(activity);
                            }
                        });
                        break;
                    // Refund in progress: no action buttons are shown.
                    case 140:
                        tvOrderStatus.setText("退款中");
                        tvAmountType.setText("已付款：");
                        break;
                    // Refunded: shows the refund-return hint and offers delete.
                    case 150:
                        tvOrderStatusDesc.setText("支付款将在1-3个工作日原路退回");
                        tvOrderStatus.setText("已退款");
                        tvAmountType.setText("已付款：");

                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("删除订单");
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteOrder(data.getOrderId());
                            }
                        });
                        break;
                    // Refund failed: no action buttons are shown.
                    case 160:
                        tvOrderStatus.setText("退款失败");
                        tvAmountType.setText("已付款：");
                        break;
                }


                // The same order amount is shown in two places, both prefixed with the yuan sign.
                tvProjectAmount2.setText("￥" + data.getOrderAmount());
                tvProjectAmount1.setText("￥" + data.getOrderAmount());
                tvOrderNumber.setText(data.getOrderNumber());
                // millis2String without a pattern uses the TimeUtils default date-time format.
                tvOrderCreateTime.setText(TimeUtils.millis2String(data.getCreateOrderTime()));

                // paymentTime is a boxed Long, so null marks no payment. In that case the row is
                // hidden and its text cleared, which keeps a time from an earlier draw from
                // staying behind.
                Long paymentTime = data.getPaymentTime();
                llOrderPayTime.setVisibility(paymentTime == null ? View.GONE : View.VISIBLE);
                tvOrderPayTime.setText(paymentTime == null ? "" : TimeUtils.millis2String(paymentTime));

                if (orderUserInfo == null) {
                    llPatientInfo.setVisibility(View.GONE);
                } else {
                    llPatientInfo.setVisibility(View.VISIBLE);
                    tvPatientName.setText(orderUserInfo.getName());
                    // The ID card and phone number pass through the masking helpers before
                    // display; only the name is shown as received.
                    tvPatientIdcard.setText(IdCardUtil.desensitizedIdNumber(orderUserInfo.getIdcard()));
                    tvPatientPhone.setText(PhoneUtil.desensitizedPhoneNumber(orderUserInfo.getPhone()));
                    // The appointment is formatted as a date only, with no time of day.
                    tvReserveTime.setText(TimeUtils.millis2String(data.getAppointmentDate(), "yyyy-MM-dd"));
                    tvOrgName.setText(data.getTenantName());
                }

                // The adapter is built over a one-element list holding the order's single combo,
                // so the count is always shown as "x1". Each reload sets a fresh adapter.
                listCombo.setAdapter(new NestFullListViewAdapter<ExamOrderDetailResult.OrderComboBean>(R.layout.item_exam_order_detail_combo,
                        Arrays.asList(orderCombo)) {
                    @Override
                    public void onBind(int pos, ExamOrderDetailResult.OrderComboBean orderCombo, NestFullViewHolder holder) {

                        FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_combo_img), orderCombo.getComboImage());
                        holder.setText(R.id.tv_combo_name, orderCombo.getComboName());
                        holder.setText(R.id.tv_combo_count, "x1");
                        holder.setText(R.id.tv_combo_amount, "￥" + orderCombo.getComboAmount());
                    }
                });

            }
        });
    }

    /**
     * Sends the new appointment time in milliseconds and, on success, reloads so the patient
     * section shows the new date.
     */
    private void updateAppointmentTime(String orderId, long date) {
        ExamApi.updateAppointmentTime(orderId, date, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("预约时间修改成功");
                getOrderDetail();
            }
        });
    }

    /**
     * Asks for confirmation, then deletes through DialogJsonCallback, which is given this
     * activity. On success the screen finishes instead of reloading, since the order is gone.
     */
    private void deleteOrder(String orderId) {
        new CommonDialog(activity, "提示", "确认删除此订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                ExamApi.deleteOrder(orderId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        ToastUtils.showShort("删除订单成功");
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
     * Asks for confirmation, then cancels and reloads so the page redraws in the cancelled state
     * with only the delete action.
     */
    private void cancelOrder(String orderId) {
        new CommonDialog(activity, "提示", "确认取消该订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                ExamApi.cancelOrder(orderId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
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

    private void setCountDownTimer(ExamOrderDetailResult data) {
        // The remaining time is the expiry time minus now. For example, expiry 15 minutes ahead
        // gives 900000 ms, ticking once every 1000 ms, about 900 ticks.
        long countdown = data.getOrderExpirationTime() - TimeUtils.getNowMills();
        countDownTimer = new CountDownTimer(countdown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The text is recomputed from the current clock rather than from
                // millisUntilFinished. A precision of 4 lets getFitTimeSpan list up to four units,
                // such as hours, minutes and seconds.
                tvOrderStatusDesc.setText("剩余" + TimeUtils.getFitTimeSpan(data.getOrderExpirationTime(), TimeUtils.getNowMills(), 4) + "关闭");    // 个性化剩余关闭时间
            }

            @Override
            public void onFinish() {
                // When time runs out, both dialog buttons dismiss the dialog and reload, so either
                // choice fetches the order's status after the timeout.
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
     * The null check makes repeated calls no-ops, and resetting the field lets setCountDownTimer
     * start a fresh timer later.
     */
    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Stopping the countdown here prevents ticks and the timeout dialog while the screen is not
     * visible. The reload in onRestart recreates the timer if the order is still unpaid.
     */
    @Override
    protected void onStop() {
        super.onStop();
        cancelCountDownTimer();
    }


    /**
     * The title bar's back button simply closes the screen.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked() {
        finish();
    }

    private void payOrder(ExamOrderDetailResult examOrderResultModel){


    }
}
