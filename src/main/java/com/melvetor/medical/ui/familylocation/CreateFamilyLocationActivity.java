/*
 * Lets the user join a family by password. The field is prefilled from the intent when a password
 * is passed, and the join button sends the trimmed text to the server. On success it opens
 * PhoneJoinFamilySettingActivity with the member id from the reply and closes itself; back simply
 * closes.
 */
package com.melvetor.medical.ui.familylocation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.family.JoinFamilyResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;

/**
 * 家庭位置
 */
public class CreateFamilyLocationActivity extends BaseActivity {
    @BindView(R.id.et_psw)
    EditText etPsw;

    @Override
    public void initView() {
        setImmersionBar(true,true);
    }

    @Override
    public void initData() {
        String familyPassword = getIntent().getStringExtra("familyPassword");
        // The field stays empty when the extra is absent or empty.
        if (!TextUtils.isEmpty(familyPassword)) {
            etPsw.setText(familyPassword);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_familylocation;
    }

    @OnClick({R.id.back, R.id.imgRight, R.id.tv_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_join:
                joinFamily();
                break;
            case R.id.back:
                finish();
                break;
        }
    }


    private void joinFamily() {
        // Leading and trailing spaces are removed, so an all-blank entry counts as empty and only
        // shows the prompt toast.
        String psw = etPsw.getText().toString().trim();
        if (TextUtils.isEmpty(psw)) {
            showToast("请输入密码");
            return;
        }
        FamilyApi.joinFamily(psw, new JsonCallback<BaseResult<JoinFamilyResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<JoinFamilyResult> result) {
                Intent intent = new Intent(activity, PhoneJoinFamilySettingActivity.class);
                intent.putExtra("memberId", result.getData().getMemberId());
                startActivity(intent);
                // Finishing right after starting the next screen keeps this one out of the back
                // stack.
                finish();
            }
        });
    }



}
