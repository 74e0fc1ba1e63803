/*
 * Acts only as a container: all content comes from StandardPrivateDoctorDetailFragment, and
 * initData does nothing.
 */
package com.melvetor.medical.ui.privatedoctor;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;

/**
 * 私人医生详情，承载 StandardPrivateDoctorDetailFragment（医生id由fragment从本页intent的"doctorId"读取）
 */
public class PrivateDoctorDetailActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_private_doctor_detail;
    }

    @Override
    public void initView() {
        setImmersionBar(true);
        // The fragment is added only when none exists, so a recreated activity reuses the restored
        // fragment instead of adding a second one.
        if (findFragment(StandardPrivateDoctorDetailFragment.class) == null) {
            loadRootFragment(R.id.layout, StandardPrivateDoctorDetailFragment.newInstance());
        }
    }

    @Override
    public void initData() {

    }
}
