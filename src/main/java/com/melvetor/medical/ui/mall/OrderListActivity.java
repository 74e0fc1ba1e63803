/*
 * Shows the mall order list: a titled page whose tab strip switches between five order pages, each
 * an OrderFragment created with its own code, opening on the tab given by the "tabIndex" intent
 * extra.
 */
package com.melvetor.medical.ui.mall;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.ui.mall.fragment.OrderFragment;
import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class OrderListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_order_list;
    }

    @Override
    public void initView() {
        // The status bar placeholder view is passed so the immersion setup can size it.
        setImmersionBar(statusBarView, true);
        title.setText("商城订单");
    }

    @Override
    public void initData() {
        // The codes run 0, 1, 2, 6, 3 rather than in numeric order; the adapter receives
        // ConstantPool.MALL_ORDER_TITLE alongside this list, so keep the titles in the same order.
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(OrderFragment.newInstance(0));
        list.add(OrderFragment.newInstance(1));
        list.add(OrderFragment.newInstance(2));
        list.add(OrderFragment.newInstance(6));
        list.add(OrderFragment.newInstance(3));

        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getSupportFragmentManager(), list, ConstantPool.MALL_ORDER_TITLE);
        viewPager.setAdapter(adapter);
        slidingPaneLayout.setViewPager(viewPager);

        // Without the extra the first tab (index 0) opens; setCurrentTab runs after setViewPager
        // so the tabs already exist.
        int tabIndex = getIntent().getIntExtra("tabIndex", 0);
        slidingPaneLayout.setCurrentTab(tabIndex);

    }

    /**
     * Only the back view is bound to a click here, and it closes the list.
     */
    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();
    }
}
