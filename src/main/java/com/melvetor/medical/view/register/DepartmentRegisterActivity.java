/*
 * Shows the doctors of one department in a hospital tenant: a horizontal strip of dates, with
 * morning and afternoon lists of doctor slots below it. initData reads the hospital and the
 * department from the launching intent, then starts the date request and the scheduling request.
 * When the dates arrive, the first date is preselected, and each later tap on a date re-issues the
 * scheduling request. The selected date lives in registrationDateResult, which both the scheduling
 * request and the booking button read. Tapping a doctor row opens that doctor's page, and an open
 * slot's booking button opens the confirmation screen with the hospital, doctor, department and
 * date.
 */
package com.melvetor.medical.view.register;

import com.melvetor.medical.bean.SelectedDepartment;

import android.content.Intent;
import android.graphics.Color;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.RegisterApi;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.RegistrationDateResult;
import com.melvetor.medical.bean.RegistrationDoctorSchedulingResult;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 同科室医生
 */
public class DepartmentRegisterActivity extends BaseActivity {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_childDepartment_name)
    TextView tvChildDepartmentName;
    @BindView(R.id.tv_parentDepartment_name)
    TextView tvParentDepartmentName;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.rv_morning)
    RecyclerView rvMorning;
    @BindView(R.id.rv_afternoon)
    RecyclerView rvAfternoon;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Both are filled from the launching intent in initData and are passed on as they are to the
     * confirmation screen.
     */
    private SelectedDepartment selectedDepartment;
    private RegisterHospitalResult registerHospitalResult;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_department;
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        // Both extras must be present: a missing one leaves its field null, and the next lines
        // throw when they read names from it.
        registerHospitalResult = (RegisterHospitalResult) intent.getSerializableExtra("registerHospitalResult");
        selectedDepartment = (SelectedDepartment) intent.getSerializableExtra("selectedDepartment");

        title.setText(selectedDepartment.getChildDepartmentName());
        tvChildDepartmentName.setText(selectedDepartment.getChildDepartmentName());
        tvParentDepartmentName.setText(registerHospitalResult.getTenantName() + " | " + selectedDepartment.getParentDepartmentName());

        // The two requests start back to back, and the date callback only preselects a date
        // without requesting schedules. The lists therefore come from a request made with
        // registrationDateResult as it was when this line ran, until the user taps a date.
        getRegistrationDoctorDateList();
        getRegistrationDoctorSchedulingList();
    }

    /**
     * Requests the department's doctor schedule for the selected date and rebuilds both time lists
     * from the reply; each call installs fresh adapters, replacing what the previous date showed.
     */
    private void getRegistrationDoctorSchedulingList() {
        String tenantCode = registerHospitalResult.getTenantCode();
        String departmentCode = selectedDepartment.getChildDepartmentCode();
        // The selected date bounds the request; before the date list has loaded none is sent.
        String extraParam1 = registrationDateResult == null ? "" : String.valueOf(registrationDateResult.getDate());
        String extraParam2 = extraParam1;
        RegisterApi.getRegistrationDoctorSchedulingList(tenantCode, departmentCode, extraParam1, extraParam2, new JsonCallback<BaseResult<RegistrationDoctorSchedulingResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<RegistrationDoctorSchedulingResult> baseResult) {
                RegistrationDoctorSchedulingResult data = baseResult.getData();
                // The reply must contain both the am and the pm lists, since the loops below
                // iterate them without a null check; an empty list just gives an empty section.
                List<RegistrationDoctorSchedulingResult.Bean> am = data.getAm();
                List<RegistrationDoctorSchedulingResult.Bean> pm = data.getPm();
                // Each bean is tagged with its half of the day, 1 for morning and 2 for afternoon,
                // and the bean keeps that tag when it is later put into the confirmation intent.
                for (RegistrationDoctorSchedulingResult.Bean bean : am) {
                    bean.setAm_pm(1);
                }
                for (RegistrationDoctorSchedulingResult.Bean bean : pm) {
                    bean.setAm_pm(2);
                }

                // Disabling nested scrolling lets the list move with an enclosing scrolling
                // container instead of scrolling on its own.
                rvMorning.setNestedScrollingEnabled(false);
                rvMorning.setLayoutManager(new LinearLayoutManager(activity));
                TimeAdapter adapter1 = new TimeAdapter(am);
                rvMorning.setAdapter(adapter1);
                adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A tap on the row opens the doctor's page with only the doctor code as
                        // the "id" extra; adapter1's own data is read so the position maps to the
                        // list that adapter was built from.
                        Intent intent = new Intent(activity, DoctorRegisterActivity.class);
                        intent.putExtra("id", adapter1.getData().get(position).getDoctorCode());
                        startActivity(intent);
                    }
                });

                rvAfternoon.setNestedScrollingEnabled(false);
                rvAfternoon.setLayoutManager(new LinearLayoutManager(activity));
                TimeAdapter adapter2 = new TimeAdapter(pm);
                rvAfternoon.setAdapter(adapter2);
                adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(activity, DoctorRegisterActivity.class);
                        intent.putExtra("id", adapter2.getData().get(position).getDoctorCode());
                        startActivity(intent);
                    }
                });

            }
        });
    }

    /**
     * Loads the tenant's date strip; an empty or missing list returns early, leaving the strip
     * untouched and registrationDateResult unchanged.
     */
    private void getRegistrationDoctorDateList() {
        RegisterApi.getRegistrationDoctorDateList(registerHospitalResult.getTenantCode(), new JsonCallback<BaseResult<List<RegistrationDateResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegistrationDateResult>> baseResult) {
                List<RegistrationDateResult> list = baseResult.getData();
                if (list == null || list.size() == 0) {
                    return;
                }
                rvDate.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                DateAdapter adapter = new DateAdapter(list);
                rvDate.setAdapter(adapter);
                // The first date is marked checked and stored as the selection, and
                // notifyDataSetChanged redraws the strip so it shows highlighted; no schedule
                // request is made here.
                list.get(0).setCheck(true);
                registrationDateResult = list.get(0);
                adapter.notifyDataSetChanged();
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                        // Single selection is kept by clearing every check before setting one. For
                        // example, tapping position 2 of five dates leaves only item 2 checked,
                        // stores it in registrationDateResult, redraws the strip and requests
                        // schedules for that date.
                        List<RegistrationDateResult> data = adapter.getData();
                        for (RegistrationDateResult datum : data) {
                            datum.setCheck(false);
                        }
                        data.get(position).setCheck(true);
                        registrationDateResult = data.get(position);

                        adapter.notifyDataSetChanged();

                        getRegistrationDoctorSchedulingList();
                    }
                });
            }
        });
    }

    /**
     * The currently selected date, shared by the date strip, the scheduling request and the
     * booking intent; it stays null until a non-empty date list arrives.
     */
    private RegistrationDateResult registrationDateResult;

    /**
     * Bound to the back view through the binding's no-argument click handler.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Renders one date cell: the checked cell gets white text on a filled background, and the
     * others get grey text on white.
     */
    class DateAdapter extends BaseQuickAdapter<RegistrationDateResult, BaseViewHolder> {

        public DateAdapter(@Nullable List<RegistrationDateResult> data) {
            super(R.layout.item_department_date, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegistrationDateResult item) {
            helper.setText(R.id.tv_week, item.getWeek());
            // getDate is a millisecond timestamp, formatted as month and day with the literal 月
            // and 日 markers.
            helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getDate(), "MM月dd日"));
            AnsenLinearLayout ansenLinearLayout = helper.getView(R.id.ll_rootView);
            if (item.isCheck()) {
                helper.setTextColor(R.id.tv_week, activity.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_date, activity.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.white));
                ansenLinearLayout.setSolidColor(Color.parseColor("#3BD0A9"));
                helper.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.white));
                // getType picks the state label, 1 showing 有号 and 2 showing 约满; any other value
                // leaves the label text untouched.
                switch (item.getType()) {
                    case 1:
                        helper.setText(R.id.tv_state, "有号");
                        break;
                    case 2:
                        helper.setText(R.id.tv_state, "约满");
                        break;
                    default:
                        break;
                }
            } else {
                helper.setTextColor(R.id.tv_week, activity.getResources().getColor(R.color.color_999999));
                helper.setTextColor(R.id.tv_date, activity.getResources().getColor(R.color.color_999999));
                helper.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.color_999999));
                ansenLinearLayout.setSolidColor(activity.getResources().getColor(R.color.white));
                // For unchecked cells the label colour also follows the state: newBlue for type 1
                // and grey for type 2.
                switch (item.getType()) {
                    case 1:
                        helper.setText(R.id.tv_state, "有号");
                        helper.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.newBlue));
                        break;
                    case 2:
                        helper.setText(R.id.tv_state, "约满");
                        helper.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.color_999999));
                        break;
                    default:
                        break;
                }
            }
            ansenLinearLayout.resetBackground();
        }
    }

    /**
     * Renders one doctor row for either time list; getRegisteredState decides how the booking
     * button looks and what it does.
     */
    class TimeAdapter extends BaseQuickAdapter<RegistrationDoctorSchedulingResult.Bean, BaseViewHolder> {

        public TimeAdapter(@Nullable List<RegistrationDoctorSchedulingResult.Bean> data) {
            super(R.layout.item_department_morning, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegistrationDoctorSchedulingResult.Bean item) {
            helper.setText(R.id.tv_doctor_name, item.getDoctorName());
            helper.setText(R.id.tv_doctor_title, item.getDoctorLevel());
            helper.setText(R.id.tv_doctor_skill, item.getDoctorSkilledName());
            helper.setText(R.id.tv_doctor_money, "￥" + item.getRegistrationFee());
            AnsenLinearLayout ansenLinearLayout = helper.getView(R.id.ll_subscribe);
            // State 1 greys the fee and the button, and state 2 makes the button open the
            // confirmation screen; any other state sets neither a colour nor a click action.
            switch (item.getRegisteredState()) {
                //约满
                case 1:
                    helper.setText(R.id.tv_doctor_state, "约满");
                    helper.setTextColor(R.id.tv_doctor_money, getResources().getColor(R.color.color_DDDDDD));
                    ansenLinearLayout.setSolidColor(getResources().getColor(R.color.color_DDDDDD));
                    // The empty listener still replaces any listener left on a recycled row by an
                    // earlier state-2 bind, so the button of a full slot does nothing.
                    helper.setOnClickListener(R.id.ll_subscribe, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    break;
                //预约
                case 2:
                    helper.setText(R.id.tv_doctor_state, "预约");
                    helper.setTextColor(R.id.tv_doctor_money, activity.getResources().getColor(R.color.newBlue));
                    ansenLinearLayout.setSolidColor(getResources().getColor(R.color.newThemeColor));
                    helper.setOnClickListener(R.id.ll_subscribe, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //确定预约页面
                            Intent intent = new Intent(activity, ConfirmRegisterActivity.class);
                            intent.putExtra("registerHospitalResult", registerHospitalResult);
                            intent.putExtra("registerDoctorResult", item);
                            intent.putExtra("selectedDepartment", selectedDepartment);
                            // registrationDateResult is read when the button is tapped, not when
                            // the row was bound, so the date passed is the one selected at that
                            // moment.
                            intent.putExtra("registrationDateResult", registrationDateResult);
                            startActivity(intent);
                        }
                    });
                    break;
                default:
                    break;
            }
            ansenLinearLayout.resetBackground();
        }
    }
}
