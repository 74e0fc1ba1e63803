/*
 * Shows one exam order, fetched by the "orderId" intent extra, and turns its status code into the
 * screen's labels, two action buttons, patient block, reservation QR code and item lists.
 * getOrderDetail is the hub: it runs on first load, whenever the activity restarts, after a
 * successful cancel and after the payment countdown ends. Each run first hides the
 * status-dependent views and stops any old countdown before applying the new status. Actions
 * either open another screen (payment, refund, extra-project selection, refund progress) or
 * confirm in a dialog and call the order API, then refresh or close. The unpaid-order countdown is
 * the only state shared between getOrderDetail and onStop.
 */
package com.melvetor.medical.ui.exam;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.examDemo.ExamOrderDetailResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.common.CountDownTimer;

import java.util.Calendar;
import java.util.List;

/**
 * Order detail screen whose views are bound by ButterKnife from activity_exam_demo_order_detail;
 * every displayed value comes from the last successful detail response.
 */
public class ExamOrderDetailActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;


    /**
     * Countdown for the unpaid state only; null whenever no countdown is running, which lets
     * cancelCountDownTimer be called any number of times.
     */
    private CountDownTimer countDownTimer;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    /**
     * The two operation slots are reused by every status: each branch sets their text, visibility
     * and click listener, so a refresh replaces the listener left by the previous status.
     */
    @BindView(R.id.al_operation1)
    AnsenLinearLayout alOperation1;
    @BindView(R.id.tv_operation1)
    TextView tvOperation1;
    @BindView(R.id.al_operation2)
    AnsenLinearLayout alOperation2;
    @BindView(R.id.tv_operation2)
    TextView tvOperation2;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status_desc)
    TextView tvOrderStatusDesc;
    @BindView(R.id.tv_project_amount1)
    TextView tvProjectAmount1;
    @BindView(R.id.tv_amount_type)
    TextView tvAmountType;
    @BindView(R.id.tv_project_amount2)
    TextView tvProjectAmount2;
    @BindView(R.id.ll_patient_info)
    LinearLayout llPatientInfo;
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
    @BindView(R.id.iv_reservation_code)
    ImageView ivReservationCode;
    @BindView(R.id.tv_reservation_code)
    TextView tvReservationCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_reservation_code)
    LinearLayout llReservationCode;
    @BindView(R.id.list_combo)
    NestFullListView listCombo;
    @BindView(R.id.list_extra_project)
    NestFullListView listExtraProject;
    @BindView(R.id.ll_extra_project)
    LinearLayout llExtraProject;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_demo_order_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        // The title is left blank for this screen.
        title.setText("");
    }

    @Override
    public void initData() {
        // The first load happens here; later reloads come from onRestart and the dialogs.
        getOrderDetail();
    }


    /**
     * Re-fetches when the user comes back from payment, refund, booking or refund-progress
     * screens, so the status shown matches the server. This also restarts the countdown that
     * onStop cancelled.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getOrderDetail();
    }

    private void getOrderDetail() {
        // Uses a plain JsonCallback without a loading dialog. Only onSuccess is overridden here,
        // so a failed request leaves the views as they were.
        ExamDemoApi.getOrderDetail(getIntent().getStringExtra("orderId"), new JsonCallback<BaseResult<ExamOrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ExamOrderDetailResult> result) {

                //隐藏一些根据orderStatus/orderUserInfo判断的可见性View
                llReservationCode.setVisibility(View.GONE);
                // Both action slots start hidden on every response, and each status branch shows
                // only the ones it uses. Without this, a button from the previous status (for
                // example "pay" after the order was cancelled) would stay visible.
                alOperation1.setVisibility(View.GONE);
                alOperation2.setVisibility(View.GONE);

                //取消之前的倒计时
                cancelCountDownTimer();

                // The data is read without a null check, so the success body is expected to always
                // carry it.
                ExamOrderDetailResult data = result.getData();
                //订单状态(100待付款 110已取消 120待使用 130已完成 140退款中 150已退款)

                ExamOrderDetailResult.OrderUserInfoBean orderUserInfo = data.getOrderUserInfo();
                List<ExamOrderDetailResult.OrderListBean> orderList = data.getOrderList();
                List<ExamOrderDetailResult.OrderProjectListBean> orderProjectList = data.getOrderProjectList();
                int orderStatus = data.getOrderStatus();
                // Status codes not listed below leave the status labels unchanged and both action
                // slots hidden.
                switch (orderStatus) {
                    case 100:
                        tvOrderStatus.setText("待支付");
                        // The pending-payment description text is written by the countdown's
                        // ticks, not here.
                        setCountDownTimer(data);
                        tvAmountType.setText("应付款：");
                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("取消订单");
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Captured data belongs to this response; a later refresh installs
                                // new listeners with fresh data.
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
                    case 110:
                        tvOrderStatus.setText("已取消");
                        tvOrderStatusDesc.setText("");
                        tvAmountType.setText("应付款：");
                        alOperation1.setVisibility(View.VISIBLE);
                        tvOperation1.setText("删除订单");
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteOrder(data.getOrderId());
                            }
                        });
                        break;
                    case 120:
                        // Paid orders split on whether booking details exist: without
                        // orderUserInfo the user still has to pick a date, and with it the
                        // reservation code is shown.
                        if (orderUserInfo == null) {
                            tvOrderStatus.setText("待预约");
                            tvOrderStatusDesc.setText("请选择您的服务时间");
                            tvAmountType.setText("已付款：");
                            alOperation1.setVisibility(View.VISIBLE);
                            tvOperation1.setText("申请退款");
                            tvOperation1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    applyRefund(data);
                                }
                            });
                            alOperation2.setVisibility(View.VISIBLE);
                            tvOperation2.setText("立即预约");
                            tvOperation2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Calendar instance = Calendar.getInstance();
                                    // The picker opens on today's date; no minimum date is set on
                                    // it.
                                    new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                                        @Override
                                        public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                                            // DatePicker reports a zero-based month, hence i1 + 1:
                                            // a picked month index of 2 becomes "3" in the string.
                                            // The day of month i2 is already one-based. The string
                                            // is parsed back to epoch millis with the yyyy-MM-dd
                                            // pattern.
                                            long timeByPatten = TimeUtils.string2Millis(i + "-" + (i1 + 1) + "-" + i2, "yyyy-MM-dd");
                                            Intent intent = new Intent(activity, ExamSelectExtraProjectActivity.class);
                                            // Only the first combo of the order is passed on, so
                                            // this path expects orderList to hold at least one
                                            // entry.
                                            intent.putExtra("comboId", orderList.get(0).getComboId());
                                            intent.putExtra("orderId", data.getOrderId());
                                            intent.putExtra("appointmentDate", timeByPatten);
                                            startActivity(intent);
                                        }
                                    }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH)).show();
                                }
                            });
                        } else {
                            tvOrderStatus.setText("待使用");
                            tvOrderStatusDesc.setText("请合理安排就诊时间");
                            tvAmountType.setText("已付款：");
                            llReservationCode.setVisibility(View.VISIBLE);
                            // Final copy shared by the QR thread, the label and the copy button.
                            final String reserveNumber = data.getAppointmentNumber();

                            // QR encoding runs off the main thread, and the bitmap and label are
                            // applied through runOnUiThread because views may only be touched on
                            // the UI thread. The code image is 92 dp square, converted to pixels
                            // for the device.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Bitmap codeBitmap = QRCodeEncoder.syncEncodeQRCode(reserveNumber, SizeUtils.dp2px(92), Color.BLACK);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ivReservationCode.setImageBitmap(codeBitmap);
                                            tvReservationCode.setText("预约码：" + reserveNumber);
                                        }
                                    });
                                }
                            }).start();

                            // Copies the plain reservation number, not the prefixed label text,
                            // and echoes it in the toast.
                            tvCopy.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ClipboardUtils.copyText(reserveNumber);
                                    showToast("已复制：" + reserveNumber);
                                }
                            });

                            alOperation1.setVisibility(View.VISIBLE);
                            tvOperation1.setText("申请退款");
                            tvOperation1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    applyRefund(data);
                                }
                            });

                        }
                        break;
                    case 130:
                        tvOrderStatus.setText("已完成");
                        tvAmountType.setText("已付款：");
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

                            }
                        });
                        break;
                    // The description is cleared and the amount label reads as paid.
                    case 140:
                        tvOrderStatus.setText("退款中");
                        tvOrderStatusDesc.setText("");
                        tvAmountType.setText("已付款：");
                        break;
                    case 150:
                        // Unlike the other branches, the description is set before the status
                        // label here; the order of the two calls does not change the result.
                        tvOrderStatusDesc.setText("支付款将在1-3个工作日原路退回");
                        tvOrderStatus.setText("已退款");
                        tvAmountType.setText("已付款：");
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
                                // Refund progress is a separate screen keyed only by the order id.
                                Intent intent = new Intent(activity, ExamRefundInfoActivity.class);
                                intent.putExtra("orderId", data.getOrderId());
                                startActivity(intent);
                            }
                        });
                        break;
                }

                // Both amount fields show the same order total; tvAmountType above decides whether
                // it reads as payable or paid.
                tvProjectAmount2.setText("￥" + data.getOrderAmount());
                tvProjectAmount1.setText("￥" + data.getOrderAmount());

                tvOrderNumber.setText(data.getOrderNumber());
                tvOrderCreateTime.setText(TimeUtils.millis2String(data.getCreateOrderTime()));
                // Payment time is a boxed Long because unpaid orders may have none. When it is
                // null the field is not written, so it keeps whatever text it already had.
                Long paymentTime = data.getPaymentTime();
                if (paymentTime != null) {
                    tvOrderPayTime.setText(TimeUtils.millis2String(paymentTime));
                }

                // Patient details are shown only when booking info exists, which matches the
                // booked branch of the paid-but-unused status.
                if (orderUserInfo == null) {
                    llPatientInfo.setVisibility(View.GONE);
                } else {
                    llPatientInfo.setVisibility(View.VISIBLE);
                    tvPatientName.setText(orderUserInfo.getUserRealName());
                    tvPatientIdcard.setText(orderUserInfo.getUserIdcard());
                    tvPatientPhone.setText(orderUserInfo.getUserPhone());
                    // Only the date part of the appointment is shown, unlike the full timestamps
                    // used for creation and payment time.
                    tvReserveTime.setText(TimeUtils.millis2String(orderUserInfo.getAppointmentDate(), "yyyy-MM-dd"));
                    tvOrgName.setText(orderUserInfo.getMerchantName());
                }


                // NestFullListView renders every row inside the scrolling page. The combo adapter
                // is rebuilt on each refresh from the new orderList.
                listCombo.setAdapter(new NestFullListViewAdapter<ExamOrderDetailResult.OrderListBean>(R.layout.item_exam_order_detail_combo, orderList) {
                    @Override
                    public void onBind(int pos, ExamOrderDetailResult.OrderListBean item, NestFullViewHolder holder) {
                        FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_combo_img), item.getComboImage());

                        holder.setText(R.id.tv_combo_name, item.getComboName());
                        // Quantity is shown with an "x" prefix, e.g. 2 becomes "x2".
                        holder.setText(R.id.tv_combo_count, "x" + item.getComboQuantity());
                        holder.setText(R.id.tv_combo_amount, "￥" + item.getComboAmount());
                    }
                });

                // Extra projects are optional: a null or empty list hides the whole section,
                // including its header, instead of showing an empty list.
                if (orderProjectList != null && orderProjectList.size() != 0) {
                    llExtraProject.setVisibility(View.VISIBLE);
                    listExtraProject.setAdapter(new NestFullListViewAdapter<ExamOrderDetailResult.OrderProjectListBean>(R.layout.item_exam_order_detail_extra_project, orderProjectList) {
                        @Override
                        public void onBind(int pos, ExamOrderDetailResult.OrderProjectListBean item, NestFullViewHolder holder) {
                            holder.setText(R.id.tv_extra_project_name, item.getProjectName());
                            holder.setText(R.id.tv_extra_project_amount, "￥" + item.getProjectAmount());
                        }
                    });
                } else {
                    llExtraProject.setVisibility(View.GONE);
                }

            }
        });
    }

    //申请退款
    private void applyRefund(ExamOrderDetailResult examOrderDetailResult) {
        // The whole detail object is passed as an extra, so ExamOrderDetailResult has to be
        // Serializable or Parcelable. The amount is also sent as its own extra.
        Intent intent = new Intent(activity, ExamApplyRefundActivity.class);
        intent.putExtra("examOrderDetailResult", examOrderDetailResult);
        intent.putExtra("orderAmount", examOrderDetailResult.getOrderAmount());
        startActivity(intent);
    }

    /**
     * Deletion needs confirmation first. Only the positive button calls the API, and the dialog is
     * dismissed before the request so the DialogJsonCallback's progress dialog is not stacked on
     * it.
     */
    private void deleteOrder(String orderId) {
        CommonDialog commonDialog = new CommonDialog(activity, "提示", "确认删除此订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                ExamDemoApi.deleteOrder(orderId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        ToastUtils.showShort("删除订单成功");
                        // A deleted order has no detail left to show, so the screen closes instead
                        // of refreshing.
                        finish();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        });
        commonDialog.show();

    }

    private void payOrder(ExamOrderDetailResult data) {
        // Hands the order id, number and amount to the shared payment screen. On return, onRestart
        // reloads the order to pick up the new status.
        PayActivity.start(activity, 10, data.getOrderId(), data.getOrderNumber(), data.getOrderAmount());
    }

    /**
     * Same confirm-then-call flow as deleteOrder, but the screen stays open after success.
     */
    private void cancelOrder(String orderId) {
        CommonDialog commonDialog = new CommonDialog(activity, "提示", "确认取消该订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                ExamDemoApi.cancelOrder(orderId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> baseResult) {
                        showToast("取消成功");
                        // Reloading shows the cancelled state and its delete button, and stops the
                        // countdown through the reset at the top of onSuccess.
                        getOrderDetail();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        });
        commonDialog.show();

    }


    /**
     * Runs only for unpaid orders. The total duration is the server's expiration time minus the
     * local clock, ticking once per second. For example, an expiration 90 000 ms ahead gives
     * roughly 90 ticks before onFinish.
     */
    private void setCountDownTimer(ExamOrderDetailResult data) {
        (countDownTimer = new CountDownTimer(data.getOrderExpirationTime() - TimeUtils.getNowMills(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick recomputes the remaining span from the expiration time and the current
                // clock instead of using millisUntilFinished. This keeps the text tied to the
                // deadline. The last argument caps how many time units getFitTimeSpan prints.
                tvOrderStatusDesc.setText("剩余" + TimeUtils.getFitTimeSpan(data.getOrderExpirationTime(), TimeUtils.getNowMills(), 4) + "关闭");
            }

            @Override
            public void onFinish() {
                // When time runs out the user is told, and either button re-fetches so the
                // server's status, presumably cancelled, replaces the unpaid view.
                CommonDialog commonDialog = new CommonDialog(activity, "提示", "支付已超时", new CommonDialog.OnClickCallBack() {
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
                });
                commonDialog.show();

            }
        }).start();
    }

    /**
     * Cancels and clears the timer so a stale countdown cannot keep writing to the description or
     * pop the timeout dialog. It is called before each new response is applied and when the
     * activity stops.
     */
    public void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The countdown is stopped while the screen is not visible, which also keeps the timeout
     * dialog from appearing in the background. onRestart rebuilds it from fresh data.
     */
    @Override
    protected void onStop() {
        super.onStop();
        cancelCountDownTimer();
    }

    /**
     * The back button closes the screen without any save or refresh.
     */
    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
