package com.melvetor.medical.view.medication_reminder.reminder;

import android.view.View;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.event.AdvanceTimeEvent;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.fragment.advance.FixedPeriodFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 高级设置：自定义每天的用药时间点，完成后通过 AdvanceTimeEvent 带回
 */
public class AdvanceSettingActivity extends BaseActivity implements View.OnClickListener {
    private FixedPeriodFragment fixedPeriodFragment;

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
    }

    @Override
    public void initData() {
        fixedPeriodFragment = FixedPeriodFragment.newInstance(getIntent().getStringArrayListExtra("highFixedTimeList"));
        getSupportFragmentManager().beginTransaction().add(R.id.fl_container, fixedPeriodFragment).commit();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
            return;
        }
        List<String> timeList = fixedPeriodFragment.getTimeList();
        if (timeList.isEmpty()) {
            showToast("请添加用药时间");
            return;
        }
        String text = "";
        for (String time : timeList) {
            text += time + "  ";
        }
        AdvanceTimeEvent event = new AdvanceTimeEvent();
        event.setHighFixedTimeList(new ArrayList<>(timeList));
        event.setHighFixedTimeListText(text);
        EventBus.getDefault().post(event);
        finish();
    }
}
