/*
 * Shows confinement center orders in four tabs. initData builds four OrderFragment pages with
 * indices 0 to 3. It hands them, with titles from ConstantPool.CONFINEMENT_ORDER_LIST_TITLE, to a
 * CommonFragmentAdapter. It then links the ViewPager to the SlidingTabLayout. The @BindView fields
 * and the back click are wired by ConfinementOrderListActivity_ViewBinding.
 */
package com.melvetor.medical.ui.confinement;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.ui.confinement.fragment.OrderFragment;
import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ConfinementOrderListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    @Override
    public void initView() {
        //沉浸式状态栏
        setImmersionBar(statusBarView, true);
        title.setText("月子中心订单");
    }

    @Override
    public void initData() {

        // The index given to newInstance selects each page's order category; list order has to
        // match the title order in ConstantPool.CONFINEMENT_ORDER_LIST_TITLE.
        OrderFragment orderFragment1 = OrderFragment.newInstance(0);
        OrderFragment orderFragment2 = OrderFragment.newInstance(1);
        OrderFragment orderFragment3 = OrderFragment.newInstance(2);
        OrderFragment orderFragment4 = OrderFragment.newInstance(3);
        ArrayList<Fragment> list = new ArrayList();
        list.add(orderFragment1);
        list.add(orderFragment2);
        list.add(orderFragment3);
        list.add(orderFragment4);
        CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), list, ConstantPool.CONFINEMENT_ORDER_LIST_TITLE);
        viewPager.setAdapter(commonFragmentAdapter);
        // The tab layout builds its tabs from the pager's adapter, so the adapter must be set
        // before this call.
        slidingPaneLayout.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int pos) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_confinement_order_list;
    }

    /**
     * Bound to the back view through the binding class, which calls this no-argument version.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
