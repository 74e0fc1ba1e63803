/*
 * Shows a hospital header and a paged list of examination packages, and opens the details screen
 * or the hospital comments screen on a tap. The header comes from the RegisterInformationBean
 * singleton. The list starts with four local entries that carry names only, and the first request
 * for page 1 replaces them. The pull-to-refresh and load-more handlers set pageNum and refushType
 * before each request, and onSuccess and onFailure read both of them when the presenter replies.
 * So both fields must be set before getExaminationListData is called.
 */
package com.melvetor.medical.view.subscribeExamination;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.SelectExaminationBean;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.hosreview.HospitalCommentListActivity;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class SelectExaminationActivity extends MVPBaseActivity<SelectExaminationContract.View, SelectExaminationPresenter> implements SelectExaminationContract.View {
    @BindView(R.id.iv_hos_photo)
    ImageView iv_hos_photo;
    @BindView(R.id.tv_hos_name)
    TextView tv_hos_name;
    @BindView(R.id.tv_zhuzhen)
    TextView tv_zhuzhen;
    @BindView(R.id.tv_hos_dj)
    TextView tv_hos_dj;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private BaseRecyclerAdapter<SelectExaminationBean.DataBean> mAdapter;
    /**
     * Last page requested. Load-more adds one before sending, and a failure or an empty page takes
     * it back. For example, at page 3 a load-more asks for 4; if page 4 comes back empty, pageNum
     * returns to 3, so the next load-more asks for 4 again.
     */
    int pageNum = 1;
    int pageSize = 10;
    /**
     * Mode of the request in flight: "1" replaces the list and "2" appends to it. It starts as
     * "1", so the first reply replaces the local entries.
     */
    String refushType = "1";
    /**
     * Backing list for the adapter. Click positions are looked up here, so it must hold the rows
     * in the order they are shown.
     */
    private List<SelectExaminationBean.DataBean> examinationList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_examination);
        ButterKnife.bind(this);
        title.setText("国内体检");
        // The header text and photo are read once from the singleton here and are not refreshed
        // later.
        RegisterInformationBean registerInformationBean = RegisterInformationBean.getInstance();
        tv_hos_name.setText(registerInformationBean.getHospitalName());
        tv_zhuzhen.setText(registerInformationBean.getOrgIntro());
        Glide.with(this).load(registerInformationBean.getHosImg()).into(iv_hos_photo);
        tv_hos_dj.setText(registerInformationBean.getHospitalAddress());//地址

        initRefreshView();
        SelectExaminationBean.DataBean d1 = new SelectExaminationBean.DataBean();
        d1.setMedicalHealthMealName("私人订制体检");
        SelectExaminationBean.DataBean d2 = new SelectExaminationBean.DataBean();
        d2.setMedicalHealthMealName("员工体检");
        SelectExaminationBean.DataBean d3 = new SelectExaminationBean.DataBean();
        d3.setMedicalHealthMealName("老年体检");
        SelectExaminationBean.DataBean d4 = new SelectExaminationBean.DataBean();
        d4.setMedicalHealthMealName("全身体检");
        SelectExaminationBean.DataBean d5 = new SelectExaminationBean.DataBean();
        d5.setMedicalHealthMealName("已婚女性体检");
        SelectExaminationBean.DataBean d6 = new SelectExaminationBean.DataBean();
        d6.setMedicalHealthMealName("老年人体检");
        // Only d1 to d4 are added, so these four names show while the first request is pending.
        examinationList.clear();
        examinationList.add(d1);
        examinationList.add(d2);
        examinationList.add(d3);
        examinationList.add(d4);
        // The adapter is bound before the request, so the local names appear at once.
        SetAdapterData();
        // pageNum is 1 and refushType is "1" here, so the first reply goes through the replace
        // branch.
        getExaminationListData(pageNum);
    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row shows only the package name, and the adapter is built over examinationList
        // itself.
        mAdapter = new BaseRecyclerAdapter<SelectExaminationBean.DataBean>(examinationList, R.layout.item_examination) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, SelectExaminationBean.DataBean model, int position) {
                holder.text(R.id.tv_examination_item, model.getMedicalHealthMealName());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        // Opens the details screen with the clicked item's MedicalHealthMealId under the key
        // "url". The position must stay in step with examinationList. The local entries have no
        // id, so a tap on one opens nothing.
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (examinationList.get(position).getMedicalHealthMealId() == null) {
                    return;
                }
                Intent intent = new Intent(SelectExaminationActivity.this, ExaminationDetailsActivity.class);
                intent.putExtra("url", examinationList.get(position).getMedicalHealthMealId());
                startActivity(intent);
            }
        });
    }

    /**
     * Builds the request from RMParams with a fresh timestamp and the given page. It signs the
     * sorted map for the path "/tj/getMedicalList" and puts the signature under "verify". It then
     * serialises the whole map, verify included, to JSON for the presenter.
     */
    private void getExaminationListData(int pageNum) {
        Map<String, Object> params = new RMParams(getContext()).ExaminationList(DateUtil.createTimeStamp(), pageNum, pageSize, "20190618", "20190618");
        // The signature is computed before "verify" is added, so it does not cover itself. The
        // cast requires RMParams to return a SortedMap, or a ClassCastException is thrown here.
        params.put("verify", SignUtils.getSign((SortedMap) params, "/tj/getMedicalList"));
        String json = new Gson().toJson(params);
        mPresenter.getExaminationItems(json);
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The request goes out 1000 ms after the gesture. finishLoadmore runs right after
                // sending, so the footer stops before the reply arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //加载更多
                        refushType = "2";
                        pageNum += 1;
                        getExaminationListData(pageNum);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets to page 1 in replace mode. As with load-more, the header stops once the
                // request is sent.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新
                        refushType = "1";
                        pageNum = 1;
                        getExaminationListData(pageNum);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(SelectExaminationActivity.this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * For a load-more, the page increment is undone so the same page is asked for next time. A
     * refresh leaves pageNum at 1. The loader is hidden here as well as through dismissProgress.
     */
    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        if (refushType.equals("2")) {
            pageNum -= 1;
        }
        ToastUtils.showToast(SelectExaminationActivity.this, msg);
    }

    /**
     * In replace mode the list is cleared and filled from the reply. In append mode the new rows
     * go to both examinationList and the adapter. Any other mode value is ignored, but only "1"
     * and "2" are ever set.
     */
    @Override
    public void onSuccess(SelectExaminationBean examinationBean) {
        if (refushType.equals("1")) {//下拉刷新
            examinationList.clear();
            List<SelectExaminationBean.DataBean> dataBeans = examinationBean.getData();
            examinationList.addAll(dataBeans);
            mAdapter.refresh(examinationList);
        } else if (refushType.equals("2")) {//上拉加载
            // An empty page rolls pageNum back, so the dead page is asked for again on the next
            // load-more.
            if (examinationBean.getData().isEmpty()) {
                pageNum -= 1;
            }
            examinationList.addAll(examinationBean.getData());
            mAdapter.loadmore(examinationBean.getData());
        }
    }

    /**
     * Back closes the screen. The ll_yydp row opens the comment list with no extras.
     */
    @OnClick({R.id.back, R.id.ll_yydp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_yydp:
                Intent intent = new Intent(SelectExaminationActivity.this, HospitalCommentListActivity.class);
                startActivity(intent);
                break;
        }
    }
}
