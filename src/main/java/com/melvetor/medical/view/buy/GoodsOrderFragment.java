/*
 * Shows one tab's list of mall goods orders. The tab index stored in the fragment arguments picks
 * which MallApi list request runs, and each successful response is drawn into the RecyclerView by
 * a new adapter. The first load (initData) and pull-to-refresh (initView) both go through getData,
 * which reads the index and calls getOrderList(int); setData then ends the refresh spinner.
 * Tapping a row opens GoodsOrderDetailActivity with that row's order id. Each row's status label
 * comes from its payment and order status codes. The two view fields are filled by
 * GoodsOrderFragment_ViewBinding and used by initView and setData.
 */
package com.melvetor.medical.view.buy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.mall.GoodsOrderListResult;
import com.melvetor.medical.network.api.MallApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.FrescoUtil;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GoodsOrderFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the tab index and getData reads it back.
     */
    public static final String ORDER_TYPE = "orderType";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Keeps orderType in the arguments, not in a field, so getData can read it again on every
     * load. Values 0 to 3 pick a request in getOrderList(int); any other value sends none.
     */
    public static GoodsOrderFragment newInstance(int orderType) {

        Bundle args = new Bundle();
        args.putInt(ORDER_TYPE, orderType);
        GoodsOrderFragment authenticationFragment = new GoodsOrderFragment();
        authenticationFragment.setArguments(args);
        return authenticationFragment;
    }

    @Override
    public void initView() {
        // A pull repeats the same request as the first load because getData reads the same stored
        // index each time.
        this.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    public void initData() {
        getOrderList();
    }

    /**
     * The no-argument overload only forwards to getData, which supplies the stored index to
     * getOrderList(int).
     */
    public void getOrderList() {
        getData();
    }

    public void getData(){
        // Read on every call rather than cached, so each refresh uses the value set by
        // newInstance. Bundle.getInt returns 0 for a missing key, which selects the all-orders
        // request.
        int orderType = getArguments().getInt(ORDER_TYPE);
        getOrderList(orderType);
    }

    public void getOrderList(int orderType) {
        // 0 is all orders, 1 unpaid, 2 shipping and 3 completed, which matches the order in which
        // GoodsOrderListActivity creates its tabs. Any other value issues no request, so setData
        // never runs for it.
        switch (orderType) {
            case 0:
                // Every branch overrides only onSuccess, so setData, and with it finishRefresh,
                // runs only for successful responses.
                MallApi.getAllOrderList(new JsonCallback<BaseResult<List<GoodsOrderListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<GoodsOrderListResult>> result) {
                        setData(result);
                    }
                });
                break;
            case 1:
                MallApi.getUnpaidOrderList(new JsonCallback<BaseResult<List<GoodsOrderListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<GoodsOrderListResult>> result) {
                        setData(result);
                    }
                });
                break;
            case 2:
                MallApi.getShippingOrderList(new JsonCallback<BaseResult<List<GoodsOrderListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<GoodsOrderListResult>> result) {
                        setData(result);
                    }
                });
                break;
            case 3:
                MallApi.getCompletedOrderList(new JsonCallback<BaseResult<List<GoodsOrderListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<GoodsOrderListResult>> result) {
                        setData(result);
                    }
                });
                break;
            default:
                break;
        }

    }

    /**
     * Builds a new adapter on each response, so a refresh replaces the list instead of appending
     * to it. A null data list stops the refresh spinner and returns before any view changes.
     */
    public void setData(BaseResult<List<GoodsOrderListResult>> result){
        List<GoodsOrderListResult> data = result.getData();
        if (data == null) {
            smartRefreshLayout.finishRefresh();
            return;
        }
        // Set here rather than in initView, so a new layout manager is applied on every successful
        // load together with the new adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        Adapter adapter = new Adapter(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Reads from the adapter's own list at the clicked position, so the id matches the
                // rows on screen. For example, tapping the third row (i = 2) opens the order at
                // index 2 of that response.
                GoodsOrderListResult goodsOrderListResult = adapter.getData().get(i);
                String orderId = goodsOrderListResult.getOrderId();
                Intent intent = new Intent(activity, GoodsOrderDetailActivity.class);
                intent.putExtra("orderId",orderId);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // Runs after setAdapter, so the spinner stops only once the new rows are attached.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_order;
    }

    /**
     * Declared as an inner class so convert can use the fragment's activity and startActivity.
     */
    class Adapter extends BaseQuickAdapter<GoodsOrderListResult, BaseViewHolder> {

        public Adapter(List<GoodsOrderListResult> data) {
            super(R.layout.item_goods_order, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodsOrderListResult item) {
            helper.setText(R.id.tv_goodsName, item.getProductTitle());
            FrescoUtil.loadImageFromNet((SimpleDraweeView) helper.getView(R.id.sd_goodsImage), item.getProductThumbnail());
            // The currency sign is joined to the string form of getRealAmount with no extra
            // formatting.
            helper.setText(R.id.tv_amount, "￥" + item.getRealAmount());

            // Registered again on each bind, so recycled rows keep it. It opens GoodsListActivity
            // whatever order the row holds.
            helper.setOnClickListener(R.id.tv_ziying, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity,GoodsListActivity.class);
                    startActivity(intent);
                }
            });

            int status = item.getPaymentStatus();
            int orderStatus = item.getOrderStatus();

            // Payment status 10 takes precedence over order status. Otherwise the label follows
            // orderStatus 510, 520 or 45, and any other value clears the label text.
            if(status==10){
                helper.setText(R.id.tv_order_status,"待付款");
            }else{
                // The default branch sets empty text because row views are reused. Without it, a
                // row could keep the label of an earlier order. For example, paymentStatus 10 with
                // orderStatus 520 still shows the payment label, because the status check comes
                // first.
                switch (orderStatus){
                    case 510:
                        helper.setText(R.id.tv_order_status,"待发货");
                        break;
                    case 520:
                        helper.setText(R.id.tv_order_status,"待收货");
                        break;
                    case 45:
                        helper.setText(R.id.tv_order_status,"已完成");
                        break;
                    default:
                        helper.setText(R.id.tv_order_status,"");
                        break;
                }
            }

        }
    }
}
