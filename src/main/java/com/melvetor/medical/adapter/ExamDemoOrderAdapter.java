/*
 * Renders each health-check order as a row whose body and buttons depend on the order. An order
 * that carries user info shows one package card with the examinee, appointment date and
 * institution. Otherwise, every ordered package is listed in a nested list. The status code then
 * sets the status text and reveals up to two buttons, which lead to payment, confirmed deletion,
 * date-picker booking, or the detail and refund screens. A successful delete posts an
 * UpdateExamOrderListEvent on the default EventBus; the adapter's own list is not changed here.
 */
package com.melvetor.medical.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import com.melvetor.medical.bean.examDemo.ExamOrderListResult;
import com.melvetor.medical.event.UpdateExamOrderListEvent;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.exam.ExamOrderDetailActivity;
import com.melvetor.medical.ui.exam.ExamRefundInfoActivity;
import com.melvetor.medical.ui.exam.ExamSelectExtraProjectActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 体检订单Adapter
 */
public class ExamDemoOrderAdapter extends BaseQuickAdapter<ExamOrderListResult, BaseViewHolder> {
    /**
     * Used for the confirmation dialog, the date picker, the delete request callback and every
     * activity launch.
     */
    Context context;
    String tag;

    public ExamDemoOrderAdapter(Context context, String tag, List<ExamOrderListResult> data) {
        super(R.layout.item_exam_demo_order, data);
        this.context = context;
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ExamOrderListResult item) {
        // The single-package card and the nested package list are alternatives; exactly one of
        // them is made visible below, depending on orderUserInfo.
        RelativeLayout rl_combo_info = helper.getView(R.id.rl_combo_info);
        NestFullListView list_combo = helper.getView(R.id.list_combo);

        SimpleDraweeView sd_order_image = helper.getView(R.id.sd_order_image);
        FrescoUtil.loadImageFromNet(sd_order_image, item.getOrderImage());
        helper.setText(R.id.tv_order_title, item.getOrderTitle());

        SimpleDraweeView sd_comboImage = helper.getView(R.id.sd_comboImage);
        final ExamOrderListResult.OrderUserInfoBean orderUserInfo = item.getOrderUserInfo();
        final List<ExamOrderListResult.OrderListBean> orderList = item.getOrderList();
        // The first package is read for every order, so orderList must hold at least one entry.
        // That entry feeds the single-package card and the comboId sent when booking.
        final ExamOrderListResult.OrderListBean orderListBean = orderList.get(0);
        // A non-null orderUserInfo carries the examinee, appointment date and institution, so only
        // the first package is shown as a card.
        if (orderUserInfo != null) {
            rl_combo_info.setVisibility(View.VISIBLE);
            list_combo.setVisibility(View.GONE);

            FrescoUtil.loadImageFromNet(sd_comboImage, orderListBean.getComboImage());
            helper.setText(R.id.tv_combo_name, orderListBean.getComboName());

            helper.setText(R.id.tv_patient_name, "体检人    " + orderUserInfo.getUserName());
            // The appointment date in epoch milliseconds is formatted to day precision, without a
            // time part.
            helper.setText(R.id.tv_appointment_date, "预约时间    " + TimeUtils.millis2String(orderUserInfo.getAppointmentDate(), "yyyy-MM-dd"));
            helper.setText(R.id.tv_org_name, "体检机构    " + orderUserInfo.getMerchantName());

            helper.setText(R.id.tv_combo_amount, "￥" + orderListBean.getComboAmount());
        } else {
            rl_combo_info.setVisibility(View.GONE);
            list_combo.setVisibility(View.VISIBLE);

            // A new nested adapter is built on each bind. It shows each package's image, name,
            // quantity (a quantity of 2 shows "x2") and amount.
            list_combo.setAdapter(new NestFullListViewAdapter<ExamOrderListResult.OrderListBean>(R.layout.item_exam_order_combo, orderList) {

                @Override
                public void onBind(int pos, ExamOrderListResult.OrderListBean orderListBean, NestFullViewHolder holder) {
                    SimpleDraweeView sd_comboImage = holder.getView(R.id.sd_comboImage);
                    FrescoUtil.loadImageFromNet(sd_comboImage, orderListBean.getComboImage());
                    holder.setText(R.id.tv_combo_name, orderListBean.getComboName());
                    holder.setText(R.id.tv_combo_count, "x" + orderListBean.getComboQuantity());

                    holder.setText(R.id.tv_combo_amount, "￥" + orderListBean.getComboAmount());
                }

            });
        }

        // The count and total come straight from the order fields and are not summed from the
        // packages shown above.
        helper.setText(R.id.tv_goods_count, "共计" + item.getTotalCount() + "件商品");
        helper.setText(R.id.tv_goods_total_amount, "￥" + item.getOrderAmount());

        // Both buttons are hidden first so that a reused row drops buttons from its previous
        // status; each case below reveals only the ones it needs.
        helper.setGone(R.id.tv_operation1, false);
        helper.setGone(R.id.tv_operation2, false);

        // 100 awaits payment, 110 is cancelled, 120 awaits use, 130 is completed, 140 is refunding
        // with no buttons, and 150 is refunded.
        switch (item.getOrderStatus()) {
            case 100:
                helper.setText(R.id.tv_order_status, "待支付");
                helper.setGone(R.id.tv_operation2, true);
                helper.setText(R.id.tv_operation2, "立即支付");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payOrder(item);
                    }
                });
                break;
            case 110:
                helper.setText(R.id.tv_order_status, "已取消");
                helper.setGone(R.id.tv_operation1, true);
                helper.setText(R.id.tv_operation1, "删除订单");
                helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrder(item.getOrderId());
                    }
                });
                break;
            case 120:
                helper.setText(R.id.tv_order_status, "待使用");
                helper.setGone(R.id.tv_operation2, true);
                // Without user info the order has no appointment yet, so the button books one by
                // date; with user info the button opens the order detail to view the voucher.
                if (orderUserInfo == null) {
                    helper.setText(R.id.tv_operation2, "立即预约");
                    helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The picker opens on the current date, read once when the button is
                            // tapped.
                            Calendar calendar = Calendar.getInstance();
                            DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int day) {
                                    // DatePicker months are zero-based, hence the +1; for example,
                                    // month 0 becomes "1". The single-digit string still parses
                                    // under yyyy-MM-dd into midnight of that day in milliseconds.
                                    String selectDate = year + "-" + (month + 1) + "-" + day;
                                    long appiontDateLong = TimeUtils.string2Millis(selectDate, "yyyy-MM-dd");

                                    Intent intent = new Intent(context, ExamSelectExtraProjectActivity.class);
                                    // Booking uses the first package's comboId together with the
                                    // order id and the chosen date.
                                    intent.putExtra("comboId", orderListBean.getComboId());
                                    intent.putExtra("orderId", item.getOrderId());
                                    intent.putExtra("appointmentDate", appiontDateLong);
                                    context.startActivity(intent);
                                }
                            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

                            datePickerDialog.show();
                        }
                    });
                } else {
                    helper.setText(R.id.tv_operation2, "查看券码");
                    helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startExamOrderDetailActivity(item.getOrderId());
                        }
                    });
                }
                break;
            case 130:
                helper.setText(R.id.tv_order_status, "已完成");
                helper.setGone(R.id.tv_operation2, true);
                helper.setText(R.id.tv_operation2, "查看订单");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startExamOrderDetailActivity(item.getOrderId());
                    }
                });
                break;
            case 140:
                helper.setText(R.id.tv_order_status, "退款中");
                break;
            case 150:
                helper.setText(R.id.tv_order_status, "已退款");
                // Refunded orders show both buttons: delete on the left and refund progress on the
                // right.
                helper.setGone(R.id.tv_operation1, true);
                helper.setText(R.id.tv_operation1, "删除订单");
                helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteOrder(item.getOrderId());
                    }
                });

                helper.setGone(R.id.tv_operation2, true);
                helper.setText(R.id.tv_operation2, "退款进度");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, ExamRefundInfoActivity.class);
                        intent.putExtra("orderId", item.getOrderId());
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }

    /**
     * Shared by the 120 voucher button and the 130 view-order button; both pass only the order id.
     */
    private void startExamOrderDetailActivity(String orderId) {
        Intent intent = new Intent(context, ExamOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    private void payOrder(ExamOrderListResult data) {
        // Hands off to PayActivity.start with the constant 10 and the order's id, number and
        // amount.
        PayActivity.start(context, 10, data.getOrderId(), data.getOrderNumber(), data.getOrderAmount());
    }

    /**
     * A confirmation dialog comes first; the delete request is sent only from its positive button,
     * and either button dismisses the dialog.
     */
    private void deleteOrder(final String orderId) {
        CommonDialog commonDialog = new CommonDialog(context, "提示", "确认删除此订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();

                // The request is bound to this adapter's TAG and context through
                // DialogJsonCallback; only the success path is handled here.
                ExamDemoApi.deleteOrder(orderId, new DialogJsonCallback<BaseResult<String>>(TAG, context) {
                    @Override
                    public void onSuccess(BaseResult<String> o) {
                        ToastUtils.showShort("删除订单成功");
                        // Only an event is posted; the deleted row stays in this adapter until
                        // whoever handles the event reloads the list.
                        EventBus.getDefault().post(new UpdateExamOrderListEvent());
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
}
