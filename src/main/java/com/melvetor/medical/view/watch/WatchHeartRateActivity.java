/*
 * Shows a watch's heart-rate history as a line chart, plus the latest reading. initData reads the
 * "deviceNo" intent extra and requests the list through a dialog-showing callback. On success,
 * setLineChartHeartRate draws the list in type 2, the heart-rate-only mode. Each point's x value
 * is its list index, which the X-axis formatter uses to find the item again and print its
 * measurement time. The last list item supplies the reading shown above the chart.
 */
package com.melvetor.medical.view.watch;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.HeartRateResult;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CustomXAxisRenderer;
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

public class WatchHeartRateActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.tv_heart_rate_value)
    TextView tvHeartRateValue;
    @BindView(R.id.tv_heart_rate_time)
    TextView tvHeartRateTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_heart_rate;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("手表测量心率");
    }

    @Override
    public void initData() {
        getHeartRateHeartRateList();
    }

    private void getHeartRateHeartRateList() {
        String deviceNo = getIntent().getStringExtra("deviceNo");
        NingBoApi.getHeartRateHeartRateList(deviceNo, new DialogJsonCallback<BaseResult<List<HeartRateResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<HeartRateResult>> baseResult) {
                List<HeartRateResult> list = baseResult.getData();
                setLineChartHeartRate(lineChart, list, 2);
            }
        });
    }

    /**
     * Rebuilds the chart for one list. Type 1 styles and adds two lines, type 2 only the
     * heart-rate line, and any other type adds none. With empty data it stops early, so the
     * reading labels and chart visibility stay as they were.
     */
    private void setLineChartHeartRate(LineChart lineChart, List<HeartRateResult> dataList, int type) {
        final int size = dataList.size();
        // Clearing first drops the previous data so a repeat call does not mix old and new points.
        lineChart.clear();
        Description description = new Description();
        description.setText("");
        lineChart.setDescription(description);
        lineChart.setDragEnabled(false);//是否可以拖动
        //设置是否可以缩放 x和y轴, 默认是true
        lineChart.setScaleEnabled(false);
        lineChart.setNoDataText("暂无数据");
        lineChart.setNoDataTextColor(getResources().getColor(R.color.color_999999));
        //是否绘制网格线背景
        lineChart.setDrawGridBackground(false);
        //是否显示边界
        lineChart.setDrawBorders(false);//是否禁止绘制图表边框的线

        // Extra room below the plot for the two-line X labels.
        lineChart.setExtraBottomOffset(20f);

        //自定义x轴的显示
        lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(), lineChart.getXAxis(), lineChart.getTransformer(YAxis.AxisDependency.LEFT)));

        // With no points the chart is only redrawn, which shows the no-data text set above.
        if (size == 0) {
            lineChart.invalidate();
            return;
        } else {
            YAxis mYAxisRight = lineChart.getAxisRight();
            mYAxisRight.setEnabled(false);
            mYAxisRight.setDrawGridLines(false);

            YAxis mYAxis = lineChart.getAxisLeft();
            mYAxis.setTextColor(getResources().getColor(R.color.color_999999));
            mYAxis.setDrawGridLines(true);
            mYAxis.setDrawAxisLine(false);
            //每隔5的虚线
            mYAxis.enableGridDashedLine(5, 5, 0);
            mYAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Left-axis labels get one decimal place and two trailing spaces as padding,
                    // so 72 becomes "72.0  ".
                    DecimalFormat df = new DecimalFormat("0.0");
                    return df.format(value) + "  ";
                }
            });

            XAxis mXAxis = lineChart.getXAxis();
            mXAxis.setTextColor(getResources().getColor(R.color.color_999999));
            mXAxis.setTextSize(X_AXIS_TEXT_SIZE);
            mXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            mXAxis.setDrawGridLines(false);
            // One label slot per point and granularity 1 keep labels on whole indices that match
            // list positions.
            mXAxis.setLabelCount(size);
            mXAxis.setGranularity(1);
            mXAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    Log.e(TAG, "getFormattedValue: "+value );
                    // With a single point only index 0 is labelled. Indices past the last item get
                    // an empty label, so with 3 items, value 3 returns "".
                    if (size == 1 && value != 0) return "";
                    if (value > size - 1) {
                        return "";
                    } else {
                        // Parses measureTime as "yyyy-MM-dd HH:mm:ss" and reformats it as a
                        // "MM-dd" line above an "HH:mm" line.
                        long millis = TimeUtils.string2Millis(dataList.get((int) value).getMeasureTime(), "yyyy-MM-dd HH:mm:ss");
                        String date = TimeUtils.millis2String(millis, "MM-dd");
                        String time = TimeUtils.millis2String(millis, "HH:mm");
                        return date+"\n"+time;
                    }
                }
            });

            Legend legend = lineChart.getLegend();
            legend.setEnabled(false);//是否显示图例


            List<Entry> entriesHeartRate = new ArrayList<>();
            List<Entry> entriesLowerBloodPressure = new ArrayList<>();
            // Each entry uses the list index as x and the heart rate as y. The list is filled only
            // when type is 2.
            for (int i = 0; i < size; i++) {
                if (type == 2) {
                    entriesHeartRate.add(new Entry(i, dataList.get(i).getHeartRate()));
                }
            }
            LineDataSet setHeartRate = new LineDataSet(entriesHeartRate, "");
            LineDataSet setLowerBloodPressure = new LineDataSet(entriesLowerBloodPressure, "");

            // Type 1 colors the first line blue and the second in the blood-oxygen color. Type 2
            // uses the heart-rate color.
            if (type == 1) {
                setHeartRate.setColor(getResources().getColor(R.color.newBlue));
                setHeartRate.setCircleColor(getResources().getColor(R.color.newBlue));
                setLowerBloodPressure.setColor(getResources().getColor(R.color.blood_oxygen_normal));
                setLowerBloodPressure.setCircleColor(getResources().getColor(R.color.blood_oxygen_normal));
            } else if (type == 2) {
                setHeartRate.setColor(getResources().getColor(R.color.heartrate_lineChart_color));
                setHeartRate.setCircleColor(getResources().getColor(R.color.heartrate_lineChart_color));
            }
            List<ILineDataSet> dataSet = new ArrayList<>();

            // Both branches give each line the same look: solid points of radius 3 with no hole,
            // width-2 lines, a dashed white highlight line, values drawn at text size 9, and no
            // fill.
            if (type == 1) {
                setHeartRate.setDrawCircleHole(false);
                //宽度
                setHeartRate.setLineWidth(2f);
                //画圆的大小
                setHeartRate.setCircleRadius(3f);
                setHeartRate.enableDashedHighlightLine(10f, 5f, 0f);
                //设置高亮线的宽度
                setHeartRate.setHighlightLineWidth(0.5f);
                //是否显示高亮
                setHeartRate.setHighlightEnabled(true);
                //高亮线的颜色
                setHeartRate.setHighLightColor(Color.WHITE);
                setHeartRate.setValueTextSize(9f);
                //是否绘制y的点上的值
                setHeartRate.setDrawValues(true);
                //是否填充颜色
                setHeartRate.setDrawFilled(false);

                setLowerBloodPressure.setDrawCircleHole(false);
                //宽度
                setLowerBloodPressure.setLineWidth(2f);
                //画圆的大小
                setLowerBloodPressure.setCircleRadius(3f);
                setLowerBloodPressure.enableDashedHighlightLine(10f, 5f, 0f);
                //设置高亮线的宽度
                setLowerBloodPressure.setHighlightLineWidth(0.5f);
                //是否显示高亮
                setLowerBloodPressure.setHighlightEnabled(true);
                //高亮线的颜色
                setLowerBloodPressure.setHighLightColor(Color.WHITE);
                setLowerBloodPressure.setValueTextSize(9f);
                //是否绘制y的点上的值
                setLowerBloodPressure.setDrawValues(true);
                //是否填充颜色
                setLowerBloodPressure.setDrawFilled(false);

                dataSet.add(setHeartRate);
                dataSet.add(setLowerBloodPressure);

            } else if (type == 2) {
                setHeartRate.setDrawCircleHole(false);
                //宽度
                setHeartRate.setLineWidth(2f);
                //画圆的大小
                setHeartRate.setCircleRadius(3f);
                setHeartRate.enableDashedHighlightLine(10f, 5f, 0f);
                //设置高亮线的宽度
                setHeartRate.setHighlightLineWidth(0.5f);
                //是否显示高亮
                setHeartRate.setHighlightEnabled(true);
                //高亮线的颜色
                setHeartRate.setHighLightColor(Color.WHITE);
                setHeartRate.setValueTextSize(9f);
                //是否绘制y的点上的值
                setHeartRate.setDrawValues(true);
                //是否填充颜色
                setHeartRate.setDrawFilled(false);
                dataSet.add(setHeartRate);
            }
            // Data is set before invalidate so the redraw uses the new lines.
            LineData lineData = new LineData(dataSet);
            lineChart.setData(lineData);

            // 刷新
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
        // The list's last item counts as the newest reading and is shown with its heart rate and
        // raw measureTime string.
        if(dataList.size()==0){
            tvHeartRateValue.setText("");
            tvHeartRateTime.setText("");
            lineChart.setVisibility(View.GONE);
        }else{
            tvHeartRateValue.setText(String.valueOf(dataList.get(dataList.size() - 1).getHeartRate()));
            tvHeartRateTime.setText(dataList.get(dataList.size() - 1).getMeasureTime());
            lineChart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Text size applied to the X-axis labels.
     */
    public final static float X_AXIS_TEXT_SIZE = 10f;

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
