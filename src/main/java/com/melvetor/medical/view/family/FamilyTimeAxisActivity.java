/*
 * Shows the family timeline in pages of ten, with pull-to-refresh, load-more, a reload whenever
 * the screen is restarted, and a button that opens AddTimeAxisActivity. The fields refushType and
 * pageNum work as a pair. They are set before each signed request and read in onSuccess or
 * onFailure to replace or append entries and to roll the page back. isRefresh records whether the
 * add screen was opened during this visit. The back button returns it to the caller with result
 * code 3.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.TimeAxisAdapter;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.FamilyTimeAxisBean;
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

public class FamilyTimeAxisActivity extends MVPBaseActivity<FamilyTimeAxisContract.View, FamilyTimeAxisPresenter> implements FamilyTimeAxisContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time_axis_recycleView)
    RecyclerView timeAxisRecycleView;
    @BindView(R.id.time_axis_refreshLayout)
    RefreshLayout timeAxisRefreshLayout;
    @BindView(R.id.img_add_time)
    ImageView imgAddTime;

    private TimeAxisAdapter timeAxisAdapter;
    private int pageNum = 1;
    private int pageSize = 10;
    private List<FamilyTimeAxisBean.DataBean> timeAxisList = new ArrayList<>();
    // "1" = pull to refresh, "2" = load more
    String refushType = "1";


    /**
     * Starts at 1 and becomes 3 once the add screen is opened. The back button sends it to the
     * caller in the "isRefresh" extra.
     */
    private int isRefresh = 1;
    /**
     * onViewClicked uses this check to drop a tap when it reports true for the view id.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to this screen reloads the first page and replaces the list with it.
        refushType = "1";
        pageNum = 1;
        getTimeAxisList(pageNum);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_time_axis);
        ButterKnife.bind(this);

        title.setText("家庭时光轴");

        initRefreshView();

        // The first request is sent before SetAdapterData creates timeAxisAdapter. The reply is
        // expected on a later main-thread turn, after the adapter exists.
        getTimeAxisList(pageNum);

        SetAdapterData();
    }

    private void initRefreshView() {
        timeAxisRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        timeAxisRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        timeAxisRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        timeAxisRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // After a one-second delay, the next page is requested and the footer is finished
                // without waiting for the reply.
                timeAxisRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        // The page advances first. On failure, or when the page comes back empty,
                        // it is stepped back again. For example, loading from page 2 asks for page
                        // 3, and an empty reply returns pageNum to 2.
                        pageNum++;
                        getTimeAxisList(pageNum);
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
                        pageNum = 1;
                        timeAxisList.clear();
                        getTimeAxisList(pageNum);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    private void getTimeAxisList(int pageNum) {
        // The signature covers the timestamp, pageNum and pageSize for "/sgz/getTimeline". It is
        // added after those entries so that it covers them.
        Map map = new RMParams(this).TimeThingsList(DateUtil.createTimeStamp(), pageNum, pageSize);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/sgz/getTimeline"));
        mPresenter.GetTimeThingsList(new Gson().toJson(map));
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
        // A failure hides the loading indicator here directly. For a load-more, it also steps
        // pageNum back so the next attempt repeats the same page.
        LoadingUtil.hideLoad();
        if (refushType.equals("2")) {
            pageNum--;
        }
        ToastUtils.showToast(this, errorMsg);
        Log.e("RetrofitHelper", "onFailure: " + errorMsg);
    }

    @Override
    public void onSuccess(FamilyTimeAxisBean timeAxisBean) {
        Log.e("RetrofitHelper", "onCreate:333  " + timeAxisBean.getData().size());
        if (refushType.equals("1")) {
            timeAxisList.clear();
            timeAxisList.addAll(timeAxisBean.getData());
            timeAxisAdapter.refresh(timeAxisList);
        } else if (refushType.equals("2")) {
            // An empty load-more page shows a "no more data" toast and undoes the increment made
            // in onLoadmore.
            if (timeAxisBean.getData().size() == 0) {
                ToastUtils.setToast("没有更多数据了！");
                pageNum--;
            }
            timeAxisList.addAll(timeAxisBean.getData());
            timeAxisAdapter.loadMore(timeAxisBean.getData());
        }
    }

    @Override
    public void onFamilyCallSuccess(Base base) {

    }

    /**
     * The layout manager is set again here and replaces the one set in initRefreshView.
     */
    private void SetAdapterData() {
        Log.e("RetrofitHelper", "onCreate:444 ");
        timeAxisRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        timeAxisAdapter = new TimeAxisAdapter(timeAxisList, this);
        timeAxisRecycleView.setAdapter(timeAxisAdapter);
        timeAxisAdapter.notifyDataSetInvalidated();
    }


    @OnClick({R.id.back, R.id.img_add_time})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent();
                // Result code 3 carries isRefresh. The value is 1 if the add screen was never
                // opened during this visit and 3 if it was.
                intent.putExtra("isRefresh", isRefresh);
                setResult(3, intent);
                finish();
                break;
            case R.id.img_add_time:
                isRefresh = 3;
                Intent intent1 = new Intent(this, AddTimeAxisActivity.class);
                intent1.putExtra("time_type", 0);
                startActivityForResult(intent1, 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to request 1 with result code 3 is handled here, and it expects a non-null
        // data Intent. When its "isRefresh" is 3, the page in pageNum is requested again under
        // whatever refushType was last set.
        if (requestCode == 1 && resultCode == 3) {
            int isRefresh = data.getIntExtra("isRefresh", 0);
            if (isRefresh == 3) {
                getTimeAxisList(pageNum);
            }
        }
    }
}
