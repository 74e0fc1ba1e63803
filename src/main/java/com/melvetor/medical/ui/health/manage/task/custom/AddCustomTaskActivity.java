/*
 * Collects a name, a cycle of one to four weeks and a start-to-end time of day for a custom
 * check-in task, then submits them with the resident id taken from the launching intent. The cycle
 * picker fills period. The time picker runs twice in a row, filling startTime and then endTime,
 * with isSelectStartTime tracking which step is next. The save handler checks these fields in a
 * fixed order before calling HealthApi.addCustomTask, and on a success reply it shows a toast and
 * closes.
 */
package com.melvetor.medical.ui.health.manage.task.custom;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AddCustomTaskActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_task_name)
    EditText etTaskName;
    @BindView(R.id.tv_task_cycle)
    TextView tvTaskCycle;
    @BindView(R.id.tv_task_time)
    TextView tvTaskTime;

    //开始结束时间标识
    private boolean isSelectStartTime = true;
    /**
     * A null value means not chosen yet; save refuses while either is null, and picking a new
     * start clears endTime so an old end never pairs with a new start.
     */
    private Long startTime;
    private Long endTime;

    /**
     * Passed unchanged to the add request; getStringExtra gives null when the launching intent
     * carries no such extra.
     */
    private String dwellerId;
    /**
     * Zero means no cycle is picked yet; after a pick it holds the number of weeks, from 1 to 4.
     */
    private int period;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_health_task;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("自定义打卡");
    }

    @Override
    public void initData() {
        dwellerId = getIntent().getStringExtra("dwellerId");
    }

    @OnClick({R.id.back, R.id.ll_task_cycle, R.id.ll_task_time, R.id.bt_save})
    public void onViewClicked(View view) {
        // Runs before every branch, so the keyboard opened for the name field is closed before a
        // picker shows or the screen finishes.
        KeyboardUtils.hideSoftInput(activity);
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_task_cycle:
                //打卡周期
                showCyclePicker();
                break;
            case R.id.ll_task_time:
                //打卡时间
                showTimePicker();
                break;
            case R.id.bt_save:
                //保存
                String taskName = etTaskName.getText().toString().trim();
                // Checks run in this order and only the first failure is reported; because the
                // name is trimmed, a name of only spaces counts as empty.
                if (TextUtils.isEmpty(taskName)) {
                    showToast("请输入打卡名称");
                } else if (period == 0) {
                    showToast("请选择打卡周期");
                } else if (startTime == null) {
                    showToast("请选择打卡开始时间");
                } else if (endTime == null) {
                    showToast("请选择打卡结束时间");
                } else {
                    // Only onSuccess is overridden here, so the screen stays open, with its fields
                    // intact, unless a success reply arrives.
                    HealthApi.addCustomTask(dwellerId, taskName, period, startTime, endTime, new JsonCallback<BaseResult<String>>(TAG) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            showToast("添加成功");
                            finish();
                        }
                    });
                }
                break;
            default:
        }
    }

    /**
     * 周期选择
     */
    private void showCyclePicker() {
        // The list position maps to the week count, so index i is saved as period i + 1.
        final List<String> optionsItems = Arrays.asList("1周", "2周", "3周", "4周");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                tvTaskCycle.setText(optionsItems.get(options1));
                // Example: choosing "3周" gives options1 = 2, so period becomes 3, which also makes
                // the save check period == 0 pass.
                period = options1 + 1;
            }
        })
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.newBlue))//设置选中项的颜色
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))//设置没有被选中项的颜色
                .build();
        pvOptions.setPicker(optionsItems);
        pvOptions.show();
    }

    /**
     * 时间选择
     */
    private void showTimePicker() {
        //控制时间范围
        Calendar startTimeCalendar = Calendar.getInstance();
        // The allowed range runs from the current moment to January 1 of the year ten years ahead;
        // Calendar months start at 0, so 0 is January.
        int year = startTimeCalendar.get(Calendar.YEAR);
        Calendar endTimeCalendar = Calendar.getInstance();
        endTimeCalendar.set(year + 10, 0, 1);

        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same callback serves both steps; the flag decides whether this pick is the
                // start or the end.
                if (isSelectStartTime) {
                    //开始时间
                    tvTaskTime.setText(TimeUtils.date2String(date, "HH:mm"));
                    startTime = TimeUtils.date2Millis(date);
                    // A fresh start always discards the earlier end, so the time row text and the
                    // saved pair stay consistent.
                    endTime = null;
                    isSelectStartTime = !isSelectStartTime;
                    // The picker opens again right away for the end; since the flag is now false,
                    // the rebuilt picker is titled "结束时间".
                    showTimePicker();
                } else {
                    //结束时间
                    endTime = TimeUtils.date2Millis(date);
                    // Equal times are rejected as well. The flag stays false, so the next tap on
                    // the time row reopens the end picker and not the start picker. Example: start
                    // 09:00 and end 08:30 are rejected.
                    if (startTime >= endTime) {
                        endTime = null;
                        showToast("打卡开始时间不能晚于结束时间");
                    } else {
                        // Appends the end to the start already shown, for example "09:00" becomes
                        // "09:00 - 10:30".
                        tvTaskTime.setText(tvTaskTime.getText().toString() + " - " + TimeUtils.date2String(date, "HH:mm"));
                        // Resets to the start step, so a later tap on the time row begins a new
                        // pair.
                        isSelectStartTime = !isSelectStartTime;
                    }
                }
            }
        })
                //年月日时分秒的显示与否
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))//设置分割线的颜色
                .setTextColorCenter(getResources().getColor(R.color.newBlue))//设置选中项的颜色
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))//设置没有被选中项的颜色
                .setDate(startTimeCalendar)
                .setTitleText(isSelectStartTime ? "开始时间" : "结束时间")
                .setRangDate(startTimeCalendar, endTimeCalendar)
                .build();
        // Only the hour and minute wheels are shown, and the picker opens at the current time.
        pvTime.show();
    }
}
