/*
 * Shows the patient name and masked ID card number passed in through intent extras, then sends the
 * name and the full ID card number for a real-name check when submit is tapped. If the check
 * succeeds, it opens AuthenticationPhoneActivity and passes on the name, patient id, ID card and
 * phone. The screen closes itself when an UpdatePatientDetailEvent reaches its subscriber, which
 * happens after the phone step completes.
 */
package com.melvetor.medical.ui.patient;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.event.UpdatePatientDetailEvent;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthenticationIdCardActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_patient_name)
    TextView etPatientName;
    @BindView(R.id.et_patient_IDCard)
    TextView etPatientIDCard;


    /**
     * Raw extras kept from initData: the server call needs the full idCard, while the on-screen
     * field only ever shows the masked form.
     */
    private String patientId;
    private String idCard;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("身份验证");
    }

    @Override
    public void initData() {
        // Missing extras come back as null and are passed on unchanged to the server call and the
        // next screen.
        patientId = getIntent().getStringExtra("patientId");
        idCard = getIntent().getStringExtra("idCard");
        String name = getIntent().getStringExtra("name");
        etPatientIDCard.setText(IdCardUtil.desensitizedIdNumber(idCard));
        etPatientName.setText(name);
    }

    /**
     * AuthenticationPhoneActivity posts this event after phone verification succeeds, so both
     * screens of the flow close together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdatePatientDetailEvent event) {
        finish();
    }



    @OnClick({R.id.back, R.id.al_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.al_submit:
                // The name is read from the field at tap time, so any edit the user made is what
                // gets checked and forwarded.
                String realName = etPatientName.getText().toString().trim();
                // Only the success path is overridden here, so the phone step opens only after the
                // server accepts the name and ID card.
                UserApi.realNameVerification(patientId, realName, idCard, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<String> response) {
                        Intent intent = new Intent(activity, AuthenticationPhoneActivity.class);
                        intent.putExtra("realName", realName);
                        // The extra keys change between screens ("patientId" becomes "id",
                        // "idCard" becomes "idcard"), and AuthenticationPhoneActivity reads the
                        // new names.
                        intent.putExtra("id", patientId);
                        intent.putExtra("idcard", idCard);
                        // The phone number is forwarded untouched from this screen's own intent so
                        // the next step can prefill it.
                        intent.putExtra("phone", getIntent().getStringExtra("phone"));
                        startActivity(intent);
                    }
                });

                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_authentication;
    }


}
