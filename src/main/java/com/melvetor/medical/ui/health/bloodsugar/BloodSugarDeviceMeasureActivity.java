/*
 * Shows the device-measurement screen for blood sugar. On start it reads the passed data bean and
 * fetches the user's custom glucose targets, falling back to the default targets when the custom
 * list is empty. Only once a non-empty target list arrives does it load the measurement fragment
 * with the bean and that list. Separately, it checks whether a blood-sugar device is bound; if
 * none is, a dialog offers either opening device binding, which closes this screen, or jumping to
 * manual entry. The device check runs again on every onRestart, and manual entry receives the same
 * bean and whatever target list has been stored so far.
 */
package com.melvetor.medical.ui.health.bloodsugar;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BindDeviceResult;
import com.melvetor.medical.bean.health.BloodSugarStatisticResult;
import com.melvetor.medical.bean.health.BloodSugarTargetResult;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodsugar.fragment.BloodSugarMeasureFragment;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
import com.melvetor.medical.widget.CommonDialog;

import io.rong.imkit.R;

import java.util.ArrayList;
import java.util.List;

public class BloodSugarDeviceMeasureActivity extends BaseActivity {


    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    /**
     * Optional record from the "bloodSugarDataBean" extra; it is null when the caller sent none,
     * and is forwarded unchanged to the fragment and to the input screen.
     */
    private BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean;
    /**
     * Set only by setBloodSugarTargetData, so it stays null until a target request returns a
     * non-empty list; manual entry started before then passes a null list.
     */
    private List<BloodSugarTargetResult> bloodSugarTargetList;

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_bloodsugar_device_measure;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("血糖监测");
        right.setText("手动输入");
    }

    @Override
    public void initData() {
        // Read before the target request starts, so the fragment built later in
        // setBloodSugarTargetData receives it.
        bloodSugarDataBean = (BloodSugarStatisticResult.BloodSugarDataBean) getIntent().getSerializableExtra("bloodSugarDataBean");
        getBloodSugarTarget();
        getBindDeviceListByCategory();
    }

    /**
     * 获取血糖自定义标准
     */
    public void getBloodSugarTarget() {
        // Two-step lookup: custom targets first, and an empty custom list triggers a second
        // request for the defaults. If both lists are empty, no fragment is loaded and the
        // container stays empty.
        HealthDataApi.getBloodSugarCustomTarget(new DialogJsonCallback<BaseResult<List<BloodSugarTargetResult>>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<List<BloodSugarTargetResult>> response) {
                List<BloodSugarTargetResult> data = response.getData();
                int size = data.size();
                if (size == 0) {
                    HealthDataApi.getBloodSugarDefaultTarget(new DialogJsonCallback<BaseResult<List<BloodSugarTargetResult>>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<List<BloodSugarTargetResult>> response) {
                            List<BloodSugarTargetResult> data = response.getData();
                            if (data.size() == 0) return;
                            setBloodSugarTargetData(data);
                        }
                    });
                }
                // The two size checks exclude each other, so one branch runs: size 0 sends the
                // default request, while a size of 3 loads the fragment at once with the custom
                // list.
                if (size > 0) {
                    setBloodSugarTargetData(data);
                }
            }
        });
    }

    /**
     * Keeps the list for later manual-entry launches and installs the measurement fragment as the
     * root of the container.
     */
    private void setBloodSugarTargetData(List<BloodSugarTargetResult> bloodSugarTargetList) {
        this.bloodSugarTargetList = bloodSugarTargetList;
        loadRootFragment(io.rong.callkit.R.id.container, BloodSugarMeasureFragment.newInstance(bloodSugarDataBean, bloodSugarTargetList));
    }

    /**
     * Repeats the binding check whenever the activity returns from being stopped, such as coming
     * back from another screen, so the prompt can reappear while no device is bound.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        getBindDeviceListByCategory();
    }

    /**
     * Uses a plain JsonCallback with no loading dialog. Only an empty device list changes the UI;
     * a non-empty list leaves the screen as it is.
     */
    public void getBindDeviceListByCategory() {
        HealthDataApi.getBindDeviceListByCategory(DeviceTypeEnum.BLOODSUGAR.getType(), new JsonCallback<BaseResult<List<BindDeviceResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceResult>> response) {
                if (response.getData().size() == 0) {
                    new CommonDialog(activity, "提示", "您还没绑定设备", "立即绑定", "手动输入", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent(activity, SelectBindDeviceCategoryActivity.class);
                            intent.putExtra("type", DeviceTypeEnum.BLOODSUGAR.getType());
                            startActivity(intent);
                            // Closing this screen means leaving the binding screen does not return
                            // here.
                            finish();
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            // Manual entry opens on top, and this screen stays underneath it.
                            startBloodSugarInputActivity();
                        }
                    }).show();
                }
            }
        });
    }

    /**
     * 血糖录入界面
     */
    public void startBloodSugarInputActivity() {
        Intent intent = new Intent(activity, BloodSugarInputActivity.class);
        intent.putExtra("bloodSugarDataBean", bloodSugarDataBean);
        // The raw cast needs the stored list to be an ArrayList at runtime; a null list passes
        // through as a null extra.
        intent.putParcelableArrayListExtra("bloodSugarTargetList", (ArrayList) bloodSugarTargetList);
        startActivity(intent);
    }

    /**
     * Back closes the screen; the right-hand "manual input" text opens the input screen with the
     * current bean and targets.
     */
    @OnClick({com.melvetor.medical.view.R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
                finish();
                break;
            case R.id.right:
                startBloodSugarInputActivity();
                break;
        }
    }
}
