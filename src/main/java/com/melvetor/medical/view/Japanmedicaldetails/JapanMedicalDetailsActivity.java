/*
 * Shows a paged list of reviews on a screen with two tabs, loading each page through the
 * presenter. getNetData signs the request parameters and hands the JSON to the presenter, which
 * answers through success or onFailure. Both callbacks read the shared fields page and refushType
 * to decide whether to replace or append rows and whether to roll the page back. The refresh and
 * load-more callbacks set those fields before each request. Tapping a row opens ToEvaluateActivity
 * with that review's fields.
 */
package com.melvetor.medical.view.Japanmedicaldetails;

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

public class JapanMedicalDetailsActivity extends MVPBaseActivity<JapanMedicalDetailsContract.View, JapanMedicalDetailsPresenter> implements JapanMedicalDetailsContract.View {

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
     * Created in SetAdapterData and null before it runs; it renders the rows kept in hoslist.
     */
    BaseRecyclerAdapter<PjEntity.DataBean> mAdapter;
    /**
     * Rows shown so far, in adapter order; item clicks index into it by position, so it must stay
     * in step with the adapter's rows.
     */
    List<PjEntity.DataBean> hoslist = new ArrayList<>();
    /**
     * Page last requested, starting at 1; load more raises it before the request and rolls it back
     * when the page fails or comes back empty.
     */
    int page = 1;
    /**
     * Read when a response arrives: "1" replaces the list, "2" appends to it; it must be set
     * before getNetData is called.
     */
    String refushType = "1";
    /**
     * Both filters are sent unchanged with every page request.
     */
    String commentType = "7";
    String commentIsType = "1";
    AntiShake antiShake = new AntiShake();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_japan_details_medical);
        ButterKnife.bind(this);
        title.setText("日本体检");
        //初始化列表控件
        initRefreshView();
        // The response reaches the main thread only after onCreate returns, so mAdapter is already
        // set when success runs, even though SetAdapterData comes after this call.
        getNetData(page);
        SetAdapterData();

    }

    void getNetData(int page) {
        Map<String, Object> map = new RMParams(getContext())
                .GetPj(DateUtil.createTimeStamp(),String.valueOf(page), commentType, commentIsType);
        // The signature covers the parameters already in the map and is added last, so it does not
        // sign itself; the cast throws ClassCastException unless GetPj returns a SortedMap.
        map.put("verify", SignUtils.getSign((SortedMap<String, Object>) map,"/commentdto/queryCommentdtoOrderList"));
        Gson gson = new Gson();
        String json = gson.toJson(map);
        mPresenter.GetEvaluateInfo(json);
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
    public void onFailure(String text) {
        LoadingUtil.hideLoad();
        // Load more raised page before sending, so the failed page is requested again next time;
        // for example, a failed page 3 sets page back to 2, and the next pull asks for 3 again.
        if (refushType.equals("2")) {
            page = page - 1;
        }
        ToastUtils.showToast(this, "网络请求失败！");
    }

    @Override
    public void success(List<PjEntity.DataBean> data) {
        if (refushType.equals("1")) {
            hoslist.clear();
            hoslist.addAll(data);
            mAdapter.refresh(hoslist);
        } else if (refushType.equals("2")) {
            // An empty page also rolls page back, so a later pull asks for the same page instead
            // of skipping past it.
            if (data.isEmpty()) {
                page = page - 1;
            }
            hoslist.addAll(data);
            mAdapter.loadmore(data);
        }
    }

    @OnClick({R.id.back, R.id.fab,R.id.tv_rbtj_xx, R.id.ll_pj, R.id.ll_xq})
    public void onViewClicked(View view) {
        // A repeated click that AntiShake flags for the same view id is ignored.
        if (antiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.fab:
                startActivity(new Intent(this, CustomerActivity.class));
                break;
            case R.id.tv_rbtj_xx:
                ToastUtils.showToast(this, "该功能暂未开放！");
                break;
            case R.id.ll_pj:
                // Switches to the review list and hides fl; the other tab's underline uses
                // INVISIBLE so it keeps its space and the labels don't shift.
                view_pj_list.setVisibility(View.VISIBLE);
                fl.setVisibility(View.GONE);
                tv_pj.setTextColor(getResources().getColor(R.color.clor_262626));
                tv_pj_line.setVisibility(View.VISIBLE);
                tv_xq.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_xq_line.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_xq:
                // The reverse of the review tab: shows fl, hides the list and moves the highlight
                // and underline to the other label.
                fl.setVisibility(View.VISIBLE);
                view_pj_list.setVisibility(View.GONE);
                tv_pj.setTextColor(getResources().getColor(R.color.color_CCCCCC));
                tv_pj_line.setVisibility(View.INVISIBLE);
                tv_xq.setTextColor(getResources().getColor(R.color.clor_262626));
                tv_xq_line.setVisibility(View.VISIBLE);
                break;

        }
    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<PjEntity.DataBean>(hoslist, R.layout.item_hos_review) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PjEntity.DataBean model, int position) {
                ImageView imageView = ((ImageView) holder.itemView.findViewById(R.id.iv_pto));
                TextView textView = ((TextView) holder.itemView.findViewById(R.id.tv_title));
                RatingBar ratingBar = ((RatingBar) holder.itemView.findViewById(R.id.rb));
                TextView textView_context = ((TextView) holder.itemView.findViewById(R.id.tv_context));
                TextView textView_time = ((TextView) holder.itemView.findViewById(R.id.tv_time));
                Glide.with(JapanMedicalDetailsActivity.this).load(model.getDwellerHeathUrl()).into(imageView);
                textView.setText(model.getCommentOrgPatientName());
                textView_context.setText(model.getCommentContext());
                textView_time.setText(model.getCommentCreatetime());
                ratingBar.setRating(model.getCommentAssessmentOverallType());
            }

        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against double taps, keyed on one fixed id for the whole list rather than
                // on each row.
                if(!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)){
                    Intent intent = new Intent(getContext(), ToEvaluateActivity.class);
                    intent.putExtra("lx", "Eva");
                    intent.putExtra("commentType", hoslist.get(position).getCommentType());
                    intent.putExtra("name", hoslist.get(position).getCommentOrgName());
                    intent.putExtra("id", hoslist.get(position).getCommentId());
                    intent.putExtra("plcontext", hoslist.get(position).getCommentContext());
                    // Numeric scores are joined with an empty string, so every score is passed to
                    // ToEvaluateActivity as a String extra.
                    intent.putExtra("commentAssessmentOverallType", hoslist.get(position).getCommentAssessmentOverallType() + "");
                    intent.putExtra("commentAssessmentCommodityType", hoslist.get(position).getCommentAssessmentCommodityType() + "");
                    intent.putExtra("commentAssessmentShippingType", hoslist.get(position).getCommentAssessmentShippingType() + "");
                    intent.putExtra("commentAssessmentReplyType", hoslist.get(position).getCommentAssessmentReplyType() + "");
                    intent.putExtra("commentAssessmentMatterType", hoslist.get(position).getCommentAssessmentMatterType() + "");
                    intent.putExtra("commentAssessmentEnvironmenType", hoslist.get(position).getCommentAssessmentEnvironmenType() + "");
                    intent.putExtra("commentAssessmentAttitudeType", hoslist.get(position).getCommentAssessmentAttitudeType() + "");
                    intent.putExtra("commentAssessmentDoctorType", hoslist.get(position).getCommentAssessmentDoctorType() + "");
                    // The office is appended only when it is neither null nor the literal text
                    // "null"; for example, office "Cardiology" gives "name\tCardiology", while a
                    // null office gives just the name.
                    if (hoslist.get(position).getCommentOrgOffice() == null || hoslist.get(position).getCommentOrgOffice().equals("null")) {
                        intent.putExtra("context", hoslist.get(position).getCommentOrgPatientName());
                    } else {
                        intent.putExtra("context", hoslist.get(position).getCommentOrgPatientName() + "\t" + hoslist.get(position).getCommentOrgOffice());
                    }
                    startActivity(intent);
                }

            }
        });
    }

    //初始化列表控件
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MaterialHeader mMaterialHeader = new MaterialHeader(getContext())
                .setShowBezierWave(false);
        refreshLayout.setRefreshHeader(mMaterialHeader);
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The request waits 1000 ms, and the footer is closed right after sending, without
                // waiting for the response.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // refushType and page are set before getNetData because the response
                        // handlers read them later to append and to roll back on failure.
                        refushType = "2";
                        page = page + 1;
                        getNetData(page);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        page = 1;
                        // The old rows are cleared at once, so the list is empty until the first
                        // page arrives.
                        hoslist.clear();
                        mAdapter.refresh(hoslist);
                        getNetData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }
}
