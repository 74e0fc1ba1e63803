/*
 * Offers manual entry and device measurement as two pages of a non-swiping pager, switched by a
 * radio group. initView builds the pager with the input fragment at index 0 and the measure
 * fragment at index 1. It then asks the server for bound blood-pressure devices; an empty answer
 * sets isShowBindDialog. Choosing the measure tab reads that flag: if it is set, the selection
 * goes back to input and a dialog offers binding; otherwise page 1 is shown.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BindDeviceResult;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodpressure.fragment.BloodPressureInputFragment;
import com.melvetor.medical.ui.health.bloodpressure.fragment.BloodPressureMeasureFragment;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureMeasureActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.rg)
    RadioGroup radioGroup;

    /**
     * Starts false and is set only when the device list comes back empty; nothing here resets it.
     * Until that reply arrives, or if the request never succeeds, the measure tab opens without a
     * prompt.
     */
    boolean isShowBindDialog;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        //初始化viewpage
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        BloodPressureInputFragment fragmentInput = BloodPressureInputFragment.newInstance();
        BloodPressureMeasureFragment fragmentMeasure = BloodPressureMeasureFragment.newInstance();
        // The order fixes the page indexes: 0 is manual input and 1 is device measurement,
        // matching the setCurrentItem calls in onViewClicked.
        fragmentList.add(fragmentInput);
        fragmentList.add(fragmentMeasure);

        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragmentList, null);
        viewpager.setAdapter(adapter);

        //查询绑定的设备
        HealthDataApi.getBindDeviceListByCategory(DeviceTypeEnum.BLOODOPRESSURE.getType(), new JsonCallback<BaseResult<List<BindDeviceResult>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<BindDeviceResult>> result) {
                // This only records the result; the dialog is shown later, when the measure tab is
                // tapped.
                if (result.getData().size() == 0) {
                    isShowBindDialog = true;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodpressure_measure;
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.back, R.id.rb_input, R.id.rb_measure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.rb_input:
                viewpager.setCurrentItem(0);
                break;
            case R.id.rb_measure:
                if (isShowBindDialog) {
                    // The selection goes back to the input button because this branch does not
                    // move the pager to page 1.
                    radioGroup.check(R.id.rb_input);
                    new CommonDialog(activity, "提示", "您还没绑定设备", "立即绑定", "手动输入", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog commonDialog) {
                            commonDialog.dismiss();
                            //去绑定
                            Intent intent = new Intent(activity, SelectBindDeviceCategoryActivity.class);
                            intent.putExtra("type", DeviceTypeEnum.BLOODOPRESSURE.getType());
                            startActivity(intent);
                            // Binding finishes this screen, so the user does not return to it
                            // afterwards.
                            finish();
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog commonDialog) {
                            // Dismissing leaves the user on manual input. Unlike the dialog in
                            // BloodPressureDeviceMeasureActivity, this negative choice opens no
                            // new screen.
                            commonDialog.dismiss();
                        }
                    }).show();
                } else {
                    viewpager.setCurrentItem(1);
                }
                break;
        }
    }
}
