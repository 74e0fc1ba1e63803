/*
 * Shows the contacts tied to an alarm's family member on two swipeable pages, one for family and
 * one for administrators. A segment tab bar is kept in step with the pager. Both lists come from
 * the parcelable "dwellerFamily" extra, and nothing is loaded from the network.
 */
package com.melvetor.medical.view.watch.alarmdetail;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AlarmInfoResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.alarmdetail.fragment.AlarmDetailAdminListFragment;
import com.melvetor.medical.view.watch.alarmdetail.fragment.AlarmDetailFamilyListFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 报警家人的相关联系人：家人、管理员两页
 */
public class AlarmDetailContactsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_detail_contacts;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("相关联系人");
        ((ImageView) findViewById(R.id.back)).setOnClickListener(v -> finish());
        // The extra must be present, because its getters are called on it directly below.
        AlarmInfoResult.DwellerFamilyBean dwellerFamily = getIntent().getParcelableExtra("dwellerFamily");
        // Fragment order must match SELECT_CONTACTS_TITLE, because tab positions and page
        // positions are used interchangeably.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(AlarmDetailFamilyListFragment.newInstance(dwellerFamily.getContactFamilys()));
        fragments.add(AlarmDetailAdminListFragment.newInstance(dwellerFamily.getContactAdmins()));
        SegmentTabLayout segmentTabLayout = (SegmentTabLayout) findViewById(R.id.segmentTabLayout);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The same titles feed both the tab bar and the pager adapter, so their counts line up.
        segmentTabLayout.setTabData(ConstantPool.SELECT_CONTACTS_TITLE);
        viewPager.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.SELECT_CONTACTS_TITLE));
        // Swiping to a page moves the tab highlight to the same index.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                segmentTabLayout.setCurrentTab(position);
            }
        });
        // Tapping a tab moves the pager to the same index, the reverse of the listener above.
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            // Tapping the current tab again does nothing.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * All content comes from the intent in initView.
     */
    @Override
    public void initData() {
    }
}
