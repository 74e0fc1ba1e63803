/*
 * Shows a line chart of temperature readings for the date range picked in a one-week date view. On
 * start, initData loads the view's current range, and each later pick from the view's callback
 * triggers the same request. getTemperatureTrend reads the "dwellerId" intent extra, asks
 * HealthDataApi for the records, and on success hands the list to setLineChartTemperature. That
 * method resets the chart and plots each record at its list index. The x-axis formatter holds the
 * same list, so each label is built from the record behind the point at that index.
 */
package com.melvetor.medical.ui.health.temperature;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.TemperatureRecordResult;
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

/**
 * 体温趋势页面
 */
public class TemperatureTrendActivity extends BaseActivity {

    /**
     * Passed to the x-axis label text size in setLineChartTemperature.
     */
    public static final float X_AXIS_TEXT_SIZE = 10;

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.oneWeekDateView)
    OneWeekDateView oneWeekDateView;
    /**
     * Cleared and filled again after each successful fetch, so it shows only the latest range
     * loaded.
     */
    @BindView(R.id.lineChart_temperature)
    LineChart lineChartTemperature;

    /**
     * Read again from the intent on every fetch rather than once in initView.
     */
    private String dwellerId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature_trend;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("体温趋势");

        // Each range picked in the date view starts a new request for that start and end time.
        oneWeekDateView.setOnDateSelectCallback(new OneWeekDateView.OnDateSelectCallback() {
            @Override
            public void onSelect(long startTime, long endTime) {
                getTemperatureTrend(startTime, endTime);
            }
        });
    }

    @Override
    public void initData() {
        // Index 0 is the range start and index 1 the end, in the order getTemperatureTrend takes
        // them.
        long[] currentDateRange = oneWeekDateView.getCurrentDateRange();
        getTemperatureTrend(currentDateRange[0], currentDateRange[1]);
    }

    /**
     * Both views are bound here, but only the back id has a case, which closes the page.
     */
    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    public void getTemperatureTrend(final long startTime, final long endTime) {
        dwellerId = getIntent().getStringExtra("dwellerId");
        HealthDataApi.getTemperatureTrend(dwellerId, startTime, endTime, new JsonCallback<BaseResult<List<TemperatureRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<TemperatureRecordResult>> result) {
                // The list goes straight to the chart, which calls size() on it first.
                List<TemperatureRecordResult> dataList = result.getData();
                setLineChartTemperature(lineChartTemperature, dataList);
            }
        });
    }

    /**
     * Rebuilds the whole chart from dataList: one entry per record, x set to the record's index
     * and y to its temperature.
     */
    private void setLineChartTemperature(LineChart lineChart, final List<TemperatureRecordResult> dataList) {
        final int size = dataList.size();
        // Drops the previous range's data and highlights before the new set is applied.
        lineChart.clear();
        Description desc = new Description();
        desc.setText("");
        lineChart.setDescription(desc);
        lineChart.setDragEnabled(false); // 设置是否可以拖拽
        lineChart.setScaleEnabled(false);// 设置是否可以缩放
        lineChart.setNoDataText("暂无数据");// 没有数据的时候显示
        lineChart.setNoDataTextColor(getResources().getColor(R.color.color_999999));
        lineChart.setDrawGridBackground(false); // 显示表格色
        lineChart.setDrawBorders(false); // 设置表格显示边框
        // Leaves room under the chart for the two-line date and time x labels.
        lineChart.setExtraBottomOffset(20f);

        // Installed before the empty check, so the chart uses this renderer whether or not data
        // follows.
        CustomXAxisRenderer xAxisRenderer = new CustomXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.LEFT));
        lineChart.setXAxisRenderer(xAxisRenderer);
        // With no records the cleared chart is redrawn and shows the "暂无数据" no-data text set
        // above.
        if (size == 0) {
            lineChart.invalidate();
            return;
        }

        YAxis yAxisRight = lineChart.getAxisRight(); // 从右侧开始划线的轴线
        yAxisRight.setEnabled(false);// 是否绘制纵轴线
        yAxisRight.setDrawGridLines(false);
        YAxis yAxisLeft = lineChart.getAxisLeft();
        yAxisLeft.setTextColor(getResources().getColor(R.color.color_999999));//坐标文字颜色
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setDrawAxisLine(false);
        yAxisLeft.enableGridDashedLine(5f, 5f, 0);
        yAxisLeft.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // One decimal place, so 37 shows as "37.0", and two trailing spaces keep the label
                // off the chart area.
                return new DecimalFormat("0.0").format(value) + "  ";
            }
        });

        XAxis xAxis = lineChart.getXAxis(); //得到X轴
        xAxis.setTextColor(getResources().getColor(R.color.color_999999));
        xAxis.setTextSize(X_AXIS_TEXT_SIZE);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // One label per record and a step of 1 keep labels on whole-number x values, which are the
        // entry indices.
        xAxis.setLabelCount(size);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                Log.e(TAG, "getFormattedValue: "+value);
                // With one record only x = 0 maps to a record, so any other position gets no
                // label.
                if (size == 1 && value != 0) {
                    return "";
                }
                // The axis value is cut to a list index. With 3 records, 2.0 gives index 2, while
                // 3.0 is above size - 1 = 2 and gets "".
                int xAxisValue = (int) value;
                if (value > size - 1) {
                    return "";
                }
                TemperatureRecordResult result = dataList.get(xAxisValue);
                // The label is the record's measure time as month-day, then hour:minute on a
                // second line.
                return TimeUtils.millis2String(result.getMeasureTime(), "MM-dd") + "\n" + TimeUtils.millis2String(result.getMeasureTime(), "HH:mm");
            }
        });

        Legend legend = lineChart.getLegend(); // 隐藏图例
        legend.setEnabled(false);

        List<Entry> mValues = new ArrayList<>();
        // Records are spaced one x unit apart by list position, not by measure time, so uneven
        // gaps between readings look even.
        for (int i = 0; i < size; i++) {
            mValues.add(new Entry(i, (float) dataList.get(i).getTemperature()));
        }
        LineDataSet mLineDataSet = new LineDataSet(mValues, "");
        mLineDataSet.setColor(getResources().getColor(R.color.newBlue));
        mLineDataSet.setCircleColor(getResources().getColor(R.color.newBlue));
        mLineDataSet.setDrawCircleHole(false);
        mLineDataSet.setLineWidth(2f);
        mLineDataSet.setCircleRadius(3f);
        // A dashed highlight line, 10 on and 5 off, marks a tapped point.
        mLineDataSet.enableDashedHighlightLine(10f, 5f, 0f);//点击后的高亮线的显示样式
        mLineDataSet.setHighlightLineWidth(0.5f);//点击后的高亮线的粗细
        mLineDataSet.setHighlightEnabled(true);//是否启用点击高亮线
        mLineDataSet.setHighLightColor(Color.WHITE);//设置点击交点的高亮线的颜色
        mLineDataSet.setValueTextSize(9f);//设置显示值的文字大小
        // Each point's temperature is drawn as text above it at size 9.
        mLineDataSet.setDrawValues(true);//设置是否绘制显示数据值
        mLineDataSet.setDrawFilled(false);

        List<ILineDataSet> lineDataSets = new ArrayList<>();
        lineDataSets.add(mLineDataSet);

        LineData mLineData = new LineData(lineDataSets);
        LineData oldData = lineChart.getData();
        lineChart.setData(mLineData);
        lineChart.invalidate();
        // 折线图监听点击事件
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
