/*
 * Shows one list of consultation orders, filtered by a pay status derived from the tab index, and
 * reloads it on pull-to-refresh and on two EventBus events. Two arguments drive it: orderType
 * picks the pay status, and from picks which ConsultationApi list endpoint is called. Each
 * successful response builds a fresh adapter for the RecyclerView, wires item taps to open
 * OrderDetailActivity with that order's consultId, and ends the refresh animation. A failed
 * response runs the callback's default error handling and then also ends the animation.
 */
package com.melvetor.medical.ui.consultation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.adapter.ConsultationOrderAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.consultation.ConsultationOrderListResult;
import com.melvetor.medical.event.ConsultationPaySuccessEvent;
import com.melvetor.medical.event.UpdateConsultationOrderListEvent;
import com.melvetor.medical.network.api.ConsultationApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.R;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment {

    /**
     * Bundle key for the tab index, read back by getData.
     */
    public static final String ORDER_TYPE = "orderType";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(com.melvetor.medical.view.R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * from selects the endpoint (1, 2 or 3) and orderType selects the tab (0 to 3). Both are
     * stored in the arguments Bundle, so they survive the system recreating the fragment.
     */
    public static OrderFragment newInstance(int from, int orderType) {
        Bundle args = new Bundle();
        args.putInt(ORDER_TYPE, orderType);
        args.putInt("from", from);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.fragment_consultation_order;
    }

    @Override
    public void initView() {
        // A pull gesture reruns the same request as the first load, so the list is replaced rather
        // than appended.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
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
     * No-argument overload used by initData and both event handlers; it simply routes through
     * getData.
     */
    public void getOrderList() {
        getData();
    }

    /**
     * Maps the tab index to a pay status by adding one, so orderType 2 sends payStatus 3. An index
     * outside 0 to 3 matches no case and sends no request.
     */
    public void getData() {
        switch (getArguments().getInt(ORDER_TYPE)) {
            case 0:
                getOrderList(1);
                break;
            case 1:
                getOrderList(2);
                break;
            case 2:
                getOrderList(3);
                break;
            case 3:
                getOrderList(4);
                break;
        }
    }

    public void getOrderList(Integer payStatus) {
        // -1 is the fallback when the argument was never stored. Like any value outside 1 to 3, it
        // matches no case, so no request is sent.
        int from = getArguments().getInt("from", -1);
        switch (from) {
            case 1:
                // All three branches pass the same fixed 1 and 1000 along with payStatus, and they
                // handle the response identically; only the endpoint differs.
                ConsultationApi.getOrderList(1, 1000, payStatus, new JsonCallback<BaseResult<List<ConsultationOrderListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<ConsultationOrderListResult>> listBaseResult) {
                        List<ConsultationOrderListResult> data = listBaseResult.getData();
                        // The layout manager and adapter are rebuilt on every successful load, so
                        // each reload discards the previous list's adapter.
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        ConsultationOrderAdapter adapter = new ConsultationOrderAdapter(activity, data);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                                Intent intent = new Intent(activity, OrderDetailActivity.class);
                                // Reads from this adapter's own data list at the tapped position,
                                // so the id matches the row shown; the adapter1 parameter is not
                                // used.
                                intent.putExtra("consultId", adapter.getData().get(position).getConsultId());
                                startActivity(intent);
                            }
                        });
                        // The inflated empty layout is what the adapter shows when the returned
                        // list has no items.
                        adapter.setEmptyView(LayoutInflater.from(activity).inflate(com.melvetor.medical.view.R.layout.layout_empty, null));
                        recyclerView.setAdapter(adapter);
                        // Ends the pull-to-refresh animation whether the load came from a pull,
                        // from initData or from an event.
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Response<BaseResult<List<ConsultationOrderListResult>>> response) {
                        // super keeps the callback's default error handling, and finishing the
                        // refresh afterwards stops the spinner on failure too.
                        super.onError(response);
                        smartRefreshLayout.finishRefresh();
                    }
                });
                break;
            case 2:
                ConsultationApi.getSpecialistOrderList(1, 1000, payStatus, new JsonCallback<BaseResult<List<ConsultationOrderListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<ConsultationOrderListResult>> listBaseResult) {
                        List<ConsultationOrderListResult> data = listBaseResult.getData();
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        ConsultationOrderAdapter adapter = new ConsultationOrderAdapter(activity, data);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                                Intent intent = new Intent(activity, OrderDetailActivity.class);
                                intent.putExtra("consultId", adapter.getData().get(position).getConsultId());
                                startActivity(intent);
                            }
                        });
                        adapter.setEmptyView(LayoutInflater.from(activity).inflate(com.melvetor.medical.view.R.layout.layout_empty, null));
                        recyclerView.setAdapter(adapter);
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Response<BaseResult<List<ConsultationOrderListResult>>> response) {
                        super.onError(response);
                        smartRefreshLayout.finishRefresh();
                    }
                });
                break;
            case 3:
                ConsultationApi.getPsychologistOrderList(1, 1000, payStatus, new JsonCallback<BaseResult<List<ConsultationOrderListResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<ConsultationOrderListResult>> listBaseResult) {
                        List<ConsultationOrderListResult> data = listBaseResult.getData();
                        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                        ConsultationOrderAdapter adapter = new ConsultationOrderAdapter(activity, data);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                                Intent intent = new Intent(activity, OrderDetailActivity.class);
                                intent.putExtra("consultId", adapter.getData().get(position).getConsultId());
                                startActivity(intent);
                            }
                        });
                        adapter.setEmptyView(LayoutInflater.from(activity).inflate(com.melvetor.medical.view.R.layout.layout_empty, null));
                        recyclerView.setAdapter(adapter);
                        smartRefreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Response<BaseResult<List<ConsultationOrderListResult>>> response) {
                        super.onError(response);
                        smartRefreshLayout.finishRefresh();
                    }
                });
                break;
        }


    }


    /**
     * EventBus delivers this on the main thread, so the reload can touch views directly. The tab
     * reloads with its own pay status whatever the event holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateConsultationOrderListEvent updateConsultationOrderListEvent) {
        getOrderList();
    }

    /**
     * Handled the same way as the update event: this tab reloads its list with its own pay status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(ConsultationPaySuccessEvent consultationPaySuccessEvent) {
        getOrderList();
    }

}
