/*
 * Lets the user pick a time window and a device, then loads that user's track points for the
 * window and hands them on. Each list row maps by position to a number of hours. getLocationPath
 * computes start and end times back from now and requests the points for the user id passed in the
 * "userId" extra. On a non-empty result it posts a DrawLocationPathEvent through EventBus and
 * closes; an empty result only shows a toast and keeps the screen open.
 */
package com.melvetor.medical.view.watch.fence.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.LocationPathPointResult;
import com.melvetor.medical.event.DrawLocationPathEvent;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择轨迹时段：查询手机或手表在所选时段内的轨迹点，交给最后位置页面（DrawLocationPathEvent）画线
 */
public class SelectLocationDurationActivity extends BaseActivity {

    /**
     * DURATIONS and HOURS are parallel arrays: list row i shows DURATIONS[i] and requests HOURS[i]
     * hours, so both arrays must keep the same length and order.
     */
    private static final String[] DURATIONS = {"最近1小时", "最近6小时", "最近12小时", "最近24小时"};
    private static final int[] HOURS = {1, 6, 12, 24};

    private RadioButton rbWatch;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_location_duration;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("轨迹回放");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(v -> finish());
        rbWatch = (RadioButton) findViewById(R.id.rb_watch);
        ListView lvDuration = (ListView) findViewById(R.id.lv_duration);
        lvDuration.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, DURATIONS));
        lvDuration.setOnItemClickListener((parent, view, position, id) -> getLocationPath(HOURS[position]));
    }

    @Override
    public void initData() {
    }

    private void getLocationPath(int hours) {
        long endTime = TimeUtils.getNowMills();
        // Computes the window in milliseconds; the 1000L makes the product a long. For example, 24
        // hours gives 24 * 3600 * 1000 = 86,400,000 ms before now.
        long beginTime = endTime - hours * 3600 * 1000L;
        // 1 手机，2 手表
        String dataType = rbWatch.isChecked() ? "2" : "1";
        // Both bounds are formatted with TimeUtils.millis2String's default pattern before they are
        // sent.
        NingBoApi.getLocationPath(dataType, getIntent().getStringExtra("userId"), TimeUtils.millis2String(beginTime), TimeUtils.millis2String(endTime),
                new DialogJsonCallback<BaseResult<List<LocationPathPointResult>>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<List<LocationPathPointResult>> result) {
                        List<LocationPathPointResult> data = result.getData();
                        if (data == null || data.size() == 0) {
                            showToast("该时段暂无轨迹");
                            return;
                        }
                        // The event carries the points to whichever subscriber is registered, and
                        // finish() then closes this picker.
                        EventBus.getDefault().post(new DrawLocationPathEvent(data));
                        finish();
                    }
                });
    }
}
