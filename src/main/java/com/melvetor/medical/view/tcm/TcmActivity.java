/*
 * Shows a screen with a details tab and an evaluations tab, and loads evaluations page by page
 * through the presenter into a RecyclerView with pull-to-refresh and load-more. The refresh
 * listener sets page and refushType, getNetData signs and sends the request, and success or
 * onFailure then read those same two fields to decide whether to replace the list, append to it,
 * or roll the page back. The evaluations list backs the adapter, and item clicks index into it to
 * pass the chosen evaluation's fields to ToEvaluateActivity. The tab clicks only switch which
 * container is visible and which header is highlighted.
 */
package com.melvetor.medical.view.tcm;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.PjEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.hosdetails.CustomerActivity;
import com.melvetor.medical.view.toevaluate.ToEvaluateActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class TcmActivity extends MVPBaseActivity<TcmContract.View, TcmPresenter> implements TcmContract.View {



    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_xq_line)
    TextView tv_xq_line;
    @BindView(R.id.tv_xq)
    TextView tv_xq;
    @BindView(R.id.tv_pj_line)
    TextView tv_pj_line;
    @BindView(R.id.tv_pj)
    TextView tv_pj;


    /**
     * Shared with the adapter and with the item click handler, so its order must match the rows on
     * screen.
     */
    List<PjEntity.DataBean> evaluations = new ArrayList<>();
    @BindView(R.id.view_pj_list)
    View view_pj_list;

    /**
     * One-based page sent with each request: it goes up before a load-more, is reset to 1 on
     * refresh, and goes back down when a load-more fails.
     */
    int page = 1;
    //1 加载刷新  2 加载更多
    String refushType = "1";

    //评价参数
    String commentType, commentIsType;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcm);
        // Must follow setContentView, because binding searches the inflated layout for the
        // annotated views.
        ButterKnife.bind(this);
        title.setText("特色中医");
        initRefreshView();

        // Fixed filter values sent with every evaluation request by getNetData.
        commentType = "7";
        commentIsType = "1";

        // refushType starts as "1", so the first response replaces the list. The result reaches
        // the view through the main thread after onCreate returns, so mAdapter has already been
        // set by SetAdapterData.
        getNetData(page);

        SetAdapterData();

    }


    /**
     * GetPj must return a SortedMap, or the cast on the next line throws. The verify signature is
     * computed over the parameters and the endpoint path before verify itself is added, so it does
     * not sign itself; the whole map is then sent as JSON.
     */
    void getNetData(int page) {
        Map<String, Object> params = new RMParams(getContext()).GetPj(DateUtil.createTimeStamp(), "" + page, commentType, commentIsType);
        params.put("verify", SignUtils.getSign((SortedMap<String, Object>) params, "/commentdto/queryCommentdtoOrderList"));
        mPresenter.GetEvaluateInfo(new Gson().toJson(params));
    }

    /**
     * A true result from check makes onViewClicked ignore the click; this applies on top of the
     * debouncing done by the view binding.
     */
    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.ll_xq, R.id.ll_pj, R.id.fab, R.id.tv_rbtj_xx})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_rbtj_xx:
                ToastUtils.showToast(this, "该功能暂未开放！");
                break;
            case R.id.ll_xq:
                // Shows the details frame and hides the evaluation list. Lines set to INVISIBLE
                // rather than GONE keep their space, so the tab header does not shift.
                fl.setVisibility(View.VISIBLE);
                view_pj_list.setVisibility(View.GONE);

                tv_pj.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_pj_line.setVisibility(View.INVISIBLE);
                tv_xq.setTextColor(getResources().getColor(R.color.clor_262626));
                tv_xq_line.setVisibility(View.VISIBLE);

                break;

            case R.id.ll_pj:
                // Mirror of the details case: shows the list, highlights the evaluations tab and
                // underlines it.
                view_pj_list.setVisibility(View.VISIBLE);
                fl.setVisibility(View.GONE);
                tv_pj.setTextColor(getResources().getColor(R.color.clor_262626));
                tv_pj_line.setVisibility(View.VISIBLE);
                tv_xq.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_xq_line.setVisibility(View.INVISIBLE);

                break;
            case R.id.fab:
                startActivity(new Intent(this, CustomerActivity.class));
                break;
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String errorMsg) {
        LoadingUtil.hideLoad();
        // A failed load-more restores the page number, so the next attempt asks for the same page
        // again. For example, page 2 becomes 3 and the request fails, so page returns to 2 and the
        // next load-more requests 3 again. A failed refresh leaves page at 1.
        if (refushType.equals("2")) {
            page--;
        }
        ToastUtils.showToast(this, "网络请求失败！");
    }


    @Override
    public void success(List<PjEntity.DataBean> s) {
        // Refresh replaces the whole list; load more appends only the new page, to both evaluations
        // and the adapter.
        if (refushType.equals("1")) {
            evaluations.clear();
            evaluations.addAll(s);
            mAdapter.refresh(evaluations);
        } else if (refushType.equals("2")) {
            evaluations.addAll(s);
            mAdapter.loadmore(s);
        }

    }


    /**
     * Null until SetAdapterData runs; refresh and success both use it.
     */
    BaseRecyclerAdapter<PjEntity.DataBean> mAdapter;

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts from the evaluations list, which may still be empty at this point.
        mAdapter = new BaseRecyclerAdapter<PjEntity.DataBean>(evaluations, R.layout.item_hos_review) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PjEntity.DataBean model, int position) {
                // Views are looked up again on every bind, with no cached holder fields.
                ImageView iv_pto = holder.itemView.findViewById(R.id.iv_pto);
                TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
                RatingBar rb = holder.itemView.findViewById(R.id.rb);
                TextView tv_context = holder.itemView.findViewById(R.id.tv_context);
                TextView tv_time = holder.itemView.findViewById(R.id.tv_time);
                Glide.with(TcmActivity.this).load(model.getDwellerHeathUrl()).into(iv_pto);
                tv_title.setText(model.getCommentOrgPatientName());
                tv_context.setText(model.getCommentContext());
                tv_time.setText(model.getCommentCreatetime());
                // The star rating comes from the overall assessment value of the evaluation.
                rb.setRating(model.getCommentAssessmentOverallType());
            }
        };
        recyclerView.setAdapter(mAdapter);
        // Positions index evaluations, which must stay in step with the adapter's rows.
        mAdapter.setOnItemClickListener((parent, view, position, id) -> {
            // The double-click guard is keyed by the list's id, so fast taps on different rows
            // count as one burst.
            if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                Intent intents = new Intent(getContext(), ToEvaluateActivity.class);
                intents.putExtra("lx", "Eva");
                // Numeric assessment values below are turned into Strings with "" + so the
                // receiving screen reads every extra as a String.
                intents.putExtra("commentType", evaluations.get(position).getCommentType());
                intents.putExtra("name", evaluations.get(position).getCommentOrgName());
                intents.putExtra("id", evaluations.get(position).getCommentId());
                intents.putExtra("plcontext", evaluations.get(position).getCommentContext());
                intents.putExtra("commentAssessmentOverallType", "" + evaluations.get(position).getCommentAssessmentOverallType());
                intents.putExtra("commentAssessmentCommodityType", "" + evaluations.get(position).getCommentAssessmentCommodityType());
                intents.putExtra("commentAssessmentShippingType", "" + evaluations.get(position).getCommentAssessmentShippingType());
                intents.putExtra("commentAssessmentReplyType", "" + evaluations.get(position).getCommentAssessmentReplyType());
                intents.putExtra("commentAssessmentMatterType", "" + evaluations.get(position).getCommentAssessmentMatterType());
                intents.putExtra("commentAssessmentEnvironmenType", "" + evaluations.get(position).getCommentAssessmentEnvironmenType());
                intents.putExtra("commentAssessmentAttitudeType", "" + evaluations.get(position).getCommentAssessmentAttitudeType());

                intents.putExtra("commentAssessmentDoctorType", "" + evaluations.get(position).getCommentAssessmentDoctorType());
                // An office value that is null or the literal text "null" leaves only the patient
                // name. Otherwise the name and office are joined by a tab.
                if (evaluations.get(position).getCommentOrgOffice() == null || evaluations.get(position).getCommentOrgOffice().equals("null")) {
                    intents.putExtra("context", evaluations.get(position).getCommentOrgPatientName());
                } else {
                    intents.putExtra("context", evaluations.get(position).getCommentOrgPatientName() + "\t" + evaluations.get(position).getCommentOrgOffice());
                }


                startActivity(intents);
            }
        });
    }


    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        // Both callbacks wait 1000 ms on the layout's handler before sending a request, and then
        // end the header or footer animation as soon as the request is sent, without waiting for
        // the response.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Setting "2" before the request makes success append the new page and
                        // makes onFailure roll page back. For example, page 1 becomes 2 and page 2
                        // is requested.
                        refushType = "2";
                        page = page + 1;
                        getNetData(page);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list and the adapter are emptied right away, so old rows disappear
                        // before page 1 arrives and success then fills both again.
                        refushType = "1";
                        page = 1;
                        evaluations.clear();
                        mAdapter.refresh(evaluations);
                        getNetData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }
}
