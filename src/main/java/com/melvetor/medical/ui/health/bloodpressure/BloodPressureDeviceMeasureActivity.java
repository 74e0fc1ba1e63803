/*
 * Hosts the device blood-pressure measurement screen. initView sets up the status bar, the title
 * and a right-hand text button, then places BloodPressureMeasureFragment in the container. The
 * server is asked for bound blood-pressure devices in initData and again in onRestart. So each
 * time the screen comes back to the front, the check runs again, and an empty list opens a dialog
 * offering to bind a device or to enter values by hand. The right-hand button and the dialog's
 * manual choice both open BloodPressureInputActivity on top of this screen.
 */
package com.melvetor.medical.ui.health.bloodpressure;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.bean.health.BindDeviceResult;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodpressure.fragment.BloodPressureMeasureFragment;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
import com.melvetor.medical.widget.CommonDialog;

import io.rong.imkit.R;

import java.util.List;

/**
 * @describe：设备测量
 */
public class BloodPressureDeviceMeasureActivity extends BaseActivity {


    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("血压监测");
        right.setText("手动输入");
        // The fragment fills only the container, so the title bar and its buttons stay under this
        // activity's control.
        loadRootFragment(io.rong.callkit.R.id.container, BloodPressureMeasureFragment.newInstance());
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_bloodpressure_device_measure;
    }

    @Override
    public void initData() {
        getBindDeviceListByCategory();
    }

    /**
     * 在开启一个新的Activity后，销毁其上面的activity时调用
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the activity returns to the foreground after being stopped, for example after
        // BloodPressureInputActivity finishes. If still nothing is bound, the dialog appears
        // again.
        getBindDeviceListByCategory();
    }

    /**
     * 绑定的设备列表
     */
    public void getBindDeviceListByCategory() {
        HealthDataApi.getBindDeviceListByCategory(DeviceTypeEnum.BLOODOPRESSURE.getType(), new JsonCallback<BaseResult<List<BindDeviceResult>>>(TAG) {

            @Override
            public void onSuccess(BaseResult<List<BindDeviceResult>> result) {
                // Only an empty list opens the dialog; with one or more bound devices nothing
                // happens and the measuring fragment stays as it is.
                if (result.getData().size() == 0) {
                    new CommonDialog(activity, "提示", "您还没绑定设备", "立即绑定", "手动输入", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog commonDialog) {
                            commonDialog.dismiss();
                            //去绑定
                            Intent intent = new Intent(activity, SelectBindDeviceCategoryActivity.class);
                            // The "type" extra tells the category screen which device kind to
                            // bind.
                            intent.putExtra("type", DeviceTypeEnum.BLOODOPRESSURE.getType());
                            startActivity(intent);
                            // This screen finishes after starting the binding flow, so it is not
                            // left underneath it.
                            finish();
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog commonDialog) {
                            commonDialog.dismiss();
                            //手动输入
                            Intent intent = new Intent(activity, BloodPressureInputActivity.class);
                            // Manual input keeps this activity on the back stack. When that screen
                            // closes, onRestart runs the device query again.
                            startActivity(intent);
                        }
                    }).show();
                }
            }
        });
    }

    @OnClick({com.melvetor.medical.view.R.id.back, R.id.right})
    public void onViewClicked(View view) {
        // Back closes the screen. The right-hand button opens manual input without finishing,
        // unlike the dialog's bind choice.
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
                finish();
                break;
            case R.id.right:
                startActivity(new Intent(activity, BloodPressureInputActivity.class));
                break;
        }
    }
}
