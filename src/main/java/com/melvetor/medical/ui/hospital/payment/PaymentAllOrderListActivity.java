/*
 * Lists every payment order for one patient and lets the user open an order's detail or pay an
 * unpaid one. initData reads a PatientResult and the patient id from the launching Intent and
 * passes the id to getPaymentList. On success, getPaymentList builds an Adapter, adds an
 * empty-state view, and sets an item click that opens PaymentOrderDetailActivity with the payment
 * id and the same PatientResult. It then installs the adapter. Each row's pay control calls
 * confirmPaymentOrder, which confirms the order on the server and opens H5PayActivity with the
 * returned payment details.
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
import com.melvetor.medical.bean.AllPaymentResult;
import com.melvetor.medical.bean.ConfirmPaymentOrderResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PaymentAllOrderListActivity extends BaseActivity {
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    /**
     * Read from the Intent only to be forwarded to the detail screen; this class reads none of its
     * contents.
     */
    private PatientResult patientResult;
    /**
     * Stored boxed; filled from getLongExtra and passed straight to the request.
     */
    private Long hisPatientId;
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_all_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("缴费订单");

    }

    @Override
    public void initData() {
        // A null result is kept as null and forwarded to the detail screen unchanged.
        patientResult = (PatientResult) getIntent().getSerializableExtra("patientResult");
        // -1 is returned when the extra is missing, and it is then sent to the server as the
        // patient id.
        hisPatientId = getIntent().getLongExtra("hisPatientId",-1);
        getPaymentList(hisPatientId);
    }

    /**
     * Fetches all orders for the given patient in one request and, on success, replaces the list
     * shown.
     */
    public void getPaymentList(Long hisPatientId) {
        HospitalApi.getAllPaymentList(hisPatientId, new DialogJsonCallback<BaseResult<List<AllPaymentResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<AllPaymentResult>> result) {
                List<AllPaymentResult> data = result.getData();
                // A fresh Adapter is created per successful load and replaces any earlier one on
                // the RecyclerView.
                Adapter adapter = new Adapter(data);
                View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_register_order, null);
                // An empty result shows the empty-order layout instead of a blank list.
                adapter.setEmptyView(emptyView);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(activity, PaymentOrderDetailActivity.class);
                        // The listener's adapter parameter is the adapter that fired the click, so
                        // position indexes its current data list.
                        AllPaymentResult allPaymentResult = (AllPaymentResult) adapter.getData().get(position);
                        intent.putExtra("hisOutpatientPaymentId", allPaymentResult.getHisOutpatientPaymentId());
                        // The detail screen receives the same PatientResult this screen was
                        // started with.
                        intent.putExtra("patientResult", patientResult);
                        startActivity(intent);
                    }
                });
                // The layout manager is set only after the first successful load.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                recyclerView.setAdapter(adapter);
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    class Adapter extends BaseQuickAdapter<AllPaymentResult, BaseViewHolder> {

        public Adapter(List<AllPaymentResult> data) {
            super(R.layout.item_all_payment_list, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, final AllPaymentResult item) {
            holder.setText(R.id.tv_department, item.getPrescribeDeptName());
            holder.setText(R.id.tv_hospital, item.getHospitalName());
            Long prescribeTime = item.getPrescribeTime();
            // A null prescribe time shows as empty text; otherwise TimeUtils formats the
            // milliseconds with its default pattern.
            if (prescribeTime == null) {
                holder.setText(R.id.tv_time, "");
            } else {
                String time = TimeUtils.millis2String(prescribeTime);
                holder.setText(R.id.tv_time, time);
            }
            // For example, a fee of 25.5 is shown as "25.5元".
            holder.setText(R.id.tv_fee, item.getOutpatientFee() + "元");
            // Rebinding the listener on each bind ties a recycled row to the item it currently
            // displays.
            holder.setOnClickListener(R.id.al_pay_order, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmPaymentOrder(item);
                }
            });
            int paymentStatus = item.getPaymentStatus();   //支付状态  1-待缴费;2-已缴费;3-退款中;4-已退款
            // Values outside 1 to 4 match no case and leave tv_state and ll_pay_order as last set
            // on this holder.
            switch (paymentStatus) {
                case 1:
                    holder.setText(R.id.tv_state, "待缴费");
                    // true makes the pay area visible; only status 1, awaiting payment, shows it.
                    holder.setGone(R.id.ll_pay_order, true);
                    break;
                case 2:
                    holder.setText(R.id.tv_state, "已缴费");
                    holder.setGone(R.id.ll_pay_order, false);
                    break;
                case 3:
                    holder.setText(R.id.tv_state, "退款中");
                    holder.setGone(R.id.ll_pay_order, false);
                    break;
                case 4:
                    holder.setText(R.id.tv_state, "已退款");
                    holder.setGone(R.id.ll_pay_order, false);
                    break;
            }
        }

        /**
         * 确认缴费
         */
        public void confirmPaymentOrder(AllPaymentResult item) {
            // Each tap sends a new confirm request for the row's payment id; on success the four
            // response values go to H5PayActivity as extras.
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

}
