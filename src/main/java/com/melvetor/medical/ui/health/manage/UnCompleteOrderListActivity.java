/*
 * Shows the in-progress consultation orders for one person in a list. initView finds the list and
 * wires the back button. initData then requests the orders and, on success, builds the layout
 * manager, adapter and empty view in one step. The person is the dwellerId intent extra, or the
 * logged-in user when that extra is absent or empty.
 */
package com.melvetor.medical.ui.health.manage;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.adapter.DoctorAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.UnCompleteOrderResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;

import java.util.List;

/**
 * 功能：进行中的问诊订单（全部）
 */
public class UnCompleteOrderListActivity extends BaseActivity {
    /**
     * Has no layout manager or adapter until the order request succeeds.
     */
    private RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_uncomplete_order_list;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ((TextView) findViewById(R.id.title)).setText("进行中的订单");
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // 没有传成员时查看本人的订单
        String dwellerId = getIntent().getStringExtra("dwellerId");
        // TextUtils.isEmpty treats both null and an empty string as missing, so either one falls
        // back to the cached user id.
        HealthApi.getUnCompleteOrderList(TextUtils.isEmpty(dwellerId) ? CacheManager.getUserId() : dwellerId, 1000,
                new DialogJsonCallback<BaseResult<List<UnCompleteOrderResult>>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<List<UnCompleteOrderResult>> response) {
                        // The layout manager and adapter are set together only after the response,
                        // so a failed request leaves the list with nothing attached.
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        DoctorAdapter adapter = new DoctorAdapter(response.getData(), activity);
                        adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                        recyclerView.setAdapter(adapter);
                    }
                });
    }
}
