/*
 * Starts the SOS countdown dialog as soon as the screen's data loads, and again each time the SOS
 * icon is tapped. When a countdown finishes, the cached last location and the current battery
 * percentage are posted to the family SOS endpoint, and a toast confirms the send. Cancelling the
 * dialog sends nothing. The screen also links to the emergency-contact settings and to the list of
 * past help records.
 */
package com.melvetor.medical.ui.sos;

import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.Location;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.SOSDialog;

/**
 * 一键求救（已开启）：进入即开始倒计时，结束后把最近一次定位和电量发给紧急联系人
 */
public class SOSActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_sos;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("一键求救");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_sos).setOnClickListener(v -> showSOSDialog());
        findViewById(R.id.tv_contact).setOnClickListener(v -> startActivity(new Intent(activity, ContactSettingActivity.class)));
        findViewById(R.id.tv_record).setOnClickListener(v -> startActivity(new Intent(activity, SOSHelpRecordListActivity.class)));
    }

    @Override
    public void initData() {
        showSOSDialog();
    }

    /**
     * Each call builds a new SOSDialog. Only its onCountDownFinish callback leads to a request.
     */
    private void showSOSDialog() {
        new SOSDialog(activity, new SOSDialog.OnClickCallBack() {
            @Override
            public void onCountDownFinish() {
                sendSOS();
            }

            @Override
            public void onCancel() {
            }
        }).show();
    }

    private void sendSOS() {
        Location location = CacheManager.getLocation();
        // With no cached location, latitude, longitude and address are all sent as null instead of
        // blocking the request. The battery level is still sent.
        Double lat = location == null ? null : location.getLatitude();
        Double lng = location == null ? null : location.getLongitude();
        // The address is province, city and district joined with no separator.
        String address = location == null ? null : location.getProvince() + location.getCity() + location.getDistrict();
        // BATTERY_PROPERTY_CAPACITY gives the remaining charge as a whole percentage, such as 76.
        int battery = ((BatteryManager) getSystemService(BATTERY_SERVICE)).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        FamilyApi.sendSOSFamily(lat, lng, address, battery, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // Only success is handled here, with a toast confirming the send.
                showToast("已向紧急联系人发送求救信息");
            }
        });
    }
}
