/*
 * Drives a blood glucose measurement screen: tabs pick the measurement time point, a Bluetooth
 * scan lists only meters bound to the account, and tapping one opens a GATT connection whose
 * notifications are parsed into a reading. When the page becomes visible it starts the ManyBlue
 * scanning service, fetches bound devices from the server and runs a 30-second scan timer; when it
 * becomes invisible these are stopped. GATT callbacks are relayed as package-scoped broadcasts to
 * mBroadcastReceiver, which runs on the main thread. That receiver subscribes to notifications,
 * reconnects on a drop and shows results. A reading is colored against the target range for the
 * selected time point and can be saved, which opens the result screen.
 */
package com.melvetor.medical.ui.health.bloodsugar.fragment;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melvetor.medical.base.BaseNoEventBusFragment;
import com.melvetor.medical.bean.health.AddBloodSugarRecordResult;
import com.melvetor.medical.bean.health.BindDeviceResult;
import com.melvetor.medical.bean.health.BloodSugarStatisticResult;
import com.melvetor.medical.bean.health.BloodSugarTargetResult;
import com.melvetor.medical.enumeration.DeviceTypeEnum;
import com.melvetor.medical.enumeration.MeasureBloodSugarPointEnum;
import com.melvetor.medical.network.api.HealthDataApi;
import com.melvetor.medical.network.okgo.callback.BaseResult;
import com.melvetor.medical.network.okgo.callback.DialogJsonCallback;
import com.melvetor.medical.network.okgo.callback.JsonCallback;
import com.melvetor.medical.ui.health.bloodsugar.BloodSugarMeasureResultActivity;
import com.melvetor.medical.utils.Hex;
import com.melvetor.medical.view.R;
import com.melvetor.medical.widget.CenterLayoutManager;
import com.melvetor.medical.widget.CommonDialog;
import com.ansen.shape.AnsenLinearLayout;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.king.view.circleprogressview.CircleProgressView;

import io.javac.ManyBlue.ManyBlue;
import io.javac.ManyBlue.bean.NotifyMessage;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;
import io.javac.ManyBlue.manager.EventManager;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 血糖测量
 */
public class BloodSugarMeasureFragment extends BaseNoEventBusFragment implements BaseNotifyListener.DeviceListener {

    private static final String TAG = "123456789";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Kept so setMeasurePoint can smooth-scroll the tab strip to the preselected time point.
     */
    private CenterLayoutManager centerLayoutManager;

    /**
     * Bound devices actually seen in the current scan; backs the device list adapter and decides,
     * on each timer tick and at the end, whether the list or the no-device dialog is shown.
     * Cleared when bound devices are reloaded.
     */
    List<BindDeviceResult> scanDeviceList = new ArrayList<>();

    /**
     * Devices bound to the account as returned by the server; only scan results whose address
     * equals an entry's MAC are shown. Replaced wholesale on each successful fetch.
     */
    List<BindDeviceResult> bindDeviceList = new ArrayList<>();

    @BindView(R.id.rv_bindDevice)
    RecyclerView rvBindDevice;
    @BindView(R.id.ll_state)
    LinearLayout llState;
    @BindView(R.id.ll_device_list)
    LinearLayout llDeviceList;
    @BindView(R.id.ll_result)
    LinearLayout llResult;
    @BindView(R.id.ll_tip)
    LinearLayout llTip;
    @BindView(R.id.iv_state)
    ImageView ivState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_resultState)
    TextView tvResultState;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.al_save)
    AnsenLinearLayout alSave;
    @BindView(R.id.circleProgressView)
    CircleProgressView circleProgressView;

    /**
     * 测量时间点集合
     */
    List<BloodSugarStatisticResult.BloodSugarDataBean> list = new ArrayList<>();
    /**
     * Type of the selected measurement time point; set from the argument bean or a tab click, and
     * read when coloring a result and when saving it.
     */
    int type = 1;


    /**
     * The bean preselects a tab in setMeasurePoint and the target list supplies ranges in
     * getMinMaxValueRange. The cast requires the passed list to be an ArrayList, otherwise a
     * ClassCastException is thrown here.
     */
    public static BloodSugarMeasureFragment newInstance(BloodSugarStatisticResult.BloodSugarDataBean data, List<BloodSugarTargetResult> targetResultList) {
        Bundle args = new Bundle();
        BloodSugarMeasureFragment fragment = new BloodSugarMeasureFragment();
        args.putSerializable("bloodSugarDataBean", data);
        args.putParcelableArrayList("bloodSugarTargetList", (ArrayList<? extends Parcelable>) targetResultList);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Scanning is tied to visibility, so each return to this page restarts the scan and the timer
     * from scratch.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        starBlueToothService();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        stopBlueToothService();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_blood_sugar_measure;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setMeasurePoint();
    }


    /**
     * Builds one tab per MeasureBloodSugarPointEnum value with the first checked. If a bean was
     * passed, it checks only the tab with the same type, copies that type into the type field and
     * scrolls that tab into view. Without a bean the field keeps its initial value of 1.
     */
    public void setMeasurePoint() {
        MeasureBloodSugarPointEnum[] enums = MeasureBloodSugarPointEnum.values();
        for (int i = 0; i < enums.length; i++) {
            BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean = new BloodSugarStatisticResult.BloodSugarDataBean();
            bloodSugarDataBean.setType(enums[i].getType());
            bloodSugarDataBean.setTypeName(enums[i].getTypeName());
            if (i == 0) {
                bloodSugarDataBean.setCheck(true);
            } else {
                bloodSugarDataBean.setCheck(false);
            }
            list.add(bloodSugarDataBean);
        }

        centerLayoutManager = new CenterLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(centerLayoutManager);
        recyclerView.setAdapter(new MeasureTabAdapter(list));

        // getArguments() is assumed non-null, which holds when the fragment comes from
        // newInstance.
        BloodSugarStatisticResult.BloodSugarDataBean bloodSugarDataBean = (BloodSugarStatisticResult.BloodSugarDataBean) getArguments().getSerializable("bloodSugarDataBean");

        if (bloodSugarDataBean != null) {
            int position = 0;
            for (BloodSugarStatisticResult.BloodSugarDataBean data : list) {
                if (bloodSugarDataBean.getType() == data.getType()) {
                    data.setCheck(true);
                    type = data.getType();
                    position = list.indexOf(data);
                } else {
                    data.setCheck(false);
                }
            }
            // The adapter is replaced rather than notified so the new check flags are rebound.
            recyclerView.setAdapter(new MeasureTabAdapter(list));
            centerLayoutManager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), position);
        }
    }

    //倒计时
    CountDownTimer countDownTimer;
    /**
     * Cleared by stopBlueToothService so a bound-device reply that arrives after the page is
     * hidden does not start a scan.
     */
    private boolean blueServiceRunning;

    /**
     * Resets the panels to the scanning state, subscribes to ManyBlue events, starts the service
     * and turns Bluetooth on. Scanning begins only after the bound-device list arrives, so every
     * scan result can be matched against it. Each call creates and starts a new 30-second timer.
     */
    public void starBlueToothService() {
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
        //获取绑定的血糖设备
        HealthDataApi.getBindDeviceListByCategory(DeviceTypeEnum.BLOODSUGAR.getType(), new JsonCallback<BaseResult<List<BindDeviceResult>>>(TAG) {
            @Override
            public void onSuccess(BaseResult<List<BindDeviceResult>> listBaseResult) {
                if (!blueServiceRunning) return;
                // The scan list is cleared and a fresh adapter bound before scanning, so entries
                // from an earlier visit do not remain.
                bindDeviceList = listBaseResult.getData();
                scanDeviceList.clear();
                rvBindDevice.setLayoutManager(new LinearLayoutManager(activity));
                rvBindDevice.setAdapter(new DeviceAdapter(scanDeviceList));
                ManyBlue.blueStartScaner();
            }
        });

        // Ticks every second for 30 seconds; as soon as a tick sees at least one matching device
        // it swaps the spinner panel for the device list. Scanning stops only when the timer ends
        // or the page is hidden.
        countDownTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (scanDeviceList.size() > 0) {
                    llState.setVisibility(View.GONE);
                    llDeviceList.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                tvState.setText("设备扫描完成");
                ManyBlue.blueStopScaner();
                // With nothing matched after 30 seconds, a dialog asks the user to check Bluetooth
                // on both the phone and the meter; both buttons just dismiss it.
                if (scanDeviceList.size() == 0) {
                    CommonDialog commonDialog = new CommonDialog(activity, "提示", "未扫描到设备，请确认手机蓝牙与设备蓝牙均为开启状态，或重新开启手机和设备蓝牙后再次尝试。", new CommonDialog.OnClickCallBack() {
                        @Override
                        public void onPositiveButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onNegativeButtonClick(CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    commonDialog.show();
                }
            }
        };
        countDownTimer.start();

    }

    /**
     * Reverses starBlueToothService: it stops scanning and the service, unsubscribes and cancels
     * the timer, leaving the GATT client to onDestroyView. countDownTimer must be non-null, which
     * holds after starBlueToothService has run and before onDestroy clears it.
     */
    public void stopBlueToothService() {
        blueServiceRunning = false;
        ManyBlue.blueStopScaner();
        ManyBlue.blueStopService(activity);
        EventManager.getLibraryEvent().unregister(this);
        countDownTimer.cancel();
    }


    /**
     * Passes each ManyBlue NotifyMessage, delivered on the main thread, to ManyBlue.dealtListener
     * with this fragment as the listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(NotifyMessage event) {
        if (this instanceof BaseNotifyListener) {
            ManyBlue.dealtListener(BloodSugarMeasureFragment.this, event);
        }
    }

    /**
     * Adds a scanned device only if its address equals the MAC of a bound device. The bound entry
     * itself is added, taking the advertised name, so repeated sightings of the same meter find it
     * already in scanDeviceList and are skipped. Devices with an empty address are ignored.
     * Example: with bound MACs A and B, scans of A, A, C yield a one-item list holding A.
     */
    @Override
    public void onDeviceScanner(BluetoothDevice device) {
        String address = device.getAddress();
        String name = device.getName();

        if (TextUtils.isEmpty(address)) {
            return;
        }
        if (bindDeviceList.size() > 0) {
            for (BindDeviceResult bindDeviceResult : bindDeviceList) {
                if (bindDeviceResult.getMac().equals(address)) {
                    if (!scanDeviceList.contains(bindDeviceResult)) {
                        bindDeviceResult.setName(name);
                        scanDeviceList.add(bindDeviceResult);
                        // A new adapter is bound on each addition instead of a notify call, so the
                        // list redraws with the new entry.
                        rvBindDevice.setLayoutManager(new LinearLayoutManager(activity));
                        rvBindDevice.setAdapter(new DeviceAdapter(scanDeviceList));
                    }
                }
            }
        }

    }


    /**
     * Maps a measurement time point to a target-range type in the passed-in list. BEFOREDAWN maps
     * to 5 and EMPTYSTOMACH to 1. BEFORELUNCH and BEFOREDINNER map to 2, and BEFORESLEEP to 4.
     * AFTERBREAKFAST, AFTERLUNCH, AFTERINNER and RANDOM map to 3. With no list or an unmatched
     * type it returns {0, 0}.
     */
    public double[] getMinMaxValueRange(int type) {
        List<BloodSugarTargetResult> list = getArguments().getParcelableArrayList("bloodSugarTargetList");
        if (list == null) {
            return new double[2];
        }
        if (MeasureBloodSugarPointEnum.BEFOREDAWN.getType() == type) {
            return getValueRangeString(list, 5);
        }
        if (MeasureBloodSugarPointEnum.EMPTYSTOMACH.getType() == type) {
            return getValueRangeString(list, 1);
        }
        if (MeasureBloodSugarPointEnum.AFTERBREAKFAST.getType() == type) {
            return getValueRangeString(list, 3);
        }
        if (MeasureBloodSugarPointEnum.BEFORELUNCH.getType() == type) {
            return getValueRangeString(list, 2);
        }
        if (MeasureBloodSugarPointEnum.AFTERLUNCH.getType() == type) {
            return getValueRangeString(list, 3);
        }
        if (MeasureBloodSugarPointEnum.BEFOREDINNER.getType() == type) {
            return getValueRangeString(list, 2);
        }
        if (MeasureBloodSugarPointEnum.AFTERINNER.getType() == type) {
            return getValueRangeString(list, 3);
        }
        if (MeasureBloodSugarPointEnum.BEFORESLEEP.getType() == type) {
            return getValueRangeString(list, 4);
        }
        if (MeasureBloodSugarPointEnum.RANDOM.getType() == type) {
            return getValueRangeString(list, 3);
        }

        return new double[2];
    }

    /**
     * Scans the whole list, so if several entries share the type the last one wins; with none
     * matching, both bounds stay 0. Example: entries {type 3, 4.4, 10.0} and {type 1, 4.4, 7.0}
     * with type 3 give {4.4, 10.0}.
     */
    public double[] getValueRangeString(List<BloodSugarTargetResult> list, int type) {

        double[] doubles = new double[2];
        for (BloodSugarTargetResult bloodSugarTargetResult : list) {
            if (bloodSugarTargetResult.getType() == type) {
                doubles[0] = bloodSugarTargetResult.getMin();
                doubles[1] = bloodSugarTargetResult.getMax();
            }
        }
        return doubles;
    }


    /**
     * The list-based scan callback and the connection, service-discovery and registration
     * callbacks have empty bodies. The connection here goes through mBluetoothGatt and
     * mBluetoothGattCallback directly.
     */
    @Override
    public void onDeviceScanner(List<BluetoothDevice> mBluetoothDeviceList) {

    }

    @Override
    public void onDeviceConnectState(boolean success, Object object) {

    }

    @Override
    public void onDeviceServiceDiscover(List<BluetoothGattService> list, Object object) {

    }

    @Override
    public void onDeviceRegister(boolean success, Object object) {

    }

    /**
     * Set by initialize() and cleared by close(); connect() returns false while it is null.
     */
    public BluetoothAdapter mBluetoothAdapter;
    /**
     * Current GATT client; connect() reuses it when the same address is requested again, and
     * onDestroyView closes and clears it.
     */
    public BluetoothGatt mBluetoothGatt;

    public BluetoothManager mBluetoothManager;

    /**
     * Address the current mBluetoothGatt was opened for; compared in connect() to choose between
     * reconnecting and opening a new client.
     */
    private String mbluetoothDeviceAddress;

    /**
     * Intent actions that carry GATT events from the callback thread to mBroadcastReceiver. Every
     * send sets this app's package and the receiver is registered as not exported, so the
     * broadcasts stay inside the app.
     */
    public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public final static String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public final static String EXTRA_DATA_LENGTH = "com.example.bluetooth.le.EXTRA_DATA_LENGTH";
    public final static String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";
    public final static String EXTRA_STRING_DATA = "com.example.bluetooth.le.EXTRA_STRING_DATA";
    public final static String BATTERY_LEVEL_AVAILABLE = "com.example.bluetooth.le.BATTERY_LEVEL_AVAILABLE";
    public final static String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public final static String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public final static String ACTION_CHAR_READED = "com.example.bluetooth.le.ACTION_CHAR_READED";
    public final static String ACTION_GATT_RSSI = "com.example.bluetooth.le.ACTION_GATT_RSSI";
    public final static String EXTRA_DATA_RSSI = ACTION_GATT_RSSI;
    public final static String ACTION_BLUETOOTH_RESULT = "com.example.bluetooth.le.ACTION_BLUETOOTH_RESULT";

    /**
     * Latest signal strength copied from an ACTION_GATT_RSSI broadcast.
     */
    int rssi;


    /**
     * Also gates the connect in DeviceAdapter, so only the first device tap in a view's lifetime
     * connects, and tells onDestroyView whether to unregister and close.
     */
    private boolean mReceiverTag = false;   //防止广播重复注册


    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    /**
     * Moves to connecting in connect() and to connected or disconnected in
     * onConnectionStateChange.
     */
    public int mConnectionState = STATE_DISCONNECTED;

    /**
     * Service and characteristic looked up in displayGattServices to subscribe to notifications;
     * the characteristic is fetched from this service.
     */
    UUID charUuid = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    UUID serUuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");

    public String notify_string_result;
    public int notify_result_length;
    public String notify_result;


    BluetoothGattCharacteristic gattChar;

    /**
     * Fields fed by ACTION_DATA_AVAILABLE broadcasts; text_string accumulates each received result
     * string on the UI thread.
     */
    String result = null;
    String text_string = null;
    /**
     * Counts ACTION_BLUETOOTH_RESULT broadcasts; only the sixth is displayed, after which the
     * count resets to 0.
     */
    private int resultFlag = 0;


    // 实现了各种回调函数。应用程序通过这些回调函数与gatt服务器进行交互。
    public BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {
        // On connect it broadcasts and starts service discovery, which leads to
        // onServicesDiscovered. On disconnect, the broadcast makes the receiver reconnect. Other
        // states are ignored.
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                            int newState) {
            String intentAction;
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                intentAction = ACTION_GATT_CONNECTED;
                mConnectionState = STATE_CONNECTED;
                broadcastUpdate(intentAction);
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                intentAction = ACTION_GATT_DISCONNECTED;
                mConnectionState = STATE_DISCONNECTED;
                broadcastUpdate(intentAction);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only a successful discovery is forwarded; the receiver then calls
            // displayGattServices to subscribe to the characteristic.
            if (status == BluetoothGatt.GATT_SUCCESS) {

                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                Log.w("mylog", "service is null");
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt,
                                         BluetoothGattCharacteristic characteristic, int status) {

            if (status == BluetoothGatt.GATT_SUCCESS) {
                getChartacteristicValue(characteristic);
            } else {
                Log.v("123456789", " BluetoothGatt Read Failed!");
            }
        }

        // Runs after displayGattServices writes the notification descriptor. It reads the owning
        // characteristic whatever the write status, and that read completes in
        // onCharacteristicRead.
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            gatt.readCharacteristic(descriptor.getCharacteristic());
        }

        // Each notification packet goes to testData, which buffers hex text until a complete frame
        // is present.
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt,
                                            BluetoothGattCharacteristic characteristic) {

            byte[] resultValue = characteristic.getValue();
            testData(resultValue);

        }

        // Rebroadcasts the value for the receiver. While mBluetoothGatt is set, it also schedules
        // the next read 1.5 seconds later on a new thread, so each result triggers another read
        // and the polling continues.
        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);

            Intent intent = new Intent();
            intent.putExtra(EXTRA_DATA_RSSI, rssi);
            intent.setAction(ACTION_GATT_RSSI);
            intent.setPackage(activity.getPackageName());
            activity.sendBroadcast(intent);

            if (mBluetoothGatt != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(1500);
                            mBluetoothGatt.readRemoteRssi();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        }
    };

    /**
     * Registered in DeviceAdapter's click handler; registered without a handler, it runs on the
     * main thread and so can touch views. Actions are tested with separate if blocks, and each
     * intent carries one action.
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (ACTION_GATT_RSSI.equals(action)) {
                rssi = intent.getExtras().getInt(EXTRA_DATA_RSSI);
            }

            if (ACTION_CHAR_READED.equals(action)) {
                String desriptor1 = intent.getExtras().getString("desriptor1");
                String desriptor2 = intent.getExtras().getString("desriptor2");
                String characString = intent.getExtras().getString("StringValue");


                String characHex = intent.getExtras().getString("HexValue");
                String time = intent.getExtras().getString("time");

            } else if (ACTION_DATA_AVAILABLE.equals(action)) {
                result = intent.getExtras().getString(EXTRA_DATA);
                int resultLength = intent.getExtras().getInt(EXTRA_DATA_LENGTH);

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        text_string = text_string + result;
                    }
                });

            } else if (ACTION_GATT_SERVICES_DISCOVERED.equals(action)) {
                // Notification setup runs here, on the main thread, once services are known.
                displayGattServices();
                System.out.println("BroadcastReceiver :" + "device SERVICES_DISCOVERED");
            }
            // Connection confirmed: stops the scan timer so its no-device dialog cannot appear,
            // and shows the success icon in place of the device list.
            if (ACTION_GATT_CONNECTED.equals(action)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        countDownTimer.cancel();
                        llTip.setVisibility(View.GONE);
                        llDeviceList.setVisibility(View.GONE);
                        llState.setVisibility(View.VISIBLE);
                        ivState.setImageResource(R.drawable.bluetooth_success);
                    }
                });
            }
            // Reconnects to the address stored when the user tapped the device; connect() reuses
            // mBluetoothGatt when the address matches.
            if (ACTION_GATT_DISCONNECTED.equals(action)) {
                // 重连设备
                connect(device_adress);
            }
            // Six result broadcasts must arrive before one is shown; the value from the sixth is
            // used and the first five are discarded. Example: frames parsed as 5.4, 5.5, 5.5, 5.6,
            // 5.6, 5.6 show only the last 5.6.
            if (ACTION_BLUETOOTH_RESULT.equals(action)) {
                resultFlag++;
                if (resultFlag == 6) {
                    Log.e("123456789", "blood glu result");
                    float bloodsuger = intent.getFloatExtra("bloodsuger", 0f);

                    //保留1位小数
                    DecimalFormat decimalFormat = new DecimalFormat("#.0", new DecimalFormatSymbols(Locale.US));
                    // Locale.US keeps the decimal separator a dot, so Double.valueOf and
                    // Float.valueOf can parse the string later. Example: 100 / 18 = 5.555...
                    // formats to 5.6.
                    String strBloodSuger = decimalFormat.format(bloodsuger);

                    resultFlag = 0;
                    llDeviceList.setVisibility(View.GONE);
                    llState.setVisibility(View.GONE);
                    llResult.setVisibility(View.VISIBLE);
                    String str = strBloodSuger + getResources().getString(R.string.blood_sugar_unit);


                    int lowColor = getResources().getColor(R.color.blood_low_color);
                    int standardColor = getResources().getColor(R.color.blood_standard_color);
                    int highColor = getResources().getColor(R.color.blood_high_color);

                    // Each shown result replaces the click listener, so Save always posts the
                    // latest value. type is read at click time, so a tab change after the reading
                    // alters the saved time point.
                    alSave.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The record is stamped with the current time; on success, the
                            // server's record and the formatted value go to the result screen.
                            HealthDataApi.addBloodSugarRecord(type, Double.valueOf(strBloodSuger), TimeUtils.getNowMills(), new DialogJsonCallback<BaseResult<AddBloodSugarRecordResult>>(TAG, activity) {
                                @Override
                                public void onSuccess(BaseResult<AddBloodSugarRecordResult> addBloodSugarRecordResultBaseResult) {
                                    AddBloodSugarRecordResult addBloodSugarRecordResult = addBloodSugarRecordResultBaseResult.getData();

                                    Intent it = new Intent(activity, BloodSugarMeasureResultActivity.class);
                                    it.putExtra("addBloodSugarRecordResult", addBloodSugarRecordResult);
                                    it.putExtra("bloodSugarValue", strBloodSuger);
                                    startActivity(it);

                                }
                            });

                        }
                    });


                    // Bounds come from the target list for the selected time point. If none exist,
                    // both are 0 and any positive reading falls into the high branch.
                    double[] doublesDate = getMinMaxValueRange(type);


                    if (doublesDate == null) {
                        return;
                    }

                    double min = doublesDate[0];
                    double max = doublesDate[1];

                    // A reading equal to min or max counts as on target. Example: with a range of
                    // 4.4 to 10.0, 4.3 is low, 4.4 and 10.0 are on target, and 10.1 is high.
                    if (bloodsuger < min) {
                        tvResultState.setText("血糖偏低");
                        tvValue.setText(str);
                        tvResultState.setTextColor(lowColor);
                        tvValue.setTextColor(lowColor);
                        circleProgressView.setProgressColor(lowColor);
                    } else if (bloodsuger >= min && bloodsuger <= max) {
                        tvResultState.setText("血糖达标");
                        tvValue.setText(str);
                        tvResultState.setTextColor(standardColor);
                        tvValue.setTextColor(standardColor);
                        circleProgressView.setProgressColor(standardColor);
                    } else if (bloodsuger > min) {
                        tvResultState.setText("血糖偏高");
                        tvValue.setText(str);
                        tvResultState.setTextColor(highColor);
                        tvValue.setTextColor(highColor);
                        circleProgressView.setProgressColor(highColor);
                    }

                    // The progress ring is driven by the one-decimal string times ten, so 5.6
                    // animates to about 56 over one second.
                    float value = Float.valueOf(strBloodSuger) * 10;

                    circleProgressView.showAnimation((int) value, 1000);


                }
            }
        }
    };

    /**
     * Initializes a reference to the local Bluetooth adapter.
     *
     * @return Return true if the initialization is successful.
     */
    public boolean initialize() {
        // The manager is fetched once and cached; the adapter is read again on every call, so a
        // call after close() restores it.
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e("123456789", "无法初始化 BluetoothManager.");
                return false;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();

        if (mBluetoothAdapter == null) {
            Log.e("123456789", "无法获得蓝牙适配器。");
            return false;
        }

        return true;
    }

    String device_adress;

    /**
     * Connects to the GATT server hosted on the Bluetooth LE device.
     *
     * @param address The device address of the destination device.
     * @return Return true if the connection is initiated successfully. The connection result
     * is reported asynchronously through the
     * {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
     * callback.
     */
    public boolean connect(String address) {
        // With an empty stored device_adress the method only logs; otherwise the checks and the
        // connection below use the address argument.
        if (device_adress.equals("")) {
            Log.e("123456789", "没有获取到血糖设备的地址！");
        } else {
            if (mBluetoothAdapter == null || address == null) {
                Log.w("123456789", "蓝牙适配器未初始化或未指定地址。");
                return false;
            }
            // 以前连过这个设备
            if (mbluetoothDeviceAddress != null
                    && address.equals(mbluetoothDeviceAddress)
                    && mBluetoothGatt != null) {
                // Reusing the existing client avoids opening a second GATT object for the same
                // device; a false result from connect() is passed back to the caller.
                if (mBluetoothGatt.connect()) {
                    mConnectionState = STATE_CONNECTING;
                    return true;
                } else {
                    return false;
                }
            }

            final BluetoothDevice device = mBluetoothAdapter
                    .getRemoteDevice(address);
            if (device == null) {
                Log.w("123456789", "设备没有找到。无法连接.");
                return false;
            }
            // We want to directly connect to the device, so we are setting the
            // autoConnect parameter to false.
            mBluetoothGatt = device.connectGatt(activity, false,
                    mBluetoothGattCallback);
            // Remembered so a later connect to the same address, such as the reconnect after a
            // drop, takes the reuse path above.
            mbluetoothDeviceAddress = address;
            mConnectionState = STATE_CONNECTING;
        }

        return true;
    }


    private String tempSignalInfo = "";

    /**
     * Notifications can split a frame, so each packet's hex text is appended to tempSignalInfo and
     * parsing waits until both markers are present. The frame runs from the first "FF010" to the
     * first "FE" after the reading field, and is then dropped from the buffer, so the next frame is
     * read next.
     */
    private void testData(byte[] value) {
        Log.i("llx", "arrayOfByte--" + Hex.byte2HexStr(value));

        String stringHex = Hex.byte2HexStr(value);

        tempSignalInfo = tempSignalInfo + stringHex;

        // The end search starts 24 hex characters (12 bytes) past the start, so the reading field
        // cannot be mistaken for the end marker. If no start is found, frameEnd is -1 and the text
        // stays buffered.
        int frameStart = tempSignalInfo.indexOf("FF010");
        int frameEnd = frameStart < 0 ? -1 : tempSignalInfo.indexOf("FE", frameStart + 24);
        if (frameEnd >= 0) {
            //截取两个标识符之间的数据
            String frame = tempSignalInfo.substring(frameStart, frameEnd + 2);
            // Text after the end marker stays buffered as the beginning of the next frame; text
            // before the start marker is dropped along with the frame.
            tempSignalInfo = tempSignalInfo.substring(frameEnd + 2);

            //这里是截取到的符合协议的数据
            System.out.println(frame);

            //将接收到的数据转为字节数组，方便对单个值进行处理
            byte[] arrayOfByte = Hex.hexStringToBytes(frame);

            // Logs each byte as an unsigned value from 0 to 255.
            for (int i = 0; i < arrayOfByte.length; i++) {
                System.out.println(arrayOfByte[i] & 0xff);
            }

            // The reading is hex characters 20 to 23, bytes 10 and 11 of the frame, parsed high
            // byte first. Example: 0064 gives 100, and 100 / 18 gives about 5.56.
            String bloodSugarHex = frame.substring(20, 24);

            System.out.println(bloodSugarHex);

            System.out.println(Hex.parseLong(bloodSugarHex, 16) / 18.0);

            float bloodSugar = Hex.parseLong(bloodSugarHex, 16) / 18.0F;

            Log.i("血糖123456", bloodSugar + "");

            // Sent as a broadcast so the display code runs in mBroadcastReceiver on the main
            // thread rather than on the GATT callback thread.
            Intent intent = new Intent(ACTION_BLUETOOTH_RESULT);
            intent.putExtra("bloodsuger", bloodSugar);
            intent.setPackage(activity.getPackageName());
            activity.sendBroadcast(intent);

        }
    }


    /**
     * Sends a bare action to this app's own package; used for connection and discovery events that
     * carry no data.
     */
    private void broadcastUpdate(final String action) {
        final Intent intent = new Intent(action);
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);
    }

    /**
     * Packs the UUIDs of up to the first two descriptors, plus the characteristic value as a
     * string from offset 0 and as hex, into an ACTION_CHAR_READED broadcast. With no descriptors,
     * only the value extras are set.
     */
    private void getChartacteristicValue(
            BluetoothGattCharacteristic characteristic) {
        List<BluetoothGattDescriptor> desList = characteristic.getDescriptors();
        Intent intent = new Intent(ACTION_CHAR_READED);
        if (desList.size() != 0) {
            String desriptor1 = desList.get(0).getUuid().toString();

            intent.putExtra("desriptor1", desriptor1);

            if (desList.size() > 1) {
                String desriptor2 = desList.get(1).getUuid().toString();

                intent.putExtra("desriptor2", desriptor2);
            }
        }

        intent.putExtra("StringValue", characteristic.getStringValue(0));

        intent.putExtra("HexValue",
                Hex.byte2HexStr(characteristic.getValue()));
        intent.setPackage(activity.getPackageName());
        activity.sendBroadcast(intent);

    }


    /**
     * Subscribes to the fixed characteristic. If it has a descriptor, the enable value is written
     * to the first one, and completion triggers a read in onDescriptorWrite; otherwise it is read
     * directly. Local notification is then set by property, and the NOTIFY check runs last. A
     * characteristic that can notify therefore ends enabled even if an earlier check disabled it.
     * mBluetoothGatt and the service must exist, since the lookups are used without null checks.
     */
    public void displayGattServices() {
        Log.i("123456789", "displayGattServices:serUuid--- " + serUuid);
        Log.i("123456789", "displayGattServices:charUuid--- " + charUuid);

        try {
            // This half-second sleep blocks the main thread, because the receiver calls this
            // method there.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        gattChar = mBluetoothGatt.getService(serUuid).getCharacteristic(
                charUuid);


        if (gattChar.getDescriptors().size() != 0) {
            BluetoothGattDescriptor descriptor = gattChar.getDescriptors().get(0);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);

        } else {
            mBluetoothGatt.readCharacteristic(gattChar);
        }

        final int charaProp = gattChar.getProperties();

        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {   //接收写指令

            mBluetoothGatt.setCharacteristicNotification(gattChar, false);
        }

        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {

            mBluetoothGatt.setCharacteristicNotification(gattChar, false);
        }

        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
            mBluetoothGatt.setCharacteristicNotification(gattChar, false);
        }

        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {  //收数据
            mBluetoothGatt.setCharacteristicNotification(gattChar, true);
        }

    }

    /**
     * Only requests disconnection; the client stays open for reuse by connect(). Does nothing
     * without both an adapter and a client.
     */
    public void disconnect() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.w("123456789", "BluetoothAdapter 没有初始化");
            return;
        }
        mBluetoothGatt.disconnect();
    }


    /**
     * Teardown happens only when the receiver was registered, which is also when a connection may
     * exist. It unregisters, then closes and drops the GATT client so a later view starts over.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mReceiverTag) {
            mReceiverTag = false;
            activity.unregisterReceiver(mBroadcastReceiver);

            if (mBluetoothGatt != null) {
                close(mBluetoothGatt);
                mBluetoothGatt = null;
            }
        }
    }

    /**
     * Cancels the scan timer and clears the field.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Disconnects and releases the client, cancels any classic discovery and clears
     * mBluetoothAdapter, so connect() returns false until initialize() runs again.
     */
    public void close(BluetoothGatt bluetoothGatt) {
        bluetoothGatt.disconnect();
        bluetoothGatt.close();
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothAdapter = null;
        }
    }

    /**
     * Lists every action the receiver reacts to; a broadcast whose action is not added here never
     * reaches it.
     */
    private IntentFilter makeIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_CHAR_READED);
        intentFilter.addAction(ACTION_GATT_CONNECTED);
        intentFilter.addAction(ACTION_GATT_DISCONNECTED);
        intentFilter.addAction(ACTION_GATT_SERVICES_DISCOVERED);
        intentFilter.addAction(ACTION_DATA_AVAILABLE);
        intentFilter.addAction(BATTERY_LEVEL_AVAILABLE);
        intentFilter.addAction(ACTION_GATT_RSSI);
        intentFilter.addAction(ACTION_BLUETOOTH_RESULT);
        return intentFilter;
    }


    /**
     * Renders the time-point tabs. The checked tab gets the dark text color and a no-op click
     * listener; tapping any other tab moves the check to it and updates type.
     */
    class MeasureTabAdapter extends BaseQuickAdapter<BloodSugarStatisticResult.BloodSugarDataBean, BaseViewHolder> {

        public MeasureTabAdapter(List<BloodSugarStatisticResult.BloodSugarDataBean> data) {
            super(R.layout.item_blood_measue_tab, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BloodSugarStatisticResult.BloodSugarDataBean item) {
            TextView textView = (TextView) helper.getView(R.id.tv_tab);
            textView.setText(item.getTypeName());
            if (item.isCheck()) {
                helper.setGone(R.id.iv_indicator, true);
                helper.setTextColor(R.id.tv_tab, getResources().getColor(R.color.color_333333));
                // A no-op listener still replaces the one a recycled view may carry, so tapping
                // the selected tab does nothing.
                helper.setOnClickListener(R.id.rl_rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                helper.setGone(R.id.iv_indicator, false);
                helper.setTextColor(R.id.tv_tab, getResources().getColor(R.color.color_999999));
                helper.setOnClickListener(R.id.rl_rootView, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // All flags are cleared first so exactly one tab stays checked before the
                        // list is redrawn.
                        for (BloodSugarStatisticResult.BloodSugarDataBean data : getData()) {
                            data.setCheck(false);
                        }
                        item.setCheck(true);
                        type = item.getType();
                        notifyDataSetChanged();

                    }
                });
            }
        }
    }


    /**
     * Lists matched bound devices with remark name, scanned name and MAC; tapping a row's bind
     * button starts the connection.
     */
    class DeviceAdapter extends BaseQuickAdapter<BindDeviceResult, BaseViewHolder> {

        public DeviceAdapter(List<BindDeviceResult> data) {
            super(R.layout.item_measure_device, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final BindDeviceResult item) {
            helper.setText(R.id.tv_remarkName, "备注名称：" + item.getRemarkName());
            helper.setText(R.id.tv_deviceName, "设备名称：" + item.getName());
            helper.setText(R.id.tv_deviceAddress, "设备地址：" + item.getMac());

            helper.setOnClickListener(R.id.al_bind, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The receiver is registered before connecting so no GATT broadcast is missed;
                    // the flag means only the first tap connects until the view is destroyed.
                    if (!mReceiverTag) {
                        mReceiverTag = true;
                        activity.registerReceiver(mBroadcastReceiver, makeIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
                        initialize();
                        device_adress = item.getMac();
                        connect(device_adress);
                    }
                }
            });
        }
    }

}
