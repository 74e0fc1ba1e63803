/*
 * Hosts three list fragments in a ViewPager joined to a SlidingTabLayout, with tab titles from
 * ConstantPool.MALL_FAVORITE_TITLE, and sets the page that is shown first.
 */
package com.melvetor.medical.view.main.tab5.mall;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.view.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

/**
 * 商城收藏（路由 /app/service/mall/favoriteList）：商品收藏、店铺关注、浏览记录，tabIndex 选中初始页
 */
public class MallFavoriteActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall_favorite;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("我的收藏");
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(FavoriteProductListFragment.newInstance());
        fragments.add(FavoriteMerchantListFragment.newInstance());
        fragments.add(new ViewRecordListFragment());
        ViewPager viewPager = findViewById(R.id.viewPager);
        // Fragments are added in tab order, so the titles in MALL_FAVORITE_TITLE must line up with
        // them index by index.
        viewPager.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.MALL_FAVORITE_TITLE));
        ((SlidingTabLayout) findViewById(R.id.slidingPaneLayout)).setViewPager(viewPager);
        // Set after the tabs are bound, so the tab strip follows the change. A missing extra gives
        // page 0, and ViewPager clamps a value that is out of range.
        viewPager.setCurrentItem(getIntent().getIntExtra("tabIndex", 0));
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
    }
}
