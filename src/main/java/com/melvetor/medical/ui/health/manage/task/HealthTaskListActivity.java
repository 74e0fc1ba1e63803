/*
 * Builds one patient object holding the cached user id and hands that same object to both tab
 * fragments, so both tabs load data for the logged-in user. The pager gets its adapter with the
 * fixed tab titles before the sliding tab layout is bound to it. The family row loads its own data
 * last.
 */
package com.melvetor.medical.ui.health.manage.task;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.PatientResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.ui.health.manage.task.fragment.CustomTaskFragment;
import com.melvetor.medical.ui.health.manage.task.fragment.HealthMeasureFragment;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.FamilyMemberRecyclerView;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * Task list screen: the family row, and the current user's measurement tasks and custom tasks in
 * two tabs.
 */
public class HealthTaskListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.familyMemberRecyclerView)
    FamilyMemberRecyclerView familyMemberRecyclerView;

    HealthMeasureFragment healthMeasureFragment;
    CustomTaskFragment customTaskFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_health_task_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("任务列表");
    }

    @Override
    public void initData() {
        // Only the dweller id is set on this object; its other fields stay at their defaults.
        PatientResult patientResult = new PatientResult();
        patientResult.setDwellerId(CacheManager.getUserId());
        healthMeasureFragment = HealthMeasureFragment.newInstance(patientResult);
        customTaskFragment = CustomTaskFragment.newInstance(patientResult);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(healthMeasureFragment);
        fragments.add(customTaskFragment);
        // The pager needs its adapter before setViewPager, which reads the page count and titles
        // from it.
        viewPager.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.HEALTH_TASK_TITLE));
        slidingPaneLayout.setViewPager(viewPager);
        familyMemberRecyclerView.initData();
    }


    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

}
