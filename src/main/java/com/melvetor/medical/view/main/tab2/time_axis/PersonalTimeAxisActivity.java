/*
 * Shows a friend's timeline as a paged list that pull gestures reload or extend. Each load builds
 * a signed JSON request in getTimeAxisList and passes it to the presenter, which answers through
 * onSuccess or onFailure. Those callbacks read refushType and pageNum, which are set just before
 * each request, to choose between replacing and appending the page and to decide whether to step
 * pageNum back. A pull-to-refresh, a matching activity result and the RefushSgz event all restart
 * from page 1, and the back button leaves with result code 3.
 */
package com.melvetor.medical.view.main.tab2.time_axis;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalTimeAxisActivity extends MVPBaseActivity<PersonalTimeAxisContract.View, PersonalTimeAxisPresenter> implements PersonalTimeAxisContract.View {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.time_axis_recycleView)
    RecyclerView timeAxisRecycleView;
    @BindView(R.id.time_axis_refreshLayout)
    RefreshLayout timeAxisRefreshLayout;
    @BindView(R.id.statusBarView)
    View statusBarView;


    /**
     * Read from the "goodfriendId" intent extra and sent with every request; getStringExtra gives
     * null when the extra is absent.
     */
    private  String goodfriendId ;
    /**
     * Page index starting at 1; load-more raises it before the request, and failures or empty
     * pages lower it again.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private TimeAxisAdapter timeAxisAdapter;
    /**
     * The same list instance is handed to the adapter, so it and the adapter show the same rows.
     */
    private List<FamilyTimeAxisBean.DataBean> timeAxisList = new ArrayList<>();

    /**
     * "1" means the next response replaces the list and "2" means it is appended; it must be set
     * before getTimeAxisList because onSuccess reads it only when the answer arrives.
     */
    String refushType = "1";
    /**
     * Sent back as the "isRefresh" result extra; nothing in this class changes it from 1.
     */
    private int isRefresh = 1;

    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_time_axis);
        // Views must be bound before statusBarView, title or the recycler are touched below.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        EventBus.getDefault().register(this);//加载EventBus到当前这个Activity
        title.setText("时光轴");

        goodfriendId = getIntent().getStringExtra("goodfriendId");

        initRefreshView();
        // The response comes back on the main thread after onCreate returns, so the adapter
        // created in SetAdapterData exists by the time onSuccess uses it.
        getTimeAxisList(pageNum);

        SetAdapterData();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshView() {

        timeAxisRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        timeAxisRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        timeAxisRefreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        timeAxisRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                timeAxisRefreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the request so the reply is appended. Example: pageNum 2
                        // becomes 3 and page 3 is requested.
                        refushType = "2";
                        pageNum++;
                        getTimeAxisList(pageNum);
                        // Closes the footer once the request is sent; the data itself arrives
                        // later through onSuccess or onFailure.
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
                        pageNum=1;
                        // Clears the rows at once, before page 1 arrives, and onSuccess then fills
                        // them in replace mode.
                        timeAxisList.clear();
                        getTimeAxisList(pageNum);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * 获取时光轴列表
     */
    private void getTimeAxisList(int type) {
        // The int argument is the page number; pageSize fixes each page at 10 items.
        Map map = new RMParams(this).PersonalTimeThingsList(DateUtil.createTimeStamp(), type, pageSize, goodfriendId);
        // The signature is computed before "verify" is added, so that key is not among the signed
        // fields; the cast needs RMParams to return a SortedMap or it throws ClassCastException.
        String paramss = SignUtils.getSign((SortedMap) map, "/sgz/getFriendTimeline");
        map.put("verify", paramss);
        Gson gson = new Gson();
        mPresenter.GetPersonalTimeThingsList(gson.toJson(map));
    }


    /**
     * 显示等待圈
     */
    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    /**
     * 隐藏等待圈
     */
    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    @Override
    public void onFailure(String msg) {
        // Also hides the loader here, since the presenter calls this before dismissProgress.
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this, msg);
        Log.e("RetrofitHelper", "onFailure: " + msg);
        // A failed load-more undoes its increment. Example: pageNum went 2 to 3, the request
        // fails, and it drops back to 2 so the next pull asks for page 3 again.
        if (refushType.equals("2")) {
            pageNum--;
        }
    }

    @Override
    public void onSuccess(FamilyTimeAxisBean bean) {
        Log.e("RetrofitHelper", "onCreate:333  "+bean.getData().size());

        // Replace mode passes the same list instance to refresh after refilling it with the new
        // page.
        if (refushType.equals("1")){
            timeAxisList.clear();
            timeAxisList.addAll(bean.getData());
            timeAxisAdapter.refresh(timeAxisList);
        }else if (refushType.equals("2")){
            // An empty page steps pageNum back, so the next load-more asks for the same page again.
            if (bean.getData().size()==0){
                ToastUtils.setToast("没有更多数据了！");
                pageNum--;
            }
            timeAxisList.addAll(bean.getData());
            // Only the new page goes to loadMore, while the shared list also takes it so that
            // later replacements start from a full copy.
            timeAxisAdapter.loadMore(bean.getData());
        }
    }

    /**
     * 绑定时光轴适配器
     */
    private void SetAdapterData() {
        Log.e("RetrofitHelper", "onCreate:444 ");
        // Runs after initRefreshView and sets a fresh LinearLayoutManager on the same recycler.
        timeAxisRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        timeAxisAdapter = new TimeAxisAdapter(timeAxisList,this);
        timeAxisRecycleView.setAdapter(timeAxisAdapter);
        timeAxisAdapter.notifyDataSetInvalidated();
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // util.check returning true drops the click, so rapid repeats do not finish the activity
        // twice.
        if(util.check(view.getId()))return;
        switch (view.getId()) {
            case R.id.back:
                Intent intent = new Intent();
                intent.putExtra("isRefresh", isRefresh);
                // The caller receives result code 3 and isRefresh 1.
                setResult(3, intent);
                finish();
                break;

        }
    }

    /**
     * 返回结果要求刷新时重新获取时光轴列表
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result 3 and an isRefresh extra of 3 reloads. It reloads from
        // page 1 in replace mode.
        if (requestCode == 1 && resultCode == 3 && data.getIntExtra("isRefresh", 0) == 3) {
            // The list is not cleared here; the replace branch of onSuccess swaps in page 1 when
            // it arrives.
            refushType = "1";
            pageNum = 1;
            getTimeAxisList(pageNum);
        }
    }


    //用@Subscribe标注，并设置线程模型为MAIN（主线程）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(String message) {
        // Delivered on the main thread, so it may touch views; other string events are ignored.
        if (message.equals("RefushSgz")) {// 刷新列表
            refushType = "1";
            pageNum=1;
            timeAxisList.clear();
            getTimeAxisList(pageNum);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if registered, pairing the registration in onCreate so the destroyed
        // activity receives no more events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
