/*
 * Shows two coupon tabs for choosing a coupon, built as SelectCouponListFragment pages with
 * indexes 0 and 1, and titled from ConstantPool.SELECT_COUPON_TITLE. The commodity id and the
 * module type are read from the launch intent and handed to both fragments. start() builds a
 * launch intent that carries the module type. The activity loads nothing itself; each fragment
 * fetches its own list.
 */
package com.melvetor.medical.ui.coupon;

import android.content.Context;
import android.content.Intent;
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

public class SelectCouponListActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * @param activity   上下文
     */
    public static void start(Context activity, int moduleType) {
        // The module type is sent as an int extra, and initView reads it back with -1 as the value
        // for an absent extra.
        Intent intent = new Intent(activity, SelectCouponListActivity.class);
        intent.putExtra("moduleType", moduleType);
        activity.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_coupon_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("优惠券");
        // getStringExtra returns null when the intent carries no commodityId extra, and that null
        // is passed to both fragments.
        String commodityId = getIntent().getStringExtra("commodityId");
        int moduleType = getIntent().getIntExtra("moduleType", -1);
        String type = null;
        // Example: a module type of 15 becomes the string "15". With no extra, the default -1
        // leaves type null, so the fragments receive no type.
        if (moduleType != -1) {
            type = String.valueOf(moduleType);
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The first argument is the tab index, and the number of pages must match the title array
        // given to the adapter.
        fragments.add(SelectCouponListFragment.newInstance(0, commodityId, type));
        fragments.add(SelectCouponListFragment.newInstance(1, commodityId, type));
        CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.SELECT_COUPON_TITLE);
        viewPager.setAdapter(commonFragmentAdapter);
        // The pager must already have its adapter when the tab strip is attached.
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
    public void initData() {

    }


    /**
     * The back view just finishes the activity and returns no result.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

}
