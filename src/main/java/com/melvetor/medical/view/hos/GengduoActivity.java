/*
 * Shows a titled placeholder screen whose only action is a back button. It implements
 * HospitalContract.View, but all four of its callbacks are empty. ButterKnife binds the views in
 * onCreate after the layout is set. The back click goes through AntiShake before the activity
 * finishes.
 */
package com.melvetor.medical.view.hos;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.bean.DpEntity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.view.R;

public class GengduoActivity extends MVPBaseActivity<HospitalContract.View, HospitalPresenter> implements HospitalContract.View {

    @BindView(R.id.title)
    TextView title;
    /**
     * AntiShake is checked with the clicked view's id on every click, and the click is ignored
     * when check returns true.
     */
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gengduo);
        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        title.setText("更多功能");
    }

    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * The presenter callbacks are empty, so any progress, failure or data delivered to this screen
     * is dropped.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onSuccess(DpEntity dpBean) {

    }


}
