/*
 * Hosts the mall order screen: four GoodsOrderFragment tabs in a ViewPager linked to a
 * SlidingTabLayout, under a title bar whose back button closes the activity. initView sets up the
 * status bar and title. initData creates fragments with indices 0 to 3 and gives them to
 * CommonFragmentAdapter with the titles from ConstantPool.GOODS_ORDER_LIST_TITLE.
 */
package com.melvetor.medical.view.buy;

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

public class GoodsOrderListActivity extends BaseActivity {

    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;

    @Override
    public void initView() {
        setImmersionBar(this.statusBarView, true);
        title.setText("健康商城订单");
    }

    @Override
    public void initData() {
        // Each index picks the fragment's request: 0 all, 1 unpaid, 2 shipping, 3 completed. The
        // tab labels come from GOODS_ORDER_LIST_TITLE, so their order should match the order of
        // this list.
        Fragment fragment_all = GoodsOrderFragment.newInstance(0);
        Fragment fragment_unpaid = GoodsOrderFragment.newInstance(1);
        Fragment fragment_shipping = GoodsOrderFragment.newInstance(2);
        Fragment fragment_completed = GoodsOrderFragment.newInstance(3);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(fragment_all);
        fragmentList.add(fragment_unpaid);
        fragmentList.add(fragment_shipping);
        fragmentList.add(fragment_completed);

        CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragmentList, ConstantPool.GOODS_ORDER_LIST_TITLE);
        viewPager.setAdapter(commonFragmentAdapter);
        // Runs after setAdapter, so the tab strip can read the pages and titles from the adapter.
        slidingPaneLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_order_list;
    }

    /**
     * The binding class wires this to the back view through a debouncing listener.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
