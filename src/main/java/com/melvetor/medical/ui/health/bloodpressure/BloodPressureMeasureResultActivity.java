/*
 * Shows one saved blood-pressure reading passed in as the Serializable extra
 * addBloodPressureRecordResult. It fills in the time, title, content, optional special advice and
 * the three values, then picks colours and status icons from the record's state codes. A single
 * overall blood-pressure label is taken from either the systolic or the diastolic code and written
 * by getBloodPressureDes. Back and the acknowledge button both open
 * BloodPressureStatisticActivity.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.AddBloodPressureRecordResult;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;

/**
 * @describe：血压结果视图
 */
public class BloodPressureMeasureResultActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_specialAdvice)
    TextView tvSpecialAdvice;
    @BindView(R.id.tv_shrinkValueValue)
    TextView tvShrinkValueValue;
    @BindView(R.id.tv_diastoleValue)
    TextView tvDiastoleValue;
    @BindView(R.id.tv_heartRateValue)
    TextView tvHeartRateValue;
    @BindView(R.id.iv_bloodPressureState)
    ImageView ivBloodPressureState;
    @BindView(R.id.tv_bloodPressureState)
    TextView tvBloodPressureState;
    @BindView(R.id.iv_heartRateState)
    ImageView ivHeartRateState;
    @BindView(R.id.tv_heartRateState)
    TextView tvHeartRateState;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("本次结果");

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodpressure_measure_result;
    }

    @Override
    public void initData() {
        // The caller must supply this extra; without it the record is null and the calls below
        // throw.
        AddBloodPressureRecordResult addBloodPressureRecordResult = (AddBloodPressureRecordResult) getIntent().getSerializableExtra("addBloodPressureRecordResult");

        // The measure time is read as epoch milliseconds and formatted with TimeUtils' default
        // pattern.
        tvTime.setText(TimeUtils.millis2String(addBloodPressureRecordResult.getMeasureTime()));
        tvTitle.setText(addBloodPressureRecordResult.getTitle());
        tvContent.setText(addBloodPressureRecordResult.getContent());
        String specialAdvice = addBloodPressureRecordResult.getSpecialAdvice();
        // The advice view is only ever made visible here, never hidden, so with empty or null
        // advice the layout's default visibility applies.
        if (!TextUtils.isEmpty(specialAdvice)) {
            tvSpecialAdvice.setVisibility(View.VISIBLE);
            tvSpecialAdvice.setText(specialAdvice);
        }
        tvShrinkValueValue.setText(String.valueOf(addBloodPressureRecordResult.getSystolicBloodPressure()));
        tvDiastoleValue.setText(String.valueOf(addBloodPressureRecordResult.getDiastolicBloodPressure()));
        tvHeartRateValue.setText(String.valueOf(addBloodPressureRecordResult.getHeartRate()));

        int systolicBloodPressureState = addBloodPressureRecordResult.getSystolicBloodPressureState();
        int diastolicBloodPressureState = addBloodPressureRecordResult.getDiastolicBloodPressureState();
        int heartRateState = addBloodPressureRecordResult.getHeartRateState();

        // The overall label follows the diastolic code when the systolic code is 0 (normal) or 1
        // (high-normal), and the systolic code otherwise. For example, systolic 1 with diastolic 2
        // gives 血压偏高, while systolic -1 with diastolic 2 gives 血压偏低 because systolic is used.
        if (systolicBloodPressureState == 0 || systolicBloodPressureState == 1) {
            getBloodPressureDes(diastolicBloodPressureState);
        } else {
            getBloodPressureDes(systolicBloodPressureState);
        }

        //收缩压状态
        switch (systolicBloodPressureState) {
            case -1://偏低
                tvShrinkValueValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
            case 0://正常
            case 1://正常偏高
                tvShrinkValueValue.setTextColor(getResources().getColor(R.color.blood_oxygen_normal));
                break;
            case 2://偏高
            case 3:
            case 4:
                tvShrinkValueValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
        }

        //舒张压状态
        switch (diastolicBloodPressureState) {
            case -1://偏低
                tvDiastoleValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
            case 0://正常
            case 1://正常偏高
                tvDiastoleValue.setTextColor(getResources().getColor(R.color.blood_oxygen_normal));
                break;
            case 2://偏高
            case 3:
            case 4:
                tvDiastoleValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
        }

        //心率状态(0-正常,1-心率过快,-1-心率过慢)
        switch (heartRateState) {
            case -1:
                tvHeartRateState.setText("心率过慢");
                ivHeartRateState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvHeartRateValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
            case 0:
                tvHeartRateState.setText("心率正常");
                ivHeartRateState.setImageResource(R.drawable.blood_oxygen_normal);
                tvHeartRateValue.setTextColor(getResources().getColor(R.color.blood_oxygen_normal));
                break;
            case 1:
                tvHeartRateState.setText("心率过快");
                ivHeartRateState.setImageResource(R.drawable.blood_oxygen_abnormal);
                tvHeartRateValue.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
                break;
        }

    }

    /**
     * Writes the overall label and icon. Code 1 reads as high-normal but still gets the normal
     * icon; an unlisted code leaves both unchanged.
     */
    public void getBloodPressureDes(int type) {
        switch (type) {
            case -1:
                tvBloodPressureState.setText("血压偏低");
                ivBloodPressureState.setImageResource(R.drawable.blood_oxygen_abnormal);
                break;
            case 0:
                tvBloodPressureState.setText("血压正常");
                ivBloodPressureState.setImageResource(R.drawable.blood_oxygen_normal);
                break;
            case 1:
                tvBloodPressureState.setText("血压正常偏高");
                ivBloodPressureState.setImageResource(R.drawable.blood_oxygen_normal);
                break;
            case 2:
            case 3:
            case 4:
                tvBloodPressureState.setText("血压偏高");
                ivBloodPressureState.setImageResource(R.drawable.blood_oxygen_abnormal);
                break;

        }
    }

    @OnClick({R.id.back, R.id.al_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
            // Both ids share one branch. This screen is not finished here, so it stays on the back
            // stack below the statistics screen.
            case R.id.al_know:
                startActivity(new Intent(activity, BloodPressureStatisticActivity.class));
                break;
        }
    }

}
