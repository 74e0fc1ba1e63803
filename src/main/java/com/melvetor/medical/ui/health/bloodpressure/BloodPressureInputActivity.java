/*
 * Shows the manual blood-pressure entry screen by hosting BloodPressureInputFragment under a title
 * bar whose right-hand text offers device measurement instead. It loads no data of its own.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.ui.health.bloodpressure.fragment.BloodPressureInputFragment;

import io.rong.imkit.R;

/**
 * @describe：手动输入血压
 */
public class BloodPressureInputActivity extends BaseActivity {

    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("血压监测");
        right.setText("设备测量");
        loadRootFragment(io.rong.callkit.R.id.container, BloodPressureInputFragment.newInstance());
    }


    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_bloodpressure_input;
    }

    @Override
    public void initData() {

    }

    @OnClick({com.melvetor.medical.view.R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
                finish();
                break;
            // The right button only finishes. When this screen was opened from
            // BloodPressureDeviceMeasureActivity, that returns to it, and its onRestart checks for
            // bound devices again.
            case R.id.right:
                finish();
                break;
        }
    }
}
