/*
 * Hosts four gene order tabs in a ViewPager, one GeneOrderFragment per tab index 0 to 3, each
 * loading one order status. The sliding tab strip is linked to the pager after the adapter is set,
 * and the back button closes the screen.
 */
package com.melvetor.medical.ui.gene;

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

public class GeneOrderListActivity extends BaseActivity {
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
        return R.layout.activity_gene_order_list;
    }

    @Override
    public void initView() {
        // Applies the immersive status bar using the placeholder status bar view.
        setImmersionBar(statusBarView, true);
        title.setText("基因检测订单");
    }

    @Override
    public void initData() {
        // The indexes must stay 0 to 3; GeneOrderFragment sends no request for any other value.
        GeneOrderFragment geneOrderFragment = GeneOrderFragment.newInstance(0);
        GeneOrderFragment geneOrderFragment1 = GeneOrderFragment.newInstance(1);
        GeneOrderFragment geneOrderFragment2 = GeneOrderFragment.newInstance(2);
        GeneOrderFragment geneOrderFragment3 = GeneOrderFragment.newInstance(3);
        ArrayList<Fragment> fragmentLists = new ArrayList<>();
        fragmentLists.add(geneOrderFragment);
        fragmentLists.add(geneOrderFragment1);
        fragmentLists.add(geneOrderFragment2);
        fragmentLists.add(geneOrderFragment3);
        // The tab titles come from the shared constant, and their order must match the fragment
        // list.
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragmentLists, ConstantPool.GENE_ORDER_LIST_TITLE);
        viewPager.setAdapter(adapter);
        // The pager already has its adapter here, which the tab layout needs in order to build its
        // tabs.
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

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
