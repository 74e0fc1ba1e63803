/*
 * Shows one person's blood pressure dashboard. It has today's first reading as three numbers and
 * two line charts of the latest seven days of records: one for systolic and diastolic pressure,
 * one for heart rate. initView decides whether a one-time empty-data guide is shown first, and
 * initData seeds dwellerId with the logged-in user, builds the family strip and fetches both data
 * sets. dwellerId is the shared state: tapping a member rewrites it and refetches, every response
 * compares against it before touching views, and the trend and record screens receive it. Both
 * fetches run again on onRestart.
 */
package com.melvetor.medical.ui.health.bloodpressure;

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
import com.melvetor.medical.bean.health.BloodPressureRecordResult;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodsugar.HealthWarningActivity;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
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

public class BloodPressureStatisticActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_noData)
    TextView tvNoData;
    @BindView(R.id.ll_emptyData)
    LinearLayout llEmptyData;
    @BindView(R.id.ll_hasData)
    LinearLayout llHasData;
    @BindView(R.id.lineChart_bloodPressure)
    LineChart lineChartBloodPressure;
    @BindView(R.id.lineChart_heartRate)
    LineChart lineChartHeartRate;
    @BindView(R.id.tv_shrinkValueValue)
    TextView tvShrinkValueValue;
    @BindView(R.id.tv_diastoleValue)
    TextView tvDiastoleValue;
    @BindView(R.id.tv_heartRateValue)
    TextView tvHeartRateValue;
    @BindView(R.id.rv_family)
    RecyclerView rv_family;
    @BindView(R.id.al_addBloodPressureRecord)
    AnsenLinearLayout alAddBloodPressureRecord;
    @BindView(R.id.al_Warning)
    AnsenLinearLayout alWarning;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodpressure_statistic;
    }

    /**
     * Id of the member whose data is on screen. It starts as CacheManager.getUserId() and is
     * changed only by a tap in the family strip; getData, the response guards and the trend/record
     * intents all read it.
     */
    private String dwellerId;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("血压");
        right.setText("绑定设备");
        right.setTextColor(getResources().getColor(R.color.color_333333));

        boolean isShowEmptyBloodOxygen = SPUtils.getInstance().getBoolean("is_show_empty_blood_oxygen", true);
        if (isShowEmptyBloodOxygen) {
            // 首次进入先展示空数据引导，5秒后切换到数据页
            llHasData.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The runnable fires five seconds later, possibly after unbind has nulled the
                    // bound fields, so it returns early instead of dereferencing a cleared view.
                    if (llEmptyData == null) {
                        return;
                    }
                    llEmptyData.setVisibility(View.GONE);
                    llHasData.setVisibility(View.VISIBLE);
                }
            }, 5000L);

            // Written right away rather than when the runnable fires, so leaving within the five
            // seconds still counts as having seen the guide.
            SPUtils.getInstance().put("is_show_empty_blood_oxygen", false);
        } else {
            // Later visits skip the guide and show the data layout at once.
            llEmptyData.setVisibility(View.GONE);
            llHasData.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void initData() {
        // 获取dwellerId 刚进来是查询自己的 然后根据成员进行切换
        dwellerId = CacheManager.getUserId();

        // The family list and the data requests are independent and may return in any order; only
        // the data responses depend on dwellerId.
        getFamilyList();
        getData();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refetches today's values and the charts for the member still selected in dwellerId, so
        // the screen reflects what happened while it was stopped, such as a measurement started
        // from onViewClicked.
        getData();
    }

    private void getData() {
        getTodayBloodPressure();
        getLatest7DayBloodPressureRecord();
    }

    //获取成员列表
    public void getFamilyList() {
        FamilyApi.getFamilyMemberList(new JsonCallback<BaseResult<FamilyMemberResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<FamilyMemberResult> response) {

                // Marks the logged-in user's entry as checked so the strip's highlight matches the
                // initial dwellerId set in initData.
                List<FamilyMemberResult.MemberListBean> memberList = response.getData().getMemberList();
                for (FamilyMemberResult.MemberListBean bean : memberList) {
                    if (bean.getUserId().equals(CacheManager.getUserId())) {
                        bean.setCheck(true);
                    }
                }
                rv_family.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                FamilyNameAdapter adapter = new FamilyNameAdapter(memberList);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                        // Single selection: every entry is unchecked before the tapped one is
                        // checked, then the whole list is redrawn.
                        List<FamilyMemberResult.MemberListBean> data = adapter.getData();
                        FamilyMemberResult.MemberListBean item = data.get(position);
                        for (FamilyMemberResult.MemberListBean listBean : data) {
                            listBean.setCheck(false);
                        }
                        item.setCheck(true);
                        adapter.notifyDataSetChanged();
                        dwellerId = item.getUserId();
                        // Only the logged-in user gets the add-record and warning entries; for any
                        // other member both are hidden.
                        if (CacheManager.isCurrentUser(dwellerId)) {
                            alAddBloodPressureRecord.setVisibility(View.VISIBLE);
                            alWarning.setVisibility(View.VISIBLE);
                        } else {
                            alAddBloodPressureRecord.setVisibility(View.GONE);
                            alWarning.setVisibility(View.GONE);
                        }

                        // Reloads both data sets for the new dwellerId. Replies to requests issued
                        // for the previous member are dropped by their guards.
                        getData();
                    }
                });
                rv_family.setAdapter(adapter);

            }
        });
    }


    //获取最近七天血压提交轨迹
    public void getLatest7DayBloodPressureRecord() {
        // Captures the id this request was sent for. If the user switches from member A to B
        // before A's reply arrives, requestedId is A and dwellerId is B, so the reply is ignored
        // rather than drawn into B's charts.
        final String requestedId = dwellerId;
        HealthDataApi.getLatest7DayBloodPressureRecord(dwellerId, new DialogJsonCallback<BaseResult<List<BloodPressureRecordResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<BloodPressureRecordResult>> response) {
                if (!TextUtils.equals(requestedId, dwellerId)) {
                    return;
                }
                List<BloodPressureRecordResult> recordList = response.getData();
                // The same record list feeds both charts; chartType 1 draws pressures and 2 draws
                // heart rate.
                setLineChartBloodPressure(lineChartBloodPressure, recordList, 1);
                setLineChartBloodPressure(lineChartHeartRate, recordList, 2);
            }
        });
    }

    //获取今日血压数值
    public void getTodayBloodPressure() {
        //开始时间和结束时间：今天的0点到23:59:59
        long t_start_date = TimeUtils.string2Millis(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd") + " 00:00:00");
        // Both bounds come from formatting now as a date and parsing it back with a fixed time,
        // giving today's first and last second in the device's local time.
        long t_end_date = TimeUtils.string2Millis(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd") + " 23:59:59");
        // Same stale-reply guard as the seven-day request.
        final String requestedId = dwellerId;
        HealthDataApi.getBloodPressureTrend(dwellerId, t_start_date, t_end_date, new JsonCallback<BaseResult<List<BloodPressureRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BloodPressureRecordResult>> response) {
                if (!TextUtils.equals(requestedId, dwellerId)) {
                    return;
                }
                List<BloodPressureRecordResult> resultList = response.getData();
                // Only the first record of today's list is shown; empty labels are set when there
                // is none.
                if (resultList.size() > 0) {
                    BloodPressureRecordResult bloodPressureRecordResult = resultList.get(0);
                    tvShrinkValueValue.setText(String.valueOf(bloodPressureRecordResult.getSystolicBloodPressure()));// 收缩压
                    tvDiastoleValue.setText(String.valueOf(bloodPressureRecordResult.getDiastolicBloodPressure()));// 舒张压
                    tvHeartRateValue.setText(String.valueOf(bloodPressureRecordResult.getHeartRate()));// 心率
                } else {
                    tvShrinkValueValue.setText("");
                    tvDiastoleValue.setText("");
                    tvHeartRateValue.setText("");
                }

                // The no-data hint appears only when today has no reading and the selected member
                // is the logged-in user; for other members it stays hidden even when empty.
                tvNoData.setVisibility(resultList.size() > 0 ? View.GONE : (CacheManager.isCurrentUser(dwellerId) ? View.VISIBLE : View.GONE));

            }
        });
    }

    /**
     * 血压 1、心率 2
     */
    private void setLineChartBloodPressure(LineChart lineChart, List<BloodPressureRecordResult> dataList, int chartType) {
        final int size = dataList.size();
        // Clearing first removes the previous member's data, so a switch to someone with no
        // records does not leave the old lines drawn.
        lineChart.clear();
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        // 设置能否拖拽
        lineChart.setDragEnabled(false);
        // 设置能否缩放
        lineChart.setScaleEnabled(false);
        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(getResources().getColor(R.color.color_999999));
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setExtraBottomOffset(20f);
        // X labels are built with an embedded newline (date, then time); drawing them is left to
        // CustomXAxisRenderer, and the extra bottom offset leaves space under the axis.
        lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        // With no records the chart has no data after clear(), so it draws the no-data text set
        // above and skips all axis and data setup.
        if (size == 0) {
            lineChart.invalidate();
            return;
        }
        //右侧Y轴，不显示
        YAxis axisRight = lineChart.getAxisRight();
        axisRight.setEnabled(false);
        axisRight.setDrawGridLines(false);
        //左侧Y轴
        YAxis axisLeftY = lineChart.getAxisLeft();
        axisLeftY.setTextColor(getResources().getColor(R.color.color_999999));
        axisLeftY.setDrawGridLines(true);
        axisLeftY.setDrawAxisLine(false);
        axisLeftY.enableGridDashedLine(5F, 5F, 0F);
        // One decimal place plus two trailing spaces that pad the label away from the plot, e.g.
        // 120 becomes "120.0  ".
        axisLeftY.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                DecimalFormat format = new DecimalFormat("0.0");
                return format.format(value) + "  ";
            }
        });
        //X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_999999));
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Entries use their list index as x, so one label per record and a granularity of 1 keep
        // labels on whole indices that map back to dataList.
        xAxis.setLabelCount(size);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                Log.e(TAG, "getFormattedValue: " + value);
                // With one record, labels other than index 0 are blanked so the single date is not
                // repeated. With size 3, indices 0 to 2 get "MM-dd\nHH:mm" of their measure time
                // and 3 gets "".
                if (size == 1 && value != 0) {
                    return "";
                } else {
                    if (value > size - 1) {
                        return "";
                    } else {
                        // The float is truncated to an index; granularity 1 keeps it on whole
                        // numbers, and the check above rules out indices past the end.
                        BloodPressureRecordResult bloodPressureRecordResult = dataList.get((int) value);
                        return TimeUtils.millis2String(bloodPressureRecordResult.getMeasureTime(), "MM-dd") + "\n" + TimeUtils.millis2String(bloodPressureRecordResult.getMeasureTime(), "HH:mm");
                    }
                }
            }
        });
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        List<Entry> values = new ArrayList<>();
        List<Entry> values2 = new ArrayList<>();
        // Type 1 fills two series, systolic in values and diastolic in values2; type 2 fills
        // values with heart rate and leaves values2 empty.
        for (int i = 0; i < size; i++) {
            switch (chartType) {
                case 1:
                    values.add(new Entry(i, dataList.get(i).getSystolicBloodPressure()));
                    values2.add(new Entry(i, dataList.get(i).getDiastolicBloodPressure()));
                    break;
                case 2:
                    values.add(new Entry(i, dataList.get(i).getHeartRate()));
                    break;
            }
        }
        LineDataSet lineDataSet = new LineDataSet(values, "");
        LineDataSet lineDataSet2 = new LineDataSet(values2, "");


        // Any chartType other than 1 or 2 gets no colours and, below, no data sets, so the chart
        // is given an empty LineData.
        switch (chartType) {
            case 1:
                lineDataSet.setColor(getResources().getColor(R.color.newBlue));
                lineDataSet.setCircleColor(getResources().getColor(R.color.newBlue));
                lineDataSet2.setColor(getResources().getColor(R.color.blood_oxygen_normal));
                lineDataSet2.setCircleColor(getResources().getColor(R.color.blood_oxygen_normal));
                break;

            case 2:
                lineDataSet.setColor(getResources().getColor(R.color.heartrate_lineChart_color));
                lineDataSet.setCircleColor(getResources().getColor(R.color.heartrate_lineChart_color));
                break;
            default:
        }
        List<ILineDataSet> lineDataSets = new ArrayList<>();
        // Both pressure series share one style and differ only in colour; the heart-rate chart
        // adds just the first set, so the empty values2 is never drawn.
        switch (chartType) {
            case 1:
                lineDataSet.setDrawCircleHole(false);
                lineDataSet.setLineWidth(2f);
                lineDataSet.setCircleRadius(3f);
                lineDataSet.enableDashedHighlightLine(10F, 5F, 0F);
                lineDataSet.setHighlightLineWidth(0.5f);
                lineDataSet.setHighlightEnabled(true);
                lineDataSet.setHighLightColor(Color.WHITE);
                lineDataSet.setValueTextSize(9f);
                lineDataSet.setDrawValues(true);
                lineDataSet.setDrawFilled(false);
                lineDataSet2.setDrawCircleHole(false);
                lineDataSet2.setLineWidth(2f);
                lineDataSet2.setCircleRadius(3f);
                lineDataSet2.enableDashedHighlightLine(10F, 5F, 0F);
                lineDataSet2.setHighlightLineWidth(0.5f);
                lineDataSet2.setHighlightEnabled(true);
                lineDataSet2.setHighLightColor(Color.WHITE);
                lineDataSet2.setValueTextSize(9f);
                lineDataSet2.setDrawValues(true);
                lineDataSet2.setDrawFilled(false);
                lineDataSets.add(lineDataSet);
                lineDataSets.add(lineDataSet2);
                break;
            case 2:
                lineDataSet.setDrawCircleHole(false);
                lineDataSet.setLineWidth(2f);
                lineDataSet.setCircleRadius(3f);
                lineDataSet.enableDashedHighlightLine(10F, 5F, 0F);
                lineDataSet.setHighlightLineWidth(0.5f);
                lineDataSet.setHighlightEnabled(true);
                lineDataSet.setHighLightColor(Color.WHITE);
                lineDataSet.setValueTextSize(9f);
                lineDataSet.setDrawValues(true);
                lineDataSet.setDrawFilled(false);
                lineDataSets.add(lineDataSet);
                break;
            default:
        }

        // Setting the data and invalidating triggers the redraw.
        LineData lineData = new LineData(lineDataSets);
        lineChart.setData(lineData);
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


    /**
     * Text size for the x-axis date/time labels of both charts.
     */
    public static final float X_AXIS_TEXT_SIZE = 10f;


    @OnClick({R.id.right, R.id.tv_addRecord, R.id.tv_empty_addRecord, R.id.al_Warning, R.id.al_record, R.id.al_trend, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_trend: {
                Intent intent = new Intent(activity, BloodPressureTrendActivity.class);
                // Trend and record list receive the member currently selected, so they open on
                // that person's data.
                intent.putExtra("dwellerId", dwellerId);
                startActivity(intent);
                break;
            }
            case R.id.al_Warning:
                Intent intent = new Intent(activity, HealthWarningActivity.class);
                // The warning screen gets type 1 and no member id; the entry is visible only while
                // the logged-in user is selected.
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.al_record: {
                Intent intent1 = new Intent(activity, BloodPressureRecordListActivity.class);
                intent1.putExtra("dwellerId", dwellerId);
                startActivity(intent1);
                break;
            }
            case R.id.back: {
                finish();
                break;
            }
            case R.id.right:
                Intent intent2 = new Intent(activity, SelectBindDeviceCategoryActivity.class);
                // Opens device binding filtered to the blood pressure device type.
                intent2.putExtra("type", DeviceTypeEnum.BLOODOPRESSURE.getType());
                startActivity(intent2);
                break;
            case R.id.tv_empty_addRecord:
            // Both add-record views open the measuring screen with no member id; returning from it
            // runs onRestart, which refreshes the data.
            case R.id.tv_addRecord: {
                startActivity(new Intent(activity, BloodPressureDeviceMeasureActivity.class));
                break;
            }
            default:
        }
    }


}
