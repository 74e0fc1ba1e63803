/*
 * Hosts four ExamOrderFragment tabs in a ViewPager linked to a sliding tab bar, and closes when
 * the back view is clicked. Each tab is created with order types 1 to 4, so each one fetches its
 * own list.
 */
package com.melvetor.medical.ui.exam.jmsscrby;

import android.view.View;
import android.widget.ImageView;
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

/**
 * 订单列表页面
 */
public class ExamOrderListActivity extends BaseActivity {


  @BindView(R.id.statusBarView)
  View statusBarView;
  @BindView(butterknife.R.id.title)
  TextView title;
  @BindView(R.id.back)
  ImageView back;
  @BindView(R.id.slidingPaneLayout)
  SlidingTabLayout slidingPaneLayout;
  @BindView(R.id.viewPager)
  ViewPager viewPager;

  @Override
  public void initView() {
    setImmersionBar(statusBarView, true);
    title.setText("体检订单");

    // Tabs are added in order types 1, 2, 3, 4, and that order must line up with
    // ConstantPool.EXAM_ORDER_LIST_TITLE for the labels to match their lists.
    ExamOrderFragment unpayOrderFragment = ExamOrderFragment.newInstance(1);
    ExamOrderFragment paidOrderFragment = ExamOrderFragment.newInstance(2);
    ExamOrderFragment finishOrderFragment = ExamOrderFragment.newInstance(3);
    ExamOrderFragment refundOrderFragment = ExamOrderFragment.newInstance(4);

    ArrayList<Fragment> fragment = new ArrayList<>();
    fragment.add(unpayOrderFragment);
    fragment.add(paidOrderFragment);
    fragment.add(finishOrderFragment);
    fragment.add(refundOrderFragment);

    CommonFragmentAdapter viewPagerAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragment, ConstantPool.EXAM_ORDER_LIST_TITLE);
    viewPager.setAdapter(viewPagerAdapter);
    // The tab bar must be attached after the adapter is set, because it reads the pages and titles
    // from the pager.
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

  @Override
  public int getLayoutId() {
    return R.layout.activity_exam_order_list;
  }


  /**
   * Wired by the view binding to the back view's click listener.
   */
  @OnClick(R.id.back)
  public void onViewClicked() {
    finish();
  }
}
