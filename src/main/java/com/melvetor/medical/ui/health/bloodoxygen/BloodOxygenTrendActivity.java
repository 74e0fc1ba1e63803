/*
 * Shows a dweller's blood-oxygen and heart-rate readings for a chosen week as two line charts.
 * initData reads the dwellerId extra and requests the range the OneWeekDateView currently reports,
 * and the date-select callback installed in initView requests each newly chosen range. On success
 * the same record list is drawn twice by setLineChartBloodOxygen: type 1 plots blood-oxygen values
 * and type 2 heart rates, with each record's list index as its x position. The x-axis labels read
 * back into that same list to print each record's measurement date and time.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BloodOxygenRecordResult;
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

public class BloodOxygenTrendActivity extends BaseActivity {
    /**
     * Text size for x-axis labels, each of which holds two lines: the date and the time.
     */
    public static final float X_AXIS_TEXT_SIZE = 10f;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.oneWeekDateView)
    OneWeekDateView oneWeekDateView;
    @BindView(R.id.lineChart_bloodOxygen)
    LineChart lineChartBloodOxygen;
    @BindView(R.id.lineChart_heartRate)
    LineChart lineChartHeartRate;


    /**
     * Dweller whose records are requested; read from the launching intent in initData and passed
     * to every trend request.
     */
    private String dwellerId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodoxygen_trend;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("血氧趋势");

        // Each range chosen in the date view replaces both charts with the records for that range.
        oneWeekDateView.setOnDateSelectCallback(new OneWeekDateView.OnDateSelectCallback() {
            @Override
            public void onSelect(long startTime, long endTime) {
                getBloodOxygenTrend(startTime, endTime);
            }
        });
    }

    @Override
    public void initData() {
        dwellerId = getIntent().getStringExtra("dwellerId");

        // Element 0 is the range start and element 1 the end, the same pair the select callback
        // passes to getBloodOxygenTrend.
        long[] currentDateRange = oneWeekDateView.getCurrentDateRange();
        getBloodOxygenTrend(currentDateRange[0], currentDateRange[1]);
    }

    /**
     * 获取血氧数据
     */
    public void getBloodOxygenTrend(long startTime, long endTime) {
        // Only onSuccess is overridden, so the charts are rebuilt only when a request succeeds;
        // each rebuild clears and replaces the chart, so whichever response arrives last decides
        // what is shown.
        HealthDataApi.getBloodOxygenTrend(dwellerId, startTime, endTime, new JsonCallback<BaseResult<List<BloodOxygenRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BloodOxygenRecordResult>> baseResult) {
                // Both charts read this one list, so index i on either chart refers to the same
                // record.
                List<BloodOxygenRecordResult> dataList = baseResult.getData();
                //血氧趋势
                setLineChartBloodOxygen(lineChartBloodOxygen, dataList, 1);
                //心率跳动
                setLineChartBloodOxygen(lineChartHeartRate, dataList, 2);
            }
        });
    }

    /**
     * Rebuilds one chart from dataList: type 1 plots getBloodOxygenValue and type 2 getHeartRate,
     * and any other type yields a styled chart with an empty data set. size is captured once and
     * is used both for the point count and inside the x-axis formatter.
     */
    private void setLineChartBloodOxygen(LineChart lineChart, List<BloodOxygenRecordResult> dataList, int type) {
        final int size = dataList.size();

        // clear drops the previous request's data, so an empty result shows the no-data text
        // instead of stale points.
        lineChart.clear();
        //图表的描述,在图表的右下角的地方显示
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.setDragEnabled(false);//是否可以拖拽这个图表
        lineChart.setScaleEnabled(false);//是否放大或缩小
        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(getResources().getColor(R.color.color_999999));

        lineChart.setDrawGridBackground(false);//是否给这个表加上背景
        lineChart.setDrawBorders(false);//在图表的周围加上边框
        // Extra bottom space leaves room for the two-line date/time labels.
        lineChart.setExtraBottomOffset(20);
        // The renderer is replaced on every call and tied to this chart's own viewport handler, x
        // axis and left-axis transformer.
        lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.LEFT)));
        // With no records the method stops after the shared styling; the chart then has no data,
        // so invalidate draws the no-data text.
        if (size == 0) {
            lineChart.invalidate();
            return;
        }
        //右边 y 轴
        YAxis yAxisRight = lineChart.getAxisRight();
        yAxisRight.setEnabled(false);
        yAxisRight.setDrawGridLines(false);
        //左 y 轴
        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setTextColor(getResources().getColor(R.color.color_999999));
        yAxisLeft.setDrawGridLines(true);//绘制横向网格线
        yAxisLeft.setDrawAxisLine(false);//去除Y轴线
        yAxisLeft.enableGridDashedLine(5f, 5f, 0f);//设置网格板虚线
        //设置左y轴文字相对于网格的位置
        yAxisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // One decimal plus two trailing spaces, for example 98 becomes "98.0  ".
                return new DecimalFormat("0.0").format(value) + "  ";
            }
        });

        //X 轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextColor(getResources().getColor(R.color.color_999999));
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // One label per record; granularity 1 keeps labels on whole indices, so each label maps to
        // exactly one record.
        xAxis.setLabelCount(size);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                Log.e(TAG, "getFormattedValue: " + value);
                // With a single record only x = 0 gets a label and any other value the axis asks
                // for is blank. Values past the last index, such as 5 when size is 5, are also
                // blank so dataList.get stays in range.
                if (size == 1) {
                    if (value != 0) {
                        return "";
                    }
                }
                if (value > size - 1) {
                    return "";
                }
                // The float is truncated to an index, so 2.0 reads the third record; its
                // measurement time is printed as MM-dd above HH:mm.
                BloodOxygenRecordResult result = dataList.get((int) value);
                return TimeUtils.millis2String(result.getMeasureTime(), "MM-dd") + "\n" + TimeUtils.millis2String(result.getMeasureTime(), "HH:mm");
            }
        });

        //图例设置
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);

        List<Entry> values = new ArrayList<>();
        // x is the list index rather than the time, so points are evenly spaced whatever the gap
        // between measurements.
        for (int i = 0; i < size; i++) {
            switch (type) {
                case 1:
                    values.add(new Entry(i, dataList.get(i).getBloodOxygenValue()));
                    break;
                case 2:
                    values.add(new Entry(i, dataList.get(i).getHeartRate()));
                    break;
            }
        }
        //创建数据集，一个LineDataSet就是一条线
        LineDataSet lineDataSet = new LineDataSet(values, "");
        // Line and dot colour follow the type; any other type keeps the library's default colour.
        switch (type) {
            case 1:
                lineDataSet.setColor(getResources().getColor(R.color.newBlue));
                lineDataSet.setCircleColor(getResources().getColor(R.color.newBlue));
                break;
            case 2:
                lineDataSet.setColor(getResources().getColor(R.color.heartrate_lineChart_color));
                lineDataSet.setCircleColor(getResources().getColor(R.color.heartrate_lineChart_color));
                break;
        }
        lineDataSet.setDrawCircleHole(false);
        lineDataSet.setLineWidth(2);
        lineDataSet.setCircleRadius(3);

        lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
        lineDataSet.setHighlightLineWidth(0.5f);
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setHighLightColor(Color.WHITE);
        lineDataSet.setValueTextSize(9f);
        // Each point's value is drawn next to it.
        lineDataSet.setDrawValues(true);
        lineDataSet.setDrawFilled(false);
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        //创建一个数据集的对象
        LineData firstLineData = new LineData(dataSets);
        LineData data = lineChart.getData();
        // Setting new data replaces whatever this chart held before.
        lineChart.setData(firstLineData);
        lineChart.invalidate();
        //选中折线图某一点值时的回调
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
     * Back closes the screen; a click on the title reaches this method but takes no action.
     */
    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.title:
                break;
        }
    }
}
