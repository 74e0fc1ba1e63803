/*
 * Lists the hospitals where a gene detection item can be done. initData sends the detectionId
 * extra with the cached location's latitude and longitude. On success, it gives the RecyclerView a
 * vertical layout manager and an adapter over the returned list, kept in the order received. Each
 * row shows the hospital's name, distance and address with its al_next view hidden; the back view
 * finishes the screen.
 */
package com.melvetor.medical.ui.gene;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.gene.GeneHospitalResult;
import com.melvetor.medical.network.api.GeneApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GeneHospitalActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.rv_hospital)
    RecyclerView rvHospital;


    @Override
    public int getLayoutId() {
        return R.layout.activity_gene_hospital;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("适用机构");
    }

    @Override
    public void initData() {

        // The location is read from CacheManager at request time, and the fourth argument is
        // passed as null.
        GeneApi.getGeneHospitalList(getIntent().getStringExtra("detectionId"), CacheManager.getLocation().getLatitude(), CacheManager.getLocation().getLongitude(),
                null, new JsonCallback<BaseResult<List<GeneHospitalResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<GeneHospitalResult>> result) {
                        // The layout manager is attached only when data arrives, so until then the
                        // list has none and draws nothing.
                        rvHospital.setLayoutManager(new LinearLayoutManager(activity));
                        HospitalAdapter hospitalAdapter = new HospitalAdapter(result.getData());
                        rvHospital.setAdapter(hospitalAdapter);
                    }
                });

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Inner, non-static class, so each adapter keeps a reference to the enclosing activity.
     */
    class HospitalAdapter extends BaseQuickAdapter<GeneHospitalResult, BaseViewHolder> {

        public HospitalAdapter(@Nullable List<GeneHospitalResult> data) {
            super(R.layout.item_gene_hospital, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, GeneHospitalResult item) {
            // al_next is hidden on every row. The distance is shown as returned, with no unit
            // added here.
            baseViewHolder.setVisible(R.id.al_next, false);
            baseViewHolder.setText(R.id.tv_hospital_name,item.getGeneHospitalName() );
            baseViewHolder.setText(R.id.tv_hospital_distance, item.getDistance());
            baseViewHolder.setText(R.id.tv_hospital_address, item.getGeneHospitalDetailAddress());
        }
    }
}
