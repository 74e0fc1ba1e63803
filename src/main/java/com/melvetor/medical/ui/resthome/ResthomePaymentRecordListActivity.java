/*
 * Lists rest-home payment records filtered by tenant, patient and date range. initView sets up an
 * empty adapter and registers the filter layout's callback, which stores the four filters and
 * reloads. initData takes tenant and patient from the intent and either pre-selects them in the
 * filter layout or loads at once. Each load replaces the adapter's data, and tapping a record
 * opens ResthomePaymentRecordDetailActivity with its expense id.
 */
package com.melvetor.medical.ui.resthome;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.resthome.ResthomeOrderRecordListResult;
import com.melvetor.medical.network.api.ResthomeApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ResthomeSelectConditionLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述: 缴费记录页面
 */
public class ResthomePaymentRecordListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.rv_resthome_order_record)
    RecyclerView rvResthomeOrderRecord;
    @BindView(R.id.resthomeSelectConditionLayout)
    ResthomeSelectConditionLayout resthomeSelectConditionLayout;
    /**
     * These are the current filters, sent unchanged with every request. The dates stay null until
     * the filter layout reports a selection.
     */
    private Integer tenantId;
    private String ofpatientId;
    private Adapter adapter;
    private Long beginDate;
    private Long endDate;




    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("缴费记录");
        rvResthomeOrderRecord.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts with an empty list so that replaceData has a list to fill.
        // getOrderRecordList uses this adapter, so it must exist before any load.
        adapter = new Adapter(new ArrayList<>());
        View empty = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(empty);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                Intent detail = new Intent(activity, ResthomePaymentRecordDetailActivity.class);
                // The expense id goes under "expenseId", the key
                // ResthomePaymentRecordDetailActivity reads.
                detail.putExtra("expenseId",adapter.getData().get(position).getExpenseId());
                startActivity(detail);
            }
        });
        rvResthomeOrderRecord.setAdapter(adapter);
        resthomeSelectConditionLayout.setOnSelectCallBack(new ResthomeSelectConditionLayout.OnSelectCallBack() {
            @Override
            public void onSelected(Integer tenantId, String ofpatientId, Long beginDate, Long endDate) {
                // All four fields are overwritten, nulls included, so the next load uses exactly
                // the layout's current selection.
                ResthomePaymentRecordListActivity.this.tenantId = tenantId;
                ResthomePaymentRecordListActivity.this.ofpatientId = ofpatientId;
                ResthomePaymentRecordListActivity.this.beginDate = beginDate;
                ResthomePaymentRecordListActivity.this.endDate = endDate;
                getOrderRecordList();
            }
        });
    }

    @Override
    public void initData() {

        // Without the extra, tenantId becomes -1 rather than null, since the int default is boxed
        // into the Integer field.
        tenantId = getIntent().getIntExtra("tenantId", -1);
        ofpatientId = getIntent().getStringExtra("ofpatientId");
        // When a patient is passed in, the filter layout is pre-set and this branch does not
        // request the list itself. Without one, the list is loaded at once with the intent values
        // and no dates.
        if (!TextUtils.isEmpty(ofpatientId)) {
            String tenantName = getIntent().getStringExtra("tenantName");
            String ofpatientName = getIntent().getStringExtra("ofpatientName");
            resthomeSelectConditionLayout.selectTenantAndPatient(tenantId, tenantName, ofpatientId, ofpatientName);
        }else {
            getOrderRecordList();
        }
    }

    private void getOrderRecordList() {
        ResthomeApi.getOrderRecordList(tenantId, ofpatientId, beginDate, endDate, new JsonCallback<BaseResult<List<ResthomeOrderRecordListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ResthomeOrderRecordListResult>> result) {
                List<ResthomeOrderRecordListResult> data = result.getData();
                // replaceData swaps the whole list, so results never pile up across filter
                // changes. An empty result shows the empty view.
                adapter.replaceData(data);
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resthome_payment_record_list;
    }


    class Adapter extends BaseQuickAdapter<ResthomeOrderRecordListResult, BaseViewHolder> {

        public Adapter(List<ResthomeOrderRecordListResult> data) {
            super(R.layout.item_resthome_order_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ResthomeOrderRecordListResult item) {
            helper.setText(R.id.tv_order_desc, item.getPayDescription());
            helper.setText(R.id.tv_patient_name, item.getElderName());
            helper.setText(R.id.tv_resthome_name, item.getTenantName());
            helper.setText(R.id.tv_order_month, item.getPayMonth());
            helper.setText(R.id.tv_order_amount, "￥" + item.getAmount());
            // createTime is formatted from milliseconds with TimeUtils' default pattern.
            helper.setText(R.id.tv_order_time, TimeUtils.millis2String(item.getCreateTime()));

        }
    }


}
