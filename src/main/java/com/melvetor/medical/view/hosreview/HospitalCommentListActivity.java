/*
 * Shows a paged review list for the hospital id held by RegisterInformationBean, with
 * pull-to-refresh and load-more. Each request builds a parameter map for one page, signs it, and
 * passes it to the presenter as JSON. The presenter's callbacks then replace or append the list
 * depending on refushType, which the latest refresh or load-more action set. page and refushType
 * are shared between those actions and the callbacks. A failed or empty load-more steps page back,
 * so the next attempt asks for the same page again.
 */
package com.melvetor.medical.view.hosreview;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.melvetor.medical.bean.DpEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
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

public class HospitalCommentListActivity extends MVPBaseActivity<HosReviewContract.View, HosReviewPresenter> implements HosReviewContract.View {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_zwpl)
    TextView tv_zwpl;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Backing list handed to the adapter; it holds every row loaded so far.
     */
    List<DpEntity.DataBean> dataList=new ArrayList<>();
    BaseRecyclerAdapter<DpEntity.DataBean> mAdapter;

    /**
     * Current 1-based page number; it is advanced before a load-more request is answered.
     */
    int page = 1;
    /**
     * "1" makes the next result replace the list and "2" makes it append; onSuccess ignores any
     * other value.
     */
    String refushType = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_comment);
        ButterKnife.bind(this);
        title.setText("评价");

        initRefreshView();
        // The first page is requested here once the adapter exists; later pages come from the
        // refresh and load-more callbacks.
        SetAdapterData();
        getCommentList(String.valueOf(page));

    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(getContext());
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onSuccess(DpEntity entity) {
        // Example: after a refresh, refushType is "1", so a 10-item page 1 clears the list,
        // refills it with those 10 items and refreshes the adapter.
        if (refushType.equals("1")) {
            dataList.clear();
            dataList.addAll(entity.getData());
            mAdapter.refresh(dataList);
        } else if (refushType.equals("2")) {
            // Example: load-more raises page from 2 to 3; if page 3 comes back empty, page returns
            // to 2, so the next load-more asks for 3 again.
            if (entity.getData().isEmpty()) {
                page--;
            }
            dataList.addAll(entity.getData());
            mAdapter.loadmore(entity.getData());
        }
    }

    @Override
    public void onFail(String message) {
        // On a refresh failure page is already 1, so it is left alone; only a load-more failure
        // undoes its increment.
        if (refushType.equals("2")) {
            page--;
        }
        showToast(message);

    }

    void getCommentList(String page) {
        RMParams params = new RMParams(getContext());
        // The map carries a timestamp, the page and the hospital id; the page is already a string,
        // so String.valueOf returns it unchanged.
        Map<String, Object> commentMap = params.Dplist(DateUtil.createTimeStamp(), String.valueOf(page), RegisterInformationBean.getInstance().getHospitalID());
        // The signature is computed over the map before "verify" is added, so it does not cover
        // itself. The cast requires Dplist to return a SortedMap.
        String sign = SignUtils.getSign((SortedMap) commentMap, "/commentdto/queryCommentdtoList");
        commentMap.put("verify", sign);
        Gson gson = new Gson();
        // The JSON sent includes the verify entry together with the signed parameters.
        mPresenter.getDpData(gson.toJson(commentMap));
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // After a one-second delay the request is sent, and the footer is finished
                // straight away, before any response arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        page++;
                        getCommentList(String.valueOf(page));
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Refresh resets to page 1 and clears the list before the request is answered;
                // onSuccess clears it again when the new rows arrive.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        page = 1;
                        dataList.clear();
                        getCommentList(String.valueOf(page));
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Only the back view is bound to this handler; it closes the screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<DpEntity.DataBean>(dataList, R.layout.item_hos_review) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, DpEntity.DataBean model, int position) {
                ImageView ivPto = holder.itemView.findViewById(R.id.iv_pto);
                TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
                ImageView ivDj = holder.itemView.findViewById(R.id.iv_dj);
                TextView tvContext = holder.itemView.findViewById(R.id.tv_context);
                TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
                RatingBar rb = holder.itemView.findViewById(R.id.rb);
                String dwellerHeathUrl = model.getDwellerHeathUrl();
                // A null or empty avatar URL falls back to the bundled me_photo drawable.
                if(!TextUtils.isEmpty(dwellerHeathUrl)) {
                    Glide.with(getContext()).load(dwellerHeathUrl).into(ivPto);
                }else{
                    Glide.with(getContext()).load(R.drawable.me_photo).into(ivPto);
                }
                tvTitle.setText(model.getDwellerName());
                tvContext.setText(model.getCommentContext());
                tvTime.setText(model.getCommentCreatetime());
               // Set as an indicator so the user cannot change the displayed rating, which comes
               // from the overall assessment value.
               rb.setIsIndicator(true);
               rb.setRating(model.getCommentAssessmentOverallType());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
    }

}
