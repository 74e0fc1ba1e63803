/*
 * Runs an ECG measurement screen, from device discovery through upload and waveform replay. It
 * first fetches the user's bound ECG devices from the server, starts the ManyBlue service and
 * scans for 30 seconds, listing only scanned devices whose MAC matches a bound one. Tapping a
 * listed device starts ReceiveService, registers a "disconnect" receiver and, one second later, a
 * receiver for connection-state broadcasts, then broadcasts "startDiscovery". On "CONNECTED",
 * mHandler is handed to StaticReceive, and a result message shows the result panel. One second
 * after that, the ECG file is uploaded, the draw thread is started and the replay buffer is
 * filled. onStop and onDestroy undo the receivers, services and scanning in turn.
 */
package com.melvetor.medical.ui.health.ecg;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melvetor.medical.base.BaseNoEventBusActivity;
import com.melvetor.medical.bean.health.BindDeviceResult;
import com.melvetor.medical.bean.health.EcgMeasureResult;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bluetoothdevice.SelectBindDeviceCategoryActivity;
import com.melvetor.medical.utils.LoadingUtil;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.ecg.DrawThreadPC80B;
import com.melvetor.medical.view.health.ecg.EcgActivity;
import com.melvetor.medical.view.health.mesureecg.ecguthils.MyBluetooth;
import com.melvetor.medical.view.health.mesureecg.ecguthils.ReceiveService;
import com.melvetor.medical.view.health.mesureecg.ecguthils.StaticReceive;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import io.javac.ManyBlue.ManyBlue;
import io.javac.ManyBlue.bean.NotifyMessage;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;
import io.javac.ManyBlue.manager.EventManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 心电监测
 */
public class ECGDeviceMeasureActivity extends BaseNoEventBusActivity implements BaseNotifyListener.DeviceListener {
    
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.al_save)
    AnsenLinearLayout alSave;
    @BindView(R.id.rv_bindDevice)
    RecyclerView rvBindDevice;
    @BindView(R.id.tv_ecg_result)
    TextView tvEcgResult;
    @BindView(R.id.main_pc80B_view_draw)
    DrawThreadPC80B drawThreadPC80B;
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.ll_device_list)
    LinearLayout llDeviceList;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.ll_result)
    LinearLayout llResult;

    /**
     * Message code that mHandler turns into a "no ECG file" toast.
     */
    private static final int MSG_NO_EXIST_ECGFILE = 0x2E;

    /**
     * Set from the tapped list row just before connectEcgDevice runs.
     */
    private String macAddress;//设备物理地址
    /**
     * Backing list of the adapter and the list the timer checks. It holds only entries taken from
     * bindDeviceList whose MAC was seen while scanning, so a contains check keeps one scan from
     * adding the same entry twice.
     */
    List<BindDeviceResult> scanDeviceList = new ArrayList<>();//扫描到的已绑定设备
    /**
     * Replaced whole by the server response in startBlueToothService, and empty until that
     * response arrives, so scan results before then match nothing.
     */
    List<BindDeviceResult> bindDeviceList = new ArrayList<>();//绑定的设备
    /**
     * Created and started in startBlueToothService. It is cancelled on a successful connection and
     * again in stopBlueToothService.
     */
    CountDownTimer countDownTimer;
    /**
     * Static and shared; overwritten with the connected device's name by blue_receiver.
     */
    public static String CONNECTED_DEVICE_NAME = "CONNAME";
    public static List<Integer> mECGReplayBuffer;
    /**
     * Posted by showPulse's helper thread 50 ms after a pulse-on message.
     */
    public static final int RECEIVEMSG_PULSE_OFF = 0x115;
    BroadcastReceiver receiver;
    /**
     * True only while blue_receiver is registered; every unregister of blue_receiver is guarded by
     * it and then clears it.
     */
    boolean isConn;
    BroadcastReceiver blue_receiver;
    /**
     * Holds the delayed receiver registration from connectEcgDevice; onDestroy clears it so the
     * runnable cannot register a receiver after the activity is gone.
     */
    private final Handler connectHandler = new Handler();
    /**
     * Runs drawThreadPC80B, which is itself the Runnable; null means no thread has been started
     * since the last onStop.
     */
    Thread drawThread;
    /**
     * Last transfer mode reported by the device messages (arg1 7 or 6).
     */
    int nTransMode = 0;
    /**
     * Sent as the "device" extra of the "startDiscovery" broadcast.
     */
    int conDeviceName = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ecg_measure;
    }

    @Override
    public void initView() {
        setImmersionBar(statusBarView, true);
        title.setText("心电监测");
    }

    @Override
    public void initData() {
        // Both calls request the same bound-device list. The first one feeds the scan, and the
        // second only prompts the user when the list is empty.
        startBlueToothService();
        getBindDeviceListByCategory();
    }

    /**
     * When the server returns no bound ECG devices, a dialog offers to open
     * SelectBindDeviceCategoryActivity with the same type and closes this screen. Cancel just
     * dismisses the dialog, and the 30-second scan keeps running.
     */
    public void getBindDeviceListByCategory() {
        int type = DeviceTypeEnum.ECG.getType();
        HealthDataApi.getBindDeviceListByCategory(type, new JsonCallback<BaseResult<List<BindDeviceResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceResult>> result) {
                if (result.getData().size() == 0) {
                    CommonDialog dialog = new CommonDialog(activity, "提示", "您还没绑定设备", "立即绑定", "取消", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                            Intent intent = new Intent(activity, SelectBindDeviceCategoryActivity.class);
                            intent.putExtra("type", type);
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    /**
     * Switches the UI to the scanning state and registers for library events before starting the
     * service, so no NotifyMessage is missed. The scanner itself starts only once the bound list
     * has arrived, while the 30-second timer starts at once, so a slow response shortens the real
     * scan time.
     */
    public void startBlueToothService() {
        llDeviceList.setVisibility(View.GONE);
        llState.setVisibility(View.VISIBLE);
        llResult.setVisibility(View.GONE);
        llTip.setVisibility(View.VISIBLE);
        ivState.setImageResource(R.drawable.bluetooth_loading);
        tvState.setText("设备扫描中");
        EventManager.getLibraryEvent().register(this);
        ManyBlue.blueStartService(activity);
        ManyBlue.blueEnable(true);
        HealthDataApi.getBindDeviceListByCategory(DeviceTypeEnum.ECG.getType(), new JsonCallback<BaseResult<List<BindDeviceResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceResult>> result) {
                bindDeviceList = result.getData();
                // The list is cleared and a new adapter is attached each time the bound list
                // arrives, so a repeated call starts from an empty list.
                scanDeviceList.clear();
                rvBindDevice.setLayoutManager(new LinearLayoutManager(activity));
                rvBindDevice.setAdapter(new DeviceAdapter(scanDeviceList));
                ManyBlue.blueStartScaner();
            }
        });
        // The timer runs 30000 ms with 1000 ms ticks. Each tick swaps the scanning panel for the
        // device list once at least one bound device has been seen; for example, a match at 4.3 s
        // becomes visible at the next tick.
        countDownTimer = new CountDownTimer(30000, 1000) {// 30秒扫描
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
                // When the scan time runs out, scanning stops; the "no device found" dialog
                // appears only if nothing matched.
                tvState.setText("设备扫描完成");
                ManyBlue.blueStopScaner();
                if (scanDeviceList.size() == 0) {
                    CommonDialog dialog = new CommonDialog(activity, "提示", "未扫描到设备，请确认手机蓝牙与设备蓝牙均为开启状态，或重新开启手机和设备蓝牙后再次尝试。", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Reverses startBlueToothService: it stops scanning, disconnects all devices, stops the
     * service and unregisters events. countDownTimer must already exist, which initData
     * guarantees.
     */
    public void stopBlueToothService() {
        ManyBlue.blueStopScaner();
        ManyBlue.blueDisconnectedDeviceAll();
        ManyBlue.blueStopService(activity);
        EventManager.getLibraryEvent().unregister(this);
        countDownTimer.cancel();
    }

    /**
     * EventBus delivers library messages on the main thread, and ManyBlue.dealtListener routes
     * each one to the DeviceListener callbacks below, such as onDeviceScanner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotifyMessage message) {
        if (this instanceof BaseNotifyListener) {
            ManyBlue.dealtListener(this, message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending delayed registrations are dropped first, so blue_receiver cannot be registered
        // after the unregister below.
        connectHandler.removeCallbacksAndMessages(null);
        if (isConn) {
            unregisterReceiver(blue_receiver);
            isConn = false;
        }
        stopBlueToothService();
    }

    @Override
    public void onDeviceScanner(BluetoothDevice device) {
        String macAddress = device.getAddress();
        String deviceName = device.getName();
        if (TextUtils.isEmpty(macAddress)) {
            return;
        }
        if (bindDeviceList.size() > 0) {
            for (BindDeviceResult bind : bindDeviceList) {
                // String.equals is case-sensitive, so the stored MAC must use the same letter case
                // as the Android address to match.
                if (bind.getMac().equals(macAddress) && !scanDeviceList.contains(bind)) {
                    bind.setName(deviceName);
                    scanDeviceList.add(bind);
                    rvBindDevice.setLayoutManager(new LinearLayoutManager(activity));
                    rvBindDevice.setAdapter(new DeviceAdapter(scanDeviceList));
                }
            }
        }
    }

    @Override
    public void onDeviceScanner(List<BluetoothDevice> devices) {

    }

    @Override
    public void onDeviceConnectState(boolean state, Object object) {

    }

    @Override
    public void onDeviceServiceDiscover(List<BluetoothGattService> services, Object object) {

    }

    @Override
    public void onDeviceRegister(boolean state, Object object) {

    }

    /**
     * 处理蓝牙心电数据消息
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bd;
            // Messages arrive here from StaticReceive once it has been given this handler on
            // connection. Code 0x212 is re-broadcast as "disconnect", which the receiver from
            // connectEcgDevice turns into a toast.
            switch (msg.what) {
                case RECEIVEMSG_PULSE_OFF:
                    showPulse(false);
                    break;
                case 0x209://蓝牙广播数据，按 arg1 区分类型
                    switch (msg.arg1) {
                        case 7: {
                            // For arg1 7 the transfer mode arrives as an Integer in msg.obj rather
                            // than in the Bundle.
                            nTransMode = (Integer) msg.obj;
                            if (nTransMode == 1) {
                            } else if (nTransMode == 0) {
                            }
                            break;
                        }
                        // Heart rate comes from "nHR", and the result text comes from indexing
                        // R.array.ecg_measureres with "nResult". That index must lie within the
                        // array, or getStringArray indexing throws.
                        case 6: {//接收到测量结果信息
                            bd = msg.getData();
                            nTransMode = bd.getInt("nTransMode");
                            String strTime = bd.getString("time");
                            if (nTransMode == 2 && strTime != null) {
                                String[] nIDIndex = getResources().getStringArray(R.array.ecg_measureres);
                                String xutong = nIDIndex[bd.getInt("nResult")];
                            }
                            setGain(0);
                            int heartRate = bd.getInt("nHR");
                            isSave = true;
                            llDeviceList.setVisibility(View.GONE);
                            llState.setVisibility(View.GONE);
                            llResult.setVisibility(View.VISIBLE);
                            // The file path is read from StaticReceive's static fields when the
                            // result arrives, and the same path is used for both saving and
                            // uploading.
                            String filePath = StaticReceive.filePath + "/" + StaticReceive.fileName;
                            String ecgResult = getResources().getStringArray(R.array.ecg_measureres)[bd.getInt("nResult")];
                            // The phone's clock when the message is handled, not a time sent by
                            // the device.
                            long measureTime = TimeUtils.getNowMills();
                            // The save button carries the values captured here to
                            // ECGMeasureResultActivity with from=1 and closes this screen.
                            alSave.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(activity, ECGMeasureResultActivity.class);
                                    intent.putExtra("from", 1);
                                    intent.putExtra("filePath", filePath);
                                    intent.putExtra("ecgResult", ecgResult);
                                    intent.putExtra("heartRate", heartRate);
                                    intent.putExtra("measureTime", measureTime);
                                    startActivity(intent);
                                    finish();
                                }
                            });
                            // The upload runs on the main looper one second after the result is
                            // handled, with the same values the save button uses.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ecgFileParser(heartRate, filePath, ecgResult, measureTime);
                                }
                            }, 1000);
                            break;
                        }
                        case 5:
                            bd = msg.getData();
                            bd.getBoolean("bLeadoff");
                            bd.getInt("nTransMode");
                            // Gain updates only reach setGain, which logs the value; the lead-off
                            // flag is read and not kept.
                            setGain(bd.getInt("nGain"));
                            break;
                        case 4:
                            bd = msg.getData();
                            bd.getBoolean("bLeadoff");
                            setGain(bd.getInt("nGain"));
                            break;
                    }
                    break;
                case MSG_NO_EXIST_ECGFILE:
                    Toast.makeText(activity, "没有心电图文件", Toast.LENGTH_SHORT).show();
                    break;
                case 0x20F:
                    // Each pulse-on message schedules a pulse-off message 50 ms later through
                    // showPulse.
                    showPulse(true);
                    break;
                case 0x212:
                    sendBroadcast(new Intent("disconnect"));
                    break;
            }
        }
    };

    public void ecgFileParser(int heartRate, String filePath, String ecgResult, long measureTime) {
        // Uploads the file with the result text, heart rate and time. On success it shows "result
        // 心率：HR", makes sure the draw thread is running and not paused, and then replays the
        // returned samples.
        HealthDataApi.ecgFileParser(new File(filePath), ecgResult, heartRate, measureTime, new DialogJsonCallback<BaseResult<EcgMeasureResult>>(TAG, activity) {
            @Override
            public void onSuccess(BaseResult<EcgMeasureResult> result) {
                EcgMeasureResult data = result.getData();
                tvEcgResult.setText(ecgResult + "  心率：" + heartRate);
                // A thread is created only while drawThread is null. onStop stops the view's thread
                // and clears this reference, so the next result starts a new one.
                if (drawThread == null) {
                    drawThread = new Thread(drawThreadPC80B, "DrawPC80BThread");
                    drawThread.start();
                }
                if (drawThreadPC80B.isPause()) {
                    drawThreadPC80B.Continue();
                }
                List<Integer> ecgValues = data.getEcgValues();
                // The returned sample list is captured so each tap on the wave view replays the
                // same data.
                drawThreadPC80B.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        replayEcgData(ecgValues);
                    }
                });
                replayEcgData(ecgValues);
            }
        });
    }

    /**
     * Clears the wave, then builds a new list with each sample raised by 2048 and stores it in the
     * static EcgActivity.mECGReplayBuffer. For example, samples [-100, 0, 50] become [1948, 2048,
     * 2098]. An empty list clears the wave and leaves the buffer unchanged.
     */
    private void replayEcgData(List<Integer> objects) {
        drawThreadPC80B.cleanWaveData();
        Integer[] ecgDatas = objects.toArray(new Integer[objects.size()]);
        if (ecgDatas.length > 0) {
            int ecgDataLen = ecgDatas.length;
            List<Integer> lData = new ArrayList<>();
            for (int i = 0; i < ecgDataLen; i++) {
                lData.add(ecgDatas[i] + 2048);
            }
            EcgActivity.mECGReplayBuffer = lData;
        }
    }

    /**
     * Only true has an effect: a short-lived thread sleeps 50 ms and then posts
     * RECEIVEMSG_PULSE_OFF back to mHandler.
     */
    private void showPulse(final boolean isHander) {
        if (isHander) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mHandler.sendEmptyMessage(RECEIVEMSG_PULSE_OFF);
                }
            }.start();
        }
    }

    @Override
    protected void onStop() {
        // Stops receiving and stops the draw view's thread if one was started. Receivers are
        // unregistered here, with isConn guarding blue_receiver so it is unregistered once and
        // only after registration. Then ReceiveService stops.
        super.onStop();
        StaticReceive.StopReceive();
        if (drawThread != null) {
            drawThreadPC80B.Stop();
        }
        if (isConn) {
            this.unregisterReceiver(blue_receiver);
            isConn = false;
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        drawThread = null;
        stopService(new Intent(this, ReceiveService.class));
    }

    private void setGain(int gain) {
        // Gain is only printed; nothing on screen or on the device changes.
        System.out.println("setGain=" + gain);
    }

    @OnClick({R.id.back, 2131298816})
    public void onViewClicked(View view) {
        // Only the back view is handled here; it closes the screen.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    /**
     * Set to true when a result message arrives.
     */
    boolean isSave = false;

    /**
     * Shows each scanned bound device with its remark name, name and MAC. Tapping a row's bind
     * button stores its MAC, shows the loading dialog and calls connectEcgDevice.
     */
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
                        macAddress = item.getMac();
                        LoadingUtil.showLoad(activity);
                        connectEcgDevice();
                }
            });
        }

        /**
         * Replaces the previous disconnect receiver, starts ReceiveService and registers for
         * "disconnect". After 1000 ms it registers blue_receiver for "state_change" and
         * "bluetooth_off" and asks the service to discover the device.
         */
        public void connectEcgDevice() {
            // Unregistering the earlier receiver before replacing it keeps repeated taps down to a
            // single registered disconnect receiver.
            if (receiver != null) {
                unregisterReceiver(receiver);
            }
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("disconnect")) {
                        Toast.makeText(activity, R.string.connect_connect_off, Toast.LENGTH_SHORT).show();
                    }
                }
            };
            startService(new Intent(activity, ReceiveService.class));
            IntentFilter filter = new IntentFilter();
            filter.addAction("disconnect");
            registerReceiver(receiver, filter);
            connectHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // On a repeated tap the earlier blue_receiver is unregistered first, so only
                    // the newest one stays registered and isConn stays accurate.
                    if (isConn) {
                        unregisterReceiver(blue_receiver);
                    }
                    isConn = true;
                    IntentFilter blue_intentFilter = new IntentFilter("state_change");
                    blue_intentFilter.addAction("bluetooth_off");
                    blue_receiver = new BroadcastReceiver() {

                        @Override
                        public void onReceive(Context context, Intent intent) {
                            String action = intent.getAction();
                            // The state name comes from the "arg1" extra. Only "CONNECTED",
                            // "CONNECTFILE" and "DISCOVERYED" change the UI; the other states are
                            // logged.
                            if (action.equals("state_change")) {    //接收到连接状态改变的广播
                                Bundle bd = intent.getExtras();    //获得传递过来的信息
                                String state = bd.getString("arg1");
                                if (state.equals("OPENING")) {
                                    Log.i(TAG, "正在打开蓝牙");
                                } else if (state.equals("OPENINGFILE")) {
                                    Log.i(TAG, "蓝牙打开失败");
                                    BluetoothDevice device = MyBluetooth.getConDevice();
                                    if (MyBluetooth.isConnected && device != null) {
                                        CONNECTED_DEVICE_NAME = device.getName();
                                    }
                                } else if (state.equals("DISCOVERYING")) {
                                    Log.i(TAG, "正在搜索设备");
                                } else if (state.equals("CONNECTING")) {
                                    Log.i(TAG, "正在与设备建立连接");
                                } else if (state.equals("CONNECTED")) {
                                    Log.i(TAG, "与设备成功连接");
                                    // StaticReceive needs this handler for measurement messages to
                                    // reach handleMessage.
                                    StaticReceive.setmHandler(mHandler);
                                    BluetoothDevice device = MyBluetooth.getConDevice();
                                    Log.i(TAG, "设备名字：" + device.getName() + "===>" + device.getAddress());
                                    if (MyBluetooth.isConnected && device != null) {
                                        CONNECTED_DEVICE_NAME = device.getName();
                                    }
                                    // Cancelling here means the scan timer's onFinish never runs,
                                    // so the scanner-stop and empty-list dialog are skipped once a
                                    // device is connected.
                                    countDownTimer.cancel();
                                    llTip.setVisibility(View.GONE);
                                    llDeviceList.setVisibility(View.GONE);
                                    llState.setVisibility(View.VISIBLE);
                                    ivState.setImageResource(R.drawable.bluetooth_success);
                                    LoadingUtil.hideLoad();
                                } else if (state.equals("CONNECTFILE") || state.equals("DISCOVERYED")) {
                                    // Both failure states show the fail icon and hide the loading
                                    // dialog; the log line is written only when bluStatus is 0.
                                    if (MyBluetooth.bluStatus == 0) {
                                        Log.i(TAG, "与设备连接失败 点击重新开始连接");
                                    }
                                    ivState.setImageResource(R.drawable.bluetooth_fail);
                                    LoadingUtil.hideLoad();
                                }
                            } else if (action.equals("bluetooth_off")) {
                                Log.i(TAG, "检测到蓝牙被关闭,操作失败");
                                // When Bluetooth turns off, discovery is stopped and "disconnect"
                                // is broadcast, which the disconnect receiver shows as a toast.
                                sendBroadcast(new Intent("stopDiscovery"));
                                sendBroadcast(new Intent("disconnect"));
                            }
                        }
                    };
                    // The receiver is registered before "startDiscovery" is sent, so state
                    // broadcasts caused by the discovery are caught.
                    registerReceiver(blue_receiver, blue_intentFilter);
                    //连接前先搜索设备
                    sendBroadcast(new Intent("startDiscovery").putExtra("device", conDeviceName));
                }
            }, 1000);
        }
    }
}
