/*
 * Shows body temperature for the signed-in user or a chosen family member: the first reading
 * returned for today, and a line chart built from the seven-day request. initData sets dwellerId
 * to the current user, loads the family list into a horizontal selector and fetches both datasets.
 * Tapping a member changes dwellerId, shows or hides the add and warning entries, and fetches
 * again. Each reply is ignored if dwellerId changed after its request was sent, so a slow reply
 * for one member cannot overwrite another member's screen. The very first visit shows the
 * empty-state panel for five seconds before the data panel.
 */
package com.melvetor.medical.ui.health.temperature;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.FamilyNameAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.health.TemperatureRecordResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodsugar.HealthWarningActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CustomXAxisRenderer;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TemperatureStatisticActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    @BindView(R.id.tv_temperatureValue)
    TextView tvTemperatureValue;
    @BindView(R.id.ll_emptyData)
    LinearLayout llEmptyData;
    @BindView(R.id.ll_hasData)
    LinearLayout llHasData;
    @BindView(R.id.lineChart_temperature)
    LineChart lineChartTemperature;
    @BindView(R.id.rv_family)
    RecyclerView rv_family;

    @BindView(R.id.al_addTemperatureRecord)
    AnsenLinearLayout alAddTemperatureRecord;
    @BindView(R.id.al_temperatureRecord)
    AnsenLinearLayout alTemperatureRecord;
    @BindView(R.id.al_temperatureTrend)
    AnsenLinearLayout alTemperatureTrend;
    @BindView(R.id.al_temperatureWarning)
    AnsenLinearLayout alTemperatureWarning;
    // 选择的是谁的
    String dwellerId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature_statistic;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("体温");
        // 是否首次展示是空数据状态
        if (SPUtils.getInstance().getBoolean("is_show_empty_temperature", true)) {
            // 首次进入先展示空数据状态，5秒后切换为有数据状态
            llHasData.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //5秒运行的方法体
                    if (llEmptyData == null) {
                        // If the views were unbound before the five seconds pass, they are null
                        // here, so the runnable returns without touching them.
                        return;
                    }
                    llEmptyData.setVisibility(View.GONE);
                    llHasData.setVisibility(View.VISIBLE);
                }
            }, 5000);
            // 更改状态
            SPUtils.getInstance().put("is_show_empty_temperature", false);
        } else {
            // The flag is cleared as soon as the delay is posted, so even a visit shorter than
            // five seconds counts and every later visit shows the data panel at once.
            llEmptyData.setVisibility(View.GONE);
            llHasData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {
        // Starting with the current user means the first load shows the user's own data, and
        // getFamilyList checks the matching entry.
        dwellerId = CacheManager.getUserId();
        // The two requests run independently, and neither depends on the other's reply arriving
        // first.
        getFamilyList();
        getData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Fetches again when the screen comes back, for example after a reading is added, using
        // whichever member is selected at that moment.
        getData();
    }

    /**
     * 获取家庭成员列表
     */
    public void getFamilyList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> result) {
                List<FamilyMemberResult.MemberListBean> memberList = result.getData().getMemberList();
                // Checks the entry whose userId equals the current user, matching the initial
                // dwellerId; other entries keep the check state they were parsed with.
                for (FamilyMemberResult.MemberListBean bean : memberList) {
                    if (bean.getUserId().equals(CacheManager.getUserId())) {
                        bean.setCheck(true);
                    }
                }
                // The layout manager and adapter are created only inside this callback, so the
                // selector stays empty until the family list loads.
                rv_family.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                FamilyNameAdapter adapter = new FamilyNameAdapter(memberList);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        List<FamilyMemberResult.MemberListBean> data = adapter.getData();
                        FamilyMemberResult.MemberListBean bean = data.get(position);

                        // Single selection: every entry is unchecked, then the tapped one is
                        // checked, and notifyDataSetChanged redraws all items.
                        for (FamilyMemberResult.MemberListBean memberListBean : data) {
                            memberListBean.setCheck(false);
                        }
                        bean.setCheck(true);
                        adapter.notifyDataSetChanged();
                        // dwellerId is updated before getData, so the new requests carry the new
                        // id and any pending reply for the previous member fails its id check.
                        dwellerId = bean.getUserId();
                        // The add-record and warning entries appear only when
                        // CacheManager.isCurrentUser accepts the selected id.
                        if (CacheManager.isCurrentUser(dwellerId)) {
                            alAddTemperatureRecord.setVisibility(View.VISIBLE);
                            alTemperatureWarning.setVisibility(View.VISIBLE);
                        } else {
                            alAddTemperatureRecord.setVisibility(View.GONE);
                            alTemperatureWarning.setVisibility(View.GONE);
                        }
                        getData();
                    }
                });
                rv_family.setAdapter(adapter);
            }
        });
    }

    /**
     * Fires both requests with the current dwellerId; callers need nothing else to refresh the
     * screen.
     */
    public void getData() {
        getTodayTemperature();
        getLatest7DayTemperatureRecord();
    }

    public void getTodayTemperature() {
        // Formats now as a date, appends a fixed time and parses the result back with TimeUtils'
        // default pattern, giving today's bounds; at 14:30 the range runs from 00:00:00 to
        // 23:59:59 of the same day.
        long startTime = TimeUtils.string2Millis(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd") + " 00:00:00");
        long endTime = TimeUtils.string2Millis(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd") + " 23:59:59");
        // Captured so the reply can be compared with whichever member is selected when it arrives.
        final String requestedId = dwellerId;
        HealthDataApi.getTemperatureTrend(dwellerId, startTime, endTime, new JsonCallback<BaseResult<List<TemperatureRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<TemperatureRecordResult>> result) {
                if (!TextUtils.equals(requestedId, dwellerId)) {
                    return;
                }
                List<TemperatureRecordResult> data = result.getData();
                if (data.size() > 0) {
                    // Only the first record in the returned list is displayed.
                    TemperatureRecordResult temperatureRecordResult = data.get(0);
                    tvTemperatureValue.setText(String.valueOf(temperatureRecordResult.getTemperature()));
                    tvNoData.setVisibility(View.GONE);
                } else {
                    // An empty reply clears the old value so another member's reading does not
                    // linger; the no-data hint shows only for the user's own data.
                    tvTemperatureValue.setText("");
                    if(!CacheManager.isCurrentUser(dwellerId)){
                        tvNoData.setVisibility(View.GONE);
                    }else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    public void getLatest7DayTemperatureRecord(){
        final String requestedId = dwellerId;
        HealthDataApi.getLatest7DayTemperatureRecord(dwellerId,new DialogJsonCallback<BaseResult<List<TemperatureRecordResult>>>(TAG,activity) {
            @Override
            public void onSuccess(BaseResult<List<TemperatureRecordResult>> result) {
                if (!TextUtils.equals(requestedId, dwellerId)) {
                    return;
                }
                List<TemperatureRecordResult> data = result.getData();
                // The chart is rebuilt from scratch on every accepted reply.
                setLineChartTemperature(lineChartTemperature, data);
            }
        });
    }

    @OnClick({R.id.back, R.id.tv_empty_addRecord, R.id.tv_addRecord, R.id.tv_temperatureRecord, R.id.al_temperatureTrend, R.id.al_temperatureWarning})
    public void onViewClicked(View view) {
        // Each listed id is bound to this method, so the switch decides what happens by the
        // clicked view's id.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_empty_addRecord:
            case R.id.tv_addRecord:
                // The input screen is opened without a dwellerId extra.
                startActivity(new Intent(activity, TemperatureInputActivity.class));
                break;
            case R.id.tv_temperatureRecord:
                Intent intent = new Intent(activity, TemperatureRecordListActivity.class);
                // The list and trend screens get the selected member's id under the key
                // "dwellerId".
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            case R.id.al_temperatureTrend:
                Intent intent1 = new Intent(activity, TemperatureTrendActivity.class);
                intent1.putExtra("dwellerId", dwellerId);
                startActivity(intent1);
                break;
            case R.id.al_temperatureWarning:
                Intent intent2 = new Intent(activity, HealthWarningActivity.class);
                intent2.putExtra("type", 5);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Passed to setTextSize for the x-axis date and time labels.
     */
    public static final float X_AXIS_TEXT_SIZE = 10.0f;

    /**
     * 初始化体温图表
     */
    private void setLineChartTemperature(LineChart lineChart, List<TemperatureRecordResult> dataList) {
        // Kept final so the x-axis formatter below can compare positions against the record count.
        final int size = dataList.size();
        // Clearing drops the previous dataset, so an empty list leaves the no-data text instead of
        // an old line.
        lineChart.clear();

        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);

        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);

        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(getResources().getColor(R.color.color_999999));

        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        // Leaves room below the axis for the two-line labels the x formatter returns.
        lineChart.setExtraBottomOffset(20f);
        lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(),
                lineChart.getTransformer(YAxis.AxisDependency.LEFT)));

        // With no records the chart is redrawn with only the no-data text, and the axis setup
        // below is skipped.
        if (size == 0) {
            lineChart.invalidate();
            return;
        }

        //获取右边的轴线
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        rightAxis.setDrawGridLines(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextColor(getResources().getColor(R.color.color_999999));
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);
        // Grid lines are dashed with segments 5 long, gaps 5 long and no phase offset.
        leftAxis.enableGridDashedLine(5, 5, 0);

        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                DecimalFormat decimalFormat_normal = new DecimalFormat("0.0");
                // One decimal plus two trailing spaces that pad the label away from the plot; 37
                // becomes "37.0  ".
                return decimalFormat_normal.format(value) + "  ";
            }
        });

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_999999));
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Together with granularity 1, labels fall on whole-number x values, which are list
        // indexes.
        xAxis.setLabelCount(size);
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                Log.e(TAG, "getFormattedValue: " + value);
                // 数据为1条 并且value不是0的时候 不用展示
                if (size == 1 && value != 0) {
                    return "";
                }
                // 多余数据没有展示 不用展示
                if (value > size - 1) {
                    return "";
                }
                TemperatureRecordResult temperatureRecordResult = dataList.get((int) value);
                // Each label is two lines, "MM-dd" over "HH:mm", both taken from the record's
                // measure time.
                return TimeUtils.millis2String(temperatureRecordResult.getMeasureTime(), "MM-dd") + "\n" + TimeUtils.millis2String(temperatureRecordResult.getMeasureTime(), "HH:mm");
            }
        });

        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);

        List<Entry> yVals1 = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            // x is the list index, not the time, so points are evenly spaced however far apart the
            // measurements were, and list order sets left to right.
            yVals1.add(new Entry(i, (float) dataList.get(i).getTemperature()));
        }

        LineDataSet set1 = new LineDataSet(yVals1, "");
        set1.setColor(getResources().getColor(R.color.newBlue));
        set1.setCircleColor(getResources().getColor(R.color.newBlue));
        set1.setDrawCircleHole(false);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        set1.setHighlightLineWidth(0.5f);
        set1.setHighlightEnabled(true);
        set1.setHighLightColor(Color.WHITE);
        set1.setValueTextSize(9f);
        set1.setDrawValues(true);
        set1.setDrawFilled(false);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        LineData data1 = lineChart.getData();
        // invalidate makes the chart redraw with the new data right away.
        lineChart.setData(data);
        lineChart.invalidate();
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }
}
