/*
 * Manual blood-sugar entry screen: it sets the header texts and loads the input fragment with the
 * data bean and target list from the launching intent, either of which may be null. Back and the
 * right-hand text both just close the screen, returning to whatever launched it.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BloodSugarStatisticResult;
import com.melvetor.medical.ui.health.bloodsugar.fragment.BloodSugarInputFragment;

import io.rong.imkit.R;

public class BloodSugarInputActivity extends BaseActivity {


    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_bloodsugar_input;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("血糖监测");
        right.setText("设备测量");

        // The fragment is built from the intent extras here in initView, and initData does no
        // work.
        loadRootFragment(io.rong.callkit.R.id.container, BloodSugarInputFragment.newInstance(
                (BloodSugarStatisticResult.BloodSugarDataBean) getIntent().getSerializableExtra("bloodSugarDataBean"),
                getIntent().getParcelableArrayListExtra("bloodSugarTargetList")));
    }

    @Override
    public void initData() {

    }

    @OnClick({com.melvetor.medical.view.R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
            // Falls through, so the right-hand "device measure" text shares back's finish; when
            // opened from the device screen, this returns to it.
            case R.id.right:
                finish();
                break;
        }
    }
}
