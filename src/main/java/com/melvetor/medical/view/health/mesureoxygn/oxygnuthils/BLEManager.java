/*
 * Finds the oximeter and hands it to the connection service, reporting progress only through
 * broadcasts kept within this app. scanLeDevice(true) starts a scan and a main-thread timer. The
 * first result whose address or name matches stops both and connects. The service is bound on the
 * first connect and kept in the static mBleHelper for reuse; closeService unbinds and clears it.
 */
package com.melvetor.medical.view.health.mesureoxygn.oxygnuthils;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * 按名称或地址扫描血氧仪，找到后绑定 BluetoothLeService 并连接。扫描 10 秒未找到时发 "search_timeout"。
 */
@SuppressLint("MissingPermission")
public class BLEManager {

    private static final long SCAN_PERIOD = 10000;
    /**
     * 已绑定的连接服务，ReaderBLE/SenderBLE 经它收发数据；未连接时为 null
     */
    public static BluetoothLeService mBleHelper;

    private final Context context;
    private final BluetoothAdapter adapter;
    private final String deviceName;
    private final String deviceAddr;
    /**
     * Used only for the scan timeout; scanLeDevice(false) clears everything pending on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ServiceConnection connection;
    /**
     * True only while a scan started here is running; results that arrive after a stop are ignored
     * through it.
     */
    private boolean scanning;

    public BLEManager(Context context, BluetoothAdapter adapter, String deviceName, String deviceAddr) {
        this.context = context;
        this.adapter = adapter;
        this.deviceName = deviceName;
        this.deviceAddr = deviceAddr;
    }

    /**
     * Gathers the actions sent by this class and by BluetoothLeService, plus the data and result
     * actions, so one receiver can follow scanning, connecting, subscribing and data.
     */
    public static IntentFilter makeGattUpdateIntentFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothLeService.ACTION_GATT_CONNECTED);
        filter.addAction(BluetoothLeService.ACTION_GATT_DISCONNECTED);
        filter.addAction(BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED);
        filter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
        filter.addAction("com.example.bluetooth.le.ACTION_SPO2_DATA_AVAILABLE");
        filter.addAction(BluetoothLeService.ACTION_NOTIFICATION_SUCCESS);
        filter.addAction("find_device");
        filter.addAction("search_timeout");
        filter.addAction("start_scan");
        filter.addAction("com.example.bluetooth.le.ACTION_BLUETOOTH_RESULT");
        return filter;
    }

    /**
     * The false branch also ends a scan on a match or a timeout, and it works when no scan is
     * running: stopScan is skipped unless scanning, and the timer is always cancelled.
     */
    public void scanLeDevice(boolean enable) {
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (!enable) {
            if (scanning && scanner != null) {
                scanner.stopScan(scanCallback);
            }
            scanning = false;
            handler.removeCallbacksAndMessages(null);
            return;
        }
        // Sent before the scanner check, so with Bluetooth off a receiver sees start_scan followed
        // at once by search_timeout.
        broadcast("start_scan");
        if (scanner == null) {
            // 蓝牙未打开
            broadcast("search_timeout");
            return;
        }
        scanning = true;
        scanner.startScan(scanCallback);
        handler.postDelayed(() -> {
            scanLeDevice(false);
            broadcast("search_timeout");
        }, SCAN_PERIOD);
    }

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            String address = result.getDevice().getAddress();
            String name = result.getDevice().getName();
            // The address matches case-insensitively, so case differences in the configured
            // address do not matter, and String.valueOf keeps a null deviceAddr from throwing; the
            // name must match exactly.
            if (!scanning || !(address.equalsIgnoreCase(String.valueOf(deviceAddr)) || (name != null && name.equals(deviceName)))) {
                return;
            }
            // Stopping first clears scanning, so later results from this scan return early and
            // connect runs once.
            scanLeDevice(false);
            broadcast("find_device");
            connect(address);
        }
    };

    private void connect(String address) {
        // An already bound service is reused, so later connections skip binding.
        if (mBleHelper != null) {
            mBleHelper.connect(address);
            return;
        }
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mBleHelper = ((BluetoothLeService.LocalBinder) service).getService();
                mBleHelper.connect(address);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mBleHelper = null;
            }
        };
        // BIND_AUTO_CREATE starts the service if needed; the captured address is connected in
        // onServiceConnected once binding completes.
        context.bindService(new Intent(context, BluetoothLeService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public void disconnect() {
        if (mBleHelper != null) {
            mBleHelper.disconnect();
        }
    }

    /**
     * Needs a context whose binding is held in connection, since unbindService throws on an
     * unknown connection; mBleHelper is cleared either way.
     */
    public void closeService(Context context) {
        if (connection != null) {
            context.unbindService(connection);
            connection = null;
        }
        mBleHelper = null;
    }

    private void broadcast(String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }
}
