/*
 * Shows one patient's header (name, hospital name, processed id card number) and the list of that
 * patient's unpaid payment orders, fetched by HIS patient id. initData reads the intent extras and
 * runs the first fetch, and onRestart fetches again whenever the screen comes back to the front.
 * Each successful fetch builds a fresh Adapter with its own empty view and row listener. Tapping a
 * row opens PaymentOrderDetailActivity. The row's pay button asks the server to confirm that order
 * and opens H5PayActivity with the payment data returned.
 */
package com.melvetor.medical.ui.hospital.payment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.ConfirmPaymentOrderResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.UnpaidPaymentResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.List;

/**
 * 功能描述：缴费-待缴费的处方单
 */

public class PaymentUnpaidOrderListActivity extends BaseActivity {
    /**
     * PaymentUnpaidOrderListActivity_ViewBinding assigns these fields directly, which is why they
     * are not private, and sets them back to null on unbind.
     */
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(com.melvetor.medical.view.R.id.tv_patient_name)
    TextView tvPatientName;       //就诊人姓名
    @BindView(com.melvetor.medical.view.R.id.tv_hospital_name)
    TextView tvHospitalName;       //医院名称
    @BindView(com.melvetor.medical.view.R.id.tv_cardNo)
    TextView tvCardNo;       //就诊卡号
    /**
     * This id comes from com.luck.picture.lib.R, and the binding class looks up the same id, so
     * the two must change together.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds -1 when the launching intent has no id. It is reused for every refetch and passed on
     * to the payment records screen.
     */
    private Long hisPatientId;
    private PatientResult patientResult;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("在线缴费");

    }

    @Override
    public void initData() {
        hisPatientId = getIntent().getLongExtra("hisPatientId", -1);
        // The caller must supply this extra. Its name and id card are read right below, and it is
        // passed on to both screens opened from here.
        patientResult = (PatientResult) getIntent().getSerializableExtra("patientResult");
        String hospitalName = getIntent().getStringExtra("hospitalName");
        tvHospitalName.setText(hospitalName);
        tvPatientName.setText(patientResult.getRealName());
        String idcard = patientResult.getPatientIdcard();
        tvCardNo.setText(IdCardUtil.desensitizedIdNumber(idcard));

        // The first fetch runs only after the header fields are filled, so hisPatientId is already
        // set when the request is built.
        getPaymentList(hisPatientId);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetching here means that orders paid or changed on a screen opened from this one are
        // shown correctly when the user comes back.
        getPaymentList(hisPatientId);
    }

    public void getPaymentList(Long hisPatientId) {
        HospitalApi.getUnpaidPaymentList(hisPatientId, new DialogJsonCallback<BaseResult<List<UnpaidPaymentResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<UnpaidPaymentResult>> result) {
                // The adapter is replaced rather than updated, so the rows, empty view and click
                // listener all come from this latest response. An empty list shows
                // layout_empty_register_order instead of rows.
                List<UnpaidPaymentResult> data = result.getData();
                Adapter adapter = new Adapter(data);
                View emptyView = LayoutInflater.from(activity).inflate(com.melvetor.medical.view.R.layout.layout_empty_register_order, null);
                adapter.setEmptyView(emptyView);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        Intent intent = new Intent(activity, PaymentOrderDetailActivity.class);
                        // Position i indexes this adapter's own data, so the id passed on belongs
                        // to the row tapped in the list currently shown.
                        intent.putExtra("hisOutpatientPaymentId", adapter.getData().get(i).getHisOutpatientPaymentId());
                        intent.putExtra("patientResult", patientResult);
                        startActivity(intent);
                    }
                });

                // The layout manager is set again on every success along with the new adapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(adapter);

            }
        });
    }

    /**
     * Back closes the screen. The payment record entry opens PaymentAllOrderListActivity for the
     * same patient id and patient.
     */
    @OnClick({com.melvetor.medical.view.R.id.back, com.melvetor.medical.view.R.id.ll_payment_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
                finish();
                break;
            case com.melvetor.medical.view.R.id.ll_payment_record:
                Intent intent = new Intent(activity, PaymentAllOrderListActivity.class);
                intent.putExtra("hisPatientId", hisPatientId);
                intent.putExtra("patientResult", patientResult);
                startActivity(intent);
                break;
        }
    }

    /**
     * 支付
     */
    class Adapter extends BaseQuickAdapter<UnpaidPaymentResult, BaseViewHolder> {

        public Adapter(List<UnpaidPaymentResult> data) {
            super(com.melvetor.medical.view.R.layout.item_unpaid_payment_list, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, UnpaidPaymentResult item) {
            holder.setText(com.melvetor.medical.view.R.id.tv_department, item.getPrescribeDeptName());
            // A missing prescription time shows an empty label instead of being passed to the
            // formatter.
            Long prescribeTime = item.getPrescribeTime();
            if (prescribeTime == null) holder.setText(com.melvetor.medical.view.R.id.tv_time, "");
            else
                holder.setText(com.melvetor.medical.view.R.id.tv_time, TimeUtils.millis2String(prescribeTime));

            // The fee is shown as its raw value followed by 元, so 25.5 becomes "25.5元".
            holder.setText(com.melvetor.medical.view.R.id.tv_fee, (item.getOutpatientFee() + "元"));

            // The listener is set on every bind, so a recycled row's pay button confirms the item
            // currently bound to it.
            holder.setOnClickListener(com.melvetor.medical.view.R.id.al_pay_order, new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    confirmPaymentOrder(item);
                }
            });
        }

        /**
         * Confirms one order by its payment id. On success it passes the payment URL, referer,
         * verified status and questionnaire URL to H5PayActivity. No result is awaited here; the
         * list is refreshed by onRestart when the user returns.
         */
        public void confirmPaymentOrder(UnpaidPaymentResult item) {
            HospitalApi.confirmPaymentOrder(item.getHisOutpatientPaymentId(), new DialogJsonCallback<BaseResult<ConfirmPaymentOrderResult>>(TAG, activity) {
                @Override
                public void onSuccess(BaseResult<ConfirmPaymentOrderResult> result) {
                    ConfirmPaymentOrderResult data = result.getData();
                    Intent intent = new Intent(activity, H5PayActivity.class);
                    intent.putExtra("h5PayUrl", data.getH5PayUrl());
                    intent.putExtra("h5PayReferer", data.getH5PayReferer());
                    intent.putExtra("verifiedStatus", data.getVerifiedStatus());
                    intent.putExtra("questionnaireUrl", data.getQuestionnaireUrl());
                    startActivity(intent);

                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_payment_unpaid_list;
    }

}
