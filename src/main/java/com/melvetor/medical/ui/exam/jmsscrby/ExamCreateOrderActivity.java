/*
 * Collects patient and appointment details for one exam package, creates the order on the server,
 * and opens the payment page returned for it. initData reads the package from the Intent and shows
 * its name, price and sales count; the total shown is that one package's price. The ID-card field
 * is filled by typing or by choosing a saved patient, and its watcher derives gender, birth date
 * and age from it. Tapping pay checks the fields in order and stops at the first failure with a
 * toast. If every check passes, it builds an ExamOrderDTO and passes the created order's payment
 * details to H5PayActivity.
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
import com.melvetor.medical.bean.exam.ExamComboResult;
import com.melvetor.medical.bean.exam.ExamCreateOrderResult;
import com.melvetor.medical.bean.exam.ExamOrderDTO;
import com.melvetor.medical.network.api.ExamApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.h5pay.H5PayActivity;
import com.melvetor.medical.widget.dialog.SelectPatientBottomSheetDialog;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.RouterCallback;

import java.util.Date;

public class ExamCreateOrderActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_combo_name)
    TextView tvComboName;
    @BindView(R.id.tv_combo_price)
    TextView tvComboPrice;
    @BindView(R.id.tv_combo_sale_count)
    TextView tvComboSaleCount;
    @BindView(R.id.tv_appointmentDate)
    TextView tvAppointmentDate;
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
    @BindView(R.id.tv_amount_total)
    TextView tvAmountTotal;
    /**
     * Set in initData from the examComboResult extra and read again at pay time for the combo id.
     */
    private ExamComboResult examComboResult;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true, true);
        title.setText("体检预约");

        etIdcard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String idCard = s.toString();
                // Any length other than 18, including partial input while typing, silently clears
                // the derived fields. Only a full 18-character entry that fails the pattern shows
                // the toast.
                if (idCard.length() != 18) {
                    analysisIdcardInfo("", "", "");
                    return;
                }
                if (!RegexUtils.isIDCard18(idCard)) {
                    showToast("请输入正确的身份证号");
                    analysisIdcardInfo("", "", "");
                    return;
                }

                // Gender, birth date and age all come from IdCardUtil reading this same validated
                // number. The birth date is shown as yyyy-MM-dd and the age as plain digits.
                String gender = IdCardUtil.getGender(idCard);
                Date birthDate = IdCardUtil.getBirthDate(idCard);
                String birthday = TimeUtils.date2String(birthDate, "yyyy-MM-dd");
                int ageByCard = IdCardUtil.getAgeByCard(idCard);
                analysisIdcardInfo(gender, birthday, String.valueOf(ageByCard));
            }
        });
    }

    @Override
    public void initData() {
        examComboResult = (ExamComboResult) getIntent().getSerializableExtra("examComboResult");
        tvAmountTotal.setText("￥"+examComboResult.getRealAmount());
        tvComboName.setText(examComboResult.getName());
        tvComboPrice.setText("￥" + examComboResult.getRealAmount());
        tvComboSaleCount.setText("已售" + examComboResult.getSales());
    }

    /**
     * Writes the three derived fields together. Empty strings are passed to clear them whenever
     * the ID number is incomplete or invalid.
     */
    private void analysisIdcardInfo(String gender, String birthday, String age) {
        tvGender.setText(gender);
        tvBirthday.setText(birthday);
        tvAge.setText(age);
    }


    public void selectPatientBottomSheetDialog() {
        new SelectPatientBottomSheetDialog(activity, TAG, new SelectPatientBottomSheetDialog.OnSelectPatientCallBack() {
            @Override
            public void onSelect(PatientResult patientResult) {
                etName.setText(patientResult.getRealName());
                // Setting this text fires the ID-card watcher, so choosing a patient also fills
                // gender, birthday and age.
                etIdcard.setText(patientResult.getPatientIdcard());
            }
        }).show();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_create_order;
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
                DRouter.build("aimi://aijiauser/app/selectDate")
                        .putExtra("from", 1)
                        .start(activity, new RouterCallback.ActivityCallback() {
                            @Override
                            public void onActivityResult(int resultCode, Intent result) {
                                // A null result means the date screen returned nothing, so any
                                // previously chosen date stays.
                                if (result == null) {
                                    return;
                                }
                                long date = result.getLongExtra("date", -1L);
                                // Only the day is kept in the text, and the time of day is
                                // dropped. The pay step parses this text back into millis.
                                tvAppointmentDate.setText(TimeUtils.millis2String(date, "yyyy-MM-dd"));
                            }
                        });
                break;
            case R.id.tv_pay:
                String appointmentDate = tvAppointmentDate.getText().toString().trim();
                String name = etName.getText().toString().trim();
                String idcard = etIdcard.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                int checkedRadioButtonId = rgMarriageStatus.getCheckedRadioButtonId();
                // Stays 0 when neither radio button is checked, but that case is rejected below
                // before the order is built.
                int userMarriageStatus = 0;
                String comboId = examComboResult.getComboId();
                // Read from this activity's Intent at pay time, and -1 if the launching screen
                // sent no tenantId.
                int tenantId = getIntent().getIntExtra("tenantId", -1);

                if (checkedRadioButtonId == R.id.rb_married) {
                    userMarriageStatus = 1;
                } else if (checkedRadioButtonId == R.id.rb_unmarried) {
                    userMarriageStatus = 2;
                }

                // Checks run in a fixed order: date, name, ID number, marriage status, phone. The
                // first failure shows its toast and stops, so only one message appears per tap.
                if (TextUtils.isEmpty(appointmentDate)) {
                    showToast("请选择预约日期");
                    return;
                }
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入体检人姓名");
                    return;
                }
                // The exact variant is used here, so a number the watcher accepted can still be
                // refused at pay time.
                if (!RegexUtils.isIDCard18Exact(idcard)) {
                    showToast("请输入正确的身份证号");
                    return;
                }

                if (checkedRadioButtonId != R.id.rb_married && checkedRadioButtonId != R.id.rb_unmarried) {
                    showToast("请选择婚姻状态");
                    return;
                }

                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请输入正确的手机号码");
                    return;
                }
                ExamOrderDTO examOrderDTO = new ExamOrderDTO();
                // The yyyy-MM-dd text is parsed back in the device's time zone, so the order
                // carries the start of the chosen day. For example, a date picked with a time of
                // 15:30 is sent as 00:00 of that day.
                examOrderDTO.setAppointmentDate(TimeUtils.string2Millis(appointmentDate,"yyyy-MM-dd"));
                examOrderDTO.setName(name);
                examOrderDTO.setIdcard(idcard);
                examOrderDTO.setUserMarriageStatus(userMarriageStatus);
                examOrderDTO.setPhone(phone);
                examOrderDTO.setComboId(comboId);
                examOrderDTO.setTenantId(tenantId);
                ExamApi.createOrder(examOrderDTO, new JsonCallback<BaseResult<ExamCreateOrderResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<ExamCreateOrderResult> result) {
                       ExamCreateOrderResult examCreateOrderResult = result.getData();
                       // A success response without data ends the flow with no message and no
                       // payment page.
                       if (null == examCreateOrderResult) return;
                       H5PayActivity.start(activity,examCreateOrderResult.getH5PayUrl(),examCreateOrderResult.getH5PayReferer(),examCreateOrderResult.getVerifiedStatus(),examCreateOrderResult.getQuestionnaireUrl());
                    }
                });

                break;

        }
    }
}
