/*
 * Collects a person's details for a team exam appointment and submits the order. Typing or picking
 * an ID number fills gender, birth date and age through a text watcher. The date comes from a
 * routed picker screen. The pay button checks date, name and ID number in that order, then sends
 * them with the tenantId extra. The server reply either opens a questionnaire page, opens the new
 * order's detail screen and closes this one, or reports that no appointment was found.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.exam.ExamCreateTeamOrderResult;
import com.melvetor.medical.network.api.ExamApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.dialog.SelectPatientBottomSheetDialog;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.RouterCallback;

public class ExamTeamAppointmentActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rg_marriageStatus)
    RadioGroup rgMarriageStatus;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_appointmentDate)
    TextView tvAppointmentDate;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);
        title.setText("团体预约");

        // The watcher runs after every change to the ID field, including the setText from the
        // patient picker. The derived fields therefore follow whatever ID text is current.
        etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String idcard = s.toString();
                // Any length other than exactly 18 characters clears the derived fields without a
                // message, so partial input stays quiet while typing.
                if (idcard.length() != 18){
                    analysisIdcardInfo("","","");
                    return;
                }
                // At 18 characters, a number that matches the pattern fills gender, a birth date
                // formatted as yyyy-MM-dd, and age from IdCardUtil. A non-match shows a toast and
                // clears the fields.
                if (RegexUtils.isIDCard18(idcard)) {
                    analysisIdcardInfo(IdCardUtil.getGender(idcard), TimeUtils.date2String(IdCardUtil.getBirthDate(idcard),"yyyy-MM-dd"), String.valueOf(IdCardUtil.getAgeByCard(idcard)));
                } else {
                    showToast("请输入正确的身份证号");
                    analysisIdcardInfo("","","");
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Writes the three derived fields together. Callers pass empty strings to clear them.
     */
    private void analysisIdcardInfo(String gender,String birthday,String age) {
        tvGender.setText(gender);
        tvBirthday.setText(birthday);
        tvAge.setText(age);
    }

    /**
     * 选择就诊人弹窗
     */
    public void selectPatientBottomSheetDialog() {
        // Picking a patient writes the name and ID number into the editable fields. The ID text
        // change then runs the watcher, which fills gender, birth date and age.
        SelectPatientBottomSheetDialog selectPatientBottomSheetDialog = new SelectPatientBottomSheetDialog(activity, TAG, new SelectPatientBottomSheetDialog.OnSelectPatientCallBack() {
            @Override
            public void onSelect(PatientResult patientResult) {
                etName.setText(patientResult.getRealName());
                etIdcard.setText(patientResult.getPatientIdcard());
            }
        });
        selectPatientBottomSheetDialog.show();
    }


    @OnClick({R.id.back, R.id.ll_select_patient, R.id.tv_appointmentDate, R.id.tv_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_select_patient:
                selectPatientBottomSheetDialog();
                break;
            case R.id.tv_appointmentDate:
                // The date picker is a separate screen reached by route, with from set to 1. Its
                // result carries the chosen day as epoch milliseconds under the key "date".
                DRouter.build("aimi://aijiauser/app/selectDate")
                        .putExtra("from", 1)
                        .start(activity, new RouterCallback.ActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Intent result) {
                                // A null result leaves the current date text unchanged.
                                if (result == null){
                                    return;
                                }
                                long date = result.getLongExtra("date", -1);
                                tvAppointmentDate.setText(TimeUtils.millis2String(date,"yyyy-MM-dd"));
                            }
                        });
                break;
            case R.id.tv_pay:
                // The form is read at click time. tenantId falls back to -1 when the Intent has
                // none.
                String date = tvAppointmentDate.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String idcard = etIdcard.getText().toString().trim();
                int tenantId = getIntent().getIntExtra("tenantId",-1);
                // Checks stop at the first failure, so only one toast shows. The order is date,
                // then name, then ID number.
                if (TextUtils.isEmpty(date)) {
                    showToast("请选择预约日期");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入体检人姓名");
                    return;
                }
                // This check uses RegexUtils.isIDCard18Exact, a separate call from the isIDCard18
                // match in the watcher.
                if (!RegexUtils.isIDCard18Exact(idcard)){
                    showToast("请输入正确的身份证号");
                    return;
                }
                // The displayed yyyy-MM-dd text is parsed back to epoch milliseconds at the start
                // of that day in the device time zone.
                ExamApi.createTeamOrder(tenantId,name,idcard,TimeUtils.string2Millis(date,"yyyy-MM-dd"),new JsonCallback<BaseResult<ExamCreateTeamOrderResult>>(TAG){
                    @Override
                    public void onSuccess(BaseResult<ExamCreateTeamOrderResult> result) {
                        ExamCreateTeamOrderResult reusltData = result.getData();
                        // Null data means no team appointment matched. The toast says so and the
                        // form stays open.
                        if (reusltData == null){
                            showToast("未查询到您的团体预约信息");
                            return;
                        }
                        // Status 0 opens the questionnaire page and returns without calling
                        // finish, so the form is still there afterwards.
                        if (reusltData.getVerifiedStatus() == 0){
                            //身份证未认证，跳转调查问卷网页
                            DRouter.build("aimi://aijiauser/app/webView")
                                    .putExtra("url", reusltData.getQuestionnaireUrl())
                                    .start();
                            return;
                        }
                        // Any other status counts as booked. The order detail screen opens with
                        // the order ID, and finish removes this form from the back stack.
                        showToast("预约成功");
                        Intent intent = new Intent(activity, ExamTeamOrderDetailActivity.class);
                        intent.putExtra("orderId",reusltData.getOrderId());
                        startActivity(intent);
                        finish();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_team_appointment;
    }
}
