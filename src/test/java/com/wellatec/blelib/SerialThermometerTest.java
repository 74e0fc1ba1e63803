package com.wellatec.blelib;

import static com.wellatec.blelib.FakeThermometer.await;
import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.constant.BleUuids;
import com.wellatec.blelib.core.conn.ConnectManager;
import com.wellatec.blelib.core.conn.ConnectManagerCallback;
import com.wellatec.blelib.core.conn.IConnectManager;
import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.core.model.ScanDeviceEntity;
import com.wellatec.blelib.dfu.DfuVersionCallback;
import com.wellatec.blelib.dfu.manager.DfuProgressListener;
import com.wellatec.blelib.dfu.model.DeviceInfo;
import com.wellatec.blelib.temperature.device.RvmSerialDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The library against a fake 801 (serial-protocol) thermometer. */
@RunWith(RobolectricTestRunner.class)
public class SerialThermometerTest implements ConnectManagerCallback {

    final List<String> events = new CopyOnWriteArrayList<>();
    FakeThermometer thermometer;
    IConnectManager manager;
    BluetoothGattCharacteristic testCommand, testAck;

    @Before
    public void setUp() {
        thermometer = new FakeThermometer("C0:11:22:33:44:01");
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE, indicate = BluetoothGattCharacteristic.PROPERTY_INDICATE;
        // the 801/705 tree: test 45000, firmware 41000, fast 44000, serial 43000
        BluetoothGattService test = thermometer.service(BleUuids.TEST_SERVICE_UUID);
        testCommand = FakeThermometer.characteristic(test, BleUuids.CHAR_45001, write);
        testAck = FakeThermometer.characteristic(test, BleUuids.CHAR_45002, indicate);
        BluetoothGattService dfu = thermometer.service(BleUuids.FIRMWARE_SERVICE_UUID);
        FakeThermometer.characteristic(dfu, BleUuids.CHAR_41001, write);
        FakeThermometer.characteristic(dfu, BleUuids.CHAR_41002, indicate | write);
        FakeThermometer.characteristic(dfu, BleUuids.CHAR_41003, indicate | write);
        BluetoothGattService fast = thermometer.service(BleUuids.FAST_SERVICE_UUID);
        FakeThermometer.characteristic(fast, BleUuids.ALT_CHAR_44001, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        FakeThermometer.characteristic(fast, BleUuids.ALT_CHAR_44002, indicate | write);
        BluetoothGattService serial = thermometer.service(BleUuids.SERIAL_SERVICE_UUID);
        FakeThermometer.characteristic(serial, BleUuids.CHAR_43001, write);
        FakeThermometer.characteristic(serial, BleUuids.CHAR_43002, indicate);
        manager = ConnectManager.getInstance();
        manager.setCallback(this);
    }

    @After
    public void tearDown() {
        FakeThermometer.settle();
        manager.clean();
    }

    /** Scans, connects and discovers the 801's services as the app does. */
    private IRVMBLEDevice connect() {
        manager.startScan();
        await(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        thermometer.advertise(4);
        await(() -> events.contains("scan " + FakeThermometer.SN));
        manager.connectDevice(FakeThermometer.SN);
        thermometer.acceptConnection();
        thermometer.radioLatency();
        await(() -> events.contains("connected " + FakeThermometer.SN));
        IRVMBLEDevice device = manager.getConnectedDevice(FakeThermometer.SN);
        device.discoveryServices();
        return device;
    }

    /** 24.8: an 801 with the test service runs the factory board test: the phone asks the protocol version (command 0x0000), the board answers and the phone goes on to the log count (0x060B). */
    @Test
    public void runsBoardTest() {
        connect();
        await(() -> testCommand.getValue() != null);
        assertArrayEquals(new byte[]{0, 0, 0}, testCommand.getValue());
        thermometer.send(testAck, new byte[]{0, 0, 0x40, 1});
        await(() -> testCommand.getValue()[0] == 1);
        assertArrayEquals(new byte[]{1, 0x0B, 0x06}, testCommand.getValue());
    }

    /** 24.7: the app starts a firmware upgrade of a connected 801: the upgrader first asks the thermometer's battery status (0x23 on 41002) and reports state 5 (battery check). */
    @Test
    public void firmwareUpgradeStartsWithBatteryCheck() {
        RvmSerialDevice device = (RvmSerialDevice) connect();
        List<Integer> states = new CopyOnWriteArrayList<>();
        device.setFirmwareUpgradeCallback(new DfuProgressListener() {
            public void onProgress(double progress) {
            }

            public void onState(int state) {
                states.add(state);
            }

            public void onDeviceInfo(DeviceInfo info) {
            }

            public void onFetchFirmware(DeviceInfo info, DfuVersionCallback callback) {
            }

            public void onFinish(boolean success, Integer error) {
            }
        });
        device.startSerial();
        BluetoothGattCharacteristic status = thermometer.gatt.getService(BleUuids.FIRMWARE_SERVICE_UUID).getCharacteristic(BleUuids.CHAR_41002);
        await(() -> status.getValue() != null && states.contains(5));
        assertArrayEquals(new byte[]{0x23}, status.getValue());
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
    }

    @Override
    public void onStartConnecting(String sn) {
    }
}
