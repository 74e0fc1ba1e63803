/*
 * Lists confinement orders filtered by one status and reloads that list on pull-to-refresh or when
 * an UpdateConfinementOrderListEvent is delivered. newInstance stores an order type in the
 * arguments, getData maps it to a status string, and getOrderList(String) requests the list
 * through TpsApi. Each successful response builds a new adapter for the RecyclerView, and tapping
 * an item opens ConfinementOrderDetailActivity with that order's id. Both the success and the
 * error callbacks end the refresh animation of the SmartRefreshLayout.
 */
package com.melvetor.medical.ui.confinement.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.adapter.ConfinementOrderAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.confinement.ConfinementOrderListResult;
import com.melvetor.medical.event.UpdateConfinementOrderListEvent;
import com.melvetor.medical.network.api.TpsApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.confinement.ConfinementOrderDetailActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.R;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单列表
 */
public class OrderFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.melvetor.medical.view.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public OrderFragment() {
    }

    /**
     * Argument key for the order type; newInstance writes it and getData reads it again on every
     * load.
     */
    public static final String ORDER_TYPE = "orderType";

    /**
     * orderType 0 later sends a null status, and 1 to 3 send "1" to "3"; see getData.
     */
    public static OrderFragment newInstance(int orderType) {
        Bundle bundle = new Bundle();
        bundle.putInt(ORDER_TYPE, orderType);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.fragment_confinement_order;
    }

    @Override
    public void initView() {
        // Pull-to-refresh runs the same load as the first one, so the type stored in the arguments
        // is read again each time.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    @Override
    public void initData() {
        getOrderList();
    }

    /**
     * No-argument entry point for a reload; it does exactly what getData does.
     */
    public void getOrderList() {
        getData();
    }

    public void getData() {
        // Type 2, for example, becomes the status "2", while 0 sends null; any value outside 0 to
        // 3 matches no case and sends no request.
        int orderType = getArguments().getInt(ORDER_TYPE);
        switch (orderType) {
            case 0:
                getOrderList(null);
                break;
            case 1:
                getOrderList("1");
                break;
            case 2:
                getOrderList("2");
                break;
            case 3:
                getOrderList("3");
                break;
        }
    }

    public void getOrderList(String orderStatus) {
        TpsApi.getOrderList(orderStatus, new JsonCallback<BaseResult<List<ConfinementOrderListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<ConfinementOrderListResult>> baseResult) {
                List<ConfinementOrderListResult> resultList = baseResult.getData();
                // A fresh layout manager and adapter are set on each success, so a reload replaces
                // the whole list rather than updating rows.
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                ConfinementOrderAdapter confinementOrderAdapter = new ConfinementOrderAdapter(activity, OrderFragment.this.TAG, resultList);
                confinementOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent(activity, ConfinementOrderDetailActivity.class);
                        // The order id is read from the adapter's own data at the tapped position,
                        // and that data is the list from this response.
                        intent.putExtra("orderId", confinementOrderAdapter.getData().get(position).getOrderId());
                        startActivity(intent);
                    }
                });
                // The empty layout is inflated without a parent and shown by the adapter when the
                // response list has no rows.
                confinementOrderAdapter.setEmptyView(LayoutInflater.from(activity).inflate(com.melvetor.medical.view.R.layout.layout_empty, null));
                recyclerView.setAdapter(confinementOrderAdapter);

                // Ending the refresh here and in onError stops the pull-to-refresh animation
                // however the request ends.
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onError(Response<BaseResult<List<ConfinementOrderListResult>>> response) {
                // super.onError keeps the base callback's error handling before the refresh
                // indicator is closed.
                super.onError(response);

                smartRefreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Delivered on the main thread, so the reload starts from there; it reuses the order type
     * stored in the arguments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateConfinementOrderListEvent event) {
        getData();
    }
}
