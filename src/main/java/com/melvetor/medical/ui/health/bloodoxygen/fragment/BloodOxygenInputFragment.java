/*
 * Lets the user enter one blood-oxygen reading with its heart rate and measurement date and time,
 * then submit it. Two wheels pick whole numbers, 1–100 for blood oxygen and 30–200 for heart rate,
 * and their listeners keep bloodOxygenValue and heartRateValue in step; both fields start at the
 * values the wheels initially show. Date and time exist only as text in two TextViews, set to now
 * in initView and replaced by the pickers, and addBloodOxygenRecord parses that text back into
 * milliseconds. On success it opens BloodOxygenMeasureResultActivity with the returned record and
 * finishes the host activity.
 */
package com.melvetor.medical.ui.health.bloodoxygen.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.health.AddBloodOxygenRecordResult;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenMeasureResultActivity;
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

public class BloodOxygenInputFragment extends BaseFragment {

    @BindView(R.id.tv_measureDate)
    TextView tvMeasureDate;
    @BindView(R.id.tv_measureTime)
    TextView tvMeasureTime;
    @BindView(R.id.wv_blood_oxygen)
    WheelView wvBloodOxygen;
    @BindView(R.id.wv_blood_heartRate)
    WheelView wvBloodHeartRate;

    /**
     * Starts at 98, the value at index 97 of the 1–100 wheel, so submitting without scrolling
     * sends the value on screen.
     */
    private Integer bloodOxygenValue = 98;
    /**
     * Starts at 80, the value at index 50 of the 30–200 wheel.
     */
    private Integer heartRateValue = 80;

    /**
     * The arguments bundle is empty; the fragment takes no inputs.
     */
    public static BloodOxygenInputFragment newInstance() {
        Bundle args = new Bundle();
        BloodOxygenInputFragment fragment = new BloodOxygenInputFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blood_oxygen_input;
    }

    @Override
    public void initView() {
        // addBloodOxygenRecord joins these two texts later, so their formats must stay yyyy-MM-dd
        // and HH:mm.
        tvMeasureDate.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd"));
        tvMeasureTime.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "HH:mm"));
    }

    @Override
    public void initData() {
        setBloodOxygenValue();
        setHeartRateValue();
    }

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
                addBloodOxygenRecord();
                break;
        }
    }

    private void setBloodOxygenValue() {

        List<Integer> valueList = new ArrayList<>();
        // Values 1 through 100, so index i holds i + 1.
        for (int i = 1; i < 101; i++) {
            valueList.add(i);
        }

        wvBloodOxygen.setCyclic(false);
        wvBloodOxygen.setAdapter(new ArrayWheelAdapter<Integer>(valueList));
        wvBloodOxygen.setTextColorCenter(getResources().getColor(R.color.newBlue));
        wvBloodOxygen.setTextColorOut(getResources().getColor(R.color.color_999999));

        wvBloodOxygen.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel reports an index; the list maps it to a value, for example index 97
                // gives 98.
                bloodOxygenValue = valueList.get(index);
            }
        });
        // Index 97 shows 98, matching the field's starting value.
        wvBloodOxygen.setCurrentItem(97);
    }

    private void setHeartRateValue() {
        List<Integer> valueList = new ArrayList<>();
        // Values 30 through 200, 171 items, so index i holds i + 30.
        for (int i = 30; i < 201; i++) {
            valueList.add(i);
        }

        wvBloodHeartRate.setCyclic(false);
        wvBloodHeartRate.setAdapter(new ArrayWheelAdapter<Integer>(valueList));
        wvBloodHeartRate.setTextColorCenter(getResources().getColor(R.color.newBlue));
        wvBloodHeartRate.setTextColorOut(getResources().getColor(R.color.color_999999));

        wvBloodHeartRate.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                heartRateValue = valueList.get(index);
            }
        });
        // Index 50 shows 30 + 50 = 80, matching heartRateValue's starting value.
        wvBloodHeartRate.setCurrentItem(50);

    }

    public void addBloodOxygenRecord() {
        //测量时间
        String measureTimeStr = tvMeasureDate.getText().toString() + " "
                + tvMeasureTime.getText().toString() + ":00";
        // The joined text has the form yyyy-MM-dd HH:mm:00 with seconds fixed at zero, and
        // string2Millis parses it with its default yyyy-MM-dd HH:mm:ss pattern, so the two layouts
        // must agree.
        long measureTime = TimeUtils.string2Millis(measureTimeStr);

        // DialogJsonCallback is handed the host activity; the result screen receives the returned
        // record under the extra key addBloodOxygenRecordResult.
        HealthDataApi.addBloodOxygenRecord(bloodOxygenValue, heartRateValue, measureTime, new DialogJsonCallback<BaseResult<AddBloodOxygenRecordResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<AddBloodOxygenRecordResult> baseResult) {
                Intent intent = new Intent(activity, BloodOxygenMeasureResultActivity.class);
                intent.putExtra("addBloodOxygenRecordResult", baseResult.getData());
                activity.startActivity(intent);
                // Finishing the host removes the input screen, so back from the result screen does
                // not return to it.
                activity.finish();
            }
        });

    }

    private void showSelectDatePicker() {
        /*设置选中日期*/
        Calendar selectDate = Calendar.getInstance();

        /*设置开始日期,从当年1月1日开始*/
        int yearBirth = selectDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so this is January 1 of the current year; the time of day
        // stays at now.
        startDate.set(yearBirth, 0, 1);

        // Only year, month and day columns are shown and the range ends at now, so future days
        // cannot be picked; the choice overwrites only the date text and leaves the time text
        // unchanged.
        TimePickerView timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvMeasureDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectDate)
                .setRangDate(startDate, selectDate)
                .build();

        timePickerView.show();
    }

    private void showSelectTimePicker() {
        /*设置选中日期*/
        Calendar selectDate = Calendar.getInstance();

        /*设置结束日期,到十年后的1月1日*/
        int yearBirth = selectDate.get(Calendar.YEAR);
        Calendar endDate = Calendar.getInstance();
        // The range ends on January 1 ten years ahead and starts at the beginning of today.
        endDate.set(yearBirth + 10, 0, 1);
        Calendar startDate = Calendar.getInstance();
        // Only hour and minute columns are shown, and only the HH:mm part of the chosen Date is
        // written back to the time text.
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);

        TimePickerView timePickerView = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvMeasureTime.setText(TimeUtils.date2String(date, "HH:mm"));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectDate)
                .setRangDate(startDate, endDate)
                .build();

        timePickerView.show();
    }


}
