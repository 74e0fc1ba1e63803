/*
 * Shows a confirmation screen for a registration whose hospital, department, doctor, time slot and
 * date arrive as Intent extras, and lets the user pick a patient and a card before submitting an
 * order that opens a web payment screen. initView wires the card radio group, then initData reads
 * the extras, fills the doctor, fee and date views and fetches the hospital notice. The fields
 * patientId, havePatientCard, hisPatientId and registerDoctorTimePoint are shared state. The click
 * handler, the radio listener and the selection dialogs write them, and the confirm branch checks
 * them before createRegistrationOrder sends them. Picking a patient clears any chosen card, so a
 * card always belongs to the current patient.
 */
package com.melvetor.medical.ui.hospital.register;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientCardResult;
import com.melvetor.medical.bean.PatientListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.RegisterDoctorTimePoint;
import com.melvetor.medical.bean.RegisterHospitalDetailResult;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.RegistrationDoctorSchedulingResult;
import com.melvetor.medical.bean.SaveRegistrationOrderResult;
import com.melvetor.medical.bean.SelectedDepartment;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.melvetor.medical.widget.dialog.SelectPatientBottomSheetDialog;
import com.melvetor.medical.widget.dialog.SelectPatientCardBottomSheetDialog;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 确认信息
 */
public class ConfirmRegisterActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_doctor_name)
    TextView tvDoctorName;
    @BindView(R.id.tv_doctor_title)
    TextView tvDoctorTitle;
    @BindView(R.id.tv_doctor_hospital_department)
    TextView tvDoctorHospitalDepartment;
    @BindView(R.id.tv_register_tip)
    TextView tvRegisterTip;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.back)
    ImageView back;

    private RegisterHospitalResult registerHospitalResult;
    private SelectedDepartment selectedDepartment;
    private RegistrationDoctorSchedulingResult.Bean registerDoctorResult;
    private RegisterDoctorTimePoint registerDoctorTimePoint;
    /**
     * Half-day label taken from getAm_pm in initData and reused when the user picks another time
     * slot, so the prefix stays the same.
     */
    private String day;
    /**
     * Appointment date in epoch millis; it falls back to 0 when the extra is missing, so the date
     * views would then show the epoch date.
     */
    private long registerDateMillis;
    private String patientId;
    /**
     * Id of the chosen card; null means no card is picked, and it is reset to null each time the
     * patient changes.
     */
    private Long hisPatientId;
    /**
     * Stays null until a radio button is checked, then becomes 1 for holding a card or 0 for not;
     * the confirm branch refuses to continue while it is null.
     */
    private Integer havePatientCard;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;//就诊人
    @BindView(R.id.rg_isPatientCardExist)
    RadioGroup rgIsPatientCardExist;// 是否持卡
    @BindView(R.id.rl_patientCardNo)
    RelativeLayout rlPatientCardNo;// 选择就诊卡
    @BindView(R.id.tv_patientCardNo)
    TextView tvPatientCardNo;// 就诊卡号
    @BindView(R.id.sd_doctor_headPic)
    SimpleDraweeView sdDoctorHeadPic;
    private SelectPatientCardBottomSheetDialog selectPatientCardBottomSheetDialog;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("确认挂号信息");
        // Only the two known button ids change state; any other id, such as -1 after clearCheck,
        // leaves the flag and the card row as they were.
        rgIsPatientCardExist.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_patientCardExist) {
                    rlPatientCardNo.setVisibility(View.VISIBLE);
                    havePatientCard = 1;
                } else if (i == R.id.rb_patientCardNoExist) {
                    rlPatientCardNo.setVisibility(View.GONE);
                    havePatientCard = 0;
                }
            }
        });
    }

    @Override
    public void initData() {
        // The keys must match the ones the caller put; a missing extra leaves the field null, and
        // the dereferences below then throw.
        registerHospitalResult = (RegisterHospitalResult) getIntent().getSerializableExtra("registerHospitalResult");
        selectedDepartment = (SelectedDepartment) getIntent().getSerializableExtra("selectedDepartment");
        registerDoctorResult = (RegistrationDoctorSchedulingResult.Bean) getIntent().getSerializableExtra("registerDoctorResult");
        registerDoctorTimePoint = (RegisterDoctorTimePoint) getIntent().getSerializableExtra("registerDoctorTimePoint");
        registerDateMillis = getIntent().getLongExtra("registerDate", 0);
        FrescoUtil.loadImageFromNet(sdDoctorHeadPic, registerDoctorResult.getAvatar());
        tvDoctorName.setText(registerDoctorResult.getDoctorName());
        tvDoctorTitle.setText(registerDoctorResult.getDoctorLevel());
        tvDoctorHospitalDepartment.setText(registerHospitalResult.getTenantName() + "  " + selectedDepartment.getChildDepartmentName());
        tvMoney.setText("应付款：" + registerDoctorResult.getRegistrationFee() + "元");
        // Reset before the switch so that values other than 1 and 2 give an empty prefix; for
        // example am_pm 3 makes tvTime show two spaces followed by the time sequence.
        day = "";
        switch (registerDoctorResult.getAm_pm()) {
            case 1:
                day = "上午";
                break;
            case 2:
                day = "下午";
                break;
        }

        // Both date views format the same millis with different patterns; one gives the weekday
        // followed by yyyy.MM.dd in brackets, the other gives the full date followed by the
        // weekday.
        tvDate1.setText(TimeUtils.getChineseWeek(registerDateMillis) + "（" + TimeUtils.millis2String(registerDateMillis, "yyyy.MM.dd") + "）");
        tvDate.setText(TimeUtils.millis2String(registerDateMillis, "yyyy年MM月dd日") + "  " + TimeUtils.getChineseWeek(registerDateMillis));
        tvTime.setText(day + "  " + registerDoctorTimePoint.getTimeSeq());
        // Runs after the views are filled because the request is asynchronous; the notice text
        // shows up only once the response arrives.
        getRegisterHospitalDetail();
    }

    private void getRegisterHospitalDetail() {
        HospitalApi.getRegisterHospitalDetail(registerHospitalResult.getId(), new DialogJsonCallback<BaseResult<RegisterHospitalDetailResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<RegisterHospitalDetailResult> result) {
                RegisterHospitalDetailResult detailResult = result.getData();
                // Only the return-notice text of the hospital detail is used on this screen.
                tvRegisterTip.setText(detailResult.getTakeReturnNotice());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirm_register;
    }

    /**
     * Takes only the first patient, and only when that entry is flagged default (1). An empty
     * list, or a first entry that is not the default, leaves the current selection unchanged.
     */
    public void getDefaultPatient() {
        UserApi.getPatientList(new DialogJsonCallback<BaseResult<PatientListResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<PatientListResult> result) {
                List<PatientResult> patientList = result.getData().getOfPatientList();
                if (null == patientList || patientList.size() == 0)
                    return;
                PatientResult patientResult = patientList.get(0);
                if (patientResult.getPatientDefault() == 1) {
                    patientId = patientResult.getPatientId();
                    tvPatientName.setText(patientResult.getRealName());
                    // The card id and card text are cleared because a card picked earlier belonged
                    // to the previous patient.
                    hisPatientId = null;
                    tvPatientCardNo.setText("");
                }
            }
        });
    }

    /**
     * A single handler serves five views; the generated binding class attaches it to each of them.
     */
    @OnClick({R.id.back, R.id.rl_patientCardNo, R.id.rl_time, R.id.ll_replacePerson, R.id.ll_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_confirm:
                // The checks run in order (patient, then card answer, then card), and each stops
                // at the first missing item with its own toast.
                if (TextUtils.isEmpty(patientId)) {
                    showToast("请选择就诊人");
                    return;
                }
                if (null == havePatientCard) {
                    showToast("请选择是否持卡");
                    return;
                }
                // A card is required only when the user says they hold one; with 0, hisPatientId
                // is sent as it stands, which may still be a card picked earlier.
                if (havePatientCard == 1 && hisPatientId == null) {
                    showToast("请选择就诊卡");
                    return;
                }
                createRegistrationOrder();
                break;
            case R.id.ll_replacePerson:
                showSelectPatientBottomSheetDialog();
                break;
            case R.id.rl_patientCardNo:
                // The card dialog is queried per patient, so it cannot open before patientId is
                // set.
                if (TextUtils.isEmpty(patientId)) {
                    showToast("请先选择就诊人");
                    return;
                }
                showSelectPatientCardBottomSheetDialog();
                break;
            case R.id.rl_time:
                // The slot list is fetched again on every tap, so the remaining counts are
                // current, and no loading dialog is shown here.
                HospitalApi.getRegistrationTimePoint(registerDoctorResult.getHisDoctorRegId(), registerHospitalResult.getTenantCode(), new JsonCallback<BaseResult<List<RegisterDoctorTimePoint>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<RegisterDoctorTimePoint>> result) {
                        List<String> optionsTimeList = new ArrayList<>();
                        List<RegisterDoctorTimePoint> dataList = result.getData();
                        // Each label is the time sequence, plus a remaining-count suffix only when
                        // the count is non-null; for example a slot "08:00-08:30" with count 5
                        // gets the suffix, while one with a null count shows only "08:00-08:30".
                        for (RegisterDoctorTimePoint point : dataList)
                            optionsTimeList.add(point.getTimeSeq() + (null == point.getRegLeaveCount() ? "" : ("        剩余号源：" + point.getRegLeaveCount())));
                        OptionsPickerView optionsTime = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                // options1 indexes dataList directly because optionsTimeList was
                                // built from it in the same order.
                                registerDoctorTimePoint = dataList.get(options1);
                                tvTime.setText(day + "  " + registerDoctorTimePoint.getTimeSeq());
                            }
                        })
                                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                                .setDividerColor(getResources().getColor(R.color.themeColor))
                                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                                .build();
                        optionsTime.setPicker(optionsTimeList);
                        optionsTime.show();
                    }
                });
                break;
        }
    }

    public void showSelectPatientCardBottomSheetDialog() {
        // The dialog is scoped to the current patient and hospital; a selection stores the card's
        // id for the order and shows its number.
        new SelectPatientCardBottomSheetDialog(activity, TAG, patientId, registerHospitalResult.getId(), registerHospitalResult.getTenantName(), new SelectPatientCardBottomSheetDialog.OnSelectPatientCardCallBack() {
            @Override
            public void onSelect(PatientCardResult patientCardResult) {
                hisPatientId = patientCardResult.getHisPatientId();
                tvPatientCardNo.setText(patientCardResult.getPatientCardNo());
            }
        }).show();
    }

    public void showSelectPatientBottomSheetDialog() {
        SelectPatientBottomSheetDialog selectPatientBottomSheetDialog = new SelectPatientBottomSheetDialog(activity, TAG, new SelectPatientBottomSheetDialog.OnSelectPatientCallBack() {
            @Override
            public void onSelect(PatientResult result) {
                // Replacing the patient drops the chosen card but keeps the holding answer, so a
                // user who chose to hold a card must pick one again.
                patientId = result.getPatientId();
                tvPatientName.setText(result.getRealName());
                hisPatientId = null;
                tvPatientCardNo.setText("");
            }
        });
        selectPatientBottomSheetDialog.show();
    }

    /**
     * 支付
     */
    private void createRegistrationOrder() {
        // The order is sent with the scheduling id, the selected time point, the patient, the
        // tenant code, the holding flag and the card id, which may be null.
        HospitalApi.createRegistrationOrder(registerDoctorResult.getHisDoctorRegId(), registerDoctorTimePoint.getHisRegTimePointId(), patientId,
                registerHospitalResult.getTenantCode(), havePatientCard, hisPatientId, new DialogJsonCallback<BaseResult<SaveRegistrationOrderResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<SaveRegistrationOrderResult> result) {
                        SaveRegistrationOrderResult data = result.getData();
                        // When there is no data, nothing happens and the user stays on this
                        // screen.
                        if (null == data) return;
                        // This screen is not finished, so it stays on the back stack under the
                        // payment page.
                        Intent intent = new Intent(activity, H5PayActivity.class);
                        intent.putExtra("h5PayUrl", data.getH5PayUrl());
                        intent.putExtra("h5PayReferer", data.getH5PayReferer());
                        intent.putExtra("verifiedStatus", data.getVerifiedStatus());
                        intent.putExtra("questionnaireUrl", data.getQuestionnaireUrl());
                        startActivity(intent);
                    }
                });
    }
}
