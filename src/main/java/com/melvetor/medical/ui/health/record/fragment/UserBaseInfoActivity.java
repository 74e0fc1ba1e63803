/*
 * Shows one member's basic profile and lets the current user edit and save the company and
 * address. initData decides whether the save button shows, then loads the profile into info and
 * the views. onClick writes the two edit fields back into that same info object and uploads the
 * whole object, closing the page on success.
 */
package com.melvetor.medical.ui.health.record.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.UserHealthInfoResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.utils.PhoneUtil;
import com.melvetor.medical.view.R;

/**
 * 基本信息：查看成员基本信息，本人可修改单位和住址
 */
public class UserBaseInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Null until the profile loads with data; while it is null, the save click does nothing.
     */
    private UserHealthInfoResult info;
    private EditText etCompany;
    private EditText etAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_base_info;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("基本信息");
        etCompany = (EditText) findViewById(R.id.et_company);
        etAddress = (EditText) findViewById(R.id.et_address);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.right).setOnClickListener(this);
    }

    @Override
    public void initData() {
        String dwellerId = getIntent().getStringExtra("dwellerId");
        TextView right = (TextView) findViewById(R.id.right);
        right.setText("保存");
        // Save shows only when dwellerId is the logged-in user, so other members' profiles are
        // read-only here.
        right.setVisibility(CacheManager.isCurrentUser(dwellerId) ? View.VISIBLE : View.GONE);
        HealthApi.getUserHealthInfo(dwellerId, new JsonCallback<BaseResult<UserHealthInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<UserHealthInfoResult> result) {
                info = result.getData();
                // A null payload leaves the views blank and info null. Otherwise the fields below
                // are filled: gender null gives an empty label, 1 gives the male label and any
                // other value the female label, and the ID card and phone go through the masking
                // helpers.
                if (info == null) {
                    return;
                }
                ((TextView) findViewById(R.id.tv_real_name)).setText(info.getRealname());
                ((TextView) findViewById(R.id.tv_gender)).setText(info.getGender() == null ? "" : info.getGender() == 1 ? "男" : "女");
                ((TextView) findViewById(R.id.tv_idcard)).setText(IdCardUtil.desensitizedIdNumber(info.getIdcard()));
                ((TextView) findViewById(R.id.tv_phone)).setText(PhoneUtil.desensitizedPhoneNumber(info.getPhone()));
                etCompany.setText(info.getCompanyName());
                etAddress.setText(info.getAddress());
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only back and the save button use this listener, so any other id is treated as save.
        if (v.getId() == R.id.back) {
            finish();
        } else if (info != null) {
            // The value is trimmed, so an entry of only spaces is saved as empty.
            info.setCompanyName(etCompany.getText().toString().trim());
            info.setAddress(etAddress.getText().toString().trim());
            HealthApi.saveUserHealthInfo(info, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                @Override
                public void onSuccess(BaseResult<String> result) {
                    showToast("保存成功");
                    finish();
                }
            });
        }
    }
}
