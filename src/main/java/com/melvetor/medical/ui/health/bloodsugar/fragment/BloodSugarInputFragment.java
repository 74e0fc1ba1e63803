/*
 * Lets the user record one blood sugar reading. A horizontal tab row picks the measuring point, a
 * ruler sets the value, and pickers set the date and time. Submit posts the reading through the
 * health API and opens the result screen. The tab row shows list, which holds one bean per enum
 * point, and type mirrors the checked tab for the submit. initView builds list, the layout manager
 * and the default date and time; initData relies on them and then applies an edit bean if one was
 * passed. Each tab change calls setDesValueRange, which fetches custom targets, falls back to
 * default ones, and writes the target range label.
 */
package com.melvetor.medical.ui.health.bloodsugar.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.health.AddBloodSugarRecordResult;
import com.melvetor.medical.bean.health.BloodSugarStatisticResult;
import com.melvetor.medical.bean.health.BloodSugarTargetResult;
import com.melvetor.medical.enumeration.MeasureBloodSugarPointEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarMeasureResultActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CenterLayoutManager;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import yanzhikai.ruler.BooheeRuler;
import yanzhikai.ruler.RulerCallback;

/**
 * @ClassName: BloodSugarInputFragment
 * @PackageName: com.melvetor.medical.ui.health.bloodsugar.fragment
 * @Description: 血糖录入
 */
public class BloodSugarInputFragment extends BaseFragment {

    /**
     * Horizontal row of measuring-point tabs. initData replaces its adapter when an edit bean
     * arrives.
     */
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Ruler whose scale value, divided by ten, becomes the reading shown in tvMeasureValue.
     */
    @BindView(R.id.booheeRuler)
    BooheeRuler booheeRuler;
    /**
     * Holds the reading as text, such as "5.6". addBloodSugarRecord parses it with Double.valueOf,
     * so it must hold a number when submit is pressed.
     */
    @BindView(io.rong.callkit.R.id.tv_value)
    TextView tvMeasureValue;
    /**
     * Holds the date as yyyy-MM-dd, and tvMeasureTime holds the time as HH:mm. addBloodSugarRecord
     * joins both into one timestamp string, so the pickers must keep these formats.
     */
    @BindView(R.id.tv_measureDate)
    TextView tvMeasureDate;
    @BindView(R.id.tv_measureTime)
    TextView tvMeasureTime;
    /**
     * Shows the point name with its target range. Only the setDesValueRange callbacks write it.
     */
    @BindView(R.id.tv_valueRange)
    TextView tvValueRange;

    /**
     * Kept in a field so initData can scroll the tab row after initView has created it.
     */
    private CenterLayoutManager centerLayoutManager;
    /**
     * Measuring-point type sent on submit. It starts at 1 and changes only on a tab tap or when
     * initData finds the edit bean's point.
     */
    private int type = 1;
    /**
     * Tab beans read by the adapter. initView leaves exactly one checked, and a tab tap keeps that
     * rule by clearing every check before setting one.
     */
    private List<BloodSugarStatisticResult.BloodSugarDataBean> list = new ArrayList<>();

    /**
     * A null bean means a new record; a non-null bean makes initData treat the screen as an edit.
     * The target list is cast to ArrayList, so any other List type throws ClassCastException here.
     */
    public static BloodSugarInputFragment newInstance(BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean, List<BloodSugarTargetResult> bloodSugarTargetList) {
        Bundle args = new Bundle();
        BloodSugarInputFragment fragment = new BloodSugarInputFragment();
        args.putSerializable("bloodSugarDataBean", bloodSugarDataBean);
        args.putParcelableArrayList("bloodSugarTargetList", (ArrayList) bloodSugarTargetList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView() {
        // Builds one tab per enum constant, in declaration order, and checks only the first.
        MeasureBloodSugarPointEnum[] measureBloodSugarPointEnums = MeasureBloodSugarPointEnum.values();
        for (int i = 0; i < measureBloodSugarPointEnums.length; i++) {
            BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean = new BloodSugarStatisticResult.BloodSugarDataBean();
            bloodSugarDataBean.setType(measureBloodSugarPointEnums[i].getType());
            bloodSugarDataBean.setTypeName(measureBloodSugarPointEnums[i].getTypeName());
            if (i == 0) {
                bloodSugarDataBean.setCheck(true);
            } else {
                bloodSugarDataBean.setCheck(false);
            }
            list.add(bloodSugarDataBean);
        }
        centerLayoutManager = new CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(centerLayoutManager);
        recyclerView.setAdapter(new Adapter(list));

        booheeRuler.setCallback(new RulerCallback() {
            @Override
            public void onScaleChanging(float scaleValue) {
                // scaleValue is in tenths: 56 becomes 5.6 and formats as "5.6". The ".0" pattern
                // drops a leading zero, so 5 formats as ".5", which Double.valueOf still reads.
                // Locale.US keeps the dot separator so that parse on submit works in any device
                // locale.
                String string = new DecimalFormat(".0", new DecimalFormatSymbols(Locale.US)).format(scaleValue * 0.1);
                tvMeasureValue.setText(string);
            }
        });

        // Both labels default to the current moment. A new record is therefore stamped with the
        // time the screen opened unless a picker changes it.
        tvMeasureDate.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy-MM-dd"));
        tvMeasureTime.setText(TimeUtils.millis2String(TimeUtils.getNowMills(), "HH:mm"));
    }

    @Override
    public void initData() {
        // Arguments exist only when the fragment comes from newInstance; without them
        // getArguments() returns null and this line throws.
        BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean = (BloodSugarStatisticResult.BloodSugarDataBean) getArguments().getSerializable("bloodSugarDataBean");
        if (bloodSugarDataBean != null) {
            //修改
            tvMeasureDate.setText(TimeUtils.millis2String(bloodSugarDataBean.getMeasureTime(), "yyyy-MM-dd"));

            // Index of the matching tab. It stays 0 if no tab type matches; in that case every tab
            // ends up unchecked and type keeps its old value.
            int select = 0;
            for (BloodSugarStatisticResult.BloodSugarDataBean bean : list) {
                if (bloodSugarDataBean.getType() == bean.getType()) {
                    bean.setCheck(true);
                    type = bean.getType();
                    select = list.indexOf(bean);
                } else {
                    bean.setCheck(false);
                }
            }
            // A fresh adapter redraws the tabs with the new checks before the scroll.
            recyclerView.setAdapter(new Adapter(list));
            // Scrolls the tab row to the tab that matches the edited record.
            centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), select);
            // The range is fetched here for the initial type. Tapping another tab fetches it again.
            setDesValueRange(bloodSugarDataBean);
        } else {
            //新增
            BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBeanTemp = list.get(0);
            // For a new record the range label starts with the first tab, which initView checked.
            setDesValueRange(bloodSugarDataBeanTemp);
        }
    }

    /**
     * 设置描述说明及数值范围
     */
    public void setDesValueRange(BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean) {
        // A new list on each call, filled by whichever request returns targets, so one tab's
        // targets never mix into another's label.
        List<BloodSugarTargetResult> bloodSugarTargetList = new ArrayList<>();
        // Asks first for the user's custom targets.
        HealthDataApi.getBloodSugarCustomTarget(new DialogJsonCallback<BaseResult<List<BloodSugarTargetResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<BloodSugarTargetResult>> response) {
                List<BloodSugarTargetResult> data = response.getData();
                // When the custom list is empty, a second request for default targets starts and
                // its callback overwrites the label. Meanwhile the code below still runs with the
                // empty list and writes the name with an empty range, such as "name：".
                if (data.size() == 0) {
                    //没有自定义血糖目标，获取默认血糖目标
                    HealthDataApi.getBloodSugarDefaultTarget(new DialogJsonCallback<BaseResult<List<BloodSugarTargetResult>>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<List<BloodSugarTargetResult>> response) {
                            List<BloodSugarTargetResult> data = response.getData();
                            if (data.size() == 0) {
                                // With no default targets either, the label keeps the empty-range
                                // text written by the outer callback.
                                return;
                            }
                            bloodSugarTargetList.addAll(data);
                            // Same label update as the outer callback, now using the default
                            // targets.
                            for (MeasureBloodSugarPointEnum measureBloodSugarPointEnum : MeasureBloodSugarPointEnum.values()) {
                                if (measureBloodSugarPointEnum.getType() == bloodSugarDataBean.getType()) {
                                    tvValueRange.setText(getTargetTypeAndValueRangeString(measureBloodSugarPointEnum, bloodSugarTargetList));
                                }
                            }
                        }
                    });
                }
                // When custom targets exist, they alone decide the range.
                if (data.size() > 0) {
                    bloodSugarTargetList.addAll(data);
                }
                // Writes the label for the enum constant whose type equals the bean's type. If
                // nothing matches, the label is left as it was.
                MeasureBloodSugarPointEnum[] values = MeasureBloodSugarPointEnum.values();
                for (MeasureBloodSugarPointEnum measureBloodSugarPointEnum : values) {
                    if (measureBloodSugarPointEnum.getType() == bloodSugarDataBean.getType()) {
                        tvValueRange.setText(getTargetTypeAndValueRangeString(measureBloodSugarPointEnum, bloodSugarTargetList));
                    }
                }

            }
        });

    }

    /**
     * Strips line breaks from the point name and joins it to the range with a full-width colon.
     * For example, name "A\nB" and range "r" give "AB：r".
     */
    public String getTargetTypeAndValueRangeString(MeasureBloodSugarPointEnum measureBloodSugarPointEnum, List<BloodSugarTargetResult> bloodSugarTargetList) {
        String name = measureBloodSugarPointEnum.getTypeName().replace("\n", "");
        String targetType = getTargetType(measureBloodSugarPointEnum.getType(), bloodSugarTargetList);
        return name + "：" + targetType;
    }

    /**
     * 凌晨
     * -->调用接口读取 5，5
     * <p>
     * 早餐前
     * -->调用接口读取 1，1
     * 早餐后
     * -->调用接口读取 3，3
     * <p>
     * 中餐前
     * -->调用接口读取 2，2
     * 中餐后
     * -->调用接口读取 3，3
     * <p>
     * 晚餐前
     * -->调用接口读取 2，2
     * 晚餐后
     * -->调用接口读取 3，3
     * <p>
     * 睡前
     * -->调用接口读取 4，4
     * 随机
     * -->调用接口读取3，3
     */
    public String getTargetType(Integer type, List<BloodSugarTargetResult> bloodSugarTargetList) {
        // Tests the point type against each constant in turn and reads the mapped target type. An
        // unlisted type returns "", which leaves the label with no range.
        if (MeasureBloodSugarPointEnum.BEFOREDAWN.getType() == type) {
            return getValueRangeString(bloodSugarTargetList, 5);
        } else if (MeasureBloodSugarPointEnum.EMPTYSTOMACH.getType() == type) {
            return getValueRangeString(bloodSugarTargetList, 1);
        } else if (MeasureBloodSugarPointEnum.AFTERBREAKFAST.getType() == type) {
            return getValueRangeString(bloodSugarTargetList, 3);
        } else if (MeasureBloodSugarPointEnum.BEFORELUNCH.getType() == type) {
            return getValueRangeString(bloodSugarTargetList, 2);
        } else if (MeasureBloodSugarPointEnum.AFTERLUNCH.getType() == type) {
            return getValueRangeString(bloodSugarTargetList, 3);
        } else if (MeasureBloodSugarPointEnum.BEFOREDINNER.getType() == type) {
            return getValueRangeString(bloodSugarTargetList, 2);
        } else if (MeasureBloodSugarPointEnum.AFTERINNER.getType() == type) {
            return getValueRangeString(bloodSugarTargetList, 3);
        } else if (MeasureBloodSugarPointEnum.BEFORESLEEP.getType() == type) {
            return getValueRangeString(bloodSugarTargetList, 4);
        } else if (MeasureBloodSugarPointEnum.RANDOM.getType() == type) {
            return getValueRangeString(bloodSugarTargetList, 3);
        } else {
            return "";
        }
    }

    public String getValueRangeString(List<BloodSugarTargetResult> bloodSugarTargetList, int targetType) {
        String valueRange = "";
        // Scans the whole list, so when several targets share targetType the last one wins, and no
        // match returns "". For example, min 4.4 and max 7.0 give "4.4" + unit + "-7.0" + unit,
        // with the unit read from blood_sugar_unit.
        for (BloodSugarTargetResult bloodSugarTargetResult : bloodSugarTargetList) {
            if (bloodSugarTargetResult.getType() == targetType) {
                valueRange = bloodSugarTargetResult.getMin() + getResources().getString(R.string.blood_sugar_unit) + "-" +
                        bloodSugarTargetResult.getMax() + getResources().getString(R.string.blood_sugar_unit);
            }
        }
        return valueRange;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_blood_sugar_input;
    }


    /**
     * Adapter for the tab row. A tap on a tab changes the fragment's type and its range label.
     */
    class Adapter extends BaseQuickAdapter<BloodSugarStatisticResult.BloodSugarDataBean, BaseViewHolder> {

        public Adapter(List<BloodSugarStatisticResult.BloodSugarDataBean> list) {
            super(R.layout.item_blood_measue_tab, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, BloodSugarStatisticResult.BloodSugarDataBean item) {
            TextView tvTab = helper.getView(R.id.tv_tab);
            tvTab.setText(item.getTypeName());

            // Checked tab: the indicator is visible and the text is dark.
            if (item.isCheck()) {
                helper.setGone(R.id.iv_indicator, true);
                helper.setTextColor(R.id.tv_tab, getResources().getColor(R.color.color_333333));

                // This no-op listener replaces any handler the recycled row held as an unchecked
                // tab, so tapping the current tab does nothing.
                helper.setOnClickListener(R.id.rl_rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            } else {
                // Unchecked tab: the indicator is gone, the text is grey, and a tap selects the
                // tab.
                helper.setGone(R.id.iv_indicator, false);
                helper.setTextColor(R.id.tv_tab, getResources().getColor(R.color.color_999999));
                helper.setOnClickListener(R.id.rl_rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Clears every check first so that only one tab stays checked.
                        for (BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean : getData()) {
                            bloodSugarDataBean.setCheck(false);
                        }
                        item.setCheck(true);
                        type = item.getType();
                        // Reloads the range label for the new point. notifyDataSetChanged then
                        // redraws all tabs in their new states.
                        setDesValueRange(item);
                        notifyDataSetChanged();

                    }
                });

            }

        }
    }


    /**
     * 添加血糖记录
     */
    public void addBloodSugarRecord() {
        //血糖测量时间
        String measureTimeString = tvMeasureDate.getText().toString() + " " + tvMeasureTime.getText().toString() + ":00";
        // The labels form "yyyy-MM-dd HH:mm:00". string2Millis parses this with its default
        // "yyyy-MM-dd HH:mm:ss" pattern in local time.
        long measureTimeMills = TimeUtils.string2Millis(measureTimeString);
        //测量血糖值
        final String bloodSugarValue = tvMeasureValue.getText().toString();
        // Sends the type, the parsed reading and the time. If the value label is not a number,
        // Double.valueOf throws NumberFormatException before any request is made.
        HealthDataApi.addBloodSugarRecord(type, Double.valueOf(bloodSugarValue), measureTimeMills, new DialogJsonCallback<BaseResult<AddBloodSugarRecordResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<AddBloodSugarRecordResult> response) {
                AddBloodSugarRecordResult addBloodSugarRecordResult = response.getData();
                // On success the result screen receives the server result and the reading string
                // exactly as it was shown.
                Intent intent = new Intent(activity, BloodSugarMeasureResultActivity.class);
                intent.putExtra("addBloodSugarRecordResult", addBloodSugarRecordResult);
                intent.putExtra("bloodSugarValue", bloodSugarValue);
                startActivity(intent);
            }
        });
    }

    /**
     * 选择测量日期、测量时间或提交录入血糖
     */
    @OnClick({R.id.ll_measureDate, R.id.ll_measureTime, R.id.al_submit})
    public void onViewClicked(View view) {
        // Routes the three bound clicks by view id.
        switch (view.getId()) {

            case R.id.ll_measureDate:
                showSelectDatePicker();
                break;
            case R.id.ll_measureTime:
                showSelectTimePicker();
                break;
            case R.id.al_submit:
                addBloodSugarRecord();
                break;
        }
    }

    /**
     * 显示选择日期控件
     */
    private void showSelectDatePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        int selectedYear = selectedDate.get(Calendar.YEAR);//系统当前年份
        Calendar startDate = Calendar.getInstance();//系统当前时间
        // Calendar months start at 0, so this is 1 January of the current year. With now as the
        // end of the range, no future date can be picked, and the picker opens on today.
        startDate.set(selectedYear, 0, 1);


        // Only the year, month and day columns are shown, and the chosen date replaces the date
        // label.
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvMeasureDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .build();
        pvTime.show();
    }

    private void showSelectTimePicker() {
        // The time picker opens on the current time.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间

        int selectedYear = selectedDate.get(Calendar.YEAR);//系统当前年份

        Calendar startDate = Calendar.getInstance();//系统当前时间
        // Sets the start of the range to midnight of today.
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);

        Calendar endDate = Calendar.getInstance();//系统当前时间
        // Only the hour and minute columns are shown. The range runs from the start of today to
        // 1 January ten years ahead, and only the HH:mm of the choice is kept.
        endDate.set(selectedYear + 10, 0, 1);

        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvMeasureTime.setText(TimeUtils.date2String(date, "HH:mm"));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)

                .build();
        pvTime.show();
    }

}
