/*
 * Shows a details screen with two tabs, a detail panel and a paged list of evaluations from the
 * server, and opens an evaluation screen when a row is tapped. getNetData builds signed parameters
 * for one page and passes them as JSON to the presenter, which answers through success or
 * onFailure. refushType records whether the pending answer replaces the list ("1", first load or
 * pull-to-refresh) or is appended to it ("2", load more). page holds the last requested page
 * number. Both the adapter and the row click handler read the evaluations list.
 */
package com.melvetor.medical.view.overseas;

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

public class OverseasDetailsActivity extends MVPBaseActivity<OverseasContract.View, OverseasPresenter>
        implements OverseasContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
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
     * Assigned in SetAdapterData; success and the refresh callback both use it.
     */
    BaseRecyclerAdapter<PjEntity.DataBean> mAdapter;
    List<PjEntity.DataBean> evaluations = new ArrayList<>();
    /**
     * Starts at 1 and is raised before each load-more request; success and onFailure lower it
     * again when that page brings nothing.
     */
    int page = 1;
    /**
     * Set just before each request so the answer is handled the right way; it starts as "1" so the
     * first load from onCreate replaces the list.
     */
    String refushType = "1";
    /**
     * This value and commentIsType are passed unchanged into every request.
     */
    String commentType = "7";
    String commentIsType = "1";
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overseasl_deatils);
        ButterKnife.bind(this);
        title.setText("海外医疗详情");
        // initRefreshView runs before getNetData and SetAdapterData; SetAdapterData later installs
        // a second LinearLayoutManager that replaces the one set here.
        initRefreshView();
        getNetData(page);
        SetAdapterData();
    }

    /**
     * The parameter shadows the page field, so the request uses the value the caller passes in.
     */
    void getNetData(int page) {
        //评价列表请求参数，附带签名
        Map map = new RMParams(getContext()).GetPj(DateUtil.createTimeStamp(), String.valueOf(page), commentType, commentIsType);
        // The map is cast to SortedMap, so RMParams.GetPj has to return one or this line throws
        // ClassCastException; the endpoint path is given to the signer together with the
        // parameters.
        String verify = SignUtils.getSign((SortedMap) map, "/commentdto/queryCommentdtoOrderList");
        // verify is added after the sign is computed, so it is not part of the signed parameters.
        map.put("verify", verify);
        mPresenter.GetEvaluateInfo(new Gson().toJson(map));
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(OverseasDetailsActivity.this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String msg) {
        // The loading overlay is hidden here as well, so it does not stay on screen when a request
        // fails.
        LoadingUtil.hideLoad();
        // Only a failed load-more is rolled back, and never below 1: if page 3 fails, page returns
        // to 2, so the next load-more asks for 3 again.
        if (refushType.equals("2") && page > 1) {
            page--;
        }
        ToastUtils.showToast(OverseasDetailsActivity.this, "网络请求失败！");
    }

    @Override
    public void success(List<PjEntity.DataBean> evaluateList) {
        // evaluations is the list the adapter was built with, and item clicks index it by position.
        // Both branches keep it in the same order as the adapter's rows.
        if (refushType.equals("1")) {
            evaluations.clear();
            evaluations.addAll(evaluateList);
            mAdapter.refresh(evaluations);
        } else if (refushType.equals("2")) {
            // An empty load-more page is rolled back: if page 4 comes back empty, page returns to
            // 3, so the next load-more asks for 4 again.
            if (evaluateList.isEmpty()) {
                page--;
            }
            evaluations.addAll(evaluateList);
            // Only the new page goes to the adapter, while evaluations gets the same items appended.
            // This keeps the two the same length.
            mAdapter.loadmore(evaluateList);
        }
    }

    /**
     * Builds the adapter on the shared evaluations list and binds each row to its avatar (loaded
     * by Glide), patient name, comment text, time and overall rating.
     */
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        mAdapter = new BaseRecyclerAdapter<PjEntity.DataBean>(evaluations, R.layout.item_hos_review) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PjEntity.DataBean model, int position) {
                ImageView avatar = (ImageView) holder.itemView.findViewById(R.id.iv_pto);
                TextView title = (TextView) holder.itemView.findViewById(R.id.tv_title);
                RatingBar ratingBar = (RatingBar) holder.itemView.findViewById(R.id.rb);
                TextView context = (TextView) holder.itemView.findViewById(R.id.tv_context);
                TextView time = (TextView) holder.itemView.findViewById(R.id.tv_time);
                Glide.with(OverseasDetailsActivity.this).load(model.getDwellerHeathUrl()).into(avatar);
                title.setText(model.getCommentOrgPatientName());
                context.setText(model.getCommentContext());
                time.setText(model.getCommentCreatetime());
                // The star count comes from the overall assessment value of the row.
                ratingBar.setRating(model.getCommentAssessmentOverallType());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same fixed id is passed for every row, so the throttle treats taps on any
                // row as one target.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    // Every extra is read from evaluations at the tapped position; the numeric
                    // ratings are turned into strings by appending "".
                    Intent intent = new Intent(getContext(), ToEvaluateActivity.class);
                    intent.putExtra("lx", "Eva");
                    intent.putExtra("commentType", evaluations.get(position).getCommentType());
                    intent.putExtra("name", evaluations.get(position).getCommentOrgName());
                    intent.putExtra("id", evaluations.get(position).getCommentId());
                    intent.putExtra("plcontext", evaluations.get(position).getCommentContext());
                    intent.putExtra("commentAssessmentOverallType", evaluations.get(position).getCommentAssessmentOverallType() + "");
                    intent.putExtra("commentAssessmentCommodityType", evaluations.get(position).getCommentAssessmentCommodityType() + "");
                    intent.putExtra("commentAssessmentShippingType", evaluations.get(position).getCommentAssessmentShippingType() + "");
                    intent.putExtra("commentAssessmentReplyType", evaluations.get(position).getCommentAssessmentReplyType() + "");
                    intent.putExtra("commentAssessmentMatterType", evaluations.get(position).getCommentAssessmentMatterType() + "");
                    intent.putExtra("commentAssessmentEnvironmenType", evaluations.get(position).getCommentAssessmentEnvironmenType() + "");
                    intent.putExtra("commentAssessmentAttitudeType", evaluations.get(position).getCommentAssessmentAttitudeType() + "");
                    intent.putExtra("commentAssessmentDoctorType", evaluations.get(position).getCommentAssessmentDoctorType() + "");
                    // The office is appended after a tab only when it is neither null nor the
                    // literal text "null"; otherwise only the patient name is sent.
                    if (evaluations.get(position).getCommentOrgOffice() != null && !evaluations.get(position).getCommentOrgOffice().equals("null")) {
                        intent.putExtra("context", evaluations.get(position).getCommentOrgPatientName() + "\t" + evaluations.get(position).getCommentOrgOffice());
                    } else {
                        intent.putExtra("context", evaluations.get(position).getCommentOrgPatientName());
                    }
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Both callbacks wait 1000 ms through postDelayed before doing their work. finishLoadmore and
     * finishRefresh are called right after the request is sent, so the spinner stops before the
     * answer arrives.
     */
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(this.getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(this.getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the request so that success appends the result instead of
                        // replacing the list.
                        refushType = "2";
                        // Raised before the request; success or onFailure lower it again if this
                        // page brings nothing.
                        page++;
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
                        // Resets to page 1 and empties the list and the adapter at once, so the
                        // list stays empty until success refills it.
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

    /**
     * Taps pass the AntiShake filter first. The two tab cases mirror each other: the chosen panel
     * is shown and the other set to GONE, while the underlines use INVISIBLE so they keep their
     * space.
     */
    @OnClick({R.id.back, R.id.fab, R.id.tv_rbtj_xx, R.id.ll_pj, R.id.ll_xq})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fab:
                startActivity(new Intent(OverseasDetailsActivity.this, CustomerActivity.class));
                break;
            // This target only shows a toast.
            case R.id.tv_rbtj_xx:
                ToastUtils.showToast(OverseasDetailsActivity.this, "该功能暂未开放！");
                break;
            case R.id.ll_pj:
                //选择评价
                view_pj_list.setVisibility(View.VISIBLE);
                fl.setVisibility(View.GONE);
                tv_pj.setTextColor(getResources().getColor(R.color.clor_262626));
                tv_pj_line.setVisibility(View.VISIBLE);
                tv_xq.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_xq_line.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_xq:
                //选择详情
                fl.setVisibility(View.VISIBLE);
                view_pj_list.setVisibility(View.GONE);
                tv_pj.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_pj_line.setVisibility(View.INVISIBLE);
                tv_xq.setTextColor(getResources().getColor(R.color.clor_262626));
                tv_xq_line.setVisibility(View.VISIBLE);
                break;
        }
    }
}
