/*
 * Shows a paged list of checkup reports for either the signed-in user or a friend, chosen by
 * whoHealthFiles from the shared RegisterInformationBean. Each load builds a signed parameter map,
 * serializes it to JSON and hands it to the presenter, and the reply comes back through success or
 * onFailure. The fields page and refushType carry state from a request to its reply: "1" replaces
 * the list with page 1, and "2" appends the next page. Pull-to-refresh, load-more and a
 * "RefreshCheckReport" EventBus event all start loads, and tapping a row opens the edit screen
 * with that row's fields.
 */
package com.melvetor.medical.view.checkreport;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.CheckReportEntity;
import com.melvetor.medical.bean.RegisterInformationBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.Utils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.addcheckreport.AddCheckReportActivity;
import com.melvetor.medical.view.editcheckreport.EditCheckReportActivity;
import com.melvetor.medical.widget.CommonButton;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

///体检报告
public class CheckReportActivity extends MVPBaseActivity<CheckReportContract.View, CheckReportPresenter> implements CheckReportContract.View {

    BaseRecyclerAdapter<CheckReportEntity.DataBean> mAdapter;
    /**
     * Rows shown on screen. The click handler indexes it by adapter position, so it must hold the
     * same rows in the same order as the adapter.
     */
    List<CheckReportEntity.DataBean> parklist = new ArrayList<>();
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    CommonButton tvAdd;

    @BindView(R.id.ll_tj)
    LinearLayout ll_tj;

    /**
     * Filled from CacheManager.getUserId() in onCreate and used as the owner id when
     * whoHealthFiles is 0.
     */
    String dwellerId;

    /**
     * Number of the last requested page, starting at 1. Load-more increments it before the
     * request, and an empty or failed load-more reply steps it back.
     */
    int page = 1;

    /**
     * Set just before each request and read when its reply arrives: "1" means refresh from page 1,
     * "2" means append the next page.
     */
    String refushType = "1";
    private String goodFriendId;
    /**
     * With 0 the user's own reports load; with 1 the friend's load and the add button is hidden.
     * Any other value makes every load path send nothing.
     */
    private int whoHealthFiles;
    /**
     * Guards the back and add buttons in onViewClicked against repeated taps.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_report);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("体检报告");
        RegisterInformationBean registerInformationBean = RegisterInformationBean.getInstance();
        whoHealthFiles = registerInformationBean.getWhoHealthFiles();
        goodFriendId = registerInformationBean.getGoodFriendId();
        // Registered here and unregistered in onDestroy, so the Event method receives posts only
        // while the activity is alive.
        EventBus.getDefault().register(this);
        dwellerId = CacheManager.getUserId();
        initRefreshView();

        if (whoHealthFiles == 0) {
            getNewsListData(String.valueOf(page), "", dwellerId);
        } else if (whoHealthFiles == 1) {
            tvAdd.setVisibility(View.GONE);
            getNewsListData(String.valueOf(page), "", goodFriendId);
        }
        SetAdapterData();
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
    public void success(CheckReportEntity CheckReportEntity) {
        // An empty page shows the placeholder; an empty first page also empties the list, while an
        // empty page 3 keeps pages 1–2 on screen.
        if (CheckReportEntity.getData().size() == 0) {
            ll_tj.setVisibility(View.VISIBLE);
            if (refushType.equals("1")) {
                mAdapter.refresh(parklist);
            } else if (refushType.equals("2")) {
                // An empty load-more reply means the requested page is past the end, so page is
                // stepped back. For example, with 2 pages loaded, load-more asks for 3, gets
                // nothing, and page returns to 2, so the next load-more asks for 3 again.
                page--;
            }
        } else {
            ll_tj.setVisibility(View.GONE);
            //下拉刷新状态下加载数据
            if (refushType.equals("1")) {
                // Clearing before adding makes the list equal exactly the page-1 rows, with none
                // left from earlier pages.
                parklist.clear();
                parklist.addAll(CheckReportEntity.getData());
                mAdapter.refresh(parklist);
            }
            //上拉加载更多状态下追加数据
            else if (refushType.equals("2")) {
                // Both the local list and the adapter get the new rows, so parklist keeps every
                // shown row for position lookups on click.
                parklist.addAll(CheckReportEntity.getData());
                mAdapter.loadmore(CheckReportEntity.getData());
            }
        }
    }

    @Override
    public void onFailure(String msg) {
        LoadingUtil.hideLoad();
        // Only a failed load-more past page 1 is rolled back, so a retry asks for the same page. A
        // failed refresh leaves page at 1.
        if (refushType.equals("2") && page > 1) {
            page--;
        }
        ToastUtils.showToast(this, msg);
    }

    void getNewsListData(String pageNo, String userName, String dwellerId_) {
        // The map gets a fresh timestamp, the page number and the owner id (the user's or the
        // friend's).
        Map<String, Object> map = new RMParams(getContext()).GetCheckReportList(DateUtil.createTimeStamp(), pageNo, dwellerId_);
        // The signature is computed over the map before verify is put in, so it never covers
        // itself. The cast to SortedMap throws ClassCastException if RMParams returns any other
        // map.
        String s = SignUtils.getSign((SortedMap) map, "/tjbg/queryReportList");
        map.put("verify", s);
        Gson gson = new Gson();
        String strGson = gson.toJson(map);
        mPresenter.GetCheckReportList(strGson);
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        //下拉刷新与上拉加载更多
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Each gesture waits 1000 ms before requesting. finishLoadmore then runs right
                // after the request is sent, not when its reply arrives.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // refushType must be set before the request so that success appends the
                        // reply instead of replacing the list.
                        refushType = "2";
                        page++;

                        if (whoHealthFiles == 0) {
                            getNewsListData(String.valueOf(page), "", dwellerId);
                        } else if (whoHealthFiles == 1) {
                            getNewsListData(String.valueOf(page), "", goodFriendId);
                        }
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
                        // The list and adapter are emptied at once, so old rows vanish while page
                        // 1 loads.
                        parklist.clear();
                        mAdapter.refresh(parklist);
                        if (whoHealthFiles == 0) {
                            getNewsListData(String.valueOf(page), "", dwellerId);
                        } else if (whoHealthFiles == 1) {
                            getNewsListData(String.valueOf(page), "", goodFriendId);

                        }
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * Creates the adapter over parklist, binding each row's organization to tv_title and its time
     * to tv_sj, and sets the row click handler.
     */
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<CheckReportEntity.DataBean>(parklist, R.layout.item_check_report) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, CheckReportEntity.DataBean model, int position) {
                holder.text(R.id.tv_title, model.getReportOrganiza());
                holder.text(R.id.tv_sj, model.getReportTime());
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        //点击条目进入编辑页
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rapid repeated taps are ignored, so one tap opens one edit screen.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    // The edit screen receives five extras from the tapped row: organization as
                    // title, time, type as tjlx, report id as bid, and reportPicture.
                    Intent intent = new Intent(getContext(), EditCheckReportActivity.class);
                    intent.putExtra("title", parklist.get(position).getReportOrganiza());
                    intent.putExtra("time", parklist.get(position).getReportTime());
                    intent.putExtra("tjlx", parklist.get(position).getReportType());
                    intent.putExtra("bid", parklist.get(position).getReportId());
                    intent.putExtra("reportPicture", parklist.get(position).getReportPicture());
                    startActivity(intent);
                }
            }
        });
    }


    @OnClick({R.id.back, R.id.tv_add})
    public void onViewClicked(View view) {

        // A true result from util.check drops this click before either action runs.
        if (util.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.tv_add:
                // Records the event id109 through Utils before opening the add screen.
                Utils.onClickEventObject("id109");
                startActivity(new Intent(this, AddCheckReportActivity.class));
                break;
        }
    }

    /**
     * Delivered on the main thread, so it may update the adapter directly; strings other than
     * "RefreshCheckReport" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String event) {//Subscribe表示订阅函数（推荐函数名无限定）
        // This reloads page 1 for whichever reports are shown.
        if (event.equals("RefreshCheckReport")) {
            refushType = "1";
            page = 1;
            parklist.clear();
            mAdapter.refresh(parklist);
            if (whoHealthFiles == 0) {
                getNewsListData(String.valueOf(page), "", dwellerId);
            } else if (whoHealthFiles == 1) {
                getNewsListData(String.valueOf(page), "", goodFriendId);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // EventBus 注销当前对象 取消订阅
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
