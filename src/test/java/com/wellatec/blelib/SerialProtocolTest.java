package com.wellatec.blelib;

import static com.wellatec.blelib.FakeThermometer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.constant.BleUuids;
import com.wellatec.blelib.core.conn.ConnectManager;
import com.wellatec.blelib.core.conn.ConnectManagerCallback;
import com.wellatec.blelib.core.conn.IConnectManager;
import com.wellatec.blelib.core.device.BLEDeviceDataCallback;
import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.core.model.DeviceInfoEntity;
import com.wellatec.blelib.core.model.ScanDeviceEntity;
import com.wellatec.blelib.temperature.model.TemperatureData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** The library against a fake 801 that speaks the serial protocol (TSensor) through a fake codec (FakeCodec). */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"com.wellatec.serial_lib", "com.wellatec.ctm"},
        shadows = {FakeCodec.ShadowComponentManager.class, FakeCodec.ShadowContainerProtocol.class, FakeCodec.ShadowTSensorProtocol.class,
                FakeCodec.ShadowCTMProcess.class, FakeCodec.ShadowCTMAdvProcess.class})
public class SerialProtocolTest implements ConnectManagerCallback, BLEDeviceDataCallback {

    static final byte[] USER_UUID = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    final List<String> events = new CopyOnWriteArrayList<>();
    final List<String> requests = new CopyOnWriteArrayList<>();
    final List<TemperatureData> readings = new CopyOnWriteArrayList<>();
    FakeThermometer thermometer;
    IConnectManager manager;
    BluetoothGattCharacteristic serialAck, testAck;
    byte[] command = new byte[0];

    @Before
    public void setUp() {
        thermometer = new FakeThermometer("C0:11:22:33:44:06");
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE, indicate = BluetoothGattCharacteristic.PROPERTY_INDICATE;
        BluetoothGattService test = thermometer.service(BleUuids.TEST_SERVICE_UUID);
        FakeThermometer.characteristic(test, BleUuids.CHAR_45001, write);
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
        serialAck = FakeThermometer.characteristic(serial, BleUuids.CHAR_43002, indicate);
        manager = ConnectManager.getInstance();
        manager.setCallback(this);
    }

    @After
    public void tearDown() {
        FakeThermometer.settle();
        manager.clean();
    }

    /** Scans and connects the 801 as the app does (data callback set, then services discovered), with the fake device answering. */
    private IRVMBLEDevice connect() {
        manager.startScan();
        await(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        thermometer.advertise(4);
        await(() -> events.contains("scan " + FakeThermometer.SN));
        manager.connectDevice(FakeThermometer.SN);
        thermometer.acceptConnection();
        thermometer.radioLatency();
        await(() -> events.contains("connected " + FakeThermometer.SN));
        answerWrites();
        IRVMBLEDevice device = manager.getConnectedDevice(FakeThermometer.SN);
        device.setDataCallback(this);
        device.discoveryServices();
        return device;
    }

    /** 24.6: the 801 handshake runs over the serial channel, each reply carrying its request's seq (auth, log, link params, runtime params set with the 4 s interval, device info, user info) and ends with the user UUID at the app; a real-time temperature the device then pushes reaches the app with its value. */
    @Test
    public void handshakeThenRealTimeTemperature() {
        connect();
        await(() -> events.contains("uuid 00010203-0405-0607-0809-0A0B0C0D0E0F"));
        assertEquals(Arrays.asList("1/1", "2/3", "2/6", "2/4 interval 4000", "2/1", "2/2"), requests);
        indicate(FakeCodec.frame(2, 5, 2, 0, 1_700_000_000, 36_850, 35_100, 0x80 | 64));
        await(() -> !readings.isEmpty());
        assertEquals(36_850, readings.get(0).getTemperature());
        assertEquals(1_700_000_000L, readings.get(0).getTime());
    }

    /** The fake 801 between the phone and its GATT: sees each write before the phone's write callback (which sends the next chunk). */
    private void answerWrites() {
        BluetoothGattCallback phone = shadowOf(thermometer.gatt).getGattCallback();
        shadowOf(thermometer.gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
                phone.onConnectionStateChange(g, status, state);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                phone.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                phone.onCharacteristicRead(g, c, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                received(c.getUuid(), c.getValue());
                phone.onCharacteristicWrite(g, c, status);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
                phone.onCharacteristicChanged(g, c);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                phone.onDescriptorWrite(g, d, status);
            }
        });
    }

    /** The board test (which runs first) is refused at its first command, after which the phone starts the handshake; serial chunks are reassembled into frames and answered. */
    private void received(UUID uuid, byte[] chunk) {
        if (uuid.equals(BleUuids.CHAR_45001)) {
            thermometer.send(testAck, new byte[]{0, 0, 0});
            return;
        }
        if (!uuid.equals(BleUuids.CHAR_43001)) {
            return;
        }
        command = Arrays.copyOf(command, command.length + chunk.length);
        System.arraycopy(chunk, 0, command, command.length - chunk.length, chunk.length);
        if (command.length < (command[0] & 0xFF)) {
            return;
        }
        FakeCodec.Frame q = new FakeCodec.Frame(command);
        command = new byte[0];
        String request = q.protocol + "/" + q.dataId;
        byte[] answer;
        if (q.protocol == 1) {
            answer = FakeCodec.frame(1, 1, 1, q.seq, 1_600_000_000, 30); // auth response: old time, timeout
        } else if (q.dataId == 3) {
            answer = FakeCodec.frame(2, 3, 1, q.seq, "boot".getBytes()); // log
        } else if (q.dataId == 6) {
            answer = FakeCodec.frame(2, 6, 1, q.seq, 24, 8, 0, 600, 1, 0); // link params
        } else if (q.dataId == 4) {
            q.i();
            q.i();
            request += " interval " + q.i();
            answer = FakeCodec.frame(2, 0x0B, 1, q.seq, 4, 0); // runtime-params set ack: cmd, error
        } else if (q.dataId == 1) {
            answer = FakeCodec.frame(2, 1, 1, q.seq, 4, FakeThermometer.SN.getBytes(), "1.0".getBytes(), "2.3".getBytes(),
                    "1.1".getBytes(), "Wellatec".getBytes(), "7.0".getBytes(), 1); // device info
        } else {
            answer = FakeCodec.frame(2, 2, 1, q.seq, USER_UUID); // user info
        }
        requests.add(request);
        indicate(answer);
    }

    /** Sends a frame to the phone as indications on 43002 of at most 20 bytes. */
    private void indicate(byte[] frame) {
        for (int i = 0; i < frame.length; i += 20) {
            thermometer.send(serialAck, Arrays.copyOfRange(frame, i, Math.min(frame.length, i + 20)));
        }
    }

    @Override
    public void onRetrieveUserUUID(String sn, String userUUID) {
        events.add("uuid " + userUUID);
    }

    @Override
    public void onRealTemperature(String sn, TemperatureData data) {
        readings.add(data);
    }

    @Override
    public void onStorageUploadProgress(String sn, int current, int totalNum) {
    }

    @Override
    public void onStorageUploadCompleted(String sn) {
    }

    @Override
    public void onStorageUploadData(String sn, List<TemperatureData> storeDataList) {
    }

    @Override
    public void onStorageUploadSize(String sn, int size) {
    }

    @Override
    public void onDeviceInfo(String sn, DeviceInfoEntity info) {
    }

    @Override
    public void onBatteryVolume(String sn, int volume) {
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
    }

    @Override
    public void onConnectErrorDevice(String sn, int errorCode) {
    }

    @Override
    public void onStartConnecting(String sn) {
    }
}
