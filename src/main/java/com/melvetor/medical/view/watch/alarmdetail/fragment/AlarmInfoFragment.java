/*
 * Shows the summary of one alarm: its address, time, alarm type and handling status. The fragment
 * takes no arguments and loads nothing itself. The host passes an AlarmInfoResult to setData once
 * the views are bound, and setData maps the numeric codes to fixed text labels.
 */
package com.melvetor.medical.view.watch.alarmdetail.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.AlarmInfoResult;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;

public class AlarmInfoFragment extends BaseFragment {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_alarmType)
    TextView tvAlarmType;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    public static AlarmInfoFragment newInstance(){
        Bundle bundle = new Bundle();
        AlarmInfoFragment fragment = new AlarmInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * The TextView fields must already be bound when this runs. Otherwise the first setText throws
     * NullPointerException.
     */
    public void setData(AlarmInfoResult alarmInfoResult){
        tvAddress.setText(alarmInfoResult.getFormattedAddress());

        // getAlarmTime is treated as epoch milliseconds and formatted with TimeUtils' default
        // pattern in the device time zone.
        tvDate.setText(TimeUtils.millis2String(alarmInfoResult.getAlarmTime()));

        // Each of the codes 1 to 5 maps to one fixed label. There is no default branch, so any
        // other code leaves tvAlarmType showing its earlier or layout text.
        switch (alarmInfoResult.getAlarmType()) {
            case 1:
                tvAlarmType.setText("SOS报警");
                break;
            case 2:
                tvAlarmType.setText("低电报警");
                break;
            case 3:
                tvAlarmType.setText("出围栏报警");
                break;
            case 4:
                tvAlarmType.setText("进围栏报警");
                break;
            case 5:
                tvAlarmType.setText("手环拆除报警");
                break;
        }


        // The status mapping works the same way. Only 1, 2 and 3 set text, and these three labels
        // are also used in NotifyDetailFragment.
        switch (alarmInfoResult.getHandleStatus()) {
            case 1:
                tvStatus.setText("未处理");
                break;
            case 2:
                tvStatus.setText("进行中");
                break;
            case 3:
                tvStatus.setText("已完成");
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_alarm_info;
    }
}
