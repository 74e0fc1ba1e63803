/*
 * Shows one confinement order, fetched by the orderId and orderNumber extras, and redraws itself
 * whenever an UpdateConfinementOrderListEvent arrives. Each fetch stores the result in detail.
 * setOrderDetail then fills the header, resets the action views, and uses the numeric status to
 * choose a status label, the action buttons and a per-status fragment placed in fl_container.
 * Cancel, refund and delete go through a ConfinementOrderAdapter instance. Paying either the
 * deposit or the balance opens PayActivity through startPay. Click handlers read detail when
 * tapped, so they always act on the latest fetched order and do nothing while it is still null.
 */
package com.melvetor.medical.ui.confinement;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvetor.medical.adapter.ConfinementOrderAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.confinement.ConfinementCreateOrderResult;
import com.melvetor.medical.bean.confinement.ConfinementOrderDetailResult;
import com.melvetor.medical.event.UpdateConfinementOrderListEvent;
import com.melvetor.medical.network.api.TpsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.confinement.fragment.CancelledOrderDetailFragment;
import com.melvetor.medical.ui.confinement.fragment.NotUsedOrderDetailFragment;
import com.melvetor.medical.ui.confinement.fragment.RefundOrderDetailFragment;
import com.melvetor.medical.ui.confinement.fragment.UnpaidOrderDetailFragment;
import com.melvetor.medical.ui.confinement.fragment.UsedOrderDetailFragment;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonCornerButton;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 月子订单详情：订单状态、房型、订单号，状态对应的金额页签和操作（取消、支付、退款、删除、付尾款）
 */
public class ConfinementOrderDetailActivity extends BaseActivity {
    View statusBarView;
    TextView title;
    TextView tvOrderStatus;
    TextView tvOrderStatusDesc;
    TextView tvRoomCondition;
    TextView tvRoomRefundInfo;
    TextView tvOrderNumber;
    TextView tvCreateTime;
    TextView tvOperation1;
    TextView tvOperation2;
    LinearLayout llOperation;
    CommonCornerButton btPayBalanceAmount;
    LinearLayout llRoomDetail;
    LinearLayout llReservationCode;
    ImageView ivReservationCode;
    TextView tvReservationCode;
    TextView tvCopyReservationCode;
    LinearLayout llRefund;
    TextView tvRefundAmount;
    TextView tvRefundWay;
    LinearLayout llFullDiscount;
    TextView tvFullDiscount;

    /**
     * Null until the first fetch succeeds and replaced on every refresh; onViewClicked checks it
     * before use.
     */
    private ConfinementOrderDetailResult detail;
    /**
     * 取消、退款、删除与订单列表相同
     */
    private ConfinementOrderAdapter operation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confinement_order_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("订单详情");
        // Created with an empty list and never attached to a list view here; it serves only to
        // reuse the adapter's cancel, refund and delete requests.
        operation = new ConfinementOrderAdapter(activity, TAG, new ArrayList<>());
        // 券码在未使用页签中显示
        llReservationCode.setVisibility(View.GONE);
        llRefund.setVisibility(View.GONE);
        llFullDiscount.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        getOrderDetail();
    }

    /**
     * Runs on the main thread, so the refetch and the UI rebuild that follows can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateConfinementOrderListEvent event) {
        getOrderDetail();
    }

    private void getOrderDetail() {
        // Both extras are sent as given; if the response carries no data, the screen keeps
        // whatever it showed before.
        TpsApi.getOrderDetail(getIntent().getStringExtra("orderId"), getIntent().getStringExtra("orderNumber"),
                new JsonCallback<BaseResult<ConfinementOrderDetailResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<ConfinementOrderDetailResult> result) {
                        detail = result.getData();
                        if (detail != null) {
                            setOrderDetail();
                        }
                    }
                });
    }

    private void setOrderDetail() {
        tvOrderNumber.setText(detail.getOrderNumber());
        tvCreateTime.setText(TimeUtils.millis2String(detail.getCreateTime(), "yyyy-MM-dd HH:mm"));
        tvRoomCondition.setText(detail.getRoomCondition());
        tvRoomRefundInfo.setText(detail.getRefundRule());
        // These resets are needed because setOrderDetail runs again after each refresh: without
        // them, buttons from a previous status would stay visible, for example the pay button
        // after an unpaid order becomes unused.
        tvOperation1.setVisibility(View.GONE);
        tvOperation2.setVisibility(View.GONE);
        btPayBalanceAmount.setVisibility(View.GONE);
        Fragment fragment;
        // Status mapping: 10 unpaid, 75 unused, 80 used, and 50, 60 and 70 the refund states.
        // Every other value falls into default, which shows cancelled, or expired for 85. Only 10
        // gets two actions.
        switch (detail.getStatus()) {
            case 10:
                setStatus("待支付", "请尽快支付预约金");
                fragment = UnpaidOrderDetailFragment.newInstance(detail);
                // The lambdas read the detail field at click time rather than a captured copy, so
                // a refresh between render and click still targets the current order.
                setOperation(tvOperation1, "取消订单", v -> operation.cancelOrder(detail.getOrderId()));
                // The unpaid order is paid with its deposit order number and deposit amount, not
                // its main order number.
                setOperation(tvOperation2, "立即支付", v -> startPay(detail.getDepositOrderNumber(), detail.getDepositAmount(), detail.getOrderId()));
                break;
            case 75:
                setStatus("未使用", "请凭券码到店使用");
                fragment = NotUsedOrderDetailFragment.newInstance(detail);
                setOperation(tvOperation1, "退款", v -> operation.refundOrder(detail.getOrderId()));
                // The balance button appears only when something is still owed. For example, a
                // balanceAmount of 0 keeps it hidden and 1200.0 shows it.
                btPayBalanceAmount.setVisibility(detail.getBalanceAmount() > 0 ? View.VISIBLE : View.GONE);
                break;
            case 80:
                setStatus("已使用", "");
                fragment = UsedOrderDetailFragment.newInstance(detail);
                break;
            case 50:
            case 60:
            case 70:
                // For example, status 60 gives the refunded label and is the only refund state
                // offered deletion; 50 and 70 show no action.
                setStatus(detail.getStatus() == 50 ? "退款中" : detail.getStatus() == 60 ? "已退款" : "退款失败", "");
                fragment = RefundOrderDetailFragment.newInstance(detail);
                if (detail.getStatus() == 60) {
                    setOperation(tvOperation1, "删除订单", v -> operation.deleteOrder(detail.getOrderId()));
                }
                break;
            default:
                // 15、30 已取消，85 已过期
                setStatus(detail.getStatus() == 85 ? "已过期" : "已取消", "");
                fragment = CancelledOrderDetailFragment.newInstance(detail);
                // Expired orders (85) get no delete action; any other default status does.
                if (detail.getStatus() != 85) {
                    setOperation(tvOperation1, "删除订单", v -> operation.deleteOrder(detail.getOrderId()));
                }
                break;
        }
        // commitAllowingStateLoss keeps a response that arrives after the activity saved its state
        // from throwing, at the cost of the transaction possibly being lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss();
    }

    private void setStatus(String status, String desc) {
        tvOrderStatus.setText(status);
        tvOrderStatusDesc.setText(desc);
    }

    private void setOperation(TextView tv, String text, View.OnClickListener listener) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(text);
        tv.setOnClickListener(listener);
    }

    /**
     * Extra keys "numer", "money", "lx" and "orderId" are what PayActivity is started with here,
     * and "lx" is always 8 from this screen.
     */
    private void startPay(String orderNumber, double amount, String orderId) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("numer", orderNumber);
        intent.putExtra("money", amount);
        intent.putExtra("lx", 8);
        intent.putExtra("orderId", orderId);
        startActivity(intent);
    }

    /**
     * All branches except back require a loaded detail; before the first successful fetch, copy,
     * room detail and balance payment do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_copy:
                if (detail != null) {
                    ClipboardUtils.copyText(detail.getOrderNumber());
                    showToast("复制成功");
                }
                break;
            case R.id.ll_room_detail:
                if (detail != null) {
                    Intent intent = new Intent(activity, ConfinementDetailActivity.class);
                    intent.putExtra("merchantId", detail.getMerchantId());
                    // The room detail screen is opened at the order's combo start time for the
                    // same merchant.
                    intent.putExtra("beginDate", detail.getComboBeginTime());
                    startActivity(intent);
                }
                break;
            case R.id.bt_pay_balanceAmount:
                if (detail == null) return;
                // Paying the balance first asks the server for a separate pay order and then pays
                // that order's number and amount, not the original order's.
                TpsApi.payBalanceAmount(detail.getOrderId(), new JsonCallback<BaseResult<ConfinementCreateOrderResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<ConfinementCreateOrderResult> result) {
                        ConfinementCreateOrderResult data = result.getData();
                        if (data != null) {
                            startPay(data.getOrderNumber(), data.getOrderAmount(), data.getOrderId());
                        }
                    }
                });
                break;
        }
    }
}
