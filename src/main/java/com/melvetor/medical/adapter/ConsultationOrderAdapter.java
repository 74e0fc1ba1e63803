/*
 * Binds each consultation order row: type name, relative creation time, illness text, doctor
 * avatar and name, amount, and department with hospital. It then picks a status label and up to
 * two action buttons from the consult status, or from the payment status when the consult status
 * is null. Button handlers either start another screen with ids from the row, or show a confirm
 * dialog that calls the consultation API and, on success, posts UpdateConsultationOrderListEvent.
 * The adapter never changes its own list; rows change only when a subscriber to that event reloads
 * the data.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvetor.medical.bean.consultation.ConsultationOrderListResult;
import com.melvetor.medical.enumeration.ConsultationTypeEnum;
import com.melvetor.medical.event.UpdateConsultationOrderListEvent;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.consultation.EditEvaluationActivity;
import com.melvetor.medical.ui.consultation.EvaluationDetailActivity;
import com.melvetor.medical.ui.consultation.doctordetail.DoctorDetailActivity;
import com.melvetor.medical.ui.consultation.rongyun.ConsultationConversationActivity;
import com.melvetor.medical.ui.consultation.specialist.SpecialistDoctorDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import io.rong.imlib.model.Conversation;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConsultationOrderAdapter extends BaseQuickAdapter<ConsultationOrderListResult, BaseViewHolder> {

    private Context context;

    public ConsultationOrderAdapter(Context context, List<ConsultationOrderListResult> data) {
        super(R.layout.item_consultation_order, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConsultationOrderListResult item) {
        // Scans every enum value and sets the type name when one matches; when none match, the
        // text view is left as it was.
        for (ConsultationTypeEnum consultationType : ConsultationTypeEnum.values()) {
            if (consultationType.getType() == item.getConsultType()) {
                helper.setText(R.id.tv_consultation_type, consultationType.getTypeName());
            }
        }
        // The creation time is shown as a span relative to now, so the text depends on when the
        // row is bound.
        helper.setText(R.id.tv_time, TimeUtils.getFriendlyTimeSpanByNow(item.getCreateOrderTime()));
        helper.setText(R.id.tv_illnessDesc, item.getIllnessDesc());
        FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_doctor_headPic), item.getDoctorAvatar());
        helper.setText(R.id.tv_doctor_name, item.getDoctorName());
        helper.setText(R.id.tv_amount, "￥" + item.getAmount());
        // Department and hospital share one view, separated by two spaces.
        helper.setText(R.id.tv_department_hospital_name, item.getDeptName() + "  " + item.getHospitalName());
        // With true, setGone makes the view visible. Both buttons are reset here because a
        // recycled row may have had them hidden by an earlier bind.
        helper.setGone(R.id.tv_operation1, true);
        helper.setGone(R.id.tv_operation2, true);
        // Both values are boxed and the comparisons below unbox them, so paymentStatus must be
        // non-null whenever consultStatus is null.
        Integer paymentStatus = item.getPaymentStatus();
        Integer consultStatus = item.getConsultStatus();
        // A row whose status has no branch below shows no status text and no buttons.
        if (consultStatus == null ? paymentStatus != 10 : !isListedConsultStatus(consultStatus)) {
            helper.setText(R.id.tv_status, "");
            helper.setGone(R.id.tv_operation1, false);
            helper.setGone(R.id.tv_operation2, false);
        }
        //咨询状态为空且支付状态为10 则为待支付 200----待接诊 210----咨询中 220----已结束 230----已结束 240----已取消 255----已结束
        if (consultStatus == null) {
            // A null consult status with payment status 10 is the only unpaid case; any other
            // payment value with a null consult status was already blanked above.
            if (paymentStatus == 10) {
                helper.setText(R.id.tv_status, "待支付");
                helper.setText(R.id.tv_operation1, "取消咨询");
                helper.setText(R.id.tv_operation2, "立即支付");
                helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelOrder(item);
                    }
                });
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //等待支付
                        payOrder(item);
                    }
                });
            }
        } else {
            // The status checks are separate ifs on distinct codes, so at most one matches. A new
            // code needs both a branch here and a case in isListedConsultStatus; otherwise the
            // clearing step above hides its buttons before its branch runs.
            if (consultStatus == 200) {
                helper.setText(R.id.tv_status, "待接诊");
                //等待接诊
                helper.setGone(R.id.tv_operation1, false);
                // Only the second button stays visible here, and it opens the chat with the
                // doctor.
                helper.setText(R.id.tv_operation2, "联系医生");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        //联系医生（去聊天）
                        startDoctorConversation(item);
                    }
                });

            }
            // Cancelled orders keep both buttons: the first asks to delete the order and the
            // second opens the doctor's page to consult again.
            if (consultStatus == 240) {
                helper.setText(R.id.tv_status, "已取消");
                //已取消
                helper.setText(R.id.tv_operation1, "删除订单");
                helper.setText(R.id.tv_operation2, "再次咨询");
                helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrder(item);
                    }
                });
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //再次咨询（根据获取到的咨询类型再次发起咨询）
                        consultAgain(item);
                    }
                });
            }
            if (consultStatus == 210) {
                helper.setText(R.id.tv_status, "咨询中");
                //咨询中
                helper.setGone(R.id.tv_operation1, false);
                helper.setText(R.id.tv_operation2, "联系医生");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //联系医生（去聊天）
                        startDoctorConversation(item);
                    }
                });
            }
            // Codes 230, 245, 250 and 255 all show the same ended label with a single
            // consult-again button; only the code differs.
            if (consultStatus == 230) {
                helper.setText(R.id.tv_status, "已结束");
                //已结束
                helper.setGone(R.id.tv_operation1, false);
                helper.setText(R.id.tv_operation2, "再次咨询");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //再次咨询（根据获取到的咨询类型再次发起咨询）
                        consultAgain(item);
                    }
                });
            }
            if (consultStatus == 245) {
                helper.setText(R.id.tv_status, "已结束");
                //已结束
                helper.setGone(R.id.tv_operation1, false);
                helper.setText(R.id.tv_operation2, "再次咨询");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //再次咨询（根据获取到的咨询类型再次发起咨询）
                        consultAgain(item);
                    }
                });
            }
            if (consultStatus == 250) {
                helper.setText(R.id.tv_status, "已结束");
                //已结束
                helper.setGone(R.id.tv_operation1, false);
                helper.setText(R.id.tv_operation2, "再次咨询");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //再次咨询（根据获取到的咨询类型再次发起咨询）
                        consultAgain(item);
                    }
                });
            }
            if (consultStatus == 255) {
                helper.setText(R.id.tv_status, "已结束");
                //已结束
                helper.setGone(R.id.tv_operation1, false);
                helper.setText(R.id.tv_operation2, "再次咨询");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //再次咨询（根据获取到的咨询类型再次发起咨询）
                        consultAgain(item);
                    }
                });
            }
            // Code 220 is an ended consultation that still offers a rating: the first button
            // consults again and the second opens the evaluation editor.
            if (consultStatus == 220) {
                helper.setText(R.id.tv_status, "已结束");
                //已结束
                helper.setText(R.id.tv_operation1, "再次咨询");
                helper.setText(R.id.tv_operation2, "去评价");
                helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //再次咨询（根据获取到的咨询类型再次发起咨询）
                        consultAgain(item);
                    }
                });
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //去评价（跳转至评价页面）
                        evaluateOrder(item);

                    }
                });

            }
            // Code 270 is an ended consultation that already has an evaluation, so the second
            // button opens its detail screen instead of the editor.
            if (consultStatus == 270) {
                helper.setText(R.id.tv_status, "已结束");
                //已结束
                helper.setText(R.id.tv_operation1, "再次咨询");
                helper.setText(R.id.tv_operation2, "查看评价");
                helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //再次咨询（根据获取到的咨询类型再次发起咨询）
                        consultAgain(item);
                    }
                });
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //查看评价（跳转至评价详情页面）
                        Intent intent = new Intent(context, EvaluationDetailActivity.class);
                        intent.putExtra("consultId", item.getConsultId());
                        intent.putExtra("commentId", item.getCommentId());
                        context.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * Lists every consult status that has a branch in convert; convert uses it to blank the label
     * and hide both buttons for any other code.
     */
    private static boolean isListedConsultStatus(int status) {
        switch (status) {
            case 200: case 210: case 220: case 230: case 240: case 245: case 250: case 255: case 270:
                return true;
            default:
                return false;
        }
    }

    /**
     * 再次咨询（跳转至详情页）
     */
    public void consultAgain(ConsultationOrderListResult item) {
        Intent intent;
        // Consult type 4 opens the specialist doctor page; every other type, for example 1, opens
        // the regular doctor page. Both are keyed by doctorId.
        if (item.getConsultType() == 4) {
            intent = new Intent(context, SpecialistDoctorDetailActivity.class);
        } else {
            intent = new Intent(context, DoctorDetailActivity.class);
        }
        intent.putExtra("doctorId", item.getDoctorId());
        context.startActivity(intent);
    }

    /**
     * 立即支付
     */
    public void payOrder(ConsultationOrderListResult item) {
        Intent intentPay = new Intent(context, PayActivity.class);
        // These extra keys and the fixed lx value must match what PayActivity reads.
        intentPay.putExtra("numer", item.getOrderNumber());
        intentPay.putExtra("money", item.getAmount());
        intentPay.putExtra("consultId", item.getConsultId());
        intentPay.putExtra("lx", 7);
        context.startActivity(intentPay);
    }

    /**
     * 联系医生
     */
    public void startDoctorConversation(ConsultationOrderListResult item) {
        // The chat is a private conversation whose target id is the doctor id. The lowercased type
        // name and the doctor's name as title are passed as extras.
        Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
        Intent intent = new Intent(context, ConsultationConversationActivity.class);
        intent.putExtra("ConversationType", conversationType.getName().toLowerCase());
        intent.putExtra("targetId", item.getDoctorId());
        intent.putExtra("title", item.getDoctorName());
        intent.putExtra("consultId", item.getConsultId());
        context.startActivity(intent);
    }

    /**
     * 去评价
     */
    public void evaluateOrder(ConsultationOrderListResult item) {
        // Started only from status 220 rows, with just the consultation id as an extra.
        Intent intent = new Intent(context, EditEvaluationActivity.class);
        intent.putExtra("consultId", item.getConsultId());
        context.startActivity(intent);
    }

    /**
     * 删除订单
     */
    public void deleteOrder(ConsultationOrderListResult item) {
        // Nothing is sent until the positive button is tapped; the negative button only dismisses
        // the dialog.
        new CommonDialog(context, "提示", "确认删除此订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                // Only success is handled here. A toast shows and the update event is posted so
                // subscribers reload the list, since this adapter does not remove the row itself.
                ConsultationApi.deleteOrder(item.getConsultId(), new DialogJsonCallback<BaseResult<String>>(TAG, context) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        ToastUtils.showShort("删除订单成功");
                        EventBus.getDefault().post(new UpdateConsultationOrderListEvent());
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
     * 取消订单
     */
    public void cancelOrder(ConsultationOrderListResult item) {
        // Same confirm-then-request flow as deleteOrder, but it calls the cancel endpoint and is
        // offered only on unpaid rows.
        new CommonDialog(context, "提示", "确认取消此订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                ConsultationApi.cancelOrder(item.getConsultId(), new DialogJsonCallback<BaseResult<String>>(TAG, context) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        ToastUtils.showShort("取消成功");
                        EventBus.getDefault().post(new UpdateConsultationOrderListEvent());
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

}
