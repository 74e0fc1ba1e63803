/*
 * Lists appointment consultation records from JpcApi in one vertical RecyclerView. initView sets
 * the status bar and title. initData builds an adapter that exists only inside that method,
 * attaches it, wires the back button and starts the request, whose success callback replaces the
 * adapter's rows with the returned list.
 */
package com.melvetor.medical.ui.jpc.juvenile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.jpc.AppointmentResult;
import com.melvetor.medical.network.api.JpcApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 未成年人：我的预约咨询
 */
public class AppointmentListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_jpc_record_list;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("预约咨询");
    }

    @Override
    public void initData() {
        BaseQuickAdapter<AppointmentResult, BaseViewHolder> adapter = new BaseQuickAdapter<AppointmentResult, BaseViewHolder>(R.layout.item_jpc_record, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, AppointmentResult item) {
                // Every row shows the same fixed heading; only the time and content come from the
                // record.
                helper.setText(R.id.tv_title, "预约咨询");
                helper.setText(R.id.tv_time, item.getAppointmentTime());
                helper.setText(R.id.tv_content, item.getConsultContent());
            }
        };
        // The adapter starts with an empty list, so the empty layout shows until rows arrive.
        adapter.setEmptyView(View.inflate(activity, R.layout.layout_empty, null));
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The callback reaches the adapter through the local variable it captures. Only onSuccess
        // is overridden, so a failed request leaves the list as it was.
        JpcApi.getAppointmentList(new JsonCallback<BaseResult<List<AppointmentResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AppointmentResult>> result) {
                adapter.replaceData(result.getData());
            }
        });
    }
}
