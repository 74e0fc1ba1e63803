/*
 * Shows a screen that reads a body temperature from a Bluetooth LE thermometer and uploads it.
 * onCreate reads the launch extras and registers this activity as the connect manager's callback.
 * A tap on the open button starts a five-second scan, and onScanDevice connects when the scanned
 * serial matches. onConnectedDevice then makes this activity the device's data callback and starts
 * service discovery, and onRealTemperature stores the formatted reading in tiwen and reveals the
 * result and save controls. Saving signs the parameters and hands JSON to the presenter, which
 * answers through success or onFailure, while the type extra decides how the screen is left.
 */
package com.melvetor.medical.view.health.mesurebodyheat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.bodyheat.BodyHeatActivity;
import com.melvetor.medical.widget.CommonButton;
import com.melvetor.medical.widget.DialogSaveCancel;
import com.melvetor.medical.widget.ToastUtils;
import com.ansen.shape.AnsenLinearLayout;
import com.google.gson.Gson;
import com.wellatec.blelib.core.conn.ConnectManager;
import com.wellatec.blelib.core.conn.ConnectManagerCallback;
import com.wellatec.blelib.core.conn.IConnectManager;
import com.wellatec.blelib.core.device.BLEDeviceDataCallback;
import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.core.model.DeviceInfoEntity;
import com.wellatec.blelib.core.model.ScanDeviceEntity;
import com.wellatec.blelib.temperature.model.TemperatureData;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class BodyHeatMeasureActivity extends MVPBaseActivity<BodyHeatMesureContract.View,
        BodyHeatMesurePresenter> implements BodyHeatMesureContract.View, ConnectManagerCallback, BLEDeviceDataCallback {

    /**
     * 默认用户UUID
     */
    private static final String DEFAULT_USER_UUID = "FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF";
    private static final String TAG = "123456";
    /**
     * Connected device set in onConnectedDevice and null until then, so onStop disconnects only
     * after a connection and onRetrieveUserUUID relies on it being set.
     */
    private IRVMBLEDevice mBleDevice;
    /**
     * SDK：连接设备管理器
     */
    private IConnectManager mConnectManager;
    /**
     * Becomes true once a real-time reading has arrived; from then on the back button and back key
     * show DialogSaveCancel before leaving instead of leaving at once.
     */
    boolean isSave = false;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_bw)
    ImageView iv_bw;
    /**
     * Serial from the device_adress extra; scanned devices are matched against it and it is sent
     * along with the saved reading.
     */
    String SNAdress;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.tv_blue_zt)
    TextView tv_blue_zt;
    @BindView(R.id.rl_cl)
    LinearLayout rl_cl;
    @BindView(R.id.tv_mRealTemperature)
    TextView mRealTemperature;
    @BindView(R.id.tv_open)
    CommonButton tv_open;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_save)
    AnsenLinearLayout tv_save;
    /**
     * Reading in degrees Celsius as text with two decimals, e.g. "36.50"; null until
     * onRealTemperature runs, and sent as it stands on save.
     */
    String tiwen;
    /**
     * Click guard: onViewClicked ignores a click whenever check returns true for that view id.
     */
    AntiShake util = new AntiShake();
    @BindView(R.id.tv_next_test)
    AnsenLinearLayout tv_next_test;
    String SelecetId;
    /**
     * Launch mode from the type extra, default 0; when it is 2, success, next test and Closefinsh
     * open BodyHeatActivity with type 2 instead of finishing.
     */
    int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("测量体温");
        type = getIntent().getIntExtra("type", 0);
        SNAdress = getIntent().getStringExtra("device_adress");
        SelecetId = getIntent().getStringExtra("SelecetId");
        // Registering here routes scan and connection events from the shared manager to this
        // activity until onDestroy clears the callback.
        mConnectManager = ConnectManager.getInstance();
        // 设置连接设备管理器回调函数
        mConnectManager.setCallback(this);

    }

    @Override
    public void showProgress() {
        LoadingUtil.showLoad(this);
    }

    @Override
    public void dismissProgress() {
        LoadingUtil.hideLoad();
    }

    /**
     * Posts "refreshBodyhot" on the default EventBus so subscribers can reload, then leaves the
     * same way Closefinsh does.
     */
    @Override
    public void success(String msg) {
        ToastUtils.showToast(this, "保存体温成功！");
        EventBus.getDefault().post("refreshBodyhot");
        if (type == 2) {
            Intent intent = new Intent(BodyHeatMeasureActivity.this, BodyHeatActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public void onFailure(String msg) {
        ToastUtils.showToast(this, "保存体温失败！");
    }


    @OnClick({R.id.tv_save, R.id.tv_open, R.id.back, R.id.tv_next_test})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_save:
                // RMParams builds the field map from the current timestamp, the literal "1", the
                // serial, the reading, an empty string and the selected id.
                Map<String, Object> params = new RMParams(getContext()).Update_Hot(DateUtil.createTimeStamp(),
                        "1", SNAdress, tiwen, "", SelecetId);
                // The signature is computed over the map before verify is added, so verify is not
                // part of what is signed; the cast throws ClassCastException if the map is not a
                // SortedMap.
                String params2 = SignUtils.getSign((SortedMap) params, "/animalheat/save");
                params.put("verify", params2);
                mPresenter.UpdateHot(new Gson().toJson(params));
                break;
            case R.id.tv_open:
                ToastUtils.showToast(this, "请确保蓝牙设备已开机！");
                // Hiding the open button keeps a second scan from being started while this one
                // runs.
                tv_open.setVisibility(View.GONE);
                tv_blue_zt.setText("蓝牙连接中");
                mConnectManager.startScan();
                // The scan is stopped after 5000 ms whether or not the device was found; a match
                // in onScanDevice stops it earlier.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mConnectManager.stopScan();//五秒后关闭
                    }
                }, 5000);
                break;
            case R.id.tv_next_test:
                if (type == 2) {
                    Intent intent = new Intent(BodyHeatMeasureActivity.this, BodyHeatActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
            case R.id.back:
                if (isSave) {
                    DialogSaveCancel dialogSaveCancel = new DialogSaveCancel(getContext(), new DialogSaveCancel.OnDialogListen() {
                        @Override
                        public void Onsure() {
                            Closefinsh();
                        }
                    });
                    dialogSaveCancel.show();
                } else {
                    Closefinsh();
                }

                break;
        }
    }

    @Override
    public void onScanDevice(ScanDeviceEntity scanDeviceEntity) {
        String deviceSN = scanDeviceEntity.getDeviceSN();
        Log.i(TAG, "====>>" + deviceSN);
        // Only the device whose serial equals the launch serial is connected; other scan results
        // are just logged.
        if (deviceSN.equals(SNAdress)) {
                    /* ====================================
                     * 连接设备
                     * ====================================
                     */
            mConnectManager.stopScan();
            Log.i(TAG, "请求连接设备" + deviceSN);
            try {
                Log.i(TAG, "连接1111======================");
                mConnectManager.connectDevice(deviceSN);
            } catch (Exception e) {
                e.printStackTrace();
                Log.i(TAG, "连接2222======================");
            }
        }
    }

    @Override
    public void onConnectedDevice(IRVMBLEDevice ble) {
        Log.i(TAG, "连接成功,准备获取数据");

        try {
            // Looks up the connected device by the callback's serial; if the manager returns null,
            // no data callback is set and no readings arrive.
            mBleDevice = ConnectManager.getInstance().getConnectedDevice(ble.getSn());
            // View updates go through runOnUiThread so they run on the main thread whichever
            // thread delivers the callback.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tv_blue_zt.setText("测量中");
                }
            });
            if (null != mBleDevice) {
                // The data callback is set before discovery starts, so device events that follow
                // reach this activity.
                mBleDevice.setDataCallback(this);
                mBleDevice.discoveryServices();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onConnectErrorDevice(String deviceSN, int code) {
        Log.i("123456====>>", "连接失败");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_blue_zt.setText("连接失败");
            }
        });
    }

    @Override
    public void onDisconnectedDevice(String deviceSN) {
        // A disconnection shows the same "连接失败" text as a failed connection.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_blue_zt.setText("连接失败");
            }
        });
    }

    @Override
    public void onStartConnecting(String deviceSN) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_blue_zt.setText("蓝牙连接中");
            }
        });
    }

    @Override
    public void onRetrieveUserUUID(String deviceSN, String deviceUUID) {


        // A device still carrying the default user UUID gets a freshly generated random UUID
        // written to it; any other UUID starts the upload of stored data instead.
        if (deviceUUID.equals(DEFAULT_USER_UUID)) {
            //如果接入的设备，此时的用户UUID为默认的用户UUID，则需要配置随机生成的用户标识
            String userUUID = UUID.randomUUID().toString();
//            配置设备的用户唯一标识
            mBleDevice.writeUserUUID(userUUID);
        } else {
//			开始上传存储数据
            mBleDevice.startUploadStorageData();
        }


    }


    @Override
    public void onStorageUploadProgress(String deviceSN, int total, int loaded) {
        Log.e(TAG, "存储上传进程: num: " + total + " ,progress: " + loaded);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_blue_zt.setText("测量中.....");
            }
        });


    }

    @Override
    public void onRealTemperature(String deviceSN, TemperatureData temperatureData) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Setting isSave here arms the leave-confirmation dialog for the back button and
                // back key.
                isSave = true;
                tv_blue_zt.setText("测量成功");
                rl_cl.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);
                iv_bw.setVisibility(View.GONE);
                // The raw value is divided by 1000, e.g. 36500 becomes 36.5 and "#.00" gives
                // "36.50"; the integer part is optional, so 500 would give ".50".
                tiwen = new DecimalFormat("#.00").format((double) temperatureData.getTemperature() / 1000);
                mRealTemperature.setText(tiwen + " ℃");
            }
        });

    }


    @Override
    public void onBatteryVolume(String deviceSN, int batteryVolume) {
    }


    @Override
    public void onStorageUploadData(String deviceSN, List<TemperatureData> temperatureData) {

    }


    @Override
    public void onStorageUploadCompleted(String deviceSN) {

    }


    @Override
    public void onStorageUploadSize(String deviceSN, int size) {
    }


    @Override
    public void onDeviceInfo(String deviceSN, DeviceInfoEntity deviceInfoEntity) {
        Log.i(TAG, "设备的信息:  " + deviceInfoEntity);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnects whenever the activity stops, including when Closefinsh opens
        // BodyHeatActivity and leaves this activity open.
        if (mBleDevice != null) {
            mBleDevice.disconnect();
        }
    }

    @Override
    protected void onDestroy() {
        if (mConnectManager != null) {
            // Clearing the callback keeps the shared manager from calling into a destroyed
            // activity.
            mConnectManager.setCallback(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back button's handling; returning true consumes the key so the default
        // finish does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSave) {
                DialogSaveCancel dialogSaveCancel = new DialogSaveCancel(getContext(), new DialogSaveCancel.OnDialogListen() {
                    @Override
                    public void Onsure() {
                        Closefinsh();
                    }
                });
                dialogSaveCancel.show();
            } else {
                Closefinsh();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared exit for the back button, back key and dialog confirm; with type 2 it starts
     * BodyHeatActivity without finishing this one, otherwise it finishes.
     */
    void Closefinsh() {
        if (type == 2) {
            Intent intent = new Intent(BodyHeatMeasureActivity.this, BodyHeatActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else {
            finish();
        }
    }

}
