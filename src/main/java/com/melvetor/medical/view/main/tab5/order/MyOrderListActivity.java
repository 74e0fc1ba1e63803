/*
 * Shows the order screen: a title, four status tabs backed by OrderFragment pages, and a set of
 * shortcuts that each open a separate order list for one service. initView builds the pages and
 * picks the starting tab from the incoming "type" extra, after which each page loads its own list.
 * onViewClicked maps every shortcut id to the screen it launches, and it is the single handler for
 * all of them. The view fields must be bound before initView runs, since it uses them directly.
 */
package com.melvetor.medical.view.main.tab5.order;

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
import com.melvetor.medical.ui.confinement.ConfinementOrderListActivity;
import com.melvetor.medical.ui.exam.jmsscrby.ExamOrderListActivity;
import com.melvetor.medical.ui.gene.GeneOrderListActivity;
import com.melvetor.medical.ui.hospital.payment.MyPaymentRecordListActivity;
import com.melvetor.medical.ui.hospital.register.RegisterOrderListActivity;
import com.melvetor.medical.ui.mall.OrderListActivity;
import com.melvetor.medical.ui.resthome.ResthomeOrderListActivity;
import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class MyOrderListActivity extends BaseActivity {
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
        return R.layout.activity_my_order_list;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("我的订单");
        // A missing extra defaults to 0, which the switch below turns into the first tab.
        int type = getIntent().getIntExtra("type", 0);
        // Each page is an OrderFragment told which order type to request. The list order below
        // fixes the tab positions: index 0 to 3 hold types 0, 3, 1 and 4, and the switch at the
        // end relies on that order.
        OrderFragment waitPaymentOrderFragment = OrderFragment.newInstance(0);
        OrderFragment cancelOrderFragment = OrderFragment.newInstance(3);
        OrderFragment paymentOrderFragment = OrderFragment.newInstance(1);
        OrderFragment ETCOrderFragment = OrderFragment.newInstance(4);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(waitPaymentOrderFragment);
        fragmentList.add(cancelOrderFragment);
        fragmentList.add(paymentOrderFragment);
        fragmentList.add(ETCOrderFragment);
        // Titles are passed alongside the pages, so their order has to match this list of four
        // fragments.
        CommonFragmentAdapter tabFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragmentList, ConstantPool.MY_ORDER_LIST_TITLE);
        viewPager.setAdapter(tabFragmentAdapter);//为ViewPager设置适配器
        // A limit of 4 covers every other page (there are three), so once a page is created it is
        // not torn down when the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        // The tab strip builds its tabs from the pager's adapter, so the adapter must be set on
        // the pager first.
        slidingPaneLayout.setViewPager(viewPager);
        // Select the tab whose fragment shows the requested order type
        switch (type) {
            case 0:
                slidingPaneLayout.setCurrentTab(0);
                break;
            case 3:
                slidingPaneLayout.setCurrentTab(1);
                break;
            // Example: type 1 selects tab 2, the third page, which was created with
            // newInstance(1). A type outside 0, 1, 3 and 4 matches no case, so no tab is chosen
            // and the pager stays on the page it starts on.
            case 1:
                slidingPaneLayout.setCurrentTab(2);
                break;
            case 4:
                slidingPaneLayout.setCurrentTab(3);
                break;
        }
    }

    /**
     * Nothing to fetch here; each OrderFragment requests its own list when it becomes visible.
     */
    @Override
    public void initData() {

    }

    @OnClick({R.id.ll_order_all, R.id.ll_order_exam,R.id.ll_order_gene, R.id.ll_order_mall, R.id.back, R.id.ll_order_onlineConsultation, R.id.ll_order_register, R.id.ll_order_specialist, R.id.ll_order_psychologist, R.id.ll_order_payment,R.id.ll_service})
    public void onViewClicked(View view) {
        Intent intent;
        // Each case opens a list screen for one service. The consultation list is written with its
        // full name because the mall OrderListActivity is imported under the same simple name.
        switch (view.getId()) {
            case R.id.ll_order_mall:
                startActivity(new Intent(activity, OrderListActivity.class));
                break;
            // One consultation list serves three shortcuts, told apart by the "from" extra: 1
            // here, 2 for the specialist shortcut and 3 for the psychologist shortcut.
            case R.id.ll_order_onlineConsultation:
                intent = new Intent(activity, com.melvetor.medical.ui.consultation.OrderListActivity.class);
                intent.putExtra("from", 1);
                startActivity(intent);
                break;
            case R.id.ll_order_specialist:
                intent = new Intent(activity, com.melvetor.medical.ui.consultation.OrderListActivity.class);
                intent.putExtra("from", 2);
                startActivity(intent);
                break;
            case R.id.ll_order_payment:
                intent = new Intent(activity, MyPaymentRecordListActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_order_register:
                intent = new Intent(activity, RegisterOrderListActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.ll_order_psychologist:
                intent = new Intent(activity, com.melvetor.medical.ui.consultation.OrderListActivity.class);
                intent.putExtra("from", 3);
                startActivity(intent);
                break;
            // Closes this screen instead of opening another one.
            case R.id.back:
                finish();
                break;
            case R.id.ll_order_all:
                startActivity(new Intent(activity, ResthomeOrderListActivity.class));
                break;
            case R.id.ll_order_exam:
                startActivity(new Intent(activity, ExamOrderListActivity.class));
                break;
            case R.id.ll_order_gene:
                startActivity(new Intent(activity, GeneOrderListActivity.class));
                break;
            case R.id.ll_service:
                startActivity(new Intent(activity, ConfinementOrderListActivity.class));
                break;
        }
    }

}
