/*
 * Shows a patient's treatment records in a list with a single header that holds shortcut buttons
 * and a list of uncompleted orders. The patient comes from the arguments set by newInstance, or
 * later from setData. Both store the patient's user id in dwellerId and fetch the record list.
 * When the records arrive, the adapter and header are rebuilt and the header's clicks are wired. A
 * second request for uncompleted orders then fills the header's order area when it answers. A
 * record reply that arrives after dwellerId has changed is dropped.
 */
package com.melvetor.medical.ui.health.manage.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.adapter.DoctorAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.family.FamilyMemberResult;
import com.melvetor.medical.bean.health.MedicineRecordResult;
import com.melvetor.medical.bean.health.UnCompleteOrderResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.consultation.doctorlist.ConsultationMainActivity;
import com.melvetor.medical.ui.health.manage.UnCompleteOrderListActivity;
import com.melvetor.medical.ui.hospital.SelectPatientCardActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab5.MyDoctorActivity;
import com.melvetor.medical.view.medication_reminder.reminder.MedicineRecordActivity;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TreatmentRecordFragment extends BaseFragment {

    @BindView(R.id.rv_record)
    RecyclerView rvRecord;
    /**
     * Rebuilt on every successful record fetch; null until the first reply arrives.
     */
    private Adapter adapter;
    private FamilyMemberResult.MemberListBean patientResult;
    /**
     * User id of the current patient; the reply guard and the header's click handlers read this
     * field at the moment they run.
     */
    private String dwellerId;

    @Override
    public void initView() {

    }

    /**
     * Puts the patient into the arguments under "patientResult", which initData reads back, so
     * initData needs a fragment made through this method.
     */
    public static TreatmentRecordFragment newInstance(FamilyMemberResult.MemberListBean patientResult) {
        Bundle args = new Bundle();
        args.putSerializable("patientResult", patientResult);
        TreatmentRecordFragment fragment = new TreatmentRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        patientResult = (FamilyMemberResult.MemberListBean) getArguments().getSerializable("patientResult");
        dwellerId = patientResult.getUserId();
        getMedicineRecordList();
    }

    /**
     * Switches to another patient without recreating the fragment; a record reply still in flight
     * for the previous id is skipped by the check in getMedicineRecordList.
     */
    public void setData(FamilyMemberResult.MemberListBean patientResult) {
        this.patientResult = patientResult;
        dwellerId = patientResult.getUserId();
        getMedicineRecordList();
    }

    private void getMedicineRecordList() {
        // Captures the id this request is for: if setData moves from patient A to patient B before
        // A's reply comes back, requestedId is A while dwellerId is B, so A's reply returns early.
        final String requestedId = dwellerId;
        HealthApi.getMedicineRecordList(dwellerId, new JsonCallback<BaseResult<List<MedicineRecordResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MedicineRecordResult>> responseData) {
                if (!requestedId.equals(dwellerId)) {
                    return;
                }
                List<MedicineRecordResult> data = responseData.getData();
                // The layout manager, adapter and header are all created anew per reply, so a
                // later fetch replaces the previous list and header completely.
                rvRecord.setLayoutManager(new LinearLayoutManager(activity));
                adapter = new Adapter(data);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    }
                });

                // Inflated without a parent and attached as the header at the end of this method;
                // its child views are captured here so the later order reply can update them.
                View view = LayoutInflater.from(activity).inflate(R.layout.layout_header_treatment_record, null);
                LinearLayout llAllOrder = view.findViewById(R.id.ll_all_order);
                LinearLayout llMyDoctor = view.findViewById(R.id.ll_my_doctor);
                LinearLayout llCheckReport = view.findViewById(R.id.ll_check_report);
                LinearLayout llMedicationRecord = view.findViewById(R.id.ll_medication_record);
                RelativeLayout rl_no_order = view.findViewById(R.id.rl_no_order);
                AnsenLinearLayout al_consult = view.findViewById(R.id.al_consult);
                RecyclerView rv_doctor = view.findViewById(R.id.rv_doctor);
                llMyDoctor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, MyDoctorActivity.class);
                        // Passes the patient object held in the field at click time, which setData
                        // may have replaced since this header was built.
                        intent.putExtra("patientResult", patientResult);
                        startActivity(intent);
                    }
                });
                llCheckReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), SelectPatientCardActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    }
                });
                llMedicationRecord.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(activity, MedicineRecordActivity.class);
                        // Reads the dwellerId field when clicked, not requestedId.
                        intent1.putExtra("dwellerId", dwellerId);
                        startActivity(intent1);
                    }
                });
                llAllOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent1 = new Intent(activity, UnCompleteOrderListActivity.class);
                        intent1.putExtra("dwellerId", dwellerId);
                        startActivity(intent1);
                    }
                });

                // Fetches page 1 of uncompleted orders for the same patient; the reply may come
                // after the header is attached, and it only changes the header views captured
                // above.
                HealthApi.getUnCompleteOrderList(dwellerId, 1, new JsonCallback<BaseResult<List<UnCompleteOrderResult>>>(TreatmentRecordFragment.this.TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<UnCompleteOrderResult>> responseData) {

                        List<UnCompleteOrderResult> data = responseData.getData();
                        // Null or empty data shows the no-order block and wires its consult
                        // button; otherwise the orders are listed in the header's doctor list.
                        if (data == null || data.size() == 0) {
                            rl_no_order.setVisibility(View.VISIBLE);
                            rv_doctor.setVisibility(View.GONE);

                            al_consult.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(activity, ConsultationMainActivity.class));
                                }
                            });
                        } else {
                            rl_no_order.setVisibility(View.GONE);
                            rv_doctor.setVisibility(View.VISIBLE);
                            rv_doctor.setLayoutManager(new LinearLayoutManager(activity));
                            DoctorAdapter adapter = new DoctorAdapter(data, activity);
                            adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                            rv_doctor.setAdapter(adapter);
                        }

                    }
                });

                // Adding the header shifts every record one position down, which is why
                // Adapter.convert treats position 1 as the first record.
                adapter.addHeaderView(view);
                rvRecord.setAdapter(adapter);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_treatment_record;
    }

    /**
     * Draws one record as a timeline row: top and bottom connector lines, visit type, date, doctor
     * line and department.
     */
    class Adapter extends BaseQuickAdapter<MedicineRecordResult, BaseViewHolder> {
        public Adapter(List<MedicineRecordResult> list) {
            super(R.layout.item_health_treatment_record, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, MedicineRecordResult item) {
            // Positions count the header as 0. With three records at positions 1 to 3, position 1
            // hides its top line and position 3, equal to getData().size(), hides its bottom line,
            // so the line stops at the first and last records.
            int adapterPosition = helper.getAdapterPosition();
            if (adapterPosition == 1) {
                helper.setVisible(R.id.iv_top_line, false);
            } else {
                helper.setVisible(R.id.iv_top_line, true);
            }
            if (helper.getAdapterPosition() == getData().size()) {
                helper.setVisible(R.id.iv_bottom_line, false);
            } else {
                helper.setVisible(R.id.iv_bottom_line, true);
            }
            int diagnoseType = item.getDiagnoseType();
            // Types 1 and 2 set their labels; any other value sets no text on tv_type for this
            // row.
            switch (diagnoseType) {
                case 1:
                    //问诊
                    helper.setText(R.id.tv_type, "问诊");
                    break;
                case 2:
                    //门诊
                    helper.setText(R.id.tv_type, "门诊");
                    break;
            }
            // seekMedicalTime is in milliseconds and is shown as year-month-day only, dropping the
            // time of day.
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getSeekMedicalTime(), "yyyy-MM-dd"));
            // Three parts joined by two spaces; a null part appears as the text null through
            // string concatenation.
            helper.setText(R.id.tv_doctor_info, item.getDoctorName() + "  " + item.getDoctorLevelName() + "  " + item.getHospitalName());
            helper.setText(R.id.tv_deptName, item.getDeptName());

        }
    }

}
