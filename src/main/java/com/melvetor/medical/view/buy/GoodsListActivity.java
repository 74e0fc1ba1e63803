/*
 * Shows a paged product list that can switch between a two-column grid and a single-column list,
 * and opens a product's detail screen on tap. The first load, pull-to-refresh and the layout
 * toggle all reset pageNum to 1 and call getGoodsList, while load-more calls it with the current
 * pageNum. A first-page response rebuilds the adapter through setAdapter, which picks the layout
 * from isGridLayout. Later pages are appended to the existing adapter. pageNum is the next page to
 * request and advances only after a response with data has been applied.
 */
package com.melvetor.medical.view.buy;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.mall.GoodsListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.utils.GoodsItemDecoration;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GoodsListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_write)
    ImageView iv_write;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    BaseQuickAdapter<GoodsListResult, BaseViewHolder> adapter;
    /**
     * Next page to fetch, starting at 1; for example, after pages 1 and 2 are shown it holds 3.
     */
    int pageNum = 1;
    static final int PAGE_SIZE = 20;
    boolean isGridLayout = true;//默认为宫格样式

    /**
     * Holds the decoration made by the latest setAdapter call, so the next first-page load can
     * remove it; it is attached to the view only in grid mode.
     */
    GoodsItemDecoration goodsItemDecoration;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("健康商城");
        iv_write.setImageResource(R.drawable.goods_icon_list);

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before fetching so the response is handled as page 1 and replaces the list
                // instead of being appended.
                pageNum = 1;
                getGoodsList();
            }
        });

        setAdapter(new ArrayList<>());
    }

    /**
     * Replaces the layout manager and adapter around resultList, choosing grid or list from
     * isGridLayout at call time. Grid mode adds a fresh decoration on each call, so the caller
     * removes the previous one first.
     */
    private void setAdapter(List<GoodsListResult> resultList) {
        goodsItemDecoration = new GoodsItemDecoration();
        if (isGridLayout) {
            recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
            recyclerView.addItemDecoration(goodsItemDecoration);
            adapter = new GridAdapter(resultList);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            adapter = new ListAdapter(resultList);
        }
        // Reaching the end calls getGoodsList with the current pageNum, which onSuccess has
        // already moved past the last page shown.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> {
            getGoodsList();
        }, recyclerView);
        adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_empty, null));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, GoodsDetailActivity.class);
                // position indexes this adapter's current data, so the id sent as "productId"
                // belongs to the tapped row.
                intent.putExtra("productId", GoodsListActivity.this.adapter.getData().get(position).getProductId());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getGoodsList();
    }

    private void getGoodsList() {
        // Captured so onSuccess can tell whether pageNum changed while the request was in flight.
        // For example, a request for page 2 is sent, the user refreshes so pageNum becomes 1, and
        // the page-2 response is then dropped.
        final int requestPage = pageNum;
        MallApi.getGoodsList(pageNum, new JsonCallback<BaseResult<List<GoodsListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<GoodsListResult>> result) {
                // A response for a page other than the current one is outdated and ignored.
                if (requestPage != pageNum) {
                    return;
                }
                List<GoodsListResult> data = result.getData();
                // A null payload ends both refresh and load-more without advancing pageNum.
                if (data == null) {
                    smartRefreshLayout.finishRefresh();
                    adapter.loadMoreEnd();
                    return;
                }
                // The old decoration is removed before setAdapter, so the rebuilt list, possibly
                // in the other layout, starts without the previous spacing. An empty page 1 still
                // shows the empty view and moves pageNum to 2.
                if (pageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                    recyclerView.removeItemDecoration(goodsItemDecoration);
                    setAdapter(data);
                } else {
                    // An empty later page marks the end of the data and leaves pageNum unchanged.
                    if (data.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                }
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<GoodsListResult>>> response) {
                // pageNum is left as it was, so the next load-more asks for the same page again.
                super.onError(response);
                if (adapter != null) {
                    adapter.loadMoreFail();
                }
                smartRefreshLayout.finishRefresh();
            }
        });

    }

    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;

            case R.id.iv_write:
                // Only the icon changes here; the layout itself switches when the page-1 response
                // calls setAdapter, which reads the new isGridLayout.
                isGridLayout = !isGridLayout;
                pageNum = 1;
                if (isGridLayout) {
                    iv_write.setImageResource(R.drawable.goods_icon_list);
                } else {
                    iv_write.setImageResource(R.drawable.goods_icon_grid);
                }
                getGoodsList();
                break;
        }
    }

    /**
     * Both adapters bind the same fields (title, real amount prefixed with "￥", and the thumbnail
     * through Fresco) and differ only in item layout.
     */
    static class GridAdapter extends BaseQuickAdapter<GoodsListResult, BaseViewHolder> {
        public GridAdapter(List<GoodsListResult> list) {
            super(R.layout.item_goods_grid, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsListResult item) {
            helper.setText(R.id.tv_name, item.getProductTitle());
            helper.setText(R.id.tv_money, "￥" + item.getRealAmount());

            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.iv_pic), item.getThumbnail());
        }
    }

    static class ListAdapter extends BaseQuickAdapter<GoodsListResult, BaseViewHolder> {
        public ListAdapter(List<GoodsListResult> list) {
            super(R.layout.item_goods_list, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsListResult item) {
            helper.setText(R.id.tv_name, item.getProductTitle());
            helper.setText(R.id.tv_money, "￥" + item.getRealAmount());

            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.iv_pic), item.getThumbnail());
        }
    }


}
