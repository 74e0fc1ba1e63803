/*
 * Shows a paged list of a hospital's department office phone numbers and opens the dialer when a
 * row is tapped. The hospital id comes from the "hosid" intent extra. onCreate binds the views,
 * sets up pull-to-refresh and load-more, requests page 1 and then attaches the adapter over
 * hoslist. Each request builds a parameter map, signs it, serializes it with Gson and passes the
 * JSON to the presenter, which answers through success or onFailure. The shared fields page and
 * refushType record which page was asked for and whether the reply replaces the list ("1") or is
 * appended ("2"), so both are set before getNetData runs.
 */
package com.melvetor.medical.view.hosphone;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.HosPhoneEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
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

/**
 * 医院电话
 */
public class HosPhoneActivity extends MVPBaseActivity<HosPhoneContract.View, HosPhonePresenter> implements HosPhoneContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Built in SetAdapterData over hoslist, so it stays null until that method has run.
     */
    BaseRecyclerAdapter<HosPhoneEntity.DataBean> mAdapter;
    /**
     * Rows shown by the adapter; this one list is reused, cleared on refresh and extended on
     * load-more.
     */
    List<HosPhoneEntity.DataBean> hoslist = new ArrayList<>();
    /**
     * One-based index of the last page requested; raised before a load-more and lowered again if
     * that page comes back empty or fails, so the next pull asks for the same page.
     */
    int page = 1;
    /**
     * "1" makes success replace the list and "2" makes it append; it starts at "1" so the first
     * load replaces.
     */
    String refushType = "1";
    /**
     * Shared click filter used by onViewClicked to drop repeat taps on the same view id.
     */
    AntiShake util = new AntiShake();
    private String s;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hos_phone);
        ButterKnife.bind(this);
        title.setText("医院电话");
        initRefreshView();
        // The request is sent before the adapter exists, but the presenter delivers results on the
        // main thread, so success only runs after onCreate returns and mAdapter is set.
        getNetData(page);
        SetAdapterData();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // A tap that util.check reports as a repeat for this id is ignored.
        if (util.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.back:
                this.finish();
                break;

        }
    }

    /**
     * 拨打电话
     */
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Binds one row per DataBean: the department name and phone, plus a click handler that
        // uses the same model.
        mAdapter = new BaseRecyclerAdapter<HosPhoneEntity.DataBean>(hoslist, R.layout.item_hos_phone) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, HosPhoneEntity.DataBean model, int position) {
                holder.text(R.id.tv_ks, model.getDepartmentsName());
                // A phone counts as missing when it is null, the literal text "null" or empty;
                // such rows show "--".
                if (model.getDepartmentOfficeTelephone()==null||model.getDepartmentOfficeTelephone().equals("null")||model.getDepartmentOfficeTelephone().equals("")) {
                    holder.text(R.id.tv_phone, "--");
                }else {
                    holder.text(R.id.tv_phone, model.getDepartmentOfficeTelephone());
                }
                LinearLayout ll_phone = holder.itemView.findViewById(R.id.ll_phone);
                ll_phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the same missing-phone test as the display, so a "--" row shows a
                        // toast instead of opening the dialer.
                        if (model.getDepartmentOfficeTelephone()==null||model.getDepartmentOfficeTelephone().equals("null")||model.getDepartmentOfficeTelephone().equals("")) {
                            ToastUtils.showToast(HosPhoneActivity.this, "没有获取到手机号！");
                        } else {
                            // ACTION_DIAL opens the dialer with the number, so no CALL_PHONE
                            // permission is needed at the time of the click.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            // The stored number goes into the tel: URI unchanged.
                            Uri data = Uri.parse("tel:" + model.getDepartmentOfficeTelephone());
                            intent.setData(data);
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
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
    public void success(List<HosPhoneEntity.DataBean> list) {
        // On refresh the list is emptied and refilled, then the whole adapter is reloaded with it.
        if (refushType.equals("1")) {
            hoslist.clear();
            hoslist.addAll(list);
            mAdapter.refresh(hoslist);
        } else if (refushType.equals("2")) {
            // An empty page means no more data, so page is stepped back; for example, if page 3
            // returns nothing, page drops to 2 and the next pull asks for 3 again.
            if (list.isEmpty()) {
                page--;
            }
            // New rows are added to hoslist and handed to the adapter through loadmore.
            hoslist.addAll(list);
            mAdapter.loadmore(list);
        }
    }

    @Override
    public void onFailure(String msg) {
        // The loader is hidden here because the presenter's error path calls onFailure without
        // calling dismissProgress.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, "网络请求失败！");
        // Undoes the page++ of a failed load-more; a failed refresh leaves page at 1.
        if (refushType.equals("2")) {
            page--;
        }
    }

    /**
     * 获取数据
     *
     * @param pageIndex
     */
    void getNetData(int pageIndex) {
        // Parameters are a timestamp, the hospital id and the page number sent as a string.
        Map<String, Object> map = new RMParams(getContext()).GetPhoneList(DateUtil.createTimeStamp(),
                getIntent().getStringExtra("hosid"), pageIndex + "");
        // The cast needs RMParams to return a SortedMap at runtime, or a ClassCastException is
        // thrown. The signature covers the sorted parameters and the endpoint path, and it is
        // computed before "verify" is added, so "verify" is not part of what is signed.
        String token = SignUtils.getSign((SortedMap) map, "/org/queryOfficePhone");
        map.put("verify", token);
        Gson gson = new Gson();
        // The presenter receives the finished JSON text rather than the map.
        mPresenter.GetEvaluateInfo(gson.toJson(map));

    }

    /**
     * 刷新样式
     */
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        // Both handlers wait 1000 ms, then set refushType and page before they call getNetData,
        // which success and onFailure rely on.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //上拉加载更多
                        refushType = "2";
                        page++;
                        getNetData(page);
                        // The footer closes as soon as the request is sent, not when the reply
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
                        //下拉刷新
                        refushType = "1";
                        page = 1;
                        // The list is emptied at once, before the reply arrives; success then
                        // clears it again and refills it.
                        hoslist.clear();
                        getNetData(page);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

}
