/*
 * Shows one finished rest-home payment. initData calls getPaymentDetail, which requests the record
 * for the "expenseId" intent extra and, on success, fills the bound text views from the result.
 * The back button finishes the activity. The annotated view fields are assigned by the generated
 * ButterKnife binding.
 */
package com.melvetor.medical.ui.resthome;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.resthome.ResthomeOrderRecordDetailResult;
import com.melvetor.medical.network.api.ResthomeApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.rong.imkit.R;

import java.util.List;

public class ResthomePaymentRecordDetailActivity extends BaseActivity {


    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    /**
     * The unqualified R in this file is the imported io.rong.imkit.R, so this id comes from that
     * library; the other ids name the app's R in full.
     */
    @BindView(R.id.right)
    TextView right;
    @BindView(com.melvetor.medical.view.R.id.tv_resthome_name)
    TextView tvResthomeName;
    @BindView(com.melvetor.medical.view.R.id.tv_payment_status)
    TextView tvPaymentStatus;
    @BindView(com.melvetor.medical.view.R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(com.melvetor.medical.view.R.id.tv_patient_idcard)
    TextView tvPatientIdcard;
    @BindView(com.melvetor.medical.view.R.id.tv_patient_bedNo)
    TextView tvPatientBedNo;
    @BindView(com.melvetor.medical.view.R.id.tv_payment_month)
    TextView tvPaymentMonth;
    @BindView(com.melvetor.medical.view.R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(com.melvetor.medical.view.R.id.tv_monthMealsPay)
    TextView tvMonthMealsPay;
    @BindView(com.melvetor.medical.view.R.id.tv_monthBedPay)
    TextView tvMonthBedPay;
    @BindView(com.melvetor.medical.view.R.id.tv_monthNursingPay)
    TextView tvMonthNursingPay;
    @BindView(com.melvetor.medical.view.R.id.tv_arrearsAmount)
    TextView tvArrearsAmount;
    @BindView(com.melvetor.medical.view.R.id.tv_refundAmount)
    TextView tvRefundAmount;
    @BindView(com.melvetor.medical.view.R.id.tv_amount)
    TextView tvAmount;
    @BindView(com.melvetor.medical.view.R.id.tv_payment_info)
    TextView tvPaymentInfo;
    @BindView(com.melvetor.medical.view.R.id.tv_deposit)
    TextView tvDeposit;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("缴费详情");
    }

    @Override
    public void initData() {
        getPaymentDetail();
    }

    private void getPaymentDetail() {
        // A missing extra sends -1 as the id. ResthomePaymentRecordListActivity supplies
        // "expenseId" from the tapped record.
        ResthomeApi.getPaymentRecordDetail(getIntent().getLongExtra("expenseId", -1), new JsonCallback<BaseResult<ResthomeOrderRecordDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ResthomeOrderRecordDetailResult> result) {
                ResthomeOrderRecordDetailResult data = result.getData();
                tvResthomeName.setText(data.getTenantName());
                // The status is a fixed paid label, not a value read from the result.
                tvPaymentStatus.setText("已缴费");
                tvPatientName.setText(data.getElderName());
                tvPatientIdcard.setText(data.getElderIdcard());
                tvPatientBedNo.setText(data.getBedNo());
                tvPaymentMonth.setText(data.getPayMonth());
                // createTime is treated as epoch milliseconds and formatted with TimeUtils'
                // default pattern.
                tvPaymentTime.setText(TimeUtils.millis2String(data.getCreateTime()));
                // Each fee is shown as returned behind a yuan sign, and the total line gets a
                // leading label meaning total.
                tvMonthMealsPay.setText("￥" + data.getMonthMealsFee());
                tvMonthBedPay.setText("￥" + data.getMonthBedFee());
                tvMonthNursingPay.setText("￥" + data.getMonthNursingFee());
                tvDeposit.setText("￥" + data.getDeposit());
                tvArrearsAmount.setText("￥" + data.getArrearsFee());
                tvRefundAmount.setText("￥" + data.getRefundFee());
                tvPaymentInfo.setText(data.getPayInfo());
                tvAmount.setText("合计：￥" + data.getAmount());

            }
        });
    }

    @OnClick(com.melvetor.medical.view.R.id.back)
    public void onViewClicked(View view) {
        // The id check keeps any other view routed to this method from finishing the activity.
        if (view.getId() == com.melvetor.medical.view.R.id.back) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_resthome_payment_record_detail;
    }

    /**
     * Formats each millisecond timestamp as year and month with the yyyy-MM pattern, one per row
     * of item_resthome_payment_date1.
     */
    class DateAdapter extends BaseQuickAdapter<Long, BaseViewHolder> {

        public DateAdapter(List<Long> data) {
            super(com.melvetor.medical.view.R.layout.item_resthome_payment_date1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Long item) {
            helper.setText(com.melvetor.medical.view.R.id.tv_time, TimeUtils.millis2String(item, "yyyy-MM"));
        }
    }
}
