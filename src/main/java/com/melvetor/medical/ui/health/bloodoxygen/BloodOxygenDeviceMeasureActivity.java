/*
 * Runs the blood oxygen device-measurement screen. initView sets up the title bar and loads
 * BloodOxygenMeasureFragment into the container. initData asks the server for the user's bound
 * blood oxygen devices, and onRestart repeats that query, so coming back from another screen
 * checks the list again. When the list is empty, a dialog offers either to bind a device, which
 * closes this screen, or to enter values by hand. The right-hand title button ("手动输入", manual
 * input) also opens manual entry.
 */
package com.melvetor.medical.ui.health.bloodoxygen;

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
import com.melvetor.medical.ui.health.bloodoxygen.fragment.BloodOxygenMeasureFragment;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
import com.melvetor.medical.widget.CommonDialog;

import io.rong.imkit.R;

import java.util.List;

public class BloodOxygenDeviceMeasureActivity extends BaseActivity {

    @BindView(com.melvetor.medical.view.R.id.statusBarView)
    View statusBarView;
    @BindView(butterknife.R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;

    /**
     * Kept so that a repeated query can dismiss the dialog it showed before; without this, each
     * onRestart with no bound device would stack one more dialog on screen.
     */
    private CommonDialog noDeviceDialog;

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);

        title.setText("血氧监测");
        right.setText("手动输入");

        loadRootFragment(io.rong.callkit.R.id.container, BloodOxygenMeasureFragment.newInstance());
    }

    @Override
    public void initData() {
        getBindDeviceListByCategory();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getBindDeviceListByCategory();
    }

    /**
     * Called from both initData and onRestart. The result is handled in the callback, and nothing
     * is shown when at least one device is bound.
     */
    public void getBindDeviceListByCategory(){
        HealthDataApi.getBindDeviceListByCategory(DeviceTypeEnum.BLOODOXYGEN.getType(), new JsonCallback<BaseResult<List<BindDeviceResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceResult>> result) {
                // No bound device yet: offer to bind one or to enter values by hand
                if (result.getData().size() == 0) {
                    if (noDeviceDialog != null) {
                        noDeviceDialog.dismiss();
                    }
                    noDeviceDialog = new CommonDialog(activity, "提示", "您还没绑定设备", "立即绑定", "手动输入", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent(activity, SelectBindDeviceCategoryActivity.class);
                            intent.putExtra("type", DeviceTypeEnum.BLOODOXYGEN.getType());
                            startActivity(intent);
                            // This screen is closed, so the binding flow does not leave it waiting
                            // behind.
                            finish();

                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            // Unlike the bind button, this keeps the screen open underneath.
                            // Returning from manual entry therefore goes through onRestart and
                            // runs the device query again.
                            dialog.dismiss();
                            Intent intent = new Intent(activity, BloodOxygenInputActivity.class);
                            startActivity(intent);
                        }
                    });
                    noDeviceDialog.show();
                }
            }
        });

    }

    @OnClick({com.melvetor.medical.view.R.id.back, R.id.right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.melvetor.medical.view.R.id.back:
                finish();
                break;
            case R.id.right:
                // Opens manual entry directly, without checking bound devices first.
                Intent intent = new Intent(activity, BloodOxygenInputActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return com.melvetor.medical.view.R.layout.activity_bloodoxygen_device_measure;
    }

}
