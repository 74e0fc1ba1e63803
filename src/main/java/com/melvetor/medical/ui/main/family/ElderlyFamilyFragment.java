/*
 * Family tab fragment for elderly users. Each time it becomes visible, it fetches the main family
 * info. On success it stores and caches the family id, then attaches the family moment list as a
 * child fragment the first time or refreshes the existing child after that. Four function buttons
 * open location tracking, medication reminders, the family disk and the commemoration day list.
 * The family disk button needs the family id, so it does nothing until a fetch has succeeded.
 */
package com.melvetor.medical.ui.main.family;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.family.MainFamilyInfoResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.family.commemoration.CommemorationDayListActivity;
import com.melvetor.medical.ui.family.disk.FamilyDiskActivity;
import com.melvetor.medical.ui.family.moment.ElderlyFamilyMomentFragment;
import com.melvetor.medical.ui.familylocation.FamilyLocationMainActivity;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.medication_reminder.reminder.ReminderMainActivity;

/**
 * 老年人家庭
 */
public class ElderlyFamilyFragment extends BaseFragment {
    @BindView(R.id.statusBarView)
    View statusBarView;
    /**
     * Null until the first successful fetch, and overwritten by each later fetch.
     */
    private String familyId;
    /**
     * Created on the first successful fetch and reused after that, so the container holds only one
     * moment list.
     */
    private ElderlyFamilyMomentFragment familyMomentFragment;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
    }

    /**
     * Left empty because loading happens in onSupportVisible, which runs again each time the
     * fragment is shown.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to this tab, so the family info and the moment list are refreshed
        // each time.
        getMainFamilyInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_elderly_family;
    }

    @OnClick({R.id.ll_family_function_1, R.id.ll_family_function_2, R.id.ll_family_function_3, R.id.ll_family_function_5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_family_function_1://位置追踪
                startActivity(new Intent(activity, FamilyLocationMainActivity.class));
                break;
            case R.id.ll_family_function_2://用药提醒
                startActivity(new Intent(activity, ReminderMainActivity.class));
                break;
            case R.id.ll_family_function_3://家庭网盘
                // Without a family id the disk screen would have nothing to open, so the tap is
                // ignored.
                if (TextUtils.isEmpty(familyId)) {
                    return;
                }
                Intent intent = new Intent(activity, FamilyDiskActivity.class);
                intent.putExtra("familyId", familyId);
                startActivity(intent);
                break;
            case R.id.ll_family_function_5://纪念日
                startActivity(new Intent(activity, CommemorationDayListActivity.class));
                break;
        }
    }

    private void getFamilyMomentList(String familyId) {
        if (familyMomentFragment == null) {
            // The first call creates the child with 1 and the current family id; later calls only
            // call refreshData, so the child keeps the family id it was created with.
            loadRootFragment(R.id.container, familyMomentFragment = ElderlyFamilyMomentFragment.newInstance(1, familyId));
        } else {
            familyMomentFragment.refreshData();
        }
    }

    private void getMainFamilyInfo() {
        FamilyApi.getMainFamilyInfo(new JsonCallback<BaseResult<MainFamilyInfoResult>>(TAG) {
            @Override
            public void onSuccess(BaseResult<MainFamilyInfoResult> s) {
                MainFamilyInfoResult result = s.getData();
                // The field is set before the moment list call so that the disk button works as
                // soon as this callback finishes.
                familyId = result.getFamilyId();
                getFamilyMomentList(familyId);
                CacheManager.setFamilyId(result.getFamilyId());
            }
        });
    }

}
