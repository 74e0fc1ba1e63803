/*
 * Shows a dweller's ECG history in pages of 20, grouped under month header rows that stay pinned
 * while scrolling. Each record row shows its date only when it is the first record of that day.
 * month, day and pageNum persist across pages, so the grouping carries on across page boundaries.
 * resetData clears them and reloads page 1; it runs from initData and again from onRestart.
 * Tapping a record opens ECGMeasureResultActivity in record-list mode, but only when the dweller
 * is the cached user.
 */
package com.melvetor.medical.ui.health.ecg;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.EcgMeasureResult;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ECGRecordListActivity extends BaseActivity {
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Page 1 replaces this adapter; later pages append to it.
     */
    private Adapter adapter;
    /**
     * The page number of the next request. It starts at 1 and is incremented after every
     * successful response.
     */
    private int pageNum = 1;
    /**
     * The last month header and day label that were emitted. A record starts a new group only when
     * its string differs from these.
     */
    String month = "";
    String day = "";
    /**
     * Re-read from the intent on every request. The click check calls equals on it, so a missing
     * extra would fail when a record is tapped.
     */
    private String dwellerId;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("心电记录");
    }

    @Override
    public void initData() {
        resetData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        resetData();
    }

    public void resetData() {
        month = "";
        day = "";
        pageNum = 1;
        getHistoryList();
    }

    @OnClick({com.melvetor.medical.view.R.id.back, com.melvetor.medical.view.R.id.iv_write})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
                finish();
                break;
        }
    }

    private void getHistoryList() {
        dwellerId = getIntent().getStringExtra("dwellerId");
        HealthDataApi.getEcgRecordList(dwellerId, pageNum, 20, new DialogJsonCallback<BaseResult<List<EcgMeasureResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<EcgMeasureResult>> result) {
                List<EcgMeasureResult> data = result.getData();
                List<EcgMeasureResult> newData = new ArrayList<>();
                // Expects a non-null list from the server. For example, records A and B on the
                // same day and C on the next day of the same month become: month header, A (day
                // header), B, C (day header).
                for (EcgMeasureResult bpHistory : data) {
                    long time = bpHistory.getMeasureTime();
                    String monthStr = TimeUtils.millis2String(time, "yyyy年MM月");
                    if (!monthStr.equals(month)) {
                        month = monthStr;
                        // The day label is reset with each new month because a label can repeat
                        // across months when both the day number and the weekday match, and the
                        // first record of the new month must still show its date.
                        day = "";
                        // A synthetic row with item type 1 that carries only the month text. The
                        // adapter and the pinned decoration treat type 1 as a header.
                        EcgMeasureResult temp = new EcgMeasureResult();
                        temp.setMonthHeader(true);
                        temp.setMonth(monthStr);
                        temp.setItemType(1);
                        newData.add(temp);
                    }
                    // The label is the day of the month and the Chinese weekday joined by a
                    // newline, so it shows on two lines.
                    String dayStr = TimeUtils.millis2String(time, "dd") + "\n" + TimeUtils.getChineseWeek(time);
                    if (!dayStr.equals(day)) {
                        day = dayStr;
                        bpHistory.setDayHeader(true);
                    }
                    bpHistory.setDay(day);
                    bpHistory.setMonth(month);
                    bpHistory.setItemType(2);
                    newData.add(bpHistory);

                }
                // Page 1 builds a fresh adapter, empty view and load-more hook, and adds the pinned
                // decoration once. Later pages only append.
                if (pageNum == 1) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    adapter = new Adapter(newData);
                    View emptyLayout = LayoutInflater.from(activity).inflate(com.melvetor.medical.view.R.layout.layout_medicine_history_empty, null);
                    adapter.setEmptyView(emptyLayout);
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            getHistoryList();
                        }
                    });
                    // month header rows (item type 1) stay pinned
                    if (recyclerView.getItemDecorationCount() == 0) {
                        PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration.Builder(1)
                                .enableDivider(false)
                                .disableHeaderClick(true)
                                .create();
                        recyclerView.addItemDecoration(decoration);
                    }
                    recyclerView.setAdapter(adapter);
                } else {
                    // The size of the raw server page decides when paging ends: an empty page
                    // stops load-more, and any non-empty page keeps it active.
                    if (data.size() == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        // The previous last index is taken before the append. Rebinding that row
                        // afterwards lets convert recompute its bottom-line visibility now that it
                        // is no longer last. For example, with 25 rows and no header view,
                        // position 24 is rebound.
                        int lastIndex = adapter.getData().size() - 1;
                        adapter.addData(newData);
                        if (lastIndex >= 0) {
                            adapter.notifyItemChanged(lastIndex + adapter.getHeaderLayoutCount());
                        }
                        adapter.loadMoreComplete();
                    }
                }
                // The page number advances even after loadMoreEnd, so a restart is the only thing
                // that returns to page 1.
                pageNum += 1;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_ecg_record;
    }

    class Adapter extends BaseMultiItemQuickAdapter<EcgMeasureResult, BaseViewHolder> {

        public Adapter(List<EcgMeasureResult> data) {
            super(data);
            // The type numbers must match setItemType: 1 for month rows and 2 for record rows.
            addItemType(1, com.melvetor.medical.view.R.layout.item_ecg_record_month);
            addItemType(2, com.melvetor.medical.view.R.layout.item_ecg_record_day);
        }

        @Override
        protected void convert(BaseViewHolder helper, EcgMeasureResult item) {
            switch (helper.getItemViewType()) {
                case 1:
                    helper.setText(com.melvetor.medical.view.R.id.tv_month, item.getMonth());
                    break;
                case 2:
                    if (item.isDayHeader()) {
                        helper.setVisible(com.melvetor.medical.view.R.id.tv_day, true);
                        helper.setVisible(com.melvetor.medical.view.R.id.v_line, true);
                    } else {
                        helper.setVisible(com.melvetor.medical.view.R.id.tv_day, false);
                        helper.setVisible(com.melvetor.medical.view.R.id.v_line, false);
                    }

                    // indexOf searches the list on every bind. v_bottom_line is toggled according
                    // to whether this record is currently the final row.
                    if (getData().indexOf(item) == getData().size() - 1) {
                        helper.setGone(com.melvetor.medical.view.R.id.v_bottom_line, true);
                    } else {
                        helper.setGone(com.melvetor.medical.view.R.id.v_bottom_line, false);
                    }
                    helper.setText(com.melvetor.medical.view.R.id.tv_day, item.getDay());
                    helper.setText(com.melvetor.medical.view.R.id.tv_time, TimeUtils.millis2String(item.getMeasureTime(), "HH:mm"));
                    helper.setText(com.melvetor.medical.view.R.id.tv_ecg_state, item.getEcgResult());
                    helper.setText(com.melvetor.medical.view.R.id.tv_heartRateValue, item.getHeartRate() + " " + getResources().getString(com.melvetor.medical.view.R.string.heart_rate_unit));
                    helper.setOnClickListener(com.melvetor.medical.view.R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Records of other dwellers do nothing when tapped.
                            if (dwellerId.equals(CacheManager.getUserId())) {
                                Intent intent = new Intent(activity, ECGMeasureResultActivity.class);
                                // 2 is ECGMeasureResultActivity.ACTIVITY_RECORD_LIST, which makes
                                // the result screen fetch the record's detail by its id.
                                intent.putExtra("from", 2);
                                intent.putExtra("ecgMeasureResult", item);
                                startActivity(intent);
                            }
                        }
                    });


                    break;
            }
        }
    }

}
