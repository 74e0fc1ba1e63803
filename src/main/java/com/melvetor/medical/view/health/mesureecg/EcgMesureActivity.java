/*
 * Runs an ECG measurement screen: it starts ReceiveService, asks for coarse location on Android 6
 * and later, and on the open button registers a Bluetooth state receiver and broadcasts
 * "startDiscovery". When the state receiver sees "CONNECTED" it gives mHandler to StaticReceive,
 * and the messages posted to that handler update the status texts, the heart rate and the drawing
 * view. The result message stores the heart rate and result text and shows the save and next
 * buttons. Saving sends the received file to the presenter, whose success callback posts
 * "refreshEcg" on EventBus. onResume starts the draw thread, onStop stops it, and onDestroy stops
 * receiving, unregisters both receivers and stops the service.
 */
package com.melvetor.medical.view.health.mesureecg;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melvetor.medical.base.mvp.MVPBaseActivity;
import com.melvetor.medical.utils.AntiShake;
import com.melvetor.medical.utils.CacheManager;
import com.melvetor.medical.view.R;
import com.melvetor.medical.view.health.ecg.EcgActivity;
import com.melvetor.medical.view.health.mesureecg.ecguthils.BackGround;
import com.melvetor.medical.view.health.ecg.DrawThreadPC80B;
import com.melvetor.medical.view.health.mesureecg.ecguthils.MyBluetooth;
import com.melvetor.medical.view.health.mesureecg.ecguthils.ReceiveService;
import com.melvetor.medical.view.health.mesureecg.ecguthils.StaticReceive;
import com.melvetor.medical.widget.CommonButton;
import com.melvetor.medical.widget.DialogSaveCancel;
import com.melvetor.medical.widget.ToastUtils;
import com.ansen.shape.AnsenLinearLayout;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the contract's view: the presenter reports a finished save through success and a failed
 * one through onFailure.
 */
public class EcgMesureActivity extends MVPBaseActivity<EcgMesureContract.View, EcgMesurePresenter> implements EcgMesureContract.View {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_blue_zt)
    TextView tv_blue_zt;
    @BindView(R.id.iv_bw)
    ImageView iv_bw;

    @BindView(R.id.rl_cl)
    LinearLayout rl_cl;
    @BindView(R.id.tv_open)
    CommonButton tv_open;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_save)
    AnsenLinearLayout tv_save;
    @BindView(R.id.tv_next_test)
    AnsenLinearLayout tv_next_test;
    @BindView(R.id.statusBarView)
    View statusBarView;

    @BindView(R.id.main_pc80B_title_hr)
    TextView tv_HR;
    @BindView(R.id.main_pc80B_view_draw)
    DrawThreadPC80B drawRunable;
    @BindView(R.id.main_pc80B_view_bg)
    BackGround drawBG;
    @BindView(R.id.main_pc80B_MSG)
    TextView tv_MSG;
    /**
     * Runs drawRunable. onResume creates it only when null, and onStop sets it back to null, so
     * each stop and later resume starts a new thread on the same view.
     */
    Thread drawThread;
    /**
     * Read from the "type" extra, default 0. With value 2, leaving the screen or finishing a save
     * opens EcgActivity with type 2 instead of finishing this activity.
     */
    int type;
    /**
     * Passed as-is as the selectId argument of getSaveEcg.
     */
    String SelecetId;

    /**
     * Request code given to requestPermissions for the coarse location request.
     */
    private static final int REQUEST_FINE_LOCATION = 0;
    /**
     * Posted by the thread that showPulse(true) starts, 50 ms after it starts.
     */
    public static final int RECEIVEMSG_PULSE_OFF = 0x115;
    private static final int MSG_NO_EXIST_ECGFILE = 0x2e;
    public static List<Integer> mECGReplayBuffer;
    /**
     * Static, so it is shared by every instance. blue_receiver replaces it with the connected
     * device's name when MyBluetooth.isConnected is true and a device is returned.
     */
    public static String CONNECTED_DEVICE_NAME = "CONNAME";
    /**
     * Indexed by the "nResult" int of a result bundle, so that value must lie inside this array.
     */
    String[] measureResult;
    /**
     * Set by the arg1 7 message from msg.obj and by the arg1 6 message from its bundle.
     */
    int nTransMode = 0;
    boolean isConn;
    /**
     * Heart rate text and result text from the last result message. Both stay null until that
     * message arrives and are passed to getSaveEcg as resultTrue and result.
     */
    String xinlv;
    String jieguo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while a measurement is running.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_measure_ecg);
        // Binding has to follow setContentView and come before any bound field is used, for
        // example title and statusBarView just below.
        ButterKnife.bind(this);
        setImmersionBar(statusBarView, true);
        title.setText("测量心电");
        type = getIntent().getIntExtra("type", 0);
        SelecetId = getIntent().getStringExtra("SelecetId");
        // The receive service is started here and stopped in onDestroy. Each new creation of this
        // screen starts it again.
        startService(new Intent(this, ReceiveService.class));
        measureResult = getResources().getStringArray(R.array.ecg_measureres);
        // The drawing view posts to the same handler that StaticReceive is given once a device
        // connects.
        drawRunable.setmHandler(mHandler);

        // This receiver only shows a toast when "disconnect" arrives. It stays registered until
        // onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("disconnect");
        registerReceiver(receiver, filter);

        // On API 23 and later Bluetooth discovery needs location permission, so the request is
        // made before the user can press the open button.
        android6_RequestLocation();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    /**
     * Called by the presenter after a save. With type 2 it opens EcgActivity and leaves this
     * activity running. With any other type it finishes.
     */
    @Override
    public void success(String info) {
        ToastUtils.showToast(this, "心电数据保存成功！");
        EventBus.getDefault().post("refreshEcg");
        if (type == 2) {
            Intent intent = new Intent(this, EcgActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else {
            finish();
        }
    }

    @Override
    public void onFailure(String message) {
        ToastUtils.showToast(this, message);
    }

    /**
     * When check returns true for a view id, onViewClicked drops that click.
     */
    AntiShake util = new AntiShake();

    @OnClick({R.id.back, R.id.tv_save, R.id.tv_next_test, R.id.tv_open})
    public void onViewClicked(View view) {
        if (util.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                // isSave becomes true once a result has arrived. Back then asks for confirmation
                // through DialogSaveCancel before leaving. Without a result it leaves at once.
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
            case R.id.tv_save:
                // Saving needs a non-empty user id. The file is taken from StaticReceive.filePath
                // and fileName, and the remark and device type are fixed strings. The presenter
                // answers through success or onFailure.
                String userId = CacheManager.getUserId();
                if (!userId.equals("")) {
                    String path = StaticReceive.filePath + "/" + StaticReceive.fileName;
                    File file = new File(path);
                    mPresenter.getSaveEcg(file, StaticReceive.fileName, userId, "你好", SelecetId, "PC80B", jieguo, xinlv);
                } else {
                    ToastUtils.showToast(this, "没有取到用户id");
                }

                break;
            case R.id.tv_next_test:

                if (type == 2) {
                    Intent intent = new Intent(this, EcgActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                } else {
                    finish();
                }
                break;
            case R.id.tv_open:
                // isConn is set when blue_receiver is registered, so onDestroy knows it has to
                // unregister it.
                if (!isConn) {
                    isConn = true;
                    IntentFilter filter = new IntentFilter("state_change");
                    filter.addAction("bluetooth_off");
                    registerReceiver(blue_receiver, filter);
                }
                // conDeviceName (3) goes out as the "device" extra. The button stays hidden until
                // a "CONNECTFILE" or "DISCOVERYED" state shows it again so the user can retry.
                sendBroadcast(new Intent("startDiscovery").putExtra("device", conDeviceName));
                tv_blue_zt.setText("蓝牙连接中");
                tv_open.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 显示脉冲
     */
    private void showPulse(boolean on) {

        if (on) {
            // Waits 50 ms on its own thread and then posts RECEIVEMSG_PULSE_OFF to mHandler. That
            // message is handled on the handler's thread and calls showPulse(false).
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        // If the sleep is interrupted, the stack trace is printed and the message
                        // is still sent.
                        e.printStackTrace();
                    }
                    mHandler.sendEmptyMessage(RECEIVEMSG_PULSE_OFF);
                }
            }.start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (drawThread == null) {
            drawThread = new Thread(drawRunable, "DrawPC80BThread");
            drawThread.start();
        }
        // Restarts drawing if it was paused, whether the thread was just created or is already
        // running.
        if (drawRunable.isPause()) drawRunable.Continue();

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drawing is paused first and then stopped. The thread reference is cleared so that
        // onResume creates a new thread.
        if (drawThread != null && !drawRunable.isPause()) drawRunable.Pause();
        if (!drawRunable.isStop())
            drawRunable.Stop();
        drawThread = null;
    }

    @Override
    protected void onDestroy() {
        // Receiving is stopped before the receivers are removed and the service is stopped, so no
        // further messages are posted during teardown.
        StaticReceive.StopReceive();
        // Calling unregisterReceiver on a receiver that was never registered throws
        // IllegalArgumentException. This is why isConn is checked.
        if (isConn) {
            unregisterReceiver(blue_receiver);
            isConn = false;
        }

        // The field is cleared so that a later call does not unregister the same receiver a
        // second time.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        stopService(new Intent(this, ReceiveService.class));
        // super.onDestroy runs last, after all teardown.
        super.onDestroy();
    }

    /***
     * 设置增益
     *
     * @param nGain
     */
    private void setGain(int nGain) {
        System.out.println("setGain=" + nGain);
        if (nGain <= 0) nGain = 2;
        drawRunable.setGain(nGain);
        drawBG.setGain(nGain);
    }


    /**
     * Created in a field initializer while the activity is being built, so it uses that thread's
     * looper. handleMessage can therefore update the views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_NO_EXIST_ECGFILE:
                    Toast.makeText(EcgMesureActivity.this, "没有心电图文件", Toast.LENGTH_SHORT).show();
                    break;
                case RECEIVEMSG_PULSE_OFF:
                    showPulse(false);
                    break;
                case 521://收到数据
                    // arg1 chooses what happens. For example, arg1 7 needs an Integer in msg.obj:
                    // 1 shows the receiving text and 0 clears the status. arg1 528, 0, 1 and 3
                    // only set a fixed status text.
                    switch (msg.arg1) {
                        case 528:
                            tv_MSG.setText("接收超时");
                            break;
                        case 0:
                            tv_MSG.setText("正在接收文件");
                            break;
                        case 1:
                            tv_MSG.setText("接收完成");
                            break;
                        case 7:
                            nTransMode = (Integer) msg.obj;
                            if (nTransMode == 1) {
                                tv_MSG.setText("正在接收文件");
                            } else if (nTransMode == 0) {
                                tv_MSG.setText("");
                            }
                            break;
                        case 3:
                            tv_MSG.setText("接收文件出错");

                            break;
                        // Restarts drawing if it was paused, shows the lead-off text when
                        // "bLeadoff" is true, shows "nHR" and applies "nGain" through setGain.
                        case 5:
                            if (drawRunable.isPause()) drawRunable.Continue();
                            Bundle bundle = msg.getData();
                            if (bundle.getBoolean("bLeadoff")) {
                                tv_MSG.setText("导联脱落");
                            } else {
                                tv_MSG.setText("");
                            }
                            bundle.getInt("nTransMode");
                            tv_HR.setText("HR=" + bundle.getInt("nHR"));
                            setGain(bundle.getInt("nGain"));
                            break;
                        // Same as arg1 5, except the heart rate text is not updated.
                        case 4:
                            if (drawRunable.isPause()) drawRunable.Continue();
                            Bundle buff = msg.getData();
                            if (buff.getBoolean("bLeadoff")) {
                                tv_MSG.setText("导联脱落");
                            } else {
                                tv_MSG.setText("");
                            }
                            setGain(buff.getInt("nGain"));
                            break;
                        // The result text comes from measureResult only when nTransMode is 2 and
                        // "time" is present; otherwise the status is cleared. After that, the
                        // waves are cleared, drawing is paused and the gain falls back to 2.
                        case 6:    //收到测量结果
                            Bundle record = msg.getData();
                            nTransMode = record.getInt("nTransMode");
                            String time = record.getString("time");
                            if (nTransMode == 2 && time != null)
                                tv_MSG.setText(measureResult[record.getInt("nResult")]);
                            else tv_MSG.setText("");
                            drawRunable.cleanWaveData();
                            drawRunable.Pause();
                            setGain(0);
                            tv_HR.setText("HR==" + record.getInt("nHR") + tv_MSG.getText().toString());
                            xinlv = record.getInt("nHR") + "";
                            jieguo = tv_MSG.getText().toString();
                            Log.i(TAG, "测量结果：" + record.getInt("nHR"));
                            // Makes back ask for confirmation from now on, then hides the status
                            // image and shows the result panel and the save and next buttons.
                            isSave = true;
                            iv_bw.setVisibility(View.GONE);
                            tv_blue_zt.setText("测量成功");

                            rl_cl.setVisibility(View.VISIBLE);
                            ll_bottom.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                    break;
                case 527:
                    showPulse(true);
                    break;
                // Broadcasts "disconnect", which `receiver` turns into the disconnect toast.
                case 530:
                    sendBroadcast(new Intent("disconnect"));
                    break;
                default:
                    break;
            }
        }
    };
    int conDeviceName = 3;
    /**
     * Registered on the first press of the open button. It reads the string extra "arg1" of
     * "state_change". "CONNECTED" hands mHandler to StaticReceive so that data messages reach this
     * screen. The failure states show the open button again. "bluetooth_off" broadcasts
     * "stopDiscovery" and "disconnect".
     */
    private BroadcastReceiver blue_receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("state_change")) {
                // Senders must include a string "arg1" extra, because arg is dereferenced without
                // a null check.
                String arg = intent.getExtras().getString("arg1");
                if (arg.equals("OPENING")) {
                    Log.i(TAG, "正在打开蓝牙");
                } else if (arg.equals("OPENINGFILE")) {
                    Log.i(TAG, "蓝牙打开失败");
                    BluetoothDevice mDevice = MyBluetooth.getConDevice();
                    if (MyBluetooth.isConnected && mDevice != null)
                        CONNECTED_DEVICE_NAME = mDevice.getName();
                } else if (arg.equals("DISCOVERYING")) {
                    Log.i(TAG, "正在搜索设备");
                } else if (arg.equals("CONNECTING")) {
                    Log.i(TAG, "正在与设备建立连接");
                } else if (arg.equals("CONNECTED")) {
                    Log.i(TAG, "与设备成功连接");

                    StaticReceive.setmHandler(mHandler);
                    BluetoothDevice mDevice = MyBluetooth.getConDevice();
                    if (mDevice != null)
                        Log.i(TAG, "设备名字：" + mDevice.getName() + "===>" + mDevice.getAddress());
                    if (MyBluetooth.isConnected && mDevice != null)
                        CONNECTED_DEVICE_NAME = mDevice.getName();
                    tv_blue_zt.setText("测量中...");
                } else if (arg.equals("CONNECTFILE") || arg.equals("DISCOVERYED")) {

                    // bluStatus 0 only adds a log line. The failure text and the retry button are
                    // set either way.
                    if (MyBluetooth.bluStatus == 0) {
                        Log.i(TAG, "与设备连接失败 点击重新开始连接");
                    }
                    tv_blue_zt.setText("连接失败");
                    tv_open.setVisibility(View.VISIBLE);
                }
            } else if (action.equals("bluetooth_off")) {
                Log.i(TAG, "检测到蓝牙被关闭,操作失败");
                sendBroadcast(new Intent("stopDiscovery"));
                sendBroadcast(new Intent("disconnect"));
            }
        }
    };
    /**
     * Gets every "disconnect" broadcast, including the ones sent by blue_receiver and by mHandler.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("disconnect")) {
                Toast.makeText(EcgMesureActivity.this, R.string.connect_connect_off, Toast.LENGTH_SHORT).show();
            }
        }
    };

    boolean isSave = false;

    /**
     * Does something only on API 23 and later when the permission is not granted. In that case it
     * shows the explanation toast if the system asks for a rationale, and it makes the request
     * either way.
     */
    private void android6_RequestLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    Toast.makeText(this, "需要打开位置信息在android6.0系统中发现蓝牙设备，否则找不到", Toast.LENGTH_LONG).show();
                }
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_FINE_LOCATION);
            }
        }
    }

    /**
     * Handles the hardware back key the same way as the back view. Returning true consumes the
     * key, so the default back handling does not also finish the activity.
     */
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
     * With type 2 it opens EcgActivity and does not finish this activity. Any other type finishes
     * it.
     */
    void Closefinsh() {
        if (type == 2) {
            Intent intent = new Intent(this, EcgActivity.class);
            intent.putExtra("type", 2);
            startActivity(intent);
        } else {
            finish();
        }
    }
}
