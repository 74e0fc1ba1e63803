/*
 * Shows a patient's rest-home bills that still need attention. The patient passed to newInstance
 * is stored in the fragment arguments, and initData sends its id to ResthomeApi.getPaymentList.
 * The success callback then builds the adapter and attaches it to the list. Each row shows tenant,
 * elder, ID card, bed, first month, amount and time, plus a second button that depends on the
 * status. That button and a row tap both open ResthomePaymentDetailActivity with the bed occupancy
 * id, and the first button opens ResthomePaymentRecordListActivity for that tenant and patient. An
 * empty result shows a layout whose button opens AddPatientWithInfoActivity.
 */
package com.melvetor.medical.ui.resthome;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.resthome.ResulthomePaymentListResult;
import com.melvetor.medical.network.api.ResthomeApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.patient.AddPatientWithInfoActivity;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 功能描述: 养老院待缴费列表
 */
public class ResthomePaymentListFragment extends BaseFragment {
    @BindView(R.id.rv_resthome_payment)
    RecyclerView rvResthomPayment;

    /**
     * Create the fragment through this factory rather than the constructor, because initData reads
     * the patient back from the arguments under the same "patientResult" key.
     */
    public static ResthomePaymentListFragment newInstance(PatientResult patientResult) {
        Bundle args = new Bundle();
        ResthomePaymentListFragment fragment = new ResthomePaymentListFragment();
        args.putSerializable("patientResult", patientResult);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
        PatientResult patientResult = (PatientResult) getArguments().getSerializable("patientResult");
        // A null patient sends an empty id string instead of calling getPatientId on null. All
        // view setup lives in this callback, so the list has no adapter until the request
        // succeeds.
        ResthomeApi.getPaymentList(patientResult == null ? "" : patientResult.getPatientId(), new JsonCallback<BaseResult<List<ResulthomePaymentListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ResulthomePaymentListResult>> result) {
                List<ResulthomePaymentListResult> data = result.getData();
                rvResthomPayment.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(data);
                // The empty view is inflated without a parent and handed to the adapter, which
                // displays it when the list has no items.
                View empty = LayoutInflater.from(activity).inflate(R.layout.layout_resthome_payment_empty, null);
                AnsenLinearLayout al_add_patient = empty.findViewById(R.id.al_add_patient);
                al_add_patient.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(activity,AddPatientWithInfoActivity.class));
                    }
                });
                adapter.setEmptyView(empty);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                        // Here adapter is the local Adapter, not the adapter1 parameter; position
                        // indexes its data, so the tapped row's bed occupancy id is passed on.
                        startResthomePaymentDetailActivity(adapter.getData().get(position).getBedOccupancyId());
                    }
                });
                rvResthomPayment.setAdapter(adapter);
            }
        });
    }

    /**
     * The id goes under the "occupancyId" key as a long, so the detail screen must read it with
     * that key and type.
     */
    private void startResthomePaymentDetailActivity(long bedOccupancyId) {
        Intent resthomePaymentDetailActivity = new Intent(activity, ResthomePaymentDetailActivity.class);
        resthomePaymentDetailActivity.putExtra("occupancyId", bedOccupancyId);
        startActivity(resthomePaymentDetailActivity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_resthome_payment_list;
    }

    @Override
    public void initView() {

    }


    /**
     * Binds one bill per row. Rows are recycled, so each call resets the views it may have changed
     * for an earlier item.
     */
    class Adapter extends BaseQuickAdapter<ResulthomePaymentListResult, BaseViewHolder> {

        public Adapter(List<ResulthomePaymentListResult> data) {
            super(R.layout.item_resthome_payment, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ResulthomePaymentListResult item) {
            helper.setText(R.id.tv_operation1, "缴费记录");
            // setGone with false hides the second button first. Only statuses 1, 5 and 10 show it
            // again, so status 15 or any other code leaves it hidden, even on a recycled row.
            helper.setGone(R.id.tv_operation2, false);
            helper.setText(R.id.tv_resthome_name, item.getTenantName());
            helper.setText(R.id.tv_patient_name, item.getElderName());
            int payStatus = item.getPayStatus();
            // Status 1 reads as arrears and 5 as awaiting payment, both in red with a pay button.
            // Status 10 reads as no payment needed in grey but still offers a prepay button.
            // Status 15 is also no payment needed and grey, with no button.
            switch (payStatus) {
                case 1:
                    helper.setText(R.id.tv_payment_status, "欠费");
                    helper.setTextColor(R.id.tv_payment_status, getResources().getColor(com.chinaums.pppay.R.color.red_ed2d32));
                    helper.setGone(R.id.tv_operation2, true);
                    helper.setText(R.id.tv_operation2, "去缴费");
                    break;
                case 5:
                    helper.setText(R.id.tv_payment_status, "待缴费");
                    helper.setTextColor(R.id.tv_payment_status, getResources().getColor(com.chinaums.pppay.R.color.red_ed2d32));
                    helper.setGone(R.id.tv_operation2, true);
                    helper.setText(R.id.tv_operation2, "去缴费");
                    break;
                case 10:
                    helper.setText(R.id.tv_payment_status, "无需缴费");
                    helper.setTextColor(R.id.tv_payment_status, getResources().getColor(R.color.color_999999));
                    helper.setGone(R.id.tv_operation2, true);
                    helper.setText(R.id.tv_operation2, "预缴费");
                    break;
                case 15:
                    helper.setText(R.id.tv_payment_status, "无需缴费");
                    helper.setTextColor(R.id.tv_payment_status, getResources().getColor(R.color.color_999999));
                    break;
            }
            // Passes tenantId, tenantName, ofpatientId and ofpatientName, the same extras
            // ResthomePaymentRecordListActivity reads in initData to pre-select this tenant and
            // patient.
            helper.setOnClickListener(R.id.tv_operation1, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent resthome = new Intent(activity, ResthomePaymentRecordListActivity.class);
                    resthome.putExtra("tenantId",item.getTenantId());
                    resthome.putExtra("tenantName", item.getTenantName());
                    resthome.putExtra("ofpatientId",item.getOfpatientId());
                    resthome.putExtra("ofpatientName", item.getOfpatientName());
                    startActivity(resthome);
                }
            });
            helper.setOnClickListener(R.id.tv_operation2, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startResthomePaymentDetailActivity(item.getBedOccupancyId());
                }
            });
            helper.setText(R.id.tv_patient_idcard, item.getElderIdcard());
            helper.setText(R.id.tv_patient_bedNo, item.getBedNo());
            List<String> monthList = item.getMonthList();
            // Only the first month is shown. A null or empty list writes an empty string, so a
            // recycled row does not keep the previous item's month.
            if (monthList == null || monthList.size() == 0) {
                helper.setText(R.id.tv_payment_month, "");
            } else {
                helper.setText(R.id.tv_payment_month, monthList.get(0));
            }
            // The amount is shown as returned after a yuan sign; for example, an amount of 1200.5
            // displays as ￥1200.5.
            helper.setText(R.id.tv_payment_amount, "￥" + item.getAmount());
            helper.setText(R.id.tv_payment_time, item.getWaitPayTime());
        }
    }
}
