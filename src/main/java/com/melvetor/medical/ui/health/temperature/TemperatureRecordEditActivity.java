/*
 * Lets the user change or delete one existing temperature record received through the intent.
 * initData copies the record into a ruler (scaled in tenths of a degree), separate date and time
 * views, a type label and a result label. Dragging the ruler reformats the value and reclassifies
 * it against fixed per-type thresholds. The date, time and type pickers each overwrite one view or
 * the shared type field, and submit reads those views back, rebuilds a timestamp and sends the
 * update. initData must run before any click handler, since both requests use the record's id.
 */
package com.melvetor.medical.ui.health.temperature;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.TemperatureRecordResult;
import com.melvetor.medical.enumeration.TemperatureTypeEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.RulerCallback;

public class TemperatureRecordEditActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.booheeRuler)
    BooheeRuler booheeRuler;
    @BindView(R.id.tv_value)
    TextView tvMeasureValue;
    @BindView(R.id.tv_measureDate)
    TextView tvMeasureDate;
    @BindView(R.id.tv_measureTime)
    TextView tvMeasureTime;
    @BindView(R.id.tv_measureType)
    TextView tvMeasureType;
    @BindView(R.id.tv_measureResult)
    TextView tvMeasureResult;
    /**
     * Measure type code used for classification and sent on submit; it starts at 2, is replaced by
     * the record's own type in initData and is changed again by the type picker.
     */
    private int type = 2;
    /**
     * Record being edited; its id identifies the record in both the update and the delete request.
     */
    private TemperatureRecordResult temperatureRecordResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature_record_eidt;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("编辑体温记录");
    }

    @Override
    public void initData() {
        // The list screen puts the record under this same key; every later step of initData reads
        // from it.
        temperatureRecordResult = (TemperatureRecordResult) getIntent().getSerializableExtra("temperatureRecordResult");
        // The ruler works in tenths of a degree, so a stored 36.5 becomes scale 365.
        booheeRuler.setCurrentScale((float) (temperatureRecordResult.getTemperature() * 10));
        booheeRuler.refreshRuler();
        booheeRuler.setCallback(new RulerCallback() {
            @Override
            public void onScaleChanging(float scale) {
                // Locale.US forces a dot as decimal separator, so Double.valueOf below can parse
                // the text even where the device locale uses a comma; the ".0" pattern keeps one
                // decimal, e.g. scale 372 gives "37.2".
                DecimalFormat format = new DecimalFormat(".0", DecimalFormatSymbols.getInstance(Locale.US));
                String s = format.format(scale * 0.1);
                tvMeasureValue.setText(s);
                // Reclassifies the live value with the current type, so the result label follows
                // the ruler while it moves.
                setMeasureResult(checkTemperatureState(Double.valueOf(s), type));
            }
        });
        // Date and time come from the same timestamp but go to separate views so each picker can
        // change one half; submit joins them back.
        tvMeasureDate.setText(TimeUtils.millis2String(temperatureRecordResult.getMeasureTime(), "yyyy-MM-dd"));
        tvMeasureTime.setText(TimeUtils.millis2String(temperatureRecordResult.getMeasureTime(), "HH:mm"));
        type = temperatureRecordResult.getMeasureType();
        // Finds the display name for the stored type; if no constant matches, the label keeps its
        // layout text.
        TemperatureTypeEnum[] ttes = TemperatureTypeEnum.values();
        for (TemperatureTypeEnum tte : ttes) {
            if (tte.getType() == type) {
                tvMeasureType.setText(tte.getTypeName());
            }
        }
        // The first label shown comes from the state stored with the record, not from classifying
        // its temperature again.
        setMeasureResult(temperatureRecordResult.getTemperatureState());
    }

    /**
     * Turns a state code from checkTemperatureState into its label; a code outside -1..4 leaves
     * the label unchanged.
     */
    public void setMeasureResult(Integer measureResult) {
        switch (measureResult) {
            case -1:
                tvMeasureResult.setText("体温过低");
                break;
            case 0:
                tvMeasureResult.setText("体温正常");
                break;
            case 1:
                tvMeasureResult.setText("体温低热");
                break;
            case 2:
                tvMeasureResult.setText("体温中度发热");
                break;
            case 3:
                tvMeasureResult.setText("体温高热");
                break;
            case 4:
                tvMeasureResult.setText("体温超高热");
                break;
        }
    }

    /**
     * Builds a new map on every call, holding five ascending upper bounds per measure type under
     * "temperature_type1" and "temperature_type2"; the two lists differ only in their first two
     * bounds (36.3/37.3 against 36.1/37.1).
     */
    public static Map<String, List<Double>> defaultTemperatureConfig() {
        Map<String, List<Double>> res = new HashMap<>();
        List<Double> list1 = new ArrayList<>();
        list1.add(36.3);
        list1.add(37.3);
        list1.add(38.1);
        list1.add(39.1);
        list1.add(41.0);
        res.put("temperature_type1", list1);
        List<Double> list2 = new ArrayList<>();
        list2.add(36.1);
        list2.add(37.1);
        list2.add(38.1);
        list2.add(39.1);
        list2.add(41.0);
        res.put("temperature_type2", list2);
        return res;
    }

    /**
     * @return -1 体温过低 0 体温正常 1 体温低热 2 体温中度发热 3 体温高热 4 体温超高热
     */
    public Integer checkTemperatureState(Double temperature, Integer measureType) {
        Integer result = null;
        Map<String, List<Double>> mapConfig = defaultTemperatureConfig();
        // Only types 1 and 2 have an entry, since the key is the prefix plus the type number.
        List<Double> defaultTemperature = mapConfig.get("temperature_type" + measureType);
        Double temperature1 = defaultTemperature.get(0);
        Double temperature2 = defaultTemperature.get(1);
        Double temperature3 = defaultTemperature.get(2);
        Double temperature4 = defaultTemperature.get(3);
        Double temperature5 = defaultTemperature.get(4);
        // Bounds are exclusive upper limits checked in order, so the first bound the temperature
        // is below decides the state. With type 2, 37.5 is not below 36.1 or 37.1 but is below
        // 38.1, giving 1; exactly 41.0 falls through to 4; 36.2 gives -1 for type 1 but 0 for type
        // 2.
        if (temperature < temperature1) {
            result = -1;
        } else if (temperature < temperature2) {
            result = 0;
        } else if (temperature < temperature3) {
            result = 1;
        } else if (temperature < temperature4) {
            result = 2;
        } else if (temperature < temperature5) {
            result = 3;
        } else {
            result = 4;
        }
        return result;
    }

    /**
     * One handler for all six clickable views, chosen by view id.
     */
    @OnClick({R.id.back, R.id.ll_measureDate, R.id.ll_measureTime, R.id.ll_measureType, R.id.al_submit, R.id.al_delete})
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
            case R.id.ll_measureType:
                //类型选择
                showMeasureTypePicker();
                break;
            case R.id.al_delete:
                deleteTemperatureRecord();
                break;
            case R.id.al_submit:
                // Joins the two views into one "yyyy-MM-dd HH:mm:ss" string with seconds fixed at
                // 00, then parses it back into milliseconds.
                String date = tvMeasureDate.getText().toString() + " " +
                        tvMeasureTime.getText().toString() + ":00";
                long measureTime = TimeUtils.string2Millis(date);
                // The value sent is the text the ruler callback last wrote, not a reading taken
                // from the ruler itself.
                String value = tvMeasureValue.getText().toString();
                // The screen closes only in onSuccess, so it stays open with its edits if the
                // update does not succeed.
                HealthDataApi.updateTemperatureRecord(temperatureRecordResult.getId(), type, Double.valueOf(value), measureTime, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        showToast("编辑成功");
                        finish();
                    }
                });
                break;
        }

    }

    /**
     * Deletion needs confirmation; the request starts only from the positive button.
     */
    public void deleteTemperatureRecord() {
        new CommonDialog(activity, "提示", "确认删除该条记录？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                HealthDataApi.deleteTemperatureRecord(temperatureRecordResult.getId(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> stringBaseResult) {
                        // The dialog stays open until the delete succeeds, then it is dismissed
                        // and the screen closes.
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

    public void showMeasureTypePicker() {
        // Names are added in declaration order, so the picker's selected index maps straight back
        // into values.
        final TemperatureTypeEnum[] values = TemperatureTypeEnum.values();
        List<String> list1 = new ArrayList<>();
        for (TemperatureTypeEnum value : values) {
            list1.add(value.getTypeName());
        }
        OptionsPickerView measureType = new OptionsPickerBuilder(TemperatureRecordEditActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Updates both the shared type field, used by submit and by later ruler
                // classification, and the visible label; the result label is not recomputed here.
                type = values[options1].getType();
                tvMeasureType.setText(values[options1].getTypeName());
            }
        })
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .build();
        measureType.setNPicker(list1, null, null);
        // Preselects the first entry rather than the current type.
        measureType.setSelectOptions(0);
        measureType.show();

    }

    private void showSelectDatePicker() {
        // Now is both the initial selection and the upper bound of the range, so no future date
        // can be picked.
        Calendar selectedDate = Calendar.getInstance();
        //开始日期
        int year = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Month 0 is January, so the lower bound is January 1 of the current year.
        startDate.set(year, 0, 1);
        TimePickerBuilder builder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvMeasureDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate);

        // Only the year, month and day columns are shown, and only the formatted date reaches
        // tvMeasureDate.
        TimePickerView pickerView = builder.build();
        pickerView.show();
    }

    private void showSelectTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        //最大日期
        int year = selectedDate.get(Calendar.YEAR);
        Calendar endDate = Calendar.getInstance();
        // Month 0 again; the upper bound is January 1 ten years ahead.
        endDate.set(year + 10, 0, 1);
        // Lower bound is the start of today, so earlier hours can be picked.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);

        TimePickerBuilder builder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only HH:mm is kept; any date part of the picked value is dropped, so
                // tvMeasureDate alone decides the day.
                tvMeasureTime.setText(TimeUtils.date2String(date, "HH:mm"));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate);

        TimePickerView pickerView = builder.build();
        pickerView.show();
    }
}
