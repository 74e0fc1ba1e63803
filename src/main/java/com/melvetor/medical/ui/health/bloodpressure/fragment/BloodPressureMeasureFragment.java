/*
 * Runs a blood pressure reading from a bound Bluetooth cuff while this fragment is visible and
 * lets the user save it. Becoming visible starts the ManyBlue service, fetches the user's bound
 * devices from the server and then scans, listing only scanned devices whose MAC matches a bound
 * one; becoming invisible stops everything. Tapping a listed device connects to it, and the
 * library's callbacks carry on through service discovery, registration and notifications. Each
 * valid 17-byte notification is decoded into systolic, diastolic and heart rate values, shown
 * colour-coded, and the save button posts them to the server. The running flag and the two device
 * lists are shared by these callbacks.
 */
package com.melvetor.medical.ui.health.bloodpressure.fragment;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseNoEventBusFragment;
import com.melvetor.medical.bean.health.AddBloodPressureRecordResult;
import com.melvetor.medical.bean.health.BindDeviceResult;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodpressure.BloodPressureMeasureResultActivity;
import com.melvetor.medical.utils.BloodPressureStateUtil;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.javac.ManyBlue.ManyBlue;
import io.javac.ManyBlue.bean.CharacteristicValues;
import io.javac.ManyBlue.bean.NotifyMessage;
import io.javac.ManyBlue.bean.UUIDMessage;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;
import io.javac.ManyBlue.manager.EventManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BloodPressureMeasureFragment extends BaseNoEventBusFragment implements BaseNotifyListener.DeviceListener, BaseNotifyListener.DeviceDataListener {
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.rv_bindDevice)
    RecyclerView rvBindDevice;
    @BindView(R.id.ll_device_list)
    LinearLayout llDeviceList;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.al_save)
    AnsenLinearLayout alSave;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.tv_shrinkValueValue)
    TextView tvShrinkValueValue;
    @BindView(R.id.tv_diastoleValue)
    TextView tvDiastoleValue;
    @BindView(R.id.tv_heartRateValue)
    TextView tvHeartRateValue;
    /**
     * Created anew on every start; it ends the scan after 30 seconds and is cancelled once a
     * device registers, on stop or on destroy.
     */
    CountDownTimer countDownTimer;
    /**
     * Bound devices seen in the current scan, in discovery order; the adapter shows this list.
     */
    List<BindDeviceResult> scanDeviceList = new ArrayList<>();
    /**
     * Bound devices from the server; until the response arrives it is empty, so scan results
     * before then add nothing.
     */
    List<BindDeviceResult> bindDeviceList = new ArrayList<>();
    /**
     * MAC of the last device row tapped; the delayed connect reads it when it fires.
     */
    private String macAddress;
    /**
     * Set on start and cleared on stop; the server callback and the delayed connect check it so
     * they do nothing after the fragment has stopped.
     */
    private boolean blueServiceRunning;

    public static BloodPressureMeasureFragment newInstance() {
        Bundle args = new Bundle();
        BloodPressureMeasureFragment fragment = new BloodPressureMeasureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bloodpressure_measure;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        startBlueToothService();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        stopBlueToothService();
    }

    /**
     * Resets the screen to the scanning state and registers for library events before starting the
     * service, so no callback arrives unheard.
     */
    public void startBlueToothService() {
        llDeviceList.setVisibility(View.GONE);
        llState.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);
        llTip.setVisibility(View.VISIBLE);
        ivState.setImageResource(R.drawable.bluetooth_loading);
        tvState.setText("设备扫描中");
        blueServiceRunning = true;
        EventManager.getLibraryEvent().register(this);
        ManyBlue.blueStartService(activity);
        ManyBlue.blueEnable(true);
        // The scanner starts only in this callback, after the bound list is known, so matching
        // always has a list to compare with.
        HealthDataApi.getBindDeviceListByCategory(DeviceTypeEnum.BLOODOPRESSURE.getType(), new JsonCallback<BaseResult<List<BindDeviceResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceResult>> bindDeviceListResult) {
                if (!blueServiceRunning) return;
                bindDeviceList = bindDeviceListResult.getData();
                // Cleared so that devices from an earlier visit are not listed again.
                scanDeviceList.clear();
                rvBindDevice.setLayoutManager(new LinearLayoutManager(activity));
                rvBindDevice.setAdapter(new DeviceAdapter(scanDeviceList));
                ManyBlue.blueStartScaner();
            }
        });
        // 30000 ms with a 1000 ms interval gives about 30 ticks; each tick shows the device list
        // once one device has been found.
        countDownTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e(TAG, "onTick: " + millisUntilFinished);
                if (scanDeviceList.size() > 0) {
                    llState.setVisibility(View.GONE);
                    llDeviceList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                tvState.setText("设备扫描完成");
                ManyBlue.blueStopScaner();
                // Only an empty result brings up the dialog; found devices stay listed for the
                // user to pick.
                if (scanDeviceList.size() == 0) {
                    new CommonDialog(activity, "提示", "未扫描到设备，请确认手机蓝牙与设备蓝牙均为开启状态，或重新开启手机和设备蓝牙后再次尝试。", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Undoes the start steps: the flag first so pending callbacks stop, then scan, connections,
     * service and event registration.
     */
    public void stopBlueToothService() {
        blueServiceRunning = false;
        ManyBlue.blueStopScaner();
        ManyBlue.blueDisconnectedDeviceAll();
        ManyBlue.blueStopService(activity);
        EventManager.getLibraryEvent().unregister(this);
        countDownTimer.cancel();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotifyMessage notifyMessage) {
        if (this instanceof BaseNotifyListener) {
            ManyBlue.dealtListener(this, notifyMessage);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDeviceScanner(BluetoothDevice device) {
        // Devices with an empty address are dropped; the rest are matched against the bound list
        // by exact, case-sensitive MAC comparison.
        String address = device.getAddress();
        String name = device.getName();
        if (TextUtils.isEmpty(address)) return;
        if (bindDeviceList.size() > 0) {
            for (BindDeviceResult bindDeviceResult : bindDeviceList) {
                if (bindDeviceResult.getMac().equals(address)) {
                    // The entry added is the bound list's own object, so a second scan of the same
                    // device finds it already present and it is not added twice.
                    if (!scanDeviceList.contains(bindDeviceResult)) {
                        // Overwrites the bound entry's name with the name the device reports.
                        bindDeviceResult.setName(name);
                        scanDeviceList.add(bindDeviceResult);
                        rvBindDevice.setLayoutManager(new LinearLayoutManager(activity));
                        rvBindDevice.setAdapter(new DeviceAdapter(scanDeviceList));
                    }
                }
            }
        }
    }

    @Override
    public void onDeviceConnectState(boolean b, Object o) {
        // On failure the loading shown by the row tap is hidden; on success nothing changes until
        // service discovery reports back.
        if (!b) {
            Log.i("123====>>", "连接失败" + o.toString());
            LoadingUtil.hideLoad();
            ivState.setImageResource(R.drawable.bluetooth_fail);
        } else {
            Log.i("123====>>", "连接成功 正在发现服务");
        }
    }

    @Override
    public void onDeviceServiceDiscover(List<BluetoothGattService> list, Object o) {
        Log.i("123====>>", "正在注册服务");
        // The Object passed in is the second argument given to blueConnectDevice, here the MAC,
        // and is handed on unchanged.
        ManyBlue.blueRegisterDevice(setUUID(3), o);
    }

    @Override
    public void onDeviceRegister(boolean b, Object o) {
        Log.i("123====>>", b ? "设备注册成功" : "设备注册失败");
        // A failed registration changes nothing on screen.
        if (b) {
            LoadingUtil.hideLoad();
            // Stops the scan timer so its finish does not stop scanning or show the no-device
            // dialog after a device has connected.
            countDownTimer.cancel();
            llTip.setVisibility(View.GONE);
            llDeviceList.setVisibility(View.GONE);
            llState.setVisibility(View.VISIBLE);
            ivState.setImageResource(R.drawable.bluetooth_success);
        }
    }

    @Override
    public void onDeviceScanner(List<BluetoothDevice> list) {

    }

    @Override
    public void onDeviceWriteState(boolean b, Object o) {

    }

    @Override
    public void onDeviceReadMessage(CharacteristicValues values, Object o) {

    }

    @Override
    public void onDeviceNotifyMessage(CharacteristicValues values, Object o) {
        Log.i("123====>>", "strValue:" + values.getStrValue() + " hex2Str:" + values.getHex2Str() + " byArr:" + values.getByArr());
        // Only the raw bytes are decoded; the string and hex forms are just logged.
        getBloodPressureData(values.getByArr());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null after the first call, so the timer is not cancelled twice.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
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
            helper.setOnClickListener(R.id.al_bind, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The 1500 ms delay comes before the connect; if the fragment stopped
                    // meanwhile, the flag check skips the connect.
                    macAddress = item.getMac();
                    LoadingUtil.showLoad(activity);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!blueServiceRunning) return;
                            ManyBlue.blueConnectDevice(macAddress, macAddress);
                        }
                    }, 1500);
                }
            });
        }
    }

    /**
     * Only item 3 fills in the UUIDs; any other value returns an empty UUIDMessage.
     */
    UUIDMessage setUUID(int item) {
        UUIDMessage uuidMessage = new UUIDMessage();
        if (item == 3) {
            uuidMessage.setCharac_uuid_service("000018F0-0000-1000-8000-00805f9b34fb");
            uuidMessage.setCharac_uuid_write("00002AF1-0000-1000-8000-00805f9b34fb");
            uuidMessage.setCharac_uuid_read("00002AF0-0000-1000-8000-00805f9b34fb");
            uuidMessage.setDescriptor_uuid_notify("00002902-0000-1000-8000-00805f9b34fb");
        }
        return uuidMessage;
    }

    void getBloodPressureData(byte[] value) {
        // Packets of any other length are ignored, as are ones whose first four bytes differ from
        // the expected header or whose byte 4 has bit 0x20 set.
        if (value.length == 17) {
            int crAck_COD = value[0] & 0xFF;//0x02
            if (crAck_COD != 0x02) return;
            int cmd_code = value[1] & 0xFF;//0x40
            if (cmd_code != 0x40) return;
            int device_code = value[2] & 0xFF;//0xDD
            if (device_code != 0xDD) return;
            int id = value[3] & 0xFF;//0x0C
            if (id != 0x0C) return;
            int crc_error_code = value[4] & 0xFF & 0x20;//是否CRC错误 0正常
            if (crc_error_code != 0) return;
            // Each reading is two bytes with the low byte first: value[6]=0x78 and value[7]=0x00
            // give 0x0078, that is 120.
            int systolicPressure = ((value[7] & 0xFF) << 8) | (value[6] & 0xFF);//收缩压
            int diastolicPressure = ((value[9] & 0xFF) << 8) | (value[8] & 0xFF);//舒张压
            int heartRate = (((value[13] & 0xFF) << 8)) | (value[12] & 0xFF);//心率

            llDeviceList.setVisibility(View.GONE);
            llState.setVisibility(View.GONE);
            llResult.setVisibility(View.VISIBLE);

            tvShrinkValueValue.setText(String.valueOf(systolicPressure));
            tvDiastoleValue.setText(String.valueOf(diastolicPressure));
            tvHeartRateValue.setText(String.valueOf(heartRate));

            setBloodPressureResult(tvShrinkValueValue, BloodPressureStateUtil.checkSystolicBloodPressureState(systolicPressure));
            setBloodPressureResult(tvDiastoleValue, BloodPressureStateUtil.checkDiastolicBloodPressureState(diastolicPressure));
            setHeartRateResult(tvHeartRateValue, heartRate);

            // The listener is replaced on each valid packet, so save sends the latest reading; the
            // timestamp is taken at the time of the click.
            alSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HealthDataApi.addBloodPressureRecord(systolicPressure, diastolicPressure, heartRate, TimeUtils.getNowMills(), new DialogJsonCallback<BaseResult<AddBloodPressureRecordResult>>(TAG, activity) {
                        @Override
                        public void onSuccess(BaseResult<AddBloodPressureRecordResult> result) {
                            // The record returned by the server goes to the result screen under
                            // "addBloodPressureRecordResult".
                            Intent intent = new Intent(activity, BloodPressureMeasureResultActivity.class);
                            intent.putExtra("addBloodPressureRecordResult", result.getData());
                            startActivity(intent);
                        }
                    });
                }
            });
        }
    }

    private void setHeartRateResult(TextView view, int heartRate) {
        // Normal is 60 to 100 inclusive: 59 and 101 are abnormal, 60 and 100 normal.
        if (heartRate < 60 || heartRate > 100) {
            view.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
        } else {
            view.setTextColor(getResources().getColor(R.color.blood_oxygen_normal));
        }
    }

    public void setBloodPressureResult(TextView view, Integer systolic) {
        // State codes 2 to 4 are abnormal and -1 to 1 normal; any other code leaves the text
        // colour as it was.
        if (systolic == 2 || systolic == 3 || systolic == 4){
            view.setTextColor(getResources().getColor(R.color.blood_oxygen_abnormal));
        } else if (systolic == -1 || systolic == 0 || systolic == 1){
            view.setTextColor(getResources().getColor(R.color.blood_oxygen_normal));
        }
    }
}
