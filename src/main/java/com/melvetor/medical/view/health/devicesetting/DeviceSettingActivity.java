/*
 * Shows the settings screen for one bound health device. It reads the device type, binding id and
 * nickname from the launching Intent, loads the device's timing setting (on/off state and time)
 * from the server, and lets the user save that setting or unbind the device. Every request is
 * built the same way: an RMParams map with a timestamp is signed by SignUtils against an endpoint
 * path, the signature is added under "verify", and the map is serialized with Gson and passed to
 * DeviceSettingPresenter. The presenter answers through the View callbacks at the end of this
 * class. setLx must be set before the query in onCreate, and setState is shared by the checkbox
 * listener, the query result and the save request.
 */
package com.melvetor.medical.view.health.devicesetting;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.DeviceSetEntity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

public class DeviceSettingActivity extends MVPBaseActivity<DeviceSettingContract.View, DeviceSettingPresenter> implements DeviceSettingContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.tv_shijian) //设置时间段
            TextView tv_shijian;
    @BindView(R.id.tv_jiege) //间隔时间
            TextView tv_jiege;
    @BindView(R.id.cb_sz) //开启time
            CheckBox cb_sz;
    @BindView(R.id.statusBarView)//状态栏
            View statusBarView;
    @BindView(R.id.tv_device_name) //设备标题
            TextView tv_device_name;
    @BindView(R.id.tv_device_nike) //设备昵称
            TextView tv_device_nike;
    /**
     * Raw "type" extra from the Intent, used only to pick the display name and setLx.
     */
    String tag;
    String boundid;
    /**
     * "1" when the checkbox is on, "2" when off. It is written by the checkbox listener and by
     * getInfoSuccess, and read when saving.
     */
    String setState;
    /**
     * Device type code sent in both the query and the save request. Its numbering differs from tag
     * for tags 3 to 5.
     */
    String setLx;
    String nikeName;
    /**
     * Used in onViewClicked to drop repeated clicks on the same view id.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_setting);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("设备设置");
        right.setText("保存");
        tag = this.getIntent().getStringExtra("type");
        boundid = this.getIntent().getStringExtra("boundid");
        nikeName = this.getIntent().getStringExtra("nikename");
        tv_device_nike.setText(nikeName);
        //setLx：1:血压仪 2：血糖仪 3：血氧仪 4：心电仪 5：体温仪
        if (tag.equals("2")) {
            tv_device_name.setText("血糖仪");
            setLx = "2";

        } else if (tag.equals("1")) {
            setLx = "1";
            tv_device_name.setText("血压仪");

        } else if (tag.equals("3")) {
            tv_device_name.setText("心电仪");
            setLx = "4";


        } else if (tag.equals("4")) {
            tv_device_name.setText("体温仪");
            setLx = "5";

        } else if (tag.equals("5")) {
            tv_device_name.setText("血氧仪");
            setLx = "3";

        }
        // Calling setChecked in getInfoSuccess fires this listener only when the checked state
        // actually changes, so getInfoSuccess also assigns setState itself.
        cb_sz.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setState = "1";
                } else {
                    setState = "2";
                }
            }
        });

        // The query runs here, after setLx is chosen. The cast throws ClassCastException unless
        // the map is a SortedMap. "verify" is added after signing, so it is not part of the signed
        // fields.
        Map<String, Object> map1 = new RMParams(getContext()).Get_QueryDeviceSet(DateUtil.createTimeStamp(), setLx);
        String sign = SignUtils.getSign((SortedMap<String, Object>) map1, "/sign/timing/query");
        map1.put("verify", sign);
        String json = new Gson().toJson(map1);
        mPresenter.getNoticeMes(json);

    }


    @OnClick({R.id.back, R.id.tv_jiechu, R.id.right, R.id.rl_cl_tx, R.id.rl_qx})
    public void onViewClicked(View view) {
        // check returns true for a click that should be ignored, and the method then returns
        // before the switch.
        if (util.check(view.getId())) return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_jiechu: //解除绑定
                // Unbinds by boundid. The result arrives in success or onFailure.
                Map<String, Object> map = new RMParams(getContext()).Get_UnBannerDevice(DateUtil.createTimeStamp(), boundid);
                String sign = SignUtils.getSign((SortedMap<String, Object>) map, "/fh/sbbd/delBound");
                map.put("verify", sign);
                String json = new Gson().toJson(map);
                mPresenter.getUnBindDevice(json);
                break;
            case R.id.right: //保存设备设置
                // Saves the current text of tv_shijian, which getInfoSuccess filled from the
                // server, together with the current setState.
                Map<String, Object> map1 = new RMParams(getContext()).Get_SaveDeviceSet(DateUtil.createTimeStamp(), setLx, setState, tv_shijian.getText().toString());
                String sign1 = SignUtils.getSign((SortedMap<String, Object>) map1, "/sign/timing/save");
                map1.put("verify", sign1);
                String json1 = new Gson().toJson(map1);
                mPresenter.SaveTongzhi(json1);
                break;
        }
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * Only the unbind request reaches this callback. The posted string event tells the device list
     * to refresh before this screen closes.
     */
    @Override
    public void success(String msg) {
        ToastUtils.showToast(DeviceSettingActivity.this, "解除绑定成功！");
        EventBus.getDefault().post("refreshDeviceListActivity");
        finish();
    }

    @Override
    public void onFailure(String errMsg) {
        ToastUtils.showToast(DeviceSettingActivity.this, errMsg);
    }

    @Override
    public void getInfoSuccess(DeviceSetEntity entity) {
        // Appending "" turns any value into text. A null state becomes "null", which leaves the
        // checkbox unchecked.
        setState = entity.getData().getEtTimingState() + "";
        cb_sz.setChecked("1".equals(setState));
        tv_shijian.setText(entity.getData().getEtTimingTime() + "");
    }

    @Override
    public void SaveSuccess(Base base) {
        ToastUtils.showToast(DeviceSettingActivity.this, "保存成功！");
        finish();
    }
}
