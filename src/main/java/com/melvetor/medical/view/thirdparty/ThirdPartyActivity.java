/*
 * Shows a paged list of items fetched from the server and lets the user open one in
 * GoodInfoActivity. getBuyListData signs a page request and passes it to ThirdPartyPresenter,
 * which calls back showProgress, dismissProgress and then onSuccess or onFail. Pull-to-refresh
 * resets page to 1 and load-more increments it. refushType is set just before each request and
 * tells onSuccess whether to replace buylist and the adapter contents or append to them. The
 * adapter binds each item's texts and picture and wires its look button.
 */
package com.melvetor.medical.view.thirdparty;

import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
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
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.buygood.GoodInfoActivity;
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

public class ThirdPartyActivity extends MVPBaseActivity<ThirdPartyContract.View, ThirdPartyPresenter> implements ThirdPartyContract.View {

    /**
     * Backing list handed to the adapter; onSuccess clears it on refresh and appends to it on load
     * more, and onRefresh also clears it before requesting page 1.
     */
    List<BuyEntity.DataBean > buylist = new ArrayList<>();
    BaseRecyclerAdapter<BuyEntity.DataBean> mAdapter;

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.title)
    TextView title;
    /**
     * Page last requested, starting at 1. Load more raises it before its request, and onSuccess or
     * onFail lower it again when that page comes back empty or fails, so the next load more asks
     * for the same page.
     */
    int page = 1;

    /**
     * "1" means the pending request came from a refresh and its result replaces the list; "2"
     * means load more and its result is appended.
     */
    String refushType = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_recycleview);
        ButterKnife.bind(this);
        title.setText("第三方");
        initRefreshView();
        // The response is delivered through the main-thread scheduler, so it arrives only after
        // onCreate returns and SetAdapterData has created mAdapter.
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
    public void onSuccess(BuyEntity entity) {
        if(refushType.equals("1")){
            buylist.clear();
            buylist.addAll(entity.getData());
            mAdapter.refresh(buylist);
        }else if(refushType.equals("2")){
            // Example: load more moves page from 2 to 3; if page 3 comes back empty, page returns
            // to 2, so the next load more requests 3 again.
            if (entity.getData().isEmpty()) {
                page--;
            }
            buylist.addAll(entity.getData());
            mAdapter.loadmore(entity.getData());
        }


    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showToast(this, msg);
        // Only a failed load more rolls the page back, for example from 2 to 1; a refresh always
        // restarts at 1.
        if (refushType.equals("2")) {
            page--;
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    void getBuyListData(String page) {
        RMParams params = new RMParams(ThirdPartyActivity.this);
        Map map = params.Buylist(DateUtil.createTimeStamp(), String.valueOf(page));
        // The signature is computed over the map before "verify" is put into it, so the verify
        // value is not part of what is signed.
        String signValue = SignUtils.getSign((SortedMap) map, "/sbb/getList");
        map.put("verify", signValue);
        mPresenter.getBuyData(new Gson().toJson(map));
    }

    private void initRefreshView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        refreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setShowBezierWave(false));
        refreshLayout.setRefreshFooter(new BallPulseFooter(getContext()).setSpinnerStyle(SpinnerStyle.Scale));

        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                // Both handlers wait 1000 ms before acting. finishLoadmore and finishRefresh then
                // stop the spinners right after the request is sent, and the list changes later,
                // when onSuccess runs.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refushType = "2";
                        page++;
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
                        // The type and page must be set before the request because onSuccess reads
                        // refushType to choose between replacing and appending.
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
    private void SetAdapterData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
         mAdapter = new BaseRecyclerAdapter<BuyEntity.DataBean>(buylist, R.layout.item_goods_grid) {
            @Override
            protected void onBindViewHolder(SmartViewHolder holder, final BuyEntity.DataBean model, int position) {
                holder.text(R.id.tv_title, model.getFacilityName());
                holder.text(R.id.tv_content, model.getFacilityPresentation());
                holder.text(R.id.tv_money,""+model.getFacilityCommodityMoney());

                ImageView iv_tp = (ImageView) holder.itemView.findViewById(R.id.iv_tp);
                TextView tv_look = (TextView) holder.itemView.findViewById(R.id.tv_look);
                // Glide loads the item's picture into the row image. Each bind sets a new click
                // listener, which replaces the one left on a recycled row.
                Glide.with(ThirdPartyActivity.this).load(model.getFacilityPicture()).into(iv_tp);

                tv_look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ThirdPartyActivity.this, GoodInfoActivity.class);
                        // Prices are sent as strings through "" + value, so GoodInfoActivity has
                        // to read "money" and "facilityConveyMoney" as string extras.
                        intent.putExtra("type","2");
                        intent.putExtra("title",model.getFacilityName());
                        intent.putExtra("content",model.getFacilityPresentation());
                        intent.putExtra("picture",model.getFacilityPicture());
                        intent.putExtra("money",""+model.getFacilityCommodityMoney());
                        intent.putExtra("sid",model.getFacilityId());
                        intent.putExtra("facilityConveyMoney",""+model.getFacilityConveyMoney());
                        intent.putExtra("facilityType",model.getFacilityType());
                        Log.i("RetrofitHelper123456",""+model.getFacilityConveyMoney());
                        startActivity(intent);

                    }
                });

            }
        };
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetInvalidated();

    }

}
