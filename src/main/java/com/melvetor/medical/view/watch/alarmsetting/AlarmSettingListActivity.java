/*
 * Shows the alarm settings for config type 2 as two pages, bound family members and alarm
 * notifications, switched by a segment tab bar over a ViewPager. initData asks NingBoApi for the
 * settings of that type. If at least one entry comes back, the first entry's id is used; otherwise
 * a new setting is created and its returned id is used. setPages builds both fragments with that
 * id and links the tabs and the pager in both directions. The title-bar button calls add(), which
 * does nothing until an id is known and then opens a screen chosen by the current page.
 */
package com.melvetor.medical.view.watch.alarmsetting;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AlarmSettingListResult;
import com.melvetor.medical.bean.FenceBindFamilyResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.alarmsetting.fragment.AlarmSettingAlarmFragment;
import com.melvetor.medical.view.watch.alarmsetting.fragment.AlarmSettingFamilyFragment;
import com.melvetor.medical.view.watch.fence.family.SelectFenceObjectActivity;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警设置（SOS、低电、手环拆除等非围栏报警，配置类型 2）：绑定家人、报警通知两页，右上角新增
 */
public class AlarmSettingListActivity extends BaseActivity {

    /**
     * 配置类型：1 电子围栏，2 其他报警
     */
    private static final int CONFIG_TYPE = 2;
    private SegmentTabLayout segmentTabLayout;
    private ViewPager viewPager;
    /**
     * Kept so add() can read the bound family list. It is set only in setPages, together with
     * alarmConfigId, so it is non-null whenever that id is.
     */
    private AlarmSettingFamilyFragment familyFragment;
    /**
     * Id of the alarm configuration that both pages and add() work on. It stays null until the
     * list request, or the fallback create request, succeeds.
     */
    private String alarmConfigId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_setting_list;
    }

    @Override
    public void initView() {
        setImmersionBar(findViewById(R.id.statusBarView), true);
        ((TextView) findViewById(R.id.title)).setText("报警设置");
        TextView right = (TextView) findViewById(R.id.right);
        right.setText("新增");
        // The tap defers to add(), which depends on the current page and on alarmConfigId having
        // been loaded.
        right.setOnClickListener(v -> add());
        ((ImageView) findViewById(R.id.back)).setOnClickListener(v -> finish());
        segmentTabLayout = (SegmentTabLayout) findViewById(R.id.segmentTabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        // The tab bar and the pager adapter both use ConstantPool.SCAN_FENCE_TITLE, so tab
        // positions and page positions match one to one.
        segmentTabLayout.setTabData(ConstantPool.SCAN_FENCE_TITLE);
    }

    @Override
    public void initData() {
        NingBoApi.getAlarmSettingList(CONFIG_TYPE, 1, 1, new JsonCallback<BaseResult<List<AlarmSettingListResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<AlarmSettingListResult>> result) {
                List<AlarmSettingListResult> data = result.getData();
                // A missing or empty list means no setting of this type exists yet, so control
                // falls through to create one. When several exist, only the first is used.
                if (data != null && data.size() > 0) {
                    setPages(data.get(0).getId());
                    return;
                }
                // 还没有报警设置时先建一个
                NingBoApi.addAlarmSetting(CONFIG_TYPE, "报警设置", null, new JsonCallback<BaseResult<AlarmSettingListResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<AlarmSettingListResult> addResult) {
                        // If the create call returns no data, setPages never runs: the pager stays
                        // empty and add() keeps returning early.
                        if (addResult.getData() != null) {
                            setPages(addResult.getData().getId());
                        }
                    }
                });
            }
        });
    }

    /**
     * Records the id and builds the pages in a fixed order, family fragment at position 0 and
     * alarm fragment at position 1. add() relies on this order when it checks getCurrentItem().
     */
    private void setPages(String id) {
        alarmConfigId = id;
        ArrayList<Fragment> fragments = new ArrayList<>();
        familyFragment = AlarmSettingFamilyFragment.newInstance(id);
        fragments.add(familyFragment);
        fragments.add(AlarmSettingAlarmFragment.newInstance(id));
        viewPager.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.SCAN_FENCE_TITLE));
        // The two listeners keep tab bar and pager in step: a swipe selects the matching tab, and
        // a tab tap moves the pager. Reselecting the current tab does nothing.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                segmentTabLayout.setCurrentTab(position);
            }
        });
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * 第 0 页选择家人，第 1 页新增报警通知，与电子围栏详情页的新增一致
     */
    private void add() {
        if (alarmConfigId == null) {
            return;
        }
        // Page 0 (family) opens SelectFenceObjectActivity with the user ids already bound, each
        // followed by a comma. For example, users 7 and 9 give "7,9,", and an empty list gives "".
        // The extra "from" is 1 in both branches.
        if (viewPager.getCurrentItem() == 0) {
            String idListStr = "";
            for (FenceBindFamilyResult bindFamily : familyFragment.getList()) {
                idListStr += bindFamily.getUserId() + ",";
            }
            Intent intent = new Intent(activity, SelectFenceObjectActivity.class);
            intent.putExtra("alarmConfigId", alarmConfigId);
            intent.putExtra("from", 1);
            intent.putExtra("familyIdList", idListStr);
            startActivity(intent);
            // The cached full family list is reset to null each time the selection screen is
            // opened from here.
            CacheManager.setFenceAllFamilyList(null);
        } else {
            // Any other page (alarm notifications) opens AddAlarmSettingActivity. The id extra key
            // in this branch is "AlarmConfigId", with a capital A, unlike the "alarmConfigId" key
            // in the family branch.
            Intent intent = new Intent(activity, AddAlarmSettingActivity.class);
            intent.putExtra("from", 1);
            intent.putExtra("AlarmConfigId", alarmConfigId);
            startActivity(intent);
        }
    }
}
