/*
 * Two-tab blood-sugar screen that holds the input fragment and the measurement fragment in a
 * pager, both built from the same intent extras. The passed record decides whether the tab switch
 * or a plain title appears: a null record, or one measured within today's local day bounds, shows
 * the tabs, and any other record shows only the title. A background request flags when no
 * blood-sugar device is bound. Choosing the measure tab while that flag is set reverts to the
 * input tab and offers binding instead of changing pages.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.adapter.CommonFragmentAdapter;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BindDeviceResult;
import com.melvetor.medical.bean.health.BloodSugarStatisticResult;
import com.melvetor.medical.bean.health.BloodSugarTargetResult;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodsugar.fragment.BloodSugarInputFragment;
import com.melvetor.medical.ui.health.bloodsugar.fragment.BloodSugarMeasureFragment;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.NoScrollViewPager;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 血糖输入 测量
 */

public class BloodSugarMeasureActivity extends BaseActivity {


    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(io.rong.callkit.R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.rg)
    RadioGroup radioGroup;
    @BindView(io.rong.imkit.R.id.tv_title)
    TextView tvTitle;

    /**
     * 是否显示绑定设备的dialog
     */
    boolean isShowBindDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bloodsugar_measure;
    }

    @Override
    public void initView() {

        setImmersionBar(statusBarView, true);

        ArrayList<Fragment> fragments = new ArrayList<>();
        BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean = (BloodSugarStatisticResult.BloodSugarDataBean) getIntent().getSerializableExtra("bloodSugarDataBean");
        ArrayList<BloodSugarTargetResult> bloodSugarTargetList = getIntent().getParcelableArrayListExtra("bloodSugarTargetList");

        // Starts in the title-only state; the checks below switch to tabs where they apply.
        radioGroup.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);

        // Today's bounds in epoch millis in local time, from 00:00:00 to 23:59:59 of the current
        // date; a reading in the fraction of a second after 23:59:59.000 falls outside.
        String nowDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        String startDate = nowDate + " " + "00:00:00";
        String endDate = nowDate + " " + "23:59:59";
        long startTime = TimeUtils.string2Millis(startDate, "yyyy-MM-dd HH:mm:ss");
        long endTime = TimeUtils.string2Millis(endDate, "yyyy-MM-dd HH:mm:ss");

        if (bloodSugarDataBean == null) {
            radioGroup.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        } else {
            // Both bounds are inclusive, so a measureTime exactly equal to startTime or endTime
            // counts as today.
            if (bloodSugarDataBean.getMeasureTime() <= endTime && bloodSugarDataBean.getMeasureTime() >= startTime) {
                radioGroup.setVisibility(View.VISIBLE);
                tvTitle.setVisibility(View.GONE);
            }
        }

        // List order fixes the page indices: input at 0 and measurement at 1, matching the
        // setCurrentItem calls in onViewClicked.
        BloodSugarInputFragment inputFragment = BloodSugarInputFragment.newInstance(bloodSugarDataBean, bloodSugarTargetList);
        BloodSugarMeasureFragment measureFragment = BloodSugarMeasureFragment.newInstance(bloodSugarDataBean, bloodSugarTargetList);

        fragments.add(inputFragment);
        fragments.add(measureFragment);
        CommonFragmentAdapter adapter = new CommonFragmentAdapter(getSupportFragmentManager(), fragments, null);
        viewpager.setAdapter(adapter);


        /**
         * 获取绑定信息
         */
        HealthDataApi.getBindDeviceListByCategory(DeviceTypeEnum.BLOODSUGAR.getType(), new JsonCallback<BaseResult<List<BindDeviceResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceResult>> response) {
                if (response.getData().size() == 0) {
                    isShowBindDialog = true;
                }
            }
        });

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
                    // Checks the input radio again so the selection matches page 0, which stays on
                    // screen.
                    radioGroup.check(R.id.rb_input);
                    new CommonDialog(activity, "提示", "您还没绑定设备", "立即绑定", "手动输入", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent(activity, SelectBindDeviceCategoryActivity.class);
                            intent.putExtra("type", DeviceTypeEnum.BLOODSUGAR.getType());
                            startActivity(intent);
                            // Closes this screen so binding replaces it.
                            finish();
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            // Only dismisses the dialog; the user stays on the input tab.
                            dialog.dismiss();
                        }
                    }).show();
                } else {
                    viewpager.setCurrentItem(1);
                }
                break;
        }
    }

    @Override
    public void initData() {

    }

}
