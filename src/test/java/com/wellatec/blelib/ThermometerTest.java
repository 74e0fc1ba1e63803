package com.wellatec.blelib;

import static com.melvetor.medical.TestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import com.wellatec.blelib.core.conn.ConnectManager;
import com.wellatec.blelib.core.conn.advertisement.ConnectionRecord;
import com.wellatec.blelib.core.conn.delegate.ExtendedConnectCallback;
import com.wellatec.blelib.core.device.BLEDeviceDataCallback;
import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.core.model.DeviceInfoEntity;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.model.TemperatureData;
import com.wellatec.blelib.util.HexUtils2;
import com.wellatec.blelib.util.UniqueIdUtils;
import com.wellatec.ctm.CTMProcess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The BLE thermometer library driven as the app drives it, against a fake 701 thermometer. */
@RunWith(RobolectricTestRunner.class)
public class ThermometerTest extends ConnectEvents implements ExtendedConnectCallback, BLEDeviceDataCallback {

    final List<TemperatureData> readings = new CopyOnWriteArrayList<>();
    FakeThermometer thermometer;

    @Before
    public void setUp() {
        thermometer = new FakeThermometer("C0:11:22:33:44:55");
        manager = ConnectManager.getInstance();
        manager.setCallback(this);
    }

    @After
    public void tearDown() {
        FakeThermometer.settle();
        BleLog.setLog(null);
        manager.clean();
    }

    /** Scans and connects as the measuring screen does: the thermometer is found by its SN, connected and its services started. */
    private IRVMBLEDevice connect() {
        manager.startScan();
        idleUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        thermometer.advertise(1);
        idleUntil(() -> events.contains("scan " + FakeThermometer.SN));
        manager.stopScan();
        manager.connectDevice(FakeThermometer.SN);
        thermometer.acceptConnection();
        idleUntil(() -> events.contains("connected " + FakeThermometer.SN));
        IRVMBLEDevice device = manager.getConnectedDevice(FakeThermometer.SN);
        device.setDataCallback(this);
        device.discoveryServices();
        return device;
    }

    /** The app scans and sees the thermometer's serial number; a 703 tracker is not listed. */
    @Test
    public void scanFindsThermometerBySn() {
        manager.startScan();
        idleUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        thermometer.advertise(2);
        thermometer.advertise(1);
        idleUntil(() -> events.contains("scan " + FakeThermometer.SN));
        assertEquals(1, events.size());
        assertEquals(1, manager.getScanDevices().get(FakeThermometer.SN).getDeviceType());
    }

    /** A nearby device advertising no manufacturer data is passed over without a crash on the scan thread, and the thermometer is still found. */
    @Test
    public void scanPassesOverDeviceWithoutManufacturerData() {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crashes.add(e));
        try {
            manager.startScan();
            idleUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
            ScanResult other = new ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("C0:11:22:33:44:66"),
                    ScanRecord.parseFromBytes(new byte[]{2, 1, 6}), -50, SystemClock.elapsedRealtimeNanos());
            for (ScanCallback cb : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
                cb.onScanResult(1, other);
            }
            thermometer.advertise(1);
            idleUntil(() -> events.contains("scan " + FakeThermometer.SN));
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    /** With Bluetooth off no scan starts. */
    @Test
    public void noScanWithBluetoothOff() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        manager.startScan();
        manager.stopScan();
        settleManager();
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
    }

    /** The app connects the scanned thermometer by SN, and disconnecting it is reported. */
    @Test
    public void connectsAndDisconnectsBySn() {
        IRVMBLEDevice device = connect();
        assertEquals(FakeThermometer.SN, device.getSn());
        assertTrue(events.contains("connecting " + FakeThermometer.SN));
        idleUntil(() -> events.toString().contains("WT701"));
        FakeThermometer.settle();
        manager.disconnectDevice(FakeThermometer.SN);
        shadowOf(thermometer.gatt).notifyDisconnection(thermometer.device.getAddress());
        idleUntil(() -> events.contains("disconnected " + FakeThermometer.SN));
        assertTrue(manager.fetchAllConnectedDevices().isEmpty());
    }

    /** An SN that was not in the scan is not connected. */
    @Test
    public void unscannedSnIsNotConnected() {
        manager.connectDevice(FakeThermometer.SN);
        settleManager();
        assertTrue(shadowOf(thermometer.device).getBluetoothGatts().isEmpty());
    }

    /** Real-time readings arrive in milli-degrees (without the native CTM algorithm: raw t1, wear score 101); device info is read; a reading with a bad CRC is dropped. */
    @Test
    public void realTimeTemperatureAndDeviceInfo() {
        connect();
        idleUntil(() -> events.toString().contains("WT701"));
        thermometer.indicateTemperature(1_700_000_000, 36_540, 35_100, false);
        thermometer.indicateTemperature(1_700_000_004, 36_620, 35_100, true);
        idleUntil(() -> !readings.isEmpty());
        assertEquals(1, readings.size());
        assertEquals(36_620, readings.get(0).getTemperature());
        assertEquals(1_700_000_004L, readings.get(0).getTime());
        assertEquals(101, readings.get(0).getWearScore());
    }

    /** With the CTM algorithm (FakeCtm in place of libCTMProcess) a real-time reading reaches the app as the algorithm's core temperature, stage and wear grade, not the raw t1. */
    @Test
    @Config(instrumentedPackages = "com.wellatec.ctm", shadows = {FakeCtm.Process.class, FakeCtm.AdvProcess.class})
    public void realTimeTemperatureThroughAlgorithm() {
        connect();
        idleUntil(() -> events.toString().contains("WT701"));
        thermometer.indicateTemperature(1_700_000_000, 36_500, 35_100, true);
        idleUntil(() -> !readings.isEmpty());
        TemperatureData reading = readings.get(0);
        assertEquals(36_750, reading.getTemperature());
        assertEquals(FakeCtm.WEAR_SCORE, reading.getWearScore());
        assertEquals(FakeCtm.WEAR_GRADE, reading.getWearGrade());
        assertEquals(CTMProcess.CTM_PROCESS_STAGE_STABLE, reading.getState());
    }

    /** A reading the connected-before thermometer advertises (V20, with the phone's unique id) goes through the advertisement algorithm (FakeCtm) to the app as its core temperature and wear grade. */
    @Test
    @Config(instrumentedPackages = "com.wellatec.ctm", shadows = {FakeCtm.Process.class, FakeCtm.AdvProcess.class})
    public void advertisedTemperatureThroughAlgorithm() {
        connect();
        manager.startScan();
        idleUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        thermometer.advertiseV20(1, UniqueIdUtils.getUniqueIdPart(20), 100, 36_500, 35_000);
        idleUntil(() -> events.contains("record " + FakeThermometer.SN + " 100 36750 " + FakeCtm.WEAR_SCORE + " " + FakeCtm.WEAR_GRADE));
    }

    /** An unassigned thermometer (all-F user UUID) gets the app's user UUID written, which is reported back. */
    @Test
    public void bindsUserUuid() {
        IRVMBLEDevice device = connect();
        idleUntil(() -> events.contains("uuid FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF"));
        String uuid = "0123ABCD-4567-89EF-0123-456789ABCDEF";
        device.writeUserUUID(uuid);
        idleUntil(() -> events.contains("uuid " + uuid));
        assertArrayEquals(HexUtils2.parseHex(uuid), thermometer.userUuid.getValue());
    }

    /** The app uploads the thermometer's stored readings: one block of two readings a minute apart arrives, the stored data is deleted (0xFFFF), then the upload completes. */
    @Test
    public void uploadsStoredReadings() {
        IRVMBLEDevice device = connect();
        idleUntil(() -> events.contains("uuid FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF"));
        device.startUploadStorageData();
        idleUntil(() -> thermometer.storageControl.getValue().length == 7);
        FakeThermometer.settle(); // the device answers once the phone has its write acknowledged
        assertArrayEquals(new byte[]{1, 0, 0, 0, 0, 0, 0}, thermometer.storageControl.getValue());
        thermometer.sendStoredBlock(1_700_000_000, 60, 36_500, 36_600);
        idleUntil(() -> events.contains("uploaded " + FakeThermometer.SN));
        assertArrayEquals(new byte[]{(byte) 0xff, (byte) 0xff, 0, 0, 0, 0, 0}, thermometer.storageControl.getValue());
        assertEquals(2, readings.size());
        assertEquals(36_600, readings.get(1).getTemperature());
        assertEquals(1_700_000_060L, readings.get(1).getTime());
    }

    /** A stored block whose CRC fails is asked for again whole; the good block sent next is taken. */
    @Test
    public void asksAgainForStoredBlockWithBadCrc() {
        IRVMBLEDevice device = connect();
        idleUntil(() -> events.contains("uuid FFFFFFFF-FFFF-FFFF-FFFF-FFFFFFFFFFFF"));
        device.startUploadStorageData();
        idleUntil(() -> thermometer.storageControl.getValue().length == 7);
        FakeThermometer.settle();
        thermometer.storageControl.setValue(new byte[0]);
        for (int frame = 0; frame < 27; frame++) {
            byte[] v = new byte[20];
            v[0] = (byte) frame;
            v[17] = 1; // in the last frame: a CRC that the block doesn't have
            thermometer.send(thermometer.storageData, v);
        }
        idleUntil(() -> thermometer.storageControl.getValue().length == 7);
        assertArrayEquals(new byte[]{1, 0, 0, 0, 0, 0, 0}, thermometer.storageControl.getValue());
        thermometer.sendStoredBlock(1_700_000_000, 60, 36_500, 36_600);
        idleUntil(() -> events.contains("uploaded " + FakeThermometer.SN));
        assertEquals(2, readings.size());
    }

    /** The library's log lines reach the app's logger. */
    @Test
    public void logsReachTheApp() {
        List<String> log = new CopyOnWriteArrayList<>();
        BleLog.setLog(log::add);
        connect();
        idleUntil(() -> !log.isEmpty());
        assertTrue(log.toString(), log.toString().contains(FakeThermometer.SN));
    }

    @Override
    public long getLastTimestamp(String sn) {
        return 0;
    }

    @Override
    public void onRecordReceived(String sn, int time, int t1, long wearScore, long wearGrade) {
        events.add("record " + sn + " " + time + " " + t1 + " " + wearScore + " " + wearGrade);
    }

    @Override
    public void onRawDataReceived(String sn, int time, byte[] data) {
    }

    @Override
    public void onRecordsReceived(String sn, List<ConnectionRecord> records) {
    }

    @Override
    public void onRealTemperature(String sn, TemperatureData data) {
        readings.add(data);
    }

    @Override
    public void onStorageUploadProgress(String sn, int current, int total) {
    }

    @Override
    public void onStorageUploadCompleted(String sn) {
        events.add("uploaded " + sn);
    }

    @Override
    public void onStorageUploadData(String sn, List<TemperatureData> list) {
        readings.addAll(list);
    }

    @Override
    public void onStorageUploadSize(String sn, int size) {
    }

    @Override
    public void onDeviceInfo(String sn, DeviceInfoEntity info) {
        events.add("info " + info);
    }

    @Override
    public void onBatteryVolume(String sn, int level) {
    }

    @Override
    public void onRetrieveUserUUID(String sn, String uuid) {
        events.add("uuid " + uuid);
    }
}
