/*
 * Shows the outcome of one saved blood-sugar reading passed as the "addBloodSugarRecordResult"
 * extra. It displays the value with its unit, a low, standard or high label with a matching color,
 * an animated progress ring, the measurement time with its measuring-point name, and a title and
 * content text. Back and the acknowledge button both open the statistics screen.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.AddBloodSugarRecordResult;
import com.melvetor.medical.enumeration.MeasureBloodSugarPointEnum;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.king.view.circleprogressview.CircleProgressView;

public class BloodSugarMeasureResultActivity extends BaseActivity {


    @BindView(io.rong.callkit.R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.circleProgressView)
    CircleProgressView circleProgressView;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;
    @BindView(io.rong.callkit.R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodsugar_measure_result;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("本次结果");
    }

    @Override
    public void initData() {

        // The extra must be present, because its getters are called directly below.
        AddBloodSugarRecordResult addBloodSugarRecordResult = (AddBloodSugarRecordResult) getIntent().getSerializableExtra("addBloodSugarRecordResult");
        int lowColor = getResources().getColor(R.color.blood_low_color);
        int standardColor = getResources().getColor(R.color.blood_standard_color);
        int highColor = getResources().getColor(R.color.blood_high_color);

        float value = addBloodSugarRecordResult.getValue();
        String valueText = value + getResources().getString(R.string.blood_sugar_unit);
        // States -1, 0 and 1 map to the low, standard and high colors and labels; any other value
        // leaves the value text and state label unset, though the ring still animates.
        int bloodSugarState = addBloodSugarRecordResult.getBloodSugarState();
        switch (bloodSugarState) {
            case -1://偏低
                tvState.setText("偏低");
                tvValue.setText(valueText);
                tvState.setTextColor(lowColor);
                tvValue.setTextColor(lowColor);
                circleProgressView.setProgressColor(lowColor);
                break;
            case 0://达标
                tvState.setText("达标");
                tvValue.setText(valueText);
                tvState.setTextColor(standardColor);
                tvValue.setTextColor(standardColor);
                circleProgressView.setProgressColor(standardColor);

                break;
            case 1://偏高
                tvState.setText("偏高");
                tvValue.setText(valueText);
                tvState.setTextColor(highColor);
                tvValue.setTextColor(highColor);
                circleProgressView.setProgressColor(highColor);
                break;
        }


        // Progress is ten times the value, truncated to int; for example 5.5 gives 55, animated
        // over 1000 ms.
        circleProgressView.showAnimation((int) (10 * Float.valueOf(value)), 1000);

        // Looks for the measuring point whose type matches the result; if none matches, tvTime
        // keeps its layout text. Line breaks are removed from the point name so it fits on one
        // line after the time.
        for (MeasureBloodSugarPointEnum pointEnum : MeasureBloodSugarPointEnum.values()) {
            if (pointEnum.getType() == addBloodSugarRecordResult.getType()) {
                tvTime.setText(TimeUtils.millis2String(addBloodSugarRecordResult.getMeasureTime()) + "  " + pointEnum.getTypeName().replace("\n", ""));
            }
        }

        tvTitle.setText(addBloodSugarRecordResult.getTitle());
        tvContent.setText(addBloodSugarRecordResult.getContent());
    }

    /**
     * Both buttons start the statistics screen without finishing this one.
     */
    @OnClick({R.id.back, R.id.al_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            case R.id.al_know:
                startActivity(new Intent(activity, BloodSugarStatisticActivity.class));
                break;
        }
    }
}
