/*
 * Lists a doctor's evaluations page by page, 20 at a time, with load-more as the user scrolls.
 * Each request asks for pageNum, which starts at 1 and advances only after a page is shown. The
 * first page replaces the list, and later pages append to it. A null result, or an empty later
 * page, ends loading more. A failed request marks load-more as failed, so the same page is
 * requested again.
 */
package com.melvetor.medical.ui.consultation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ConsultationEvaluationAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.consultation.DoctorEvaluationResult;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class EvaluationListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv_evaluation)
    RecyclerView rvEvaluation;

    /**
     * Number of the next page to request; e.g. after page 1 returns 20 items it becomes 2, and if
     * page 2 comes back empty it stays 2.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private ConsultationEvaluationAdapter consultationEvaluationAdapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("全部评价");
        rvEvaluation.setNestedScrollingEnabled(false);
        rvEvaluation.setLayoutManager(new LinearLayoutManager(activity));
        consultationEvaluationAdapter = new ConsultationEvaluationAdapter(activity, new ArrayList<>());
        // Shown when the adapter holds no items, including after an empty first page.
        consultationEvaluationAdapter.setEmptyView(LayoutInflater.from(activity).inflate(R.layout.layout_empty, null));
        // Attached to rvEvaluation, so scrolling to the end calls getDoctorCommentList for the
        // page held in pageNum.
        consultationEvaluationAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                getDoctorCommentList();
            }
        }, rvEvaluation);
        rvEvaluation.setAdapter(consultationEvaluationAdapter);
    }

    @Override
    public void initData() {
        getDoctorCommentList();
    }

    /**
     * 获取医生的评价列表
     */
    public void getDoctorCommentList() {
        // The doctor id is re-read from the intent on each call; the extra is the same for every
        // page.
        String doctorId = getIntent().getStringExtra("doctorId");
        ConsultationApi.getDoctorEvaluationList(pageNum, pageSize, doctorId, new JsonCallback<BaseResult<List<DoctorEvaluationResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<DoctorEvaluationResult>> result) {
                List<DoctorEvaluationResult> data = result.getData();
                // A null list stops further loading without changing the items already shown.
                if (data == null) {
                    consultationEvaluationAdapter.loadMoreEnd();
                    return;
                }
                // An empty first page still replaces the data, so the empty view appears, and
                // pageNum then moves to 2.
                if (pageNum == 1) {
                    consultationEvaluationAdapter.replaceData(data);
                } else {
                    // An empty later page ends load-more and leaves pageNum unchanged.
                    if (data.size() == 0) {
                        consultationEvaluationAdapter.loadMoreEnd();
                        return;
                    }
                    consultationEvaluationAdapter.addData(data);
                }
                consultationEvaluationAdapter.loadMoreComplete();
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<DoctorEvaluationResult>>> response) {
                super.onError(response);
                // Guarded because the adapter only exists once initView has run.
                if (consultationEvaluationAdapter != null){
                    consultationEvaluationAdapter.loadMoreFail();
                }
            }
        });

    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_list;
    }
}
