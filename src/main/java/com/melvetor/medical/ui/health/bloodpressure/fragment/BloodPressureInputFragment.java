/*
 * Lets the user enter one blood pressure reading: systolic, diastolic and heart rate are picked on
 * three wheels, and the date and time are picked in separate dialogs. Wheel selections write
 * straight into three integer fields, and the dialogs write into two text views that start at the
 * current moment. On submit the values are checked, the two texts are joined into one timestamp,
 * and the record is sent. A successful reply opens the measure result screen with the returned
 * data.
 */
package com.melvetor.medical.ui.health.bloodpressure.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.health.AddBloodPressureRecordResult;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureMeasureResultActivity;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BloodPressureInputFragment extends BaseFragment {
    @BindView(R.id.tv_measureDate)
    TextView tvMeasureDate;
    @BindView(R.id.tv_measureTime)
    TextView tvMeasureTime;
    @BindView(R.id.wv_bloodPressure_shrink)
    WheelView wvBloodPressureShrink;
    @BindView(R.id.wv_bloodPressure_diastole)
    WheelView wvBloodPressureDiastole;
    @BindView(R.id.wv_bloodPressure_heartRate)
    WheelView wvBloodPressureHeartRate;

    /**
     * Defaults equal the wheels' starting items: index 50 of 60..250 is 110, index 40 of 30..180
     * is 70, and index 50 of 30..200 is 80.
     */
    private Integer shrinkValue = 110;
    private Integer diastoleValue = 70;
    private Integer heartRateValue = 80;

    /**
     * The arguments bundle is empty; the fragment takes no parameters.
     */
    public static BloodPressureInputFragment newInstance() {
        Bundle args = new Bundle();
        BloodPressureInputFragment fragment = new BloodPressureInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodoressure_input;
    }

    @Override
    public void initView() {
        // Both texts start at the current time. Submit parses them, so their formats must stay
        // yyyy-MM-dd and HH:mm.
        tvMeasureDate.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd"));
        tvMeasureTime.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "HH:mm"));
    }

    @Override
    public void initData() {
        setBloodPressureShrink();
        setBloodPressureDiastole();
        setBloodPressureHeartRate();
    }

    /**
     * All three rows share this handler, and the switch picks the action by view id.
     */
    @OnClick({R.id.ll_measureDate, R.id.ll_measureTime, R.id.al_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_measureDate:
                showSelectDatePicker();
                break;
            case R.id.ll_measureTime:
                showSelectTimePicker();
                break;
            case R.id.al_submit:
                addBloodPressureRecord();
                break;
        }
    }

    /**
     * 上传记录
     */
    public void addBloodPressureRecord() {
        // Systolic must be strictly greater than diastolic; for example, 120 over 120 stops here
        // with a toast and nothing is sent. Heart rate is not checked.
        if (shrinkValue <= diastoleValue) {
            showToast("收缩压必须大于舒张压");
            return;
        }
        if (Math.abs(shrinkValue - diastoleValue) < 1) {
            showToast("收缩压必须与舒张压存在至少为1的差值");
            return;
        }
        // Joins date and time and appends ":00", giving the form "yyyy-MM-dd HH:mm:ss" with
        // seconds always zero.
        long measureTimeMillis = TimeUtils.string2Millis(tvMeasureDate.getText().toString() + " " + tvMeasureTime.getText().toString() + ":00");
        // The dialog callback is tied to the host activity. Only on success is the result screen
        // opened, with the server's data passed under "addBloodPressureRecordResult".
        HealthDataApi.addBloodPressureRecord(shrinkValue, diastoleValue, heartRateValue, measureTimeMillis, new DialogJsonCallback<BaseResult<AddBloodPressureRecordResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<AddBloodPressureRecordResult> result) {
                Intent intent = new Intent(activity, BloodPressureMeasureResultActivity.class);
                intent.putExtra("addBloodPressureRecordResult", result.getData());
                startActivity(intent);
            }
        });

    }

    private void setBloodPressureShrink() {
        final List<Integer> list = new ArrayList<>();
        // Values 60 to 250 inclusive, 191 items; a list position equals its value minus 60.
        for (int i = 60; i < 251; i++) {
            list.add(i);
        }
        wvBloodPressureShrink.setCyclic(false);
        wvBloodPressureShrink.setAdapter(new ArrayWheelAdapter(list));
        wvBloodPressureShrink.setTextColorCenter(getResources().getColor(R.color.newBlue));
        wvBloodPressureShrink.setTextColorOut(getResources().getColor(R.color.color_999999));
        wvBloodPressureShrink.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Maps the wheel index back through the same list, so the field follows the
                // visible item.
                shrinkValue = list.get(index);
            }
        });
        // Index 50 shows 110, matching the field default.
        wvBloodPressureShrink.setCurrentItem(50);
    }

    private void setBloodPressureDiastole() {
        final List<Integer> list = new ArrayList<>();
        // Values 30 to 180 inclusive; a position equals its value minus 30, so index 40 shows 70.
        for (int i = 30; i < 181; i++) {
            list.add(i);
        }
        wvBloodPressureDiastole.setCyclic(false);
        wvBloodPressureDiastole.setAdapter(new ArrayWheelAdapter(list));
        wvBloodPressureDiastole.setTextColorCenter(getResources().getColor(R.color.newBlue));
        wvBloodPressureDiastole.setTextColorOut(getResources().getColor(R.color.color_999999));
        wvBloodPressureDiastole.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Same index-to-value mapping as the systolic wheel, through this wheel's own
                // list.
                diastoleValue = list.get(index);
            }
        });
        wvBloodPressureDiastole.setCurrentItem(40);
    }

    private void setBloodPressureHeartRate() {
        final List<Integer> list = new ArrayList<>();
        // Values 30 to 200 inclusive; index 50 shows 80.
        for (int i = 30; i < 201; i++) {
            list.add(i);
        }
        wvBloodPressureHeartRate.setCyclic(false);
        wvBloodPressureHeartRate.setAdapter(new ArrayWheelAdapter(list));
        wvBloodPressureHeartRate.setTextColorCenter(getResources().getColor(R.color.newBlue));
        wvBloodPressureHeartRate.setTextColorOut(getResources().getColor(R.color.color_999999));
        wvBloodPressureHeartRate.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                heartRateValue = list.get(index);
            }
        });
        wvBloodPressureHeartRate.setCurrentItem(50);
    }

    /**
     * 选择日期
     */
    private void showSelectDatePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int year = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // The range runs from January 1 of the current year up to now, so earlier years and future
        // dates cannot be picked; only the year, month and day columns are shown.
        startDate.set(year, 0, 1);//开始时间
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the date part is kept; the time text is left unchanged.
                tvMeasureDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 年月日时分秒 的显示与否，不设置则默认全部显示
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))//滚轮分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .build();
        pvTime.show();
    }

    /**
     * 选择时间
     */
    private void showSelectTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int year = selectedDate.get(Calendar.YEAR);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is January 1 ten years ahead and the lower bound is midnight today. Only
        // the hour and minute columns are shown.
        endDate.set(year + 10, 0, 1);//结束时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only "HH:mm" is kept from the chosen value; the date text is left unchanged.
                tvMeasureTime.setText(TimeUtils.date2String(date, "HH:mm"));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})// 年月日时分秒 的显示与否，不设置则默认全部显示
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))//滚轮分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }

}
