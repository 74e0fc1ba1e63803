/*
 * Shows one hospital department's registration schedule and leads the user from picking a date to
 * picking a doctor and a time slot. initData reads the hospital and department passed in the
 * intent, fills the header, then requests the list of bookable dates. The first date is selected
 * and its doctor schedule is requested, and tapping another date reselects it and requests again.
 * Each schedule response rebuilds four lists (all-day, morning, afternoon, night) and hides the
 * empty sections. Tapping a doctor row opens DoctorRegisterActivity; tapping the booking button of
 * an available doctor fetches time slots, shows a picker and passes the choice with the selected
 * date to ConfirmRegisterActivity.
 */
package com.melvetor.medical.ui.hospital.register;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.RegisterDoctorTimePoint;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.bean.RegistrationDateResult;
import com.melvetor.medical.bean.RegistrationDoctorSchedulingResult;
import com.melvetor.medical.bean.SelectedDepartment;
import com.melvetor.medical.network.api.HospitalApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenLinearLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DepartmentRegisterActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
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
    @BindView(R.id.rv_night)
    RecyclerView rvNight;
    @BindView(R.id.rv_all)
    RecyclerView rvAll;
    @BindView(R.id.al_morning)
    AnsenLinearLayout alMorning;
    @BindView(R.id.al_afternoon)
    AnsenLinearLayout alAfternoon;
    @BindView(R.id.al_night)
    AnsenLinearLayout alNight;
    @BindView(R.id.al_all)
    AnsenLinearLayout alAll;
    /**
     * Hospital passed in by the caller as a Serializable extra; its tenant code keys every request
     * here, and the object itself is forwarded to the next screens.
     */
    private RegisterHospitalResult registerHospitalResult;
    /**
     * Department chosen before this screen; its child department code is sent with the date,
     * schedule and doctor requests.
     */
    private SelectedDepartment selectedDepartment;
    /**
     * Currently selected date entry, set when the date list loads and on each date tap. The time
     * picker reads its date as the registration date, so it must be set before any booking button
     * can be tapped. That holds because the schedule lists are only filled after it is assigned.
     */
    private RegistrationDateResult registrationDateResult;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        // Both extras are required: the casts and the getter calls below assume the starting
        // activity put these exact keys, and a missing extra ends in a NullPointerException at the
        // first getter.
        registerHospitalResult = (RegisterHospitalResult) getIntent().getSerializableExtra("registerHospitalResult");
        selectedDepartment = (SelectedDepartment) getIntent().getSerializableExtra("selectedDepartment");
        title.setText(selectedDepartment.getChildDepartmentName());
        tvChildDepartmentName.setText(selectedDepartment.getChildDepartmentName());
        // The secondary header joins the hospital name and the parent department name with " | ".
        tvParentDepartmentName.setText(registerHospitalResult.getTenantName() + " | " +
                selectedDepartment.getParentDepartmentName());

        // Loading starts with the date list; the schedule is only requested from that response.
        getRegistrationDoctorDateList();
    }

    /**
     * 查询排班医生里列表
     */
    private void getRegistrationDoctorSchedulingList(long startDate, long endDate) {
        // Requests the department's schedule between startDate and endDate; both callers pass the
        // same date twice, so each request covers a single day.
        HospitalApi.getRegistrationDoctorSchedulingList(registerHospitalResult.getTenantCode(),
                selectedDepartment.getChildDepartmentCode(), startDate, endDate, new DialogJsonCallback<BaseResult<RegistrationDoctorSchedulingResult>>(TAG,activity) {
                    @Override
                    public void onSuccess(BaseResult<RegistrationDoctorSchedulingResult> setRegistrationDoctorSchedulingListResult) {
                        RegistrationDoctorSchedulingResult data = setRegistrationDoctorSchedulingListResult.getData();
                        List<RegistrationDoctorSchedulingResult.Bean> all = data.getAll();
                        List<RegistrationDoctorSchedulingResult.Bean> am = data.getAm();
                        List<RegistrationDoctorSchedulingResult.Bean> pm = data.getPm();
                        List<RegistrationDoctorSchedulingResult.Bean> night = data.getNight();
                        // A section is shown only when its list has at least one doctor; e.g. a
                        // day with two morning doctors and no night doctors shows the morning
                        // block and hides the night block. These size calls expect all four lists
                        // in the response, empty rather than null.
                        alAll.setVisibility(all.size() > 0 ? View.VISIBLE : View.GONE);
                        alMorning.setVisibility(am.size() > 0 ? View.VISIBLE : View.GONE);
                        alAfternoon.setVisibility(pm.size() > 0 ? View.VISIBLE : View.GONE);
                        alNight.setVisibility(night.size() > 0 ? View.VISIBLE : View.GONE);
                        // Each doctor is tagged with the list it arrived in: 0 for all-day, 1
                        // morning, 2 afternoon, 3 night. The tag stays on the bean, which is later
                        // passed whole to ConfirmRegisterActivity.
                        for (RegistrationDoctorSchedulingResult.Bean at : all) {
                            at.setAm_pm(0);
                        }
                        for (RegistrationDoctorSchedulingResult.Bean at : am) {
                            at.setAm_pm(1);
                        }
                        for (RegistrationDoctorSchedulingResult.Bean at : pm) {
                            at.setAm_pm(2);
                        }
                        for (RegistrationDoctorSchedulingResult.Bean at : night) {
                            at.setAm_pm(3);
                        }

                        // Nested scrolling is turned off so the list hands scrolling to its parent
                        // instead of scrolling on its own.
                        rvMorning.setNestedScrollingEnabled(false);
                        rvMorning.setLayoutManager(new LinearLayoutManager(activity));
                        // A new layout manager and adapter are created on every response, so
                        // switching dates replaces the rows rather than appending to them.
                        TimeAdapter adapter = new TimeAdapter(am);
                        rvMorning.setAdapter(adapter);
                        // A row tap opens the doctor's page. The listener reads the doctor from
                        // the adapter's current data by position and forwards the tenant and
                        // department codes plus both objects received by this screen.
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(activity,DoctorRegisterActivity.class);
                                intent.putExtra("doctorCode",((RegistrationDoctorSchedulingResult.Bean) adapter.getData().get(position)).getDoctorCode());
                                intent.putExtra("tenantCode",registerHospitalResult.getTenantCode());
                                intent.putExtra("departCode",selectedDepartment.getChildDepartmentCode());
                                intent.putExtra("registerHospitalResult",registerHospitalResult);
                                intent.putExtra("selectedDepartment",selectedDepartment);
                                startActivity(intent);
                            }
                        });

                        // Same wiring as the morning list, for the afternoon doctors.
                        rvAfternoon.setNestedScrollingEnabled(false);
                        rvAfternoon.setLayoutManager(new LinearLayoutManager(activity));
                        TimeAdapter adapter1 = new TimeAdapter(pm);
                        rvAfternoon.setAdapter(adapter1);
                        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(activity,DoctorRegisterActivity.class);
                                intent.putExtra("doctorCode",((RegistrationDoctorSchedulingResult.Bean) adapter.getData().get(position)).getDoctorCode());
                                intent.putExtra("tenantCode",registerHospitalResult.getTenantCode());
                                intent.putExtra("departCode",selectedDepartment.getChildDepartmentCode());
                                intent.putExtra("registerHospitalResult",registerHospitalResult);
                                intent.putExtra("selectedDepartment",selectedDepartment);
                                startActivity(intent);
                            }
                        });

                        // Same wiring as the morning list, for the all-day doctors.
                        rvAll.setNestedScrollingEnabled(false);
                        rvAll.setLayoutManager(new LinearLayoutManager(activity));
                        TimeAdapter adapter2 = new TimeAdapter(all);
                        rvAll.setAdapter(adapter2);
                        adapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(activity,DoctorRegisterActivity.class);
                                intent.putExtra("doctorCode",((RegistrationDoctorSchedulingResult.Bean) adapter.getData().get(position)).getDoctorCode());
                                intent.putExtra("tenantCode",registerHospitalResult.getTenantCode());
                                intent.putExtra("departCode",selectedDepartment.getChildDepartmentCode());
                                intent.putExtra("registerHospitalResult",registerHospitalResult);
                                intent.putExtra("selectedDepartment",selectedDepartment);
                                startActivity(intent);
                            }
                        });

                        // Same wiring as the morning list, for the night doctors.
                        rvNight.setNestedScrollingEnabled(false);
                        rvNight.setLayoutManager(new LinearLayoutManager(activity));
                        TimeAdapter adapter3 = new TimeAdapter(night);
                        rvNight.setAdapter(adapter3);
                        adapter3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(activity,DoctorRegisterActivity.class);
                                intent.putExtra("doctorCode",((RegistrationDoctorSchedulingResult.Bean) adapter.getData().get(position)).getDoctorCode());
                                intent.putExtra("tenantCode",registerHospitalResult.getTenantCode());
                                intent.putExtra("departCode",selectedDepartment.getChildDepartmentCode());
                                intent.putExtra("registerHospitalResult",registerHospitalResult);
                                intent.putExtra("selectedDepartment",selectedDepartment);
                                startActivity(intent);
                            }
                        });
                    }
                });
    }

    /**
     * 查询排班日期列表
     */
    private void getRegistrationDoctorDateList() {
        // Fetches the dates that have schedules for this department. When the returned list is
        // null or empty nothing is drawn, and no schedule request is made.
        HospitalApi.getRegistrationDoctorDateList(registerHospitalResult.getTenantCode(), selectedDepartment.getChildDepartmentCode(), new JsonCallback<BaseResult<List<RegistrationDateResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegistrationDateResult>> getRegistrationDoctorDateListResult) {
                List<RegistrationDateResult> datas = getRegistrationDoctorDateListResult.getData();
                if (datas != null && datas.size() != 0) {
                    // Dates sit in one horizontally scrolling row.
                    rvDate.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                    DateAdapter adapter = new DateAdapter(datas);
                    rvDate.setAdapter(adapter);
                    // The first date is checked and stored before the first schedule request, so
                    // it shows highlighted and any booking made from its schedule uses its date.
                    // notifyDataSetChanged redraws the row with the new check mark.
                    datas.get(0).setCheck(true);
                    registrationDateResult = datas.get(0);
                    adapter.notifyDataSetChanged();
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                            // Single selection: every entry is unchecked, then only the tapped one
                            // is checked and stored, and the row is redrawn. E.g. tapping position
                            // 2 while position 0 is selected moves the highlight from the first
                            // date to the third.
                            List<RegistrationDateResult> data = adapter.getData();
                            for (RegistrationDateResult at : data) {
                                at.setCheck(false);
                            }
                            data.get(position).setCheck(true);
                            registrationDateResult = data.get(position);
                            adapter.notifyDataSetChanged();

                            // Reloading the schedule for the tapped day rebuilds all four
                            // sections.
                            getRegistrationDoctorSchedulingList(data.get(position).getDate(), data.get(position).getDate());
                        }
                    });
                    // Initial schedule load for the first date.
                    getRegistrationDoctorSchedulingList(datas.get(0).getDate(), datas.get(0).getDate());
                }
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        // Closes this screen; the back view reaches here through the binder's debouncing listener.
        finish();
    }

    /**
     * Inner, non-static adapter so its listeners can read the activity's hospital, department and
     * selected-date fields and start activities. It draws one doctor row per schedule bean from
     * item_department_morning, and all four period lists share it.
     */
    class TimeAdapter extends BaseQuickAdapter<RegistrationDoctorSchedulingResult.Bean, BaseViewHolder> {

        public TimeAdapter(List<RegistrationDoctorSchedulingResult.Bean> datas) {
            super(R.layout.item_department_morning, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegistrationDoctorSchedulingResult.Bean item) {
            AnsenLinearLayout llSubscribe = helper.getView(R.id.ll_subscribe);
            // The remaining count may be null. In that case the count text is left empty;
            // otherwise it shows the label followed by the number, e.g. 3 becomes "剩余号源：3".
            Integer regLeaveCount = item.getRegLeaveCount();
            helper.setText(R.id.tv_doctor_name, item.getDoctorName());
            helper.setText(R.id.tv_doctor_title, item.getDoctorLevel());
            helper.setText(R.id.tv_doctor_skill, item.getDoctorSkilledName());
            helper.setText(R.id.tv_doctor_money, "￥" + item.getRegistrationFee());
            helper.setText(R.id.tv_regLeaveCount, regLeaveCount == null ? "" : "剩余号源：" + regLeaveCount);
            // The registered state sets the row's look and button action. State 1 shows the fully
            // booked label, greys the fee and the button, and installs a do-nothing click handler.
            // State 2 shows the booking label in theme colors and starts the time-slot flow. Rows
            // are recycled, so each case sets its own listener; that way a row reused from a
            // state-2 doctor does not keep the booking action.
            switch (item.getRegisteredState()) {
                case 1:
                    helper.setText(R.id.tv_doctor_state, "约满");
                    helper.setTextColor(R.id.tv_doctor_money, getResources().getColor(R.color.color_DDDDDD));
                    llSubscribe.setSolidColor(getResources().getColor(R.color.color_DDDDDD));
                    helper.setOnClickListener(R.id.ll_subscribe, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    break;
                case 2:
                    helper.setText(R.id.tv_doctor_state, "预约");
                    helper.setTextColor(R.id.tv_doctor_money, activity.getResources().getColor(R.color.newBlue));
                    llSubscribe.setSolidColor(getResources().getColor(R.color.newThemeColor));
                    helper.setOnClickListener(R.id.ll_subscribe, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getRegistrationTimePoint(item);
                        }
                    });
                    break;
            }
            // Called once after the switch so the solid color chosen there is applied to the
            // button background.
            llSubscribe.resetBackground();
        }

        private void getRegistrationTimePoint(RegistrationDoctorSchedulingResult.Bean item) {
            // Asks for the doctor's time points by the scheduling record id and tenant code; the
            // picker opens only after the response arrives.
            HospitalApi.getRegistrationTimePoint(item.getHisDoctorRegId(), registerHospitalResult.getTenantCode(), new JsonCallback<BaseResult<List<RegisterDoctorTimePoint>>>(TAG) {
                @Override
                public void onSuccess(BaseResult<List<RegisterDoctorTimePoint>> response) {
                    // Labels are built in the same order as data, so picker index n matches data
                    // element n.
                    List<String> list = new ArrayList<>();
                    List<RegisterDoctorTimePoint> data = response.getData();
                    for (RegisterDoctorTimePoint at : data) {
                        Integer regLeaveCount = at.getRegLeaveCount();
                        // Each label is the time sequence, then a gap and the remaining count when
                        // one is given; a null count leaves only the time sequence.
                        list.add(at.getTimeSeq() + (regLeaveCount == null ? "" : "      剩余号源：" + regLeaveCount));
                    }
                    showTimePointPicker(list, data, item);
                }
            });
        }

        private void showTimePointPicker(List<String> list, List<RegisterDoctorTimePoint> dataList, RegistrationDoctorSchedulingResult.Bean item) {
            // The selection handler reads only the first column: options1 indexes dataList, which
            // lines up with the label list set on the picker below.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    RegisterDoctorTimePoint timePoint = dataList.get(options1);
                    Intent intent = new Intent(activity, ConfirmRegisterActivity.class);
                    intent.putExtra("registerHospitalResult", registerHospitalResult);
                    intent.putExtra("registerDoctorResult", item);
                    intent.putExtra("selectedDepartment", selectedDepartment);
                    intent.putExtra("registerDoctorTimePoint", timePoint);
                    // The registration date is read from the date selected in the date row at the
                    // moment the user confirms, not when the picker was opened.
                    intent.putExtra("registerDate", registrationDateResult.getDate());
                    startActivity(intent);
                }
            })
                    .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                    .setCancelColor(getResources().getColor(R.color.newThemeColor))
                    .setDividerColor(getResources().getColor(R.color.themeColor))
                    .setTextColorCenter(getResources().getColor(R.color.newBlue))
                    .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                    .build();
            // One list is set, so the picker has a single column.
            pvOptions.setPicker(list);
            pvOptions.show();
        }
    }

    /**
     * Draws each bookable date as weekday, month-day and availability label. The checked entry
     * gets a filled background with white text; the others get a white background with grey text.
     */
    class DateAdapter extends BaseQuickAdapter<RegistrationDateResult, BaseViewHolder> {

        public DateAdapter(List<RegistrationDateResult> data) {
            super(R.layout.item_department_date, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, RegistrationDateResult item) {
            helper.setText(R.id.tv_week, item.getWeek());
            // The date is epoch milliseconds, formatted to month and day in the device's default
            // time zone by AndroidUtilCode TimeUtils.
            helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getDate(), "MM月dd日"));
            AnsenLinearLayout root = helper.getView(R.id.ll_rootView);
            if (item.isCheck()) {
                helper.setTextColor(R.id.tv_week, activity.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_date, activity.getResources().getColor(R.color.white));
                helper.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.white));
                root.setSolidColor(Color.parseColor("#3BD0A9"));
                helper.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.white));
                // Type 1 shows the available label and type 2 the fully booked label.
                switch (item.getType()) {
                    case 1:
                        helper.setText(R.id.tv_state, "有号");
                        break;
                    case 2:
                        helper.setText(R.id.tv_state, "约满");
                        break;
                }
            } else {
                helper.setTextColor(R.id.tv_week, activity.getResources().getColor(R.color.color_999999));
                helper.setTextColor(R.id.tv_date, activity.getResources().getColor(R.color.color_999999));
                helper.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.color_999999));
                root.setSolidColor(activity.getResources().getColor(R.color.white));
                // Unselected dates show blue state text when available and grey text when fully
                // booked.
                switch (item.getType()) {
                    case 1:
                        helper.setText(R.id.tv_state, "有号");
                        helper.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.newBlue));
                        break;
                    case 2:
                        helper.setText(R.id.tv_state, "约满");
                        helper.setTextColor(R.id.tv_state, activity.getResources().getColor(R.color.color_999999));
                        break;
                }
            }
            // Applies the solid color chosen above to the cell background.
            root.resetBackground();
        }
    }

    @Override
    public int getLayoutId() {
        // Layout for this screen; it must contain every view ID looked up by the generated binder,
        // since each lookup there is required.
        return R.layout.activity_department;
    }
}
