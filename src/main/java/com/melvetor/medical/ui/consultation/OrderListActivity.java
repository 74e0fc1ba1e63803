/*
 * Hosts four OrderFragment tabs in a ViewPager under a sliding tab strip. Every tab lists orders
 * for the same source, taken from the launching Intent's "from" extra. The source also picks the
 * header title, and the back view closes the screen.
 */
package com.melvetor.medical.ui.consultation;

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

public class OrderListActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_order_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    @Override
    public void initData() {
        // Falls back to -1 when the extra is absent. The value is handed to every fragment
        // unchanged, and with -1 those fragments send no request.
        int from = getIntent().getIntExtra("from", -1);
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Tab index i becomes each fragment's orderType, so the page order here fixes which pay
        // status each tab shows and must line up with the titles list.
        for (int i = 0; i < 4; i++) {
            fragments.add(OrderFragment.newInstance(from, i));
        }
        // Any other from value leaves the title as set in the layout.
        switch (from) {
            case 1:
                title.setText("在线咨询订单");
                break;
            case 2:
                title.setText("专家问诊订单");
                break;
            case 3:
                title.setText("心理咨询订单");
                break;
        }
        CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.CONSULTATION_ORDER_LIST_TITLE);
        viewPager.setAdapter(commonFragmentAdapter);
        // Called after the pager has its adapter so the tab strip can take its pages and titles
        // from it.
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
     * Bound to the back view; finishing the activity returns to the previous screen.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
