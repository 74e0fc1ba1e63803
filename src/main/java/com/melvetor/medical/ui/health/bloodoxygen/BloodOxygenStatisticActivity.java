/*
 * Shows one person's blood-oxygen summary, with today's first reading of blood oxygen and heart
 * rate and a line chart of the latest seven days, and lets the user switch between family members.
 * initData sets the selected person (dwellerId) to the logged-in user, loads the family strip and
 * then calls getData, which starts both data requests. Picking a member or coming back to the
 * screen calls getData again. Each request remembers the id it was sent for and drops its response
 * if the selection has changed since, so only the current person's data reaches the views.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.adapter.FamilyNameAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.health.BloodOxygenRecordResult;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodsugar.HealthWarningActivity;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * 血氧：今日血氧和心率、最近7天的血氧折线，家人切换；入口同体温/血压统计页
 */
public class BloodOxygenStatisticActivity extends BaseActivity {

    private TextView tvBloodOxygenValue;
    private TextView tvHeartRateValue;
    /**
     * Shown only when today has no record and the selected person is the logged-in user; any
     * received record hides it again.
     */
    private TextView tvNoData;
    private LineChart lineChart;
    private RecyclerView rvFamily;
    // 选择的是谁的
    private String dwellerId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodoxygen_statistic;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("血氧");
        TextView right = (TextView) findViewById(R.id.right);
        right.setText("绑定设备");
        tvBloodOxygenValue = (TextView) findViewById(R.id.tv_bloodOxygenValue);
        tvHeartRateValue = (TextView) findViewById(R.id.tv_heartRateValue);
        tvNoData = (TextView) findViewById(R.id.tv_noData);
        lineChart = (LineChart) findViewById(R.id.lineChart_bloodOxygen);
        rvFamily = (RecyclerView) findViewById(R.id.rv_family);
        ((ImageView) findViewById(R.id.back)).setOnClickListener(v -> finish());
        // The bind screen receives the blood-oxygen device type as "type". It falls back to that
        // value only when the chosen category's number is missing from its own DEVICE_NO table.
        right.setOnClickListener(v -> {
            Intent intent = new Intent(activity, SelectBindDeviceCategoryActivity.class);
            intent.putExtra("type", DeviceTypeEnum.BLOODOXYGEN.getType());
            startActivity(intent);
        });
        // No dwellerId is passed here, so a measurement is always for the logged-in user; this
        // entry is hidden whenever another member is selected.
        findViewById(R.id.al_addBloodOxygenRecord).setOnClickListener(v -> startActivity(new Intent(activity, BloodOxygenDeviceMeasureActivity.class)));
        // Record list and trend screens get the current dwellerId, so they follow whichever family
        // member is selected.
        findViewById(R.id.al_bloodOxygenRecord).setOnClickListener(v -> startWithDweller(BloodOxygenRecordListActivity.class));
        findViewById(R.id.al_bloodOxygenTrend).setOnClickListener(v -> startWithDweller(BloodOxygenTrendActivity.class));
        findViewById(R.id.al_bloodOxygenWarning).setOnClickListener(v -> {
            Intent intent = new Intent(activity, HealthWarningActivity.class);
            // 预警类型 2：血氧
            intent.putExtra("type", 2);
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        // The default selection is the logged-in user, which matches the member that getFamilyList
        // pre-checks in the strip.
        dwellerId = CacheManager.getUserId();
        // The family list and the data requests run independently; getData only needs dwellerId,
        // which is already set.
        getFamilyList();
        getData();
    }

    @Override
    protected void onRestart() {
        // Reloads after returning from another screen, so records added or changed there show up
        // in today's values and the chart.
        super.onRestart();
        getData();
    }

    /**
     * Passes the selected person as the "dwellerId" extra to the given screen.
     */
    private void startWithDweller(Class<?> cls) {
        Intent intent = new Intent(activity, cls);
        intent.putExtra("dwellerId", dwellerId);
        startActivity(intent);
    }

    /**
     * 获取家庭成员列表，点选后切换 dwellerId；非本人时隐藏录入和预警
     */
    public void getFamilyList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> result) {
                List<FamilyMemberResult.MemberListBean> memberList = result.getData().getMemberList();
                for (FamilyMemberResult.MemberListBean bean : memberList) {
                    // Pre-checks the entry whose userId equals the logged-in user, so the strip
                    // starts highlighting the same person as the initial dwellerId.
                    bean.setCheck(bean.getUserId().equals(CacheManager.getUserId()));
                }
                rvFamily.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                FamilyNameAdapter adapter = new FamilyNameAdapter(memberList);
                adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
                    // Single selection: every entry is cleared, then the tapped one is checked,
                    // and notifyDataSetChanged redraws every item.
                    for (FamilyMemberResult.MemberListBean bean : memberList) {
                        bean.setCheck(false);
                    }
                    memberList.get(position).setCheck(true);
                    adapter.notifyDataSetChanged();
                    dwellerId = memberList.get(position).getUserId();
                    // Adding records and warnings apply only to the logged-in user, so both
                    // entries are hidden for any other member and shown again on switching back.
                    int visibility = CacheManager.isCurrentUser(dwellerId) ? View.VISIBLE : View.GONE;
                    findViewById(R.id.al_addBloodOxygenRecord).setVisibility(visibility);
                    findViewById(R.id.al_bloodOxygenWarning).setVisibility(visibility);
                    getData();
                });
                rvFamily.setAdapter(adapter);
            }
        });
    }

    public void getData() {
        getTodayBloodOxygen();
        getLatest7DayBloodOxygenRecord();
    }

    /**
     * 今日（本地时间 00:00:00 ~ 23:59:59）的第一条记录
     */
    public void getTodayBloodOxygen() {
        // The bounds are built from the local date string, so a day runs from 00:00:00 to 23:59:59
        // local time, both ends inclusive as requested.
        String today = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd");
        long startTime = TimeUtils.string2Millis(today + " 00:00:00");
        long endTime = TimeUtils.string2Millis(today + " 23:59:59");
        // Captures the id at send time. If the user taps member B while A's request is in flight,
        // A's response arrives with dwellerId already B and is dropped by the check below.
        final String requestedId = dwellerId;
        HealthDataApi.getBloodOxygenTrend(dwellerId, startTime, endTime, new JsonCallback<BaseResult<List<BloodOxygenRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BloodOxygenRecordResult>> result) {
                if (!TextUtils.equals(requestedId, dwellerId)) {
                    return;
                }
                List<BloodOxygenRecordResult> data = result.getData();
                if (data != null && data.size() > 0) {
                    // Takes the first element, so the server's ordering decides which of today's
                    // records is shown.
                    tvBloodOxygenValue.setText(String.valueOf(data.get(0).getBloodOxygenValue()));
                    tvHeartRateValue.setText(String.valueOf(data.get(0).getHeartRate()));
                    tvNoData.setVisibility(View.GONE);
                } else {
                    // Clears the previous person's numbers so they do not stay on screen after a
                    // switch to someone with no record today.
                    tvBloodOxygenValue.setText("");
                    tvHeartRateValue.setText("");
                    // 只有本人显示“暂无数据”提示
                    tvNoData.setVisibility(CacheManager.isCurrentUser(dwellerId) ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    public void getLatest7DayBloodOxygenRecord() {
        final String requestedId = dwellerId;
        HealthDataApi.getLatest7DayBloodOxygenRecord(dwellerId, new JsonCallback<BaseResult<List<BloodOxygenRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BloodOxygenRecordResult>> result) {
                if (!TextUtils.equals(requestedId, dwellerId)) {
                    return;
                }
                // A null list becomes an empty one, so setLineChart takes its empty branch and the
                // chart shows its no-data text.
                setLineChart(result.getData() == null ? new ArrayList<>() : result.getData());
            }
        });
    }

    /**
     * 血氧折线，x 为记录序号
     */
    private void setLineChart(List<BloodOxygenRecordResult> dataList) {
        // Clearing drops the previous person's data first, so an empty result leaves the chart
        // blank with the no-data text rather than the old line.
        lineChart.clear();
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.setNoDataText("暂无数据");
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getLegend().setEnabled(false);
        if (dataList.size() == 0) {
            lineChart.invalidate();
            return;
        }
        List<Entry> entries = new ArrayList<>();
        // x is the list index, not time. Three records give points (0, v0), (1, v1) and (2, v2),
        // evenly spaced whatever their timestamps.
        for (int i = 0; i < dataList.size(); i++) {
            entries.add(new Entry(i, dataList.get(i).getBloodOxygenValue()));
        }
        LineDataSet set = new LineDataSet(entries, "");
        set.setColor(getResources().getColor(R.color.newBlue));
        set.setCircleColor(getResources().getColor(R.color.newBlue));
        set.setLineWidth(2f);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set);
        lineChart.setData(new LineData(dataSets));
        lineChart.invalidate();
    }
}
