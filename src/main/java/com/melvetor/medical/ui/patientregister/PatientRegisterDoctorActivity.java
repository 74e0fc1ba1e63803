/*
 * Shows a doctor's profile in the patient check-in flow. initData reads the doctor id from the
 * launching intent, requests the doctor's details and fills the avatar, name, title and hospital
 * views from the reply. The Next button passes the same id on to the patient selection screen. The
 * screen closes itself when a check-in success event arrives.
 */
package com.melvetor.medical.ui.patientregister;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.patientregister.DoctorDetailResult;
import com.melvetor.medical.event.PatientRegisterSuccessEvent;
import com.melvetor.medical.network.api.PatientApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.facebook.drawee.view.SimpleDraweeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @content 患者报到-医生详情
 */
public class PatientRegisterDoctorActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_hospital_level)
    TextView tvHospitalLevel;
    @BindView(R.id.tv_hospital_type)
    TextView tvHospitalType;
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    @BindView(R.id.al_register)
    LinearLayout alRegister;
    @BindView(R.id.al_consult)
    LinearLayout alConsult;
    @BindView(R.id.al_houserkeeper)
    LinearLayout alHouserkeeper;
    /**
     * Set in initData and read when Next is clicked; it is null if the launcher supplied no
     * doctorId extra.
     */
    private String doctorId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patient_register_doctor;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("患者报道");
    }

    @Override
    public void initData() {
        doctorId = getIntent().getStringExtra("doctorId");
        // The request is asynchronous, so the views keep their layout defaults until onSuccess
        // fills them.
        PatientApi.getDoctorDetail(doctorId, new JsonCallback<BaseResult<DoctorDetailResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<DoctorDetailResult> result) {
                DoctorDetailResult data = result.getData();
                // The avatar is loaded from its network address into the drawee view, and the text
                // views take the returned strings as they are.
                FrescoUtil.loadImageFromNet(sdDoctorHeadPic, data.getDoctorAvatar());
                tvDoctorName.setText(data.getDoctorName());
                tvDoctorTitle.setText(data.getDoctorLevelName());
                tvHospitalName.setText(data.getHospitalName());
                tvHospitalLevel.setText(data.getHospitalLevel());
                tvHospitalType.setText(data.getHospitalType());
            }
        });
    }

    /**
     * One handler serves five click sources, told apart by view id; the binding class attaches it
     * to each of them.
     */
    @OnClick({R.id.al_register, R.id.back, R.id.al_consult, R.id.bt_next, R.id.al_houserkeeper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_register:
                break;
            case R.id.back:
                finish();
                break;
            case R.id.al_consult:
                break;
            case R.id.bt_next:
                // The doctor id is forwarded, and the selection screen relays it unchanged to the
                // add-record screen.
                Intent intent = new Intent(activity, PatientRegisterSelectPatientActivity.class);
                intent.putExtra("doctorId", doctorId);
                startActivity(intent);
                break;
            case R.id.al_houserkeeper:
                break;
        }
    }

    /**
     * Closes this screen when a PatientRegisterSuccessEvent is posted, so after a successful
     * check-in the user does not come back here; the event is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(PatientRegisterSuccessEvent patientRegisterSuccessEvent) {
        finish();
    }

}
