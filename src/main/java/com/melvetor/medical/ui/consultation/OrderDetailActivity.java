/*
 * Shows one consultation order fetched from the server and builds the actions that fit its status.
 * getOrderDetail reads the consult id and order number from the launching Intent and requests the
 * order. Its success callback fills the doctor, patient, image and payment views, resets the
 * action views, then turns some back on based on consultStatus, or on paymentStatus when
 * consultStatus is null. The fetched result and consultId are kept in fields that the later click
 * handlers, the payment countdown and the cancel and refund calls read. Cancel, refund, the
 * countdown's timeout dialog and onRestart all call getOrderDetail again, and the countdown is
 * cancelled before each re-render and in onStop.
 */
package com.melvetor.medical.ui.consultation;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ConsultationIllnessImageListAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.ConsultationOrderDetailResult;
import com.melvetor.medical.enumeration.ConsultationTypeEnum;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.consultation.rongyun.ConsultationConversationActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.GridItemDecoration;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.common.CountDownTimer;
import io.rong.imlib.model.Conversation;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_doctor_department)
    TextView tvDoctorDepartment;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_consultation_type)
    TextView tvConsultationType;
    @BindView(R.id.tv_patient_info)
    TextView tvPatientInfo;
    @BindView(R.id.tv_illness_des)
    ExpandableTextView tvIllnessDes;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tv_tel_number)
    TextView tvTelNumber;
    /**
     * Made visible on every render; only the unpaid branch hides it again.
     */
    @BindView(R.id.bt_contact_doctor)
    CommonCornerButton btContactDoctor;
    @BindView(R.id.al_contact_doctor)
    AnsenLinearLayout alContactDoctor;
    @BindView(R.id.tv_user_right)
    TextView tvUserRight;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status_desc)
    TextView tvOrderStatusDesc;
    /**
     * Single extra action link, shown only for consultStatus 200 (cancel) and 245 (refund
     * pending); it is hidden at the start of every render.
     */
    @BindView(R.id.tv_other_operation)
    TextView tvOtherOperation;
    /**
     * tvOperation1 and tvOperation2 sit inside llOperation. Their text and listeners are replaced
     * for the unpaid state (cancel/pay) and for consultStatus 220 (phone support/evaluate).
     */
    @BindView(R.id.tv_operation1)
    TextView tvOperation1;
    @BindView(R.id.tv_operation2)
    TextView tvOperation2;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;

    /**
     * Replaced on each successful fetch. Click handlers and the countdown read this field when
     * they fire, not when they were created, so they always use the latest fetched order.
     */
    private ConsultationOrderDetailResult consultationOrderDetailResult;

    /**
     * Starts as the Intent extra and is overwritten by the server's id in onSuccess. cancelOrder
     * and the cancel-confirm refund both read this field.
     */
    private String consultId;

    /**
     * Non-null only while a payment countdown is running; cancelCountDownTimer stops it and clears
     * it back to null.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_order_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("订单详情");
    }

    @Override
    public void initData() {
        // First load. The same request runs again from onRestart and after every server-side
        // change made from this screen.
        getOrderDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads when the user returns from screens launched here, such as payment, evaluation or
        // chat, so any status change made there is shown.
        getOrderDetail();
    }

    private void getOrderDetail() {
        // Re-read on every call, so consultId briefly holds the Intent value again until the
        // response overwrites it.
        consultId = getIntent().getStringExtra("consultId");
        String orderNumber = getIntent().getStringExtra("orderNumber");
        // Only onSuccess is overridden. Any dialog and failure handling stays with
        // DialogJsonCallback, built with this screen's TAG and activity.
        ConsultationApi.getOrderDetail(consultId, orderNumber,
                new DialogJsonCallback<BaseResult<ConsultationOrderDetailResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<ConsultationOrderDetailResult> result) {
                        // Stops any earlier countdown first. Without this, a reload in the unpaid
                        // state would start a second timer while the old one kept ticking and
                        // updating the same TextView.
                        cancelCountDownTimer();
                        consultationOrderDetailResult = result.getData();
                        consultId = consultationOrderDetailResult.getConsultId();
                        FrescoUtil.loadImageFromNet(sdDoctorHeadPic, consultationOrderDetailResult.getDoctorAvatar());
                        tvDoctorName.setText(consultationOrderDetailResult.getDoctorName());
                        tvDoctorTitle.setText(consultationOrderDetailResult.getDoctorTitle());
                        tvDoctorDepartment.setText(consultationOrderDetailResult.getDeptName());
                        tvHospitalName.setText(consultationOrderDetailResult.getHospitalName());
                        // Matches the numeric consultType against each enum constant. If none
                        // matches, the type text and the refund note keep whatever they showed
                        // before.
                        for (ConsultationTypeEnum consultationTypeEnum : ConsultationTypeEnum.values()) {
                            if (consultationTypeEnum.getType() == consultationOrderDetailResult.getConsultType()) {
                                tvConsultationType.setText(consultationTypeEnum.getTypeName());
                                // IMAGE_TEXT shows the note that the order is refunded
                                // automatically if the doctor does not accept it within 24 hours.
                                // AUDIO and VIDEO show the note that a refund can be requested if
                                // no doctor-patient contact happened. Other types leave the note
                                // unchanged.
                                switch (consultationTypeEnum) {
                                    case IMAGE_TEXT:
                                        tvUserRight.setText("医生24小时未接诊自动退款");
                                        break;
                                    case AUDIO:
                                    case VIDEO:
                                        tvUserRight.setText("如未建立医患沟通可申请退款");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        // A gender of 1 shows 男 and any other value shows 女, with two spaces
                        // between fields. For example, name "Li", gender 1 and age 30 give "Li  男
                        // 30".
                        tvPatientInfo.setText(consultationOrderDetailResult.getOfpatientName() + "  " + (consultationOrderDetailResult.getOfpatientGender() == 1 ? "男" : "女") + "  " + consultationOrderDetailResult.getOfpatientAge());
                        tvIllnessDes.setContent(consultationOrderDetailResult.getIllnessDesc());
                        rvPic.setLayoutManager(new GridLayoutManager(activity, 4));
                        rvPic.setLayoutManager(new GridLayoutManager(activity, 4));
                        // This callback runs on every reload, so the spacing decoration is added
                        // only once; otherwise each reload would add another decoration and widen
                        // the gaps.
                        if (rvPic.getItemDecorationCount() <= 0)
                            rvPic.addItemDecoration(new GridItemDecoration(10, false));
                        // A new adapter is built from the fresh image list on each render,
                        // replacing the previous one.
                        rvPic.setAdapter(new ConsultationIllnessImageListAdapter(activity, consultationOrderDetailResult.getImgList()));
                        tvOrderNumber.setText(consultationOrderDetailResult.getOrderNumber());
                        // createOrderTime is treated as epoch milliseconds and formatted with
                        // TimeUtils' default date pattern.
                        tvCreateTime.setText(TimeUtils.millis2String(consultationOrderDetailResult.getCreateOrderTime()));
                        // The amount is shown with a 元 suffix, so 99 displays as "99元".
                        tvTotalAmount.setText(consultationOrderDetailResult.getAmount() + "元");
                        tvTelNumber.setText(consultationOrderDetailResult.getCustomerPhone());
                        //订单状态处理
                        //默认可以进入聊天
                        btContactDoctor.setVisibility(View.VISIBLE);
                        //不进入聊天状态则进入其他操作
                        tvOtherOperation.setVisibility(View.GONE);
                        //两个底部操作,默认隐藏
                        llOperation.setVisibility(View.GONE);
                        // The three resets above run on every render, because each status branch
                        // below only turns views on. This stops actions from an earlier status
                        // from staying visible. Both values are Integer, so a null consultStatus
                        // selects the payment branch.
                        Integer paymentStatus = consultationOrderDetailResult.getPaymentStatus();
                        Integer consultStatus = consultationOrderDetailResult.getConsultStatus();
                        //无咨询状态时按支付状态处理
                        if (consultStatus == null) {
                            // A paymentStatus of 10 gives the unpaid state: a status title, the
                            // live countdown, the chat button hidden, and the cancel and pay
                            // buttons. Any other payment status leaves the status title as it was.
                            if (paymentStatus == 10) {
                                tvOrderStatus.setText("订单待支付");
                                setCountDownTimer();
                                //进入其他操作
                                btContactDoctor.setVisibility(View.GONE);
                                llOperation.setVisibility(View.VISIBLE);
                                tvOperation1.setText("取消咨询");
                                tvOperation2.setText("立即支付");
                                // cancelOrder reads the consultId field when clicked, so it uses
                                // the id from the latest response.
                                tvOperation1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //取消订单
                                        cancelOrder(consultId);
                                    }
                                });
                                // Passes the current result so PayActivity gets the order number,
                                // amount and consult id.
                                tvOperation2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //跳转支付
                                        payOrder(consultationOrderDetailResult);
                                    }
                                });
                            }
                        }else {
                            // These are separate ifs, but each compares against a different value,
                            // so at most one branch runs. A value not listed leaves the status
                            // texts as they were.
                            if (consultStatus == 200) {
                                tvOrderStatus.setText("订单待接诊");
                                tvOrderStatusDesc.setText("咨询已提交，已短信通知医生尽快接单，你可以点击联系医生继续补充咨询内容");
                                tvOtherOperation.setVisibility(View.VISIBLE);
                                tvOtherOperation.setText("取消订单");
                                //取消订单
                                tvOtherOperation.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Confirming does not call cancelOrder. It calls
                                        // applyForRefund with a fixed reason text, and the screen
                                        // then reloads on success.
                                        new CommonDialog(activity, "提示", "确认取消本次咨询？", new CommonDialog.OnClickCallBack() {
                                            @Override
                                            public void onPositiveButtonClick(CommonDialog commonDialog) {
                                                commonDialog.dismiss();
                                                applyForRefund(consultId,"用户主动取消订单");
                                            }

                                            @Override
                                            public void onNegativeButtonClick(CommonDialog commonDialog) {
                                                commonDialog.dismiss();
                                            }
                                        }).show();
                                    }
                                });
                            }
                            // 240, 230 and 250 show only texts about cancellation, doctor
                            // withdrawal or an approved refund, each with a three-working-day
                            // refund note. None of them shows an action.
                            if (consultStatus == 240) {
                                tvOrderStatus.setText("订单已取消");
                                tvOrderStatusDesc.setText("本次咨询已取消，退款将在3个工作日内退回至原支付方式");
                            }
                            if (consultStatus == 210) {
                                tvOrderStatus.setText("订单已接诊");
                                tvOrderStatusDesc.setText("本次咨询服务保障已生效");
                            }
                            if (consultStatus == 230) {
                                tvOrderStatus.setText("订单已结束");
                                tvOrderStatusDesc.setText("由于医生繁忙退诊，退款将在3个工作日内退回至原支付方式");
                            }
                            // 245 shows that a refund request is pending and labels
                            // tvOtherOperation "申请退款中".
                            if (consultStatus == 245) {
                                tvOrderStatus.setText("订单已结束");
                                tvOrderStatusDesc.setText("已收到您的退款申请，请耐心等待医生处理");
                                tvOtherOperation.setVisibility(View.VISIBLE);
                                tvOtherOperation.setText("申请退款中");
                                tvOtherOperation.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                    }
                                });
                            }
                            if (consultStatus == 250) {
                                tvOrderStatus.setText("订单已结束");
                                tvOrderStatusDesc.setText("医生已同意退款，退款将在3个工作日内退回至原支付方式");
                            }
                            if (consultStatus == 255) {
                                tvOrderStatus.setText("订单已结束");
                                tvOrderStatusDesc.setText("本次咨询服务保障已生效");
                            }
                            // 220 is the only finished status that shows the bottom pair: calling
                            // the customer phone from the order, and opening the evaluation
                            // screen.
                            if (consultStatus == 220) {
                                tvOrderStatus.setText("订单已结束");
                                tvOrderStatusDesc.setText("本次咨询服务保障已生效");
                                //两个底部操作
                                llOperation.setVisibility(View.VISIBLE);
                                tvOperation1.setText("电话客服");
                                tvOperation2.setText("评价本次咨询");
                                tvOperation1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //拨打电话
                                        dial(consultationOrderDetailResult.getCustomerPhone());
                                    }
                                });
                                tvOperation2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //评价
                                        evaluateOrder(consultationOrderDetailResult);
                                    }
                                });
                            }
                            // 255 and 270 show the same closed text as 220, but without actions.
                            if (consultStatus == 270) {
                                tvOrderStatus.setText("订单已结束");
                                tvOrderStatusDesc.setText("本次咨询服务保障已生效");
                            }
                        }
                    }
                });
    }

    /**
     * The duration is the expiration time minus now, with one tick per second. For example, an
     * expiration 10 minutes away gives 600000 ms and about 600 ticks. If the expiration has
     * already passed, the duration is zero or negative.
     */
    public void setCountDownTimer() {
        countDownTimer = new CountDownTimer(consultationOrderDetailResult.getOrderExpirationTime() - TimeUtils.getNowMills(), 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is recomputed from the expiration and the current clock
                // rather than from millisUntilFinished. getFitTimeSpan with precision 4 shows up
                // to four time units, for example minutes and seconds.
                tvOrderStatusDesc.setText("请在" + TimeUtils.getFitTimeSpan(consultationOrderDetailResult.getOrderExpirationTime(), TimeUtils.getNowMills(), 4) + "内完成支付，超时将自动取消");
            }

            @Override
            public void onFinish() {
                // Both buttons dismiss the dialog and reload, so the page then shows whatever
                // status the server reports after the timeout.
                new CommonDialog(activity, "提示", "支付已超时", new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog commonDialog) {
                        commonDialog.dismiss();
                        getOrderDetail();
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog commonDialog) {
                        commonDialog.dismiss();
                        getOrderDetail();
                    }
                }).show();


            }
        }.start();
    }

    /**
     * 跳转聊天页
     */
    private void startDoctorConversation(ConsultationOrderDetailResult orderDetailResult) {
        // The PRIVATE type's name is passed lowercased under "ConversationType", with the doctor
        // id as the chat target and the doctor name as the title.
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        Intent intent = new Intent(activity, ConsultationConversationActivity.class);
        intent.putExtra("ConversationType", conversationType.getName().toLowerCase());
        intent.putExtra("targetId", orderDetailResult.getDoctorId());
        intent.putExtra("title", orderDetailResult.getDoctorName());
        intent.putExtra("consultId", orderDetailResult.getConsultId());
        activity.startActivity(intent);
    }

    /**
     * Only these four ids are routed here. The operation buttons get their listeners directly in
     * getOrderDetail.
     */
    @OnClick({R.id.back, R.id.bt_contact_doctor, R.id.tv_tel_number, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_contact_doctor:
                //联系医生
                startDoctorConversation(consultationOrderDetailResult);
                break;
            case R.id.tv_copy:
                // Copies the order number as displayed, trimmed, rather than reading it from the
                // result object.
                String orderNumber = tvOrderNumber.getText().toString().trim();
                ClipboardUtils.copyText(orderNumber);
                showToast("已复制：" + orderNumber);
                break;
            case R.id.tv_tel_number:
                //拨打电话
                dial(consultationOrderDetailResult.getCustomerPhone());
                break;
        }
    }

    private void dial(String tel) {
        // PhoneUtils.dial opens the dialer with the number filled in; the user still has to place
        // the call.
        PhoneUtils.dial(tel);
    }

    /**
     * 评价界面
     */
    private void evaluateOrder(ConsultationOrderDetailResult consultationOrderDetailResult) {
        // Only consultId is passed. When the user returns, onRestart reloads the order.
        Intent intent = new Intent(activity, EditEvaluationActivity.class);
        intent.putExtra("consultId", consultationOrderDetailResult.getConsultId());
        startActivity(intent);
    }

    /**
     * 跳转支付界面
     */
    private void payOrder(ConsultationOrderDetailResult consultationOrderDetailResult) {
        Intent intent = new Intent(activity, PayActivity.class);
        // The extra keys "numer", "money", "consultId" and "lx" are used exactly as the payment
        // screen names them.
        intent.putExtra("numer", consultationOrderDetailResult.getOrderNumber());
        intent.putExtra("money", consultationOrderDetailResult.getAmount());
        intent.putExtra("consultId", consultationOrderDetailResult.getConsultId());
        intent.putExtra("lx", 7);
        startActivity(intent);
    }

    /**
     * Holds the reason picked in the refund dialog; null means nothing has been chosen yet.
     */
    private String refundDescription;

    /**
     * Clears any earlier choice before the dialog opens. The content-view callback attaches the
     * radio listener, and the positive button checks that a reason was chosen before calling
     * applyForRefund.
     */
    private void showRefundDialog(final String consultId) {
        refundDescription = null;
        new CommonDialog(activity, "请选择退款原因并结束本次咨询", R.layout.layout_consultation_apply_refund, new CommonDialog.OnContentViewCallBack() {
            @Override
            public void getContentView(View view) {
                RadioGroup radioGroup = view.findViewById(R.id.rg);
                radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int i) {
                        // Each of the three radio ids maps to a reason string resource. Any other
                        // id leaves the previous value in place.
                        switch (i) {
                            case R.id.rb_1:
                                refundDescription = getResources().getString(R.string.consultation_apply_refund_reason1);
                                break;
                            case R.id.rb_2:
                                refundDescription = getResources().getString(R.string.consultation_apply_refund_reason2);
                                break;
                            case R.id.rb_3:
                                refundDescription = getResources().getString(R.string.consultation_apply_refund_reason3);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onPositiveButtonClick(CommonDialog commonDialog) {
                // The dialog is dismissed before the check, so if no reason was chosen the user
                // only sees a toast and has to open the dialog again.
                commonDialog.dismiss();
                if (refundDescription == null) {
                    showToast("请选择退款原因");
                    return;
                }
                applyForRefund(consultId, refundDescription);
            }

            @Override
            public void onNegativeButtonClick(CommonDialog commonDialog) {
                commonDialog.dismiss();
            }
        }).show();
    }

    /**
     * 申请退款
     */
    private void applyForRefund(String consultId,String refundReason) {
        // On success, shows a toast and reloads so the new consultStatus and its actions appear.
        ConsultationApi.applyForRefund(consultId, refundReason, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("申请退款成功");
                getOrderDetail();
            }
        });
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String consultId) {
        // Same flow as applyForRefund: a toast, then a reload, after which the server's new status
        // decides what is shown.
        ConsultationApi.cancelOrder(consultId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("取消成功");
                getOrderDetail();
            }
        });
    }

    /**
     * Safe to call repeatedly. Setting the field to null lets the next unpaid render start a new
     * timer cleanly.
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
        // Stops ticking while the screen is not visible. On return, onRestart reloads the order
        // and starts a new timer if the order is still unpaid.
        cancelCountDownTimer();
    }
}
