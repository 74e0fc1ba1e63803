/*
 * Acts as an entry menu with five public handlers, each starting one watch or fence screen. Their
 * (View) parameter matches the signature the android:onClick layout attribute expects. Only the
 * patient selection handler adds an extra to its Intent.
 */
package com.melvetor.medical.view.watch.fence;

import android.content.Intent;
import android.view.View;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.subscribeRegister.SelectPatientActivity;
import com.melvetor.medical.view.watch.AlarmListActivity;
import com.melvetor.medical.view.watch.WatchDeviceListActivity;
import com.melvetor.medical.view.watch.alarmsetting.AlarmSettingListActivity;
import com.melvetor.medical.view.watch.fence.createfence.FenceListActivity;

public class HandleActivity extends BaseActivity {
    public void bt1(View v) {
        startActivity(new Intent(activity, FenceListActivity.class));
    }

    public void bt2(View v) {
        startActivity(new Intent(activity, AlarmSettingListActivity.class));
    }

    public void bt3(View v) {
        startActivity(new Intent(activity, WatchDeviceListActivity.class));
    }

    public void bt4(View v) {
        Intent intent1 = new Intent(activity, SelectPatientActivity.class);
        // "online" is set to 4 for SelectPatientActivity; the other four handlers start their
        // screens with no extras.
        intent1.putExtra("online", 4);
        startActivity(intent1);
    }


    public void bt5(View v) {
        startActivity(new Intent(activity, AlarmListActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_handle;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

}
