/*
 * Shows the device exchange list. A signed page request is built here and sent through the
 * presenter, and the answer comes back through onSuccess or onFail, which merge it into buylist
 * and the adapter. The refresh layout's pull-down and pull-up listeners set refushType and page
 * before each request. The callbacks read both fields to decide whether to replace or append rows
 * and whether to undo the page step. Row titles and pictures are fixed by position, and only the
 * first row's view button opens the details screen.
 */
package com.melvetor.medical.view.exchangecenter;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.BaseRecyclerAdapter;
import com.melvetor.medical.adapter.SmartViewHolder;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.BuyEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.utils.ViewOneClickUthils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.exchangedetails.ExchangeDetailsActivity;
import com.melvetor.medical.widget.ToastUtils;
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

/*
 * 兑换中心
 * */
public class ExchangeCenterActivity extends MVPBaseActivity<ExchangeCenterContract.View, ExchangeCenterPresenter> implements ExchangeCenterContract.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Created in SetAdapterData over buylist; onSuccess calls refresh or loadmore on it, so it
     * must exist before the first answer arrives.
     */
    BaseRecyclerAdapter<BuyEntity.DataBean> mAdapter;
    List<BuyEntity.DataBean> buylist = new ArrayList<>();
    /**
     * The 1-based page number sent with each request; load more raises it first, and onSuccess or
     * onFail lowers it again when that page brings nothing.
     */
    int page = 1; //页码索引
    String refushType = "1";  //1：刷新  。2.加载更多
    AntiShake util = new AntiShake();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_recycleview);
        ButterKnife.bind(this);
        title.setText("兑换中心");
        initRefreshView();
        // The request goes out before SetAdapterData creates mAdapter. This holds because the
        // presenter delivers results through the main-thread scheduler, so onSuccess runs only
        // after onCreate has returned.
        getBuyListData(String.valueOf(page));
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
    public void onSuccess(BuyEntity bean) {
        if (refushType.equals("1")) {
            buylist.clear();
            // Refresh keeps at most the first five entries, one per fixed row in onBindViewHolder.
            // A shorter page keeps all of its entries.
            for (int i = 0; i < Math.min(5, bean.getData().size()); i++) {
                buylist.add(bean.getData().get(i));
            }
            mAdapter.refresh(buylist);
        } else if (refushType.equals("2")) {
            // An empty load-more page undoes the increment made in onLoadmore, so the next pull
            // asks for the same page again; for example, an empty page 3 sets page back to 2, and
            // the next pull requests 3 again.
            if (bean.getData().isEmpty()) {
                page -= 1;
            }
            buylist.addAll(bean.getData());
            mAdapter.loadmore(bean.getData());
        }
    }

    @Override
    public void onFail(String msg) {
        // Only a failed load-more rolls the page back, and never below 1; a failed refresh keeps
        // page at 1.
        if (refushType.equals("2") && page > 1) {
            page -= 1;
        }
        ToastUtils.showToast(this, msg);
    }

    //获取设备兑换列表信息
    void getBuyListData(String id) {
        RMParams params = new RMParams(this);
        // Request parameters come from RMParams with the current timestamp and the page number
        // passed in as id.
        Map data = params.Buylist(DateUtil.createTimeStamp(), String.valueOf(id));
        // The map must really be a SortedMap or this cast throws ClassCastException. The signature
        // is computed over the parameters and the "/sbb/getList" path before verify is added, so
        // verify itself is not signed.
        String verify = SignUtils.getSign((SortedMap) data, "/sbb/getList");
        data.put("verify", verify);
        Gson gson = new Gson();
        // The whole map, verify included, becomes one JSON string, which the presenter sends as
        // the request body.
        String json = gson.toJson(data);
        mPresenter.getBuyData(json);
    }

    //刷新设备信息
    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // After a one second delay the page is advanced and requested. finishLoadmore runs
                // as soon as the request is sent, not when the data arrives, so the footer closes
                // whatever the result.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // refushType must be set before getBuyListData, because onSuccess and
                        // onFail branch on its value when the answer comes back.
                        refushType = "2";
                        // page advances before the request is sent; onFail steps it back.
                        page += 1;
                        getBuyListData(String.valueOf(page));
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
                        buylist.clear();
                        getBuyListData(String.valueOf(page));
                        refreshlayout.finishRefresh();
                    }
                }, 1000);
            }
        });

    }

    //初始化适配器
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseRecyclerAdapter<BuyEntity.DataBean>(buylist, R.layout.item_exchange_center) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final BuyEntity.DataBean notice, final int position) {
                // Titles and images come from the position, not from the bean. Rows past index 4
                // get an empty title and no image.
                if (position == 0) {
                    holder.text(R.id.tv_title, "血压仪");
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_tp);
                    Glide.with(ExchangeCenterActivity.this).load(R.drawable.xy_dh).into(imageView);
                } else if (position == 1) {
                    holder.text(R.id.tv_title, "体温计");
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_tp);
                    Glide.with(ExchangeCenterActivity.this).load(R.drawable.tw_dh).into(imageView);
                } else if (position == 2) {
                    holder.text(R.id.tv_title, "血糖仪");
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_tp);
                    Glide.with(ExchangeCenterActivity.this).load(R.drawable.xt_dh).into(imageView);
                } else if (position == 3) {
                    holder.text(R.id.tv_title, "心电仪");
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_tp);
                    Glide.with(ExchangeCenterActivity.this).load(R.drawable.xd_dh).into(imageView);
                } else if (position == 4) {
                    holder.text(R.id.tv_title, "血氧仪");
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_tp);
                    Glide.with(ExchangeCenterActivity.this).load(R.drawable.xyng_dh).into(imageView);
                } else {
                    holder.text(R.id.tv_title, "");
                    ImageView imageView = holder.itemView.findViewById(R.id.iv_tp);
                    // Loading a null resource clears any picture a recycled row still showed from
                    // an earlier position.
                    Glide.with(ExchangeCenterActivity.this).load((Integer) null).into(imageView);
                }

                //查看 监听事件
                TextView look = holder.itemView.findViewById(R.id.tv_look);
                // A new listener is set on every bind and replaces the one a recycled row held, so
                // position always refers to the row currently bound.
                look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps that isFastDoubleClick reports are dropped. Only position 0 opens
                        // ExchangeDetailsActivity; every other row shows a toast saying the
                        // feature is not open yet.
                        if (!ViewOneClickUthils.isFastDoubleClick(R.id.recyclerView)) {
                            if (position == 0) {
                                startActivity(new Intent(ExchangeCenterActivity.this, ExchangeDetailsActivity.class));
                            } else {
                                ToastUtils.showToast(ExchangeCenterActivity.this, "该功能暂未开放");
                            }

                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // When util.check reports true for this view id, the click is ignored and the activity
        // stays open.
        if (util.check(view.getId())) {
            return;
        }
        if (view.getId() == R.id.back) {
            finish();
        }
    }


}
