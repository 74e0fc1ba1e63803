/*
 * Shows one outpatient payment order and lets the user pay it while it is unpaid. getPaymentDetail
 * looks the order up by the "hisOutpatientPaymentId" extra and an order number, fills the text
 * views and keeps the response in paymentDetailResult. It runs on first load and again in
 * onRestart, so the status is refreshed when the user comes back from another screen such as the
 * payment page. The pay button calls confirmPaymentOrder, which sends the stored order's id and
 * opens H5PayActivity with the returned payment data.
 */
package com.melvetor.medical.ui.hospital.payment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.ConfirmPaymentOrderResult;
import com.melvetor.medical.bean.PaymentDetailResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 门诊缴费订单详情
 */
public class PaymentOrderDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_pay_orderNumber)
    TextView tvPayOrderNumber;
    /**
     * 缴费底部按钮
     */
    @BindView(R.id.al_pay_order)
    AnsenLinearLayout alPayOrder;

    /**
     * Replaced by each successful detail request; confirmPaymentOrder reads its id, so paying
     * depends on a detail response having arrived first.
     */
    private PaymentDetailResult paymentDetailResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_order_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("缴费详情");
    }

    @Override
    public void initData() {
        getPaymentDetail();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches the detail again when the activity returns to the foreground, so a payment
        // finished on the H5 page shows its new status without reopening this screen.
        getPaymentDetail();
    }

    /**
     * 查询缴费订单详情
     */
    public void getPaymentDetail() {
        String orderNumber = getIntent().getStringExtra("orderNumber");
        // Falls back to the "aimiOrderNo" extra when "orderNumber" is missing or empty, so a
        // caller may pass either key.
        if (TextUtils.isEmpty(orderNumber)) {
            orderNumber = getIntent().getStringExtra("aimiOrderNo");
        }
        // If the id extra is absent, -1 is sent in its place.
        HospitalApi.getPaymentDetail(getIntent().getLongExtra("hisOutpatientPaymentId", -1), orderNumber, new DialogJsonCallback<BaseResult<PaymentDetailResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<PaymentDetailResult> result) {
                paymentDetailResult = result.getData();
                tvPatientName.setText(paymentDetailResult.getPatientName());
                tvHospitalName.setText(paymentDetailResult.getHospitalName());
                tvDepartment.setText(paymentDetailResult.getPrescribeDeptName());
                // A null prescribe time shows as blank; otherwise the milliseconds are formatted
                // with TimeUtils' default pattern.
                tvTime.setText(paymentDetailResult.getPrescribeTime() == null ? "" : TimeUtils.millis2String(paymentDetailResult.getPrescribeTime()));
                // The fee is shown with the yuan character appended.
                tvFee.setText(paymentDetailResult.getOutpatientFee() + "元");
                tvPayOrderNumber.setText(paymentDetailResult.getAimiOrderNo());
                // The button is hidden before the switch so that only status 1 ends with it
                // visible. A status outside 1 to 4 leaves the status text as it was.
                alPayOrder.setVisibility(View.GONE);
                switch (paymentDetailResult.getPaymentStatus()) {   //支付状态  1-待缴费;2-已缴费;3-退款中;4-已退款
                    case 1:
                        tvPayStatus.setText("待缴费");
                        alPayOrder.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvPayStatus.setText("已缴费");
                        break;
                    case 3:
                        tvPayStatus.setText("退款中");
                        break;
                    case 4:
                        tvPayStatus.setText("已退款");
                        break;
                }
            }
        });
    }

    /**
     * 确认缴费
     */
    public void confirmPaymentOrder() {
        // Uses the id from the last loaded detail rather than the intent extra.
        HospitalApi.confirmPaymentOrder(paymentDetailResult.getHisOutpatientPaymentId(), new DialogJsonCallback<BaseResult<ConfirmPaymentOrderResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<ConfirmPaymentOrderResult> result) {
                ConfirmPaymentOrderResult data = result.getData();
                Intent intent = new Intent(activity, H5PayActivity.class);
                // The page receives the four values returned by the confirm call under these extra
                // keys.
                intent.putExtra("h5PayUrl", data.getH5PayUrl());
                intent.putExtra("h5PayReferer", data.getH5PayReferer());
                intent.putExtra("verifiedStatus", data.getVerifiedStatus());
                intent.putExtra("questionnaireUrl", data.getQuestionnaireUrl());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.back, R.id.al_pay_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_pay_order:
                confirmPaymentOrder();
                break;
        }
    }
}
