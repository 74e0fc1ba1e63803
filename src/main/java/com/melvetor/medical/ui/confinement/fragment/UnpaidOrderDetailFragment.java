/*
 * Shows an unpaid confinement order: its start date plus the deposit and balance amounts, each
 * written into two labels, with no total. newInstance stores the order detail under "data", and
 * initView reads it back and fills all five labels. initData loads nothing.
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
 * 待支付订单
 */
public class UnpaidOrderDetailFragment extends BaseFragment {

    @BindView(R.id.tv_childbirth_date)
    TextView tvChildbirthDate;
    @BindView(R.id.tv_depositAmount)
    TextView tvDepositAmount;
    @BindView(R.id.tv_balanceAmount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_depositAmount1)
    TextView tvDepositAmount1;
    @BindView(R.id.tv_balanceAmount1)
    TextView tvBalanceAmount1;

    public UnpaidOrderDetailFragment() {
    }

    /**
     * Required factory, because initView casts the "data" argument set here and fails if the
     * fragment was built without it.
     */
    public static UnpaidOrderDetailFragment newInstance(ConfinementOrderDetailResult data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        UnpaidOrderDetailFragment fragment = new UnpaidOrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confinement_unpaid_order_detail;
    }

    @Override
    public void initView() {
        ConfinementOrderDetailResult detailResult = (ConfinementOrderDetailResult) getArguments().getSerializable("data");
        // The start time is treated as epoch milliseconds and shown as year, month and day with
        // Chinese unit characters.
        tvChildbirthDate.setText(TimeUtils.millis2String(detailResult.getComboBeginTime(), "yyyy年MM月dd日"));
        tvDepositAmount.setText("￥" + detailResult.getDepositAmount());
        tvBalanceAmount.setText("￥" + detailResult.getBalanceAmount());
        // The second deposit and balance labels repeat the same values, so a balance of 8000
        // appears as ￥8000 in both places.
        tvBalanceAmount1.setText("￥" + detailResult.getBalanceAmount());
        tvDepositAmount1.setText("￥" + detailResult.getDepositAmount());
    }

    @Override
    public void initData() {

    }
}
