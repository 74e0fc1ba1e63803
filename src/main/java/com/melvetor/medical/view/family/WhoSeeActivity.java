/*
 * Lets the user choose who may see a schedule: public, private, or a chosen set of family members,
 * then hands the choice back to the calling screen. The member list is paged through a
 * SmartRefreshLayout: pull to refresh loads page 1, load more asks for the next page, and the
 * presenter reports to onFriendSuccess or onFailure. Tapping a row flips the check flag stored on
 * that row's bean. The confirm button runs submit, which returns the type and, for partial
 * visibility, a comma list of ids as a RESULT_OK result.
 */
package com.melvetor.medical.view.family;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.RecyclerViewItemClickListener;
import com.melvetor.medical.adapter.WhoSeeAdapter;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.FamilyListDataBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public class WhoSeeActivity extends MVPBaseActivity<WhoSeeContract.View, WhoSeePresenter>implements WhoSeeContract.View{
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_open)
    ImageView ivOpen;
    @BindView(R.id.iv_secret)
    ImageView ivSecret;
    @BindView(R.id.iv_partially_visible)
    ImageView ivPartiallyVisible;
    @BindView(R.id.btn_who_see_sure)
    Button btnWhoSeeSure;
    @BindView(R.id.friend_recycleView)
    RecyclerView friendRecycleView;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;



    /**
     * Stays 1 until an option row is tapped; submit reads only this value, not the icons.
     */
    private int scheduleJurisdictionType = 1;//日程权限：1公开2私密3部分可见

    /**
     * Backs the adapter and holds the check flags for partial visibility, so a page-1 refresh that
     * refills it from the reply drops every earlier selection.
     */
    private List<FamilyListDataBean.DataBean> friendList = new ArrayList<>();
    /**
     * The page last requested. It is rolled back by one whenever a later page fails or comes back
     * empty, so the next load more asks for the same page again.
     */
    private int pageNumFriend = 1;
    private WhoSeeAdapter whoSeeAdapter;

    /**
     * Only assigned in submit for type 3 with at least one member checked, so for types 1 and 2
     * the hyids extra carries whatever it held before, null at first.
     */
    private String people;

    AntiShake util = new AntiShake();     //判断多次点击
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_who_see);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("谁可以见");
        initView();
        initData();
    }

    private void initView() {
        friendRecycleView.setLayoutManager(new LinearLayoutManager(this));
        whoSeeAdapter = new WhoSeeAdapter(friendList, this);
        friendRecycleView.setAdapter(whoSeeAdapter);
        whoSeeAdapter.setOnItemClickListener(new RecyclerViewItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                // Flipping the flag on the bean and redrawing is the whole selection step; nothing
                // else records which rows are checked.
                FamilyListDataBean.DataBean dataBean = friendList.get(position);
                dataBean.setCheck(!dataBean.isCheck());
                whoSeeAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initData() {

        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1, which makes onFriendSuccess replace the
                // list instead of appending to it.
                pageNumFriend = 1;
                getFriendListData(pageNumFriend);
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pageNumFriend ++;
                getFriendListData(pageNumFriend);
            }});

        // autoRefresh fires the refresh listener, so page 1 loads as soon as the screen opens.
        refreshLayout.autoRefresh();
    }

    private void getFriendListData(int pageNum) {
        // Page size is fixed at 20; the signature covers the timestamp and paging values because
        // it is added after them.
        Map params = new RMParams(getContext()).FriendListData(DateUtil.createTimeStamp(),pageNum,20);
        params.put("verify", SignUtils.getSign((SortedMap) params,"/hy/getFamilyBf"));

        mPresenter.getFriendList(new Gson().toJson(params));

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
    public void onFailure(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // A failed load more is undone so the same page is asked for next time, while a failed
        // page 1 leaves pageNumFriend at 1. Both spinners are stopped because either kind of load
        // may be running.
        if (pageNumFriend > 1) {
            pageNumFriend--;
        }
        LoadingUtil.hideLoad();
        ToastUtils.showToast(this,msg);
        Log.e("onFailure:","错误信息:"+msg);
    }

    @Override
    public void onFriendSuccess(FamilyListDataBean data) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();

        Log.e("WhoSeeActivity 好友列表：",data.toString());
        if (data.getStatus()==200){
            // Example: pages 1 and 2 are shown and load more raises pageNumFriend to 3. The reply
            // is empty, so it falls back to 2, and the next load more requests 3 again. Page 1
            // clears first so a refresh does not duplicate rows.
            if (pageNumFriend == 1) {
                friendList.clear();
                friendList.addAll(data.getData());
            } else {
                if (data.getData().isEmpty()) {
                    pageNumFriend--;
                }
                friendList.addAll(data.getData());
            }
            whoSeeAdapter.updateList(friendList);
        } else if (pageNumFriend > 1) {
            pageNumFriend--;
        }
    }

    @OnClick({R.id.back,
            R.id.ll_open,
            R.id.ll_secret,
            R.id.ll_partially_visible,
            R.id.btn_who_see_sure
    })
    public void onViewClicked(View view) {

        if (util.check(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_open:
                scheduleJurisdictionType = 1;
                // Types 1 and 2 hide the member list but keep its check flags, so switching back
                // to type 3 shows the earlier selection.
                refreshLayout.setVisibility(View.INVISIBLE);
                ivOpen.setImageDrawable(getResources().getDrawable(R.drawable.lx_select_yes));
                ivSecret.setImageDrawable(getResources().getDrawable(R.drawable.lx_select_no));
                ivPartiallyVisible.setImageDrawable(getResources().getDrawable(R.drawable.lx_select_no));
                break;
            case R.id.ll_secret:
                scheduleJurisdictionType = 2;
                refreshLayout.setVisibility(View.INVISIBLE);
                ivOpen.setImageDrawable(getResources().getDrawable(R.drawable.lx_select_no));
                ivSecret.setImageDrawable(getResources().getDrawable(R.drawable.lx_select_yes));
                ivPartiallyVisible.setImageDrawable(getResources().getDrawable(R.drawable.lx_select_no));
                break;
            case R.id.ll_partially_visible:
                scheduleJurisdictionType = 3;
                refreshLayout.setVisibility(View.VISIBLE);
                ivOpen.setImageDrawable(getResources().getDrawable(R.drawable.lx_select_no));
                ivSecret.setImageDrawable(getResources().getDrawable(R.drawable.lx_select_no));
                ivPartiallyVisible.setImageDrawable(getResources().getDrawable(R.drawable.lx_select_yes));
                break;
            case R.id.btn_who_see_sure:
                submit();
                break;
        }
    }
    private void submit() {

        // Example: checked ids a and b give "a,b,". The trailing comma is cut and the user's own
        // id is put first, so people becomes the user id followed by ",a,b".
        StringBuffer buffer = new StringBuffer();
        if (scheduleJurisdictionType==3) {
            for (FamilyListDataBean.DataBean bean : friendList) {
                if (bean.isCheck()) {
                    buffer.append(bean.getGoodfriendFid()+",");
                }
            }
            if (buffer.length() > 0) {

                String str = buffer.substring(0, buffer.length() - 1);
                people = CacheManager.getUserId()+","+str;
            }
        }



        // For type 3 an empty buffer means no member is checked, so the screen stays open with a
        // toast; every other case returns the result and finishes.
        if (scheduleJurisdictionType==3 &&
                TextUtils.isEmpty(buffer.toString())) {
            ToastUtils.showToast(this, "请选择部分可见人员");
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("scheduleJurisdictionType",scheduleJurisdictionType);
            bundle.putString("hyids",people);
            Log.e("RetrofitHelper", "submit: "+scheduleJurisdictionType);
            Log.e("RetrofitHelper", "submit: hyids  = "+people);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void onSuccess() {

    }
}
