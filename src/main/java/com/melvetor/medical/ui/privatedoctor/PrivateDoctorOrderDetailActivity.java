/*
 * Shows one private-doctor order, found by the consultId and orderNumber intent extras, and
 * redraws it on each fetch: initData and onRestart both call getOrderDetail. On success it cancels
 * any running payment countdown, stores the order, starts a second request for the doctor card,
 * fills the order fields and then picks the visible actions from the status code. Status 1 starts
 * a countdown to the order's expiry and offers cancel and pay, status 3 sends a confirmed
 * cancellation through the refund request, and status 4 shows the contact button to listed users.
 * Each cancel or refund success fetches again, and onStop stops the timer.
 */
package com.melvetor.medical.ui.privatedoctor;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.DoctorDetailResult;
import com.melvetor.medical.bean.consultation.PrivateDoctorOrderDetailResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.api.PaymentApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.rongyun.ConsultationConversationActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonCornerButton;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.common.CountDownTimer;
import io.rong.imlib.model.Conversation;

import java.util.stream.Collectors;

public class PrivateDoctorOrderDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status_desc)
    TextView tvOrderStatusDesc;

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

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_totalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.ll_operation)
    LinearLayout llOperation;
    @BindView(R.id.tv_operation1)
    TextView tvOperation1;
    @BindView(R.id.tv_operation2)
    TextView tvOperation2;
    @BindView(R.id.tv_other_operation)
    TextView tvOtherOperation;
    @BindView(R.id.bt_contact_doctor)
    CommonCornerButton btContactDoctor;
    @BindView(R.id.al_contact_doctor)
    AnsenLinearLayout alContactDoctor;
    @BindView(R.id.tv_tel_number)
    TextView tvTelNumber;
    @BindView(R.id.tv_family_member)
    TextView tvFamilyMember;
    @BindView(R.id.tv_service_cycle)
    TextView tvServiceCycle;


    /**
     * Latest fetched order, replaced on each successful fetch; the click handlers read this field
     * when clicked, so they act on the newest data, and it is null until the first response
     * arrives.
     */
    private PrivateDoctorOrderDetailResult privateDoctorOrderDetailResult;
    /**
     * Payment countdown; it is created only for status 1, and cancelCountDownTimer nulls it before
     * the next fetch redraws the screen.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("订单详情");
    }

    @Override
    public void initData() {
        getOrderDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getOrderDetail();
    }

    /**
     * Starts each fetch as the intent extra but is then overwritten with the response's family
     * order id; the status 3 cancel path sends that response value to applyForRefund.
     */
    private String consultId;
    private String refundDescription;

    private void getOrderDetail() {
        // Read from the intent on every call, so the request always uses the extra and not the id
        // stored by the previous response.
        consultId = getIntent().getStringExtra("consultId");
        String orderNumber = getIntent().getStringExtra("orderNumber");
        ConsultationApi.getPrivateDoctorOrderDetail(consultId, orderNumber, new DialogJsonCallback<BaseResult<PrivateDoctorOrderDetailResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<PrivateDoctorOrderDetailResult> result) {
                // Cancelled before the redraw so an old timer cannot keep writing the pay deadline
                // or show the timeout dialog after the status has changed.
                cancelCountDownTimer();
                privateDoctorOrderDetailResult = result.getData();
                consultId = privateDoctorOrderDetailResult.getFamilyOrderId();
                // The doctor card loads in a separate request without a dialog and can land after
                // the status UI is drawn. startDoctorConversation reads the name from
                // doctorDetailResult; before this request has completed the chat opens untitled.
                ConsultationApi.getDoctorDetail(privateDoctorOrderDetailResult.getDoctorId(), new JsonCallback<BaseResult<DoctorDetailResult>>(PrivateDoctorOrderDetailActivity.this.TAG) {
                    @Override
                    public void onSuccess(BaseResult<DoctorDetailResult> result) {
                        doctorDetailResult = result.getData();
                        FrescoUtil.loadImageFromNet(sdDoctorHeadPic, doctorDetailResult.getDoctorAvatar());
                        tvDoctorName.setText(doctorDetailResult.getDoctorName());
                        tvDoctorTitle.setText(doctorDetailResult.getDoctorTitle());
                        tvDoctorDepartment.setText(doctorDetailResult.getDeptName());
                        tvHospitalName.setText(doctorDetailResult.getHospitalName());
                    }
                });
                // Amount is printed as returned, followed by the yuan unit.
                tvOrderNumber.setText(privateDoctorOrderDetailResult.getOrderNumber());
                tvCreateTime.setText(TimeUtils.millis2String(privateDoctorOrderDetailResult.getCreateOrderTime()));
                tvTotalAmount.setText(privateDoctorOrderDetailResult.getAmount() + "元");

                tvTelNumber.setText(privateDoctorOrderDetailResult.getCustomerServicePhone());
                // Each member shows the real name, or the username when the real name is empty,
                // joined with the Chinese enumeration comma; users A (real name) and b (empty real
                // name, username b) give "A、b".
                tvFamilyMember.setText(TextUtils.join("、", privateDoctorOrderDetailResult.getUserList().stream().map(user ->
                        !TextUtils.isEmpty(user.getRealname()) ? user.getRealname() : user.getUsername()
                ).collect(Collectors.toList())));
                // Cycle 1 shows one month, 2 shows one year, and any other value leaves the field
                // empty.
                tvServiceCycle.setText(privateDoctorOrderDetailResult.getFamilyCycle() == 1 ? "一个月" : privateDoctorOrderDetailResult.getFamilyCycle() == 2 ? "一年" : "");

                // All action views are hidden before the switch so buttons from an earlier status
                // don't survive a refetch; a status outside 1 to 6 leaves them all hidden and the
                // status text as it was.
                btContactDoctor.setVisibility(View.GONE);
                tvOtherOperation.setVisibility(View.GONE);
                llOperation.setVisibility(View.GONE);
                switch (privateDoctorOrderDetailResult.getStatus()) {
                    case 1:
                        tvOrderStatus.setText("订单待支付");
                        // Must run after privateDoctorOrderDetailResult is assigned above, because
                        // the timer reads the expiry time from it.
                        setCountDownTimer();
                        llOperation.setVisibility(View.VISIBLE);
                        tvOperation1.setText("取消订单");
                        tvOperation2.setText("立即支付");
                        // Listeners are reset on every fetch and read the field when clicked, not
                        // the value at the time they were set.
                        tvOperation1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                cancelOrder(privateDoctorOrderDetailResult.getOrderNumber());
                            }
                        });
                        tvOperation2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payOrder(privateDoctorOrderDetailResult);
                            }
                        });
                        break;
                    case 2:
                        tvOrderStatus.setText("订单已取消");
                        tvOrderStatusDesc.setText("");
                        break;
                    case 3:
                        tvOrderStatus.setText("待签约");
                        tvOrderStatusDesc.setText("");
                        tvOtherOperation.setVisibility(View.VISIBLE);
                        tvOtherOperation.setText("取消订单");
                        tvOtherOperation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling an order in status 3 goes through the refund request,
                                // and only after the user confirms the dialog.
                                CommonDialog commonDialog = new CommonDialog(PrivateDoctorOrderDetailActivity.this.activity, "提示", "确认取消本次订单？", new CommonDialog.OnClickCallBack() {
                                    @Override
                                    public void onPositiveButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                        applyForRefund(consultId, "用户主动取消订单");
                                    }

                                    @Override
                                    public void onNegativeButtonClick(CommonDialog dialog) {
                                        dialog.dismiss();
                                    }
                                });
                                commonDialog.show();
                            }
                        });
                        break;
                    case 4:
                        tvOrderStatus.setText("已签约");
                        tvOrderStatusDesc.setText("");
                        // Shown only when the cached current user id is in the order's user id
                        // list.
                        btContactDoctor.setVisibility(
                                privateDoctorOrderDetailResult.getUserIdList().contains(CacheManager.getUserId()) ? View.VISIBLE : View.GONE);
                        break;
                    case 5:
                        tvOrderStatus.setText("退款中");
                        tvOrderStatusDesc.setText("");
                        tvOtherOperation.setVisibility(View.VISIBLE);
                        tvOtherOperation.setText("申请退款中");
                        tvOtherOperation.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        });
                        break;
                    case 6:
                        tvOrderStatus.setText("退款成功");
                        tvOrderStatusDesc.setText("");
                        break;
                }
            }
        });
    }

    /**
     * Runs for the time left until expiry, ticking every 1000 ms; an expiry 10 minutes ahead gives
     * 600000 ms. Each tick works out the remaining span from the clock, not from the tick
     * argument, and getFitTimeSpan prints up to four units.
     */
    public void setCountDownTimer() {
        countDownTimer = new CountDownTimer(privateDoctorOrderDetailResult.getOrderExpirationTime() - TimeUtils.getNowMills(), 1000) {
            @Override
            public void onTick(long l) {
                tvOrderStatusDesc.setText("请在" + TimeUtils.getFitTimeSpan(privateDoctorOrderDetailResult.getOrderExpirationTime(), TimeUtils.getNowMills(), 4) + "内完成支付，超时将自动取消");
            }

            @Override
            public void onFinish() {
                // Both dialog buttons dismiss and fetch again, so either choice shows the server's
                // status after the timeout.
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
        };
        countDownTimer.start();
    }


    /**
     * Set by the doctor-detail request; null until that request succeeds.
     */
    private DoctorDetailResult doctorDetailResult;

    /**
     * Opens a private conversation whose target is the doctor id; the type name is passed in lower
     * case and the title is null while the doctor details have not arrived.
     */
    private void startDoctorConversation(PrivateDoctorOrderDetailResult privateDoctorOrderDetailResult) {
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        String targetId = privateDoctorOrderDetailResult.getDoctorId();
        Intent intent = new Intent(activity, ConsultationConversationActivity.class);
        intent.putExtra("ConversationType", conversationType.getName().toLowerCase());
        intent.putExtra("targetId", targetId);
        intent.putExtra("title", doctorDetailResult != null ? doctorDetailResult.getDoctorName() : null);
        activity.startActivity(intent);
    }


    private void dial(String phoneNumber) {
        PhoneUtils.dial(phoneNumber);
    }


    private void payOrder(PrivateDoctorOrderDetailResult privateDoctorOrderDetailResult) {
        // Passes the constant 14 as it stands, followed by the family order id, the order number
        // and the amount as a double.
        PayActivity.start(activity, 14,
                privateDoctorOrderDetailResult.getFamilyOrderId(),
                privateDoctorOrderDetailResult.getOrderNumber(),
                privateDoctorOrderDetailResult.getAmount().doubleValue()
        );
    }

    private void applyForRefund(String reservationId, String description) {
        // On success shows a toast and fetches again so the new status is drawn; nothing here
        // handles failure.
        ConsultationApi.applyForPrivateDoctorRefund(reservationId, description, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("申请退款成功");
                getOrderDetail();
            }
        });
    }

    private void cancelOrder(String orderNumber) {
        // Cancels by order number; on success shows a toast and fetches again to redraw the
        // status.
        PaymentApi.cancelOrder(orderNumber, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("取消成功");
                getOrderDetail();
            }
        });
    }

    /**
     * The contact and phone branches read privateDoctorOrderDetailResult, which the first
     * successful fetch sets.
     */
    @OnClick({R.id.back, R.id.tv_copy, R.id.bt_contact_doctor, R.id.tv_tel_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_copy:
                // Copies the order number as shown on screen, trimmed, not the field's value.
                String s = tvOrderNumber.getText().toString().trim();
                ClipboardUtils.copyText(s);
                showToast("已复制：" + s);
                break;
            case R.id.bt_contact_doctor:
                startDoctorConversation(privateDoctorOrderDetailResult);
                break;
            case R.id.tv_tel_number:
                dial(privateDoctorOrderDetailResult.getCustomerServicePhone());
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_doctor_order_detail;
    }

    /**
     * Safe to call again: after the first call the field is null and the check skips.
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
        // The timer stops while the screen is hidden; onRestart fetches again and, for status 1,
        // starts a new one from the current clock.
        cancelCountDownTimer();
    }


}
