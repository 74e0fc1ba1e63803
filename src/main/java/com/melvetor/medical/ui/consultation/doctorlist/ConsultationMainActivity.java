/*
 * Shows the online consultation screen. On setup it puts the doctor-list fragment that matches the
 * cached version type into the R.id.layout container and sets the title and immersive status bar.
 * The back button closes the activity.
 */
package com.melvetor.medical.ui.consultation.doctorlist;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.enumeration.VersionTypeEnum;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;

public class ConsultationMainActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_main;
    }

    @Override
    public void initView() {
        // The status bar view is handed to the immersion helper so the header sits under a
        // translucent status bar. The true flag is passed through as is.
        setImmersionBar(statusBarView, true);
        title.setText("在线咨询");
        // Both lookups happen before the version check. When the activity is recreated with its
        // fragments restored, the matching lookup finds the existing fragment and no second root
        // is loaded.
        StandardConsultationDoctorListFragment fragmentS = findFragment(StandardConsultationDoctorListFragment.class);
        ElderlyConsultationDoctorListFragment fragmentE = findFragment(ElderlyConsultationDoctorListFragment.class);
        // Only the standard and elderly version types load a fragment. Any other value leaves the
        // container empty.
        if (CacheManager.getVersionType() == VersionTypeEnum.STANDARD_VERSION){
            if (fragmentS==null) {
                loadRootFragment(R.id.layout, StandardConsultationDoctorListFragment.newInstance());
            }
        }else if (CacheManager.getVersionType()==VersionTypeEnum.ELDERLY_VERSION){
            if (fragmentE==null){
                loadRootFragment(R.id.layout, ElderlyConsultationDoctorListFragment.newInstance());
            }
        }
    }

    /**
     * Nothing is loaded here because the hosted fragment fetches its own data.
     */
    @Override
    public void initData() {

    }

    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
