/*
 * Shows the withdrawal and expense records for one calendar month, starting with the current month
 * and letting the user pick another year and month. Each choice goes through
 * getWithdrawalRecordList, which turns year and month into first- and last-day timestamps, asks
 * the server for records between them, and installs a fresh adapter with the reply. Each row shows
 * the time, the amount in yuan, and a type label chosen from the order type and, for withdrawals,
 * the payment platform.
 */
package com.melvetor.medical.ui.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.wallet.WithdrawalRecordResult;
import com.melvetor.medical.network.api.WalletApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.view.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WithdrawalRecordListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal_record_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("支出记录");
    }

    @Override
    public void initData() {
        // "MM" gives a zero-padded month such as "03", which Integer.valueOf turns into 3, so
        // months passed on run from 1 to 12.
        String year = TimeUtils.date2String(TimeUtils.getNowDate(), "yyyy");
        String month = TimeUtils.date2String(TimeUtils.getNowDate(), "MM");
        // The first load leaves tvDate as laid out; it changes only after a picker choice.
        getWithdrawalRecordList(Integer.valueOf(year), Integer.valueOf(month));
    }

    //获取提现记录列表
    private void getWithdrawalRecordList(int year, int month) {
        long firstDayOfMonth = DateUtil.getFirstDayOfMonth(year, month);
        long lastDayOfMonth = DateUtil.getLastDayOfMonth(year, month);
        WalletApi.getWithdrawalRecordList(firstDayOfMonth, lastDayOfMonth, new DialogJsonCallback<BaseResult<List<WithdrawalRecordResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<WithdrawalRecordResult>> response) {
                List<WithdrawalRecordResult> data = response.getData();

                // A new layout manager and adapter are set on every response, so picking another
                // month replaces the whole list.
                recyclerView.setLayoutManager(new LinearLayoutManager(WithdrawalRecordListActivity.this.activity));
                Adapter adapter = new Adapter(data);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
    }


    @OnClick({R.id.back, R.id.ll_selectDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.ll_selectDate:
                showTimePicker();
                break;
        }
    }

    private void showTimePicker() {
        // Today is both the initial selection and the upper bound; the lower bound is January 1 a
        // hundred years back (Calendar month 0 is January).
        Calendar currDate = Calendar.getInstance();

        int year = currDate.get(Calendar.YEAR);
        Calendar startDate = Calendar.getInstance();
        startDate.set(year - 100, 0, 1);

        //只选择年和月
        TimePickerBuilder builder = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String year = TimeUtils.date2String(date, "yyyy");
                String month = TimeUtils.date2String(date, "MM");
                // The request is sent before the label changes; the label keeps the padded month,
                // e.g. year + "年" + "03" + "月".
                getWithdrawalRecordList(Integer.valueOf(year), Integer.valueOf(month));
                tvDate.setText(year + "年" + month + "月");
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.newThemeColor))
                .setCancelColor(getResources().getColor(R.color.newThemeColor))
                .setDividerColor(getResources().getColor(R.color.themeColor))
                .setTextColorCenter(getResources().getColor(R.color.newBlue))
                .setTextColorOut(getResources().getColor(R.color.color_EAEAEA))
                .setDate(currDate)
                .setRangDate(startDate, currDate);
        TimePickerView pvTime = builder.build();
        pvTime.show();
    }

    /**
     * Binds each WithdrawalRecordResult to an item_withdrawal_record row.
     */
    class Adapter extends BaseQuickAdapter<WithdrawalRecordResult, BaseViewHolder> {

        public Adapter(List<WithdrawalRecordResult> data) {
            super(R.layout.item_withdrawal_record, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WithdrawalRecordResult item) {
            // The transaction time is formatted from milliseconds with TimeUtils' default pattern.
            helper.setText(R.id.tv_date, TimeUtils.millis2String(item.getTransactionTime()));
            helper.setText(R.id.tv_money, String.valueOf(item.getTransactionAmount()) + "元");
            // Order type 101 labels by platform (1 Alipay, 2 WeChat), 201 is the fee, and 301
            // shows the record's own name. Any other order type or platform value leaves tv_type
            // untouched.
            switch (item.getOrderType()) {
                case 101:
                    switch (item.getPaymentPlatform()) {
                        case 1:
                            helper.setText(R.id.tv_type, "提现到支付宝");
                            break;
                        case 2:
                            helper.setText(R.id.tv_type, "提现到微信");
                            break;
                    }
                    break;
                case 201:
                    helper.setText(R.id.tv_type, "提现手续费");
                    break;
                case 301:
                    helper.setText(R.id.tv_type, item.getTransactionName());

                    break;
            }
        }
    }
}
