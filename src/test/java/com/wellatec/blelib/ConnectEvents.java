package com.wellatec.blelib;

import static com.melvetor.medical.TestSupport.idleUntil;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;

import com.wellatec.blelib.core.conn.ConnectManagerCallback;
import com.wellatec.blelib.core.conn.IConnectManager;
import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.core.model.ScanDeviceEntity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** What the library's tests share: the connect manager's callbacks kept as events ("scan SN", "connected SN", ...), and connecting a fake 801 as the app does. */
public abstract class ConnectEvents implements ConnectManagerCallback {

    final List<String> events = new CopyOnWriteArrayList<>();
    IConnectManager manager;

    /** Scans until the given advertisement is seen, then connects to that thermometer (services not yet discovered). */
    IRVMBLEDevice open(FakeThermometer fake, Runnable advertise) {
        manager.startScan();
        idleUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        advertise.run();
        idleUntil(() -> events.contains("scan " + FakeThermometer.SN));
        manager.connectDevice(FakeThermometer.SN);
        fake.acceptConnection();
        fake.radioLatency();
        idleUntil(() -> events.contains("connected " + FakeThermometer.SN));
        return manager.getConnectedDevice(FakeThermometer.SN);
    }

    /** Waits until the manager has run what it was asked (its scans and connections run one at a time on its executor). */
    void settleManager() {
        java.util.concurrent.Future<?> done = ((java.util.concurrent.ExecutorService) org.robolectric.util.ReflectionHelpers.getField(manager, "executor")).submit(() -> { });
        idleUntil(done::isDone);
    }

    @Override
    public void onScanDevice(ScanDeviceEntity entity) {
        events.add("scan " + entity.getDeviceSN());
    }

    @Override
    public void onConnectedDevice(IRVMBLEDevice device) {
        events.add("connected " + device.getSn());
    }

    @Override
    public void onDisconnectedDevice(String sn) {
        events.add("disconnected " + sn);
    }

    @Override
    public void onConnectErrorDevice(String sn, int errorCode) {
        events.add("error " + sn);
    }

    @Override
    public void onStartConnecting(String sn) {
        events.add("connecting " + sn);
    }
}
