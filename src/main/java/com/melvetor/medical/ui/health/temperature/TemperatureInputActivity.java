/*
 * Lets the user enter one body temperature reading and submit it. A ruler widget drives the value
 * text, and pickers fill the date, time and measuring-type texts. The submit click reads all of
 * these back from the views, so the TextViews and the type field are the only state the submit
 * path depends on. On a successful upload, the returned record is handed to
 * TemperatureMeasureResultActivity as an intent extra.
 */
package com.melvetor.medical.ui.health.temperature;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.AddTemperatureRecordResult;
import com.melvetor.medical.enumeration.TemperatureTypeEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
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
import java.util.List;
import java.util.Locale;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.RulerCallback;

public class TemperatureInputActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_measureDate)
    TextView tvMeasureDate;


    @BindView(R.id.tv_measureTime)
    TextView tvMeasureTime;
    @BindView(R.id.tv_measureType)
    TextView tvMeasureType;
    @BindView(R.id.tv_value)
    TextView tvMeasureValue;
    @BindView(R.id.booheeRuler)
    BooheeRuler booheeRuler;

    /**
     * Numeric code of the chosen measuring method, sent with the record. initView replaces the 2
     * with the first TemperatureTypeEnum entry's type, and each selection in the type picker
     * overwrites it, so it stays in step with the tvMeasureType label.
     */
    private int type = 2;//测量方式

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature_input;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("体温监测");
        // The ruler reports a scale ten times the temperature, so each change divides by ten and
        // shows one decimal: a scale of 372 gives 37.2, shown as "37.2". Locale.US fixes the
        // decimal separator to a dot, which Double.valueOf on submit needs to parse the text back.
        booheeRuler.setCallback(new RulerCallback() {
            @Override
            public void onScaleChanging(float scale) {
                DecimalFormat df = new DecimalFormat(".0", DecimalFormatSymbols.getInstance(Locale.US));
                String temp=df.format(scale * 0.1);
                tvMeasureValue.setText(temp);
            }
        });


        // Date and time default to the current moment. Submit later joins these two texts, so they
        // must stay in the yyyy-MM-dd and HH:mm forms that the pickers also write.
        tvMeasureDate.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd"));
        tvMeasureTime.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "HH:mm"));
        // The label and the type both come from the first enum entry, so the shown name and the
        // sent code agree from the start.
        tvMeasureType.setText(TemperatureTypeEnum.values()[0].getTypeName());
        type = TemperatureTypeEnum.values()[0].getType();

    }


    @OnClick({R.id.al_submit, R.id.ll_measureDate, R.id.ll_measureTime, R.id.ll_measureType, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_submit:
                // Appends ":00" seconds so the joined text has the "yyyy-MM-dd HH:mm:ss" shape: a
                // time text of 08:30 becomes "... 08:30:00", which string2Millis parses with its
                // default pattern.
                long time = TimeUtils.string2Millis(tvMeasureDate.getText().toString() + " " + tvMeasureTime.getText().toString() + ":00");
                // The value is read from the label, not from the ruler, so submission sends
                // whatever the last onScaleChanging call wrote there.
                String measureValue = tvMeasureValue.getText().toString();
                HealthDataApi.addTemperatureRecord(type, Double.valueOf(measureValue), time, new DialogJsonCallback<BaseResult<AddTemperatureRecordResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<AddTemperatureRecordResult> baseResult) {
                        AddTemperatureRecordResult addTemperatureRecordResult = baseResult.getData();
                        // The result goes as a Serializable extra under
                        // "addTemperatureRecordResult", the key TemperatureMeasureResultActivity
                        // reads. This screen is not finished, so it stays below the result page.
                        Intent intent = new Intent(activity, TemperatureMeasureResultActivity.class);
                        intent.putExtra("addTemperatureRecordResult", addTemperatureRecordResult);
                        startActivity(intent);
                    }

                });

                break;

            case R.id.ll_measureDate:
                showSelectDatePicker();
                break;

            case R.id.ll_measureTime:

                showSelectTimePicker();
                break;

            case R.id.ll_measureType:
                showMeasureTypePicker();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Lists every TemperatureTypeEnum name in enum order, and the selected row index options1 maps
     * back into the same values array, so list order and array order must match. The picker always
     * opens with the first row preselected, not the current type.
     */
    public void showMeasureTypePicker() {
        TemperatureTypeEnum[] values = TemperatureTypeEnum.values();
        List<String> scores = new ArrayList<>();
        for (TemperatureTypeEnum temperatureTypeEnum : values) {
            scores.add(temperatureTypeEnum.getTypeName());
        }

        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                type = values[options1].getType();
                tvMeasureType.setText(values[options1].getTypeName());
            }
        }).setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .build();

        // A single column: the second and third option lists are null, so options2 and options3
        // are not used by the listener.
        optionsPickerView.setNPicker(scores, null, null);
        //设置选择
        optionsPickerView.setSelectOptions(0);

        optionsPickerView.show();
    }


    /**
     * Date-only picker that opens on the current moment and whose range runs from January 1 of
     * this year up to now, so neither future dates nor earlier years can be chosen.
     */
    private void showSelectDatePicker() {
        //设置默认选中的时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(year, 0, 1);
        TimePickerView timePickerView = new TimePickerBuilder(activity
                , new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvMeasureDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        })
                //只显示“年月日”这三部分
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(calendar)
                .setRangDate(startCalendar, calendar)
                .build();
        timePickerView.show();
    }


    /**
     * Hour-and-minute picker. Its range runs from January 1 of the current year to January 1 ten
     * years ahead.
     */
    private void showSelectTimePicker() {
        //设置默认选中的时间
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(year + 10, 0, 1);
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(year, 0, 1, 0, 0);
        TimePickerView timePickerView = new TimePickerBuilder(activity
                , new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only hour and minute are kept; the year, month and day carried by date are
                // dropped, so the date text set by the date picker is not affected.
                tvMeasureTime.setText(TimeUtils.date2String(date, "HH:mm"));
            }
        })
                //只显示“时分”这两部分
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(calendar)
                .setRangDate(startCalendar, endCalendar)
                .build();
        timePickerView.show();
    }

}
