/*
 * Shows a security menu screen. initView styles the status bar and sets the title. A single click
 * handler serves the back view and five function entries: back finishes the screen, and the others
 * open a device list, fence list, patient selection, alarm-setting list or alarm list screen.
 * initData is empty, so the screen loads no data of its own.
 */
package com.melvetor.medical.ui.security;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.subscribeRegister.SelectPatientActivity;
import com.melvetor.medical.view.watch.AlarmListActivity;
import com.melvetor.medical.view.watch.WatchDeviceListActivity;
import com.melvetor.medical.view.watch.alarmsetting.AlarmSettingListActivity;
import com.melvetor.medical.view.watch.fence.createfence.FenceListActivity;

public class SecurityManagementActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("安全管理");

    }

    @Override
    public void initData() {

    }

    /**
     * Each listed id is bound to this handler by the generated binding class; an id not matched
     * below falls through the switch and does nothing.
     */
    @OnClick({R.id.back, R.id.ll_function_1, R.id.ll_function_2, R.id.ll_function_3, R.id.ll_function_4, R.id.ll_function_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_function_1:
                startActivity(new Intent(activity, WatchDeviceListActivity.class));
                break;
            case R.id.ll_function_2:
                startActivity(new Intent(activity, FenceListActivity.class));
                break;
            case R.id.ll_function_3:
                startActivity(new Intent(activity, SelectPatientActivity.class));
                break;
            case R.id.ll_function_4:
                startActivity(new Intent(activity, AlarmSettingListActivity.class));
                break;
            case R.id.ll_function_5:
                startActivity(new Intent(activity, AlarmListActivity.class));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound here and in the binding class, or binding throws
        // when the screen starts.
        return R.layout.activity_security_management;
    }
}
