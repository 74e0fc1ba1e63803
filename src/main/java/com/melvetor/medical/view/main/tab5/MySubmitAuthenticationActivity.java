/*
 * Real-name verification screen. The name field is prefilled from the realName extra. Submit sends
 * the trimmed name and ID card number to the server only after both pass local checks. A failed
 * check shows a toast and sends nothing; a successful response shows a success toast and closes
 * the screen.
 */
package com.melvetor.medical.view.main.tab5;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.RegexUtils;

/**
 * 我的页面-实名认证
 */
public class MySubmitAuthenticationActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.et_patient_IDCard)
    EditText etPatientIDCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_submit_authentication;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("实名认证");
    }

    @Override
    public void initData() {
        // If the extra is absent this is null, and setText(null) leaves the field empty.
        String realName = getIntent().getStringExtra("realName");
        etPatientName.setText(realName);
    }


    @OnClick({R.id.back, R.id.al_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.al_submit: {
                String name = etPatientName.getText().toString().trim();
                String idCard = etPatientIDCard.getText().toString().trim();

                // Checks run in order, so only the first failing field's message appears. The ID
                // must match the exact 18-character ID card format.
                if (!IdCardUtil.isChineseName(name)) {
                    showToast("请输入真实姓名");
                } else if (!RegexUtils.isIDCard18Exact(idCard)) {
                    showToast("请输入正确的身份证");
                } else {
                    // Only onSuccess is overridden, so after a failed request the screen stays
                    // open with the entered values for another try.
                    UserApi.authorizeRealName(name, idCard, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<String> response) {
                            showToast("身份认证成功");
                            finish();
                        }
                    });
                }
            }
            break;
        }

    }
}
