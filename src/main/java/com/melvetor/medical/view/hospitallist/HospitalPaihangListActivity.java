/*
 * Shows a paged, pull-to-refresh list of ranked hospitals and copies the tapped hospital's details
 * into the shared RegisterInformationBean instance. onCreate reads the stored jd and wd strings,
 * sets up the refresh layout, requests page 1 through the presenter and builds the adapter. The
 * presenter answers through onPaiHangSuccess or onFailure. refushType and pageNum are state shared
 * between the refresh callbacks and those answers: "1" replaces the list, "2" appends to it, and
 * pageNum steps back when an appended page fails or comes back empty.
 */
package com.melvetor.medical.view.hospitallist;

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
import com.melvetor.medical.bean.GhOrderEntity;
import com.melvetor.medical.bean.PhbEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.bean.SaveConfirmInfoBean;
import com.melvetor.medical.bean.YiYuanListBean;
import com.melvetor.medical.bean.YsEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.SpUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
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

public class HospitalPaihangListActivity extends MVPBaseActivity<HospitalListContract.View, HospitalListPresenter>
        implements HospitalListContract.View {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.hospital_recycleView)
    RecyclerView hospitalRecycleView;
    private BaseRecyclerAdapter<PhbEntity.DataBean> mAdapter;
    @BindView(R.id.hospital_refreshLayout)
    SmartRefreshLayout hospitalRefreshLayout;
    /**
     * Backing list shared with the adapter; item clicks index into it by position, so it must stay
     * in step with the rows shown.
     */
    private List<PhbEntity.DataBean> hospital_list = new ArrayList<>();
    AntiShake util = new AntiShake();
    private int numberType;
    private RegisterInformationBean instance;
    String jd;
    String wd;
    private GhOrderEntity.DataBean.ListBean model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_paihang);
        ButterKnife.bind(this);
        title.setText("医院排行");

        instance = RegisterInformationBean.getInstance();
        // Stored values come back as Object and are cast to String; the given strings are used
        // only when nothing is stored under "jd" or "wd".
        jd = (String) SpUtils.get(HospitalPaihangListActivity.this, "jd", "130.37");
        wd = (String) SpUtils.get(HospitalPaihangListActivity.this, "wd", "46.82");

        initRefreshView();
        getHospitals(pageNum);
        SetAdapterData();
    }

    private void getHospitals(int page) {
        // Requests 20 entries of the given page for the jd/wd position; the raw Map type lets the
        // signature be added and the map cast to SortedMap.
        Map map = new RMParams(getContext()).GetphbHospitaList(20, page,jd,wd);
        // The sign is computed over the parameters already in the map plus the endpoint path, and
        // only then stored under "verify" and serialized to JSON.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/rankingList/queryRankingOrgList"));
        mPresenter.getPaihangbang(new Gson().toJson(map));
    }

    /**
     * Mode of the latest request: "1" loads a fresh first page, "2" appends the next page.
     */
    String refushType = "1";
    int pageNum = 1;

    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        // Only an append rolls the page back, so the next load-more asks again for the page that
        // failed; for example, if page 3 fails, pageNum drops to 2 and the next scroll requests 3.
        if (refushType.equals("2")) {
            pageNum--;
        }
        ToastUtils.showToast(HospitalPaihangListActivity.this, msg);
    }

    @Override
    public void onSuccess(YiYuanListBean msg) {

    }

    @Override
    public void onSaveConfirmSuccess(SaveConfirmInfoBean msg) {

    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(HospitalPaihangListActivity.this);
    }


    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onPaiHangSuccess(PhbEntity msg) {
        // Replace mode: the list is cleared and refilled so that rank numbers start again at 1.
        if (refushType.equals("1")) {
            hospital_list.clear();
            hospital_list.addAll(msg.getData());
            mAdapter.refresh(hospital_list);
        } else if (refushType.equals("2")) {
            // An empty page means there are no more rows; stepping back keeps pageNum pointing at
            // the last page that had data.
            if (msg.getData().isEmpty()) {
                pageNum--;
            }
            hospital_list.addAll(msg.getData());
            // The adapter receives only the new items, while hospital_list receives them too, so
            // the two stay the same length.
            mAdapter.loadmore(msg.getData());
        }
    }

    @Override
    public void onYsSuccess(YsEntity msg) {

    }

    private void SetAdapterData() {
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<PhbEntity.DataBean>(hospital_list, R.layout.hos_paihanglist_item) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, PhbEntity.DataBean model, int position) {
                holder.text(R.id.tv_title, model.getOrgName());
                holder.text(R.id.tv_yydj, model.getOrgLevelName() + "");
                holder.text(R.id.tv_ghl, "挂号量：" + model.getOrgGhl() + "  好评率：" +
                         model.getOrgHpl());
                holder.text(R.id.tv_juli, model.getOrgDistance() + "km");

                // Only orgType "1" and "2" set a label here; any other value sets no text in
                // tv_dj.
                if (model.getOrgType().equals("1")) {
                    holder.text(R.id.tv_dj, "综合医院");
                } else if (model.getOrgType().equals("2")) {
                    holder.text(R.id.tv_dj, "专科医院");
                }

                ImageView imgYiyuyan = holder.itemView.findViewById(R.id.img_yiyuyan);
                Glide.with(HospitalPaihangListActivity.this).load(model.getOrgUrl()).into(imgYiyuyan);

                // The rank comes from the row position: position 0 shows "No,1" and position 4
                // shows "No,5".
                holder.text(R.id.tv_ph, "No,"+(1+position));
            }
        };
        hospitalRecycleView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps that come too quickly after the previous one, keyed on the recycler's id,
                // are ignored.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.hospital_recycleView)) {
                    PhbEntity.DataBean beanlist = hospital_list.get(position);
                    instance.setHospitalName(beanlist.getOrgName());
                    // The ranking entry carries no address, code, sort or intro, so these are set
                    // to empty strings or a placeholder meaning "no data yet".
                    instance.setHospitalAddress("");
                    instance.setHospitalID(beanlist.getOrgId());
                    instance.setHospitalCode("");//代码
                    instance.setSort("");
                    instance.setOrgIntro("暂无数据");
                    instance.setOrgLevelName(beanlist.getOrgLevelName());
                    instance.setHosImg(beanlist.getOrgUrl());
                    // The coordinate is turned into a string and parsed, so its string form must
                    // be numeric or parseDouble throws NumberFormatException.
                    instance.setOrgLongitude(Double.parseDouble(beanlist.getOrgLongitude()+""));
                    instance.setOrgLatitude(Double.parseDouble(beanlist.getOrgLatitude()+""));
                    instance.setOrgCode(beanlist.getOrgCode());
                }
            }
        });
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // A repeated tap on the same view id is dropped before the switch.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }


    //上拉加载下拉刷新
    private void initRefreshView() {
        hospitalRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        hospitalRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        hospitalRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        hospitalRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After a one-second delay, switches to append mode, advances the page and sends
                // the request; finishLoadmore closes the footer as soon as the request is sent,
                // not when data arrives.
                hospitalRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        // The page advances before the response arrives; a failed request
                        // steps it back in onFailure.
                        pageNum++;
                        getHospitals(pageNum);
                        refreshlayout.finishLoadmore();
                    }
                }, 1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh resets to page 1 and empties both the list and the adapter before the
                // request, so old rows are gone while the new page loads.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "1";
                        pageNum = 1;
                        hospital_list.clear();
                        mAdapter.refresh(hospital_list);
                        getHospitals(pageNum);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }

        });
    }
}
