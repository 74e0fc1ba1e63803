/*
 * Verifies a patient whose ID card is already registered by sending a code to the phone bound to
 * that card and checking the code the user enters. The CheckIDCardResult passed in the intent
 * under "checkIDCardResult" supplies the phone shown on screen, the number that receives the code,
 * and the patient id used for verification. After verification succeeds, the activity posts
 * UpdatePatientDetailEvent on the default EventBus so subscribers can refresh, then closes.
 */
package com.melvetor.medical.ui.patient;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.CheckIDCardResult;
import com.melvetor.medical.event.UpdatePatientDetailEvent;
import com.melvetor.medical.network.api.BaseApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 就诊人身份证已注册：向该身份证绑定的手机号发送验证码完成验证
 */
public class AddPatientWithPhoneActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_patient_code)
    EditText etPatientCode;

    /**
     * Set in initData and read by both the send and confirm actions, so it must be present before
     * any button is pressed.
     */
    private CheckIDCardResult checkIDCardResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_patient_with_phone;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("身份验证");
    }

    @Override
    public void initData() {
        // The caller must supply this extra. Without it the field stays null and reading the phone
        // on the next line fails.
        checkIDCardResult = (CheckIDCardResult) getIntent().getSerializableExtra("checkIDCardResult");
        tvPhone.setText(checkIDCardResult.getDwellerPhone());
    }

    @OnClick({R.id.back, R.id.tv_send_code, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_send_code:
                // Sending a code reads nothing from the screen; it always targets the stored
                // phone. It uses a plain JsonCallback, unlike the confirm request, and only shows
                // a toast on success.
                BaseApi.sendPhoneVerifyCode(checkIDCardResult.getDwellerPhone(), new JsonCallback<BaseResult<String>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        showToast("验证码发送成功");
                    }
                });
                break;
            case R.id.tv_confirm:
                String code = etPatientCode.getText().toString().trim();
                // The only local check is for an empty code after trimming. Length and format are
                // left to the server.
                if (StringUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                // The request carries the patient id, the bound phone, the typed code and the
                // current user's id from CacheManager.
                UserApi.phoneVerification(checkIDCardResult.getPatientId(), checkIDCardResult.getDwellerPhone(), code, CacheManager.getUserId(),
                        new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                            @Override
                            public void onSuccess(BaseResult<String> response) {
                                showToast("身份认证成功");
                                // The event is posted before finish, so any screen subscribed to
                                // it can refresh while this one closes.
                                EventBus.getDefault().post(new UpdatePatientDetailEvent());
                                finish();
                            }
                        });
                break;
        }
    }
}
