/*
 * Shows the details of a cancelled confinement order: its start date and its deposit, balance and
 * total amounts. newInstance stores the order detail in the fragment arguments under the key
 * "data", and initView reads it back to fill the four labels. The matching binding class fills in
 * the label fields, and initData loads nothing because all the data arrives with the arguments.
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
 * 已取消订单
 */
public class CancelledOrderDetailFragment extends BaseFragment {

    @BindView(R.id.tv_childbirth_date)
    TextView tvChildbirthDate;
    @BindView(R.id.tv_depositAmount)
    TextView tvDepositAmount;
    @BindView(R.id.tv_balanceAmount)
    TextView tvBalanceAmount;
    @BindView(R.id.tv_totalAmount)
    TextView tvTotalAmount;

    public CancelledOrderDetailFragment() {
    }

    /**
     * Use this factory instead of the bare constructor, because initView casts
     * getArguments().getSerializable("data") and needs the bundle built here.
     */
    public static CancelledOrderDetailFragment newInstance(ConfinementOrderDetailResult data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        CancelledOrderDetailFragment fragment = new CancelledOrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_confinement_cancelled_order_detail;
    }

    @Override
    public void initView() {
        ConfinementOrderDetailResult detailResult = (ConfinementOrderDetailResult) getArguments().getSerializable("data");
        // getComboBeginTime is read as epoch milliseconds and shown with a year-month-day pattern
        // written with Chinese unit characters.
        tvChildbirthDate.setText(TimeUtils.millis2String(detailResult.getComboBeginTime(), "yyyy年MM月dd日"));
        // Each amount is plain string concatenation after the currency sign, so a deposit of 2000
        // shows as ￥2000 with no number formatting.
        tvDepositAmount.setText("￥" + detailResult.getDepositAmount());
        tvBalanceAmount.setText("￥" + detailResult.getBalanceAmount());
        tvTotalAmount.setText("￥" + detailResult.getComboRealAmount());
    }

    @Override
    public void initData() {

    }
}
