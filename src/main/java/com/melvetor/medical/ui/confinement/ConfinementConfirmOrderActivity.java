/*
 * Shows the order confirmation screen for a confinement combo and creates the order before
 * payment. `initData` reads the combo id, room ids and start date from the launch intent, then
 * starts two independent requests: the combo detail, which fills prices, dates and the refund
 * deadline, and the user's coupon list, which shows how many coupons are usable. Choosing a coupon
 * arrives as an event and stores its receive id. That id is sent when the pay button creates the
 * order, and the returned order is handed to the payment screen. A payment-success event closes
 * this screen.
 */
package com.melvetor.medical.ui.confinement;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.confinement.ConfinementComboDetailResult;
import com.melvetor.medical.bean.confinement.ConfinementCreateOrderResult;
import com.melvetor.medical.bean.coupon.MyCouponResult;
import com.melvetor.medical.event.ConfinementPaySuccessEvent;
import com.melvetor.medical.event.SelectCouponEvent;
import com.melvetor.medical.network.api.CouponApi;
import com.melvetor.medical.network.api.TpsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.coupon.SelectCouponListActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DoubleUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.CommonCornerButton;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @ClassName: ConfinementConfirmOrderActivity
 * @Description: 确定订单
 */
public class ConfinementConfirmOrderActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_realAmount)
    TextView tvRealAmount;
    @BindView(R.id.tv_combo_name)
    TextView tvComboName;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.tv_appointment_time1)
    TextView tvAppointmentTime1;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_depositAmount)
    TextView tvDepositAmount;
    @BindView(R.id.tv_balanceAmount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;
    @BindView(R.id.tv_purchaseInformation)
    TextView tvPurchaseInformation;
    @BindView(R.id.tv_balanceAmountTip)
    TextView tvBalanceAmountTip;
    @BindView(R.id.bt_pay)
    CommonCornerButton btPay;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.tv_depositAmount1)
    TextView tvDepositAmount1;
    @BindView(R.id.tv_refund_time)
    TextView tvRefundTime;


    /**
     * Room ids from the launch intent, passed unchanged to `createOrder`.
     */
    private List<String> roomIds;
    /**
     * Start date in epoch milliseconds; -1 when the intent lacks it, which then flows into every
     * date shown and into the refund calculation.
     */
    private Long beginDate;
    private String comboId;
    /**
     * Null until a coupon is picked through `SelectCouponEvent`; `createOrder` receives null when
     * no coupon was chosen.
     */
    private String receiveId;
    /**
     * Null until the combo detail arrives; the coupon handler checks this before computing a
     * discounted deposit.
     */
    private Double depositAmount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_confinement_order;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("确认订单");
    }

    @Override
    public void initData() {
        comboId = getIntent().getStringExtra("comboId");
        roomIds = getIntent().getStringArrayListExtra("roomIds");
        beginDate = getIntent().getLongExtra("beginDate", -1);
        // The two requests run independently and may complete in either order, which is why the
        // coupon event guards on `depositAmount`.
        getConfinementComboDetail();
        getMyCouponList();
    }


    /**
     * 获取优惠券列表
     */
    private void getMyCouponList() {
        CouponApi.getMyCouponList(0, comboId, 0, null, new JsonCallback<BaseResult<List<MyCouponResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MyCouponResult>> result) {
                List<MyCouponResult> data = result.getData();
                // A null list and an empty list are shown the same way, as no usable coupons.
                if (data == null || data.size() == 0) {
                    tvCouponCount.setText("暂无优惠券可用");
                } else {
                    tvCouponCount.setText(data.size() + "张可用");
                }
            }
        });
    }


    private void getConfinementComboDetail() {
        // Reads the combo id from the intent again instead of the `comboId` field; both hold the
        // same extra.
        TpsApi.getConfinementComboDetail(getIntent().getStringExtra("comboId"), new JsonCallback<BaseResult<ConfinementComboDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ConfinementComboDetailResult> result) {
                ConfinementComboDetailResult data = result.getData();
                // With no data the screen keeps its layout defaults and the agreement link never
                // gets a listener.
                if (data == null) return;
                tvComboName.setText(data.getComboName());
                tvAppointmentTime.setText(TimeUtils.millis2String(beginDate, "yyyy年MM月dd日") + " | " + data.getComboDay());
                tvAppointmentTime1.setText(TimeUtils.millis2String(beginDate, "yyyy-MM-dd"));
                tvRealAmount.setText("￥" + data.getRealAmount());
                tvDays.setText(data.getComboDay());
                // Stored so a later coupon selection can recompute the amount shown in
                // `tvDepositAmount1`.
                depositAmount = data.getDepositAmount();
                tvDepositAmount.setText("￥" + depositAmount);
                tvDepositAmount1.setText("￥" + depositAmount);
                tvBalanceAmount.setText("￥" + data.getBalanceAmount());
                etPhone.setText(CacheManager.getUserPhone());
                tvPurchaseInformation.setText(data.getPurchaseInformation());
                tvBalanceAmountTip.setText(data.getBalanceAmountTip());

                // Set only after the detail loads, because the agreement text comes from `data`,
                // which the listener captures.
                tv_agreement.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ConfinementAgreementActivity.class);
                        intent.putExtra("userAgreement", data.getUserAgreement());
                        startActivity(intent);
                    }
                });

                /**
                 * 退款时间
                 */
                Long timeOff = (beginDate - TimeUtils.getNowMills());
                // Refund window in milliseconds; the long literals keep the product in long
                // arithmetic, e.g. 7 days gives 604800000.
                long time = data.getRefundDay() * 24L * 60L * 60L * 1000L;
                // E.g. with a 7-day window and a start date 10 days away, `timeOff` is larger, so
                // the text shows the date 7 days before the start; at 5 days away the no-refund
                // message is shown.
                if (timeOff >= time) {
                    tvRefundTime.setText(TimeUtils.millis2String(beginDate - time, "yyyy-MM-dd") + "前可退款");
                } else {
                    tvRefundTime.setText("距离入住" + data.getRefundDay() + "天内不支持退款");
                }

            }
        });
    }


    @OnClick({R.id.back, R.id.bt_pay, R.id.rl_coupon_count})
    public void onViewClicked(View view) {
        // The coupon row has no field of its own and is handled only here by its id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_pay:
                String phone = etPhone.getText().toString().trim();
                // The phone must pass the library's simple mobile-number check before the
                // agreement checkbox is considered.
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!cbSwitch.isChecked()) {
                    showToast("请先阅读并同意《月子中心用户协议》");
                    return;
                }
                // `DialogJsonCallback` is given the activity, unlike the plain callbacks above;
                // `receiveId` is null when no coupon was picked.
                TpsApi.createOrder(comboId, roomIds, phone, beginDate, receiveId,
                        new DialogJsonCallback<BaseResult<ConfinementCreateOrderResult>>(TAG, activity) {
                            @Override
                            public void onSuccess(BaseResult<ConfinementCreateOrderResult> result) {
                                ConfinementCreateOrderResult data = result.getData();
                                if (data == null) return;
                                Intent intent = new Intent(activity, PayActivity.class);
                                // Order number, amount, the fixed value 8 and order id are passed
                                // to `PayActivity` under these exact keys.
                                intent.putExtra("numer", data.getOrderNumber());
                                intent.putExtra("money", data.getOrderAmount());
                                intent.putExtra("lx", 8);
                                intent.putExtra("orderId", data.getOrderId());
                                startActivity(intent);
                            }
                        });
                break;
            case R.id.rl_coupon_count:
                // The chosen coupon comes back through `SelectCouponEvent`, not an activity
                // result, so nothing here waits for a reply.
                Intent intent = new Intent(activity, SelectCouponListActivity.class);
                intent.putExtra("commodityId", comboId);
                startActivity(intent);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ConfinementPaySuccessEvent event) {
        // Closes this screen once payment succeeds, so going back does not return to an already
        // paid order.
        finish();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectCouponEvent event) {
        MyCouponResult myCouponResult = event.getMyCouponResult();
        // Replaces any earlier selection; the next `createOrder` call sends this id.
        receiveId = myCouponResult.getReceiveId();
        tvCouponCount.setText("满" + myCouponResult.getFullMoney() + "减" + myCouponResult.getCouponMoney());
        // If the detail has not loaded yet, only the coupon label changes and the deposit is left
        // for the detail response to set.
        if (depositAmount != null) {
            Double couponMoney = Double.valueOf(myCouponResult.getCouponMoney());
            // Only the second deposit label shows the discount, e.g. a deposit of 2000.0 and a
            // coupon of 200 display the `DoubleUtil.sub` result 1800.0, while `tvDepositAmount`
            // keeps the full deposit.
            tvDepositAmount1.setText("￥" + DoubleUtil.sub(depositAmount, couponMoney));
        }
    }
}
