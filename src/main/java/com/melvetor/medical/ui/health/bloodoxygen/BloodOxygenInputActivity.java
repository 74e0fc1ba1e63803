/*
 * Runs the manual blood oxygen entry screen. It sets up the title bar, labels the right button
 * "设备测量" (device measurement) and loads BloodOxygenInputFragment into the container.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.ui.health.bloodoxygen.fragment.BloodOxygenInputFragment;

import io.rong.imkit.R;

public class BloodOxygenInputActivity extends BaseActivity {
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_bloodoxygen_input;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("血氧监测");
        right.setText("设备测量");
        loadRootFragment(io.rong.callkit.R.id.container, BloodOxygenInputFragment.newInstance());
    }

    @Override
    public void initData() {

    }

    @OnClick({com.melvetor.medical.view.R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
            // The back case falls through, so both back and the right button just finish this
            // screen and return to whichever screen started it.
            case R.id.right:
                finish();
                break;
        }
    }
}
