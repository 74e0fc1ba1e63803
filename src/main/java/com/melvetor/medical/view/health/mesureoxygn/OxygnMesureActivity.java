/*
 * Runs a fingertip pulse-oximeter measurement screen. Tapping the open button enables Bluetooth,
 * starts a BLE scan for a named device at the address passed in the intent, and registers a
 * receiver for the connection broadcasts. When the receiver gets the notification-success action,
 * it starts a FingerOximeter over the shared BLE helper. The oximeter's parameter callback packs
 * each reading into a Bundle and posts it to a main-thread Handler, which updates the views and
 * keeps the values for saving. Saving signs a parameter map, sends it as JSON through the
 * presenter, and on success posts a refresh event before leaving. Disconnects and search timeouts
 * trigger a rescan after two seconds, and onDestroy tears down the receiver, scan, connection and
 * reader.
 */
package com.melvetor.medical.view.health.mesureoxygn;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.mesureoxygn.oxygnuthils.BLEManager;
import com.melvetor.medical.view.health.mesureoxygn.oxygnuthils.BluetoothLeService;
import com.melvetor.medical.view.health.mesureoxygn.oxygnuthils.ReaderBLE;
import com.melvetor.medical.view.health.mesureoxygn.oxygnuthils.SenderBLE;
import com.melvetor.medical.view.health.oxygn.OxygnActivity;
import com.melvetor.medical.widget.DialogSaveCancel;
import com.melvetor.medical.widget.ToastUtils;
import com.creative.FingerOximeter.FingerOximeter;
import com.creative.FingerOximeter.IFingerOximeterCallBack;
import com.creative.base.BaseDate;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;

public class OxygnMesureActivity extends MVPBaseActivity<OxygnMesureContract.View, OxygnMesurePresenter>
        implements OxygnMesureContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    /**
     * Message codes for myHandler. OnGetSpO2Param sends the literal 1, which equals
     * MSG_DATA_SPO2_PARA. Only that code and MSG_PROBE_OFF have cases in handleMessage, so
     * messages with any other code pass through the switch without effect.
     */
    public static final byte MSG_DATA_SPO2_PARA = 1;
    public static final byte MSG_DATA_SPO2_WAVE = 2;
    public static final byte MSG_DATA_PULSE = 3;
    public static final byte RECEIVEMSG_PULSE_OFF = 4;
    public static final byte MSG_BLUETOOTH_STATE = 5;
    public static final byte MSG_PROBE_OFF = 6;
    @BindView(R.id.tv_jingmai)
    TextView mPulseValueTv;
    @BindView(R.id.tv_dongmai)
    TextView mSpO2ValueTv;
    /**
     * xueyang and maibo are set only in the handler's parameter case, as strings of the latest
     * SpO2 and pulse. Saving sends whatever they hold, so both stay null until the first reading
     * arrives.
     */
    String xueyang;
    /**
     * Read from the launching intent and passed unchanged as the last argument of the save
     * parameters.
     */
    String SelecetId;
    String maibo;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_blue_zt)
    TextView tv_blue_zt;
    @BindView(R.id.rl_cl)
    LinearLayout rl_cl;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Tracks whether mGattUpdateReceiver is registered, so onDestroy unregisters only after a tap
     * on tv_open registered it. Unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    boolean mReceiverTag = false;
    @BindView(R.id.tv_next_test)
    TextView tv_next_test;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.iv_bw)
    ImageView iv_bw;
    /**
     * Intent extra "type", defaulting to 0. A value of 2 makes every exit path start OxygnActivity
     * with type 2 instead of calling finish().
     */
    int type;
    BluetoothAdapter mBluetoothAdapter;
    BLEManager mManager;
    /**
     * The address comes from the intent extra "device_adress". It is passed with the fixed device
     * name to the BLEManager constructor in initBle.
     */
    String mDeviceAddr;
    String mDeviceName = "PC-60NW-1";
    FingerOximeter mFingerOximeter;

    /**
     * Becomes true with the first reading. After that, both the back view and the back key ask
     * through DialogSaveCancel before leaving.
     */
    boolean isSave = false;
    AntiShake util = new AntiShake();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesure_oxygn);
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        title.setText("测量血氧");
        mDeviceAddr = getIntent().getStringExtra("device_adress");
        SelecetId = getIntent().getStringExtra("SelecetId");
    }

    @Override
    public void success(String success) {
        ToastUtils.showToast(this, "保存成功！");
        EventBus.getDefault().post("refreshOxygn");
        // A type of 2 reopens the oxygen list with type 2. Any other type simply closes this
        // screen.
        if (type == 2) {
            Intent intent = new Intent(this, OxygnActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @OnClick({R.id.back, R.id.tv_save,R.id.tv_next_test,R.id.tv_open})
    public void onViewClicked(View view) {
        // When util.check returns true for the clicked view's id, the click is dropped before the
        // switch runs.
        if (util.check(view.getId())) return;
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
                if (type == 2) {
                    Intent intent = new Intent(this, OxygnActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
            case R.id.tv_save:
                // The signature is computed over the map before "verify" is added, so the sent map
                // holds the sign but the sign does not cover itself. The cast relies on RMParams
                // returning a SortedMap; any other Map type throws ClassCastException.
                Map fields = new RMParams(getContext()).Update_Oxygn(DateUtil.createTimeStamp(), "2", "1", xueyang, maibo, SelecetId);
                String sign = SignUtils.getSign((SortedMap) fields, "/bloodoxygen/save");
                fields.put("verify", sign);
                // The presenter receives the whole map, including verify, as one JSON string. On
                // success it reports back through success().
                mPresenter.UpdateOxygn(new Gson().toJson(fields));

                break;
            case R.id.tv_open:
                // Scanning starts before the receiver is registered. Hiding tv_open then keeps a
                // second tap from starting another scan and registering the receiver again.
                initBle();
                registerReceiver(mGattUpdateReceiver, BLEManager.makeGattUpdateIntentFilter());
                mReceiverTag = true;
                tv_blue_zt.setText("蓝牙连接中...");
                tv_open.setVisibility(View.GONE);
                break;
        }
    }



    /**
     * Returns silently when the device lacks BLE or has no adapter. mManager then stays null, so
     * the delayed rescans and the onDestroy teardown skip it, while the status text still reads as
     * connecting.
     */
    private void initBle() {
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return;
        }
        final BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // Checks if Bluetooth is supported on the device.
        if (mBluetoothAdapter == null) {
            return;
        }
        if (!mBluetoothAdapter.isEnabled()) {
            // enable() only requests that Bluetooth turn on and returns at once. The scan below
            // can therefore begin while the adapter is still starting.
            mBluetoothAdapter.enable();
        }
        mManager = new BLEManager(this, mBluetoothAdapter, mDeviceName, mDeviceAddr);
        // Sets a static field on BluetoothLeService before scanning. Because it is static, the
        // value is shared with every other user of that class.
        BluetoothLeService.MODE = 1;
        if (mManager != null) {
            Log.e("123456", "开始扫描.....");
            mManager.scanLeDevice(true);
        }

    }

    /**
     * Dispatches on action strings. Several actions match with empty bodies, so they are accepted
     * but do nothing. onReceive runs on the main thread, which is why it can write to the views
     * directly.
     */
    public final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final String action = intent.getAction();
            if ("com.example.bluetooth.le.ACTION_GATT_CONNECTED".equals(action)) {
                Log.e("123456", "连接成功！");
                tv_blue_zt.setText("测量中...");

            } else if ("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.e("123456", "蓝牙断开连接，准备重新扫描。。。");
                tv_blue_zt.setText("连接失败");
                // Schedules a rescan 2000 ms after a disconnect. The null check makes the rescan a
                // no-op if onDestroy has already cleared mManager in the meantime.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        if (mManager != null) {
                            mManager.scanLeDevice(true);
                        }
                    }
                }, 2000);
            } else if ("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
            } else if ("com.example.bluetooth.le.ACTION_DATA_AVAILABLE".equals(action)) {
            } else if ("com.example.bluetooth.le.ACTION_SPO2_DATA_AVAILABLE".equals(action)) {
            } else if ("com.example.bluetooth.le.notification.success".equals(action)) {//订阅成功
                Log.e("123456", "开始操作数据！");
                // Reading starts only after the subscription succeeds, because the FingerOximeter
                // reads and writes through BLEManager.mBleHelper.
                startFingerOximeter();
            } else if ("find_device".equals(action)) {
                Log.e("123456", " 找到设备，启动服务");
            } else if ("search_timeout".equals(action)) {
                Log.e("123456", "超时，未连接到蓝牙，准备重新搜索！");

                // 2 = connected
                if (BluetoothLeService.mConnectionState != 2) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (mManager != null) {
                                mManager.scanLeDevice(true);
                            }
                        }
                    }, 2000);
                }
            } else if ("start_scan".equals(action)) {
            } else if ("com.example.bluetooth.le.ACTION_BLUETOOTH_RESULT".equals(action)){
                // Missing extras default to 0. These values are only displayed: unlike the handler
                // path, they do not set xueyang, maibo or isSave, so they cannot be saved.
                final int spo2 = intent.getIntExtra("oxygen_value", 0);
                final int pluse = intent.getIntExtra("pulse_value", 0);
                Log.e("123456", "receive data spo2: " + spo2 + " pluse: " + pluse);
                Log.e("adaa", String.valueOf(spo2));
                mSpO2ValueTv.setText("饱和度：" + spo2);
                mPulseValueTv.setText("脉搏:" + pluse);

            }

        }
    };
    /**
     * Created in a field initialiser on the main thread, so handleMessage runs there. This lets
     * oximeter callbacks reach the views safely by posting messages.
     */
    private Handler myHandler = new Handler() {
        @SuppressLint("HandlerLeak")
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                case MSG_DATA_SPO2_PARA:
                    // Reads the keys that OnGetSpO2Param writes. A missing key would read as 0 or
                    // 0.0f.
                    int nSpO2 = msg.getData().getInt("nSpO2");
                    int nPR = msg.getData().getInt("nPR");
                    float fPI = msg.getData().getFloat("fPI");
                    float nPower = msg.getData().getFloat("nPower");
                    Log.e("ble", "===================================nSpO2===" + nSpO2);
                    Log.e("ble", "===================================nPR==" + nPR);
                    Log.e("ble", "===================================fPI==" + fPI);
                    Log.e("ble", "===================================nStatus==" + fPI);
                    Log.e("ble", "===================================nPower==" + nPower);
                    int level = -1;
                    if (nPower<2.5f) {
                    } else if (nPower<2.8f) {

                    } else if (nPower<3.0f) {
                        level = -1;
                    }
                    else if (nPower==3.0f){
                        level=0;
                    }
                    else {
                        level = 1;
                    }

                    Log.i("123456血氧==========》》", nSpO2+"========>>>"+nPR);
                   // The first reading sets isSave, reveals the result and bottom layouts, and
                   // hides iv_bw. Each later reading overwrites both the text and the stored
                   // strings, so a save always sends the most recent values.
                   isSave=true;
                    tv_blue_zt.setText("测量成功");
                    rl_cl.setVisibility(View.VISIBLE);
                    ll_bottom.setVisibility(View.VISIBLE);
                    iv_bw.setVisibility(View.GONE);
                    mSpO2ValueTv.setText("饱和度：" + nSpO2);
                    mPulseValueTv.setText("脉搏:" + nPR);
                    xueyang=String.valueOf(nSpO2);
                    maibo=String.valueOf(nPR);
                    break;
                // Only logs the currently displayed texts; no view or stored value changes.
                case MSG_PROBE_OFF:
                    Log.i("123456打印血氧==========》》", mSpO2ValueTv.getText().toString().trim() + "========>>>"
                            + mPulseValueTv.getText().toString().trim());
                    break;
            }
        }

    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The isRegistered guard turns the unregister into a no-op when this activity was never
        // registered with EventBus.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // The receiver is removed before the BLE teardown below, so no broadcast reaches the views
        // while the connection closes.
        if (mReceiverTag) {
            mReceiverTag = false;
            unregisterReceiver(mGattUpdateReceiver);
        }
        if (mManager != null) {
            mManager.scanLeDevice(false);
            mManager.disconnect();
            mManager.closeService(this);
            // Clearing mManager makes any rescan still pending on a Handler do nothing.
            mManager = null;
        }
        if (mFingerOximeter != null) {
            mFingerOximeter.Stop();
            mFingerOximeter = null;
        }
    }

    private void startFingerOximeter() {
        // Without the shared BLE helper there is nothing to read from, so no reader is created.
        if (BLEManager.mBleHelper == null) {
            return;
        }
        // Repeated notification-success broadcasts stop the previous reader before replacing it,
        // leaving one active instance.
        if (mFingerOximeter != null) {
            mFingerOximeter.Stop();
        }
        mFingerOximeter = new FingerOximeter(new ReaderBLE(BLEManager.mBleHelper), new SenderBLE(BLEManager.mBleHelper), new FingerOximeterCallBack() {
            @Override
            public void OnGetDeviceVer(String HardVerInfo, String SoftVerInfo, String DeviceInfo) {

            }
        });
        mFingerOximeter.Start();
        mFingerOximeter.SetWaveAction(true);
    }

    /**
     * Supplies a no-op connection-lost handler and the data callbacks, leaving OnGetDeviceVer to
     * the anonymous subclass in startFingerOximeter.
     */
    abstract class FingerOximeterCallBack implements IFingerOximeterCallBack {
        @Override
        public void OnConnectLose() {

        }

        @Override
        public void OnGetSpO2Param(int nSpO2, int nPR, float fPI, boolean nStatus, int nMode, float voltage, int nPowerLevel) {
            Log.e("123456", "===================================nSpO2: " + nSpO2 + " nPR: " + nPR + " fPI: " + fPI + " nStatus: " + nStatus
                    + " nMode: " + nMode + " nPower: " + voltage);
            // These keys must match what handleMessage reads. "nPower" carries the voltage rather
            // than nPowerLevel, and nPowerLevel is not forwarded at all.
            Bundle data = new Bundle();
            data.putInt("nSpO2", nSpO2);
            data.putInt("nPR", nPR);
            data.putFloat("fPI", fPI);
            data.putFloat("nPower", voltage);
            data.putBoolean("nStatus", nStatus);
            data.putInt("nMode", nMode);
            data.putFloat("nPower", voltage);
            Message msg = new Message();
            msg.setData(data);
            // what=1 equals MSG_DATA_SPO2_PARA, so this message reaches the parameter case on the
            // main thread.
            msg.what=1;
            myHandler.sendMessage(msg);
            myHandler.obtainMessage(1,data);
        }

        @Override
        public void OnGetSpO2Wave(List<BaseDate.Wave> list) {
            // Wave lists are posted under MSG_DATA_SPO2_WAVE. handleMessage has no case for that
            // code, so they change nothing on screen.
            myHandler.obtainMessage(MSG_DATA_SPO2_WAVE, list).sendToTarget();

        }
    }

    /**
     * 处理 返回键 事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the back view: after a reading, the user confirms before leaving. Returning true
        // consumes the key, so the default back handling never runs.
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
     * For type 2 it starts OxygnActivity without finishing, which leaves this screen in the back
     * stack. Every other type finishes.
     */
    void Closefinsh() {
        if (type == 2) {
            Intent intent = new Intent(this, OxygnActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else {
            finish();
        }
    }


}
