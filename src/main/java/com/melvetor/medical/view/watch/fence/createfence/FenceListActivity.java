/*
 * Shows a paged, pull-to-refresh list of fence settings, opening a detail screen for a tapped row
 * or a creation screen from the bottom button. initView wires the adapter, the empty view and the
 * load-more and refresh listeners. onResume and pull-to-refresh reset pageNum to 1, load-more
 * increments it, and each then calls getFenceList. getFenceList fetches pageSize rows for the
 * current pageNum, replaces the list for page 1, appends for later pages, and on failure steps
 * pageNum back so the same page is requested again. pageNum is the only paging state these paths
 * share.
 */
package com.melvetor.medical.view.watch.fence.createfence;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AlarmSettingListResult;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.ansen.shape.AnsenRelativeLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FenceListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Page to request next, starting at 1; getFenceList reads it to choose between replacing and
     * appending rows.
     */
    int pageNum = 1;
    /**
     * Rows asked for per request; the end of the list is detected only by a null or empty page,
     * never by a page shorter than this.
     */
    final int pageSize = 10;
    private Adapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_fence_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("电子围栏");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts on this empty list, and the click handler below looks rows up in this
        // same list object.
        List<AlarmSettingListResult> dataList = new ArrayList<>();
        adapter = new Adapter(dataList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(activity, ScanFenceActivity.class);
                // The tapped row goes to the detail screen as a Serializable extra under the key
                // AlarmSettingListResult.
                intent.putExtra("AlarmSettingListResult", (Serializable) dataList.get(position));
                startActivity(intent);
            }
        });
        // Load-more increments pageNum before fetching, so after page 1 is shown it requests page
        // 2; onError undoes the increment if that request fails.
        adapter.setOnLoadMoreListener(() -> {
            pageNum++;
            getFenceList();
        }, recyclerView);
        // Inflated without a parent and handed to the adapter, which shows it whenever the list
        // holds no rows.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.layout_empty, null);

        TextView text = (TextView) inflate.findViewById(R.id.text);
        text.setText("暂无电子围栏信息，点击底部按钮去新建吧~");

        adapter.setEmptyView(inflate);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getFenceList();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading from page 1 on every resume covers the first display, since initData loads
        // nothing, and also covers coming back from the create or detail screens.
        pageNum = 1;
        getFenceList();
    }


    private void getFenceList() {

        // The requested page is kept with the request; a response for a page that is no longer
        // current is ignored.
        final int requestPage = pageNum;
        NingBoApi.getAlarmSettingList(1, pageNum, pageSize, new JsonCallback<BaseResult<List<AlarmSettingListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AlarmSettingListResult>> result) {
                // Example: while page 3 is loading, a pull-to-refresh sets pageNum to 1; the late
                // page-3 reply carries requestPage 3 and is dropped, so it cannot append to the
                // fresh list.
                if (requestPage != pageNum) {
                    return;
                }
                List<AlarmSettingListResult> data1 = result.getData();
                // A null payload is treated as the end of data for page 1 and later pages alike,
                // and it also stops any running refresh.
                if (data1 == null) {
                    smartRefreshLayout.finishRefresh();
                    adapter.loadMoreEnd();
                    return;
                }
                // Page 1 replaces the whole list and ends the pull-to-refresh indicator; later
                // pages leave that indicator alone.
                if (pageNum == 1) {
                    adapter.replaceData(data1);
                    adapter.loadMoreComplete();
                    smartRefreshLayout.finishRefresh();
                } else {
                    // An empty later page stops further load-more requests, and pageNum keeps that
                    // empty page's number.
                    if (data1.size() == 0) {
                        adapter.loadMoreEnd();
                        return;
                    }
                    adapter.addData(data1);
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onError(Response<BaseResult<List<AlarmSettingListResult>>> response) {
                super.onError(response);
                if (requestPage != pageNum) {
                    return;
                }
                // Example: page 2 fails, so pageNum goes back to 1 and the next load-more asks for
                // page 2 again; page 1 is never lowered.
                if (pageNum > 1) {
                    pageNum--;
                }
                smartRefreshLayout.finishRefresh();
                adapter.loadMoreFail();
            }
        });
    }

    @OnClick({R.id.back, R.id.ll_create_fence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_create_fence:
                // The cached point list is cleared so the creation screen does not start from
                // points left over from an earlier fence.
                CacheManager.setFenceAllLatLngList(null);
                startActivityForResult(new Intent(activity, CreateFenceActivity.class), 1);
                break;
        }
    }

    class Adapter extends BaseQuickAdapter<AlarmSettingListResult, BaseViewHolder> {

        public Adapter(List<AlarmSettingListResult> list) {
            super(R.layout.item_fence_list, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, AlarmSettingListResult item) {
            helper.setText(R.id.tv_fence_name, item.getConfigName());
            helper.setText(R.id.tv_create_time, item.getCreateTime());
            AnsenRelativeLayout rlFenceStatus = helper.getView(R.id.rl_fence_status);
            // Status value 3 gets the first label and the theme colour; every other value gets the
            // second label and the other colour.
            if (item.getConfigStatus() == 3) {
                helper.setText(R.id.tv_fence_status, "已生效");
                rlFenceStatus.setSolidColor(getResources().getColor(R.color.themeColor));
            } else {
                helper.setText(R.id.tv_fence_status, "未生效");
                rlFenceStatus.setSolidColor(getResources().getColor(R.color.color_F9B41B));
            }
            rlFenceStatus.resetBackground();
            String dwellerNameList;
            // A null or empty name list shows the fallback text instead of a blank field.
            if (!TextUtils.isEmpty(item.getDwellerNameList())) {
                dwellerNameList = item.getDwellerNameList();
            } else {
                dwellerNameList = "暂无家人";
            }
            helper.setText(R.id.tv_family_list, dwellerNameList);
        }
    }
}
