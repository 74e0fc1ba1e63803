/*
 * Edits or deletes one stored blood sugar record that arrives in the intent as the serializable
 * extra "bloodSugarDataBean". initData builds a horizontal tab strip of every measurement point
 * with the record's point checked, fills the date, time and state labels, and calls
 * setDesValueRange to fetch target ranges: custom targets first, defaults when there are none.
 * When a range matches, getValueRangeString puts the ruler on the stored value and installs a
 * callback that shows the ruler value and recomputes low, normal or high against that range.
 * Submit sends the selected tab's type, the ruler's label and the date/time labels to
 * updateBloodSugarRecord, and delete asks for confirmation first. The fields type, bloodSugarData
 * and isGetRuleValue carry state between these steps.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.AddBloodSugarRecordResult;
import com.melvetor.medical.bean.health.BloodSugarStatisticResult.BloodSugarDataBean;
import com.melvetor.medical.bean.health.BloodSugarTargetResult;
import com.melvetor.medical.enumeration.MeasureBloodSugarPointEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CenterLayoutManager;
import com.melvetor.medical.widget.CommonDialog;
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

public class BloodSugarRecordEditActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_measureState)
    TextView tvMeasureState;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.booheeRuler)
    BooheeRuler booheeRuler;
    @BindView(R.id.tv_value)
    TextView tvMeasureValue;
    @BindView(R.id.tv_measureDate)
    TextView tvMeasureDate;
    @BindView(R.id.tv_measureTime)
    TextView tvMeasureTime;
    @BindView(R.id.tv_valueRange)
    TextView tvValueRange;

    /**
     * Tab items, one per MeasureBloodSugarPointEnum value in declaration order; the adapter works
     * on this same list, so setCheck changes are what the tabs render.
     */
    private List<BloodSugarDataBean> list = new ArrayList<>();
    private CenterLayoutManager centerLayoutManager;
    /**
     * Measurement point type sent on submit. It starts at 1, initData replaces it with the
     * record's type when an enum entry matches, and tab taps replace it afterwards. If nothing
     * matches and no tab is tapped, 1 is submitted.
     */
    private int type = 1;
    /**
     * The record being edited, or null when the intent lacks the extra, in which case initData
     * leaves the screen unpopulated.
     */
    private BloodSugarDataBean bloodSugarData;
    /**
     * False until the first onScaleChanging call. That call only updates the value text, so the
     * state label set in initData stays; the flag is never reset.
     */
    private boolean isGetRuleValue;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("编辑血糖记录");
    }

    @Override
    public void initData() {
        // getSerializableExtra returns null when the extra is absent, and the whole setup below is
        // then skipped.
        bloodSugarData = (BloodSugarDataBean) getIntent().getSerializableExtra("bloodSugarDataBean");
        if (bloodSugarData != null) {
            MeasureBloodSugarPointEnum[] measureBloodSugarPointEnums = MeasureBloodSugarPointEnum.values();
            int position = 0;
            // Fresh beans are built rather than reusing the record, so checking tabs never alters
            // bloodSugarData. position becomes the matching index (the last one if several entries
            // share the type), and stays 0 when none matches.
            for (int i = 0; i < measureBloodSugarPointEnums.length; i++) {
                BloodSugarDataBean bloodSugarDataBean = new BloodSugarDataBean();
                bloodSugarDataBean.setType(measureBloodSugarPointEnums[i].getType());
                bloodSugarDataBean.setTypeName(measureBloodSugarPointEnums[i].getTypeName());
                if (bloodSugarDataBean.getType() == bloodSugarData.getType()) {
                    bloodSugarDataBean.setCheck(true);
                    type = bloodSugarDataBean.getType();
                    position = i;
                } else {
                    bloodSugarDataBean.setCheck(false);
                }
                list.add(bloodSugarDataBean);
            }

            centerLayoutManager = new CenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            recyclerView.setLayoutManager(centerLayoutManager);

            recyclerView.setAdapter(new Adapter(list));
            // LayoutManager.smoothScrollToPosition takes a State argument, so an empty one is
            // built just to scroll the strip toward the checked tab.
            RecyclerView.State state = new RecyclerView.State();
            centerLayoutManager.smoothScrollToPosition(recyclerView, state, position);

            // Runs asynchronously; the range text, ruler position and ruler callback appear only
            // after a request returns a matching target.
            setDesValueRange(bloodSugarData);

            // Date and time go to separate labels, and editBloodSugarRecord joins them back as
            // "yyyy-MM-dd HH:mm:00", so these patterns must stay in step with that parse.
            tvMeasureDate.setText(TimeUtils.millis2String(bloodSugarData.getMeasureTime(), "yyyy-MM-dd"));
            tvMeasureTime.setText(TimeUtils.millis2String(bloodSugarData.getMeasureTime(), "HH:mm"));
            // A state other than -1, 0 or 1 leaves the label with its layout text.
            switch (bloodSugarData.getBloodSugarState()) {
                case -1:
                    tvMeasureState.setText("血糖偏低");
                    break;
                case 0:
                    tvMeasureState.setText("血糖达标");
                    break;
                case 1:
                    tvMeasureState.setText("血糖偏高");
                    break;
            }
        }
    }

    /**
     * 是否达标描述 取值范围
     */
    public void setDesValueRange(BloodSugarDataBean bloodSugarDataBean) {
        // Filled only inside whichever callback succeeds; both callbacks run after this method has
        // returned.
        List<BloodSugarTargetResult> bloodSugarTargetList = new ArrayList<>();
        //血糖自定义目标
        HealthDataApi.getBloodSugarCustomTarget(new DialogJsonCallback<BaseResult<List<BloodSugarTargetResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<BloodSugarTargetResult>> result) {
                List<BloodSugarTargetResult> data = result.getData();
                // With no custom targets, a second request loads the defaults; an empty default
                // list leaves tvValueRange and the ruler untouched.
                if (data.size() == 0) {
                    //血糖默认设定
                    HealthDataApi.getBloodSugarDefaultTarget(new DialogJsonCallback<BaseResult<List<BloodSugarTargetResult>>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<List<BloodSugarTargetResult>> result) {
                            List<BloodSugarTargetResult> bloodSugarTargetListDefault = result.getData();
                            if (bloodSugarTargetListDefault.size() == 0) {
                                return;
                            }
                            bloodSugarTargetList.addAll(bloodSugarTargetListDefault);
                            MeasureBloodSugarPointEnum[] measureBloodSugarPointEnums = MeasureBloodSugarPointEnum.values();
                            // Selection is by the stored record's type, not the currently checked
                            // tab; the matching entry's text call also sets up the ruler through
                            // getValueRangeString.
                            for (int j = 0; j < measureBloodSugarPointEnums.length; j++) {
                                if (measureBloodSugarPointEnums[j].getType() == bloodSugarDataBean.getType()) {
                                    tvValueRange.setText(getTargetTypeAndValueRangeString(measureBloodSugarPointEnums[j], bloodSugarTargetList));
                                }
                            }
                        }
                    });
                }

                // When at least one custom target exists it is used as-is and no default request
                // is made.
                if (data.size() > 0) {
                    bloodSugarTargetList.addAll(data);
                    MeasureBloodSugarPointEnum[] measureBloodSugarPointEnums = MeasureBloodSugarPointEnum.values();
                    for (int i = 0; i < measureBloodSugarPointEnums.length; i++) {
                        if (measureBloodSugarPointEnums[i].getType() == bloodSugarDataBean.getType()) {
                            tvValueRange.setText(getTargetTypeAndValueRangeString(measureBloodSugarPointEnums[i], bloodSugarTargetList));
                        }
                    }
                }
            }
        });

    }

    /**
     * 取值描述 类型+取值范围
     */
    public String getTargetTypeAndValueRangeString(MeasureBloodSugarPointEnum type, List<BloodSugarTargetResult> bloodSugarTargetList) {
        // Newlines are removed from the tab name before it is joined to the range text with a
        // full-width colon; a type without a range yields the name and colon followed by an empty
        // string.
        String typeAndString = type.getTypeName().replace("\n", "") + "：" + getTargetType(type.getType(), bloodSugarTargetList);
        return typeAndString;
    }

    /**
     * 取值描述
     */
    public String getTargetType(Integer type, List<BloodSugarTargetResult> bloodSugarTargetList) {
        // Maps each measurement point to the target category it is checked against, with several
        // points sharing one: BEFOREDAWN uses 5, EMPTYSTOMACH 1, BEFORELUNCH and BEFOREDINNER 2,
        // BEFORESLEEP 4, and the three after-meal points plus RANDOM use 3.
        if (MeasureBloodSugarPointEnum.BEFOREDAWN.getType() == type) {
            //凌晨
            return getValueRangeString(bloodSugarTargetList, 5);
        } else if (MeasureBloodSugarPointEnum.EMPTYSTOMACH.getType() == type) {
            //空腹
            return getValueRangeString(bloodSugarTargetList, 1);
        } else if (MeasureBloodSugarPointEnum.AFTERBREAKFAST.getType() == type) {
            //早餐后
            return getValueRangeString(bloodSugarTargetList, 3);
        } else if (MeasureBloodSugarPointEnum.BEFORELUNCH.getType() == type) {
            //午餐前
            return getValueRangeString(bloodSugarTargetList, 2);
        } else if (MeasureBloodSugarPointEnum.AFTERLUNCH.getType() == type) {
            //午餐后
            return getValueRangeString(bloodSugarTargetList, 3);
        } else if (MeasureBloodSugarPointEnum.BEFOREDINNER.getType() == type) {
            //晚餐前
            return getValueRangeString(bloodSugarTargetList, 2);
        } else if (MeasureBloodSugarPointEnum.AFTERINNER.getType() == type) {
            //晚餐后
            return getValueRangeString(bloodSugarTargetList, 3);
        } else if (MeasureBloodSugarPointEnum.BEFORESLEEP.getType() == type) {
            //睡前
            return getValueRangeString(bloodSugarTargetList, 4);
        } else if (MeasureBloodSugarPointEnum.RANDOM.getType() == type) {
            //随机
            return getValueRangeString(bloodSugarTargetList, 3);
        } else {
            // A type outside these cases gets no range, and the ruler is then not positioned or
            // given a callback.
            return "";
        }
    }

    /**
     * 取值范围描述
     */
    public String getValueRangeString(List<BloodSugarTargetResult> bloodSugarTargetList, int type) {
        // Stays empty when no target has the requested type.
        String valueRangeString = "";
        // Each matching target overwrites the string and re-registers the ruler callback, so with
        // duplicate types the last match wins.
        for (BloodSugarTargetResult bloodSugarTarget : bloodSugarTargetList) {
            if (bloodSugarTarget.getType() == type) {
                double min = bloodSugarTarget.getMin();
                double max = bloodSugarTarget.getMax();
                // min and max are printed with Double's default text form, e.g. min 4.4 and max
                // 7.0 give "4.4", unit, "-", "7.0", unit.
                valueRangeString = min + getResources().getString(R.string.blood_sugar_unit) + "-" + max + getResources().getString(R.string.blood_sugar_unit);

                // The ruler works in tenths: a stored value of 6.3 becomes scale 63.0.
                float currentScale = (float)(bloodSugarData.getValue() * 10.0);
                booheeRuler.setCurrentScale(currentScale);
                booheeRuler.refreshRuler();
                // The callback captures this target's min and max, so later drags are judged
                // against the range of the stored record's point even after another tab is chosen.
                booheeRuler.setCallback(new RulerCallback() {
                    @Override
                    public void onScaleChanging(float scale) {
                        // Locale.US keeps the decimal separator a period so Double.valueOf in
                        // editBloodSugarRecord can parse the label. The ".0" pattern keeps one
                        // decimal and omits a leading zero: scale 63 gives "6.3", and scale 5
                        // gives ".5", which still parses as 0.5.
                        DecimalFormat decimalFormat = new DecimalFormat(".0", new DecimalFormatSymbols(Locale.US));
                        double value = scale * 0.1;
                        String valueString = decimalFormat.format(value);
                        tvMeasureValue.setText(valueString);
                        if(isGetRuleValue == false){
                            isGetRuleValue = true;
                            return;
                        }
                        // Comparison uses the unrounded scale * 0.1, not the label text, and both
                        // bounds count as in range.
                        if (value < min) {
                            tvMeasureState.setText("血糖偏低");
                        } else if (value >= min && value <= max) {
                            tvMeasureState.setText("血糖达标");
                        } else if (value > max) {
                            tvMeasureState.setText("血糖偏高");
                        }
                    }
                });
            }
        }
        return valueRangeString;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodsugar_record_edit;
    }

    /**
     * Renders the measurement-point tabs from the shared list; the checked tab and the unchecked
     * tabs differ in indicator visibility and text color, and only unchecked tabs react to taps.
     */
    class Adapter extends BaseQuickAdapter<BloodSugarDataBean, BaseViewHolder> {

        public Adapter(List<BloodSugarDataBean> data) {
            super(R.layout.item_blood_measue_tab, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, BloodSugarDataBean item) {
            TextView tvTab = holder.getView(R.id.tv_tab);
            tvTab.setText(item.getTypeName());
            if (item.isCheck()) {
                holder.setGone(R.id.iv_indicator, true);
                holder.setTextColor(R.id.tv_tab, getResources().getColor(R.color.color_333333));
                // An empty listener makes tapping the checked tab do nothing; it also replaces any
                // listener left on a recycled holder that last showed an unchecked tab.
                holder.setOnClickListener(R.id.rl_rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
            } else {
                holder.setGone(R.id.iv_indicator, false);
                holder.setTextColor(R.id.tv_tab, getResources().getColor(R.color.color_999999));
                //设置item的点击事件
                holder.setOnClickListener(R.id.rl_rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clears every item and then checks this one, so exactly one tab is
                        // checked, and stores its type for submit. notifyDataSetChanged rebinds
                        // all tabs. Only type changes: the range text and ruler limits stay those
                        // loaded for the stored record.
                        for (BloodSugarDataBean bloodSugarDataBean : getData()) {
                            bloodSugarDataBean.setCheck(false);
                        }
                        item.setCheck(true);
                        type = item.getType();
                        notifyDataSetChanged();

                    }
                });
            }
        }
    }

    @OnClick({R.id.back, R.id.ll_measureDate, R.id.ll_measureTime, R.id.al_submit, R.id.al_delete})
    public void onViewClicked(View view) {
        // Back only closes the screen. Submit and delete call the server and finish on success.
        // The date and time rows open pickers that write into the labels submit reads.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_delete:
                deleteBloodSugarRecord();
                break;
            case R.id.al_submit:
                editBloodSugarRecord();
                break;
            case R.id.ll_measureDate:
                showSelectDatePicker();
                break;
            case R.id.ll_measureTime:
                showSelectTimePicker();
                break;
        }
    }

    /**
     * 编辑血糖记录
     */
    public void editBloodSugarRecord() {
        String editDate = tvMeasureDate.getText().toString();
        String editTime = tvMeasureTime.getText().toString();
        // Rebuilds the timestamp from the two labels: "yyyy-MM-dd" plus "HH:mm" becomes
        // "yyyy-MM-dd HH:mm:00", the shape TimeUtils.string2Millis parses with its default
        // pattern.
        String measureTime = editDate + " " + editTime + ":00";
        long measureMillis = TimeUtils.string2Millis(measureTime);
        // The value is read from the ruler's label, so Double.valueOf throws NumberFormatException
        // if that text is not numeric.
        String measureValue = tvMeasureValue.getText().toString();
        // type is the currently checked tab's type, which can differ from the record's original
        // point; on success a toast is shown and the screen finishes.
        HealthDataApi.updateBloodSugarRecord(bloodSugarData.getId(), type, Double.valueOf(measureValue), measureMillis,
                new DialogJsonCallback<BaseResult<AddBloodSugarRecordResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<AddBloodSugarRecordResult> result) {
                        showToast("编辑成功");
                        finish();
                    }
                });
    }

    /**
     * 删除血糖记录
     */
    public void deleteBloodSugarRecord() {
        // The delete request is sent only from the positive button. The dialog stays open until
        // the request succeeds, and then it is dismissed and the screen finishes.
        new CommonDialog(activity, "提示", "确认删除该条记录？", new CommonDialog.OnClickCallBack() {
            @Override
            public void onPositiveButtonClick(CommonDialog dialog) {
                HealthDataApi.deleteBloodSugarRecord(bloodSugarData.getId(), new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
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

    private void showSelectDatePicker() {
        // Allows dates from January 1 of the current year up to now, opening on today; Calendar
        // months are 0-based, so set(thisYear, 0, 1) means January 1 while keeping the current
        // time of day.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int thisYear = startDate.get(Calendar.YEAR);
        startDate.set(thisYear, 0, 1);
        //日期选择器弹框
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                tvMeasureDate.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.newThemeColor))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.themeColor))// 分隔线颜色
                .setTextColorCenter(getResources().getColor(R.color.newBlue))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .build();
        pvTime.show();
    }

    private void showSelectTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        int thisYear = startDate.get(Calendar.YEAR);
        startDate.set(thisYear, 0, 1);
        // When the date label is not today, the upper bound moves to 23:59 today so any time of
        // day can be picked. When it is today, the bound stays at the current moment, e.g. at
        // 14:30 the picker stops at 14:30.
        Calendar endDate = Calendar.getInstance();
        if (!TimeUtils.date2String(endDate.getTime(), "yyyy-MM-dd").equals(tvMeasureDate.getText().toString())) {
            endDate.set(Calendar.HOUR_OF_DAY, 23);
            endDate.set(Calendar.MINUTE, 59);
        }
        //时间选择器弹框
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                tvMeasureTime.setText(TimeUtils.date2String(date, "HH:mm"));
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.newThemeColor))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.themeColor))// 分隔线颜色
                .setTextColorCenter(getResources().getColor(R.color.newBlue))//设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .build();
        pvTime.show();
    }
}
