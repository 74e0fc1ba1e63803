/*
 * Loads a resident's blood pressure records for a chosen week and draws them as two line charts,
 * one with systolic and diastolic lines and one with heart rate. The first week comes from the
 * date view's current range in initData, and each later pick in that view calls the same loader
 * with the new start and end times. The loader reads the resident id from the launching intent and
 * queries the health API. On success it hands the same record list to the chart routine twice,
 * with type 1 and type 2. Each draw clears its chart first, so a new week replaces the old lines
 * instead of adding to them.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BloodPressureRecordResult;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CustomXAxisRenderer;
import com.melvetor.medical.widget.OneWeekDateView;
import com.blankj.utilcode.util.TimeUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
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

/**
 * 血压趋势
 */
public class BloodPressureTrendActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.oneWeekDateView)
    OneWeekDateView oneWeekDateView;
    /**
     * Receives type 1 data (systolic and diastolic) from setLineChartBloodPressure; the next chart
     * receives type 2 (heart rate).
     */
    @BindView(R.id.lineChart_bloodPressure)
    LineChart lineChartBloodPressure;
    @BindView(R.id.lineChart_heartRate)
    LineChart lineChartHeartRate;

    /**
     * Resident id, read again from the intent extra "dwellerId" on every query.
     */
    private String dwellerId;
    /**
     * Text size of the X axis labels, applied to both charts.
     */
    public static final float X_AXIS_TEXT_SIZE = 10;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodpressure_trend;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("血压趋势");
        // Each range picked in the week view starts a fresh query; initData issues the query for
        // the range shown at start.
        oneWeekDateView.setOnDateSelectCallback(new OneWeekDateView.OnDateSelectCallback() {
            @Override
            public void onSelect(long startTime, long endTime) {
                getBloodPressureTrend(startTime, endTime);
            }
        });
    }

    @Override
    public void initData() {
        // Index 0 is the range start and index 1 the range end, the same pair the select callback
        // passes.
        long[] timestampRange = oneWeekDateView.getCurrentDateRange();
        getBloodPressureTrend(timestampRange[0], timestampRange[1]);
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * The request is asynchronous. onSuccess redraws both charts from one list, so the two charts
     * show the same records in the same order.
     */
    public void getBloodPressureTrend(long startTime, long endTime) {
        dwellerId = getIntent().getStringExtra("dwellerId");
        HealthDataApi.getBloodPressureTrend(dwellerId, startTime, endTime, new JsonCallback<BaseResult<List<BloodPressureRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BloodPressureRecordResult>> result) {
                List<BloodPressureRecordResult> dataList = result.getData();
                // Type 1 draws systolic and diastolic and type 2 draws heart rate; in both charts
                // a record's x value is its list index.
                setLineChartBloodPressure(lineChartBloodPressure, dataList, 1);
                setLineChartBloodPressure(lineChartHeartRate, dataList, 2);
            }
        });
    }

    /**
     * 设置血压（type为1）或心率（type为2）折线图
     */
    private void setLineChartBloodPressure(LineChart lineChart, final List<BloodPressureRecordResult> dataList, int type) {
        // size is final so the X formatter can read it; labels look up dataList by position 0 to
        // size-1.
        final int size = dataList.size();
        // Drops the previous data before restyling, so a repeated call for a new week does not mix
        // old points with new ones.
        lineChart.clear();
        //是否显示右下角描述
        Description desc = new Description();
        // An empty description text hides the corner label.
        desc.setText("");
        lineChart.setDescription(desc);
        //禁止拖拽
        lineChart.setDragEnabled(false);
        //禁止缩放
        lineChart.setScaleEnabled(false);
        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(getResources().getColor(R.color.color_999999));
        //不显示网格背景
        lineChart.setDrawGridBackground(false);
        //不显示边框
        lineChart.setDrawBorders(false);

        // Extra bottom offset of 20 leaves room under the axis for the two-line date and time
        // labels.
        lineChart.setExtraBottomOffset(20);

        //设置自定义X轴渲染器
        CustomXAxisRenderer customXAxisRenderer = new CustomXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.LEFT));
        // Installed before the empty check, so it is in place on both paths; it uses the chart's
        // viewport, X axis and left-axis transformer.
        lineChart.setXAxisRenderer(customXAxisRenderer);
        //无数据的情况下不设置样式
        if (size == 0) {
            // With no records the chart holds no data after clear and shows "暂无数据" in grey; no
            // axis styling is applied.
            lineChart.invalidate();
            return;
        }
        //设置右侧Y轴
        YAxis yAxisRight = lineChart.getAxisRight();
        // Only the left axis shows values.
        yAxisRight.setEnabled(false);
        yAxisRight.setDrawGridLines(false);
        //设置左侧Y轴
        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setTextColor(getResources().getColor(R.color.color_999999));
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(false);
        // Dashed grid lines, 5 on and 5 off.
        yAxisLeft.enableGridDashedLine(5, 5, 0);
        yAxisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                //Y坐标保留一位小数
                DecimalFormat decimalFormat = new DecimalFormat("0.0");
                String tempText = decimalFormat.format(value);
                // Two trailing spaces pad the label away from the plot; for example, 120 becomes
                // "120.0  ".
                return tempText + "  ";
            }
        });
        //设置X轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_999999));
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // One label per record, with granularity 1, keeps labels on whole indices that the
        // formatter casts to list positions; for example, 3 records get labels at 0, 1 and 2.
        xAxis.setLabelCount(size);
        xAxis.setGranularity(1);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                Log.e(TAG, "getFormattedValue: " + value);
                // With a single record, any value other than 0 gets an empty label.
                if (size == 1 && (value != 0)) {
                    return "";
                }
                // Values past the last index return an empty string instead of reading beyond the
                // list; with size 4, 3 is the last labelled value.
                if (value > size - 1) {
                    return "";
                }
                BloodPressureRecordResult recordResult = dataList.get((int) value);
                // The label is the measure date (MM-dd), then a line break, then the time (HH:mm),
                // both taken from the record's millisecond timestamp.
                return TimeUtils.millis2String(recordResult.getMeasureTime(), "MM-dd") + "\n" + TimeUtils.millis2String(recordResult.getMeasureTime(), "HH:mm");

            }
        });
        lineChart.getLegend().setEnabled(false);

        // Each record becomes one point whose x is its list index. Type 1 fills both lists with
        // systolic and diastolic values; type 2 fills only the first list with heart rate and
        // leaves the diastolic list empty.
        List<Entry> entries = new ArrayList<>();
        List<Entry> diastolicBloodPressureEntries = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (type == 1) {
                entries.add(new Entry(i, dataList.get(i).getSystolicBloodPressure()));
                diastolicBloodPressureEntries.add(new Entry(i, dataList.get(i).getDiastolicBloodPressure()));
            } else if (type == 2) {
                entries.add(new Entry(i, dataList.get(i).getHeartRate()));
            }
        }
        //设置数据集合
        LineDataSet systolicBloodPressureDataSet = new LineDataSet(entries, "");
        // Built for both types; for type 2 it stays empty and is not added below.
        LineDataSet diastolicBloodPressureDataSet = new LineDataSet(diastolicBloodPressureEntries, "");
        //设置折线颜色
        if (type == 1) {
            // The systolic line is newBlue and the diastolic line uses blood_oxygen_normal; heart
            // rate has its own colour.
            systolicBloodPressureDataSet.setColor(getResources().getColor(R.color.newBlue));
            systolicBloodPressureDataSet.setCircleColor(getResources().getColor(R.color.newBlue));
            diastolicBloodPressureDataSet.setColor(getResources().getColor(R.color.blood_oxygen_normal));
            diastolicBloodPressureDataSet.setCircleColor(getResources().getColor(R.color.blood_oxygen_normal));
        } else if (type == 2) {
            systolicBloodPressureDataSet.setColor(getResources().getColor(R.color.heartrate_lineChart_color));
            systolicBloodPressureDataSet.setCircleColor(getResources().getColor(R.color.heartrate_lineChart_color));
        }

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        if (type == 1) {
            systolicBloodPressureDataSet.setDrawCircleHole(false);
            systolicBloodPressureDataSet.setLineWidth(2.0f);
            systolicBloodPressureDataSet.setCircleRadius(3.0f);
            systolicBloodPressureDataSet.enableDashedHighlightLine(10, 5, 0);
            systolicBloodPressureDataSet.setHighlightLineWidth(0.5f);
            systolicBloodPressureDataSet.setHighlightEnabled(true);
            systolicBloodPressureDataSet.setHighLightColor(Color.WHITE);
            systolicBloodPressureDataSet.setValueTextSize(9f);
            systolicBloodPressureDataSet.setDrawValues(true);
            systolicBloodPressureDataSet.setDrawFilled(false);

            diastolicBloodPressureDataSet.setDrawCircleHole(false);
            diastolicBloodPressureDataSet.setLineWidth(2.0f);
            diastolicBloodPressureDataSet.setCircleRadius(3.0f);
            diastolicBloodPressureDataSet.enableDashedHighlightLine(10, 5, 0);
            diastolicBloodPressureDataSet.setHighlightLineWidth(0.5f);
            diastolicBloodPressureDataSet.setHighlightEnabled(true);
            diastolicBloodPressureDataSet.setHighLightColor(Color.WHITE);
            diastolicBloodPressureDataSet.setValueTextSize(9f);
            diastolicBloodPressureDataSet.setDrawValues(true);
            diastolicBloodPressureDataSet.setDrawFilled(false);

            // Adding order sets the data set index: 0 is systolic, 1 is diastolic.
            dataSets.add(systolicBloodPressureDataSet);
            dataSets.add(diastolicBloodPressureDataSet);
        } else if (type == 2) {
            systolicBloodPressureDataSet.setDrawCircleHole(false);
            systolicBloodPressureDataSet.setLineWidth(2.0f);
            systolicBloodPressureDataSet.setCircleRadius(3.0f);
            systolicBloodPressureDataSet.enableDashedHighlightLine(10, 5, 0);
            systolicBloodPressureDataSet.setHighlightLineWidth(0.5f);
            systolicBloodPressureDataSet.setHighlightEnabled(true);
            systolicBloodPressureDataSet.setHighLightColor(Color.WHITE);
            systolicBloodPressureDataSet.setValueTextSize(9f);
            systolicBloodPressureDataSet.setDrawValues(true);
            systolicBloodPressureDataSet.setDrawFilled(false);
            // Heart rate uses a single set, held in the systolic variable.
            dataSets.add(systolicBloodPressureDataSet);
        }


        //为图表设置数据
        LineData lineData = new LineData(dataSets);
        // setData followed by invalidate redraws the chart with the new sets.
        lineChart.setData(lineData);
        //刷新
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
