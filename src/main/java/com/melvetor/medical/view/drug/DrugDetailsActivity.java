/*
 * Shows a details screen with a fixed title and a working back button. Its DrugContract.View
 * callbacks are all empty, so presenter results leave the screen unchanged.
 */
package com.melvetor.medical.view.drug;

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

public class DrugDetailsActivity extends MVPBaseActivity<DrugContract.View, DrugPresenter> implements DrugContract.View {
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_details);
        ButterKnife.bind(this);

        title.setText("药品详情");
    }

    AntiShake util = new AntiShake();

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // A tap is ignored when util.check returns true for the back button's id.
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
    public void success(List<EvaluateEntity.DataBean> dataBeans) {

    }

    @Override
    public void onFailure(String msg) {

    }
}
