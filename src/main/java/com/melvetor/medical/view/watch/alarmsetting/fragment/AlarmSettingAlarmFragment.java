/*
 * Shows the alarm notifications attached to one alarm setting, whose id comes from the fragment
 * arguments. The list is fetched in initData and again each time the fragment becomes visible.
 * Every successful response builds a new adapter with an empty-state view. Each row maps its alarm
 * type code to a label, and its edit button opens AddAlarmSettingActivity with that row.
 */
package com.melvetor.medical.view.watch.alarmsetting.fragment;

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
import com.melvetor.medical.view.watch.alarmsetting.AddAlarmSettingActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/*报警设置 报警通知Fragment*/
public class AlarmSettingAlarmFragment extends BaseFragment {

    /**
     * The id is kept in the arguments so getAlarmSettingAlarmList can read it on every refresh; a
     * null or empty id turns each refresh into a no-op.
     */
    public static AlarmSettingAlarmFragment newInstance(String alarmSettingId) {
        Bundle bundle = new Bundle();
        bundle.putString("alarmSettingId", alarmSettingId);
        AlarmSettingAlarmFragment fragment = new AlarmSettingAlarmFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scan_alarm;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refetching whenever the fragment becomes visible lets edits made in
        // AddAlarmSettingActivity show up on return, since that screen does not hand data back
        // here.
        getAlarmSettingAlarmList();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        getAlarmSettingAlarmList();
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    // 获取报警通知列表
    private void getAlarmSettingAlarmList() {
        String alarmSettingId = getArguments().getString("alarmSettingId");
        // Guarding here means a fragment created with no id never issues a request.
        if (TextUtils.isEmpty(alarmSettingId)) {
            return;
        }
        // Asks for page 1 with a page size of 1000, so all rows come in one request up to that
        // limit and no further pages are loaded.
        NingBoApi.getAlarmSettingAlarmList(alarmSettingId, 1, 1000, new JsonCallback<BaseResult<List<FenceAlarmResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FenceAlarmResult>> result) {
                List<FenceAlarmResult> list = result.getData();
                // Null data leaves the current adapter and rows on screen, while an empty list
                // still goes through and shows the empty view.
                if (list == null) {
                    return;
                }
                // The layout manager and adapter are replaced on each response instead of updating
                // the existing adapter's data.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter alarmAdapter = new Adapter(list);
                View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);
                TextView text = inflate.findViewById(R.id.text);
                text.setText("您尚未设置报警通知，点击新增去添加吧~");
                alarmAdapter.setEmptyView(inflate);
                recyclerView.setAdapter(alarmAdapter);
            }
        });
    }


    class Adapter extends BaseQuickAdapter<FenceAlarmResult, BaseViewHolder> {

        public Adapter(List<FenceAlarmResult> data) {
            super(R.layout.item_scan_alarm, data);
        }


        @Override
        protected void convert(BaseViewHolder holder, FenceAlarmResult item) {
            int alarmType = item.getAlarmType();
            // Types other than 1, 2 and 5 clear the label, so a recycled row does not keep the
            // previous row's text.
            switch (alarmType) {
                case 1:
                    holder.setText(R.id.tv_alarmTypeName, "SOS报警");
                    break;
                case 2:
                    holder.setText(R.id.tv_alarmTypeName, "低电报警");
                    break;
                case 5:
                    holder.setText(R.id.tv_alarmTypeName, "手环拆除报警");
                    break;
                default:
                    holder.setText(R.id.tv_alarmTypeName, "");
                    break;
            }


            holder.setOnClickListener(R.id.ll_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, AddAlarmSettingActivity.class);
                    // The row itself travels as an extra, so FenceAlarmResult must be storable in
                    // an Intent; "from" is set to 2 for the target screen.
                    intent.putExtra("from", 2);
                    intent.putExtra("FenceAlarmResult", item);
                    startActivity(intent);
                }
            });
        }
    }



}
