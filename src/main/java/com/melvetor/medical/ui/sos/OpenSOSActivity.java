/*
 * Runs two FamilyApi requests in sequence from the open button. The open request is sent only
 * after the contact check succeeds, and only a successful open starts SOSActivity and closes this
 * screen. The contact button leads to ContactSettingActivity. Views are looked up directly without
 * ButterKnife.
 */
package com.melvetor.medical.ui.sos;

import android.content.Intent;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;

/**
 * 开启一键求救：先校验紧急联系人已设置，再开启，开启后进入求救页
 */
public class OpenSOSActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_sos;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("一键求救");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_contact).setOnClickListener(v -> startActivity(new Intent(activity, ContactSettingActivity.class)));
        findViewById(R.id.tv_open).setOnClickListener(v -> openSOS());
    }

    @Override
    public void initData() {
    }

    private void openSOS() {
        // 未设置紧急联系人时校验失败，由回调提示服务端的信息
        FamilyApi.verifySOSContactSetting(new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> result) {
                // This request is nested in the first callback, so it is never sent when the check
                // fails; a failure at either step leaves this screen open.
                FamilyApi.openSOSStatus(new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> result) {
                        startActivity(new Intent(activity, SOSActivity.class));
                        // Finishing after starting SOSActivity takes this screen off the back
                        // stack, so going back from SOSActivity does not return here.
                        finish();
                    }
                });
            }
        });
    }
}
