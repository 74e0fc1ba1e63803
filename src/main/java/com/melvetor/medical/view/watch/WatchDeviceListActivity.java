/*
 * Shows the user's smart watches in a paged, pull-to-refresh list, and sends taps to the watch's
 * function screen or to QR-code device adding. Refresh, initData, the update event and load-more
 * all call getWatchList, and they share pageNum as the next page to fetch. A page-1 reply rebuilds
 * the adapter through setAdapter, and later pages are appended to it. Only an applied non-empty
 * reply advances pageNum.
 */
package com.melvetor.medical.view.watch;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.WatchResult;
import com.melvetor.medical.event.UpdateWatchDeviceListEvent;
import com.melvetor.medical.network.api.Api;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WatchDeviceListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.statusBarView)
    View statusBarView;

    /**
     * Next page to request. Refresh, initData and the update event reset it to 1, and it is
     * incremented only after a reply is applied.
     */
    private int pageNum = 1;
    private final int pageSize = 20;
    private Adapter adapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("智能手表");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getWatchList();
            }
        });
        setAdapter(new ArrayList<>());
    }

    @Override
    public void initData() {
        pageNum = 1;
        getWatchList();
    }

    private void getWatchList() {
        // Snapshot of the requested page, so a reply is dropped if pageNum has moved on. For
        // example, if a refresh and an update event both request page 1, the first reply sets
        // pageNum to 2 and the second sees 1 != 2 and is ignored.
        final int requestPage = pageNum;
        Api.getWatchList(pageNum, pageSize, new JsonCallback<BaseResult<List<WatchResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<WatchResult>> baseResult) {
                if (requestPage != pageNum) {
                    return;
                }
                List<WatchResult> list = baseResult.getData();
                // A null data field stops the refresh spinner and ends load-more, leaving the list
                // and pageNum as they were.
                if (list == null) {
                    smartRefreshLayout.finishRefresh();
                    adapter.loadMoreEnd();
                } else {
                    if(pageNum==1){
                        smartRefreshLayout.finishRefresh();
                        // Page 1 replaces the whole adapter, which re-registers the empty view,
                        // load-more and click listeners.
                        setAdapter(list);
                    }else{
                        // An empty later page ends load-more and returns before pageNum++. A page
                        // shorter than pageSize is still appended without ending.
                        if (list.size() == 0) {
                            adapter.loadMoreEnd();
                            return;
                        } else {
                            adapter.addData(list);
                            adapter.loadMoreComplete();
                        }
                    }
                    // For example, after page 1 loads, pageNum becomes 2, and that is the page the
                    // next load-more requests.
                    pageNum++;
                }
            }
        });
    }

    /**
     * Builds a new adapter over the list and attaches load-more, the empty-state layout and item
     * clicks. Called with an empty list at start and with each page-1 result.
     */
    private void setAdapter(List<WatchResult> list) {
        adapter = new Adapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> getWatchList(), recyclerView);
        View emptyView = activity.getLayoutInflater().inflate(R.layout.layout_watch_empty, null);
        adapter.setEmptyView(emptyView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WatchResult watchResult = WatchDeviceListActivity.this.adapter.getData().get(position);
                // An offline watch only shows a toast. An online one opens
                // WatchDeviceFunctionActivity with the whole WatchResult under the "data" extra.
                if(!watchResult.isOnline()){
                    showToast("手表已离线");
                }else{
                    Intent intent = new Intent(activity,WatchDeviceFunctionActivity.class);
                    intent.putExtra("data",watchResult);
                    startActivity(intent);
                }
            }
        });
    }

    class Adapter extends BaseQuickAdapter<WatchResult, BaseViewHolder> {

        Adapter(List<WatchResult> data) {
            super(R.layout.item_watch_device, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WatchResult item) {
            helper.setText(R.id.tv_device_name,"设备编号："+item.getDeviceNo());
            if(item.isOnline()){
                helper.setText(R.id.tv_device_state,"在线");
                helper.setTextColor(R.id.tv_device_state,getResources().getColor(R.color.newThemeColor));
            }else{
                helper.setText(R.id.tv_device_state,"离线");
                helper.setTextColor(R.id.tv_device_state,getResources().getColor(R.color.red_ed2d32));
            }
            helper.setText(R.id.tv_device_batteryPercent,item.getBatteryPercent()+"%");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_list;
    }

    @OnClick({R.id.back, R.id.tv_addDevice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_addDevice:
                startActivity(new Intent(this, QRCodeActivity.class));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(UpdateWatchDeviceListEvent event) {
        pageNum = 1;
        getWatchList();
    }
}
