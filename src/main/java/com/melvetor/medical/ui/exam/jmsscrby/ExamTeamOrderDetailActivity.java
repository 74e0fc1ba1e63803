/*
 * Shows one team medical-exam order, which it fetches by the "orderId" and "aimiOrderNo" intent
 * extras, and rebuilds the whole screen from each server reply. getOrderDetail runs on first load
 * and on every onRestart. It runs again after each action that changes the order on the server,
 * such as changing the appointment time or completing the exam. For that reason the reply handler
 * first hides and resets the status-dependent views and then fills them again. The order status
 * picks the buttons shown: status 120 shows a QR reservation code with copy, reschedule and
 * complete actions, and status 130 shows delete and view-report actions. Deleting an order closes
 * the screen instead of refreshing it.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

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
import com.melvetor.medical.bean.exam.ExamOrderDetailResult;
import com.melvetor.medical.network.api.ExamApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.utils.PhoneUtil;
import com.melvetor.medical.view.R;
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

/**
 * 团检套餐详情
 */
public class ExamTeamOrderDetailActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_order_status_desc)
    TextView tvOrderStatusDesc;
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
    @BindView(R.id.list_combo)
    NestFullListView listCombo;
    @BindView(R.id.tv_order_create_time)
    TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_pay_time)
    TextView tvOrderPayTime;
    @BindView(R.id.tv_operation1)
    TextView tvOperation1;
    @BindView(R.id.al_operation1)
    AnsenLinearLayout alOperation1;
    @BindView(R.id.tv_operation2)
    TextView tvOperation2;
    @BindView(R.id.al_operation2)
    AnsenLinearLayout alOperation2;
    @BindView(R.id.ll_patient_info)
    LinearLayout llPatientInfo;
    @BindView(R.id.iv_reservation_code)
    ImageView ivReservationCode;
    @BindView(R.id.tv_reservation_code)
    TextView tvReservationCode;
    @BindView(R.id.ll_reservation_code)
    LinearLayout llReservationCode;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.ll_order_pay_time)
    LinearLayout llOrderPayTime;

    /**
     * Only ever cancelled and cleared here, by cancelCountDownTimer on each detail refresh and in
     * onStop.
     */
    private CountDownTimer countDownTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_team_order_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("");
    }

    @Override
    public void initData() {
        getOrderDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen from another one reloads the order, so changes made elsewhere,
        // such as a new appointment date, show up without a manual refresh.
        getOrderDetail();
    }

    /**
     * Requests the order and renders it in the reply callback; this method is re-entered from the
     * callbacks of the complete and reschedule actions, so every render must start from a reset
     * state.
     */
    private void getOrderDetail() {
        ExamApi.getOrderDetail(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("aimiOrderNo"), new JsonCallback<BaseResult<ExamOrderDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ExamOrderDetailResult> result) {
                // These views belong to only one status branch; hiding them here stops buttons or
                // the code block from a previous render staying visible after the status changes.
                llReservationCode.setVisibility(View.GONE);
                alOperation1.setVisibility(View.GONE);
                alOperation2.setVisibility(View.GONE);
                tvOrderStatusDesc.setText("");
                // Cancels any running timer before a new render.
                cancelCountDownTimer();
                ExamOrderDetailResult data = result.getData();
                ExamOrderDetailResult.OrderUserInfoBean orderUserInfo = data.getOrderUserInfo();
                ExamOrderDetailResult.OrderComboBean orderCombo = data.getOrderCombo();
                // Any status other than 120 or 130 matches no case, so both operation areas and
                // the reservation-code block stay hidden from the reset above.
                switch (data.getOrderStatus()) {
                    case 120:
                        tvOrderStatus.setText("待使用");
                        tvOrderStatusDesc.setText("请合理安排体检时间");
                        llReservationCode.setVisibility(View.VISIBLE);
                        String examCode = data.getExamCode();
                        // QR encoding runs off the main thread, and only the finished bitmap is
                        // handed back to the UI thread, because views may be touched only there.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // Sizes the code at 92 dp converted to pixels for the current
                                // screen density, drawn in black.
                                Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(examCode, SizeUtils.dp2px(92), Color.BLACK);//生成二维码
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ivReservationCode.setImageBitmap(bitmap);
                                        tvReservationCode.setText("预约码：" + examCode);
                                    }
                                });
                            }
                        }).start();

                        // The listener is replaced on every render, so it always copies the code
                        // from the latest reply.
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
                                // Opens the date picker with "from" set to 1; the chosen date
                                // comes back in the result intent.
                                DRouter.build("aimi://aijiauser/app/selectDate").putExtra("from", 1).start(activity, new RouterCallback.ActivityCallback() {
                                    @Override
                                    public void onActivityResult(int resultCode, Intent intent) {
                                        // No result intent means the picker returned nothing, so
                                        // the appointment is left unchanged.
                                        if (intent == null) return;
                                        // A missing "date" extra yields -1, and that value is
                                        // passed on unchanged.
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
                                // Completion needs a confirm step; only the positive button sends
                                // completeOrder, and its success reloads the order so the screen
                                // moves on to the status-130 layout.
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
                        break;

                    // The two buttons reuse the same operation slots as status 120, with new
                    // labels and listeners.
                    case 130:
                        tvOrderStatus.setText("已完成");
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
                                // With no user info on the order, name and idcard are sent as
                                // null, while tenantId always comes from the order.
                                DRouter.build("aimi://aijiauser/app/service/examQuery")
                                        .putExtra("from", "report")
                                        .putExtra("name", orderUserInfo == null ? null : orderUserInfo.getName())
                                        .putExtra("idcard", orderUserInfo == null ? null : orderUserInfo.getIdcard())
                                        .putExtra("tenantId", data.getTenantId())
                                        .start(activity);
                            }
                        });
                        break;
                }

                // Order times arrive as epoch milliseconds and are printed with TimeUtils' default
                // pattern.
                tvOrderCreateTime.setText(TimeUtils.millis2String(data.getCreateOrderTime()));
                Long paymentTime = data.getPaymentTime();
                // paymentTime is a boxed Long; null means no payment time, so the row is hidden
                // and its text cleared.
                llOrderPayTime.setVisibility(paymentTime == null ? View.GONE : View.VISIBLE);
                tvOrderPayTime.setText(paymentTime == null ? "" : TimeUtils.millis2String(paymentTime));
                // The appointment date and organisation name sit inside the patient block, so they
                // are hidden along with it when the order has no user info.
                if (orderUserInfo == null) {
                    llPatientInfo.setVisibility(View.GONE);
                } else {
                    llPatientInfo.setVisibility(View.VISIBLE);
                    tvPatientName.setText(orderUserInfo.getName());
                    // The ID number and phone are shown masked by the desensitize helpers, never
                    // in full.
                    tvPatientIdcard.setText(IdCardUtil.desensitizedIdNumber(orderUserInfo.getIdcard()));
                    tvPatientPhone.setText(PhoneUtil.desensitizedPhoneNumber(orderUserInfo.getPhone()));
                    // Unlike the order timestamps, the appointment shows only the date, in the
                    // "yyyy-MM-dd" pattern.
                    tvReserveTime.setText(TimeUtils.millis2String(data.getAppointmentDate(), "yyyy-MM-dd"));
                    tvOrgName.setText(data.getTenantName());
                }

                // The order holds exactly one combo, which is wrapped in a one-element list so the
                // nested list view can render it; a new adapter is set on every refresh.
                listCombo.setAdapter(new NestFullListViewAdapter<ExamOrderDetailResult.OrderComboBean>(R.layout.item_exam_order_detail_combo, Arrays.asList(orderCombo)) {
                    @Override
                    public void onBind(int pos, ExamOrderDetailResult.OrderComboBean item, NestFullViewHolder holder) {
                        FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_combo_img), item.getComboImage());
                        holder.setText(R.id.tv_combo_name, item.getComboName());
                        // The count is fixed at "x1" because only one combo exists; the amount is
                        // prefixed with the yuan sign as it arrives.
                        holder.setText(R.id.tv_combo_count, "x1");
                        holder.setText(R.id.tv_combo_amount, "￥" + item.getComboAmount());
                    }
                });
            }
        });
    }

    /**
     * Sends the new appointment time in milliseconds and, on success, reloads the order so the
     * displayed date updates.
     */
    private void updateAppointmentTime(String orderId, long time) {
        ExamApi.updateAppointmentTime(orderId, time, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("预约时间修改成功");
                getOrderDetail();
            }
        });
    }

    /**
     * Asks for confirmation first; only the positive button sends the delete request.
     */
    private void deleteOrder(String orderId) {
        new CommonDialog(activity, "提示", "确认删除此订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                // This uses DialogJsonCallback with the activity, not the plain JsonCallback used
                // by the other requests.
                ExamApi.deleteOrder(orderId, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        ToastUtils.showShort("删除订单成功");
                        // After a delete, the screen closes instead of reloading, since the order
                        // can no longer be fetched for display.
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
     * A second call does nothing, because the field is set to null after cancelling.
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
        // Stops any timer when the screen is no longer visible; onRestart then reloads the order,
        // which starts from a clean state.
        cancelCountDownTimer();
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
