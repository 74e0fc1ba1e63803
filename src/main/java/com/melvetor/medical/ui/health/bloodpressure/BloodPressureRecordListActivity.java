/*
 * Shows a paged blood pressure history for the dweller whose id arrives in the launching intent.
 * Records are fetched 20 at a time through HealthDataApi and regrouped before display. A month
 * header row goes in front of each new month, and the first record of each calendar day is flagged
 * as a day header. The first page builds the adapter, the empty view, the load-more listener and
 * the pinned month headers, and later pages are appended through the load-more listener. Reopening
 * the screen reloads everything from page one.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BloodPressureRecordResult;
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

public class BloodPressureRecordListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(com.luck.picture.lib.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * One-based number of the page to request next; it only rises after a successful response, so
     * each load-more call asks for the following page.
     */
    private int pageNum = 1;
    /**
     * Last month label and day label seen. They persist across pages, so a page that continues the
     * same month or day adds no duplicate header row or day flag.
     */
    String month = "", day = "";
    private Adapter adapter;
    /**
     * Re-read from the intent on every request and later compared with the cached user id to
     * decide whether a row may be edited.
     */
    private String dwellerId;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("血压记录");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodpressure_record;
    }

    @Override
    public void initData() {
        resetData();
    }

    /**
     * Reloads from page one when the user comes back to this screen, for example after saving in
     * the edit screen opened from a row.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        resetData();
    }

    /**
     * Clearing month and day before the request makes the first record of the reload get both a
     * month header and a day flag again.
     */
    public void resetData() {
        month = "";
        day = "";
        pageNum = 1;
        getHistoryList();
    }

    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            this.finish();
        }
    }

    private void getHistoryList() {
        dwellerId = getIntent().getStringExtra("dwellerId");
        // Page size is fixed at 20; the callback is tied to this activity.
        HealthDataApi.getBloodPressureRecord(dwellerId, pageNum, 20, new DialogJsonCallback<BaseResult<List<BloodPressureRecordResult>>>(TAG, this.activity) {
            @Override
            public void onSuccess(BaseResult<List<BloodPressureRecordResult>> data) {
                List<BloodPressureRecordResult> result = data.getData();
                List<BloodPressureRecordResult> bloodPressureRecordResults = new ArrayList<>();
                // Insert a month header item whenever the month changes and mark the first record of each day
                for (BloodPressureRecordResult bloodPressureRecordResult : result) {
                    long measureTime = bloodPressureRecordResult.getMeasureTime();
                    String monthTemp = TimeUtils.millis2String(measureTime, "yyyy年MM月");
                    // A new month adds a separate item of type 1 that carries only the month
                    // label. Day is cleared so the month's first record is always flagged, even
                    // when its day label matches the previous month's last one.
                    if (!monthTemp.equals(month)) {
                        month = monthTemp;
                        day = "";
                        BloodPressureRecordResult bloodPressureRecordResultTemp = new BloodPressureRecordResult();
                        bloodPressureRecordResultTemp.setMonthHeader(true);
                        bloodPressureRecordResultTemp.setMonth(monthTemp);
                        bloodPressureRecordResultTemp.setItemType(1);
                        bloodPressureRecordResults.add(bloodPressureRecordResultTemp);
                    }
                    // The day label is the day of the month, a newline and the Chinese weekday.
                    // Comparing it with the previous label splits records into calendar days
                    // within the current month.
                    String dayTemp = TimeUtils.millis2String(measureTime, "dd") + "\n" + TimeUtils.getChineseWeek(measureTime);
                    if (!dayTemp.equals(day)) {
                        day = dayTemp;
                        bloodPressureRecordResult.setDayHeader(true);
                    }
                    // Every record, not only the flagged ones, keeps its day and month labels, and
                    // type 2 selects the record layout.
                    bloodPressureRecordResult.setDay(day);
                    bloodPressureRecordResult.setMonth(month);
                    bloodPressureRecordResult.setItemType(2);
                    bloodPressureRecordResults.add(bloodPressureRecordResult);
                }
                // The first page replaces any old adapter, so a reload after onRestart starts with
                // a fresh list.
                if (pageNum == 1) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    adapter = new Adapter(bloodPressureRecordResults);
                    View view = LayoutInflater.from(activity).inflate(R.layout.layout_medicine_history_empty, null);
                    adapter.setEmptyView(view);
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            getHistoryList();
                        }
                    });
                    // Only one decoration is added, so repeated reloads do not stack pinned
                    // headers. Builder(1) pins rows of item type 1, which are the month headers.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration.Builder(1).enableDivider(false).disableHeaderClick(true).create();
                        recyclerView.addItemDecoration(decoration);
                    }
                    recyclerView.setAdapter(adapter);
                } else {
                    // An empty later page stops further load-more requests; pageNum still advances
                    // below.
                    if (result.size() == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        // Adapter position of the old last row, counting header views; with 20
                        // items and no header it is 19. After appending, that row is rebound so
                        // convert shows its bottom line, which was hidden while it was last.
                        int formerLastPosition = adapter.getData().size() - 1 + adapter.getHeaderLayoutCount();
                        adapter.addData(bloodPressureRecordResults);
                        adapter.notifyItemChanged(formerLastPosition);
                        adapter.loadMoreComplete();
                    }
                }
                pageNum++;
            }
        });
    }


    /**
     * Maps item type 1 to the month layout and type 2 to the record layout; convert fills each
     * one.
     */
    class Adapter extends BaseMultiItemQuickAdapter<BloodPressureRecordResult, BaseViewHolder> {

        public Adapter(List<BloodPressureRecordResult> data) {
            super(data);
            addItemType(1, R.layout.item_bloodpressure_record_month);
            addItemType(2, R.layout.item_bloodpressure_record_day);
        }

        @Override
        protected void convert(BaseViewHolder holder, BloodPressureRecordResult item) {
            switch (holder.getItemViewType()) {
                case 1:
                    holder.setText(R.id.tv_month, item.getMonth());
                    break;
                case 2:
                    // The day label and its line are shown only on the first record of each day.
                    if (item.isDayHeader()) {
                        holder.setVisible(R.id.tv_day, true);
                        holder.setVisible(R.id.v_line, true);
                    } else {
                        holder.setVisible(R.id.tv_day, false);
                        holder.setVisible(R.id.v_line, false);
                    }
                    // The bottom line is removed only for the last item of the loaded data;
                    // indexOf scans the whole list on each bind.
                    if (getData().indexOf(item) == getData().size() - 1) {
                        holder.setGone(R.id.v_bottom_line, true);
                    } else {
                        holder.setGone(R.id.v_bottom_line, false);
                    }
                    holder.setText(R.id.tv_day, item.getDay());
                    holder.setText(R.id.tv_time, TimeUtils.millis2String(item.getMeasureTime(), "HH:mm"));
                    holder.setText(R.id.tv_shrinkValue, item.getSystolicBloodPressure() + " " + getResources().getString(R.string.blood_pressure_unit));
                    holder.setText(R.id.tv_diastoleValue, item.getDiastolicBloodPressure() + " " + getResources().getString(R.string.blood_pressure_unit));
                    holder.setText(R.id.tv_heartRateValue, item.getHeartRate() + " " + getResources().getString(R.string.heart_rate_unit));
                    holder.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A row opens the edit screen only when the listed dweller is the
                            // logged-in user, passing the clicked record as an extra.
                            if (dwellerId.equals(CacheManager.getUserId())) {
                                Intent intent = new Intent(activity, BloodPressureRecordEditActivity.class);
                                intent.putExtra("bloodPressureRecordResult", item);
                                startActivity(intent);
                            }
                        }
                    });
                    break;
            }
        }
    }
}
