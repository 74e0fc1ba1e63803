/*
 * Shows incoming friend applications. Each row has a name, phone, avatar and a button that either
 * shows the added state or lets the user accept. Requests follow the same pattern as the friend
 * list: a parameter map is signed with "verify", turned into JSON and passed to
 * GoodFriendApplyPresenter, and the reply comes back through the GoodFriendApplyContract.View
 * callbacks. Accepting an application sends a separate request, and when it succeeds the whole
 * list is fetched again so that row shows as added. There is no paging; every reply replaces the
 * whole list.
 */
package com.melvetor.medical.view.main.tab2.friend_apply;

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
import com.melvetor.medical.bean.Base;
import com.melvetor.medical.bean.FriendApplyListBean;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CircleImageView;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

/**
 * describe：好友申请
 */
public class GoodFriendApplyActivity extends MVPBaseActivity<GoodFriendApplyContract.View, GoodFriendApplyPresenter>
        implements GoodFriendApplyContract.View {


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
    SmartRefreshLayout refreshLayout;

    BaseRecyclerAdapter<FriendApplyListBean.DataBean> mAdapter;
    /**
     * The adapter is built on this list, so onApplySuccess must update it as well as the adapter.
     */
    List<FriendApplyListBean.DataBean> goodFriendApplyList = new ArrayList<>();

    AntiShake util = new AntiShake();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_friend_apply);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("好友申请");
        viewLine.setVisibility(View.GONE);
        initRefreshView();
        // This only starts the request. mAdapter, used by onApplySuccess, is created by
        // SetAdapterData on the next line.
        getApplyListData();
        SetAdapterData();
    }

    /**
     * 初始化下拉刷新视图
     */
    private void initRefreshView() {
        // Only the header and footer styles are set here; no refresh or load-more listener is
        // attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

    }

    /**
     * 获取申请列表
     */
    private void getApplyListData() {
        RMParams mParams = new RMParams(getContext());
        Map map = mParams.FriendApplyListData(DateUtil.createTimeStamp());
        map.put("verify", SignUtils.getSign((SortedMap) map, "/sqlb/queryApplyforList"));
        Gson gson = new Gson();
        mPresenter.getApplyList(gson.toJson(map));
    }

    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<FriendApplyListBean.DataBean>(goodFriendApplyList, R.layout.item_goodfriend_apply) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, FriendApplyListBean.DataBean model, int position) {
                holder.text(R.id.tv_good_friend_name, model.getDwellerName());
                holder.text(R.id.tv_good_friend_phone, model.getDwellerPhone());
                CircleImageView circleImg = (CircleImageView) holder.itemView.findViewById(R.id.circle_friend);
                Glide.with(GoodFriendApplyActivity.this).load(model.getDwellerHeathUrl()).into(circleImg);
                TextView tvAgree = (TextView) holder.itemView.findViewById(R.id.tv_apply_yes);
                // applyforType 1 shows the 已添加 label with no click action. Any other value shows
                // the accept button. Both branches set the text, colours, background and listener
                // because rows are reused, so a reused row never keeps the other state's button.
                if (model.getApplyforType() == 1) {
                    tvAgree.setText("已添加");
                    tvAgree.setTextColor(getResources().getColor(R.color.color_333333));
                    tvAgree.setBackgroundColor(getResources().getColor(R.color.white));
                    tvAgree.setOnClickListener(null);
                } else {
                    tvAgree.setText("同意");
                    tvAgree.setTextColor(getResources().getColor(R.color.white));
                    tvAgree.setBackgroundResource(R.drawable.shape_applay_yes);
                    tvAgree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The value from getGoodfriendFid is sent as the friendApplyId of the
                            // accept request.
                            agreeFriend(model.getGoodfriendFid());
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
        //添加item的点击监听
        mAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView);
            }
        });
    }


    /**
     * 同意添加好友
     */
    private void agreeFriend(String friendApplyId) {
        RMParams mParams = new RMParams(getContext());
        Map map = mParams.AgreeFriendApplyData(DateUtil.createTimeStamp(), friendApplyId);
        map.put("verify", SignUtils.getSign((SortedMap) map, "/hy/passFriend"));
        Gson gson = new Gson();
        mPresenter.AgreeFriend(gson.toJson(map));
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
     * Both the list request and the accept request report failures here, as a toast with the
     * message given.
     */
    @Override
    public void onFailure(String msg) {
        ToastUtils.setToast(msg);
    }

    /**
     * Replaces every row with the reply, so an empty reply clears the list.
     */
    @Override
    public void onApplySuccess(FriendApplyListBean friendApplyListBean) {

        List<FriendApplyListBean.DataBean> datas = friendApplyListBean.getData();
        goodFriendApplyList.clear();
        goodFriendApplyList.addAll(datas);
        mAdapter.refresh(goodFriendApplyList);
    }

    @Override
    public void onAgreeSuccess(Base base) {
        ToastUtils.setToast("成功添加好友！");
        //刷新列表
        getApplyListData();
    }

    /**
     * util.check returns true for a repeated click on the same id, and that click is ignored.
     */
    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
