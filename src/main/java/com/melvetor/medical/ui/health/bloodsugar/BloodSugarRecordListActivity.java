/*
 * Shows one resident's blood sugar readings as a paged list, grouped under month headers, with a
 * day label on the first reading of each day. getHistoryList fetches a page of 20 readings and
 * flattens it into month-header items and reading items. On page 1 it builds the adapter; on later
 * pages it appends to it. The adapter's load-more callback calls getHistoryList again. The month,
 * day and pageNum fields carry state from one page to the next, and resetData clears them before
 * fetching from page 1 again.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BloodSugarStatisticResult;
import com.melvetor.medical.enumeration.MeasureBloodSugarPointEnum;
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

public class BloodSugarRecordListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    /**
     * Read again from the launching intent on every fetch. It is also checked when a reading is
     * tapped, to decide whether editing is allowed.
     */
    private String dwellerId;
    /**
     * The next page to request, starting at 1. It goes up after every successful response, even an
     * empty one.
     */
    private int pageNum = 1;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Adapter adapter;
    /**
     * The last month and day labels added to the list. They are kept across pages, so a page that
     * continues the same month or day adds no duplicate header.
     */
    String month = "";
    String day = "";

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("血糖记录");
    }

    @Override
    public void initData() {
        resetData();
    }

    /**
     * Fetches from page 1 again each time the activity returns to the foreground, for example
     * after coming back from the edit screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        resetData();
    }

    /**
     * Clearing month and day before the fetch makes the first reading of page 1 always get a month
     * header and a day label.
     */
    public void resetData(){
        month="";
        day="";
        pageNum=1;
        getHistoryList();
    }

    @OnClick({R.id.back, R.id.iv_write})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * Flattens each page in the order it arrives. For readings on the 3rd, the 3rd and the 5th of
     * one month, the list becomes: month header, reading (day label), reading, reading (day
     * label).
     */
    private void getHistoryList() {
        dwellerId = getIntent().getStringExtra("dwellerId");
        HealthDataApi.getBloodSugarRecord(dwellerId, pageNum, 20, new DialogJsonCallback<BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<BloodSugarStatisticResult.BloodSugarDataBean>> result) {
                List<BloodSugarStatisticResult.BloodSugarDataBean> data = result.getData();
                List<BloodSugarStatisticResult.BloodSugarDataBean> list = new ArrayList<>();
                for (BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean : data) {
                    long measureTime = bloodSugarDataBean.getMeasureTime();
                    // Insert a month header item whenever the month changes
                    String monthStr = TimeUtils.millis2String(measureTime, "yyyy年MM月");
                    if (!monthStr.equals(month)) {
                        month = monthStr;
                        // Clearing day here makes the first reading of a new month show its day
                        // label, even when the day number and weekday repeat from the previous
                        // month.
                        day = "";
                        BloodSugarStatisticResult.BloodSugarDataBean monthBloodSugarDataBean = new BloodSugarStatisticResult.BloodSugarDataBean();
                        monthBloodSugarDataBean.setMonthHeader(true);
                        monthBloodSugarDataBean.setMonth(monthStr);
                        monthBloodSugarDataBean.setItemType(1);
                        list.add(monthBloodSugarDataBean);
                    }
                    // The day label is the two-digit day, a line break, then the Chinese weekday
                    // name. Only the first reading that carries a new label gets the day-header
                    // flag.
                    String dayStr = TimeUtils.millis2String(measureTime, "dd") + "\n" + TimeUtils.getChineseWeek(measureTime);
                    if (!dayStr.equals(day)) {
                        day = dayStr;
                        bloodSugarDataBean.setDayHeader(true);
                    }
                    // Every reading keeps its day and month text even without the flag. Item type
                    // 2 selects the reading layout.
                    bloodSugarDataBean.setDay(day);
                    bloodSugarDataBean.setMonth(month);
                    bloodSugarDataBean.setItemType(2);
                    list.add(bloodSugarDataBean);
                }
                // Page 1 builds a fresh adapter with the empty view and load-more listener, and adds
                // the pinned decoration once. Later pages only append to it.
                if (pageNum == 1) {
                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                    adapter = new Adapter(list);
                    View emptyView = LayoutInflater.from(activity).inflate(R.layout.layout_medicine_history_empty, null);
                    adapter.setEmptyView(emptyView);
                    adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            getHistoryList();
                        }
                    });
                    // The decoration-count check stops a second pinned decoration from stacking
                    // when resetData rebuilds page 1. The builder's 1 is the month header item
                    // type, so month headers are the ones that pin.
                    if (recyclerView.getItemDecorationCount() == 0) {
                        PinnedHeaderItemDecoration pinnedHeaderItemDecoration = new PinnedHeaderItemDecoration.Builder(1).enableDivider(false).disableHeaderClick(true).create();
                        recyclerView.addItemDecoration(pinnedHeaderItemDecoration);
                    }
                    recyclerView.setAdapter(adapter);
                } else {
                    // An empty later page ends load-more, and pageNum still goes up below.
                    if (data.size() == 0) {
                        adapter.loadMoreEnd();
                    } else {
                        // Position of the item that was last before the append, shifted by any
                        // header views; with 5 items and no header it is 4. Rebinding that item
                        // refreshes its bottom-line visibility, which convert ties to being the
                        // final item.
                        int formerLastPosition = adapter.getData().size() - 1 + adapter.getHeaderLayoutCount();
                        adapter.addData(list);
                        adapter.notifyItemChanged(formerLastPosition);
                        adapter.loadMoreComplete();
                    }
                }
                pageNum++;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodsugar_record;
    }

    /**
     * Maps item type 1 to the month header layout and item type 2 to the reading layout. These
     * numbers must match the types set in getHistoryList.
     */
    class Adapter extends BaseMultiItemQuickAdapter<BloodSugarStatisticResult.BloodSugarDataBean, BaseViewHolder> {

        public Adapter(List<BloodSugarStatisticResult.BloodSugarDataBean> data) {
            super(data);
            addItemType(1, R.layout.item_blood_sugar_record_month);
            addItemType(2, R.layout.item_blood_sugar_record_day);
        }

        @Override
        protected void convert(BaseViewHolder helper, BloodSugarStatisticResult.BloodSugarDataBean item) {
            switch (helper.getItemViewType()) {
                case 1:
                    helper.setText(R.id.tv_month, item.getMonth());
                    break;
                case 2:
                    if (item.isDayHeader()) {
                        helper.setVisible(R.id.tv_day, true);
                        helper.setVisible(R.id.v_line, true);
                    } else {
                        helper.setVisible(R.id.tv_day, false);
                        helper.setVisible(R.id.v_line, false);
                    }
                    // indexOf searches the whole list, so the bottom line's visibility depends on
                    // whether this reading is the final item.
                    if (getData().indexOf(item) == getData().size() - 1) {
                        helper.setGone(R.id.v_bottom_line, true);
                    } else {
                        helper.setGone(R.id.v_bottom_line, false);
                    }
                    helper.setText(R.id.tv_day, item.getDay());
                    MeasureBloodSugarPointEnum[] measureBloodSugarPointEnums = MeasureBloodSugarPointEnum.values();
                    // Finds the measuring-point name whose type matches the reading and removes
                    // its line breaks so it fits on one line.
                    for (MeasureBloodSugarPointEnum pointEnum : measureBloodSugarPointEnums) {
                        if (pointEnum.getType() == item.getType()) {
                            helper.setText(R.id.tv_typeName, pointEnum.getTypeName().replace("\n", ""));
                        }
                    }
                    helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getMeasureTime(), "HH:mm"));
                    helper.setText(R.id.tv_value, item.getValue() + getResources().getString(R.string.blood_sugar_unit));
                    helper.setOnClickListener(R.id.ll_rootView, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The edit screen opens only when the viewed resident is the current
                            // user; otherwise a tap does nothing.
                            if (CacheManager.isCurrentUser(dwellerId)){
                                Intent intent = new Intent(activity, BloodSugarRecordEditActivity.class);
                                intent.putExtra("bloodSugarDataBean", item);
                                startActivity(intent);
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }
}
