/*
 * Shows the user's favorite hospitals in a list and opens a hospital's detail screen when a row is
 * tapped. Each time the fragment becomes visible, getFavoriteHospitalList asks UserApi for the
 * list. Its success callback builds a fresh Adapter and layout manager on rvHospital, so the list
 * is rebuilt rather than updated in place. The inner Adapter binds each RegisterHospitalResult to
 * one row, and the click listener reads id and tenantCode from the tapped item to start
 * RegisterHospitalDetailActivity.
 */
package com.melvetor.medical.ui.favorite;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.RegisterHospitalResult;
import com.melvetor.medical.network.api.UserApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.hospital.register.RegisterHospitalDetailActivity;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HospitalFragment extends BaseFragment {

    /**
     * Assigned by HospitalFragment_ViewBinding from the fragment's layout, and used only inside
     * the fetch callback.
     */
    @BindView(R.id.rv_hospital)
    RecyclerView rvHospital;

    /**
     * Left empty because the list gets no adapter until the first fetch succeeds.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Fetching here rather than in initData reloads the list every time the fragment is shown
        // again, so favorites changed elsewhere appear on return.
        getFavoriteHospitalList();
    }

    private void getFavoriteHospitalList() {
        // Requests with the fixed arguments 1 and 1000, and this class never requests a further
        // page.
        UserApi.getFavoriteHospitalList(1,1000,new JsonCallback<BaseResult<List<RegisterHospitalResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<RegisterHospitalResult>> listBaseResult) {
                final List<RegisterHospitalResult> data = listBaseResult.getData();
                final Adapter adapter = new Adapter(data);
                rvHospital.setLayoutManager(new LinearLayoutManager(activity));
                rvHospital.setAdapter(adapter);
                // The empty view shows when the list holds no items; it is set after the adapter
                // is attached, each time a response arrives.
                adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty, null));
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        RegisterHospitalResult registerHospitalResult = adapter.getData().get(position);
                        Intent intent = new Intent(activity, RegisterHospitalDetailActivity.class);
                        intent.putExtra("id", adapter.getData().get(position).getId());
                        intent.putExtra("tenantCode", adapter.getData().get(position).getTenantCode());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favorite_hospital;
    }

    /**
     * Binds each favorite hospital to item_favorite_hospital: name, level, type, distance, key
     * departments and a network image.
     */
    class Adapter extends BaseQuickAdapter<RegisterHospitalResult, BaseViewHolder> {

        public Adapter(@Nullable List<RegisterHospitalResult> data) {
            super(R.layout.item_favorite_hospital, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, RegisterHospitalResult item) {
            holder.setText(R.id.tv_hospital_name, item.getTenantName());
            holder.setText(R.id.tv_hospital_level, item.getTenantLevelName());
            holder.setText(R.id.tv_hospital_type, item.getTenantType());
            holder.setText(R.id.tv_hospital_distance, item.getTenantDistance());
            List<String> tenantKeyDepartment = item.getTenantKeyDepartment();
            // Key departments are joined with five spaces after each one, the last included. For
            // example, ["A", "B"] gives "A     B     ". When the list is null the department view
            // is left empty.
            holder.setText(R.id.tv_hospital_department, "");
            // The blank text set just above matters because rows are recycled; without it, a row
            // showing an item with no department list would keep the departments of the item it
            // showed before.
            if (tenantKeyDepartment != null) {
                String department = "";
                for (String str : tenantKeyDepartment) {
                    department += str + "     ";
                }
                holder.setText(R.id.tv_hospital_department, department);
            }
            FrescoUtil.loadImageFromNet((SimpleDraweeView) holder.getView(R.id.sd_hospital_img), item.getTenantUrl());
        }
    }

}
