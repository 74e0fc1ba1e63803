/*
 * Lets the user edit one stored blood-pressure record. initData loads the record from the
 * launching intent, fills the date and time labels, and positions three wheels for systolic
 * pressure, diastolic pressure and heart rate. Wheel selections update shrinkValue, diastoleValue
 * and heartRateValue. Systolic or diastolic changes also relabel the result from the more severe
 * of the two states. Submitting rebuilds a timestamp from the two labels and sends it with the
 * three values and the record id. Deleting asks for confirmation first, and each server call
 * closes the screen on success.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.AddBloodPressureRecordResult;
import com.melvetor.medical.bean.health.BloodPressureRecordResult;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.BloodPressureStateUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BloodPressureRecordEditActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_measureDate)
    TextView tvMeasureDate;
    @BindView(R.id.tv_measureTime)
    TextView tvMeasureTime;

    /**
     * Wheel indices map to values by a fixed offset: the value minus 60 for systolic, and the
     * value minus 30 for diastolic and heart rate. These offsets match the lists built in the
     * set...Wheel methods.
     */
    @BindView(R.id.wv_bloodPressure_shrink)
    WheelView wvBloodPressureShrink;
    @BindView(R.id.wv_bloodPressure_diastole)
    WheelView wvBloodPressureDiastole;
    @BindView(R.id.wv_bloodPressure_heartRate)
    WheelView wvBloodPressureHeartRate;
    @BindView(R.id.tv_measureResult)
    TextView tvMeasureResult;

    /**
     * These defaults are replaced in initData. Submit sends these fields, so they must mirror what
     * the wheels show.
     */
    private Integer shrinkValue = 120;
    private Integer diastoleValue = 80;
    private Integer heartRateValue = 80;

    /**
     * Server id of the record being edited, used by both update and delete.
     */
    private int id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodpressure_record_edit;
    }

    @Override
    public void initView() {

        setImmersionBar(statusBarView, true);
        title.setText("编辑血压记录");
    }

    @Override
    public void initData() {
        // Expects the launching intent to carry the record under this key. Without it, result is
        // null and the next line throws.
        BloodPressureRecordResult result = (BloodPressureRecordResult) getIntent().getSerializableExtra("bloodPressureRecordResult");
        id = result.getId();
        // Both labels come from the same millis, and updateBloodPressureRecord later joins them
        // back together. Their formats must therefore stay in step with that parse.
        tvMeasureDate.setText(TimeUtils.millis2String(result.getMeasureTime(), "yyyy-MM-dd"));
        tvMeasureTime.setText(TimeUtils.millis2String(result.getMeasureTime(), "HH:mm"));
        int s;
        int d;
        int h;
        s = result.getSystolicBloodPressure();
        d = result.getDiastolicBloodPressure();
        h = result.getHeartRate();
        // setting the wheel position does not report a selection, so start from the record's values
        shrinkValue = s;
        diastoleValue = d;
        heartRateValue = h;
        // States are compared as numbers, so the larger one picks the label. For example, systolic
        // state 1 and diastolic state 0 give 1.
        Integer state = Math.max(BloodPressureStateUtil.checkSystolicBloodPressureState(s), BloodPressureStateUtil.checkDiastolicBloodPressureState(d));
        getBloodPressureResult(state);
        // Converts values to wheel indices. A systolic value of 135 becomes index 75 in the list
        // 60..250. A stored value outside a wheel's range gives an index outside its list.
        setBloodPressureShrinkWheel(s - 60);
        setBloodPressureDiastoleWheel(d - 30);
        setBloodPressureHeartRateWheel(h - 30);
    }

    /**
     * One dispatcher serves all five clickable views, told apart by id. These ids must match the
     * listeners set in the ViewBinding class.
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
                updateBloodPressureRecord();
                break;
            case R.id.al_delete:
                deleteBloodPressureRecord();
                break;
        }
    }

    /**
     * Maps a state code to the result text: -1 is low, 0 is normal, 1 is high-normal, and 2 to 4
     * are all high. Any other value leaves the previous text unchanged.
     */
    public void getBloodPressureResult(Integer valueState) {
        switch (valueState) {
            case -1:
                tvMeasureResult.setText("血压偏低");
                break;
            case 0:
                tvMeasureResult.setText("血压正常");
                break;
            case 1:
                tvMeasureResult.setText("血压正常偏高");
                break;
            case 2:
            case 3:
            case 4:
                tvMeasureResult.setText("血压偏高");
        }
    }


    public void updateBloodPressureRecord() {
        // The date label, the time label and ":00" give text shaped like "yyyy-MM-dd 08:30:00",
        // the pattern string2Millis parses by default. If either label's format changes, the text
        // no longer matches that pattern.
        String measureTime = tvMeasureDate.getText().toString() + " " + tvMeasureTime.getText().toString() + ":00";
        long measureTimeMillis = TimeUtils.string2Millis(measureTime);
        // Sends the values last reported by the wheel listeners, not values read back from the
        // wheels.
        HealthDataApi.updateBloodPressureRecord(id, shrinkValue, diastoleValue, heartRateValue, measureTimeMillis,
                new DialogJsonCallback<BaseResult<AddBloodPressureRecordResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<AddBloodPressureRecordResult> result) {
                        showToast("保存成功");
                        finish();
                    }
                });
    }

    public void deleteBloodPressureRecord() {
        // The delete request is sent only from the positive button. The dialog is dismissed only
        // after the server reports success, so it stays open while the request runs.
        new CommonDialog(activity, "提示", "确认删除该条记录？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                HealthDataApi.deleteBloodPressureRecord(id, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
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

    private void setBloodPressureShrinkWheel(Integer checkedItem) {
        List<Integer> list = new ArrayList<>();
        // Systolic choices run from 60 through 250 inclusive, 191 items. Index i holds 60 + i,
        // which is why initData subtracts 60.
        for (int i = 60; i < 251; i++) {
            list.add(i);
        }
        wvBloodPressureShrink.setCyclic(false);
        wvBloodPressureShrink.setAdapter(new ArrayWheelAdapter(list));
        wvBloodPressureShrink.setTextColorCenter(getResources().getColor(R.color.newBlue));
        wvBloodPressureShrink.setTextColorOut(getResources().getColor(R.color.color_999999));
        // The listener reads from the same list the adapter shows, so a selected index converts
        // straight to its value.
        wvBloodPressureShrink.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // A systolic change recomputes the label from the more severe of the two readings.
                shrinkValue = list.get(index);
                Integer state = Math.max(BloodPressureStateUtil.checkSystolicBloodPressureState(shrinkValue), BloodPressureStateUtil.checkDiastolicBloodPressureState(diastoleValue));
                getBloodPressureResult(state);
            }
        });
        // Positions the wheel at the record's value; the matching field was already set in
        // initData.
        wvBloodPressureShrink.setCurrentItem(checkedItem);
    }

    private void setBloodPressureDiastoleWheel(Integer checkedItem) {
        List<Integer> list = new ArrayList<>();
        // Diastolic choices run from 30 through 180, 151 items. Index i holds 30 + i.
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
                // Mirrors the systolic listener: the label combines the new diastolic value with
                // the current systolic one.
                diastoleValue = list.get(index);
                Integer state = Math.max(BloodPressureStateUtil.checkSystolicBloodPressureState(shrinkValue), BloodPressureStateUtil.checkDiastolicBloodPressureState(diastoleValue));
                getBloodPressureResult(state);
            }
        });
        wvBloodPressureDiastole.setCurrentItem(checkedItem);
    }

    private void setBloodPressureHeartRateWheel(Integer checkedItem) {
        List<Integer> list = new ArrayList<>();
        // Heart-rate choices run from 30 through 200, 171 items. Index i holds 30 + i.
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
                // Heart rate is only stored; it never affects the result label.
                heartRateValue = list.get(index);
            }
        });
        wvBloodPressureHeartRate.setCurrentItem(checkedItem);
    }

    private void showSelectDatePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        // Month 0 is January. The start keeps the current time of day, so the range runs from
        // January 1 of this year up to now, and future dates cannot be picked.
        startDate.set(year, 0, 1);
        TimePickerBuilder pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvMeasureDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        });
        // Only the year, month and day columns are shown. The callback writes just the date label
        // and leaves the time label alone.
        pvTime.setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate).build().show();
    }

    /**
     * Only the hour and minute columns are shown. The range starts at midnight on January 1 of the
     * current year and ends
     * on January 1 ten years ahead.
     */
    private void showSelectTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);
        startDate.set(year, 0, 1, 0, 0);
        endDate.set(year + 10, 0, 1);
        TimePickerBuilder pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only hour and minute reach the label, so the date part of the picked value is
                // dropped.
                tvMeasureTime.setText(TimeUtils.date2String(date, "HH:mm"));
            }
        });
        pvTime.setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate).build().show();
    }
}
