/*
 * Shows the payment detail for one rest-home bed occupancy and lets the user pick months and start
 * a payment. initView sets up a three-column grid of selected months. initData then calls
 * getPaymentDetail, which requests the detail for the occupancyId extra plus the months in
 * dateListString and fills every text view from the response. Each response also rebinds the
 * month-picker, pay and record-list listeners to that response's data. Picking months rewrites
 * dateListString and repeats the request; paying sends the grid's months to createOrder and hands
 * the returned H5 pay URL to ResthomeH5PayActivity.
 */
package com.melvetor.medical.ui.resthome;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.resthome.ResthomePaymentCreateOrderResult;
import com.melvetor.medical.bean.resthome.ResulthomePaymentDetailResult;
import com.melvetor.medical.network.api.ResthomeApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.ResthomeH5PayActivity;
import com.melvetor.medical.widget.dialog.ResthomeSelectTimeDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 养老缴费详情
 */
public class ResthomePaymentDetailActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_resthome_name)
    TextView tvResthomeName;
    @BindView(R.id.tv_payment_status)
    TextView tvPaymentStatus;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_idcard)
    TextView tvPatientIdcard;
    @BindView(R.id.tv_patient_bedNo)
    TextView tvPatientBedNo;
    @BindView(R.id.tv_payment_month)
    TextView tvPaymentMonth;
    @BindView(R.id.al_select_month)
    AnsenLinearLayout alSelectMonth;
    @BindView(R.id.al_pay)
    AnsenLinearLayout al_pay;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_monthMealsPay)
    TextView tvMonthMealsPay;
    @BindView(R.id.tv_monthBedPay)
    TextView tvMonthBedPay;
    @BindView(R.id.tv_monthNursingPay)
    TextView tvMonthNursingPay;
    @BindView(R.id.tv_arrearsAmount)
    TextView tvArrearsAmount;
    @BindView(R.id.tv_refundAmount)
    TextView tvRefundAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amount1)
    TextView tvAmount1;
    @BindView(R.id.tv_payment_info)
    TextView tvPaymentInfo;
    @BindView(R.id.rv_payment_date)
    RecyclerView rvPaymentDate;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    /**
     * Built on the first click of the month picker and reused afterwards, so it keeps the month
     * list from the response that created it.
     */
    private ResthomeSelectTimeDialog resthomeSelectTimeDialog;
    /**
     * Holds the currently selected months as millisecond timestamps; its contents are what the pay
     * button submits.
     */
    private DateAdapter dateAdapter;

    /**
     * Months sent with the detail request, each timestamp followed by a comma. It is empty until
     * the user picks months; picking 1000 and 2000 gives "1000,2000,".
     */
    String dateListString = "";

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("养老缴费");
        right.setText("缴费记录");
        rvPaymentDate.setNestedScrollingEnabled(false);
        rvPaymentDate.setLayoutManager(new GridLayoutManager(activity, 3));
        // Starts empty so the first response can tell whether a default month still needs to be
        // shown.
        dateAdapter = new DateAdapter(new ArrayList<>());
        rvPaymentDate.setAdapter(dateAdapter);
    }

    @Override
    public void initData() {
        getPaymentDetail();
    }

    private void getPaymentDetail() {
        // Falls back to -1 when the caller passed no occupancyId.
        long occupancyId = getIntent().getLongExtra("occupancyId", -1);
        // Called again after each month selection. Every success re-renders all fields and
        // replaces the click listeners, so the listeners always act on the latest response.
        ResthomeApi.getPaymentDetail(occupancyId, dateListString, new JsonCallback<BaseResult<ResulthomePaymentDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ResulthomePaymentDetailResult> result) {
                ResulthomePaymentDetailResult data = result.getData();
                tvResthomeName.setText(data.getTenantName());
                // Code 1 (arrears) and code 5 (pending) show in red; code 10 (prepaid) and code 15
                // (no payment needed) show in grey. Code 15 also hides the pay bar and the month
                // selector. Any other value leaves the previous label in place.
                switch (data.getPayStatus()) {
                    case 1:
                        tvPaymentStatus.setText("欠费");
                        tvPaymentStatus.setTextColor(getResources().getColor(R.color.red_ed2d32));
                        break;
                    case 5:
                        tvPaymentStatus.setText("待缴费");
                        tvPaymentStatus.setTextColor(getResources().getColor(R.color.red_ed2d32));
                        break;
                    case 10:
                        tvPaymentStatus.setText("预缴费");
                        tvPaymentStatus.setTextColor(getResources().getColor(R.color.color_999999));
                        break;
                    case 15:
                        tvPaymentStatus.setText("无需缴费");
                        tvPaymentStatus.setTextColor(getResources().getColor(R.color.color_999999));
                        llPay.setVisibility(View.GONE);
                        alSelectMonth.setVisibility(View.GONE);
                        break;

                }
                tvPatientName.setText(data.getElderName());
                tvPatientIdcard.setText(data.getElderIdcard());
                tvPatientBedNo.setText(data.getBedNo());
                tvPaymentMonth.setText(data.getWaitPayMonth());
                tvPaymentTime.setText(data.getWaitPayTime());
                // Fee values are shown after a yuan sign exactly as returned, with no number
                // formatting.
                tvMonthMealsPay.setText("￥" + data.getMonthMealsFee());
                tvMonthBedPay.setText("￥" + data.getMonthBedFee());
                tvMonthNursingPay.setText("￥" + data.getMonthNursingFee());
                tvArrearsAmount.setText("￥" + data.getArrearsFee());
                tvRefundAmount.setText("￥" + data.getRefundFee());
                tvPaymentInfo.setText(data.getPayInfo());
                tvAmount.setText("合计：￥" + data.getAmount());
                tvAmount1.setText("￥" + data.getAmount());

                //选择月份
                List<Long> monthList = data.getMonthList();
                // Seeds the first month only when nothing is selected yet, so a refresh after the
                // user picked months keeps their choice. With months [m1, m2, m3] and an empty
                // grid, the grid shows m1.
                if (dateAdapter.getData().size() == 0 && monthList.size() != 0) {
                    dateAdapter.replaceData(monthList.subList(0, 1));
                }
                alSelectMonth.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty month list in this response shows a toast instead of opening
                        // the dialog.
                        if (monthList.size() == 0) {
                            showToast("暂无缴费月份");
                            return;
                        }
                        if (resthomeSelectTimeDialog == null) {
                            resthomeSelectTimeDialog = new ResthomeSelectTimeDialog(activity, monthList, new ResthomeSelectTimeDialog.OnSelectCallBack() {
                                @Override
                                public void onSelect(List<Long> dataList) {
                                    // The chosen months replace the grid and are joined into
                                    // dateListString, and the detail is reloaded so the amounts
                                    // match the selection.
                                    dateAdapter.replaceData(dataList);
                                    dateListString = "";
                                    for (Long value : dataList) {
                                        dateListString += value + ",";
                                    }
                                    getPaymentDetail();
                                }
                            });
                        }
                        resthomeSelectTimeDialog.show();
                    }
                });

                al_pay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<Long> dateList = dateAdapter.getData();
                        // Submits whatever the grid shows, which is either the default first month
                        // or the user's selection.
                        if (dateList.size() == 0) {
                            showToast("请选择缴费月份");
                            return;
                        }
                        // Uses the bed occupancy id from the response rather than the intent
                        // extra.
                        ResthomeApi.createOrder(data.getBedOccupancyId(), dateList, new JsonCallback<BaseResult<ResthomePaymentCreateOrderResult>>(ResthomePaymentDetailActivity.this.TAG) {
                            @Override
                            public void onSuccess(BaseResult<ResthomePaymentCreateOrderResult> result) {
                                ResthomePaymentCreateOrderResult data = result.getData();
                                Intent intent = new Intent(activity, ResthomeH5PayActivity.class);
                                intent.putExtra("h5PayUrl", data.getH5PayUrl());
                                intent.putExtra("h5PayReferer", data.getH5PayReferer());
                                startActivity(intent);
                                // Closes the detail page once the payment page is opened, so going
                                // back from payment does not return here.
                                finish();
                            }
                        });
                    }
                });

                right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ResthomePaymentRecordListActivity.class);
                        // Passes tenant and patient identity from the latest response to the
                        // payment record list.
                        intent.putExtra("tenantId", data.getTenantId());
                        intent.putExtra("tenantName", data.getTenantName());
                        intent.putExtra("ofpatientId", data.getOfpatientId());
                        intent.putExtra("ofpatientName", data.getOfpatientName());
                        startActivity(intent);

                    }
                });
            }
        });

    }

    /**
     * Only the back button is bound here; the other buttons get their listeners inside the detail
     * callback.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resthome_payment_detail;
    }

    /**
     * Renders each selected month timestamp in a grid cell as a year-month string.
     */
    class DateAdapter extends BaseQuickAdapter<Long, BaseViewHolder> {

        public DateAdapter(List<Long> data) {
            super(R.layout.item_resthome_payment_date1, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Long item) {
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item, "yyyy-MM"));
        }
    }
}
