/*
 * Shows the user's favorites as six swipeable pages, backed by HospitalFragment, DoctorFragment,
 * ArticleFragment, VideoFragment and the product and merchant list fragments. initView sets the
 * page title, builds the fragment list, gives it to a CommonFragmentAdapter along with the titles,
 * and links the sliding tab strip to the pager. The back view closes the activity.
 */
package com.melvetor.medical.ui.favorite;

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
import com.melvetor.medical.view.main.tab5.mall.FavoriteMerchantListFragment;
import com.melvetor.medical.view.main.tab5.mall.FavoriteProductListFragment;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class FavoriteActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.vp_conversation)
    ViewPager viewPager;
    @BindView(R.id.slidingPaneLayout)
    SlidingTabLayout slidingPaneLayout;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("我的收藏");
        // The order of this list sets the page order, and it is paired by position with the titles
        // passed to the adapter below.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HospitalFragment());
        fragments.add(new DoctorFragment());
        fragments.add(new ArticleFragment());
        fragments.add(new VideoFragment());
        fragments.add(FavoriteProductListFragment.newInstance());
        fragments.add(FavoriteMerchantListFragment.newInstance());
        CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.LIKE_DOCTOR_TITLE);
        viewPager.setAdapter(commonFragmentAdapter);
        // This runs after setAdapter because the tab strip builds its tabs from the pager's
        // adapter and titles.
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
        return R.layout.activity_favorite;
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Only the back view is routed here, so finishing is the only action.
                finish();
                break;
        }
    }
}
