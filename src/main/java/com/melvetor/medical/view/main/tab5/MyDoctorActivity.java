/*
 * Shows the signed-in user's doctors as a tappable list. initData first fetches the patient list
 * and picks the entry whose dweller id equals the cached user id. Only then does getMyDoctorList
 * request that patient's doctors and build the adapter, so the RecyclerView has no layout manager
 * or adapter until both requests succeed. DoctorAdapter fills each row from a MyDoctorResult,
 * including three status icons. Tapping a row opens the doctor detail screen with that row's
 * doctor id.
 */
package com.melvetor.medical.view.main.tab5;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.MyDoctorResult;
import com.melvetor.medical.bean.PatientListResult;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.network.api.HealthApi;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.hospital.register.RegisterDoctorDetailActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 我的医生
 */

public class MyDoctorActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rv_doctor)
    RecyclerView rvDoctor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mydoctor;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("我的医生");
    }

    @Override
    public void initData() {
        UserApi.getPatientList(new JsonCallback<BaseResult<PatientListResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<PatientListResult> response) {
                // Stops at the first patient whose dweller id matches the cached user id. If none
                // matches, no doctor request is sent and the list is never set up.
                for (PatientResult patient : response.getData().getOfPatientList()) {
                    if (patient.getDwellerId().equals(CacheManager.getUserId())) {
                        getMyDoctorList(patient.getPatientId());
                        break;
                    }
                }
            }
        });
    }

    private void getMyDoctorList(String patientId) {
        // Asks for page 1 with a page size of 1000 in a single call; no further pages are
        // requested.
        HealthApi.getMyDoctorList(1, 1000, patientId, new JsonCallback<BaseResult<List<MyDoctorResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<MyDoctorResult>> response) {
                List<MyDoctorResult> results = response.getData();
                // The layout manager and adapter are created here rather than in initView, so a
                // fresh pair is installed on each successful response.
                rvDoctor.setLayoutManager(new LinearLayoutManager(activity));
                DoctorAdapter adapter = new DoctorAdapter(results);
                // Inflated without a parent; BaseQuickAdapter shows this view in place of rows
                // when the list is empty.
                adapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(activity, RegisterDoctorDetailActivity.class);
                        // The doctor is read from the adapter's own data at the tapped position,
                        // so it matches the row shown. It reaches the detail screen under the
                        // doctorId extra.
                        intent.putExtra("doctorId", ((MyDoctorResult) adapter.getData().get(position)).getDoctorId());
                        startActivity(intent);
                    }
                });
                rvDoctor.setAdapter(adapter);
            }
        });
    }

    /**
     * Only back is bound to this method, so it needs no view argument.
     */
    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }

    /**
     * A non-static inner class, so convert can call the activity's getResources.
     */
    class DoctorAdapter extends BaseQuickAdapter<MyDoctorResult, BaseViewHolder> {

        public DoctorAdapter(List<MyDoctorResult> data) {
            super(R.layout.item_mydoctor_doctor, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyDoctorResult item) {
            SimpleDraweeView sdDoctorHeadPic = helper.getView(R.id.sd_doctor_headPic);
            String hospitalName = item.getHospitalName();
            String deptName = item.getDeptName();

            FrescoUtil.loadImageFromNet(sdDoctorHeadPic, item.getDoctorAvatar());
            helper.setText(R.id.tv_doctor_name, item.getDoctorName());
            helper.setText(R.id.tv_doctor_title, item.getDoctorLevelName());
            helper.setText(R.id.tv_hospital_level, item.getHospitalLevelName());
            // A null hospital or department becomes an empty string and the two-space separator
            // stays. For example, hospital "A" with a null department shows "A  ".
            helper.setText(R.id.tv_hospital_name, (hospitalName == null ? "" : hospitalName) + "  " + (deptName == null ? "" : deptName));
            // The seek time is taken as epoch milliseconds and shown as year-month-day in the
            // device's time zone.
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getSeekMedicalTime(), "yyyy-MM-dd"));

            // Status 1 shows the enabled icon with dark text, and 0 shows the disabled icon with
            // light grey text. Any other value leaves whatever the recycled row last displayed.
            switch (item.getDoctorRegStatus()) {
                case 1:
                    helper.setImageResource(R.id.iv_register, R.drawable.mydoctor_register_able);
                    helper.setTextColor(R.id.tv_register, getResources().getColor(R.color.color_333333));
                    break;
                case 0:
                    helper.setImageResource(R.id.iv_register, R.drawable.mydoctor_register_unable);
                    helper.setTextColor(R.id.tv_register, getResources().getColor(R.color.color_CCCCCC));
                    break;
            }

            // Same 1/0 mapping as registration, applied to the consultation icon and label.
            switch (item.getDoctorConsultStatus()) {
                case 1:
                    helper.setImageResource(R.id.iv_consultation, R.drawable.mydoctor_consultation_able);
                    helper.setTextColor(R.id.tv_consultation, getResources().getColor(R.color.color_333333));
                    break;
                case 0:
                    helper.setImageResource(R.id.iv_consultation, R.drawable.mydoctor_consultation_unable);
                    helper.setTextColor(R.id.tv_consultation, getResources().getColor(R.color.color_CCCCCC));
                    break;
            }

            // Same 1/0 mapping again, applied to the keeper icon and label.
            switch (item.getDoctorStewardStatus()) {
                case 1:
                    helper.setImageResource(R.id.iv_keeper, R.drawable.mydoctor_keepter_able);
                    helper.setTextColor(R.id.tv_keeper, getResources().getColor(R.color.color_333333));
                    break;
                case 0:
                    helper.setImageResource(R.id.iv_keeper, R.drawable.mydoctor_keepter_unable);
                    helper.setTextColor(R.id.tv_keeper, getResources().getColor(R.color.color_CCCCCC));
                    break;
            }
        }
    }
}
