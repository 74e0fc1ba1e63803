/*
 * Shows the device number from the scanned code and binds that watch when the bind button is
 * tapped. On success it shows a toast, posts an event so listeners reload their watch lists, and
 * closes itself.
 */
package com.melvetor.medical.view.watch;

import android.widget.ImageView;
import android.widget.TextView;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.event.UpdateWatchDeviceListEvent;
import com.melvetor.medical.network.api.Api;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码结果：显示扫到的设备编号，确认后绑定手表
 */
public class ScanResultActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_result;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("扫描结果");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(v -> finish());
        // The scanned text arrives in the "code" extra and is both shown and sent unchanged.
        String code = getIntent().getStringExtra("code");
        ((TextView) findViewById(R.id.tv_deviceNumber)).setText(code);
        // The lambda captures the code read above, so a tap binds the same number that is shown on
        // screen.
        findViewById(R.id.tv_bindDevice).setOnClickListener(v -> bindWatch(code));
    }

    /**
     * Everything is set up from the intent in initView, and no data is loaded here.
     */
    @Override
    public void initData() {
    }

    private void bindWatch(String deviceNumber) {
        Api.bindWatch(deviceNumber, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> stringBaseResult) {
                // Uses the application context, so the toast does not depend on this activity,
                // which finishes right after.
                ToastUtils.showBindWatchToast(APP.app, "绑定成功");
                // Posted before finishing so that listeners reload their device lists.
                EventBus.getDefault().post(new UpdateWatchDeviceListEvent());
                finish();
            }
        });
    }
}
