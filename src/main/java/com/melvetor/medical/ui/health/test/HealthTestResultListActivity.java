/*
 * Shows a user's health assessment records in a list and opens the report for the record that is
 * tapped. initData asks the API for the records of the "userId" intent extra. Only when that
 * request succeeds does the RecyclerView get its layout manager and an Adapter over the returned
 * list. Tapping a row passes that row's HealthTestSummaryResult to HealthTestResultDetailActivity
 * under the "healthTestSummaryResult" extra.
 */
package com.melvetor.medical.ui.health.test;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.HealthTestSummaryResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 功能：健康评测记录，点击查看评测报告
 */
public class HealthTestResultListActivity extends BaseActivity {
    /**
     * Assigned in initView and used later inside the success callback started by initData.
     */
    private RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_test_result_list;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ((TextView) findViewById(R.id.title)).setText("评测记录");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // If the "userId" extra is missing, getStringExtra yields null and that null is passed to
        // the API as it is.
        HealthApi.getHealthTestResultList(getIntent().getStringExtra("userId"), new DialogJsonCallback<BaseResult<List<HealthTestSummaryResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<HealthTestSummaryResult>> response) {
                // The layout manager and adapter are attached only on success, so a failed request
                // leaves the list with no adapter and no empty view.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(response.getData());
                // Shown by the adapter in place of rows when the returned list has no items.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                        Intent intent = new Intent(activity, HealthTestResultDetailActivity.class);
                        // Reads the item from the adapter at the tapped position, so the extra is
                        // the same record that the row displays.
                        intent.putExtra("healthTestSummaryResult", adapter.getData().get(position));
                        startActivity(intent);
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
    }

    class Adapter extends BaseQuickAdapter<HealthTestSummaryResult, BaseViewHolder> {

        public Adapter(List<HealthTestSummaryResult> data) {
            super(R.layout.item_health_test_result, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HealthTestSummaryResult item) {
            // Shows the score over the total, e.g. a score of 8 with a scoreSum of 10 displays
            // "8/10".
            helper.setText(R.id.tv_score, item.getScore() + "/" + item.getScoreSum());
            helper.setText(R.id.tv_suggest, item.getSuggest());
        }
    }
}
