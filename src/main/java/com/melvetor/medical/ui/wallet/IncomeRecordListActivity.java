/*
 * Lists wallet income records for one calendar month. initData loads the current month, and
 * tapping the date row opens a year-and-month picker whose choice reloads the list and updates the
 * date label. Each load asks WalletApi.getIncomeRecordList for the range bounded by the two values
 * DateUtil returns for that year and month. The success callback replaces the RecyclerView's
 * layout manager and adapter with new ones built from the returned records.
 */
package com.melvetor.medical.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.wallet.IncomeRecordResult;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.DateUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.R;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class IncomeRecordListActivity extends BaseActivity {

    @BindView(com.melvetor.medical.view.R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("收入记录");
    }

    @Override
    public void initData() {
        // Year and month are formatted separately from the current date and parsed back to int, so
        // a month string such as "03" reaches the query as 3.
        String year = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy");
        String month = TimeUtils.date2String(TimeUtils.getNowDate(), "MM");
        getWithdrawalRecordList(Integer.valueOf(year), Integer.valueOf(month));
    }

    /**
     * Loads income records for the given four-digit year and 1-based month (1 to 12, as parsed
     * from "MM" text). Both initData and the picker call it.
     */
    private void getWithdrawalRecordList(int year, int month) {
        WalletApi.getIncomeRecordList(DateUtil.getFirstDayOfMonth(year, month),
                DateUtil.getLastDayOfMonth(year, month),
                new DialogJsonCallback<BaseResult<List<IncomeRecordResult>>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<List<IncomeRecordResult>> response) {
                        List<IncomeRecordResult> incomeRecordResultList = response.getData();
                        recyclerView.setLayoutManager(new LinearLayoutManager(IncomeRecordListActivity.this.activity));
                        Adapter adapter = new Adapter(incomeRecordResultList);
                        recyclerView.setAdapter(adapter);
                    }

                });
    }

    /**
     * The picker shows only the year and month columns, opens on the current date, and allows
     * dates from January 1 of the year 100 years back up to now. For example, if the current year
     * is Y, the earliest choice is January of Y - 100, and no month after the current one can be
     * picked.
     */
    private void showTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        int curYear = selectedDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so 0 here is January.
        startDate.set(curYear - 100, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                String year = TimeUtils.date2String(date, "yyyy");
                String month = TimeUtils.date2String(date, "MM");
                // The list reloads before the label changes. The label keeps the zero-padded month
                // text, so "03" is shown as 03 between the year and month characters.
                getWithdrawalRecordList(Integer.valueOf(year), Integer.valueOf(month));
                tvDate.setText(year + "年" + month + "月");
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(com.melvetor.medical.view.R.color.newThemeColor))
                .setCancelColor(getResources().getColor(com.melvetor.medical.view.R.color.newThemeColor))
                .setDividerColor(getResources().getColor(com.melvetor.medical.view.R.color.themeColor))
                .setTextColorCenter(getResources().getColor(com.melvetor.medical.view.R.color.newBlue))
                .setTextColorOut(getResources().getColor(com.melvetor.medical.view.R.color.color_EAEAEA))
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .build();
        pvTime.show();
    }

    @OnClick({com.melvetor.medical.view.R.id.back, com.melvetor.medical.view.R.id.ll_selectDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
                finish();
                break;
            case com.melvetor.medical.view.R.id.ll_selectDate:
                showTimePicker();
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_income_record_list;
    }

    /**
     * Renders one IncomeRecordResult per row: the transaction name, the amount with a currency
     * suffix, the transaction time from epoch milliseconds in TimeUtils' default pattern, an
     * order-type label and a refund marker.
     */
    class Adapter extends BaseQuickAdapter<IncomeRecordResult, BaseViewHolder> {

        public Adapter(List<IncomeRecordResult> incomeRecordResultList) {
            super(com.melvetor.medical.view.R.layout.item_income_record, incomeRecordResultList);
        }


        @Override
        protected void convert(BaseViewHolder holder, IncomeRecordResult result) {
            holder.setText(com.melvetor.medical.view.R.id.tv_orderType, result.getTransactionName());
            holder.setText(com.melvetor.medical.view.R.id.tv_money, result.getTransactionAmount() + "元");
            holder.setText(com.melvetor.medical.view.R.id.tv_date, TimeUtils.millis2String(result.getTransactionTime()));

            // Order types 1 to 9 and 302 have labels; any other code shows an empty string.
            String orderTypeName = "";
            switch (result.getOrderType()) {
                case 1:
                    orderTypeName = "图文问诊";
                    break;
                case 2:
                    orderTypeName = "语音问诊";
                    break;
                case 3:
                    orderTypeName = "视频问诊";
                    break;
                case 4:
                    orderTypeName = "健康管家一个月";
                    break;
                case 5:
                    orderTypeName = "文章打赏";
                    break;
                case 6:
                    orderTypeName = "直播礼物";
                    break;
                case 7:
                    orderTypeName = "商品";
                    break;
                case 8:
                    orderTypeName = "二手闲置";
                    break;
                case 9:
                    orderTypeName = "钱包充值";
                    break;
                case 302:
                    orderTypeName = "钱包退款";
                    break;
            }
            holder.setText(com.melvetor.medical.view.R.id.tv_userInfo, orderTypeName);

            // Refund status 1 shows the refund marker and 0 hides it, because setGone with false
            // makes the view gone.
            switch (result.getRefundStatus()) {//0不可退款1可退款
                case 0:
                    holder.setGone(com.melvetor.medical.view.R.id.tv_refundStatus, false);
                    break;
                case 1:
                    holder.setGone(com.melvetor.medical.view.R.id.tv_refundStatus, true);
                    break;
            }

        }

    }

}
