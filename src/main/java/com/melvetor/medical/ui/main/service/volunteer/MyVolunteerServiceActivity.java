/*
 * Screen with two swipeable tabs, each a VolunteerServiceFragment: the first is built with type 1
 * and the second with type 2, so each tab loads and opens services in its own mode. initView puts
 * both fragments into a ViewPager through CommonFragmentAdapter and then links the
 * SlidingTabLayout to that pager. The back button closes the screen.
 */
package com.melvetor.medical.ui.main.service.volunteer;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MyVolunteerServiceActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void initView() {
        setImmersionBar(statusBarView,true);
        title.setText("我的记录");
        VolunteerServiceFragment publishFragment=VolunteerServiceFragment.newInstance(1);
        VolunteerServiceFragment receivedFragment=VolunteerServiceFragment.newInstance(2);
        ArrayList<Fragment> fragments=new ArrayList<>();
        fragments.add(publishFragment);
        fragments.add(receivedFragment);
        // Titles are matched to fragments by index, so this array must stay in the same order as
        // the fragments list.
        CommonFragmentAdapter fragmentAdapter=new CommonFragmentAdapter(getSupportFragmentManager(),fragments,new String[]{"我发布的","我接收的"});
        viewPager.setAdapter(fragmentAdapter);
        // The tab strip is attached after the adapter is set so it can read the page count and
        // titles from it.
        slidingPaneLayout.setViewPager(viewPager);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_volunteer_service;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
