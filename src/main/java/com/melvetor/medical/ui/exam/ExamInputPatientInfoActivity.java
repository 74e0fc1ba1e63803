/*
 * Collects the examinee's details for an exam booking, then either creates a new order for payment
 * or completes an existing appointment order. initData reads the appointment date, combo detail,
 * extra projects and optional orderId from the starting intent and shows the prices and total. It
 * also wires the pay button, whose click validates the form and then calls createOrder or
 * completeAppointmentOrder depending on whether an orderId was passed. Both network callbacks hand
 * the server's order to PayActivity, except that completing an order with no extra projects
 * finishes the booking directly. The gender field is shared by the radio group listener, the
 * patient picker and the validation.
 */
package com.melvetor.medical.ui.exam;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.bean.examDemo.ExamComboDetailResult;
import com.melvetor.medical.bean.examDemo.ExamCreateOrderResult;
import com.melvetor.medical.bean.examDemo.ExamExtraProjectResult;
import com.melvetor.medical.event.ExamPaySuccessEvent;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.DoubleUtil;
import com.melvetor.medical.utils.IdCardUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.pay.PayActivity;
import com.melvetor.medical.widget.dialog.SelectPatientBottomSheetDialog;
import com.melvetor.medical.widget.nestlistview.NestFullListView;
import com.melvetor.medical.widget.nestlistview.NestFullListViewAdapter;
import com.melvetor.medical.widget.nestlistview.NestFullViewHolder;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamInputPatientInfoActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_select_patient)
    LinearLayout llSelectPatient;
    @BindView(R.id.tv_org_name)
    TextView tvOrgName;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_time_slot)
    TextView tvTimeSlot;
    @BindView(R.id.tv_combo_name)
    TextView tvComboName;
    @BindView(R.id.tv_combo_amount)
    TextView tvComboAmount;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.al_combo_total)
    AnsenLinearLayout alComboTotal;
    @BindView(R.id.tv_amount_total)
    TextView tvAmountTotal;
    @BindView(R.id.list_extra_project)
    NestFullListView listExtraProject;

    /**
     * Stays null until a gender radio button becomes checked, either by the user or by the patient
     * picker; the pay click treats null as no gender chosen.
     */
    Integer gender;//性别 1.男 2.女

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_confirm_info;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("确认信息");
    }

    @Override
    public void initData() {
        // A missing date extra falls back to 0, which formats as the epoch date.
        long appointmentDate = getIntent().getLongExtra("appointmentDate", 0L);
        ExamComboDetailResult examComboDetailResult = (ExamComboDetailResult) getIntent().getSerializableExtra("examComboDetailResult");
        // The list is iterated below without a null check, so the starting intent must supply it.
        ArrayList<ExamExtraProjectResult.ProjectListBean> extraProjectList = getIntent().getParcelableArrayListExtra("extraProjectList");

        List<String> projectIds = new ArrayList<>();
        double amount = 0;
        // Folds each extra project's amount into one running sum through DoubleUtil.add, starting
        // from 0. It also collects the project ids that either request sends.
        for (ExamExtraProjectResult.ProjectListBean extraProjectResult : extraProjectList) {
            amount = DoubleUtil.add(amount, extraProjectResult.getAmount());
            projectIds.add(extraProjectResult.getProjectId());
        }

        // Combo real amount plus the extras. It is stored as a Double, so the concatenation for
        // the total label prints it via Double.toString; for example, a total of 150 shows as
        // ￥150.0.
        Double total = DoubleUtil.add(examComboDetailResult.getRealAmount(), amount);

        tvDate.setText(TimeUtils.millis2String(appointmentDate, "yyyy年MM月dd日"));
        tvOrgName.setText(examComboDetailResult.getMerchantName());
        tvComboName.setText(examComboDetailResult.getComboName());
        tvComboAmount.setText("￥" + examComboDetailResult.getRealAmount());

        // Maps the checked button id to 1 for male and 2 for female; any other id leaves gender
        // unchanged. It also fires when check is called in code, which is how the patient picker
        // sets gender.
        rgGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_male:
                        gender = 1;
                        break;

                    case R.id.rb_female:
                        gender = 2;
                        break;
                }

            }
        });

        tvAmountTotal.setText("￥" + total);
        listExtraProject.setAdapter(new NestFullListViewAdapter<ExamExtraProjectResult.ProjectListBean>(R.layout.item_exam_extra_project_label, extraProjectList) {
            @Override
            public void onBind(int pos, ExamExtraProjectResult.ProjectListBean projectListBean, NestFullViewHolder holder) {
                holder.setText(R.id.tv_extra_project_name, projectListBean.getName());
                holder.setText(R.id.tv_extra_project_amount, "￥" + projectListBean.getAmount());
            }
        });

        // An empty or absent orderId selects the new-order path; a present one means an order
        // already exists and only the appointment needs completing. The button label and the
        // request made on click both follow this one test.
        String orderId = getIntent().getStringExtra("orderId");

        if (TextUtils.isEmpty(orderId)) {
            tvPay.setText("去支付");
        } else {
            tvPay.setText("完成预约");
        }

        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                String idCard = etIdcard.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();

                // Checks run in a fixed order (name, gender, 18-digit ID card, then phone), and
                // only the first failure is shown as a toast; no request is sent until all of them
                // pass.
                if (!IdCardUtil.isChineseName(name)) {
                    showToast("请输入体检人姓名");
                } else if (gender == null) {
                    showToast("请选择性别");
                } else if (!RegexUtils.isIDCard18Exact(idCard)) {
                    showToast("请输入正确的身份证号");
                } else if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请输入正确的手机号");
                } else {
                    if (TextUtils.isEmpty(orderId)) {
                        createOrder(appointmentDate, name, idCard, phone, examComboDetailResult.getComboId(), projectIds);
                    } else {
                        completeAppointmentOrder(appointmentDate, name, idCard, phone, orderId, projectIds);
                    }
                }
            }
        });
    }

    /**
     * Sends the patient details with a fixed time-slot string and the existing orderId.
     * extraProjectList holds the ids built in initData, so an empty list means no extras were
     * chosen.
     */
    private void completeAppointmentOrder(long appointmentDate, String name, String idCard,
                                          String phone, String orderId, List<String> extraProjectList) {
        ExamDemoApi.completeAppointmentOrder(appointmentDate, "07:30-08:00", name, gender, idCard, phone, orderId, extraProjectList, new JsonCallback<BaseResult<ExamCreateOrderResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ExamCreateOrderResult> baseResult) {
                ExamCreateOrderResult examCreateOrderResult = baseResult.getData();

                // With no extras there is nothing further to pay. The screen posts
                // ExamPaySuccessEvent, which also finishes this activity through onEventBus, and
                // opens ExamMainActivity. With extras, the returned order goes to payment instead.
                if (extraProjectList == null || extraProjectList.size() == 0) {
                    showToast("预约成功");
                    EventBus.getDefault().post(new ExamPaySuccessEvent());
                    Intent intent = new Intent(activity, ExamMainActivity.class);
                    startActivity(intent);
                } else {
                    PayActivity.start(activity, 10, examCreateOrderResult.getOrderId(),
                            examCreateOrderResult.getOrderNumber(), examCreateOrderResult.getOrderAmount());
                }
            }
        });
    }

    /**
     * Creates a new order for the combo and its extras, and on success always continues to
     * PayActivity with the order id, number and amount the server returned.
     */
    private void createOrder(long appointmentDate, String name, String idCard, String phone,
                             String comboId, List<String> projectIdList) {
        ExamDemoApi.createOrder(appointmentDate, "07:30-08:00", name, gender, idCard, phone, comboId, projectIdList, new JsonCallback<BaseResult<ExamCreateOrderResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<ExamCreateOrderResult> baseResult) {
                ExamCreateOrderResult examCreateOrderResult = baseResult.getData();

                PayActivity.start(activity, 10, examCreateOrderResult.getOrderId(),
                        examCreateOrderResult.getOrderNumber(), examCreateOrderResult.getOrderAmount());
            }
        });
    }

    /**
     * Opens the patient picker. Choosing a patient overwrites name, ID card and phone, and checks
     * the matching gender button, which updates gender through the listener set in initData. A sex
     * value other than 1 or 2 leaves the previous gender selection in place.
     */
    public void SelectPatientBottomSheetDialog() {
        new SelectPatientBottomSheetDialog(activity, TAG, new SelectPatientBottomSheetDialog.OnSelectPatientCallBack() {
            @Override
            public void onSelect(PatientResult result) {
                etName.setText(result.getRealName());
                switch (result.getPatientSex()) {
                    case 1:
                        rgGender.check(R.id.rb_male);
                        break;

                    case 2:
                        rgGender.check(R.id.rb_female);
                        break;
                }

                etIdcard.setText(result.getPatientIdcard());
                etPhone.setText(result.getPatientPhone());
            }
        }).show();

    }

    /**
     * Closes this screen when a success event is posted, including the one this activity posts
     * itself after completing an order without extras.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ExamPaySuccessEvent event) {
        finish();
    }

    /**
     * ExamInputPatientInfoActivity_ViewBinding registers this handler with debounced clicks: back
     * finishes the screen, and the select-patient row opens the picker.
     */
    @OnClick({R.id.back, R.id.ll_select_patient})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.ll_select_patient:
                SelectPatientBottomSheetDialog();
                break;
        }
    }
}
