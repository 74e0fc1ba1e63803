/*
 * Shows a paged, pull-to-refresh list of reviews loaded from the server, and opens a review detail
 * screen when a row is tapped. initData reads the launch intent to choose the filters and starts
 * the first request. A refresh resets pageNum to 1, and load-more asks for pageNum as it stands.
 * On success, page 1 rebuilds the adapter and later pages are appended, with pageNum advanced
 * afterwards.
 */
package com.melvetor.medical.view.privatedoctor.details;

import android.content.Intent;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.toevaluate.ToEvaluateActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生评价列表
 */
public class DoctorEvaluateListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh, and is increased only in
     * onSuccess, so a failed load-more asks for the same page again.
     */
    int pageNum = 1;
    int pageSize = 20;
    /**
     * Replaced each time page 1 arrives, so callbacks must read this field rather than keep an
     * older adapter.
     */
    private Adapter adapter;
    /**
     * Fixed at 1 and sent unchanged with every request.
     */
    int commentIsType = 1;
    /*
    * commentType
    4  --管家
    */
    int commentType = 0;
    String commentDoctorId;
    /**
     * Not assigned anywhere in this class, so every request carries null for it.
     */
    String commentDwellerId;


    @Override
    public void initView() {
        title.setText("评价");
        // Pull-to-refresh restarts from the first page.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to 1 sends the response down the page-1 branch of onSuccess, which
                // replaces the list instead of appending to it.
                pageNum = 1;
                getEvaluateList();

            }
        });
        // An empty adapter is installed before any data arrives, so the empty view and the
        // load-more listener exist from the start.
        setAdapter(new ArrayList<>());
    }

    @Override
    public void initData() {
        // The "from" extra defaults to 0. With FROM_HOSPITAL or any unknown value nothing is
        // requested, and the list stays empty.
        int fromWhere = getIntent().getIntExtra("from", 0);
        switch (fromWhere) {
            case FROM_HOSPITAL:
                break;
            case FROM_HOUSEKEEPER:
                // The housekeeper case filters by the doctor id passed under DOCTOR_ID, uses
                // commentType 4, and loads the first page.
                commentDoctorId = getIntent().getStringExtra(DOCTOR_ID);
                commentType = 4;
                getEvaluateList();
                break;
        }

    }

    public static final String DOCTOR_ID = "doctorId";
    public static final int FROM_HOSPITAL = 1;
    public static final int FROM_HOUSEKEEPER = 2;

    /**
     * Builds a fresh adapter over the given list and reattaches the layout manager, load-more,
     * empty view and click listener. It runs once with an empty list at startup and again for
     * every page-1 response.
     */
    private void setAdapter(List<PjEntity.DataBean> beans) {
        adapter = new Adapter(beans);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Load-more requests the current pageNum, which onSuccess has already advanced past the
        // last page shown.
        adapter.setOnLoadMoreListener(() -> {
            getEvaluateList();
        }, recyclerView);
        adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's adapter field, which holds the adapter currently
                // shown.
                PjEntity.DataBean bean = DoctorEvaluateListActivity.this.adapter.getData().get(position);
                Intent intent;
                intent = new Intent(activity, ToEvaluateActivity.class);
                intent.putExtra("lx", "Eva");
                intent.putExtra("commentType", bean.getCommentType());
                intent.putExtra("name", bean.getCommentOrgName());
                intent.putExtra("id", bean.getCommentId());
                intent.putExtra("plcontext", bean.getCommentContext());
                // Each rating is concatenated with "" so it travels as a String extra.
                intent.putExtra("commentAssessmentOverallType", bean.getCommentAssessmentOverallType() + "");
                intent.putExtra("commentAssessmentCommodityType", bean.getCommentAssessmentCommodityType() + "");
                intent.putExtra("commentAssessmentShippingType", bean.getCommentAssessmentShippingType() + "");
                intent.putExtra("commentAssessmentReplyType", bean.getCommentAssessmentReplyType() + "");
                intent.putExtra("commentAssessmentMatterType", bean.getCommentAssessmentMatterType() + "");
                intent.putExtra("commentAssessmentEnvironmenType", bean.getCommentAssessmentEnvironmenType() + "");
                intent.putExtra("commentAssessmentAttitudeType", bean.getCommentAssessmentAttitudeType() + "");
                intent.putExtra("commentAssessmentDoctorType", bean.getCommentAssessmentDoctorType() + "");
                // The office is left out when it is null or the literal text "null". Otherwise it
                // follows the patient name after a tab, so name "A" and office "B" give "A\tB".
                if (bean.getCommentOrgOffice() == null || bean.getCommentOrgOffice().equals("null")) {
                    intent.putExtra("context", bean.getCommentOrgPatientName());
                } else {
                    intent.putExtra("context", bean.getCommentOrgPatientName() + "\t" + bean.getCommentOrgOffice());
                }
                startActivity(intent);
            }
        });
    }

    private void getEvaluateList() {
        // Sends the paging values and the filters set in initData. The callback updates the list
        // and the refresh and load-more indicators.
        Api.getEvaluateList(pageNum, pageSize,
                commentType, commentIsType, commentDoctorId, commentDwellerId,
                new JsonCallback<BaseResult<List<PjEntity.DataBean>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<PjEntity.DataBean>> response) {
                        List<PjEntity.DataBean> beans = response.getData();
                        // Null data stops the refresh and marks load-more as ended, without
                        // touching pageNum.
                        if (beans == null) {
                            smartRefreshLayout.finishRefresh();
                            adapter.loadMoreEnd();
                            return;
                        }
                        if (pageNum == 1) {
                            smartRefreshLayout.finishRefresh();
                            // Page 1 replaces the adapter outright, which also starts load-more
                            // fresh on the new adapter.
                            setAdapter(beans);
                        } else {
                            // An empty later page ends loading and returns before pageNum is
                            // increased.
                            if (beans.size() == 0) {
                                adapter.loadMoreEnd();
                                return;
                            }
                            adapter.addData(beans);
                            adapter.loadMoreComplete();
                        }

                        // Example: page 1 returns 20 rows, so pageNum becomes 2. Page 2 returns 5,
                        // so it becomes 3. An empty page 3 ends loading and leaves it at 3.
                        pageNum++;

                    }

                    @Override
                    public void onError(Response<BaseResult<List<PjEntity.DataBean>>> response) {
                        super.onError(response);
                        if (adapter != null) {
                            adapter.loadMoreFail();
                        }
                        smartRefreshLayout.finishRefresh();

                    }
                });
    }

    /**
     * Binds each review to the item_hos_review row: avatar, reviewer name, text, time and overall
     * rating.
     */
    class Adapter extends BaseQuickAdapter<PjEntity.DataBean, BaseViewHolder> {
        public Adapter(@Nullable List<PjEntity.DataBean> data) {
            super(R.layout.item_hos_review, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PjEntity.DataBean item) {
            // The avatar is circle-cropped, and the placeholder shows while it loads.
            Glide.with(activity)
                    .load(item.getDwellerHeathUrl())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())
                            .placeholder(R.drawable.me_placeholder))
                    .into((ImageView) helper.getView(R.id.iv_pto));
            helper.setText(R.id.tv_title, item.getDwellerName());
            helper.setText(R.id.tv_context, item.getCommentContext());
            helper.setText(R.id.tv_time, item.getCommentCreatetime());
            RatingBar ratingBar = (RatingBar) helper.getView(R.id.rb);
            // The bar only displays the overall score and cannot be changed by the user.
            ratingBar.setIsIndicator(true);
            ratingBar.setRating(item.getCommentAssessmentOverallType());
        }
    }

    @OnClick({R.id.back, R.id.title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_doctor_evaluate_list;
    }
}
