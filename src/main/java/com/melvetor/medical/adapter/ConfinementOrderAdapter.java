/*
 * Binds confinement-package orders to cards that show the merchant, the package, the booking date
 * and the amounts. The order status code decides the status label and which of two action buttons
 * are shown and what they do. Cancel, refund and delete each ask for confirmation, call TpsApi,
 * and on success show a toast and post UpdateConfinementOrderListEvent so a subscriber can reload
 * the list. Paying and booking again only open other activities, passing the order's ids and
 * amounts as extras.
 */
package com.melvetor.medical.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvetor.medical.bean.confinement.ConfinementCreateOrderResult;
import com.melvetor.medical.bean.confinement.ConfinementOrderListResult;
import com.melvetor.medical.event.UpdateConfinementOrderListEvent;
import com.melvetor.medical.network.api.TpsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.confinement.ConfinementDetailActivity;
import com.melvetor.medical.ui.confinement.ConfinementOrderDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonDialog;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfinementOrderAdapter extends BaseQuickAdapter<ConfinementOrderListResult, BaseViewHolder> {

    Context context;
    /**
     * Passed to each JsonCallback this adapter creates, together with the context used for dialogs
     * and activity launches.
     */
    String tag;

    public ConfinementOrderAdapter(Context context, String tag, List<ConfinementOrderListResult> data) {
        super(R.layout.item_confinement_order, data);
        this.context = context;
        this.tag = tag;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ConfinementOrderListResult item) {
        SimpleDraweeView merchantImage = helper.getView(R.id.sd_merchantImage);
        SimpleDraweeView comboImage = helper.getView(R.id.sd_comboImage);
        FrescoUtil.loadImageFromNet(merchantImage, item.getMerchantImage());
        FrescoUtil.loadImageFromNet(comboImage, item.getComboImage());

        helper.setText(R.id.tv_merchantName, item.getMerchantName());
        // The booking time is read as epoch milliseconds and shown as a date only, in yyyy-MM-dd
        // form.
        helper.setText(R.id.tv_comboBeginTime, "预约时间：" + TimeUtils.millis2String(item.getComboBeginTime(), "yyyy-MM-dd"));
        helper.setText(R.id.tv_comboName, item.getComboName());
        helper.setText(R.id.tv_depositAmount, "预约金合计：¥" + item.getDepositAmount());
        // The parentheses make this an arithmetic sum before it is turned into text. A deposit of
        // 100 and a balance of 900 show 1000, not 100900.
        helper.setText(R.id.tv_amount, "" + (item.getDepositAmount() + item.getBalanceAmount()));

        // Both action buttons are hidden first because rows are recycled. Each status case below
        // shows only the buttons it needs, so statuses 50 and 70 end with no buttons.
        helper.setGone(R.id.tv_operation1, false);
        helper.setGone(R.id.tv_operation2, false);


        switch (item.getStatus()) {
            // Status 10, awaiting payment: button 1 cancels the order and button 2 pays the
            // deposit.
            case 10:
                helper.setText(R.id.tv_order_status, "待支付");
                helper.setGone(R.id.tv_operation1, true);
                helper.setText(R.id.tv_operation1, "取消订单");
                helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelOrder(item.getOrderId());
                    }
                });
                helper.setGone(R.id.tv_operation2, true);
                helper.setText(R.id.tv_operation2, "立即支付");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        payOrder(item);
                    }
                });
                break;

            // Status 75, unused: button 1 requests a refund and button 2 opens the order detail by
            // orderId to show the voucher code.
            case 75:
                helper.setText(R.id.tv_order_status, "未使用");
                helper.setGone(R.id.tv_operation1, true);
                helper.setText(R.id.tv_operation1, "退款");
                helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        refundOrder(item.getOrderId());
                    }
                });
                helper.setGone(R.id.tv_operation2, true);
                helper.setText(R.id.tv_operation2, "查看券码");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ConfinementOrderDetailActivity.class);
                        intent.putExtra("orderId", item.getOrderId());
                        context.startActivity(intent);
                    }
                });

                break;
            // Status 80, used: only button 2 is shown, and it books again.
            case 80:
                helper.setText(R.id.tv_order_status, "已使用");
                helper.setGone(R.id.tv_operation2, true);
                helper.setText(R.id.tv_operation2, "再次预约");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bugAgain(item);
                    }
                });
                break;
            // Statuses 15 and 30 are both shown as cancelled, and they offer only deletion.
            case 15:
            case 30:
                helper.setText(R.id.tv_order_status, "已取消");
                helper.setGone(R.id.tv_operation1, true);
                helper.setText(R.id.tv_operation1, "删除订单");
                helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrder(item.getOrderId());
                    }
                });
                break;

            // Status 50, refund in progress: no action is offered.
            case 50:
                helper.setText(R.id.tv_order_status, "退款中");
                break;
            // Status 60, refunded: the order can be deleted or booked again.
            case 60:
                helper.setText(R.id.tv_order_status, "已退款");
                helper.setGone(R.id.tv_operation1, true);
                helper.setText(R.id.tv_operation1, "删除订单");
                helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        deleteOrder(item.getOrderId());
                    }
                });
                helper.setGone(R.id.tv_operation2, true);
                helper.setText(R.id.tv_operation2, "再次预约");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bugAgain(item);
                    }
                });
                break;

            // Status 70, refund failed: only the label is set.
            case 70:
                helper.setText(R.id.tv_order_status, "退款失败");

                break;
            // Status 85, expired: only booking again is offered.
            case 85:
                helper.setText(R.id.tv_order_status, "已过期");
                helper.setGone(R.id.tv_operation2, true);
                helper.setText(R.id.tv_operation2, "再次预约");
                helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        bugAgain(item);
                    }
                });
                break;

            // Any other status code sets neither a label nor a button.
            default:
        }


        // Tapping the card body does the same as the book-again buttons and opens the merchant
        // detail.
        helper.setOnClickListener(R.id.ll_confinement_detail, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bugAgain(item);
            }
        });
    }

    //支付尾款
    public void payBalanceAmount(ConfinementOrderListResult item) {
        // Unlike payOrder, the balance order is created on the server first. The returned order
        // number, amount and id are then passed to PayActivity. If the result has no data, nothing
        // opens.
        TpsApi.payBalanceAmount(item.getOrderId(), new JsonCallback<BaseResult<ConfinementCreateOrderResult>>(tag) {
            @Override
            public void onSuccess(BaseResult<ConfinementCreateOrderResult> result) {
                ConfinementCreateOrderResult data = result.getData();
                if (data == null) {
                    return;
                }
                Intent intent1 = new Intent(context, PayActivity.class);
                intent1.putExtra("numer", data.getOrderNumber());
                intent1.putExtra("money", data.getOrderAmount());
                intent1.putExtra("lx", 8);
                intent1.putExtra("orderId", data.getOrderId());
                context.startActivity(intent1);
            }
        });
    }

    //再次预约
    public void bugAgain(ConfinementOrderListResult item) {
        // Opens the merchant detail page with the merchant id and the original booking time, so a
        // new booking can start from that date.
        Intent intent = new Intent(context, ConfinementDetailActivity.class);
        intent.putExtra("merchantId", item.getMerchantId());
        intent.putExtra("beginDate", item.getComboBeginTime());
        context.startActivity(intent);
    }

    //申请退款
    public void refundOrder(final String orderId) {
        // The dialog is dismissed before the request is sent. Only onSuccess is overridden here,
        // so nothing in this adapter reacts to a failed request.
        new CommonDialog(context, "提示", "确认申请退款？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                TpsApi.refundOrder(orderId, new JsonCallback<BaseResult<String>>(tag) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        ToastUtils.showShort("申请成功");
                        EventBus.getDefault().post(new UpdateConfinementOrderListEvent());
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    //删除订单
    public void deleteOrder(final String orderId) {
        // Same flow as refundOrder: confirm, call the API, then toast and post the list-update
        // event on success.
        new CommonDialog(context, "提示", "确认删除该订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                TpsApi.deleteOrder(orderId, new JsonCallback<BaseResult<String>>(tag) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        ToastUtils.showShort("删除成功");
                        EventBus.getDefault().post(new UpdateConfinementOrderListEvent());
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();

    }

    //取消订单
    public void cancelOrder(final String orderId) {
        // Same confirm-then-request flow, used for orders still awaiting payment.
        new CommonDialog(context, "提示", "确认取消该订单？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                dialog.dismiss();
                TpsApi.cancelOrder(orderId, new JsonCallback<BaseResult<String>>(tag) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        ToastUtils.showShort("取消成功");
                        EventBus.getDefault().post(new UpdateConfinementOrderListEvent());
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
     * Pays the deposit directly with the deposit order number and deposit amount already on the
     * item; no server call is made first. It uses the same extra keys and the same lx value of 8
     * as payBalanceAmount.
     */
    public void payOrder(ConfinementOrderListResult confinementOrderListResult) {
        Intent intent2 = new Intent(context, PayActivity.class);
        intent2.putExtra("numer", confinementOrderListResult.getDepositOrderNumber());
        intent2.putExtra("money", confinementOrderListResult.getDepositAmount());
        intent2.putExtra("orderId", confinementOrderListResult.getOrderId());
        intent2.putExtra("lx", 8);
        context.startActivity(intent2);
    }

}
