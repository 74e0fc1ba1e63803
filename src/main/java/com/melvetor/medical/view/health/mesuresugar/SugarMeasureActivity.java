/*
 * Connects over Bluetooth LE to the glucose meter whose address comes in the launching intent,
 * turns on notifications for one fixed characteristic, and turns the notified hex frames into a
 * reading that is shown and can be saved. A click on tv_open runs initialize and then connect. The
 * GATT callbacks fire off the UI thread and hand intents to dispatch, which runs
 * mBroadcastReceiver on the UI thread, but only while mReceiverTag is set. Discovery leads to
 * displayGattServices, then to notifications, then to testData, then to ACTION_BLUETOOTH_RESULT.
 * Saving goes through the presenter, which reports back in success.
 */
package com.melvetor.medical.view.health.mesuresugar;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.melvetor.medical.utils.Hex;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.sugar.SugarActivity;
import com.melvetor.medical.widget.DialogSaveCancel;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;
import com.longsh.optionframelibrary.OptionMaterialDialog;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the contract's View so the presenter can report the save outcome through success and
 * onFailure.
 */
public class SugarMeasureActivity extends MVPBaseActivity<SugarMesureContract.View, SugarMesurePresenter> implements SugarMesureContract.View{

    /**
     * These action strings are used as Intent actions given to dispatch, which passes them
     * straight to mBroadcastReceiver rather than sending them through the system.
     */
    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";        //已连接
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";//断开连接
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";  //寻找服务
    public static final String ACTION_CHAR_READED = "com.example.bluetooth.le.ACTION_CHAR_READED";
    public static final String ACTION_DATA_AVAILABLE = "com.example.bluetooth.le.ACTION_DATA_AVAILABLE";
    public static final String EXTRA_DATA = "com.example.bluetooth.le.EXTRA_DATA";
    public static final String EXTRA_DATA_LENGTH = "com.example.bluetooth.le.EXTRA_DATA_LENGTH";
    public static final String EXTRA_STRING_DATA = "com.example.bluetooth.le.EXTRA_STRING_DATA";
    public static final String ACTION_BLUETOOTH_RESULT = "com.example.bluetooth.le.ACTION_BLUETOOTH_RESULT";
    public static final String BATTERY_LEVEL_AVAILABLE = "com.example.bluetooth.le.BATTERY_LEVEL_AVAILABLE";
    public static final String ACTION_GATT_RSSI = "com.example.bluetooth.le.ACTION_GATT_RSSI";
    public static final String EXTRA_DATA_RSSI = "com.example.bluetooth.le.ACTION_GATT_RSSI";
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_bw)
    ImageView iv_bw;
    @BindView(R.id.tv_blue_zt)
    TextView tv_blue_zt;
    @BindView(R.id.tv_next_test)
    TextView tv_next_test;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.tv_jieguo)
    TextView tv_jieguo;
    @BindView(R.id.rl_cl)
    LinearLayout rl_cl;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * A value of 2 makes leaving this screen open SugarActivity with type 2 instead of calling
     * finish.
     */
    int type;
    /**
     * When this is the empty string, connect logs an error and returns true without starting any
     * connection.
     */
    String device_adress;
    /**
     * Sent as the last argument of Save_Sugar in getSaveDate.
     */
    String SelecetId;
    int rssi;
    public String notify_string_result;
    public int notify_result_length;
    /**
     * Set in displayGattServices before the descriptor write starts, so onDescriptorWrite can read
     * it.
     */
    BluetoothGattCharacteristic gattChar;
    public String notify_result;
    public BluetoothAdapter mBluetoothAdapter;
    public BluetoothGatt mBluetoothGatt;
    public BluetoothManager mBluetoothManager;
    /**
     * The address passed to the last connectGatt, so connect can reuse the existing GATT for the
     * same device.
     */
    private String mbluetoothDeviceAddress;
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    /**
     * Fixed characteristic and service looked up in displayGattServices after discovery succeeds.
     */
    UUID charUuid = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    UUID serUuid = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    String result = null;
    String text_string = null;
    /**
     * Counts ACTION_BLUETOOTH_RESULT deliveries. It returns to 0 each time a reading is shown.
     */
    private int resultFlag = 0;
    private static final String TAG = "123456789";
    /**
     * True from the tv_open click until the connection is closed. dispatch drops events while it
     * is false, and only a true value makes onDestroy or next-test close the GATT.
     */
    private boolean mReceiverTag = false;
    /**
     * Set once a reading is shown. Leaving the screen after that asks for confirmation through
     * DialogSaveCancel.
     */
    boolean isSave = false;
    /**
     * A click for which check returns true is ignored by onViewClicked.
     */
    AntiShake util = new AntiShake();
    /**
     * The formatted reading, such as "6.7", sent as the sugar value by getSaveDate. It stays null
     * until a reading has been shown.
     */
    String xtz;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_sugar);
        ButterKnife.bind(this);
        title.setText("测量血糖");
        type = getIntent().getIntExtra("type", 0);
        device_adress = getIntent().getStringExtra("device_adress");
        SelecetId = getIntent().getStringExtra("SelecetId");
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void success(String s) {
        ToastUtils.showToast(this, "保存血糖成功！");
        //发送消息
        EventBus.getDefault().post("refreshSugar");
        if (type == 2) {
            Intent intent = new Intent(this, SugarActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @OnClick({R.id.tv_open,R.id.tv_next_test, R.id.back,R.id.tv_save, 2131299394})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                if (isSave) {
                    new DialogSaveCancel(getContext(), new DialogSaveCancel.OnDialogListen() {
                        @Override
                        public void Onsure() {
                            Closefinsh();
                        }
                    }).show();
                } else {
                    Closefinsh();
                }
                break;
            case R.id.tv_next_test:
                // The connection is closed only if tv_open opened one, which mReceiverTag shows.
                if (mReceiverTag) {
                    mReceiverTag = false;
                    if (mBluetoothGatt != null) {
                        close(mBluetoothGatt);
                    }
                }
                if (type == 2) {
                    Intent intent = new Intent(this, SugarActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
            case R.id.tv_open:
                // The guard keeps repeated clicks from creating a second GATT connection. The
                // status text and button hiding still run each time.
                if (!mReceiverTag) {
                    mReceiverTag = true;
                    initialize();
                    connect(device_adress);
                }
                tv_blue_zt.setText("蓝牙连接中...");
                tv_open.setVisibility(View.GONE);
                break;
            case R.id.tv_save:
                // The positive button ("餐前") saves with type "1" and the negative button ("餐后")
                // saves with type "2". Tapping outside dismisses the dialog without saving.
                final OptionMaterialDialog mMaterialDialog = new OptionMaterialDialog(getContext());

                mMaterialDialog.setTitle("提示")
                        .setMessage("选择测量时间?")
                        .setPositiveButton("餐前", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getSaveDate("1");
                                mMaterialDialog.dismiss();
                            }
                        }).setNegativeButton("餐后", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        getSaveDate("2");
                        mMaterialDialog.dismiss();
                    }
                }).setCanceledOnTouchOutside(true)
                        .show();
                break;
        }

    }

    /**
     * The parameter type shadows the field. The map is built, signed as a SortedMap against the
     * save path, and only then given "verify", so the signature does not cover itself. It is then
     * serialized to JSON for the presenter.
     */
    void getSaveDate(String type) {
        Map map = new RMParams(getContext()).Save_Sugar("", "1", "", xtz,type, DateUtil.createTimeStamp(),SelecetId);
        map.put("verify", SignUtils.getSign(((SortedMap) map), "/dloodglucose/save"));
        mPresenter.SaveSugar(new Gson().toJson(map));
    }

    /**
     * Gets the manager lazily and takes the adapter from it. It returns false when either is
     * missing, and connect then also fails on the null adapter.
     */
    public boolean initialize() {
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e(TAG, "无法初始化 BluetoothManager.");
                return false;
            }
            mBluetoothAdapter = mBluetoothManager.getAdapter();
        }
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "无法获得蓝牙适配器。");
            return false;
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiverTag) {
            mReceiverTag = false;

            if (mBluetoothGatt != null) {
                close(mBluetoothGatt);
            }

        }
    }
    /**
     * Collects the eight actions that mBroadcastReceiver checks.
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
     * Has three outcomes. An empty address returns true without connecting. The same address with
     * a live GATT calls connect() on it again. Any other address opens a new GATT. The real
     * connection result arrives later in mBluetoothGattCallback.
     */
    public boolean connect(String address) {
        if (device_adress.equals("")) {
            Log.e(TAG, "没有获取到血糖设备的地址！");
            return true;
        } else {
            if (mBluetoothAdapter == null || address == null) {
                Log.w(TAG, "蓝牙适配器未初始化或未指定地址。");
                return false;
            }

            // Reusing the GATT avoids a second connectGatt for the same device. This path is also
            // the one the receiver's reconnect takes.
            if (mbluetoothDeviceAddress != null && address.equals(mbluetoothDeviceAddress) && mBluetoothGatt != null) {
                if (mBluetoothGatt.connect()) {
                    mConnectionState = STATE_CONNECTING;
                    return true;
                } else {
                    return false;
                }

            }
            final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
            if (device == null) {
                Log.w(TAG, "设备没有找到。无法连接.");
                return false;
            } else {
                // With autoConnect set to false this is a direct attempt. The callback gets
                // STATE_CONNECTED or STATE_DISCONNECTED.
                mBluetoothGatt = device.connectGatt(this, false, mBluetoothGattCallback);
                mbluetoothDeviceAddress = address;
                mConnectionState = STATE_CONNECTING;
            }

            return true;

        }
    }
    /**
     * Runs on the UI thread because dispatch posts to it. Several if blocks can match one intent,
     * but each action is checked by itself.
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
                String StringValue = intent.getExtras().getString("StringValue");
                String HexValue = intent.getExtras().getString("HexValue");
                String time = intent.getExtras().getString("time");
            }


            if (ACTION_DATA_AVAILABLE.equals(action)) {
                result = intent.getExtras().getString(EXTRA_DATA);
                int data_lenght = intent.getExtras().getInt(EXTRA_DATA_LENGTH);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        text_string = text_string + result;
                    }
                });
            } else if (ACTION_GATT_SERVICES_DISCOVERED.equals(action)) {
                displayGattServices();
                System.out.println("BroadcastReceiver :" + "device SERVICES_DISCOVERED");
            }

            if (ACTION_GATT_CONNECTED.equals(action)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_blue_zt.setText("测量中...");

                    }
                });

            }
            // A disconnect triggers an immediate reconnect to the same address. Since
            // mbluetoothDeviceAddress matches, connect reuses the existing GATT.
            if (ACTION_GATT_DISCONNECTED.equals(action)) {
                tv_jieguo.setText("设备连接断开");
                connect(device_adress);
            }

            // The reading is shown only on the sixth result event. The first five are counted but
            // their values are ignored. After the sixth, the counter resets, so the next display
            // comes six results later.
            if (ACTION_BLUETOOTH_RESULT.equals(action)) {
                resultFlag++;
                if (resultFlag == 6) {
                    Log.e(TAG,"blood glu result");
                    float bloodsugar = intent.getFloatExtra("bloodsuger", 0);
                    // The pattern keeps one decimal and drops a leading zero. For example, 120/18
                    // ≈ 6.6667 shows as "6.7", and 0.5 shows as ".5".
                    DecimalFormat format = new DecimalFormat("#.0");
                    String s = format.format(bloodsugar);
                    tv_jieguo.setText("本次测量结果如下:" + s);
                    xtz=""+s;
                    tv_blue_zt.setText("测量成功");
                    iv_bw.setVisibility(View.GONE);
                    rl_cl.setVisibility(View.VISIBLE);
                    ll_bottom.setVisibility(View.VISIBLE);
                    resultFlag = 0;
                    isSave = true;
                }
            }
        }
    };
    public int mConnectionState = STATE_DISCONNECTED;


    /**
     * These callbacks run off the UI thread. UI work is handed to the receiver through
     * broadcastUpdate or dispatch.
     */
    public BluetoothGattCallback mBluetoothGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            // Service discovery starts right after connecting. Its result comes in
            // onServicesDiscovered.
            if (newState == BluetoothGatt.STATE_CONNECTED) {
                mConnectionState = STATE_CONNECTED;
                broadcastUpdate(ACTION_GATT_CONNECTED);
                gatt.discoverServices();
            } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                mConnectionState = STATE_DISCONNECTED;
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        //发现蓝牙服务
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // Only success moves on to displayGattServices through
            // ACTION_GATT_SERVICES_DISCOVERED. A failure is only logged, so the flow stops there.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                Log.w("mylog", "service is null");
            }
        }

        @Override
        //读取蓝牙数据
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                getChartacteristicValue(characteristic);
            } else {
                Log.v(TAG, " BluetoothGatt Read Failed!");
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // The read waits until the descriptor write has finished.
            gatt.readCharacteristic(gattChar);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            testData(characteristic.getValue());

        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);

            Intent intent = new Intent();
            intent.putExtra(EXTRA_DATA_RSSI, rssi);
            intent.setAction(ACTION_GATT_RSSI);
            dispatch(intent);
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
    private String tempSignalInfo;
    /**
     * At most one frame is taken per call, so a second complete frame in the buffer waits for the
     * next notification. Characters 20–24 of the frame are bytes 10 and 11, read as a big-endian
     * number and divided by 18. For example, "0078" gives 120 and 6.6666665f. A frame shorter than
     * 24 hex characters makes substring throw.
     */
    private void testData(byte[] resultData) {
        Log.i("llx", "arrayOfByte--" + Hex.byte2HexStr(resultData));

        String result_hex = Hex.byte2HexStr(resultData);


        // Notifications can split a frame, so hex text is accumulated across calls. Once a frame
        // is complete, the buffer keeps only the text after that frame.
        tempSignalInfo += result_hex;
        int frameStart = tempSignalInfo.indexOf("FF010");
        int frameEnd = frameStart < 0 ? -1 : tempSignalInfo.indexOf("FE", frameStart);
        if (frameStart >= 0 && frameEnd >= 0) {

            // The frame runs from the first "FF010" to the first "FE" after it, plus the two hex
            // digits of FE itself.
            String signalHex = tempSignalInfo.substring(frameStart, frameEnd + 2);
            tempSignalInfo = tempSignalInfo.substring(frameEnd + 2);
            System.out.println(signalHex);

            byte[] bufferPart = Hex.hexStringToBytes(signalHex);
            // Prints each frame byte as an unsigned value from 0 to 255.
            for (int i = 0; i < bufferPart.length; i++) {
                int byteValue = bufferPart[i] & 0xFF;
                System.out.println(byteValue);
            }
            String bloodSugarHex = signalHex.substring(20,24);
            System.out.println(bloodSugarHex);
            System.out.println(Hex.parseLong(bloodSugarHex,16) / 18.0);
            float bloodSugar = Hex.parseLong(bloodSugarHex,16) / 18.0F;
            Log.i("血糖123456", bloodSugar + "");

            Intent intent = new Intent(ACTION_BLUETOOTH_RESULT);
            intent.putExtra("bloodsuger", bloodSugar);
            dispatch(intent);
        }

    }


    /**
     * Sends an intent with no extras, for state changes that carry no data.
     */
    private void broadcastUpdate(final String action) {
        final Intent intent = new Intent(action);
        dispatch(intent);
    }

    /**
     * mReceiverTag is checked when the posted runnable runs, not when it is posted. Events already
     * queued when the connection is closed are therefore dropped.
     */
    private void dispatch(final Intent intent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mReceiverTag) {
                    mBroadcastReceiver.onReceive(SugarMeasureActivity.this, intent);
                }
            }
        });
    }
    /**
     * Packs up to two descriptor UUIDs, the value decoded as a string from offset 0, and the value
     * as hex into one ACTION_CHAR_READED intent.
     */
    private void getChartacteristicValue(BluetoothGattCharacteristic characteristic) {
        List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
        final Intent intent = new Intent(ACTION_CHAR_READED);
        if (descriptors.size() != 0) {
            intent.putExtra("desriptor1", descriptors.get(0).getUuid().toString());
            if (descriptors.size() > 1) {
                intent.putExtra("desriptor2", descriptors.get(1).getUuid().toString());
            }
        }
        intent.putExtra("StringValue", characteristic.getStringValue(0));
        intent.putExtra("HexValue", Hex.byte2HexStr(characteristic.getValue()));
        dispatch(intent);
    }
    /**
     * Runs on the UI thread and waits 500 ms before the lookup. If the characteristic has
     * descriptors, it writes the notification-enable value to the first one, and onDescriptorWrite
     * then reads the characteristic. Otherwise it reads the characteristic at once.
     */
    public void displayGattServices() {
        Log.i(TAG, "displayGattServices:serUuid--- " + serUuid);
        Log.i(TAG, "displayGattServices:charUuid--- " + charUuid);

        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        gattChar = mBluetoothGatt.getService(serUuid).getCharacteristic(charUuid);
        if (gattChar.getDescriptors().size() != 0) {
            BluetoothGattDescriptor descriptor = gattChar.getDescriptors().get(0);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            mBluetoothGatt.writeDescriptor(descriptor);
        } else {
            mBluetoothGatt.readCharacteristic(gattChar);
        }

        // The checks run in order and the NOTIFY check comes last. So a characteristic that has
        // NOTIFY ends with notifications on, even if an earlier write or read check turned them
        // off.
        int charaProp = gattChar.getProperties();
        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
            // 若该信道可以写一些值
            mBluetoothGatt.setCharacteristicNotification(gattChar, false);
        }
        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0) {
            mBluetoothGatt.setCharacteristicNotification(gattChar, false);
        }
        // 假如该信道可读
        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {

            mBluetoothGatt.setCharacteristicNotification(gattChar, false);
        }
        // 假如该信道能通知value改变信息
        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {

            mBluetoothGatt.setCharacteristicNotification(gattChar, true);
        }

    }

    /**
     * Disconnects but keeps mBluetoothGatt, so connect can later reuse it for the same address.
     */
    public void disconnect() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter 没有初始化");
            return;
        }
        mBluetoothGatt.disconnect();

    }

    /**
     * Also clears mBluetoothAdapter, so connect returns false until the adapter is set again.
     */
    public void close(BluetoothGatt bluetoothGatt) {
        bluetoothGatt.disconnect();
        bluetoothGatt.close();
        if (mBluetoothAdapter != null) {
            mBluetoothAdapter.cancelDiscovery();
            mBluetoothAdapter = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSave) {
                new DialogSaveCancel(getContext(), new DialogSaveCancel.OnDialogListen() {
                    @Override
                    public void Onsure() {
                        Closefinsh();
                    }
                }).show();
            } else {
                Closefinsh();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When type is 2 it starts SugarActivity without calling finish. Any other type just finishes
     * this screen.
     */
    void Closefinsh() {
        if (type == 2) {
            Intent intent = new Intent(this, SugarActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else {
            finish();
        }
    }
}
