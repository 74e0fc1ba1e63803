/*
 * Shows the user's own payment records and lets them open a record's detail or start paying an
 * unpaid one. initData calls getMyPaymentList. Its success callback builds an Adapter from the
 * response, adds an empty-state view, and sets an item click that opens PaymentOrderDetailActivity
 * with the record's payment id. It then installs the adapter on the RecyclerView. Each row's pay
 * control calls confirmPaymentOrder, which confirms the order on the server and then opens
 * H5PayActivity with the payment details the server returns.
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
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyPaymentRecordListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_all_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("缴费记录");

    }

    @Override
    public void initData() {
        getMyPaymentList();
    }

    /**
     * 查询我的缴费记录
     */

    public void getMyPaymentList() {
        // The arguments 1 and 1000 are fixed, and only this one request is made, so the list holds
        // exactly what this single response returns.
        HospitalApi.getMyPaymentList(1, 1000, new DialogJsonCallback<BaseResult<List<AllPaymentResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<AllPaymentResult>> result) {
                List<AllPaymentResult> data = result.getData();
                // A new Adapter is built on every successful load and replaces any earlier adapter
                // on the RecyclerView.
                Adapter adapter = new Adapter(data);
                View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_empty_register_order, null);
                // When the returned list is empty, the adapter shows the empty-order layout
                // instead of a blank area.
                adapter.setEmptyView(emptyView);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(activity, PaymentOrderDetailActivity.class);
                        // The listener's adapter parameter is the adapter that fired the click, so
                        // position indexes straight into its current data list.
                        AllPaymentResult allPaymentResult = (AllPaymentResult) adapter.getData().get(position);
                        intent.putExtra("hisOutpatientPaymentId", allPaymentResult.getHisOutpatientPaymentId());
                        startActivity(intent);
                    }
                });
                // The layout manager is set only here, so the RecyclerView has none until the
                // first load succeeds.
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
            // A null prescribe time shows as empty text. Otherwise the milliseconds are formatted
            // by TimeUtils with its default pattern.
            if (prescribeTime == null) {
                holder.setText(R.id.tv_time, "");
            } else {
                String time = TimeUtils.millis2String(prescribeTime);
                holder.setText(R.id.tv_time, time);
            }
            // The fee is concatenated with the yuan suffix; for example, a fee of 25.5 shows as
            // "25.5元".
            holder.setText(R.id.tv_fee, item.getOutpatientFee() + "元");
            // The click listener is rebound on every bind, so a recycled row always confirms the
            // item it currently shows.
            holder.setOnClickListener(R.id.al_pay_order, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmPaymentOrder(item);
                }
            });
            int paymentStatus = item.getPaymentStatus();   //支付状态  1-待缴费;2-已缴费;3-退款中;4-已退款
            // A status outside 1 to 4 matches no case, so tv_state and ll_pay_order keep whatever
            // was last set on this holder.
            switch (paymentStatus) {
                case 1:
                    holder.setText(R.id.tv_state, "待缴费");
                    // Passing true to setGone shows the pay area; only the awaiting-payment status
                    // 1 does this, and statuses 2 to 4 hide it.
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
            // Each tap sends a new confirm request for this item's payment id; nothing here blocks
            // repeated taps.
            HospitalApi.confirmPaymentOrder(item.getHisOutpatientPaymentId(), new DialogJsonCallback<BaseResult<ConfirmPaymentOrderResult>>(TAG, activity) {
                @Override
                public void onSuccess(BaseResult<ConfirmPaymentOrderResult> result) {
                    ConfirmPaymentOrderResult data = result.getData();
                    // The four values returned by the confirm call are passed unchanged as extras
                    // to H5PayActivity.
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
