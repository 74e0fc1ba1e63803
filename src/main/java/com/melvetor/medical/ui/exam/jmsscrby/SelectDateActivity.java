/*
 * Lets the user pick one date from a list supplied by the server. It fetches the dates only when
 * the "from" extra is 1, then groups them by "yyyy年MM月" label into DateBean entries. MonthAdapter
 * draws each month as a 7-column DayAdapter grid. Leading 0 entries act as blank cells so that the
 * first date falls under its weekday. Tapping a real day returns its millis as the "date" extra
 * with result code 1 and finishes.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.network.api.ExamApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SelectDateActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rv)
    RecyclerView rv;


    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_select_date;
    }


    /**
     * Holds the month label of the previous date while grouping, so a new DateBean starts only
     * when the label changes.
     */
    String month = "";


    private MonthAdapter monthAdapter;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("选择日期");
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(monthAdapter = new MonthAdapter(new ArrayList<>()));
    }

    @Override
    public void initData() {
        // The default is -1; any value other than 1 sends no request, and the list stays empty.
        int from = getIntent().getIntExtra("from", -1);
        if (from == 1) {
            ExamApi.getDateList(new JsonCallback<BaseResult<List<Long>>>(TAG) {
                @Override
                public void onSuccess(BaseResult<List<Long>> baseResult) {
                    setAdapterData(baseResult);
                }
            });
        }
    }

    private void setAdapterData(BaseResult<List<Long>> baseResult) {
        List<Long> dateList = baseResult.getData();
        List<DateBean> monthList = new ArrayList<>();
        // Example: two dates in one month followed by one in the next month give two labels, so
        // two DateBeans are created in input order.
        for (Long aLong : dateList) {
            String currentMonth = TimeUtils.millis2String(aLong, "yyyy年MM月");
            if (!currentMonth.equals(month)) {//表示有新一个月
                month = currentMonth;
                DateBean dateBean = new DateBean();
                dateBean.setMonth(month);
                dateBean.setDayList(new ArrayList<>());
                monthList.add(dateBean);
            }
        }

        // The second pass fills each bean with every date that carries its label, in input order.
        // Each bean therefore holds at least the date that created it, so dayList.get(0) in
        // convert never hits an empty list.
        for (DateBean dateBean : monthList) {
            for (Long aLong : dateList) {
                String month = TimeUtils.millis2String(aLong, "yyyy年MM月");
                if (month.equals(dateBean.getMonth())) {
                    dateBean.getDayList().add(aLong);
                }
            }
        }


        // replaceData swaps in the grouped list and refreshes the month rows.
        monthAdapter.replaceData(monthList);


    }


    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }


    class MonthAdapter extends BaseQuickAdapter<DateBean, BaseViewHolder> {

        public MonthAdapter(List<DateBean> data) {
            super(R.layout.item_exam_select_date_month, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DateBean item) {
            helper.setText(R.id.tv_month, item.getMonth());
            // The nested RecyclerView is reused from the row layout, and it gets a fresh layout
            // manager and adapter on every bind.
            RecyclerView rvDay = helper.getView(R.id.rv_day);

            List<Long> dayList = item.getDayList();
            // a leading 0 means the blanks were already added on an earlier bind
            boolean padded = dayList.get(0).longValue() == 0L;
            // When the list is already padded, this reads the weekday of the 0L placeholder; k is
            // then unused, because padding is skipped.
            String chineseWeek = TimeUtils.getChineseWeek(dayList.get(0));
            int k;
            // k counts days from Monday: Monday is 0 and Saturday is 5. Sunday falls to the
            // default of -1.
            switch (chineseWeek) {
                case "周一":
                    k = 0;
                    break;
                case "周二":
                    k = 1;
                    break;
                case "周三":
                    k = 2;
                    break;
                case "周四":
                    k = 3;
                    break;
                case "周五":
                    k = 4;
                    break;
                case "周六":
                    k = 5;
                    break;
                default:
                    k = -1;
                    break;
            }
            // Padding inserts k+1 blanks, so the grid's first column is Sunday. Example: a first
            // date on a Wednesday gives k=2, so 3 blanks are added and the date lands in column 4
            // (Sun, Mon, Tue, Wed). A Sunday gets no blanks and stays in column 1.
            if (!padded) {
                switch (k) {
                    case 0:
                        addData(item, 1);// 首个日期前加一个空的
                        break;
                    case 1:
                        addData(item, 2);// 首个日期前加2个空的
                        break;
                    case 2:
                        addData(item, 3);// 首个日期前加3个空的
                        break;
                    case 3:
                        addData(item, 4);
                        break;
                    case 4:
                        addData(item, 5);
                        break;
                    case 5:
                        addData(item, 6);
                        break;
                }
            }
            // Seven columns, one per weekday, so each 7-item row is one week.
            rvDay.setLayoutManager(new GridLayoutManager(activity, 7));
            rvDay.setAdapter(new DayAdapter(item.getDayList()));

        }


        /**
         * Inserts n zeros at index 0 of the bean's own list. The change persists, and that is what
         * the padded check on later binds relies on.
         */
        private void addData(DateBean item, int n) {
            for (int i = 0; i < n; i++) {
                item.getDayList().add(0, 0L);
            }
        }

    }


    /**
     * Renders one month's day cells. A 0L entry is a blank placeholder: it shows no text and
     * ignores taps.
     */
    class DayAdapter extends BaseQuickAdapter<Long, BaseViewHolder> {


        public DayAdapter(List<Long> data) {
            super(R.layout.item_exam_select_date_day, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final Long item) {
            // "dd" shows only the day of the month, because the month label appears above the
            // grid.
            helper.setText(R.id.tv_day, !item.equals(0L) ? TimeUtils.millis2String(item, "dd") : "");


            helper.setOnClickListener(R.id.tv_day, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.equals(0L)) {
                        return;
                    }
                    // The intent that started this activity is reused as the result data, so its
                    // original extras go back along with "date".
                    Intent intent = getIntent();
                    intent.putExtra("date", item);
                    setResult(1, intent);
                    finish();
                }
            });
        }
    }


    /**
     * Holds one month label and that month's dates in millis, with any leading 0L blanks added by
     * MonthAdapter.
     */
    class DateBean {
        String month;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public List<Long> getDayList() {
            return dayList;
        }

        public void setDayList(List<Long> dayList) {
            this.dayList = dayList;
        }

        List<Long> dayList;

    }
}
