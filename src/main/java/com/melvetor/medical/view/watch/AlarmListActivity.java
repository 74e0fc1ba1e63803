/*
 * Shows a paged list of alarms with pull-to-refresh and load-more, and opens the detail screen for
 * a tapped row. pageNum is the one piece of shared state. A refresh resets it to 1, every request
 * sends it, and a successful reply advances it, so the next load-more asks for the following page.
 * Replies are checked against the page they were sent for. Both the success and error paths settle
 * the refresh and load-more indicators.
 */
package com.melvetor.medical.view.watch;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AlarmDetailResult;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.alarmdetail.AlarmDetailActivity;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警列表：所管理的家人（老人）的全部报警，分页加载，点击进入报警详情
 */
public class AlarmListActivity extends BaseActivity {

    /**
     * Indexed by the server's alarm type code. Slot 0 is empty so codes start at 1; for example,
     * type 4 picks the fifth entry.
     */
    private static final String[] ALARM_TYPE = {"", "SOS报警", "低电报警", "出围栏报警", "进围栏报警", "手环拆除报警"};
    /**
     * Indexed by handle status code in the same way, with slot 0 unused.
     */
    private static final String[] HANDLE_STATUS = {"", "未处理", "进行中", "已完成"};
    private final int pageSize = 20;
    /**
     * Next page to fetch, starting at 1.
     */
    private int pageNum = 1;
    private SmartRefreshLayout smartRefreshLayout;
    private Adapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_list;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("报警列表");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(v -> finish());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        // A pull resets to the first page, so the reply then replaces the list rather than
        // appending to it.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getAlarmList();
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new Adapter(new ArrayList<>());
        // Load-more calls the same method and relies on pageNum already pointing past the last
        // loaded page.
        adapter.setOnLoadMoreListener(this::getAlarmList, recyclerView);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.layout_watch_warning_empty, null));
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent(activity, AlarmDetailActivity.class);
            // The position indexes the adapter's current data, so it matches the tapped row.
            intent.putExtra("alarmId", adapter.getData().get(position).getId());
            startActivity(intent);
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        getAlarmList();
    }

    private void getAlarmList() {
        // 报警类型 0：全部
        final int requestPage = pageNum;
        NingBoApi.getAlarmList(pageNum, pageSize, 0, new JsonCallback<BaseResult<List<AlarmDetailResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AlarmDetailResult>> result) {
                // Drops stale replies. If page 2 is in flight and the user refreshes, pageNum
                // becomes 1; the page 2 reply then sees 2 != 1 and is ignored.
                if (requestPage != pageNum) {
                    return;
                }
                List<AlarmDetailResult> data = result.getData();
                smartRefreshLayout.finishRefresh();
                // No data, or an empty page after the first, means there is nothing more. An empty
                // first page still falls through and clears the list, so the empty view shows.
                if (data == null || (pageNum > 1 && data.size() == 0)) {
                    adapter.loadMoreEnd();
                    return;
                }
                // Page 1 replaces what is shown; later pages append.
                if (pageNum == 1) {
                    adapter.replaceData(data);
                } else {
                    adapter.addData(data);
                }
                adapter.loadMoreComplete();
                // Advanced only on success, so after a failure the next load-more asks for the
                // same page again.
                pageNum++;
            }

            @Override
            public void onError(Response<BaseResult<List<AlarmDetailResult>>> response) {
                super.onError(response);
                smartRefreshLayout.finishRefresh();
                // Puts the adapter's load-more footer into its failed state.
                adapter.loadMoreFail();
            }
        });
    }

    class Adapter extends BaseQuickAdapter<AlarmDetailResult, BaseViewHolder> {

        public Adapter(List<AlarmDetailResult> list) {
            super(R.layout.item_watch_warning, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, AlarmDetailResult item) {
            // Hides the name row for every item in this list.
            holder.setGone(R.id.tv_warning_name, false);
            holder.setText(R.id.tv_warning_address, "地址：" + item.getFormattedAddress());
            // The alarm time is treated as epoch milliseconds.
            holder.setText(R.id.tv_warning_time, TimeUtils.millis2String(item.getAlarmTime()));
            int type = item.getAlarmType(), status = item.getHandleStatus();
            // Codes outside 1 to length-1 show an empty value instead of throwing; for example,
            // type 0 or 6 gives "类型：".
            holder.setText(R.id.tv_warning_type, "类型：" + (type > 0 && type < ALARM_TYPE.length ? ALARM_TYPE[type] : ""));
            holder.setText(R.id.tv_warning_state, "状态：" + (status > 0 && status < HANDLE_STATUS.length ? HANDLE_STATUS[status] : ""));
        }
    }
}
