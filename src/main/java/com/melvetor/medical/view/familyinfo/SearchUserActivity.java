/*
 * Checks a phone number locally, looks it up through NingBoApi.getFamilyByPhone, and opens
 * AddFamilyActivity in one of two modes depending on whether the lookup returned a user. The
 * search screen then closes. Empty or malformed input stops at a toast and sends no request.
 */
package com.melvetor.medical.view.familyinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.SysUserResult;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addfamily.AddFamilyActivity;
import com.blankj.utilcode.util.RegexUtils;

/**
 * 添加家人第一步：按手机号查询用户。已注册的带用户信息去绑定，未注册的带手机号去登记
 */
public class SearchUserActivity extends BaseActivity {

    private EditText etPhone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_user;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("添加家人");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(v -> finish());
        etPhone = (EditText) findViewById(R.id.et_phone);
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    @Override
    public void initData() {
    }

    private void search() {
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号");
            return;
        }
        // Only onSuccess is overridden, so any failure is handled however DialogJsonCallback
        // handles it.
        NingBoApi.getFamilyByPhone(phone, new DialogJsonCallback<BaseResult<SysUserResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<SysUserResult> result) {
                Intent intent = new Intent(activity, AddFamilyActivity.class);
                // Null data means no registered user, so ADD_REGISTER passes only the phone
                // number; otherwise ADD_RELATION passes the found user under "sysUserResult".
                if (result.getData() != null) {
                    intent.putExtra("from", AddFamilyActivity.ADD_RELATION);
                    intent.putExtra("sysUserResult", result.getData());
                } else {
                    intent.putExtra("from", AddFamilyActivity.ADD_REGISTER);
                    intent.putExtra("phone", phone);
                }
                startActivity(intent);
                // Finishing removes this screen from the back stack, so going back from
                // AddFamilyActivity skips it.
                finish();
            }
        });
    }
}
