/*
 * Shows the user's friend list in a pull-to-refresh RecyclerView. Each row shows the friend's
 * remark, or their name if there is no remark, next to an avatar. Each request is a parameter map
 * that gets a "verify" signature, is turned into JSON and is passed to ChatListPresenter; the
 * reply comes back through onFriendSuccess or onFailure. The fields refushType and pageNum record
 * what the pending request was, so the callback knows whether to replace or append rows and a
 * failed load-more can undo its page step. Tapping a row opens GoodFriendDetailsActivity for a
 * result, and one result code causes a reload.
 */
package com.melvetor.medical.view.main.tab2;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.melvetor.medical.bean.ConversationListBean;
import com.melvetor.medical.bean.DoctorListDataBean;
import com.melvetor.medical.bean.FamilyListDataBean;
import com.melvetor.medical.bean.FriendApplyPointBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab2.friend_detail.GoodFriendDetailsActivity;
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

/**
 * describe：好友列表
 */
public class GoodFriendListActivity extends MVPBaseActivity<ChatListContract.View, ChatListPresenter>
        implements ChatListContract.View {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * The page last requested. It is set to 1 on refresh and raised by one before a load-more. It
     * is lowered again when a load-more fails or returns no rows, so the next attempt asks for the
     * same page.
     */
    private int pageNum = 1;
    private int pageSize = 100;
    /**
     * This field is the only link between a request and its reply. It is set before each request
     * and read in onFriendSuccess and onFailure, so the most recent request decides how any reply
     * is handled.
     */
    private String refushType = "1";  //1---刷新  2----加载更多


    BaseRecyclerAdapter<FamilyListDataBean.DataBean> mAdapter;
    /**
     * The same list object is given to the adapter constructor and is used by the row click
     * handler to look up a tapped position. onFriendSuccess therefore updates this list as well as
     * the adapter.
     */
    List<FamilyListDataBean.DataBean> goodFriendList = new ArrayList<>();
    /**
     * Guards the back button: check(id) returning true means the click is ignored.
     */
    AntiShake util = new AntiShake();


    /**
     * onCreate does not run again when the screen comes back from being stopped, so the fetch is
     * started here instead.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from the first page, and the response replaces the list.
        refushType = "1";
        pageNum = 1;
        getFriendListData(pageNum);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_friend_list);
        // Views must be bound before any of the lines below touch them.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("好友列表");
        viewLine.setVisibility(View.GONE);
        initRefreshView();
        // This only starts the request. mAdapter, which onFriendSuccess uses, is created by
        // SetAdapterData on the next line.
        getFriendListData(pageNum);
        SetAdapterData();
    }


    /**
     * 初始化下拉刷新视图
     */
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        // Both handlers wait 1000 ms before acting. They end the header or footer animation as
        // soon as the request is sent, not when the reply arrives.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Sets append mode and moves to the next page. For example, from page 1 it
                        // asks for page 2; if page 2 fails or comes back empty, onFailure or
                        // onFriendSuccess moves pageNum back to 1.
                        refushType = "2";
                        pageNum = pageNum + 1;
                        getFriendListData(pageNum);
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
                        pageNum = 1;
                        // Clears the rows at once so old data is gone before the reply arrives.
                        // onFriendSuccess in mode "1" clears the list again and then fills it.
                        goodFriendList.clear();
                        mAdapter.refresh(goodFriendList);
                        getFriendListData(pageNum);
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });
    }

    /**
     * 获取好友列表
     */
    private void getFriendListData(int pageNumber) {
        RMParams mParams = new RMParams(getContext());
        // Every request asks for 20 rows per page, whatever pageNumber is.
        Map map = mParams.FriendListData(DateUtil.createTimeStamp(),
                pageNumber, 20);
        // The signature is worked out over the map before "verify" is added, so it does not cover
        // itself. The cast needs FriendListData to return a SortedMap.
        map.put("verify", SignUtils.getSign((SortedMap) map, "/hy/getFamilyBf"));
        Gson gson = new Gson();
        mPresenter.getFriendList(gson.toJson(map));
    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built on goodFriendList, so row positions match indexes in that list.
        mAdapter = new BaseRecyclerAdapter<FamilyListDataBean.DataBean>(goodFriendList, R.layout.item_good_friend) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FamilyListDataBean.DataBean model, int position) {
                //有备注时显示备注，否则显示好友名称
                if (TextUtils.isEmpty(model.getGoodfriendDwellerAs())) {
                    holder.text(R.id.tv_good_friend, model.getGoodfriendDwellerName());
                } else {
                    holder.text(R.id.tv_good_friend, model.getGoodfriendDwellerAs());
                }
                CircleImageView circleImg = (CircleImageView) holder.itemView.findViewById(R.id.circle_good_friend);
                // Both branches set an image because rows are reused. Without the placeholder
                // branch, a recycled row could keep the previous friend's avatar.
                if (TextUtils.isEmpty(model.getGoodfriendDwellerTx())) {
                    circleImg.setImageResource(R.drawable.me_placeholder);
                } else {
                    Glide.with(GoodFriendListActivity.this).load(model.getGoodfriendDwellerTx()).into(circleImg);
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        //添加item的点击监听
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The guard is keyed on the RecyclerView id, not the row, so fast taps on any rows
                // open only one detail screen.
                if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                    Intent intent = new Intent(GoodFriendListActivity.this, GoodFriendDetailsActivity.class);
                    intent.putExtra("url", goodFriendList.get(position).getGoodfriendDwellerTx());
                    intent.putExtra("friend_id", goodFriendList.get(position).getGoodfriendFid());
                    // Request code 2 is the value onActivityResult checks for.
                    startActivityForResult(intent, 2);
                }
            }
        });
    }


    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * Only a load-more undoes its page step. A failed refresh leaves pageNum at 1, and after a
     * pull-refresh the list stays empty because it was cleared before the request.
     */
    @Override
    public void onFailure(String msg) {
        if (refushType.equals("2")) {
            pageNum = pageNum - 1;
        }
    }

    /**
     * Required by ChatListContract.View. This screen only requests the friend list, so this
     * callback and the other unrelated ones do nothing.
     */
    @Override
    public void onDoctorSuccess(DoctorListDataBean doctorListDataBean) {

    }

    @Override
    public void onConversationSuccess(ConversationListBean conversationListBean) {

    }

    /**
     * In mode "1" the reply replaces every row. In mode "2" the new rows are added to the backing
     * list and only they are passed to loadmore. For example, if page 3 comes back empty, pageNum
     * drops to 2 and no rows are added.
     */
    @Override
    public void onFriendSuccess(FamilyListDataBean familyListDataBean) {
        List<FamilyListDataBean.DataBean> datas = familyListDataBean.getData();
        if (refushType.equals("1")) {
            goodFriendList.clear();
            goodFriendList.addAll(datas);
            mAdapter.refresh(goodFriendList);
        } else if (refushType.equals("2")) {
            if (datas.isEmpty()) {
                pageNum = pageNum - 1;
            }
            goodFriendList.addAll(datas);
            mAdapter.loadmore(datas);
        }
    }

    @Override
    public void onRedPointSuccess(FriendApplyPointBean pointBean) {

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // util.check returns true for a repeated click on the same id, and that click is ignored.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Reacts only when the detail screen returns result code 3 for request code 2 with isRefresh
     * equal to 2; isRefresh is 0 if the extra is missing. The fetch reuses the pageNum and
     * refushType left by the last request, so its reply is replaced or appended to match.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == 3) {
            int isRefresh = data.getIntExtra("isRefresh", 0);
            if (isRefresh == 2) {
                getFriendListData(pageNum);
            }
            Log.e("RetrofitHelper", "onActivityResult: " + isRefresh);
        }
    }
}
