/*
 * Reuses the payment order list screen as it is and only relabels its title as electronic
 * prescriptions.
 */
package com.melvetor.medical.ui.hospital;

import android.widget.TextView;

import com.melvetor.medical.ui.hospital.payment.PaymentAllOrderListActivity;
import com.melvetor.medical.view.R;

/**
 * 电子处方：就诊卡的处方单列表（与缴费订单同一列表），点击查看详情
 */
public class ElectronicPrescriptionListActivity extends PaymentAllOrderListActivity {

    @Override
    public void initView() {
        super.initView();
        ((TextView) findViewById(R.id.title)).setText("电子处方");
    }
}
