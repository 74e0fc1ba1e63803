package com.melvetor.medical.view.health.add;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.binddevice.BindActivity;
import com.melvetor.medical.view.health.binddevice.BindHotActivity;

/**
 * 添加设备：选择设备种类后去扫描绑定（体温计用 BindHotActivity）
 */
public class AddDeviceActivity extends BaseActivity {

    /**
     * 下标 + 1 即设备类型："1" 血压，"2" 血糖，"3" 心电，"4" 体温，"5" 血氧
     */
    private static final String[] DEVICES = {"血压计", "血糖仪", "心电仪", "体温计", "血氧仪"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_device;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("添加设备");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(v -> finish());
        ListView lvDevice = (ListView) findViewById(R.id.lv_device);
        lvDevice.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, DEVICES));
        lvDevice.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 3) {
                startActivity(new Intent(activity, BindHotActivity.class));
            } else {
                startActivity(new Intent(activity, BindActivity.class).putExtra("type", String.valueOf(position + 1)));
            }
        });
    }

    @Override
    public void initData() {
    }
}
