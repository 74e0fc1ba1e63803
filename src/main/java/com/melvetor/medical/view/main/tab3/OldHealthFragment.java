/*
 * Builds a two-tab health screen. initView places a HealthManageFragment and a HealthDataFragment
 * as pages of a ViewPager through CommonFragmentAdapter, then ties the SlidingTabLayout strip to
 * that pager. The three annotated fields are filled by OldHealthFragment_ViewBinding.
 */
package com.melvetor.medical.view.main.tab3;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class OldHealthFragment extends BaseFragment {
    /**
     * These fields are package-private rather than private, so the binding class in the same
     * package can assign them.
     */
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.statusBarView)
    View statusBarView;


    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        HealthManageFragment healthManageFragment = new HealthManageFragment();
        HealthDataFragment healthDataFragment = new HealthDataFragment();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(healthManageFragment);
        fragmentList.add(healthDataFragment);
        // getChildFragmentManager makes the pages children of this fragment. Page 0 is the manage
        // fragment and page 1 is the data fragment, and the titles come from
        // ConstantPool.HEALTH_TITLE.
        CommonFragmentAdapter fragmentAdapter = new CommonFragmentAdapter(getChildFragmentManager(), fragmentList, ConstantPool.HEALTH_TITLE);
        viewPager.setAdapter(fragmentAdapter);
        // The adapter must be set first, because SlidingTabLayout.setViewPager reads the pager's
        // adapter to build its tabs and rejects a pager without one.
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

    @Override
    public int getLayoutId() {
        return R.layout.fragment_old_health;
    }

    @Override
    public void initData() {

    }

}
