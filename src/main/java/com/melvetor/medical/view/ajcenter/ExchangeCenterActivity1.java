/*
 * Shows a paged list of exchange goods loaded through Api.getExchangeGoodsList, twenty items per
 * page. initView sets up the list, load-more, pull-to-refresh and item taps, and initData loads
 * the first page. pageNum is the cursor shared by these paths. Refresh resets it to 1, and each
 * non-empty page moves it forward, so the next load-more asks for the following page. Tapping a
 * row opens ExchangeDetailsActivity with that row's item as an extra.
 */
package com.melvetor.medical.view.ajcenter;

import android.content.Intent;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.ExchangeGoodsAdapter;
import com.melvetor.medical.api.Api;
import com.melvetor.medical.api.callback.BaseResult;
import com.melvetor.medical.api.callback.JsonCallback;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.ExchangeGoodsResult;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.exchangedetails.ExchangeDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ExchangeCenterActivity1 extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * The Intent extra key under which the tapped ExchangeGoodsResult is sent to the details
     * screen.
     */
    public static final String EXCHANGE_GOODS = "exchangeGoods";
    /**
     * The page to request next, starting at 1. It moves forward only after a non-empty page
     * arrives.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Given to the adapter as its data. Item clicks look up the tapped row in this list by
     * position.
     */
    List<ExchangeGoodsResult> list = new ArrayList<>();
    private ExchangeGoodsAdapter adapter;

    @Override
    public void initView() {
        title.setText("兑换中心");
        setImmersionBar(statusBarView, true);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(manager);
        DefaultItemAnimator itemAnimator = (DefaultItemAnimator) recyclerView.getItemAnimator();
        //防止条目刷新闪烁
        itemAnimator.setSupportsChangeAnimations(false);
        adapter = new ExchangeGoodsAdapter(this, list);
        adapter.setEnableLoadMore(true);
        // Load-more calls getTopicNoteList with the current pageNum, which already points one past
        // the last loaded page.
        adapter.setOnLoadMoreListener(this::getTopicNoteList, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ExchangeCenterActivity1.this,
                        ExchangeDetailsActivity.class);
                intent.putExtra(EXCHANGE_GOODS, list.get(position));
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Resetting to 1 makes the response replace the rows instead of being appended to them.
        smartRefreshLayout.setOnRefreshListener(refreshLayout->{
            pageNum = 1;
            getTopicNoteList();
        });
    }

    @Override
    public void initData() {
        getTopicNoteList();
    }

    private void getTopicNoteList() {
        Api.getExchangeGoodsList(pageNum, pageSize, new JsonCallback<BaseResult<List<ExchangeGoodsResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ExchangeGoodsResult>> result) {
                List<ExchangeGoodsResult> data = result.getData();
                // A null or empty page ends load-more and leaves pageNum as it is. An empty first
                // page also finishes the refresh and clears the rows.
                if (data == null || data.size() == 0) {
                    if (pageNum == 1) {
                        smartRefreshLayout.finishRefresh();
                        adapter.replaceData(new ArrayList<>());
                    }
                    adapter.loadMoreEnd();
                } else {
                    if (pageNum == 1) {
                        smartRefreshLayout.finishRefresh();
                        adapter.replaceData(data);
                    } else {
                        adapter.addData(data);
                        adapter.loadMoreComplete();
                    }
                    // With pageSize 20, page 1 arriving sets pageNum to 2. Load-more then requests
                    // page 2, appends it, and sets pageNum to 3.
                    pageNum++;
                }
            }
        });
    }
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound by the view binding, including back.
        return R.layout.activity_exchange_center;
    }
}
