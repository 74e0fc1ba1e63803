/*
 * Drives one blood-pressure reading from a Bluetooth cuff. It scans for the device whose MAC
 * address came in the launching intent, connects to it and registers for notifications. It then
 * decodes the result packet, shows it and lets the user upload it. Bluetooth callbacks arrive as
 * NotifyMessage events and are handed to ManyBlue.dealtListener with this activity as listener, so
 * each stage is started from the previous stage's callback. The decoded readings and the isSave
 * flag are shared between the parser, the save button and the back handling. Saving goes through
 * the presenter, which reports back through success or onFailure.
 */
package com.melvetor.medical.view.health.mesurebloodpress;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.network.retrofit.RMParams;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.DateUtil;
import com.melvetor.medical.utils.SignUtils;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.bloodpress.BloodPressActivity;
import com.melvetor.medical.widget.DialogSaveCancel;
import com.melvetor.medical.widget.ToastUtils;
import com.google.gson.Gson;

import io.javac.ManyBlue.ManyBlue;
import io.javac.ManyBlue.bean.CharacteristicValues;
import io.javac.ManyBlue.bean.NotifyMessage;
import io.javac.ManyBlue.bean.UUIDMessage;
import io.javac.ManyBlue.interfaces.BaseNotifyListener;
import io.javac.ManyBlue.manager.EventManager;
import io.javac.ManyBlue.utils.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.SortedMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BloodPressMeasureActivity extends MVPBaseActivity<BloodPressMesureContract.View,BloodPressMesurePresenter> implements BloodPressMesureContract.View, BaseNotifyListener.DeviceListener, BaseNotifyListener.DeviceDataListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_bw)
    ImageView iv_bw;
    @BindView(R.id.tv_blue_zt)
    TextView tv_blue_zt;
    @BindView(R.id.rl_cl)
    LinearLayout rl_cl;
    @BindView(R.id.tv_gaoya)
    TextView tv_gaoya;
    @BindView(R.id.tv_diya)
    TextView tv_diya;
    @BindView(R.id.tv_xinlve)
    TextView tv_xinlve;
    @BindView(R.id.tv_open)
    TextView tv_open;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_next_test)
    TextView tv_next_test;
    /**
     * Becomes true once a valid result packet has been shown; while it is true, leaving by the
     * back arrow or the back key asks for confirmation first.
     */
    boolean isSave=false;
    /**
     * Launch mode from the intent extra "type", 0 when absent; 2 makes every exit open
     * BloodPressActivity with type 2 instead of finishing.
     */
    int type;
    /**
     * MAC address from the "device_adress" extra; only a scanned device whose address equals it
     * exactly (String.equals, case-sensitive) is connected.
     */
    String addressMac;
    String SelecetId;
    /**
     * Last decoded readings; they stay 0 until a result packet is parsed, and they are what the
     * save button uploads.
     */
    int systolicpress,diastolicpress,plusstate;
    AntiShake util = new AntiShake();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure_bloodpress);
        ButterKnife.bind(this);
        title.setText("测量血压");
        type=getIntent().getIntExtra("type",0);
        addressMac=getIntent().getStringExtra("device_adress");
        SelecetId=getIntent().getStringExtra("SelecetId");
    }

    @Override
    public void success(String msg) {
        ToastUtils.showToast(this,"保存血压成功！");
        // Posts the plain string "refreshXueya" on the default EventBus, where subscribers to
        // String events receive it.
        EventBus.getDefault().post("refreshXueya");
        // startActivity alone leaves this screen on the back stack under BloodPressActivity; any
        // type other than 2 finishes instead.
        if (type==2){
            Intent intent =new Intent(BloodPressMeasureActivity.this, BloodPressActivity.class);
            intent.putExtra("type",2);
            startActivity(intent);
        }else {
            finish();
        }
    }

    @OnClick({R.id.back, R.id.tv_open,R.id.tv_save,R.id.tv_next_test})
    public void onViewClicked(View view) {
        // When util.check returns true for this view id the click is dropped; this comes on top of
        // the debouncing listener set by the binding.
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                // With a reading on screen, the dialog's Onsure callback is the only path that
                // closes the screen.
                if (isSave) {
                    new DialogSaveCancel(getContext(), new DialogSaveCancel.OnDialogListen() {
                        @Override
                        public void Onsure() {
                            Closefinsh();
                        }
                    }).show();
                }else {
                    Closefinsh();
                }
                break;
            case R.id.tv_open:
                // Each device found by the scan comes back through onDeviceScanner; hiding the
                // button keeps it from starting a second scan.
                ManyBlue.blueStartScaner();
                tv_blue_zt.setText("蓝牙连接中...");
                tv_open.setVisibility(View.GONE);
                break;
            case R.id.tv_save:
                // Sends the last decoded values as strings together with fixed arguments ("5", "1"
                // and two empty strings) and SelecetId; if no packet has been parsed, the three
                // values are all "0".
                Map map = new RMParams(getContext()).Save_Xueya(DateUtil.createTimeStamp(),"5","","1","",String.valueOf(systolicpress),String.valueOf(diastolicpress),String.valueOf(plusstate),SelecetId);
                // The map must really be a SortedMap or the cast throws ClassCastException;
                // getSign is evaluated before put, so the signature covers every field except
                // verify itself.
                map.put("verify", SignUtils.getSign((SortedMap) map,"/bloodPressure/save"));
                // The whole map, verify included, reaches the presenter as one JSON string.
                mPresenter.SaveXueya(new Gson().toJson(map));
                break;
            case R.id.tv_next_test:
                if (type==2){
                    Intent intent =new Intent(BloodPressMeasureActivity.this, BloodPressActivity.class);
                    intent.putExtra("type",2);
                    startActivity(intent);
                }else {
                    finish();
                }
                break;
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Starting the service and registering for library events happen on every start and are
        // paired with onStop, so callbacks only arrive while the screen is started.
        ManyBlue.blueStartService(this);
        EventManager.getLibraryEvent().register(BloodPressMeasureActivity.this);
        // Coarse and fine location are requested together whenever coarse location is not granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping scanning, dropping every connection and unregistering mean nothing from the
        // cuff reaches this screen once it is stopped.
        ManyBlue.blueStopScaner();
        ManyBlue.blueDisconnectedDeviceAll();
        EventManager.getLibraryEvent().unregister(BloodPressMeasureActivity.this);

    }

    /**
     * Runs on the main thread, so every listener callback reached from here may update views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final NotifyMessage message) {
        if (this instanceof BaseNotifyListener) {
            ManyBlue.dealtListener(this, message);
        }
    }

    @Override
    public void onDeviceScanner(BluetoothDevice device) {
        String mac = device.getAddress();
        if (mac.equals(addressMac)) {
            Log.i("123====>>","正在连接该设备");
            // The address is passed twice, once as the device to connect and once as the extra
            // object handed to later callbacks.
            ManyBlue.blueConnectDevice(mac, mac);
        }
    }

    @Override
    public void onDeviceScanner(List<BluetoothDevice> deviceList) {

    }

    @Override
    public void onDeviceConnectState(boolean connState, Object extra) {
        // A failed connection only changes the status text; extra must be non-null here, because
        // toString is called on it.
        if (!connState) {
            Log.i("123====>>","连接失败"+extra.toString());
            tv_blue_zt.setText("连接失败");
       }else {
            Log.i("123====>>","连接成功 正在发现服务");
        }
    }

    @Override
    public void onDeviceServiceDiscover(List<BluetoothGattService> serviceList, Object extra) {
        Log.i("123====>>","正在注册服务");
        // Registration always uses the type-3 UUID set, whatever services were discovered; extra
        // is passed through to name the device.
        ManyBlue.blueRegisterDevice(setUUID(3), extra);
    }

    @Override
    public void onDeviceRegister(boolean state, Object extra) {
        Log.i("123====>>",state?"设备注册成功":"设备注册失败");
        // Only after a successful registration can result notifications arrive; the status then
        // shows measuring until XueYaData accepts a packet.
        if (state){
            tv_blue_zt.setText("测量中");
        }else {
            tv_blue_zt.setText("测量失败");
        }
    }

    @Override
    public void onDeviceNotifyMessage(CharacteristicValues message, Object extra) {
        LogUtils.log("onDeviceNotifyMessage"
                + "    " + "strValue:" + message.getStrValue() + " hex2Str:" + message.getHex2Str() + " byArr:" + message.getByArr());
        // Every notification goes to the parser; packets that are not a result are ignored there.
        XueYaData(message.getByArr());
    }

    @Override
    public void onDeviceReadMessage(CharacteristicValues message, Object extra) {

    }

    @Override
    public void onDeviceWriteState(boolean state, Object extra) {

    }

    /**
     * 使用UUIDMessage类封装UUID
     */
    UUIDMessage setUUID(int type) {
        // Only type 3 fills in UUIDs, and any other value returns an empty UUIDMessage; 00002902
        // is the standard Client Characteristic Configuration descriptor, which is written to turn
        // notifications on.
        UUIDMessage mUuid = new UUIDMessage();
        if (type==3){
            mUuid.setCharac_uuid_service("000018F0-0000-1000-8000-00805f9b34fb");
            mUuid.setCharac_uuid_write("00002AF1-0000-1000-8000-00805f9b34fb");
            mUuid.setCharac_uuid_read("00002AF0-0000-1000-8000-00805f9b34fb");
            mUuid.setDescriptor_uuid_notify("00002902-0000-1000-8000-00805f9b34fb");

        }

        return mUuid;
    }
    // Parses a 17-byte result packet; systolic, diastolic and pulse are little-endian 16-bit values
    void XueYaData(byte[] msg){
        // Packets of any other length are ignored without feedback; msg must not be null.
        if (msg.length==0x11){
            int commandid=msg[0]&0xff;
            int avar=msg[1]&0xff;
            int body=msg[2]&0xff;
            int length=msg[3]&0xff;
            // Keeps only bit 5 of byte 4 (0x20), so the check below needs that bit clear; the
            // trailing 0xff mask changes nothing.
            int plus=msg[4]&0x20&0xff;
            // All five header checks must pass, and the decoded values are not range-checked.
            if (commandid==0x02&&avar==0x40&&body==0xdd&&length==0x0c&&plus==0x00){
                 // Bytes 6–7, 8–9 and 12–13 hold the three values low byte first, so msg[6]=0x78,
                 // msg[7]=0x00 gives 0x78 | 0<<8 = 120; masking each byte with 0xff first stops a
                 // negative byte from sign-extending.
                 systolicpress=((msg[6]&0xff)|(msg[7]&0xff)<<8);
                 diastolicpress=((msg[8]&0xff)|(msg[9]&0xff)<<8);
                 plusstate=((msg[12]&0xff)|(msg[13]&0xff)<<8);
                Log.i("123解析后的高压数据","systolicpress: "+systolicpress);
                Log.i("123解析后的低压数据","diastolicpress: "+diastolicpress);
                Log.i("123解析后的心率数据","plusstate: "+plusstate);
                // Setting isSave here turns on the back confirmation, and the views switch from
                // the waiting image to the result panel and the save buttons.
                isSave=true;
                tv_blue_zt.setText("测量成功");
                iv_bw.setVisibility(View.GONE);
                rl_cl.setVisibility(View.VISIBLE);
                ll_bottom.setVisibility(View.VISIBLE);
                tv_gaoya.setText("高压："+systolicpress);
                tv_diya.setText("低压："+diastolicpress);
                tv_xinlve.setText("心率"+plusstate);

            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors the back arrow and returns true, so the system's default back
        // handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSave) {
                new DialogSaveCancel(getContext(), new DialogSaveCancel.OnDialogListen() {
                    @Override
                    public void Onsure() {
                        Closefinsh();
                    }
                }).show();
            }else {
                Closefinsh();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The presenter's progress and failure callbacks do nothing on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void onFailure(String msg) {

    }

    /**
     * Shared exit: type 2 opens BloodPressActivity with type 2, and any other type finishes this
     * activity.
     */
    void Closefinsh(){
        if (type==2){
            Intent intent =new Intent(BloodPressMeasureActivity.this, BloodPressActivity.class);
            intent.putExtra("type",2);
            startActivity(intent);
        }else {
            finish();
        }
    }

}
