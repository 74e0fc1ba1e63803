/*
 * Shows a refunded confinement order's start date and its deposit, balance and total amounts.
 * newInstance stores the order detail under "data", and initView reads it back to fill the four
 * labels. initData does nothing because all the data comes with the arguments.
 */
package com.melvetor.medical.ui.confinement.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.confinement.ConfinementOrderDetailResult;
import com.melvetor.medical.view.R;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 退款订单
 */
public class RefundOrderDetailFragment extends BaseFragment {

    @BindView(R.id.tv_childbirth_date)
    TextView tvChildbirthDate;
    @BindView(R.id.tv_depositAmount)
    TextView tvDepositAmount;
    @BindView(R.id.tv_balanceAmount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_totalAmount)
    TextView tvTotalAmount;

    public RefundOrderDetailFragment() {
    }

    /**
     * Use this factory, because initView needs the "data" argument it sets and cannot fill the
     * labels without it.
     */
    public static RefundOrderDetailFragment newInstance(ConfinementOrderDetailResult data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        RefundOrderDetailFragment fragment = new RefundOrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confinement_refund_order_detail;
    }

    @Override
    public void initView() {
        ConfinementOrderDetailResult detailResult = (ConfinementOrderDetailResult) getArguments().getSerializable("data");
        // The start time is read as epoch milliseconds and formatted with a year-month-day pattern
        // written with Chinese unit characters.
        tvChildbirthDate.setText(TimeUtils.millis2String(detailResult.getComboBeginTime(), "yyyy年MM月dd日"));
        tvDepositAmount.setText("￥" + detailResult.getDepositAmount());
        tvBalanceAmount.setText("￥" + detailResult.getBalanceAmount());
        // Total is getComboRealAmount as given, not computed from deposit plus balance; a value of
        // 12000 shows as ￥12000.
        tvTotalAmount.setText("￥" + detailResult.getComboRealAmount());
    }

    @Override
    public void initData() {

    }
}
