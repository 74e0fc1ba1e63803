/*
 * Shows a screen with a title, two tabs and a paged list of comments fetched from the server, and
 * opens a detail screen when a row is tapped. getNetData signs the request parameters and passes
 * them as JSON to TumorPresenter, which reports back through success or onFailure. The fields page
 * and refushType are shared between the refresh callbacks and those results: refresh restarts at
 * page 1 and replaces the list, and load-more asks for the next page and appends it. The
 * evaluations list backs both the adapter rows and the click handler.
 */
package com.melvetor.medical.view.tumor;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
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

public class TumorActivity extends MVPBaseActivity<TumorContract.View, TumorPresenter> implements TumorContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Created in SetAdapterData, which onCreate calls after the first request has already been
     * sent.
     */
    BaseRecyclerAdapter<PjEntity.DataBean> mAdapter;
    List<PjEntity.DataBean> evaluations = new ArrayList<>();
    /**
     * One-based page number sent with each request; load-more adds one and refresh resets it to 1.
     */
    int page = 1;
    /**
     * Result mode read by success and onFailure: "1" replaces the rows and "2" appends a page.
     */
    String refushType = "1";
    @BindView(R.id.tv_xq)
    TextView tv_xq;
    @BindView(R.id.tv_xq_line)
    TextView tv_xq_line;
    @BindView(R.id.tv_pj)
    TextView tv_pj;
    @BindView(R.id.tv_pj_line)
    TextView tv_pj_line;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.view_pj_list)
    View view_pj_list;

    /**
     * Sent unchanged with every request, together with the page number.
     */
    String commentType = "7";
    String commentIsType = "1";

    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tumor);
        // Must run before any bound field is used, since the fields stay null until binding fills
        // them.
        ButterKnife.bind(this);
        title.setText("肿瘤DNA筛选");
        initRefreshView();
        // The response comes back through the main thread only after onCreate returns, so mAdapter
        // built on the next line exists before success uses it.
        getNetData(page);
        SetAdapterData();
    }

    /**
     * The parameter shadows the page field, so the number sent is whatever the caller passes.
     */
    void getNetData(int page){
        Map param = new RMParams(getContext())
                .GetPj(DateUtil.createTimeStamp()
                        , String.valueOf(page)
                        , commentType,commentIsType);
        // The signature is computed over the sorted parameters and the endpoint path before
        // "verify" is added, so it is not part of the signed data; the cast needs RMParams to
        // return a SortedMap, or it throws ClassCastException.
        param.put("verify", SignUtils.getSign((SortedMap) param, "/commentdto/queryCommentdtoOrderList"));
        mPresenter.GetEvaluateInfo(new Gson().toJson(param));

    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * Also hides the loading dialog, because the presenter's error path calls only this method and
     * never dismissProgress.
     */
    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        // A failed load-more steps the page back so the next attempt asks for the same page again:
        // page 3 fails, page returns to 2, and the next load-more requests 3.
        if (refushType.equals("2")) {
            page--;
        }
        ToastUtils.showToast(this, "网络请求失败！");
    }

    @Override
    public void success(List<PjEntity.DataBean> datalist) {


        // A refresh has already cleared the list in onRefresh; clearing again here keeps rows from
        // doubling if two refresh results arrive.
        if (refushType.equals("1")) {
            evaluations.clear();
            evaluations.addAll(datalist);
            mAdapter.refresh(evaluations);

        } else if (refushType.equals("2")) {
            evaluations.addAll(datalist);
            // Only the new page goes to loadmore, while evaluations keeps every row so that click
            // positions still index into it.
            mAdapter.loadmore(datalist);
        }

    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built on the same evaluations list that the click handler indexes, with one
        // item_hos_review row per comment.
        mAdapter = new BaseRecyclerAdapter<PjEntity.DataBean>(evaluations, R.layout.item_hos_review) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PjEntity.DataBean model, int position) {
                ImageView head = holder.itemView.findViewById(R.id.iv_pto);
                TextView title = holder.itemView.findViewById(R.id.tv_title);
                RatingBar rb = holder.itemView.findViewById(R.id.rb);
                TextView context = holder.itemView.findViewById(R.id.tv_context);
                TextView time = holder.itemView.findViewById(R.id.tv_time);
                 // Views are looked up on every bind, and Glide loads the avatar into the row's
                 // image view.
                 Glide.with(TumorActivity.this).load(model.getDwellerHeathUrl()).into(head);
                title.setText(model.getCommentOrgPatientName());
                context.setText(model.getCommentContext());
                time.setText(model.getCommentCreatetime());
                // The star rating shows only the overall assessment value; the other assessment
                // values travel only in the click intent.
                rb.setRating(model.getCommentAssessmentOverallType());
            }
        };
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Fast repeated taps are dropped, so one tap opens a single detail screen.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent intent = new Intent(getContext(), ToEvaluateActivity.class);
                    intent.putExtra("lx", "Eva");
                    // Position i indexes evaluations, so evaluations must stay in the same order as the
                    // adapter's rows.
                    intent.putExtra("commentType", evaluations.get(i).getCommentType());
                    intent.putExtra("name", evaluations.get(i).getCommentOrgName());
                    intent.putExtra("id", evaluations.get(i).getCommentId());
                    intent.putExtra("plcontext", evaluations.get(i).getCommentContext());
                    // Appending "" turns each assessment value into a string extra;
                    // ToEvaluateActivity has to read all of these as strings.
                    intent.putExtra("commentAssessmentOverallType", evaluations.get(i).getCommentAssessmentOverallType() + "");
                    intent.putExtra("commentAssessmentCommodityType", evaluations.get(i).getCommentAssessmentCommodityType() + "");
                    intent.putExtra("commentAssessmentShippingType", evaluations.get(i).getCommentAssessmentShippingType() + "");
                    intent.putExtra("commentAssessmentReplyType", evaluations.get(i).getCommentAssessmentReplyType() + "");
                    intent.putExtra("commentAssessmentMatterType", evaluations.get(i).getCommentAssessmentMatterType() + "");
                    intent.putExtra("commentAssessmentEnvironmenType", evaluations.get(i).getCommentAssessmentEnvironmenType() + "");
                    intent.putExtra("commentAssessmentAttitudeType", evaluations.get(i).getCommentAssessmentAttitudeType() + "");
                    intent.putExtra("commentAssessmentDoctorType", evaluations.get(i).getCommentAssessmentDoctorType() + "");
                    // The office is added only when it is present and is not the literal text
                    // "null", joined to the patient name by a tab; otherwise only the name is
                    // sent.
                    if(evaluations.get(i).getCommentOrgOffice()!=null&&!evaluations.get(i).getCommentOrgOffice().equals("null")){
                        intent.putExtra("context", evaluations.get(i).getCommentOrgPatientName() + "\t" + evaluations.get(i).getCommentOrgOffice());
                    }else{
                        intent.putExtra("context", evaluations.get(i).getCommentOrgPatientName() );
                    }
                    startActivity(intent);
                }
            }
        });
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-down shows a Material spinner without the wave, and pull-up shows a pulsing-ball
        // footer.
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Both callbacks wait one second before acting, and they set refushType before the
                // request so that success and onFailure read the right mode.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        page = page + 1;
                        getNetData(page);
                        // The footer closes right after the request is sent, not when the data
                        // arrives.
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        page = 1;
                        // The list is emptied on screen before the page-1 request, so a failed
                        // refresh leaves it empty.
                        evaluations.clear();
                        mAdapter.refresh(evaluations);
                        getNetData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);

            }
        });
    }

    @OnClick({R.id.back, R.id.fab, R.id.tv_rbtj_xx, R.id.ll_pj, R.id.ll_xq})
    public void onViewClicked(View view) {
        // When AntiShake reports a repeat click on the same id, the click is ignored.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fab:
                startActivity(new Intent(this, CustomerActivity.class));
                break;
            // Comment tab: shows the list, hides the detail frame and moves the highlight and
            // underline to this tab.
            case R.id.ll_pj:
                view_pj_list.setVisibility(View.VISIBLE);
                fl.setVisibility(View.GONE);
                tv_pj.setTextColor(getResources().getColor(R.color.clor_262626));
                tv_pj_line.setVisibility(View.VISIBLE);
                tv_xq.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_xq_line.setVisibility(View.INVISIBLE);
                break;
            // Detail tab: the mirror of the comment tab, showing the frame and hiding the list.
            case R.id.ll_xq:
                fl.setVisibility(View.VISIBLE);
                view_pj_list.setVisibility(View.GONE);
                tv_pj.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_pj_line.setVisibility(View.INVISIBLE);
                tv_xq.setTextColor(getResources().getColor(R.color.clor_262626));
                tv_xq_line.setVisibility(View.VISIBLE);
                break;
            // This button only shows a toast and opens no screen.
            case R.id.tv_rbtj_xx:
                ToastUtils.showToast(this, "该功能暂未开放！");
                break;
            default:
                break;
        }
    }
}
