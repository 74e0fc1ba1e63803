/*
 * Lets the user choose between two advanced reminder schedules: a list of fixed daily times held
 * by a FixedPeriodFragment, or a start time, an end time and an interval in minutes. initView
 * builds the interval wheel and the mode toggle. initData fills both modes from the intent extras.
 * onClick checks the chosen mode's input, copies it into an AdvanceTimeEvent, posts the event on
 * the default EventBus and closes the screen. The fragment is created in initData, and the done
 * branch of onClick reads its time list.
 */
package com.melvetor.medical.view.medication_reminder.reminder;

import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.event.AdvanceTimeEvent;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.fragment.advance.FixedPeriodFragment;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 高级设置：定时（自定义每天的用药时间点）或间隔（开始、结束时间内每隔N分钟），完成后通过 AdvanceTimeEvent 带回
 */
public class AdvanceSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Hosted in fl_container. In fixed mode its getTimeList() is the source of the posted times.
     */
    private FixedPeriodFragment fixedPeriodFragment;
    private RadioButton rbInterval;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private WheelView wvInterval;
    /**
     * Holds the strings "1" to "1440", so wheel position p stands for p + 1 minutes. For example,
     * position 29 is "30".
     */
    private List<String> intervalList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_advance_setting;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("高级设置");
        ((TextView) findViewById(R.id.right)).setText("完成");
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.right).setOnClickListener(this);
        rbInterval = findViewById(R.id.rb_interval);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        wvInterval = findViewById(R.id.wv_interval);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        // 只显示选中的模式
        ((RadioGroup) findViewById(R.id.radioGroup)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Both containers are toggled from the same checked id, so only the selected
                // mode's panel shows.
                findViewById(R.id.fl_container).setVisibility(checkedId == R.id.rb_interval ? View.GONE : View.VISIBLE);
                findViewById(R.id.ll_interval).setVisibility(checkedId == R.id.rb_interval ? View.VISIBLE : View.GONE);
            }
        });
        // 间隔1到1440分钟（一天）
        for (int i = 1; i < 1441; i++) {
            intervalList.add(i + "");
        }
        // A non-cyclic wheel stops at "1" and "1440" instead of wrapping.
        wvInterval.setCyclic(false);
        wvInterval.setLabel("分钟");
        wvInterval.setAdapter(new ArrayWheelAdapter(intervalList));
    }

    @Override
    public void initData() {
        String[] fixed = getIntent().getStringArrayExtra("highFixedTimeList"); // the older editor passes its times as an array
        // Reads the array extra first. If it is absent, it falls back to an ArrayList extra stored
        // under the same key.
        fixedPeriodFragment = FixedPeriodFragment.newInstance(fixed != null ? new ArrayList<>(Arrays.asList(fixed)) : getIntent().getStringArrayListExtra("highFixedTimeList"));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fixedPeriodFragment).commit();
        // 已设置间隔时打开间隔模式并回显
        String highIntervalTime = getIntent().getStringExtra("highIntervalTime");
        // A missing or empty interval value leaves the screen in fixed-time mode.
        if (!TextUtils.isEmpty(highIntervalTime)) {
            // Checking the button inside the RadioGroup fires the group's listener, which swaps
            // the visible panels.
            rbInterval.setChecked(true);
            tvStartTime.setText(getIntent().getStringExtra("highIntervalStartTime"));
            tvEndTime.setText(getIntent().getStringExtra("highIntervalEndTime"));
            // indexOf maps the stored minutes back to a wheel position, for example "30" to 29. A
            // value outside 1–1440 gives -1.
            wvInterval.setCurrentItem(intervalList.indexOf(highIntervalTime));
        }
    }

    /**
     * Opens a picker with only the hour and minute columns enabled and writes the choice into the
     * given view as HH:mm. For example, 8:05 becomes "08:05".
     */
    private void showTimePicker(TextView textView) {
        new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(TimeUtils.date2String(date, "HH:mm"));
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build().show();
    }

    /**
     * Both time fields and the back button are handled first. Any other click here is the "完成"
     * button in the title bar.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
            return;
        }
        if (v.getId() == R.id.tv_start_time || v.getId() == R.id.tv_end_time) {
            showTimePicker((TextView) v);
            return;
        }
        AdvanceTimeEvent event = new AdvanceTimeEvent();
        if (rbInterval.isChecked()) {
            String startTime = tvStartTime.getText().toString();
            String endTime = tvEndTime.getText().toString();
            // Both ends of the window must be picked before an interval event is built.
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                showToast("请选择开始和结束时间");
                return;
            }
            // Converts the wheel position to its minute string through the list, for example
            // position 59 to "60".
            String intervalTime = intervalList.get(wvInterval.getCurrentItem());
            // 不带定时时间点：空列表（调用方会对它 toArray）
            event.setHighFixedTimeList(new ArrayList<>());
            event.setHighIntervalStartTime(startTime);
            event.setHighIntervalEndTime(endTime);
            event.setHighIntervalTime(intervalTime);
            // For example, 08:00, 20:00 and 30 give "08:00 - 20:00  每隔30分钟提醒".
            event.setHighIntervalRuleText(startTime + " - " + endTime + "  每隔" + intervalTime + "分钟提醒");
        } else {
            List<String> timeList = fixedPeriodFragment.getTimeList();
            if (timeList.isEmpty()) {
                showToast("请添加用药时间");
                return;
            }
            // Each time is followed by two spaces, so ["08:00","12:00"] becomes "08:00  12:00  ".
            String text = "";
            for (String time : timeList) {
                text += time + "  ";
            }
            // The list is copied, so later changes to the fragment's list do not alter the posted
            // event.
            event.setHighFixedTimeList(new ArrayList<>(timeList));
            event.setHighFixedTimeListText(text);
        }
        // The event is posted before finish, so subscribers get the result while this screen
        // closes.
        EventBus.getDefault().post(event);
        finish();
    }
}
