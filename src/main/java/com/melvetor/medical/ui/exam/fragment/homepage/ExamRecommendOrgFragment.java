/*
 * Shows a list of recommended exam organizations, loaded in a single request, and opens an
 * organization's detail screen on tap. Each setFilterConditions call sends one request with the
 * given filters and, on success, replaces the whole list with the reply. There is no paging and no
 * load-more hook.
 */
package com.melvetor.medical.ui.exam.fragment.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.adapter.ExamOrgAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.examDemo.ExamOrgListResult;
import com.melvetor.medical.network.api.ExamDemoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.exam.ExamOrgDetailActivity;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class ExamRecommendOrgFragment extends BaseFragment {
    @BindView(R.id.rv_exam_org)
    RecyclerView rvExamOrg;
    private ExamOrgAdapter examOrgAdapter;

    public static ExamRecommendOrgFragment newInstance() {
        // The arguments bundle is empty; the fragment gets its data only through
        // setFilterConditions.
        Bundle args = new Bundle();
        ExamRecommendOrgFragment fragment = new ExamRecommendOrgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        rvExamOrg.setLayoutManager(new LinearLayoutManager(activity));
        examOrgAdapter = new ExamOrgAdapter(activity, new ArrayList<>());
        examOrgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ExamOrgDetailActivity.class);
                // Position indexes the adapter's current data, so the tapped row's merchantId goes
                // in the merchantId extra.
                intent.putExtra("merchantId",examOrgAdapter.getData().get(position).getMerchantId());
                startActivity(intent);
            }
        });
        rvExamOrg.setAdapter(examOrgAdapter);
    }

    /**
     * initView must have run first, since the reply writes to examOrgAdapter. The API receives a
     * leading null, then comboType before merchantAppointment, the reverse of this method's
     * parameter order.
     */
    public void setFilterConditions(String provinceCode, Integer org_sortBy,Integer org_merchantType,Integer org_merchantAppointment,Integer org_comboType) {
        ExamDemoApi.getOrgList(null,provinceCode,org_sortBy, org_merchantType,org_comboType,org_merchantAppointment, new JsonCallback<BaseResult<List<ExamOrgListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExamOrgListResult>> baseResult) {
                // Only onSuccess is overridden, so on failure the rows from the previous filter
                // stay on screen.
                examOrgAdapter.replaceData(baseResult.getData());
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_recommend_org;
    }

}
