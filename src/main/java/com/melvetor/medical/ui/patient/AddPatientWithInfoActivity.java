/*
 * Collects a new patient's name, 18-digit ID card number and mobile number, checks them on the
 * device, and sends them through UserApi.addPatient. BaseActivity runs setup through getLayoutId,
 * initView and initData. ButterKnife binds the fields and sends back and confirm clicks to
 * onViewClicked, which either closes the screen or calls addPatient. The screen closes after a
 * failed check only if the user presses back; after a successful request it closes on its own.
 */
package com.melvetor.medical.ui.patient;

import android.view.View;
import android.widget.CheckBox;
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
 * 添加就诊人-填写就诊人信息
 */
public class AddPatientWithInfoActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_patient_name)
    EditText etPatientName;
    @BindView(R.id.et_patient_IDCard)
    EditText etPatientIDCard;
    @BindView(R.id.et_patient_phone)
    EditText etPatientPhone;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_patient_with_info;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("添加就诊人");
    }

    @Override
    public void initData() {
    }

    @OnClick({R.id.back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_confirm:
                addPatient();
                break;
        }
    }

    /**
     * All three inputs are trimmed before checking, so spaces around a name or number do not count
     * against it. Checks run in the order name, ID card, phone and stop at the first failure,
     * showing one toast and sending nothing.
     */
    private void addPatient() {
        String realName = etPatientName.getText().toString().trim();
        String idcard = etPatientIDCard.getText().toString().trim();
        String phone = etPatientPhone.getText().toString().trim();
        if (!IdCardUtil.isChineseName(realName)) {
            showToast("请输入真实姓名");
        } else if (!RegexUtils.isIDCard18(idcard)) {
            showToast("请输入正确的身份证号");
        } else if (!RegexUtils.isMobileSimple(phone)) {
            showToast("请输入正确的手机号");
        } else {
            // The checkbox becomes the first argument, 1 when checked and 0 otherwise. The five
            // trailing nulls leave the remaining optional fields of the request unset.
            UserApi.addPatient(cbDefault.isChecked() ? 1 : 0, realName, idcard, phone, null, null, null, null, null,
                    new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<String> result) {
                            // The toast and finish run only on success, so a failed request leaves
                            // the form filled in for another try.
                            showToast("添加成功");
                            finish();
                        }
                    });
        }
    }
}
