/*
 * Handles the health-management page's navigation. onViewClicked, which the binding class calls
 * for seven views, starts a different activity for each view id. For the family location entry it
 * first calls FamilyApi.getFamilyPassword and chooses the screen from the outcome: success opens
 * the family location main screen, and an error opens the create screen.
 */
package com.melvetor.medical.view.main.tab3;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.melvetor.medical.base.BaseFragment;
import com.melvetor.medical.bean.family.FamilyInfoResult;
import com.melvetor.medical.network.api.FamilyApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.familylocation.CreateFamilyLocationActivity;
import com.melvetor.medical.ui.familylocation.FamilyLocationMainActivity;
import com.melvetor.medical.ui.health.breedinghousekeeper.BabyHousekeeperActivity;
import com.melvetor.medical.ui.health.breedinghousekeeper.BreedingHousekeeperActivity;
import com.melvetor.medical.ui.health.manage.HealthManageCenterActivity;
import com.melvetor.medical.ui.health.record.NewHealthRecordMainActivity;
import com.melvetor.medical.ui.myfamily.MyFamilyListActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.main.tab5.MyDoctorActivity;
import com.lzy.okgo.model.Response;

public class HealthManageFragment extends BaseFragment {


    /**
     * Any layout used as the binding's source must contain all seven ids listed here, because the
     * binding looks each one up as required. An id that matches no case falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.tv_my_doctor, R.id.ll_baby, R.id.ll_breeding, R.id.rl_health_manage_center, R.id.ll_my_family, R.id.ll_family_location,R.id.tv_health_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_doctor:
                // 我的医生
                startActivity(new Intent(activity, MyDoctorActivity.class));
                break;

            case R.id.tv_health_record:
                // 我的健康档案
                startActivity(new Intent(activity, NewHealthRecordMainActivity.class));
                break;

            case R.id.ll_baby:
                // 育儿管家
                startActivity(new Intent(activity, BabyHousekeeperActivity.class));
                break;
            case R.id.ll_breeding:
                // 孕育管家
                startActivity(new Intent(activity, BreedingHousekeeperActivity.class));
                break;
            case R.id.rl_health_manage_center: // 健康管理中心
                startActivity(new Intent(activity, HealthManageCenterActivity.class));
                break;
            case R.id.ll_my_family: // 我的家庭成员
                startActivity(new Intent(activity, MyFamilyListActivity.class));
                break;
            case R.id.ll_family_location://家庭位置
                // The response body is never read; only which callback runs decides the
                // destination. The activity starts only after the response arrives, so there is a
                // wait between the tap and the new screen.
                FamilyApi.getFamilyPassword(new JsonCallback<BaseResult<FamilyInfoResult>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<FamilyInfoResult> result) {
                        Intent intent = new Intent(activity, FamilyLocationMainActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onError(Response<BaseResult<FamilyInfoResult>> response) {
                        // super.onError runs first, so whatever the base JsonCallback does on
                        // error still happens before the fallback to the create screen.
                        super.onError(response);
                        Intent intent = new Intent(activity, CreateFamilyLocationActivity.class);
                        startActivity(intent);
                    }
                });
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_health_manage;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
