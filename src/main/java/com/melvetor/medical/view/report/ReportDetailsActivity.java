/*
 * Shows the report detail screen with its title and a debounced back button. The report view
 * callbacks are empty methods, so a presenter result delivered here changes nothing on screen.
 */
package com.melvetor.medical.view.report;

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

public class ReportDetailsActivity extends MVPBaseActivity<ReportContract.View, ReportPresenter> implements ReportContract.View {


    @BindView(R.id.title)
    TextView title;

    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_details);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        title.setText("报告详情");

    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        // Taps that AntiShake.check rejects return early, so rapid repeats do not call finish
        // again.
        if (util.check(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void success(List<EvaluateEntity.DataBean> s) {

    }

    @Override
    public void onFailure(String msg) {

    }
}
