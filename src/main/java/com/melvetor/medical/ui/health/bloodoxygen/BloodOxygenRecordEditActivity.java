/*
 * Lets the user change or delete one stored blood-oxygen reading. initData reads the record passed
 * in the intent, fills the date and time labels from its measure time, and positions two wheels on
 * its oxygen and heart-rate values. Wheel listeners keep bloodOxygenValue and heartRateValue in
 * step with the user's choice, and the date and time pickers rewrite the two labels. Submitting
 * parses those labels back into milliseconds and sends them with the id and both values, while
 * deleting asks for confirmation first. Both requests close the screen only on success.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BloodOxygenRecordResult;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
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

/**
 * Description：血氧记录编辑
 */
public class BloodOxygenRecordEditActivity extends BaseActivity {

    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_measureDate)
    TextView tvMeasureDate;
    @BindView(R.id.tv_measureTime)
    TextView tvMeasureTime;
    @BindView(R.id.wv_blood_oxygen)
    WheelView wvBloodOxygen;
    @BindView(R.id.wv_blood_heartRate)
    WheelView wvBloodHeartRate;
    @BindView(R.id.tv_measureResult)
    TextView tvMeasureResult;

    /**
     * Record id taken from the intent and reused by both the update and the delete request.
     */
    private Integer id;
    /**
     * These defaults are replaced in initData by the record's own values, so a submit without
     * touching the wheels resends the stored readings.
     */
    private Integer bloodOxygenValue = 98;
    private Integer heartRateValue = 80;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodoxygen_record_edit;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("编辑血氧记录");
    }

    @Override
    public void initData() {
        // The intent must carry a record under this key; without it the getId call below throws a
        // NullPointerException.
        BloodOxygenRecordResult bloodOxygenRecordResult = (BloodOxygenRecordResult) getIntent().getSerializableExtra("bloodOxygenRecordResult");

        id = bloodOxygenRecordResult.getId();

        bloodOxygenValue = bloodOxygenRecordResult.getBloodOxygenValue();
        heartRateValue = bloodOxygenRecordResult.getHeartRate();

        // Date and time are shown separately from the same millisecond value, and
        // updateBloodOxygenRecord later joins them again.
        tvMeasureDate.setText(TimeUtils.millis2String(bloodOxygenRecordResult.getMeasureTime(), "yyyy-MM-dd"));
        tvMeasureTime.setText(TimeUtils.millis2String(bloodOxygenRecordResult.getMeasureTime(), "HH:mm"));

        bloodOxygenValue = bloodOxygenRecordResult.getBloodOxygenValue();
        // Readings from 95 to 100 inclusive count as meeting the target, so 97 passes and 94 does
        // not. The same rule runs again whenever the oxygen wheel moves.
        if (bloodOxygenValue >= 95 && bloodOxygenValue <= 100) {
            tvMeasureResult.setText("血氧饱和度达标");
        } else {
            tvMeasureResult.setText("血氧饱和度未达标");
        }

        // Wheel positions are offsets into the value lists. The oxygen list starts at 1, so 98
        // sits at index 97; the heart-rate list starts at 30, so 80 sits at index 50. Stored
        // values must lie in 1-100 and 30-200 for these indices to fall inside the lists.
        setBloodOxygenValue(bloodOxygenRecordResult.getBloodOxygenValue() - 1);
        setHeartRateValue(bloodOxygenRecordResult.getHeartRate() - 30);
    }

    /**
     * Receives clicks on five views; the binding class attaches a listener to each and routes them
     * all here, and the view id picks the action.
     */
    @OnClick({R.id.back, R.id.ll_measureDate, R.id.ll_measureTime, R.id.al_submit, R.id.al_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_measureDate:
                showSelectDatePicker();
                break;
            case R.id.ll_measureTime:
                showSelectTimePicker();
                break;
            case R.id.al_submit:
                updateBloodOxygenRecord();
                break;
            case R.id.al_delete:
                deleteBloodOxygenRecord();
                break;
        }
    }

    /**
     * description：删除血氧记录
     */
    public void deleteBloodOxygenRecord() {
        new CommonDialog(activity, "提示", "确认删除该条记录？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                // The dialog is dismissed and the screen closed only inside onSuccess, after the
                // server accepts the delete.
                HealthDataApi.deleteBloodOxygenRecord(id,  new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        //关闭提示框
                        dialog.dismiss();

                        showToast("删除成功");

                        finish();
                    }
                });
            }

            @Override
            public void onNegativeButtonClick(CommonDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * description：设置血氧值
     */
    private void setBloodOxygenValue(Integer bloodOxygenIntegerValue) {
        // Builds the values 1 to 100, so a list index equals the value minus one.
        List<Integer> valueList = new ArrayList<>();

        for (int i = 1; i < 101; i++) {
            valueList.add(i);
        }

        // Non-cyclic, so scrolling stops at 1 and 100 instead of wrapping around.
        wvBloodOxygen.setCyclic(false);

        wvBloodOxygen.setAdapter(new ArrayWheelAdapter(valueList));

        wvBloodOxygen.setTextColorCenter(getResources().getColor(R.color.newBlue));
        wvBloodOxygen.setTextColorOut(getResources().getColor(R.color.color_999999));
        // Attached before setCurrentItem. It maps the chosen index back to a value and refreshes
        // the result text, so index 96 gives 97 and a passing result.
        wvBloodOxygen.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                bloodOxygenValue = valueList.get(index);
                if (bloodOxygenValue >= 95 && bloodOxygenValue <= 100) {
                    tvMeasureResult.setText("血氧饱和度达标");
                } else {
                    tvMeasureResult.setText("血氧饱和度未达标");
                }
            }
        });

        wvBloodOxygen.setCurrentItem(bloodOxygenIntegerValue);
    }

    /**
     * description：设置心率值
     */
    private void setHeartRateValue(Integer heartRateIntegerValue) {
        // Holds 30 to 200, so a list index equals the rate minus 30; index 70 is 100 beats.
        List<Integer> valueList = new ArrayList<>();

        for (int i = 30; i < 201; i++) {
            valueList.add(i);
        }

        wvBloodHeartRate.setCyclic(false);

        wvBloodHeartRate.setAdapter(new ArrayWheelAdapter(valueList));

        wvBloodHeartRate.setTextColorCenter(getResources().getColor(R.color.newBlue));
        wvBloodHeartRate.setTextColorOut(getResources().getColor(R.color.color_999999));
        wvBloodHeartRate.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only the stored rate changes; unlike the oxygen wheel, heart rate has no pass or
                // fail text.
                heartRateValue = valueList.get(index);
            }
        });

        wvBloodHeartRate.setCurrentItem(heartRateIntegerValue);
    }

    /**
     * Description：编辑血氧记录
     */
    public void updateBloodOxygenRecord() {
        // Joins the two labels into a full timestamp: a date label plus "08:30" becomes "<date>
        // 08:30:00". This matches TimeUtils' default yyyy-MM-dd HH:mm:ss pattern and is parsed in
        // the device time zone.
        long bloodOxygenTimeMillis = TimeUtils.string2Millis(tvMeasureDate.getText().toString() + " " + tvMeasureTime.getText().toString() + ":00");

        // Sends the current wheel values, which may differ from those read at start; finish runs
        // only after a successful response.
        HealthDataApi.updateBloodOxygenRecord(id, bloodOxygenValue, heartRateValue, bloodOxygenTimeMillis, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                showToast("保存成功");
                finish();
            }
        });
    }

    /**
     * 日期选择器  （滚轮控件）
     */
    private void showSelectDatePicker() {
        // The picker opens on the current moment, not on the record's stored date.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int currentYear = selectedDate.get(Calendar.YEAR);

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January. The range therefore runs from January 1
        // of this year up to now, and future dates cannot be picked.
        startDate.set(currentYear, 0, 1);

        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) { //选中事件回调
                // Only the date label changes; the time label keeps its value until the time
                // picker is used.
                tvMeasureDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false}) //分别对应年月日时分秒
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)//默认选中时间
                .setRangDate(startDate, selectedDate)//起止日期【开始时间为今年1月1日，结束时间为系统当前时间】
                .build();
        pvTime.show();
    }

    /**
     * 时间选择器  （滚轮控件）
     */
    private void showSelectTimePicker() {
        Calendar selectedTime = Calendar.getInstance();//系统当前时间
        int currentYear = selectedTime.get(Calendar.YEAR);

        Calendar endTime = Calendar.getInstance();
        // The end bound is January 1 ten years ahead and the start bound is today at 00:00:00.
        // With only the hour and minute columns shown, this lets any time of day be chosen.
        endTime.set(currentYear + 10, 0, 1);
        Calendar startTime = Calendar.getInstance();
        startTime.set(Calendar.HOUR_OF_DAY, 0);
        startTime.set(Calendar.MINUTE, 0);
        startTime.set(Calendar.SECOND, 0);

        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) { //选中事件回调
                // Only hours and minutes are kept and the picker's date part is discarded, because
                // the date comes from the date label.
                tvMeasureTime.setText(TimeUtils.date2String(date, "HH:mm"));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false}) //分别对应年月日时分秒
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedTime)//默认选中时间
                .setRangDate(startTime, endTime)//起止时间【开始为当天0点，结束为十年后的1月1日】
                .build();
        pvTime.show();
    }

}
