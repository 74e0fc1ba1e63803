/*
 * Shows a paged list of blood oxygen measurements for the dweller whose id arrives in the
 * launching intent, grouped under month rows with the first record of each day marked.
 * getHistoryList fetches pages of 20 and mixes synthetic month items (type 1) with record items
 * (type 2). It uses the month and day fields, which carry over between pages, so a group that
 * spans a page break is not split. Page 1 builds a fresh adapter with pinned month rows and a
 * load-more listener that calls getHistoryList again. Later pages append their items or end
 * loading. resetData clears that state and runs on first load and on every restart.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BloodOxygenRecordResult;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 血氧记录页面
 */
public class BloodOxygenRecordListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    private Adapter adapter;
    /**
     * Page to request next; the value 1 means the adapter is rebuilt, and the value goes up after
     * each successful response.
     */
    private int pageNum = 1;
    private String dwellerId;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodoxygen_record;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("血氧记录");
    }

    @Override
    public void initData() {
        resetData();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads from page 1 whenever the activity comes back into view, such as from the edit
        // screen opened below, so edits show up in the list.
        resetData();
    }

    public void resetData() {
        // Clearing the last month and day makes the first record of the reloaded list open a new
        // month row and a new day header.
        month = "";
        day = "";
        pageNum = 1;
        getHistoryList();
    }

    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Labels of the last month and day emitted; because they survive across pages, a page that
     * starts in the same month and day as the previous page ended adds no duplicate header.
     */
    String month = "";
    String day = "";

    private void getHistoryList() {
        // Read again on every fetch; the click handler in the adapter compares it with the cached
        // user id.
        dwellerId = getIntent().getStringExtra("dwellerId");
        HealthDataApi.getBloodOxygenRecord(dwellerId, pageNum, 20, new DialogJsonCallback<BaseResult<List<BloodOxygenRecordResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<BloodOxygenRecordResult>> response) {
                final List<BloodOxygenRecordResult> data = response.getData();
                List<BloodOxygenRecordResult> results = new ArrayList<>();
                for (BloodOxygenRecordResult recordResult : data) {
                    long time = recordResult.getMeasureTime();
                    String newMonth = TimeUtils.millis2String(time, "yyyy年MM月");
                    // Example: three records, two in one month and one in the next, become month
                    // row, record, record, month row, record.
                    if (!newMonth.equals(month)) {
                        month = newMonth;
                        BloodOxygenRecordResult recordEmptyResult = new BloodOxygenRecordResult();
                        recordEmptyResult.setMonthHeader(true);
                        recordEmptyResult.setMonth(month);
                        recordEmptyResult.setItemType(1);
                        results.add(recordEmptyResult);
                    }
                    // Day key is the day of month and the Chinese weekday separated by a newline,
                    // so tv_day shows them stacked.
                    String newDay = TimeUtils.millis2String(time, "dd") + "\n" + TimeUtils.getChineseWeek(time);
                    if (!newDay.equals(day)) {
                        day = newDay;
                        // Only the first record of a day is flagged; later ones still carry the
                        // day text but hide it when bound.
                        recordResult.setDayHeader(true);
                    }
                    recordResult.setDay(day);
                    recordResult.setMonth(month);
                    recordResult.setItemType(2);
                    results.add(recordResult);
                }


                if (pageNum == 1) {
                    // Page 1 always replaces the adapter, which drops whatever an earlier load had
                    // shown.
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    adapter = new Adapter(results);
                    View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_medicine_history_empty, null);
                    adapter.setEmptyView(emptyView);
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            getHistoryList();
                        }
                    });
                    // Prevents a second pinned decoration from stacking up when page 1 reloads
                    // after a restart; Builder(1) pins items of view type 1, the month rows.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        PinnedHeaderItemDecoration headerItemDecoration = new PinnedHeaderItemDecoration.Builder(1).enableDivider(false).disableHeaderClick(true).create();
                        recyclerView.addItemDecoration(headerItemDecoration);
                    }
                    recyclerView.setAdapter(adapter);
                } else {
                    // An empty page means there is no more data, and loadMoreEnd stops further
                    // load requests.
                    if (data.size() == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        // The old last record is rebound because its bottom line depends on being
                        // last; the position is offset by the header count, because adapter
                        // positions include header views.
                        int previousLastIndex = adapter.getData().size() - 1;
                        adapter.addData(results);
                        if (previousLastIndex >= 0) {
                            adapter.notifyItemChanged(previousLastIndex + adapter.getHeaderLayoutCount());
                        }
                        adapter.loadMoreComplete();
                    }
                }
                // Also advances after an empty page.
                pageNum++;
            }
        });
    }

    class Adapter extends BaseMultiItemQuickAdapter<BloodOxygenRecordResult, BaseViewHolder> {
        public Adapter(List<BloodOxygenRecordResult> data) {
            super(data);
            addItemType(1, R.layout.item_blood_oxygen_record_month);
            addItemType(2, R.layout.item_blood_oxygen_record_day);
        }

        @Override
        protected void convert( BaseViewHolder helper, BloodOxygenRecordResult item) {
            switch (helper.getItemViewType()) {
                case 1:
                    helper.setText(R.id.tv_month, item.getMonth());
                    break;
                case 2:
                    // setVisible(false) makes the view invisible rather than gone, so rows without
                    // a day label keep the same indent.
                    if (item.isDayHeader()) {
                        helper.setVisible(R.id.tv_day, true);
                        helper.setVisible(R.id.v_line, true);
                    } else {
                        helper.setVisible(R.id.tv_day, false);
                        helper.setVisible(R.id.v_line, false);
                    }
                    // Only the last item in the data shows v_bottom_line: setGone(true) makes it
                    // visible and setGone(false) removes it from layout; indexOf scans the list on
                    // each bind.
                    if (getData().indexOf(item) == getData().size() - 1) {
                        helper.setGone(R.id.v_bottom_line, true);
                    } else {
                        helper.setGone(R.id.v_bottom_line, false);

                    }
                    helper.setText(R.id.tv_day, item.getDay());
                    helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getMeasureTime(), "HH:mm"));

                    helper.setText(R.id.tv_bloodOxygenValue, item.getBloodOxygenValue()+" "+getResources().getString(R.string.blood_oxygen_unit));
                    helper.setText(R.id.tv_heartRateValue, item.getHeartRate()+" "+getResources().getString(R.string.heart_rate_unit));
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only records that belong to the logged-in user open the edit screen,
                            // with the whole record passed as an intent extra.
                            if (dwellerId.equals(CacheManager.getUserId())) {
                                Intent intent = new Intent(activity,BloodOxygenRecordEditActivity.class);
                                intent.putExtra("bloodOxygenRecordResult",item);
                                startActivity(intent);
                            }
                        }
                    });
                    break;
            }
        }
    }
}
