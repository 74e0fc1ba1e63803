/*
 * Wraps StandardPrivateDoctorListFragment in a page with a title bar and a back button that closes
 * it; the list itself lives entirely in the fragment.
 */
package com.melvetor.medical.ui.privatedoctor;

import android.widget.TextView;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

/**
 * 私人医生列表，承载 StandardPrivateDoctorListFragment
 */
public class PrivateDoctorListActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_doctor_list;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("私人医生");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        // The check stops a recreated activity from loading a second copy of the list fragment on
        // top of the restored one.
        if (findFragment(StandardPrivateDoctorListFragment.class) == null) {
            loadRootFragment(R.id.layout, StandardPrivateDoctorListFragment.newInstance());
        }
    }

    @Override
    public void initData() {

    }
}
