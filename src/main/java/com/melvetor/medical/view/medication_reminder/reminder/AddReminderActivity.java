/*
 * Runs a form that creates or edits a medication reminder; the intent's "type" extra chooses add
 * (1) or edit (2), and edit mode fills the fields from the AllReminderResult passed in the intent.
 * Each input is stored in a field as it is chosen: the dosage and time-slot pickers write their
 * fields directly, while the medicine, patient, repeat-rule and advanced-time screens started from
 * here report back through the EventBus handlers at the bottom. The checkbox switches between
 * simple mode (up to four time slots) and advanced mode (a fixed list or a start/end/interval
 * triple). Tapping the right title button runs uploadReminder, which validates and then calls one
 * of four ReminderApi methods, chosen by mode and type, and closes the screen on success.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AllReminderResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.event.AdvanceTimeEvent;
import com.melvetor.medical.event.ReminderRuleEvent;
import com.melvetor.medical.event.SelectMedicineEvent;
import com.melvetor.medical.event.SelectPatientEvent;
import com.melvetor.medical.network.api.ReminderApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.patient.SelectPatientListActivity;
import com.melvetor.medical.utils.StringUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.medicine.SelectMedicineListActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加或编辑用药提醒界面
 */
public class AddReminderActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.et_medicineName)
    EditText etMedicineName;
    @BindView(R.id.tv_dosage)
    TextView tvDosage;
    @BindView(R.id.cb_switch)
    CheckBox cbSwitch;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.al_1)
    AnsenLinearLayout al1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.al_2)
    AnsenLinearLayout al2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.al_3)
    AnsenLinearLayout al3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.al_4)
    AnsenLinearLayout al4;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_patientName)
    TextView tvPatientName;
    @BindView(R.id.ll_simple)
    LinearLayout llSimple;
    @BindView(R.id.tv_advance)
    TextView tvAdvance;
    @BindView(R.id.rl_advance)
    RelativeLayout llAdvance;

    private String medicineName;
    /**
     * Set only by SelectMedicineEvent and passed only to the medicine list screen; the upload
     * calls send medicineName, not this id.
     */
    private String medicineId;
    private int type = 0; //1新增，2编辑
    private String jzrId; //就诊人
    private String dose; //剂量
    private String doseUnit; //剂量单位
    /**
     * Decides which upload path uploadReminder takes; the cbSwitch listener keeps it in step with
     * the checkbox.
     */
    private int takeMedicineTimeRule;//时间选择规则: 0.简洁模式,1.高级模式
    /**
     * In edit mode this starts as the server's list; after any setTime call it is rebuilt from
     * timeSet, so it is then sorted and free of duplicates.
     */
    private String[] simpleTimeList; //用药时间列表

    private int repeatRule;    //重复规则 0每天,1每周,2每N天,3间隔N天
    private Integer[] everyWeekRule; //每周几提醒 简洁时间1~7 星期一表示1
    private String cycleRule;   //周期天数
    private String intervalRule; //间隔天数
    /**
     * Milliseconds since the epoch; it defaults to now and is replaced by the saved value in edit
     * mode or by ReminderRuleEvent.
     */
    private long startDate;    //开始时间

    private String highIntervalStartTime;   //每日提醒开始时间
    private String highIntervalEndTime;    //每日提醒结束时间
    private String highIntervalTime;   //间隔时间(分钟)
    /**
     * Advanced mode uses either this list or the start/end/interval fields; when it is null in
     * edit mode, the interval text is shown instead.
     */
    private String[] highFixedTimeList;   //自定义用药时间列表

    /**
     * Holds "HH:mm" strings, and because hours and minutes are zero-padded the TreeSet's string
     * order is also time order, e.g. "08:00" sorts before "20:00".
     */
    private Set<String> timeSet = new TreeSet<>(); //保存时间列表，简洁模式

    /**
     * Only set in edit mode; its id and nextTime are sent back unchanged by both update calls.
     */
    private AllReminderResult allReminderResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_reminder;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        right.setText("完成");
        right.setTextColor(getResources().getColor(R.color.newThemeColor));

        // The checkbox alone controls the mode: checked means advanced, hides the slot row and
        // shows the advanced row; unchecked reverses both.
        cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    takeMedicineTimeRule = 1;
                    llSimple.setVisibility(View.GONE);
                    llAdvance.setVisibility(View.VISIBLE);
                } else {
                    takeMedicineTimeRule = 0;
                    llSimple.setVisibility(View.VISIBLE);
                    llAdvance.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The default start date for a new reminder; edit mode overwrites it below with the saved
        // value.
        startDate = TimeUtils.getNowMills();
        Intent intent = getIntent();
        // A missing extra gives 0, which sets no title and leaves both upload switches with no
        // matching case, so nothing is sent.
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            title.setText("添加提醒");
        } else if (type == 2) {
            title.setText("编辑提醒");
            allReminderResult = (AllReminderResult) getIntent().getSerializableExtra("allReminderResult");

            jzrId = allReminderResult.getJzrId();
            takeMedicineTimeRule = allReminderResult.getTakeMedicineTimeRule();
            repeatRule = allReminderResult.getRepeatRule();
            everyWeekRule = allReminderResult.getEveryWeekRule();
            cycleRule = allReminderResult.getCycleRule();
            intervalRule = allReminderResult.getIntervalRule();
            startDate = allReminderResult.getStartDate();
            dose = allReminderResult.getDose();
            doseUnit = allReminderResult.getDoseUnit();
            simpleTimeList = allReminderResult.getSimpleTimeList();
            highFixedTimeList = allReminderResult.getHighFixedTimeList();
            highIntervalStartTime = allReminderResult.getHighIntervalStartTime();
            highIntervalEndTime = allReminderResult.getHighIntervalEndTime();
            highIntervalTime = allReminderResult.getHighIntervalTime();
            medicineName = allReminderResult.getMedicineName();

            etMedicineName.setText(medicineName);
            // Both dates are compared as formatted day strings, so any start time on the current
            // calendar day shows "今天", whatever the hour.
            String startTimeYear = TimeUtils.millis2String(allReminderResult.getStartDate(), "yyyy年MM月dd日");
            String todayYear = TimeUtils.millis2String(TimeUtils.getNowMills(), "yyyy年MM月dd日");
            if (startTimeYear.equals(todayYear)) {
                startTimeYear = "今天";
            }
            tvStartDate.setText("从" + startTimeYear + "开始");

            switch (takeMedicineTimeRule) {
                case 0: //简洁模式
                    // setChecked fires the listener only when the state actually changes, so the
                    // panel visibility is updated only if the checkbox was in the other state.
                    cbSwitch.setChecked(false);
                    if (simpleTimeList != null) {
                        timeSet.clear();
                        // Seeding timeSet with the saved times lets setTime's duplicate check see
                        // them before the user edits any slot.
                        timeSet.addAll(new HashSet<>(Arrays.asList(simpleTimeList)));
                        // The saved times fill the first N slots in array order and colour them,
                        // e.g. a two-element list fills slots 1 and 2 and leaves 3 and 4
                        // unchanged.
                        if (simpleTimeList.length == 1) {
                            tv1.setText(simpleTimeList[0]);
                            al1.setSolidColor(getResources().getColor(R.color.newThemeColor));
                        }
                        if (simpleTimeList.length == 2) {
                            tv1.setText(simpleTimeList[0]);
                            tv2.setText(simpleTimeList[1]);
                            al1.setSolidColor(getResources().getColor(R.color.newThemeColor));
                            al2.setSolidColor(getResources().getColor(R.color.newThemeColor));
                        }
                        if (simpleTimeList.length == 3) {
                            tv1.setText(simpleTimeList[0]);
                            tv2.setText(simpleTimeList[1]);
                            tv3.setText(simpleTimeList[2]);
                            al1.setSolidColor(getResources().getColor(R.color.newThemeColor));
                            al2.setSolidColor(getResources().getColor(R.color.newThemeColor));
                            al3.setSolidColor(getResources().getColor(R.color.newThemeColor));
                        }
                        if (simpleTimeList.length == 4) {
                            tv1.setText(simpleTimeList[0]);
                            tv2.setText(simpleTimeList[1]);
                            tv3.setText(simpleTimeList[2]);
                            tv4.setText(simpleTimeList[3]);
                            al1.setSolidColor(getResources().getColor(R.color.newThemeColor));
                            al2.setSolidColor(getResources().getColor(R.color.newThemeColor));
                            al3.setSolidColor(getResources().getColor(R.color.newThemeColor));
                            al4.setSolidColor(getResources().getColor(R.color.newThemeColor));
                        }
                        // In this class resetBackground always follows a setSolidColor change, for
                        // all four slots alike.
                        al1.resetBackground();
                        al2.resetBackground();
                        al3.resetBackground();
                        al4.resetBackground();
                    }
                    break;
                case 1: //高级模式
                    cbSwitch.setChecked(true);
                    if (highFixedTimeList != null) {
                        // Times are joined with two trailing spaces each, e.g. ["08:00","12:00"]
                        // becomes "08:00  12:00  ".
                        String highFixedTimeListText = "";
                        for (String str : highFixedTimeList) {
                            highFixedTimeListText += str + "  ";
                        }
                        tvAdvance.setText(highFixedTimeListText);
                    } else {
                        // For example, start "08:00", end "20:00" and interval "120" give "08:00 -
                        // 20:00  每隔120分钟提醒".
                        String highIntervalRuleText = highIntervalStartTime + " - " + highIntervalEndTime + "  " + "每隔" + highIntervalTime + "分钟提醒";
                        tvAdvance.setText(highIntervalRuleText);
                    }
                    break;
            }

            // Builds the repeat text from the loaded rule, e.g. case 2 with cycleRule "3" and
            // intervalRule "1" shows "每3天间隔1天".
            switch (repeatRule) { //0每天;1每周;2每N天;3间隔N天
                case 0:
                    tvRule.setText("每天");
                    break;
                case 1:
                    if (everyWeekRule == null) {
                        return;
                    }
                    tvRule.setText(StringUtil.array2WeekString(everyWeekRule));
                    break;
                case 2:
                    String day1 = "每" + cycleRule + "天";
                    String day2 = "间隔" + intervalRule + "天";
                    tvRule.setText(day1 + day2);
                    break;
                case 3:
                    tvRule.setText("每隔" + intervalRule + "天");
                    break;
            }
            // Dose and unit are concatenated with no separator, the same way the dosage picker
            // displays its selection.
            tvDosage.setText(allReminderResult.getDose() + allReminderResult.getDoseUnit());
            tvPatientName.setText(allReminderResult.getTakeDwellerName());
        }
    }

    /**
     * 剂量选择器
     */
    private void showDosagePicker() {
        // The unit list is requested from the server on every tap, and the picker is built only
        // inside onSuccess, so it appears only after a successful reply.
        ReminderApi.getDoseUnit(new JsonCallback<BaseResult<List<String>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<String>> innerBaseResult) {
                // The first wheel offers whole numbers 0 to 999 and the second offers one decimal
                // digit ".0" to ".9".
                List<String> integers = new ArrayList<>();
                for (int i = 0; i < 1000; i++) {
                    integers.add(i + "");
                }
                List<String> decimals = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    decimals.add("." + i);
                }
                List<String> units = innerBaseResult.getData();

                // The three selected indices map straight into the three lists, e.g. indices 12, 5
                // and 0 give dose "12.5" with the first unit from the server.
                OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        dose = integers.get(options1) + decimals.get(option2);
                        doseUnit = units.get(options3);
                        tvDosage.setText(dose + doseUnit);
                    }
                })
                        .setSubmitColor(getResources().getColor(R.color.newThemeColor))//确定按钮文字颜色
                        .setCancelColor(getResources().getColor(R.color.newThemeColor))//取消按钮文字颜色
                        .setDividerColor(getResources().getColor(R.color.themeColor))
                        .setTextColorCenter(getResources().getColor(R.color.newBlue)) //设置选中项文字颜色
                        .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))//滚轮未选中的文字颜色
                        .build();

                // setNPicker gives three independent wheels, so any whole part can pair with any
                // decimal and any unit.
                pvNoLinkOptions.setNPicker(integers, decimals, units);//三级选择器
                pvNoLinkOptions.show();
            }
        });

    }

    /**
     * 时间选择器
     *
     * @param type 1-4
     */
    private void showTimePicker(final int type) {
        // Index 0 is a "--" placeholder that clears the slot; the hours then run from 08 to 23 and
        // wrap to 00 through 07, starting the wheel at morning.
        List<String> hours = new ArrayList<>();
        hours.add("--时");
        hours.add("08时");
        hours.add("09时");
        hours.add("10时");
        hours.add("11时");
        hours.add("12时");
        hours.add("13时");
        hours.add("14时");
        hours.add("15时");
        hours.add("16时");
        hours.add("17时");
        hours.add("18时");
        hours.add("19时");
        hours.add("20时");
        hours.add("21时");
        hours.add("22时");
        hours.add("23时");
        hours.add("00时");
        hours.add("01时");
        hours.add("02时");
        hours.add("03时");
        hours.add("04时");
        hours.add("05时");
        hours.add("06时");
        hours.add("07时");
        // Only ten-minute steps can be picked; index 0 is the same "--" placeholder as the hour
        // wheel.
        final List<String> minutes = new ArrayList<>();
        minutes.add("--分");
        minutes.add("00分");
        minutes.add("10分");
        minutes.add("20分");
        minutes.add("30分");
        minutes.add("40分");
        minutes.add("50分");
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String hours1 = hours.get(options1);
                String minutes1 = minutes.get(option2);
                // Stripping the unit characters turns, e.g., "08时" and "20分" into "08:20";
                // choosing "--" on either wheel gives a string that setTime turns into a cleared
                // slot.
                String time = hours1.replace("时", "")
                        + ":" + minutes1.replace("分", "");
                setTime(time, type);
            }
        })
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.newThemeColor))//取消按钮文字颜色
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue)) //设置选中项文字颜色
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))//滚轮未选中的文字颜色
                .build();

        pickerView.setNPicker(hours, minutes, null);//两级选择器
        // Preselects index 1 on both wheels, i.e. "08时" and "00分", instead of the placeholders.
        pickerView.setSelectOptions(1, 1);
        pickerView.show();
    }

    /**
     * Applies a picked time to slot 1 to 4 while keeping timeSet free of duplicates, then rebuilds
     * simpleTimeList from the sorted set; e.g. slot 1 "20:00" and slot 2 "08:00" give
     * ["08:00","20:00"].
     */
    private void setTime(String time, int type) {
        int newThemeColor = getResources().getColor(R.color.newThemeColor);
        int color_DDDDDD = getResources().getColor(R.color.color_DDDDDD);

        // Any time containing "--" is normalised to "--:--", which is never added to timeSet, so a
        // cleared slot drops out of the uploaded list.
        if (time.contains("--")) {
            time = "--:--";
        }
        switch (type) {
            case 1:
                // The slot's old time is removed first, so picking the same time again for this
                // slot is not reported as a duplicate of itself.
                String time1 = tv1.getText().toString().trim();//如果已选中当前时间则应先移除集合中当前值
                boolean removed1 = timeSet.remove(time1);
                if (time.contains("--")) {
                    tv1.setText(time);
                    al1.setSolidColor(color_DDDDDD);
                } else if (!timeSet.contains(time)) {
                    timeSet.add(time);
                    tv1.setText(time);
                    al1.setSolidColor(newThemeColor);
                } else {
                    // If the new time clashes with another slot, the old value is put back (only
                    // if it was really in the set) and the slot keeps its old text.
                    if (removed1) {
                        timeSet.add(time1);
                    }
                    showToast("已存在该用药时间");
                }
                al1.resetBackground();
                break;
            case 2:
                String time2 = tv2.getText().toString().trim();
                boolean removed2 = timeSet.remove(time2);
                if (time.contains("--")) {
                    tv2.setText(time);
                    al2.setSolidColor(color_DDDDDD);
                } else if (!timeSet.contains(time)) {
                    timeSet.add(time);
                    tv2.setText(time);
                    al2.setSolidColor(newThemeColor);
                } else {
                    if (removed2) {
                        timeSet.add(time2);
                    }
                    showToast("已存在该用药时间");
                }
                al2.resetBackground();
                break;
            case 3:
                String time3 = tv3.getText().toString().trim();
                boolean removed3 = timeSet.remove(time3);
                if (time.contains("--")) {
                    tv3.setText(time);
                    al3.setSolidColor(color_DDDDDD);
                } else if (!timeSet.contains(time)) {
                    timeSet.add(time);
                    tv3.setText(time);
                    al3.setSolidColor(newThemeColor);
                } else {
                    if (removed3) {
                        timeSet.add(time3);
                    }
                    showToast("已存在该用药时间");
                }
                al3.resetBackground();
                break;
            case 4:
                String time4 = tv4.getText().toString().trim();
                boolean removed4 = timeSet.remove(time4);
                if (time.contains("--")) {
                    tv4.setText(time);
                    al4.setSolidColor(color_DDDDDD);
                } else if (!timeSet.contains(time)) {
                    timeSet.add(time);
                    tv4.setText(time);
                    al4.setSolidColor(newThemeColor);
                } else {
                    if (removed4) {
                        timeSet.add(time4);
                    }
                    showToast("已存在该用药时间");
                }
                al4.resetBackground();
                break;
        }

        //将集合转换为数组
        simpleTimeList = timeSet.toArray(new String[0]);
    }

    /**
     * Checks fields in order (medicine name, patient, then times for the current mode) and stops
     * at the first failure with a toast before any request is sent.
     */
    private void uploadReminder() {
        // The name is re-read from the text box because the user can type a name freely, replacing
        // one chosen from the medicine list.
        medicineName = etMedicineName.getText().toString().trim();
        if (TextUtils.isEmpty(medicineName)) {
            showToast("请添加药品");
            return;
        }

        if (TextUtils.isEmpty(jzrId)) {
            showToast("请选择服药者");
            return;
        }

        switch (takeMedicineTimeRule) {//时间选择规则 0简洁模式,1高级模式
            case 0:
                // Simple mode needs at least one time, and the "--:--" placeholder never counts,
                // because it is never added to timeSet.
                if (simpleTimeList == null || simpleTimeList.length == 0) {
                    showToast("请选择用药时间");
                    return;
                }
                uploadSimpleReminder();
                break;
            case 1:
                // Advanced mode passes if either a fixed time list exists or an interval length
                // has been set.
                if (highFixedTimeList == null && TextUtils.isEmpty(highIntervalTime)) {
                    showToast("请选择用药时间");
                    return;
                }
                uploadAdvanceReminder();
                break;
        }
    }

    private void uploadAdvanceReminder() {
        // Add and edit send the same advanced fields; edit also sends the original id and
        // nextTime, and both close the screen only in onSuccess.
        switch (type) {
            case 1:
                ReminderApi.addAdvanceReminder(medicineName, jzrId, highFixedTimeList, highIntervalStartTime, highIntervalEndTime,
                        highIntervalTime, repeatRule, everyWeekRule, cycleRule, intervalRule, startDate, dose, doseUnit,
                        new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                showToast("添加成功");
                                finish();
                            }
                        });
                break;
            case 2:
                // The reminder's id and nextTime come from the object loaded in initData, not from
                // anything edited on this screen.
                int id = allReminderResult.getId();
                long nextTime = allReminderResult.getNextTime();
                ReminderApi.updateAdvanceReminder(id, medicineName, jzrId, highFixedTimeList,
                        highIntervalStartTime, highIntervalEndTime, highIntervalTime,
                        repeatRule, everyWeekRule, cycleRule, intervalRule, startDate, dose, doseUnit, nextTime,
                        new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                showToast("编辑成功");
                                finish();
                            }
                        });
                break;
        }
    }

    /**
     * Mirrors uploadAdvanceReminder for simple mode, sending simpleTimeList in place of the
     * advanced time fields.
     */
    private void uploadSimpleReminder() {
        switch (type) {
            case 1:
                ReminderApi.addSimpleReminder(medicineName, jzrId, simpleTimeList, repeatRule, everyWeekRule, cycleRule,
                        intervalRule, startDate, dose, doseUnit, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                showToast("添加成功");
                                finish();
                            }
                        });
                break;
            case 2:
                int id = allReminderResult.getId();
                long nextTime = allReminderResult.getNextTime();
                ReminderApi.updateSimpleReminder(id, medicineName, jzrId, simpleTimeList, repeatRule, everyWeekRule,
                        cycleRule, intervalRule, startDate, dose, doseUnit, nextTime, new JsonCallback<BaseResult<String>>(TAG) {
                            @Override
                            public void onSuccess(BaseResult<String> result) {
                                showToast("编辑成功");
                                finish();
                            }
                        });
                break;
        }
    }

    @OnClick({R.id.back, R.id.right, R.id.al_drugLibrary, R.id.rl_dosage, R.id.al_1,
            R.id.al_2, R.id.al_3, R.id.al_4, R.id.rl_repeat, R.id.rl_advance, R.id.rl_patient})
    public void onViewClicked(View view) {
        // The keyboard is hidden before handling any click, so the name box's keyboard does not
        // stay over pickers or the next screen.
        KeyboardUtils.hideSoftInput(activity);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                uploadReminder();
                break;
            case R.id.al_drugLibrary:
                startSelectMedicineListActivity();
                break;
            case R.id.rl_dosage:
                showDosagePicker();
                break;
            case R.id.al_1:
                showTimePicker(1);
                break;
            case R.id.al_2:
                showTimePicker(2);
                break;
            case R.id.al_3:
                showTimePicker(3);
                break;
            case R.id.al_4:
                showTimePicker(4);
                break;
            case R.id.rl_repeat:
                startRepeatRuleActivity();
                break;
            case R.id.rl_advance:
                startAdvanceSettingActivity();
                break;
            case R.id.rl_patient:
                startSelectPatientListActivity();
                break;
        }
    }

    /**
     * Passes the current medicine id to the list screen; the choice comes back through the
     * SelectMedicineEvent handler.
     */
    private void startSelectMedicineListActivity() {
        Intent intent = new Intent(activity, SelectMedicineListActivity.class);
        intent.putExtra("medicineId", medicineId);
        startActivity(intent);
    }

    /**
     * Sends the current advanced settings so the next screen can start from them; its result
     * returns as an AdvanceTimeEvent.
     */
    private void startAdvanceSettingActivity() {
        Intent intent = new Intent(activity, AdvanceSettingActivity.class);
        intent.putExtra("highFixedTimeList", highFixedTimeList);
        intent.putExtra("highIntervalStartTime", highIntervalStartTime);
        intent.putExtra("highIntervalEndTime", highIntervalEndTime);
        intent.putExtra("highIntervalTime", highIntervalTime);
        startActivity(intent);
    }

    /**
     * Passes type 2 and the current patient id; the choice returns as a SelectPatientEvent, which
     * sets jzrId.
     */
    private void startSelectPatientListActivity() {
        Intent intent = new Intent(activity, SelectPatientListActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("patientId", jzrId);
        startActivity(intent);
    }

    /**
     * Sends the whole current repeat rule and start date; the screen answers with a
     * ReminderRuleEvent.
     */
    private void startRepeatRuleActivity() {
        Intent intent = new Intent(activity, RepeatRuleActivity.class);
        intent.putExtra("repeatRule", repeatRule);
        intent.putExtra("everyWeekRule", everyWeekRule);
        intent.putExtra("cycleRule", cycleRule);
        intent.putExtra("intervalRule", intervalRule);
        intent.putExtra("startDate", startDate);
        startActivity(intent);
    }

    /**
     * 选择服药者事件回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectPatientEvent event) {
        // Delivered on the main thread, so the view can be updated directly; storing jzrId is what
        // lets uploadReminder pass its patient check.
        PatientResult patientResult = event.patientResult;
        tvPatientName.setText(patientResult.getRealName());
        jzrId = patientResult.getPatientId();
    }

    /**
     * 选择药品事件回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectMedicineEvent event) {
        // Replaces the name in the text box, but the user can still edit it before saving because
        // uploadReminder re-reads the box.
        medicineId = event.medicineResult.getMedicineId();
        medicineName = event.medicineResult.getName();
        etMedicineName.setText(medicineName);
    }

    /**
     * 点击完成事件回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ReminderRuleEvent event) {
        // Replaces every repeat-rule field at once and takes the display texts ready-made from the
        // event instead of rebuilding them as initData does.
        repeatRule = event.getRepeatRule();
        // The weekly days arrive as a collection and are copied into an Integer array, and a null
        // collection stays null.
        everyWeekRule = event.getEveryWeekRule() == null ? null : event.getEveryWeekRule().toArray(new Integer[0]);
        cycleRule = event.getCycleRule();
        intervalRule = event.getIntervalRule();
        startDate = event.getStartDate();
        tvRule.setText(event.getReminderDayText());
        tvStartDate.setText(event.getStartDateText());
    }

    /**
     * 点击完成事件回调
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(AdvanceTimeEvent event) {
        String highFixedTimeListText = event.getHighFixedTimeListText();
        String highIntervalRuleText = event.getHighIntervalRuleText();
        // Shows the interval description when the event has one, otherwise the fixed-time text.
        tvAdvance.setText(TextUtils.isEmpty(highIntervalRuleText) ? highFixedTimeListText : highIntervalRuleText);
        highFixedTimeList = event.getHighFixedTimeList().toArray(new String[0]);
        highIntervalStartTime = event.getHighIntervalStartTime();
        highIntervalEndTime = event.getHighIntervalEndTime();
        highIntervalTime = event.getHighIntervalTime();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground.
        KeyboardUtils.hideSoftInput(activity);
    }
}
