/*
 * Confirms a doctor registration: it reads hospital, doctor schedule, department and date objects
 * from Intent extras, shows them, loads a patient and, on confirm, creates an order and opens
 * RegisterPayActivity with the order's money, number and url. The shown patient and patientId come
 * from the first entry of getPatientList, from a SelectPatientEvent delivered on the main thread,
 * or from a reload after AddPatientActivity returns result code 2. Confirm is refused while
 * patientId is empty.
 */
package com.melvetor.medical.view.register;

import com.melvetor.medical.bean.SelectedDepartment;

import android.content.Intent;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.DialogJsonCallback;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.RegistrationDateResult;
import com.melvetor.medical.bean.RegistrationDoctorSchedulingResult;
import com.melvetor.medical.bean.SaveRegistrationOrderResult;
import com.melvetor.medical.event.SelectPatientEvent;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.register.patient.AddPatientActivity;
import com.melvetor.medical.view.register.patient.SelectPatientListActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmRegisterActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_hospital_name)
    TextView tvHospitalName;
    @BindView(R.id.tv_department_name)
    TextView tvDepartmentName;
    @BindView(R.id.ll_default_person)
    AnsenLinearLayout llDefaultPerson;
    @BindView(R.id.ll_relation)
    AnsenLinearLayout llRelation;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_patient_sex)
    TextView tvPatientSex;
    @BindView(R.id.tv_patient_age)
    TextView tvPatientAge;
    @BindView(R.id.tv_IDCard)
    TextView tvIDCard;
    @BindView(R.id.tv_relation_name)
    TextView tvRelationName;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_register_tip)
    TextView tvRegisterTip;
    @BindView(R.id.ll_add_person)
    LinearLayout llAddPerson;
    @BindView(R.id.rl_person_info)
    RelativeLayout rlPersonInfo;
    /**
     * Set only in setPatientInfo; stays null until a patient arrives, which blocks confirm.
     */
    private String patientId;
    /**
     * This and the next three fields come from extras in initData and are read again by
     * createRegistrationOrder.
     */
    private RegisterHospitalResult registerHospitalResult;
    private RegistrationDoctorSchedulingResult.Bean registerDoctorResult;
    private SelectedDepartment selectedDepartment;
    private RegistrationDateResult registrationDateResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_register;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("确认挂号信息");
    }

    @Override
    public void initData() {
        // Started before the extras are read; the answer arrives later and only touches the
        // patient views.
        getPatientList();
        registerHospitalResult = (RegisterHospitalResult) getIntent().getSerializableExtra("registerHospitalResult");
        registerDoctorResult = (RegistrationDoctorSchedulingResult.Bean) getIntent().getSerializableExtra("registerDoctorResult");
        selectedDepartment = (SelectedDepartment) getIntent().getSerializableExtra("selectedDepartment");
        registrationDateResult = (RegistrationDateResult) getIntent().getSerializableExtra("registrationDateResult");
        // From here on, each of the four extras is dereferenced without a null check, so all four
        // must be present.
        tvDoctorName.setText(registerDoctorResult.getDoctorName());
        tvHospitalName.setText(registerHospitalResult.getTenantName());
        tvDepartmentName.setText(selectedDepartment.getChildDepartmentName());
        tvMoney.setText("应付款：" + registerDoctorResult.getRegistrationFee() + "元");
        tvRegisterTip.setText(registerHospitalResult.getTenantRegistrationInformation());

        // am_pm 1 gives the morning label and 2 the afternoon label; any other value leaves it
        // empty.
        String type = "";
        switch (registerDoctorResult.getAm_pm()) {
            case 1:
                type = "上午";
                break;
            case 2:
                type = "下午";
                break;
        }
        // Date millis formatted as year/month/day, then week and half-day, each separated by two
        // spaces; e.g. am_pm 2 ends the text with the afternoon label.
        tvDate.setText(TimeUtils.millis2String(registrationDateResult.getDate(), "yyyy年MM月dd日") + "  " + registrationDateResult.getWeek() + "  " + type);
    }

    private void getPatientList() {
        // Arguments 1 and 1 are passed as given; only the first entry of the answer is used.
        RegisterApi.getPatientList(1, 1, new JsonCallback<BaseResult<List<PatientResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<PatientResult>> result) {
                List<PatientResult> list = result.getData();
                // Null or empty shows the add-person block and hides the info block; patientId
                // keeps whatever value it had.
                if (list == null || list.size() == 0) {
                    llAddPerson.setVisibility(View.VISIBLE);
                    rlPersonInfo.setVisibility(View.GONE);
                } else {
                    llAddPerson.setVisibility(View.GONE);
                    rlPersonInfo.setVisibility(View.VISIBLE);
                    PatientResult patientResult = list.get(0);
                    setPatientInfo(patientResult);
                }

            }
        });
    }

    private void setPatientInfo(PatientResult patientResult) {
        // This is the value confirm checks and the order sends.
        patientId = patientResult.getPatientId();

        tvPatientName.setText(patientResult.getPatientName());
        tvPatientAge.setText(patientResult.getPatientAge());
        tvIDCard.setText(patientResult.getPatientIdcard());
        tvRelationName.setText(patientResult.getPatientAlias());

        // Sex 1 and 2 set a label; any other value leaves the previous text, which can belong to
        // an earlier patient.
        switch (patientResult.getPatientSex()) {
            case 1:
                tvPatientSex.setText("男");
                break;
            case 2:
                tvPatientSex.setText("女");
                break;
            default:
                break;
        }

        // Default flag 1 shows the badge, 2 hides it, any other value leaves it as it was.
        switch (patientResult.getPatientDefault()) {
            case 1:
                llDefaultPerson.setVisibility(View.VISIBLE);
                break;
            case 2:
                llDefaultPerson.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.back, R.id.ll_confirm, R.id.ll_add_person, R.id.ll_replacePerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_replacePerson:
                Intent intent = new Intent(activity, SelectPatientListActivity.class);
                // The current patientId and type 1 are passed along to the selection screen.
                intent.putExtra("patientId", patientId);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_confirm:
                // An empty or null patientId stops here with a toast, so no order is made without
                // a patient.
                if (TextUtils.isEmpty(patientId)) {
                    showToast("请选择就诊人");
                    return;
                }
                createRegistrationOrder();
                break;
            case R.id.ll_add_person:
                // Request code 1 is the one onActivityResult checks before reloading.
                startActivityForResult(new Intent(activity, AddPatientActivity.class), 1);
                break;
            default:
                break;
        }
    }

    private void createRegistrationOrder() {
        // The fee is passed as both of the first two arguments, the hospital id as a string, then
        // the given empty string and 2.
        RegisterApi.createRegistrationOrder(registerDoctorResult.getRegistrationFee(), registerDoctorResult.getRegistrationFee(), registerDoctorResult.getDoctorCode(), registerDoctorResult.getDoctorName(), String.valueOf(registerHospitalResult.getId()), selectedDepartment.getChildDepartmentName(),
                patientId, registrationDateResult.getDate(), registerDoctorResult.getAm_pm(), "", 2, new DialogJsonCallback<BaseResult<SaveRegistrationOrderResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<SaveRegistrationOrderResult> result) {
                        SaveRegistrationOrderResult saveRegistrationOrderResult = result.getData();
                        Intent intent = new Intent(activity, RegisterPayActivity.class);
                        // The extras use the keys exactly as spelled here, with "lx" fixed at 4.
                        intent.putExtra("money", saveRegistrationOrderResult.getMoney());
                        intent.putExtra("numer", saveRegistrationOrderResult.getOrdersNumber());
                        intent.putExtra("lx", 4);
                        intent.putExtra("url", saveRegistrationOrderResult.getUrl());
                        startActivity(intent);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 with result 2 reloads; a cancel or any other result leaves the shown
        // patient unchanged.
        if (requestCode == 1 && resultCode == 2) {
            getPatientList();
        }
    }

    /**
     * Runs on the main thread so view updates are allowed; it does not toggle the add-person and
     * info blocks, so an add-person block already shown stays visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(SelectPatientEvent selectPatientEvent) {
        setPatientInfo(selectPatientEvent.patientResult);
    }
}
