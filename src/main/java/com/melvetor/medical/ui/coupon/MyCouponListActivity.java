/*
 * Hosts three coupon tabs in a ViewPager, with a SlidingTabLayout showing titles from
 * ConstantPool.MY_COUPON_TITLE. Each tab is a MyCouponListFragment created with status 0, 1 or 2,
 * and each fragment loads its own data. The activity therefore fetches nothing itself, and
 * initData is empty.
 */
package com.melvetor.medical.ui.coupon;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MyCouponListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_coupon_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("优惠券");
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The page at index i gets status i, and the order must line up with the title array given
        // to the adapter.
        fragments.add(MyCouponListFragment.newInstance(0));
        fragments.add(MyCouponListFragment.newInstance(1));
        fragments.add(MyCouponListFragment.newInstance(2));
        CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.MY_COUPON_TITLE);
        viewPager.setAdapter(commonFragmentAdapter);
        // The tab strip reads its pages from the pager, so the adapter has to be set before this
        // call.
        slidingPaneLayout.setViewPager(viewPager);
        // All three callbacks are empty; the tab strip follows the pager through setViewPager, not
        // through this listener.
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
    public void initData() {

    }


    /**
     * The back view finishes the activity.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
