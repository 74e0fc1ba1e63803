/*
 * Lists the doctors the user has marked as favorites. Each time the fragment becomes visible, it
 * requests the list, and on success it builds a new layout manager, adapter, empty-state view and
 * click handler and attaches them to the RecyclerView. Tapping a row opens
 * RegisterDoctorDetailActivity with that doctor's id. The adapter fills each row with the avatar,
 * name, title, hospital level, hospital and department, and expertise.
 */
package com.melvetor.medical.ui.favorite;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.FavoriteDoctorResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.hospital.register.RegisterDoctorDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DoctorFragment extends BaseFragment {
    @BindView(R.id.rv_doctor)
    RecyclerView rvDoctor;

    @Override
    public void initView() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Called on every return to this page, so the list is rebuilt from a fresh response each
        // time.
        getFavoriteDoctorList();
    }

    private void getFavoriteDoctorList() {
        UserApi.getFavoriteDoctorList(1, 1000, new JsonCallback<BaseResult<List<FavoriteDoctorResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<FavoriteDoctorResult>> result) {
                List<FavoriteDoctorResult> data = result.getData();
                // The layout manager and adapter are attached only here, so the RecyclerView stays
                // empty, without even the empty view, until the first successful response.
                rvDoctor.setLayoutManager(new LinearLayoutManager(activity));
                DoctorAdapter doctorAdapter = new DoctorAdapter(data);
                View emptyView = activity.getLayoutInflater().inflate(R.layout.layout_empty, null);
                doctorAdapter.setEmptyView(emptyView);
                doctorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(activity, RegisterDoctorDetailActivity.class);
                        // The id is taken from the adapter created in this same callback, which is
                        // the one currently attached.
                        intent.putExtra("doctorId", doctorAdapter.getData().get(position).getDoctorId());
                        startActivity(intent);
                    }
                });
                rvDoctor.setAdapter(doctorAdapter);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_doctor;
    }

    @Override
    public void initData() {

    }

    class DoctorAdapter extends BaseQuickAdapter<FavoriteDoctorResult, BaseViewHolder> {

        public DoctorAdapter(List<FavoriteDoctorResult> data) {
            super(R.layout.item_favorite_doctor, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, FavoriteDoctorResult item) {
            SimpleDraweeView drawee = (SimpleDraweeView) helper.getView(R.id.sd_doctor_headPic);
            String hospitalName = item.getHospitalName();
            String secondDeptName = item.getSecondDeptName();
            FrescoUtil.loadImageFromNet(drawee, item.getDoctorAvatar());
            helper.setText(R.id.tv_doctor_name, item.getDoctorName());
            helper.setText(R.id.tv_doctor_title, item.getDoctorLevelName());
            helper.setText(R.id.tv_hospital_level, item.getHospitalLevelName());
            // Null names become empty strings joined by two spaces; for example, hospital "A" with
            // a null department shows "A  ".
            helper.setText(R.id.tv_hospital_name, (hospitalName == null ? "" : hospitalName) + "  " + (secondDeptName == null ? "" : secondDeptName));
            helper.setText(R.id.tv_hospital_skill, item.getDoctorExpertise());
        }
    }

}
