/*
 * Pages through the alarms the current user has triggered, optionally filtered by an alarm type
 * picked from a popup. initView installs pull-to-refresh and an empty adapter, and initData
 * requests page 1 with type 0. getAlarmList is the single request path for first load, refresh,
 * load-more and type changes, all sharing the pageNum and type fields. Page 1 replaces the
 * adapter, later pages append to it, and pageNum advances only after a page is accepted. Replies
 * whose page or type no longer match the fields are dropped.
 */
package com.melvetor.medical.view.watch;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AlarmDetailResult;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.alarmdetail.AlarmDetailActivity;
import com.melvetor.medical.widget.SelectWarningTypePopWindow;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyAlarmListActivity extends BaseActivity {

    /**
     * 顶部布局
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * 主视图
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 刷新控件
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * 当前选择的类型
     */
    private int type;
    /**
     * 每页条目
     */
    private final int pageSize = 20;
    /**
     * 第几页
     */
    private int pageNum = 1;
    /**
     * Replaced by a new instance on every page-1 load, so setAdapter must re-register all its
     * listeners each time.
     */
    private Adapter adapter;
    /**
     * Null until tv_right is first clicked; a new popup is created on each click and dismissed
     * after a successful load.
     */
    private SelectWarningTypePopWindow selectWarningTypePopWindow;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("我触发的报警");
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 with the current filter type.
                pageNum = 1;
                getAlarmList(type);
            }
        });
        // Ensures adapter is non-null before any reply, because onError and the null-data branch
        // call it unconditionally.
        setAdapter(new ArrayList<AlarmDetailResult>());
    }

    @Override
    public void initData() {
        pageNum = 1;
        // Passing 0 matches the field's default value of 0, so the first reply passes the type
        // check in onSuccess.
        getAlarmList(0);
    }

    private void getAlarmList(int type) {
        // Captured so a late reply can be recognised. For example, if a page-2 request is in
        // flight and the user refreshes, pageNum becomes 1; the page-2 reply then sees 2 != 1 and
        // is discarded.
        final int requestPage = pageNum;
        NingBoApi.getMyAlarmList(pageNum, pageSize, type, new JsonCallback<BaseResult<List<AlarmDetailResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AlarmDetailResult>> result) {
                // A reply for a page or type no longer asked for is ignored.
                if (requestPage != pageNum || type != MyAlarmListActivity.this.type) {
                    return;
                }
                List<AlarmDetailResult> data = result.getData();
                // Null data ends load-more on any page and leaves pageNum unchanged; on page 1 it
                // also empties the list and closes the filter popup.
                if (data == null) {
                    smartRefreshLayout.finishRefresh();
                    if (pageNum == 1) {
                        setAdapter(new ArrayList<>());
                        if (selectWarningTypePopWindow != null) {
                            selectWarningTypePopWindow.dismiss();
                        }
                    }
                    adapter.loadMoreEnd();
                    return;
                }
                // Page 1 rebuilds the adapter, which also clears load-more state and the list.
                if (pageNum == 1) {
                    smartRefreshLayout.finishRefresh();
                    setAdapter(data);
                } else {
                    // An empty later page ends load-more and returns before pageNum++, so pageNum
                    // still points at the page that came back empty.
                    if (data.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    } else {
                        adapter.addData(data);
                        adapter.loadMoreComplete();
                    }
                }
                // Advances only after page 1 or a non-empty later page. For example, after page 1
                // loads pageNum is 2, so the next load-more asks for page 2.
                pageNum++;
                if (selectWarningTypePopWindow != null) {
                    selectWarningTypePopWindow.dismiss();
                }
            }

            @Override
            public void onError(Response<BaseResult<List<AlarmDetailResult>>> response) {
                super.onError(response);
                // Stops both indicators because the failed request may have come from refresh or
                // from load-more; pageNum is unchanged, so a retry asks for the same page.
                smartRefreshLayout.finishRefresh();
                adapter.loadMoreFail();
            }
        });
    }

    private void setAdapter(List<AlarmDetailResult> data) {
        adapter = new Adapter(data);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // The lambda reads the type field when it fires, so load-more uses the filter in effect at
        // that moment.
        adapter.setOnLoadMoreListener(() -> getAlarmList(type), recyclerView);
        // Shown when the list passed to the adapter is empty, as after a null or empty page 1.
        adapter.setEmptyView(activity.getLayoutInflater().inflate(R.layout.layout_watch_warning_empty, null));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, AlarmDetailActivity.class);
                // position indexes the adapter's current data list, which holds every row loaded
                // so far.
                intent.putExtra("alarmId", MyAlarmListActivity.this.adapter.getData().get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 报警列表适配器
     */
    class Adapter extends BaseQuickAdapter<AlarmDetailResult, BaseViewHolder> {

        public Adapter(List<AlarmDetailResult> list) {
            super(R.layout.item_watch_warning, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, AlarmDetailResult item) {
            // The name field is hidden for every row.
            holder.setGone(R.id.tv_warning_name, false);
            holder.setText(R.id.tv_warning_address, "地址：" + item.getFormattedAddress());
            holder.setText(R.id.tv_warning_time, TimeUtils.millis2String(Long.valueOf(item.getAlarmTime())));
            // Alarm types 1 to 5 map to display texts; any other value sets no text.
            switch (item.getAlarmType()) {
                case 1:
                    holder.setText(R.id.tv_warning_type, "类型：SOS报警");
                    break;
                case 5:
                    holder.setText(R.id.tv_warning_type, "类型：手环拆除报警");
                    break;
                case 3:
                    holder.setText(R.id.tv_warning_type, "类型：出围栏报警");
                    break;
                case 4:
                    holder.setText(R.id.tv_warning_type, "类型：进围栏报警");
                    break;
                case 2:
                    holder.setText(R.id.tv_warning_type, "类型：低电报警");
                    break;
            }
            // Statuses 1 to 3 map to texts; any other value sets no text.
            switch (item.getHandleStatus()) {
                case 1:
                    holder.setText(R.id.tv_warning_state, "状态：未处理");
                    break;
                case 2:
                    holder.setText(R.id.tv_warning_state, "状态：进行中");
                    break;
                case 3:
                    holder.setText(R.id.tv_warning_state, "状态：已完成");
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_watch_warning;
    }

    /**
     * Both ids are wired to this method by MyAlarmListActivity_ViewBinding.
     */
    @OnClick({R.id.back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back: //返回
                finish();
                break;
            case R.id.tv_right: //选择报警类型
                // pageNum and type are set before the request, so the reply's page and type checks
                // match the new filter.
                selectWarningTypePopWindow = new SelectWarningTypePopWindow(activity, new SelectWarningTypePopWindow.OnSelectWarningType() {
                    @Override
                    public void onSelect(SelectWarningTypePopWindow.WarningType warningType) {
                        pageNum = 1;
                        type = warningType.getType();
                        getAlarmList(type);
                    }
                });
                // Losing focus closes the popup, which in turn restores the background through the
                // dismiss listener.
                selectWarningTypePopWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        //在这里可以监听到popWindow的焦点
                        if (!hasFocus) {
                            //失去焦点时关闭
                            selectWarningTypePopWindow.dismiss();
                        }
                    }
                });
                //监听返回键
                selectWarningTypePopWindow.setFocusable(true);
                //父布局变暗
                backgroundAlpha(0.5f);
                //显示PopWindow
                selectWarningTypePopWindow.showAsDropDown(tvRight);
                //更新显示
                selectWarningTypePopWindow.update();
                // Restores full opacity after the 0.5 dimming, whether the popup closes on focus
                // loss, the back key or after a load.
                selectWarningTypePopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                break;
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        //此对象内有当前窗口的各种属性
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置背景的透明度，范围为从0~1
        lp.alpha = bgAlpha;
        // The edited attributes are only applied when they are set back on the window.
        getWindow().setAttributes(lp);
    }
}
