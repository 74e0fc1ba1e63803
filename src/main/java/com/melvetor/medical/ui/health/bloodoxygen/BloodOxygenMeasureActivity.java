/*
 * Shows manual entry and device measurement as two pages of a NoScrollViewPager, which are
 * switched by a radio group and not by swiping. initView builds the pages, with input at index 0
 * and measure at index 1, and asks the server for the bound blood oxygen devices; an empty list
 * sets isShowBindDialog. When the measure tab is chosen, that flag is checked. With no device, the
 * radio group goes back to input and a dialog offers to bind a device, which closes this screen,
 * or to stay on manual entry.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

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
import com.melvetor.medical.ui.health.bloodoxygen.fragment.BloodOxygenInputFragment;
import com.melvetor.medical.ui.health.bloodoxygen.fragment.BloodOxygenMeasureFragment;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class BloodOxygenMeasureActivity extends BaseActivity {

    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(io.rong.callkit.R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.rg)
    RadioGroup radioGroup;

    /**
     * Starts as false and is only ever set to true, when the device query returns an empty list.
     * Until the response arrives, the measure tab opens normally.
     */
    boolean isShowBindDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodoxygen_measure;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        // The list order fixes the page indexes that onViewClicked uses: 0 is input and 1 is
        // measure.
        ArrayList<Fragment> fragments = new ArrayList<>();
        BloodOxygenInputFragment bloodOxygenInputFragment = BloodOxygenInputFragment.newInstance();
        BloodOxygenMeasureFragment bloodOxygenMeasureFragment = BloodOxygenMeasureFragment.newInstance();
        fragments.add(bloodOxygenInputFragment);
        fragments.add(bloodOxygenMeasureFragment);

        CommonFragmentAdapter commonFragmentAdapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(commonFragmentAdapter);

        // Remember whether the user still has to bind a device before measuring
        HealthDataApi.getBindDeviceListByCategory(DeviceTypeEnum.BLOODOXYGEN.getType(),
                new JsonCallback<BaseResult<List<BindDeviceResult>>>(TAG) {
                    @Override
                    public void onSuccess(BaseResult<List<BindDeviceResult>> result) {
                        if (result.getData().size() == 0) {
                            isShowBindDialog = true;
                        }
                    }
                });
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
                    // The pager is not moved, so input is checked again to keep the radio group in
                    // line with the page still showing.
                    radioGroup.check(R.id.rb_input);
                    new CommonDialog(activity, "提示", "您还没绑定设备", "立即绑定", "手动输入", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent(activity, SelectBindDeviceCategoryActivity.class);
                            intent.putExtra("type", DeviceTypeEnum.BLOODOXYGEN.getType());
                            startActivity(intent);
                            finish();

                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            // Dismissing leaves the input page in place; the flag stays true, so
                            // the next tap on measure shows the dialog again.
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    viewpager.setCurrentItem(1);
                }
                break;
        }
    }
}
