/*
 * Lets the user choose how a medication reminder repeats (every day, on chosen weekdays, on a
 * fixed cycle with a gap, or every N days) and its start and end dates. The result is returned by
 * posting a ReminderRuleEvent on the default EventBus, then the screen closes. initView wires the
 * radio group that swaps the option panels, the weekday toggles and three number wheels. initData
 * then restores an earlier choice from the intent extras, so it needs the wheel lists that
 * initView builds. The wheels, toggles and date picker write into fields, and the confirm click
 * reads only those fields and the checked radio button.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.event.ReminderRuleEvent;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.WeekDayTextView;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class RepeatRuleActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rb_everyDay)
    RadioButton rbEveryDay;
    @BindView(R.id.rb_everyWeek)
    RadioButton rbEveryWeek;
    @BindView(R.id.rb_fixedPeriod)
    RadioButton rbFixedPeriod;
    @BindView(R.id.rb_interval_N)
    RadioButton rbIntervalN;
    @BindView(R.id.tv_week_day_1)
    WeekDayTextView tvWeekDay1;
    @BindView(R.id.tv_week_day_2)
    WeekDayTextView tvWeekDay2;
    @BindView(R.id.tv_week_day_3)
    WeekDayTextView tvWeekDay3;
    @BindView(R.id.tv_week_day_4)
    WeekDayTextView tvWeekDay4;
    @BindView(R.id.tv_week_day_5)
    WeekDayTextView tvWeekDay5;
    @BindView(R.id.tv_week_day_6)
    WeekDayTextView tvWeekDay6;
    @BindView(R.id.tv_week_day_7)
    WeekDayTextView tvWeekDay7;
    @BindView(R.id.tv_week_day_1_5)
    WeekDayTextView tvWeekDay1_5;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_endDate)
    TextView tvEndDate;

    @BindView(R.id.wv_fixedPeriod_1)
    WheelView wvFixedPeriod_1;
    @BindView(R.id.wv_fixedPeriod_2)
    WheelView wvFixedPeriod_2;
    @BindView(R.id.wv_interval_N)
    WheelView wv_interval_N;

    @BindView(R.id.ll_everyWeek)
    LinearLayout llEveryWeek;
    @BindView(R.id.ll_interval_N)
    LinearLayout llInterval_N;
    @BindView(R.id.ll_fixedPeriod)
    LinearLayout llFixedPeriod;

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000, which fits in an int. initData adds
     * it to now to get the default end date, one day after the start.
     */
    public static final int ONE_DAY = 24 * 3600 * 1000;
    /**
     * Numbers of the checked days, 1 to 7, plus 8 while the Monday-to-Friday group toggle is
     * checked. It is rebuilt from the toggles at the end of each isEveryDay call, and the confirm
     * handler reads only this set, not the views.
     */
    private Set<Integer> weekSet = new HashSet<>();

    /**
     * Wheel entries stored as strings and filled by setFixedPeriod. initData looks saved values up
     * in them by text, so they must exist before initData runs.
     */
    private List<String> fixedPeriodList_1;
    private List<String> fixedPeriodList_2;
    /**
     * These defaults, and interval's "1" below, equal the first entry of their lists. They
     * therefore agree with each wheel's first item until a wheel reports a selection.
     */
    String fixedPeriod_1 = "2"; //周期
    String fixedPeriod_2 = "1"; //间隔

    private List<String> intervalList;
    String interval = "1";

    /**
     * Replaced in initData by the passed dates, or by now and now + ONE_DAY, and later by the date
     * picker.
     */
    long startDate = TimeUtils.getNowMills();
    long endDate = TimeUtils.getNowMills();



    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("设置频率");
        right.setText("完成");
        right.setTextColor(getResources().getColor(R.color.newThemeColor));

        // Hides all three option panels before showing the one for the new choice, so at most one
        // is visible. The every-day option has no panel and leaves all of them hidden.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                llEveryWeek.setVisibility(View.GONE);
                llInterval_N.setVisibility(View.GONE);
                llFixedPeriod.setVisibility(View.GONE);
                switch (checkedId) {
                    case R.id.rb_fixedPeriod:
                        llFixedPeriod.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_everyWeek:
                        // Re-entering the weekly option rebuilds the day set from the toggles on
                        // screen. initData relies on this running before it replays the saved days.
                        isEveryDay();
                        llEveryWeek.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_interval_N:
                        llInterval_N.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        setWeek();
        setFixedPeriod();
        setInterval();
    }

    @Override
    public void initData() {
        // 0 is both the every-day rule and the fallback when no extra is passed, so a screen
        // opened without extras starts on every day.
        int repaetRule = getIntent().getIntExtra("repeatRule", 0);
        String cycleRule = getIntent().getStringExtra("cycleRule");
        String intervalRule = getIntent().getStringExtra("intervalRule");
        // These locals shadow the fields. 0 means no date was passed and is replaced by now
        // further down.
        long startDate = getIntent().getLongExtra("startDate", 0L);
        long endDate = getIntent().getLongExtra("endDate", 0L);
        switch (repaetRule) {
            case 0: //每天
                radioGroup.check(R.id.rb_everyDay);
                break;
            case 1: //每周
                radioGroup.check(R.id.rb_everyWeek);
                ArrayList<Integer> everyWeekRule = getIntent().getIntegerArrayListExtra("everyWeekRule");
                if (everyWeekRule == null)
                    return;
                // Saved days are replayed as taps rather than set with setCheck, so each goes
                // through the same click path as a user tap, where the group toggle and weekSet
                // get updated. Values outside 1 to 7 match no toggle and are ignored.
                for (Integer week : everyWeekRule){
                    if (week == 1) tvWeekDay1.performClick();
                    if (week == 2) tvWeekDay2.performClick();
                    if (week == 3) tvWeekDay3.performClick();
                    if (week == 4) tvWeekDay4.performClick();
                    if (week == 5) tvWeekDay5.performClick();
                    if (week == 6) tvWeekDay6.performClick();
                    if (week == 7) tvWeekDay7.performClick();
                }
                break;
            case 2: //固定周期
                radioGroup.check(R.id.rb_fixedPeriod);
                fixedPeriod_1 = cycleRule;
                fixedPeriod_2 = intervalRule;
                // Wheel positions are found by text. Cycle "7" is index 5 in fixedPeriodList_1,
                // which starts at 2, while "7" is index 6 in fixedPeriodList_2, which starts at 1.
                int index1 = fixedPeriodList_1.indexOf(cycleRule);
                int index2 = fixedPeriodList_2.indexOf(fixedPeriod_2);
                wvFixedPeriod_1.setCurrentItem(index1);
                wvFixedPeriod_2.setCurrentItem(index2);
                break;
            case 3: //间隔N天
                radioGroup.check(R.id.rb_interval_N);
                interval = intervalRule;
                int index = intervalList.indexOf(intervalRule);
                wv_interval_N.setCurrentItem(index);
                break;
        }
        // Both defaults are taken from the same now, so a screen opened without dates shows today
        // to tomorrow, which passes the confirm check.
        long now = TimeUtils.getNowMills();
        if (startDate == 0L) startDate = now;
        this.startDate = startDate;
        tvStartDate.setText(TimeUtils.millis2String(startDate, "yyyy年MM月dd日"));
        if (endDate == 0L) endDate = now + ONE_DAY;
        this.endDate = endDate;
        tvEndDate.setText(TimeUtils.millis2String(endDate, "yyyy年MM月dd日"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repeat_rule;
    }

    /**
     * Builds the two fixed-period wheels: the cycle wheel offers 2 to 1095 (1094 entries) and the
     * gap wheel 1 to 1095, both non-cyclic. Their listeners copy the chosen text into
     * fixedPeriod_1 and fixedPeriod_2, which the confirm handler reads.
     */
    private void setFixedPeriod(){
        fixedPeriodList_1 = new ArrayList<>();
        for (int i = 2; i < 1096; i++){
            fixedPeriodList_1.add(i + "");
        }
        wvFixedPeriod_1.setCyclic(false);
        wvFixedPeriod_1.setAdapter(new ArrayWheelAdapter(fixedPeriodList_1));
        wvFixedPeriod_1.setTextColorCenter(getResources().getColor(R.color.newBlue));
        wvFixedPeriod_1.setTextColorOut(getResources().getColor(R.color.color_DDDDDD));
        wvFixedPeriod_1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fixedPeriod_1 = fixedPeriodList_1.get(index);
            }
        });

        fixedPeriodList_2 = new ArrayList<>();
        for (int i = 1; i < 1096; i++){
            fixedPeriodList_2.add(i + "");
        }
        wvFixedPeriod_2.setCyclic(false);
        wvFixedPeriod_2.setAdapter(new ArrayWheelAdapter(fixedPeriodList_2));
        wvFixedPeriod_2.setTextColorCenter(getResources().getColor(R.color.newBlue));
        wvFixedPeriod_2.setTextColorOut(getResources().getColor(R.color.color_DDDDDD));
        wvFixedPeriod_2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fixedPeriod_2 = fixedPeriodList_2.get(index);
            }
        });
    }

    /**
     * Each day toggle re-evaluates state after a tap. Monday to Friday first update the group
     * toggle through isWorkingDay and then call isEveryDay. Saturday and Sunday are outside the
     * group and only call isEveryDay.
     */
    private void setWeek(){
        tvWeekDay1.setOnClickCallback(new WeekDayTextView.OnClickCallback() {
            @Override
            public void onClick() {
                isWorkingDay();
                isEveryDay();
            }
        });
        tvWeekDay2.setOnClickCallback(new WeekDayTextView.OnClickCallback() {
            @Override
            public void onClick() {
                isWorkingDay();
                isEveryDay();
            }
        });
        tvWeekDay3.setOnClickCallback(new WeekDayTextView.OnClickCallback() {
            @Override
            public void onClick() {
                isWorkingDay();
                isEveryDay();
            }
        });
        tvWeekDay4.setOnClickCallback(new WeekDayTextView.OnClickCallback() {
            @Override
            public void onClick() {
                isWorkingDay();
                isEveryDay();
            }
        });
        tvWeekDay5.setOnClickCallback(new WeekDayTextView.OnClickCallback() {
            @Override
            public void onClick() {
                isWorkingDay();
                isEveryDay();
            }
        });
        tvWeekDay6.setOnClickCallback(new WeekDayTextView.OnClickCallback() {
            @Override
            public void onClick() {
                isEveryDay();
            }
        });
        tvWeekDay7.setOnClickCallback(new WeekDayTextView.OnClickCallback() {
            @Override
            public void onClick() {
                isEveryDay();
            }
        });
        tvWeekDay1_5.setOnClickCallback(new WeekDayTextView.OnClickCallback() {
            @Override
            public void onClick() {
                // The group toggle copies its own current state onto Monday to Friday, then
                // isEveryDay rebuilds weekSet. If Saturday and Sunday were already on, that call
                // switches the screen to every day.
                if (!tvWeekDay1_5.isCheck()){
                    tvWeekDay1.setCheck(false);
                    tvWeekDay2.setCheck(false);
                    tvWeekDay3.setCheck(false);
                    tvWeekDay4.setCheck(false);
                    tvWeekDay5.setCheck(false);
                }else {
                    tvWeekDay1.setCheck(true);
                    tvWeekDay2.setCheck(true);
                    tvWeekDay3.setCheck(true);
                    tvWeekDay4.setCheck(true);
                    tvWeekDay5.setCheck(true);
                }
                isEveryDay();
            }
        });
    }

    /**
     * The interval wheel lists 1 to 1095, and its listener keeps interval equal to the text of the
     * selected entry.
     */
    private void setInterval(){
        intervalList = new ArrayList<>();
        for (int i = 1; i < 1096; i++){
            intervalList.add(i + "");
        }
        wv_interval_N.setCyclic(false);
        wv_interval_N.setAdapter(new ArrayWheelAdapter(intervalList));
        wv_interval_N.setTextColorCenter(getResources().getColor(R.color.newBlue));
        wv_interval_N.setTextColorOut(getResources().getColor(R.color.color_DDDDDD));
        wv_interval_N.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                interval = intervalList.get(index);
            }
        });
    }

    /**
     * type 1 writes the start date and type 2 the end date; any other value lets the picker close
     * without storing anything. Only the year, month and day columns are shown.
     */
    private void showTimePicker(int type){
        Calendar selectedDate = Calendar.getInstance();
        int year = selectedDate.get(Calendar.YEAR);

        // Despite its name, this Calendar is the picker's upper bound: January 1 (month 0) of the
        // year ten years ahead. The lower bound and the initial position are the current moment,
        // so in year Y the range runs from now to January 1 of Y+10.
        Calendar startDate = Calendar.getInstance();
        startDate.set(year + 10, 0, 1);

        TimePickerBuilder picker = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type == 1){ //开始日期选择
                    // Stores the picked date as milliseconds and shows it in the same
                    // year-month-day format that initData uses.
                    RepeatRuleActivity.this.startDate = TimeUtils.date2Millis(date);
                    tvStartDate.setText(TimeUtils.date2String(date, "yyyy年MM月dd日"));
                }else if (type == 2){
                    RepeatRuleActivity.this.endDate = TimeUtils.date2Millis(date);
                    tvEndDate.setText(TimeUtils.date2String(date, "yyyy年MM月dd日"));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年","月","日","时","分","秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(selectedDate, startDate);
        picker.build().show();

    }

    /*
    判断是否工作日
     */
    private void isWorkingDay(){
        // The group toggle mirrors Monday to Friday: it is checked only when all five are checked,
        // and any single unchecked day clears it.
        if (tvWeekDay1.isCheck()
                && tvWeekDay2.isCheck()
                && tvWeekDay3.isCheck()
                && tvWeekDay4.isCheck()
                && tvWeekDay5.isCheck()){
            tvWeekDay1_5.setCheck(true);
        }else 
            tvWeekDay1_5.setCheck(false);
    }

    /*
    判断是否每天
     */
    private void isEveryDay(){
        // All seven days plus the group toggle mean every day. The radio group is switched to that
        // option, whose listener hides the weekly panel. All toggles are then cleared, so the
        // weekly state starts empty if the user returns to it.
        if (tvWeekDay1.isCheck()
                && tvWeekDay2.isCheck()
                && tvWeekDay3.isCheck()
                && tvWeekDay4.isCheck()
                && tvWeekDay5.isCheck()
                && tvWeekDay6.isCheck()
                && tvWeekDay7.isCheck()
                && tvWeekDay1_5.isCheck()){
            radioGroup.check(R.id.rb_everyDay);

            //切换成每天按钮的话，其他按钮自动取消
            tvWeekDay1.setCheck(false);
            tvWeekDay2.setCheck(false);
            tvWeekDay3.setCheck(false);
            tvWeekDay4.setCheck(false);
            tvWeekDay5.setCheck(false);
            tvWeekDay6.setCheck(false);
            tvWeekDay7.setCheck(false);
            tvWeekDay1_5.setCheck(false);
        }
        // weekSet is recomputed from the toggles after the possible reset above, so after a switch
        // to every day it ends up empty. Example: Monday and Wednesday on, the group toggle off,
        // gives {1, 3}.
        if (tvWeekDay1.isCheck()) weekSet.add(1);else weekSet.remove(1);
        if (tvWeekDay2.isCheck()) weekSet.add(2);else weekSet.remove(2);
        if (tvWeekDay3.isCheck()) weekSet.add(3);else weekSet.remove(3);
        if (tvWeekDay4.isCheck()) weekSet.add(4);else weekSet.remove(4);
        if (tvWeekDay5.isCheck()) weekSet.add(5);else weekSet.remove(5);
        if (tvWeekDay6.isCheck()) weekSet.add(6);else weekSet.remove(6);
        if (tvWeekDay7.isCheck()) weekSet.add(7);else weekSet.remove(7);
        if (tvWeekDay1_5.isCheck()) weekSet.add(8);else weekSet.remove(8);
    }

    @OnClick({R.id.back, R.id.right, R.id.rl_selectStartDate, R.id.rl_selectEndDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right:
                // The end must be later than the start and must also fall on a different formatted
                // day. A start at 09:00 and an end at 18:00 on the same day pass the first test
                // but fail the second, so the toast is shown and nothing is posted.
                if (endDate <= startDate
                        ||
                        TimeUtils.millis2String(startDate, "yyyy年MM月dd日").equals(TimeUtils.millis2String(endDate, "yyyy年MM月dd日"))){
                    showToast("结束时间需要大于开始时间");
                    return;
                }
                ReminderRuleEvent event = new ReminderRuleEvent();
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                if (radioButtonId == R.id.rb_everyDay){ //每天
                    event.setRepeatRule(0);
                    event.setReminderDayText("每天");
                }else if (radioButtonId == R.id.rb_everyWeek){//每周
                    // An empty day set blocks confirming the weekly option and keeps the screen
                    // open.
                    if (weekSet.size() == 0) {
                        showToast("请选择提醒周期");
                        return;
                    }
                    // Labels are added Monday to Friday in order. If the group marker 8 is
                    // present, the text built so far is replaced by the working-day label, and
                    // Saturday and Sunday are appended after it. Example: {1,2,3,4,5,6,8} gives
                    // the working-day label followed by Saturday.
                    String weekText = "";
                    if (weekSet.contains(1)) weekText = weekText + "周一  ";
                    if (weekSet.contains(2)) weekText = weekText + "周二  ";
                    if (weekSet.contains(3)) weekText = weekText + "周三  ";
                    if (weekSet.contains(4)) weekText = weekText + "周四  ";
                    if (weekSet.contains(5)) weekText = weekText + "周五  ";
                    if (weekSet.contains(8)) weekText = "工作日  ";
                    if (weekSet.contains(6)) weekText = weekText + "周六  ";
                    if (weekSet.contains(7)) weekText = weekText + "周日  ";
                    // A copy is taken so that dropping the group marker 8 for the event leaves the
                    // field unchanged. The event list then holds only day numbers 1 to 7.
                    Set<Integer> weekSet = new HashSet<>();
                    weekSet.addAll(this.weekSet);
                    //如果选择了工作日按钮，从weekSet中移除8
                    if (weekSet.contains(8)) weekSet.remove(8);
                    event.setRepeatRule(1);
                    event.setEveryWeekRule(new ArrayList<>(weekSet));
                    event.setReminderDayText(weekText);
                }else if (radioButtonId == R.id.rb_fixedPeriod){//固定周期
                    event.setRepeatRule(2);
                    // The display text embeds both wheel values. For example, cycle "3" and gap
                    // "2" read as every 3 days, gap 2 days.
                    event.setReminderDayText("每" + fixedPeriod_1 + "天，间隔" + fixedPeriod_2 + "天");
                    event.setCycleRule(fixedPeriod_1);
                    event.setIntervalRule(fixedPeriod_2);
                }else if (radioButtonId == R.id.rb_interval_N){//间隔N天
                    event.setRepeatRule(3);
                    event.setReminderDayText("每隔" + interval + "天");
                    // The every-N-days option stores its count in the interval rule and clears the
                    // cycle rule.
                    event.setCycleRule(null);
                    event.setIntervalRule(interval);
                }
                // Dates are attached for every option, after whichever branch set the rule fields.
                event.setStartDate(startDate);
                event.setEndDate(endDate);
                EventBus.getDefault().post(event);
                finish();
                break;
            case R.id.rl_selectStartDate:
                showTimePicker(1);
                break;
            case R.id.rl_selectEndDate:
                showTimePicker(2);
                break;
        }
    }



}
