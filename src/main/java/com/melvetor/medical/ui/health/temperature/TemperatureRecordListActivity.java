/*
 * Shows a dweller's temperature records page by page, 20 per request, grouped under month header
 * rows that stay pinned while scrolling. Each response is turned into a flat list in which a
 * synthetic header row opens every new month and the first record of each day is marked to show
 * its day label. month, day and pageNum persist between pages so grouping continues across page
 * breaks, and resetData clears all three to start over. Tapping a record opens
 * TemperatureRecordEditActivity, but only when the dweller is the logged-in user; returning to the
 * screen reloads from page 1.
 */
package com.melvetor.medical.ui.health.temperature;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.TemperatureRecordResult;
import com.melvetor.medical.enumeration.TemperatureTypeEnum;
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

public class TemperatureRecordListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the intent on every page load; also compared with the cached user id to decide
     * whether rows open the editor.
     */
    private String dwellerId;
    private Adapter adapter;
    /**
     * Next page to request; page 1 rebuilds the list from scratch, later pages append to it.
     */
    private int pageNum = 1;
    /**
     * Kept so a reload can remove the previous decoration before adding a new one, instead of
     * stacking another on each restart.
     */
    private PinnedHeaderItemDecoration pinnedDecoration;
    /**
     * Last month header and day label emitted, carried across pages so a month that spans a page
     * break gets no second header row.
     */
    String month = "";
    String day = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature_record;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("体温记录");
    }

    @Override
    public void initData() {
        resetData();
    }

    /**
     * Reloads from page 1 whenever the screen comes back, so changes made in the editor appear.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        resetData();
    }

    /**
     * Clears the grouping state together with the page number; if month stayed set, the first
     * header of the reloaded list would be skipped.
     */
    public void resetData() {
        month = "";
        day = "";
        pageNum = 1;
        getHistoryList();
    }

    @OnClick({R.id.back, R.id.ll_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_record:
                break;
        }
    }

    private void getHistoryList() {
        dwellerId = getIntent().getStringExtra("dwellerId");
        HealthDataApi.getTemperatureRecord(dwellerId, pageNum, 20, new DialogJsonCallback<BaseResult<List<TemperatureRecordResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<TemperatureRecordResult>> listBaseResult) {
                List<TemperatureRecordResult> data = listBaseResult.getData();
                List<TemperatureRecordResult> list = new ArrayList<>();
                for (TemperatureRecordResult temperatureRecordResult : data) {
                    long measureTime = temperatureRecordResult.getMeasureTime();
                    String s = TimeUtils.millis2String(measureTime, "yyyy年MM月");
                    // A month change inserts a header row of item type 1 and clears day, so the
                    // next record always opens a new day group.
                    if (!s.equals(month)) {
                        month = s;
                        day = "";
                        TemperatureRecordResult result = new TemperatureRecordResult();
                        result.setMonthHeader(true);
                        result.setMonth(s);
                        result.setItemType(1);
                        list.add(result);
                    }
                    // The day key joins day-of-month and weekday with a newline and is also the
                    // shown text; only the first record with a new key gets isDayHeader.
                    String day_week = TimeUtils.millis2String(measureTime, "dd") + "\n" + TimeUtils.getChineseWeek(measureTime);
                    if (!day_week.equals(day)) {
                        day = day_week;
                        temperatureRecordResult.setDayHeader(true);
                    }
                    temperatureRecordResult.setDay(day);
                    temperatureRecordResult.setMonth(month);
                    temperatureRecordResult.setItemType(2);
                    list.add(temperatureRecordResult);
                }
                // First page: layout manager, adapter, empty view, load-more listener and pinned
                // headers are all set up anew; an empty first page shows the empty view.
                if (pageNum == 1) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    adapter = new Adapter(list);
                    View view1 = LayoutInflater.from(activity).inflate(R.layout.layout_medicine_history_empty, null);
                    adapter.setEmptyView(view1);
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            getHistoryList();
                        }
                    });
                    // Builder(1) pins rows of item type 1, the month headers.
                    PinnedHeaderItemDecoration decoration = new PinnedHeaderItemDecoration.Builder(1)
                            .enableDivider(false)
                            .disableHeaderClick(true)
                            .create();
                    if (pinnedDecoration != null) {
                        recyclerView.removeItemDecoration(pinnedDecoration);
                    }
                    pinnedDecoration = decoration;
                    recyclerView.addItemDecoration(decoration);
                    recyclerView.setAdapter(adapter);
                } else {
                    // An empty later page ends load-more; otherwise the rows are appended and
                    // another load may be requested.
                    if (data.size() == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.addData(list);
                        adapter.loadMoreComplete();
                    }
                }
                // Incremented after every successful response, including an empty one.
                pageNum++;
            }
        });
    }


    /**
     * Binds two row kinds: type 1 for month headers and type 2 for records with an optional day
     * label.
     */
    class Adapter extends BaseMultiItemQuickAdapter<TemperatureRecordResult, BaseViewHolder> {

        public Adapter(List<TemperatureRecordResult> lst) {
            super(lst);
            addItemType(1, R.layout.item_temperature_record_month);
            addItemType(2, R.layout.item_temperature_record_day);
        }

        @Override
        protected void convert(BaseViewHolder helper, TemperatureRecordResult item) {
            switch (helper.getItemViewType()) {
                case 1: {
                    helper.setText(R.id.tv_month, item.getMonth());
                }
                break;
                case 2: {
                    // The day label and its line show only on the first record of a day, so one
                    // day's records read as a group.
                    if (item.isDayHeader()) {
                        helper.setVisible(R.id.tv_day, true);
                        helper.setVisible(R.id.v_line, true);
                    } else {
                        helper.setVisible(R.id.tv_day, false);
                        helper.setVisible(R.id.v_line, false);
                    }
                    // indexOf scans the list with equals on each bind, so only the last row sets
                    // v_bottom_line differently from the rest.
                    int index = getData().indexOf(item);
                    if (index == getData().size() - 1) {
                        helper.setGone(R.id.v_bottom_line, true);
                    } else {
                        helper.setGone(R.id.v_bottom_line, false);
                    }
                    helper.setText(R.id.tv_day, item.getDay());
                    helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getMeasureTime(), "HH:mm"));
                    helper.setText(R.id.tv_temperatureValue, item.getTemperature() + " " + getResources().getString(R.string.temperature_unit));
                    TemperatureTypeEnum[] ttes = TemperatureTypeEnum.values();
                    for (TemperatureTypeEnum tte : ttes) {
                        if (tte.getType() == item.getMeasureType()) {
                            helper.setText(R.id.tv_temperatureType, tte.getTypeName());
                        }
                    }
                    // Opens the editor only when the listed dweller is the logged-in user, passing
                    // the record as a Serializable extra under the key the editor reads; otherwise
                    // the tap does nothing.
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dwellerId.equals(CacheManager.getUserId())) {
                                Intent intent = new Intent(activity, TemperatureRecordEditActivity.class);
                                intent.putExtra("temperatureRecordResult", item);
                                startActivity(intent);
                            }

                        }
                    });

                }
                default:
                    break;
            }
        }
    }
}
