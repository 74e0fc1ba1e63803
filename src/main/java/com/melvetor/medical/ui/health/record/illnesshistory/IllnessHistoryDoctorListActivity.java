/*
 * Lists doctors for the id passed in the "id" extra and lets the user pick one for the
 * illness-history draft kept in CacheManager. The list is fetched once in initData and shown in a
 * vertical list with names, titles, department, skills, hospital and avatar. Tapping a doctor
 * writes that doctor's code and name into the cached IllnessHistoryInfo, saves it back, and opens
 * UploadIllnessHistoryActivity, so the choice travels through the cache and not through the
 * intent. The other-doctor row opens InputCustomDoctorActivity instead.
 */
package com.melvetor.medical.ui.health.record.illnesshistory;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.record.DoctorResult;
import com.melvetor.medical.bean.health.record.IllnessHistoryInfo;
import com.melvetor.medical.network.api.HealthRecordApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 功能：病历医生列表
 */
public class IllnessHistoryDoctorListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_illnesshistory_doctor_list;
    }

    @Override
    public void initView() {
        title.setText("全部医生");
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        getRegisterHospitalDoctors();
    }

    private void getRegisterHospitalDoctors() {
        // Fetched only once per creation; returning to this screen does not reload the list.
        HealthRecordApi.queryDoctorList(getIntent().getStringExtra("id"), new DialogJsonCallback<BaseResult<List<DoctorResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<DoctorResult>> result) {
                // The layout manager and adapter are created inside the callback, so the list
                // stays empty until the response arrives.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                Adapter adapter = new Adapter(result.getData());
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                        // Read-modify-write of the cached draft: only the doctor code and name
                        // change, and every other field is written back as it was read.
                        IllnessHistoryInfo illnessHistoryInfo = CacheManager.getIllnessHistoryInfo();
                        // The click position indexes adapter.getData(), which is the list passed
                        // to the constructor from this response.
                        illnessHistoryInfo.setDoctorCode(adapter.getData().get(position).getDoctorCode());
                        illnessHistoryInfo.setDoctorName(adapter.getData().get(position).getDoctorName());
                        CacheManager.setIllnessHistoryInfo(illnessHistoryInfo);
                        Intent intent = new Intent(activity, UploadIllnessHistoryActivity.class);
                        // This screen is not finished, so it stays on the back stack behind the
                        // upload screen.
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_other_doctor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_other_doctor:
                // Manual entry for a doctor not in the fetched list; this screen stays open behind
                // it.
                startActivity(new Intent(activity, InputCustomDoctorActivity.class));
                break;
        }
    }

    /**
     * One item_illnesshistory_doctor row per doctor, with five text fields and the avatar loaded
     * from its URL.
     */
    class Adapter extends BaseQuickAdapter<DoctorResult, BaseViewHolder> {

        public Adapter(List<DoctorResult> list) {
            super(R.layout.item_illnesshistory_doctor, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, DoctorResult item) {
            holder.setText(R.id.tv_doctor_name, item.getDoctorName());
            holder.setText(R.id.tv_doctor_title, item.getTitleName());
            holder.setText(R.id.tv_doctor_department, item.getDeptName());
            holder.setText(R.id.tv_doctor_skill, item.getDoctorSkilledName());
            holder.setText(R.id.tv_doctor_hospital, item.getHospitalName());
            SimpleDraweeView sd_headPic = holder.getView(R.id.sd_headPic);
            FrescoUtil.loadImageFromNet(sd_headPic, item.getAvatar());
        }
    }
}
