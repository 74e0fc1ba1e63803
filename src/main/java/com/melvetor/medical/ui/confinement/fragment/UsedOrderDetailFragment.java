/*
 * Shows a used confinement order's deposit, balance and total amounts, with no start date.
 * newInstance stores the order detail under "data", and initView reads it back to fill the three
 * labels. initData loads nothing.
 */
package com.melvetor.medical.ui.confinement.fragment;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.confinement.ConfinementOrderDetailResult;
import com.melvetor.medical.view.R;

/**
 * 已使用订单
 */
public class UsedOrderDetailFragment extends BaseFragment {

    @BindView(R.id.tv_depositAmount)
    TextView tvDepositAmount;
    @BindView(R.id.tv_balanceAmount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_totalAmount)
    TextView tvTotalAmount;

    public UsedOrderDetailFragment() {
    }

    /**
     * Use this factory, because initView reads the "data" argument it sets and fails without it.
     */
    public static UsedOrderDetailFragment newInstance(ConfinementOrderDetailResult data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        UsedOrderDetailFragment fragment = new UsedOrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confinement_used_order_detail;
    }

    @Override
    public void initView() {
        ConfinementOrderDetailResult detailResult = (ConfinementOrderDetailResult) getArguments().getSerializable("data");
        // Amounts are joined to the currency sign as given, so a deposit of 2000 shows as ￥2000.
        tvDepositAmount.setText("￥" + detailResult.getDepositAmount());
        tvBalanceAmount.setText("￥" + detailResult.getBalanceAmount());
        tvTotalAmount.setText("￥" + detailResult.getComboRealAmount());
    }

    @Override
    public void initData() {

    }
}
