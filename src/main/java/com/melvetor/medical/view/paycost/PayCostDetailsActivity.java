/*
 * Shows the pay-cost details screen opened from a row of PayCostActivity: it sets the title and
 * closes on back. It reuses PayCostContract.View and PayCostPresenter, but nothing here calls the
 * presenter, and its four callbacks have empty bodies.
 */
package com.melvetor.medical.view.paycost;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.EvaluateEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.view.R;

import java.util.List;

public class PayCostDetailsActivity extends MVPBaseActivity<PayCostContract.View, PayCostPresenter> implements PayCostContract.View {

    @BindView(R.id.title)
    TextView title;
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paycost_details);
        ButterKnife.bind(this);
        title.setText("门诊缴费");
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Same click filter as PayCostActivity; only the back id leads to any action.
        if (util.check(view.getId())) return;
        if (view.getId() == R.id.back) finish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void success(List<EvaluateEntity.DataBean> dt) {

    }

    @Override
    public void onFailure(String msg) {

    }
}
