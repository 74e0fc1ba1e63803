/*
 * Hosts three favourite lists in tabs. On create it binds its views, sets the status bar and
 * title, and fills a ViewPager with hospital, doctor and personal fragments. A SlidingTabLayout
 * draws the tabs for these pages. Each fragment loads its own data; the activity only wires the
 * pager and closes when the back icon is tapped.
 */
package com.melvetor.medical.view.collectdoctor;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.api.ConstantPool;
import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.collectdoctor.doctorfrag.DoctorFragment;
import com.melvetor.medical.view.collectdoctor.hospitalfrag.HospitalFragment;
import com.melvetor.medical.view.collectdoctor.personalfrag.PersonalFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class FavoriteDoctorActivity extends MVPBaseActivity<CollectDoctorContract.View, CollectDoctorPresenter> implements CollectDoctorContract.View {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vp_conversation)
    ViewPager viewPager;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_doctor);
        // Must run after setContentView so that the bound views exist; every @BindView field stays
        // null until this call.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("收藏医生");
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(new HospitalFragment());
        list.add(new DoctorFragment());
        list.add(new PersonalFragment());
        // The order of the fragments in the list is the order of the pages, so index 1 is the
        // doctor list.
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getSupportFragmentManager(),
                list, ConstantPool.LIKE_DOCTOR_TITLE);
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every fragment's view alive while the user switches
        // tabs, so no list is torn down and rebuilt.
        viewPager.setOffscreenPageLimit(3);
        // Called after setAdapter because the tab strip builds its tabs from the pager's adapter.
        slidingPaneLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }


    /**
     * Only the back icon is bound here, so the single case is the only id that can arrive; it
     * closes the activity.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }
}
