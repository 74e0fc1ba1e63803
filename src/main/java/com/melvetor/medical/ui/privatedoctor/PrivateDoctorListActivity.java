package com.melvetor.medical.ui.privatedoctor;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

/**
 * 私人医生列表，承载 StandardPrivateDoctorListFragment
 */
public class PrivateDoctorListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_doctor_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("私人医生");
        if (findFragment(StandardPrivateDoctorListFragment.class) == null) {
            loadRootFragment(R.id.layout, StandardPrivateDoctorListFragment.newInstance());
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
