/*
 * Lets the user type a watch device number and bind the watch through Api.bindWatch. Tapping the
 * bind button checks the field, then asks for confirmation in a CommonDialog that repeats the
 * number, and only the positive button starts the request. On success the screen shows a toast,
 * posts UpdateWatchDeviceListEvent on the default EventBus so subscribers can reload their device
 * lists, and closes.
 */
package com.melvetor.medical.view.watch;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.APP;
import com.melvetor.medical.base.BaseActivity;
import com.melvetor.medical.event.UpdateWatchDeviceListEvent;
import com.melvetor.medical.network.api.Api;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.AlertDialog;
import com.melvetor.medical.widget.CommonDialog;
import com.melvetor.medical.widget.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class InputWatchDeviceNumberActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    /**
     * 状态栏
     */
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.et_inputDeviceNumber)
    EditText etInputDeviceNumber;
    AlertDialog alertDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_devicenumber;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("手动输入");
    }

    @Override
    public void initData() {

    }


    @OnClick({R.id.back, R.id.tv_bindDevice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_bindDevice:
                // The number is trimmed first, so an entry of only spaces is rejected with the
                // prompt toast.
                String deviceNumber = etInputDeviceNumber.getText().toString().trim();
                if (TextUtils.isEmpty(deviceNumber)) {
                    showToast("请输入设备编号（ID号）");
                    return;
                }

                // deviceNumber is effectively final and captured by the dialog callback, so the
                // number that gets bound is exactly the one the dialog displayed.
                new CommonDialog(activity, "请确认设备编号（ID号）是否填写正确", deviceNumber, new CommonDialog.OnClickCallBack() {
                    @Override
                    public void onPositiveButtonClick(CommonDialog dialog) {
                        bindWatch(deviceNumber);
                    }

                    @Override
                    public void onNegativeButtonClick(CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }).show();
                break;
        }
    }

    /**
     * Only onSuccess is overridden here, so the screen closes only after a successful bind.
     */
    private void bindWatch(String deviceNumber) {

        Api.bindWatch(deviceNumber, new JsonCallback<BaseResult<String>>(TAG) {
            @Override
            public void onSuccess(BaseResult<String> stringBaseResult) {
                // The toast uses APP.app rather than the activity, which finishes two lines later.
                ToastUtils.showBindWatchToast(APP.app, "绑定成功");
                // Posted before finish so that listening screens refresh their device lists.
                EventBus.getDefault().post(new UpdateWatchDeviceListEvent());
                finish();
            }
        });
    }
}
