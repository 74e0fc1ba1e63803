/*
 * Hosts the doctor detail screen and picks its content from the cached version type: the standard
 * version gets StandardDoctorDetailFragment and the elderly version gets
 * ElderlyDoctorDetailFragment. initView loads the chosen fragment into R.id.layout, and initData
 * does nothing.
 */
package com.melvetor.medical.ui.consultation.doctordetail;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.enumeration.VersionTypeEnum;
import com.melvetor.medical.utils.CacheManager;

import io.rong.imkit.R;

public class DoctorDetailActivity extends BaseActivity {

    @Override
    public void initView() {
        setImmersionBar(true);
        StandardDoctorDetailFragment standardDoctorDetailFragment = findFragment(StandardDoctorDetailFragment.class);
        ElderlyDoctorDetailFragment elderlyDoctorDetailFragment = findFragment(ElderlyDoctorDetailFragment.class);

        // A fragment is loaded only when none of that class is found, so a restored one is not
        // added a second time; any other version type loads nothing.
        if (CacheManager.getVersionType() == VersionTypeEnum.STANDARD_VERSION && standardDoctorDetailFragment == null) {
            loadRootFragment(R.id.layout, StandardDoctorDetailFragment.newInstance());
        } else if (CacheManager.getVersionType() == VersionTypeEnum.ELDERLY_VERSION && elderlyDoctorDetailFragment == null) {
            loadRootFragment(R.id.layout, ElderlyDoctorDetailFragment.newInstance());
        }
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_consultation_doctor_detail;
    }

    @Override
    public void initData() {

    }

}
