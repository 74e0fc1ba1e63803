/*
 * Builds a tabbed page of exam orders from four ExamOrderFragment pages inside a ViewPager, with a
 * SlidingTabLayout strip above it. The @BindView fields are filled by
 * ExamOrderListFragment_ViewBinding, and initView uses them to hide the back arrow and set the
 * title text. It then creates the pages with arguments 1 to 4 and gives them to a
 * CommonFragmentAdapter with the titles from ConstantPool.EXAM_DEMO_ORDER_LIST_TITLE. Finally it
 * links the tab strip to the pager. initData does nothing.
 */
package com.melvetor.medical.ui.exam.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.ui.exam.fragment.order.ExamOrderFragment;
import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class ExamOrderListFragment extends BaseFragment {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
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

        // INVISIBLE rather than GONE keeps the arrow's space in the layout, so the title does not
        // shift.
        back.setVisibility(View.INVISIBLE);
        title.setText("体检订单");

        // List order is tab order: the page at index i is the fragment created with argument i +
        // 1, so index 0 is allOrder with argument 1.
        ExamOrderFragment allOrder = ExamOrderFragment.newInstance(1);
        ExamOrderFragment waitTravel = ExamOrderFragment.newInstance(2);
        ExamOrderFragment waitReservation = ExamOrderFragment.newInstance(3);
        ExamOrderFragment waitEvaluation = ExamOrderFragment.newInstance(4);
        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        mFragmentList.add(allOrder);
        mFragmentList.add(waitTravel);
        mFragmentList.add(waitReservation);
        mFragmentList.add(waitEvaluation);
        // The child fragment manager ties the page fragments to this fragment's lifecycle instead
        // of the activity's.
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getChildFragmentManager(), mFragmentList, ConstantPool.EXAM_DEMO_ORDER_LIST_TITLE);
        viewPager.setAdapter(adapter);
        // The pager must already have its adapter, because the tab strip reads its pages from that
        // adapter.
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
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exam_order_list;
    }

}
