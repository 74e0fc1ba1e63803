/*
 * Lists the alarm notifications set up for one alarm configuration and lets the user open any of
 * them for editing. Each time the fragment becomes visible it requests the list again and builds a
 * new adapter from the response. Rows map alarm types 3 and 4 to their labels, and the edit
 * control starts AddAlarmActivity with the tapped item.
 */
package com.melvetor.medical.view.watch.fence.createfence.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.FenceAlarmResult;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.fence.alarm.AddAlarmActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ScanAlarmFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The id is stored under the key "alarmConfigId", which is the key getFenceAlarmList reads
     * back.
     */
    public static ScanAlarmFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("alarmConfigId", id);
        ScanAlarmFragment fragment = new ScanAlarmFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The list is reloaded on every visibility, so changes saved in AddAlarmActivity appear
        // when the user returns here.
        getFenceAlarmList();
    }

    //获取报警列表
    private void getFenceAlarmList() {
        String alarmConfigId = getArguments().getString("alarmConfigId");
        // With a null or empty id no request is sent, and whatever the list showed before stays on
        // screen.
        if (TextUtils.isEmpty(alarmConfigId)) {
            return;
        }
        // Page 1 with a size of 1000 fetches up to 1000 entries in one call. No later page is
        // requested.
        NingBoApi.getAlarmSettingAlarmList(alarmConfigId, 1, 1000, new JsonCallback<BaseResult<List<FenceAlarmResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FenceAlarmResult>> result) {
                List<FenceAlarmResult> list = result.getData();
                // A null data list leaves the current adapter in place. An empty list still builds
                // an adapter, so the empty view appears.
                if (list == null) {
                    return;
                }
                // Each response installs a new layout manager and adapter, replacing the ones from
                // the previous load.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(list);
                // The adapter shows this inflated view in place of rows when its list is empty.
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
                TextView mTextView = view.findViewById(R.id.text);
                mTextView.setText("您尚未设置报警通知，点击新增去添加吧~");
                adapter.setEmptyView(view);
                recyclerView.setAdapter(adapter);
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_alarm;
    }

    class Adapter extends BaseQuickAdapter<FenceAlarmResult, BaseViewHolder> {

        public Adapter(List<FenceAlarmResult> data) {
            super(R.layout.item_scan_alarm, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, FenceAlarmResult item) {
            // Only types 3 and 4 set the label. For any other type this row's label text is not
            // set here.
            switch (item.getAlarmType()) {
                case 3:
                    holder.setText(R.id.tv_alarmTypeName, "出围栏报警");
                    break;
                case 4:
                    holder.setText(R.id.tv_alarmTypeName, "进围栏报警");
                    break;
            }
            holder.setOnClickListener(R.id.ll_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AddAlarmActivity.class);
                    // A "from" value of 2 together with the serialized item tells AddAlarmActivity
                    // to work on this existing alarm.
                    intent.putExtra("from", 2);
                    intent.putExtra("FenceAlarmResult", item);
                    startActivity(intent);
                }
            });
        }
    }
}
