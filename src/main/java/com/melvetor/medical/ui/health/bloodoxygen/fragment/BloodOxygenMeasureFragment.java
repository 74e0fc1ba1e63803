/*
 * Measures blood oxygen with a bound finger oximeter over Bluetooth LE and saves the reading.
 * initData loads the account's bound blood-oxygen devices into a list, and tapping one calls
 * connect. connect registers the broadcast receiver once, tears down any earlier BLEManager and
 * scans for the device by name and MAC. The receiver turns connection broadcasts into status text
 * and, once notifications succeed, starts FingerOximeter over the shared BLEManager.mBleHelper.
 * Each SpO2 reading is posted to the main thread and shown with a save button, and onDestroyView
 * undoes the receiver, oximeter and BLE setup.
 */
package com.melvetor.medical.ui.health.bloodoxygen.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvetor.medical.base.BaseNoEventBusFragment;
import com.melvetor.medical.bean.health.AddBloodOxygenRecordResult;
import com.melvetor.medical.bean.health.BindDeviceResult;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodoxygen.BloodOxygenMeasureResultActivity;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.mesureoxygn.oxygnuthils.BLEManager;
import com.melvetor.medical.view.health.mesureoxygn.oxygnuthils.BluetoothLeService;
import com.melvetor.medical.view.health.mesureoxygn.oxygnuthils.ReaderBLE;
import com.melvetor.medical.view.health.mesureoxygn.oxygnuthils.SenderBLE;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.creative.FingerOximeter.FingerOximeter;
import com.creative.FingerOximeter.IFingerOximeterCallBack;
import com.creative.base.BaseDate;

import java.util.ArrayList;
import java.util.List;

/**
 * 用已绑定的指夹血氧仪测量：列出绑定的设备，点击后连接，读数显示后可保存
 */
public class BloodOxygenMeasureFragment extends BaseNoEventBusFragment {

    /**
     * A single status line reused for every stage: device list, connecting, measuring, disconnect,
     * timeout and success.
     */
    private TextView tvState;
    /**
     * Holds at most one manager; each connect closes the old one before creating a new one.
     */
    private BLEManager manager;
    private FingerOximeter fingerOximeter;
    /**
     * Keeps registration to once per view lifetime and lets onDestroyView unregister only when
     * registered, since Android throws IllegalArgumentException for unregistering an unknown
     * receiver.
     */
    private boolean receiverRegistered;
    /**
     * Oximeter callbacks are posted through this main-looper handler so that view updates run on
     * the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static BloodOxygenMeasureFragment newInstance() {
        Bundle args = new Bundle();
        BloodOxygenMeasureFragment fragment = new BloodOxygenMeasureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodoxygen_measure;
    }

    @Override
    public void initView() {
        tvState = (TextView) rootView.findViewById(R.id.tv_state);
        ((RecyclerView) rootView.findViewById(R.id.rv_bindDevice)).setLayoutManager(new LinearLayoutManager(activity));
    }

    @Override
    public void initData() {
        HealthDataApi.getBindDeviceListByCategory(DeviceTypeEnum.BLOODOXYGEN.getType(), new JsonCallback<BaseResult<List<BindDeviceResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceResult>> result) {
                // A null list is treated as empty, which shows the no-bound-device message and an
                // empty list.
                List<BindDeviceResult> data = result.getData() == null ? new ArrayList<>() : result.getData();
                ((RecyclerView) rootView.findViewById(R.id.rv_bindDevice)).setAdapter(new DeviceAdapter(data));
                tvState.setText(data.size() == 0 ? "暂无绑定的设备" : "请选择要连接的设备");
            }
        });
    }

    private void connect(BindDeviceResult device) {
        BluetoothManager bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        // A missing BluetoothManager or adapter means the device has no Bluetooth, so nothing is
        // registered or scanned.
        BluetoothAdapter adapter = bluetoothManager == null ? null : bluetoothManager.getAdapter();
        if (adapter == null) {
            tvState.setText("本机不支持蓝牙");
            return;
        }
        if (!receiverRegistered) {
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
            activity.registerReceiver(receiver, BLEManager.makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
            receiverRegistered = true;
        }
        tvState.setText("设备连接中...");
        BluetoothLeService.MODE = 1;
        // Stops the previous scan, connection and service first, so tapping a second device does
        // not leave the first one running alongside it.
        if (manager != null) {
            manager.scanLeDevice(false);
            manager.disconnect();
            manager.closeService(activity);
        }
        manager = new BLEManager(activity, adapter, device.getName(), device.getMac());
        manager.scanLeDevice(true);
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Actions not listed here are ignored.
            switch (intent.getAction()) {
                case BluetoothLeService.ACTION_GATT_CONNECTED:
                    tvState.setText("测量中...");
                    break;
                case BluetoothLeService.ACTION_GATT_DISCONNECTED:
                    tvState.setText("连接断开");
                    break;
                case "search_timeout":
                    tvState.setText("未扫描到设备，请确认设备已开机");
                    break;
                case BluetoothLeService.ACTION_NOTIFICATION_SUCCESS:
                    // The oximeter is started only once notifications are enabled, not on connect,
                    // because readings can arrive only after that point.
                    startFingerOximeter();
                    break;
            }
        }
    };

    private void startFingerOximeter() {
        // mBleHelper is a static helper shared with BLEManager. Without it there is no channel to
        // read from, so the call quietly does nothing.
        if (BLEManager.mBleHelper == null) {
            return;
        }
        // Stops any earlier oximeter so only one reader uses the helper when the notification
        // broadcast fires again, for example after a reconnect.
        if (fingerOximeter != null) {
            fingerOximeter.Stop();
        }
        fingerOximeter = new FingerOximeter(new ReaderBLE(BLEManager.mBleHelper), new SenderBLE(BLEManager.mBleHelper), new IFingerOximeterCallBack() {
            @Override
            public void OnGetSpO2Param(int nSpO2, int nPR, float fPI, boolean nStatus, int nMode, float voltage, int nPowerLevel) {
                // Only SpO2 and pulse rate are used. Perfusion index, status, mode, voltage and
                // power level are ignored, as are the wave, version and connection-lost callbacks
                // below.
                handler.post(() -> showResult(nSpO2, nPR));
            }

            @Override
            public void OnGetSpO2Wave(List<BaseDate.Wave> waves) {
            }

            @Override
            public void OnGetDeviceVer(String hardVer, String softVer, String deviceInfo) {
            }

            @Override
            public void OnConnectLose() {
            }
        });
        fingerOximeter.Start();
    }

    /**
     * 显示读数；保存按钮总是保存最近一次读数
     */
    private void showResult(int bloodOxygen, int heartRate) {
        tvState.setText("测量成功");
        rootView.findViewById(R.id.ll_result).setVisibility(View.VISIBLE);
        ((TextView) rootView.findViewById(R.id.tv_bloodOxygenValue)).setText(String.valueOf(bloodOxygen));
        ((TextView) rootView.findViewById(R.id.tv_heartRateValue)).setText(String.valueOf(heartRate));
        // The record's timestamp is the moment of the click, not the moment of the reading.
        rootView.findViewById(R.id.al_save).setOnClickListener(v ->
                HealthDataApi.addBloodOxygenRecord(bloodOxygen, heartRate, TimeUtils.getNowMills(), new DialogJsonCallback<BaseResult<AddBloodOxygenRecordResult>>(TAG, activity) {
                    @Override
                    public void onSuccess(BaseResult<AddBloodOxygenRecordResult> result) {
                        // On success the server result goes to the result screen, and the host
                        // activity finishes so Back does not return to the measurement.
                        Intent intent = new Intent(activity, BloodOxygenMeasureResultActivity.class);
                        intent.putExtra("addBloodOxygenRecordResult", result.getData());
                        startActivity(intent);
                        activity.finish();
                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only if connect registered the receiver, then resets the flag.
        if (receiverRegistered) {
            activity.unregisterReceiver(receiver);
            receiverRegistered = false;
        }
        if (fingerOximeter != null) {
            fingerOximeter.Stop();
        }
        // Same teardown as in connect, so no scan or connection outlives the view.
        if (manager != null) {
            manager.scanLeDevice(false);
            manager.disconnect();
            manager.closeService(activity);
        }
    }

    class DeviceAdapter extends BaseQuickAdapter<BindDeviceResult, BaseViewHolder> {

        public DeviceAdapter(List<BindDeviceResult> data) {
            super(R.layout.item_measure_device, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BindDeviceResult item) {
            helper.setText(R.id.tv_remarkName, "备注名称：" + item.getRemarkName());
            helper.setText(R.id.tv_deviceName, "设备名称：" + item.getName());
            helper.setText(R.id.tv_deviceAddress, "设备地址：" + item.getMac());
            // Tapping a row's al_bind view connects to that row's device.
            helper.setOnClickListener(R.id.al_bind, v -> connect(item));
        }
    }
}
