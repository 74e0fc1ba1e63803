/*
 * Lets the user pick which family contacts and which admins are tied to one person's fence alerts,
 * using two tabs of checkable lists that each live in a fragment. initView reads "operation_type"
 * from the intent. Type 1 builds both fragments from a FenceAllFamilyResult passed in the intent,
 * and type 2 builds them from a FenceBindFamilyResult. On confirm, the ticked entries are pulled
 * from both fragments. Type 1 merges them into the CacheManager fence list and closes at once;
 * type 2 sends them through updateAlarmSettingDweller and closes only on success.
 */
package com.melvetor.medical.view.watch.fence.family;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.AddAlarmSettingFamilyRequest;
import com.melvetor.medical.bean.FenceAllAdminResult;
import com.melvetor.medical.bean.FenceAllFamilyResult;
import com.melvetor.medical.bean.FenceBindFamilyResult;
import com.melvetor.medical.constant.ConstantPool;
import com.melvetor.medical.network.api.NingBoApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.watch.fence.family.fragment.AdminListFragment;
import com.melvetor.medical.view.watch.fence.family.fragment.FamilyListFragment;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择围栏监护对象/联系人
 */
public class SelectFenceObjectContactsActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rl_tip)
    RelativeLayout rlTip;
    @BindView(R.id.segmentTabLayout)
    SegmentTabLayout segmentTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Family list goes in at index 0 and admin list at index 1; tab and page positions are passed
     * to each other unchanged, so this order must match the order of the tab titles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * These keys are used both to put and to read the fragments' Bundle arguments in their
     * newInstance and load code, so a value changed here changes it on both sides.
     */
    public static final String DWELLER_ID = "dwellerId"; //当前选中的监护对象userId
    public static final String IS_EDIT = "isEdit"; //是否编辑围栏，
    public static final String BIND_FAMILY_RESULT = "bindFamilyResult"; //当前选中的，编辑对象

    private FamilyListFragment familyListFragment;
    private AdminListFragment adminListFragment;

    private FenceAllFamilyResult fenceAllFamilyResult;
    private FenceBindFamilyResult fenceBindFamilyResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_selectfenceobjectcontacts;
    }

    @Override
    public void initView() {

        setImmersionBar(statusBarView, true);
        title.setText("设置相关联系人");

        // 1: 新增, 2: 编辑
        int operation_type = getIntent().getIntExtra("operation_type", 0);
        // Case 1 passes the person's userId with isEdit false, so each fragment presets its ticks
        // from the cached fence list. Case 2 passes a null id with isEdit true plus the bound
        // record, so ticks come from that record's contact lists.
        switch (operation_type) {
            case 1:
                fenceAllFamilyResult = (FenceAllFamilyResult) getIntent().getSerializableExtra("fenceAllFamilyResult");
                familyListFragment = FamilyListFragment.newInstance(fenceAllFamilyResult.getUserId(), false, null);
                adminListFragment = AdminListFragment.newInstance(fenceAllFamilyResult.getUserId(), false, null);
                break;
            case 2:
                fenceBindFamilyResult = (FenceBindFamilyResult) getIntent().getSerializableExtra(BIND_FAMILY_RESULT);
                familyListFragment = FamilyListFragment.newInstance(null, true, fenceBindFamilyResult);
                adminListFragment = AdminListFragment.newInstance(null, true, fenceBindFamilyResult);
                break;
        }

        fragments.add(familyListFragment);
        fragments.add(adminListFragment);

        segmentTabLayout.setTabData(ConstantPool.SELECT_CONTACTS_TITLE);

        CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments, ConstantPool.HEALTH_HOUSEKEEPER_TITLE);
        viewPager.setAdapter(commonFragmentAdapter);

        // Swiping the pager selects the matching tab here, and the tab listener below moves the
        // pager on a tap, keeping both in step.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                segmentTabLayout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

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


    @Override
    public void initData() {

    }


    @OnClick({R.id.back, R.id.iv_close, R.id.ll_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back: //返回
                finish();
                break;
            case R.id.iv_close: //关闭 弹框
                rlTip.setVisibility(View.GONE);
                break;

            case R.id.ll_ensure: //完成、确定

                // The type is read from the intent again rather than kept in a field; 1 stores
                // locally, 2 sends to the server, and any other value does nothing on confirm.
                int operation_type = getIntent().getIntExtra("operation_type", 0);
                switch (operation_type) {
                    case 1:
                        add();
                        break;
                    case 2:
                        edit();
                        break;
                }

                break;
        }
    }

    /**
     * Saves the selection only into the cached fence list, with no network call, so the fragments
     * can re-tick it the next time this screen opens in add mode.
     */
    private void add() {

        // Without the person passed in for type 1 there is nothing to attach the lists to, so the
        // screen stays open.
        if (fenceAllFamilyResult == null) return;

        List<FenceAllFamilyResult> familyList = familyListFragment.getFamilyList();
        List<FenceAllAdminResult> adminList = adminListFragment.getAdminList();

        fenceAllFamilyResult.setFamilyList(familyList);
        fenceAllFamilyResult.setAdminList(adminList);

        // Merge by userId. For example, if the cache holds entries for users A and B and this
        // person is B, index 1 is overwritten and nothing is appended. If the person is C, the
        // entry is appended and size becomes 3. The loop does not stop at the first match, so
        // every entry with that userId is replaced.
        List<FenceAllFamilyResult> fenceAllFamilyList = CacheManager.getFenceAllFamilyList();
        int size = fenceAllFamilyList.size();

        if (size == 0) { //当前正在围栏列表为空

            fenceAllFamilyList.add(fenceAllFamilyResult);

        } else { //当前正在围栏列表不为空

            boolean isExist = false;
            for (int i = 0; i < size; i++) {
                if (fenceAllFamilyList.get(i).getUserId().equals(fenceAllFamilyResult.getUserId())) {
                    fenceAllFamilyList.set(i, fenceAllFamilyResult);
                    isExist = true;
                }
            }

            if (!isExist) {
                fenceAllFamilyList.add(fenceAllFamilyResult);
            }
        }

        // Writes the merged list back through CacheManager so the next read by either fragment
        // sees it.
        CacheManager.setFenceAllFamilyList(fenceAllFamilyList);

        finish();
    }

    /**
     * Turns the ticked entries into an update request for an existing alarm setting; this is only
     * reached for type 2, the only case that sets fenceBindFamilyResult.
     */
    private void edit() {

        List<FenceAllFamilyResult> familyList = familyListFragment.getFamilyList();
        List<FenceAllAdminResult> adminList = adminListFragment.getAdminList();

        List<String> userIds = new ArrayList<>();
        List<String> userIdsYes = new ArrayList<>();
        List<String> userIdsYesName = new ArrayList<>();
        List<String> admins = new ArrayList<>();
        List<String> adminsName = new ArrayList<>();

        // Family userIds go into both userIds and userIdsYes, and their contact names go into
        // userIdsYesName in the same order. Admin ids and real names are likewise parallel, so
        // index i of a name list belongs to index i of its id list.
        for (FenceAllFamilyResult dataBean : familyList) {
            userIds.add(dataBean.getUserId());
            userIdsYes.add(dataBean.getUserId());
            userIdsYesName.add(dataBean.getContactName());
        }
        for (FenceAllAdminResult dataBean : adminList) {
            admins.add(dataBean.getUserId());
            adminsName.add(dataBean.getRealname());
        }

        // The alarmConfigId comes from an intent extra. The person's userId and name, and the
        // record id set below, come from the bound record being edited.
        AddAlarmSettingFamilyRequest familyRequest = new AddAlarmSettingFamilyRequest(getIntent().getStringExtra("alarmConfigId"), userIds, userIdsYes, userIdsYesName,
                admins, adminsName, fenceBindFamilyResult.getUserId(), fenceBindFamilyResult.getName());

        familyRequest.setId(fenceBindFamilyResult.getId());

        // finish is called only from onSuccess, so after a failed request the screen and its ticks
        // stay as they were.
        NingBoApi.updateAlarmSettingDweller(familyRequest, new DialogJsonCallback<BaseResult<String>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<String> response) {
                showToast("操作成功");
                finish();
            }
        });
    }
}
