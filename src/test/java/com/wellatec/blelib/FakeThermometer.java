package com.wellatec.blelib;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import com.melvetor.medical.TestSupport;
import com.wellatec.blelib.constant.BleUuids;
import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;
import com.wellatec.blelib.util.CrcUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** A 701 thermometer played through Robolectric's Bluetooth shadows: it advertises (V4), takes the connection and answers from its GATT tree as the library's services read it. */
public final class FakeThermometer {

    public static final String SN = "0A1B2C3D4E5F60";
    public final BluetoothDevice device;
    public BluetoothGatt gatt;
    public final BluetoothGattCharacteristic userUuid, temperature, storageControl, storageData;
    private final List<BluetoothGattService> services = new ArrayList<>();

    public FakeThermometer(String mac) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        device = adapter.getRemoteDevice(mac);
        BluetoothGattService user = service(TemperatureServiceUuids.debugServiceUuid);
        userUuid = characteristic(user, TemperatureServiceUuids.debugCharFourUuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE);
        userUuid.setValue(new byte[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1});
        BluetoothGattService info = service(TemperatureServiceUuids.deviceInfoServiceUuid);
        for (UUID u : new UUID[]{TemperatureServiceUuids.manufacturerNameUuid, TemperatureServiceUuids.hardwareVersionUuid,
                TemperatureServiceUuids.softwareVersionUuid, TemperatureServiceUuids.modelNumberUuid,
                TemperatureServiceUuids.serialNumberUuid, TemperatureServiceUuids.deviceInfoCharUuid}) {
            characteristic(info, u, BluetoothGattCharacteristic.PROPERTY_READ).setValue("WT701");
        }
        temperature = characteristic(service(TemperatureServiceUuids.thermometerServiceUuid),
                TemperatureServiceUuids.thermometerDataUuid, BluetoothGattCharacteristic.PROPERTY_INDICATE);
        BluetoothGattService storage = service(TemperatureServiceUuids.storageServiceUuid);
        characteristic(storage, TemperatureServiceUuids.userInfoServiceUuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE).setValue(new byte[4]);
        storageControl = characteristic(storage, TemperatureServiceUuids.storageControlUuid,
                BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE);
        storageControl.setValue(new byte[]{0, 1, 0, 1});
        storageData = characteristic(storage, TemperatureServiceUuids.storageDataUuid, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
    }

    /** Adds the 801/705 tree: test 45000, firmware 41000, fast 44000, serial 43000. */
    public void addSerialServices() {
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE, indicate = BluetoothGattCharacteristic.PROPERTY_INDICATE;
        BluetoothGattService test = service(BleUuids.TEST_SERVICE_UUID);
        characteristic(test, BleUuids.CHAR_45001, write);
        characteristic(test, BleUuids.CHAR_45002, indicate);
        BluetoothGattService dfu = service(BleUuids.FIRMWARE_SERVICE_UUID);
        characteristic(dfu, BleUuids.CHAR_41001, write);
        characteristic(dfu, BleUuids.CHAR_41002, indicate | write);
        characteristic(dfu, BleUuids.CHAR_41003, indicate | write);
        BluetoothGattService fast = service(BleUuids.FAST_SERVICE_UUID);
        characteristic(fast, BleUuids.ALT_CHAR_44001, BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        characteristic(fast, BleUuids.ALT_CHAR_44002, indicate | write);
        BluetoothGattService serial = service(BleUuids.SERIAL_SERVICE_UUID);
        characteristic(serial, BleUuids.CHAR_43001, write);
        characteristic(serial, BleUuids.CHAR_43002, indicate);
    }

    /** The characteristic of the device's tree with that UUID. */
    public BluetoothGattCharacteristic find(UUID uuid) {
        for (BluetoothGattService s : services) {
            if (s.getCharacteristic(uuid) != null) {
                return s.getCharacteristic(uuid);
            }
        }
        return null;
    }

    public BluetoothGattService service(UUID uuid) {
        BluetoothGattService s = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.add(s);
        return s;
    }

    /** A characteristic with its client-config descriptor (0x2902). */
    public static BluetoothGattCharacteristic characteristic(BluetoothGattService s, UUID uuid, int properties) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid, properties,
                BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
        c.addDescriptor(new BluetoothGattDescriptor(TemperatureServiceUuids.sensorStatusUuid, BluetoothGattDescriptor.PERMISSION_WRITE));
        s.addCharacteristic(c);
        return c;
    }

    /** Sends one V4 advertisement of the given device type to every running scan. */
    public void advertise(int deviceType) {
        byte[] r = new byte[62];
        byte[] head = {2, 1, 6, 27, (byte) 0xFF, 4, 0};
        System.arraycopy(head, 0, r, 0, head.length);
        r[7 + 10] = (byte) deviceType;
        for (int i = 0; i < 7; i++) {
            r[7 + 11 + i] = (byte) Integer.parseInt(SN.substring(2 * i, 2 * i + 2), 16);
        }
        r[7 + 20] = 90;
        r[31] = 30;
        r[32] = 0x16;
        r[33] = 0x0F;
        r[34] = 0x18;
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(r), -50, SystemClock.elapsedRealtimeNanos());
        for (ScanCallback cb : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            cb.onScanResult(1, result);
        }
    }

    /**
     * Sends one V20 advertisement (a connected device's broadcast of its latest reading) to every running scan: manufacturer
     * data under company id (deviceType << 8 | 0x14) = [battery][SN 7][4 reserved][phone's unique id, last 4 bytes][9 reserved],
     * service data 0x180F = [order number u32 LE][step][5 groups of 3 bytes, the first = this reading]; a group packs
     * t2 / 10 - 500 and t1 / 10 - 500 as two 12-bit values (t2 first).
     */
    public void advertiseV20(int deviceType, byte[] uniqueIdTail, int order, int t1, int t2) {
        byte[] r = new byte[56];
        byte[] head = {2, 1, 6, 28, (byte) 0xFF, 0x14, (byte) deviceType, 90};
        System.arraycopy(head, 0, r, 0, head.length);
        for (int i = 0; i < 7; i++) {
            r[8 + i] = (byte) Integer.parseInt(SN.substring(2 * i, 2 * i + 2), 16);
        }
        System.arraycopy(uniqueIdTail, 0, r, 19, 4);
        byte[] service = {23, 0x16, 0x0F, 0x18, (byte) order, (byte) (order >> 8), (byte) (order >> 16), (byte) (order >> 24), 1};
        System.arraycopy(service, 0, r, 32, service.length);
        int aux = t2 / 10 - 500, main = t1 / 10 - 500;
        r[41] = (byte) aux;
        r[42] = (byte) (((aux >> 8) & 0x0F) | ((main & 0x0F) << 4));
        r[43] = (byte) (main >> 4);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(r), -50, SystemClock.elapsedRealtimeNanos());
        for (ScanCallback cb : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            cb.onScanResult(1, result);
        }
    }

    /** Takes the phone's connection: the GATT it opened reports connected, with the services to discover. */
    public void acceptConnection() {
        // the GATT is listed before the phone's callback is set on it: a connection reported in between reached nobody
        TestSupport.idleUntil(() -> !shadowOf(device).getBluetoothGatts().isEmpty() && shadowOf(shadowOf(device).getBluetoothGatts().get(0)).getGattCallback() != null);
        gatt = shadowOf(device).getBluetoothGatts().get(0);
        for (BluetoothGattService s : services) {
            shadowOf(gatt).addDiscoverableService(s);
            for (BluetoothGattCharacteristic c : s.getCharacteristics()) {
                shadowOf(gatt).allowCharacteristicNotification(c);
            }
        }
        shadowOf(gatt).notifyConnection(device.getAddress());
    }

    /** Answers descriptor writes after a radio round trip (20 ms) instead of at once, as a real device does; as on a phone, whose GATT callbacks come one at a time, none comes while the phone is still taking the discovered services. */
    public void radioLatency() {
        shadowOf(gatt).setGattCallback(new Relay(shadowOf(gatt).getGattCallback()) {
            @Override
            public synchronized void onServicesDiscovered(BluetoothGatt g, int status) {
                phone.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                new Thread(() -> {
                    try {
                        Thread.sleep(20);
                    } catch (InterruptedException e) {
                        return;
                    }
                    synchronized (this) {
                        phone.onDescriptorWrite(g, d, status);
                    }
                }).start();
            }
        });
    }

    /** Stands between the GATT and the phone's callback and hands every event on; a fake device overrides the events it answers. */
    public static class Relay extends BluetoothGattCallback {
        final BluetoothGattCallback phone;

        public Relay(BluetoothGattCallback phone) {
            this.phone = phone;
        }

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
    }

    /** Pushes a notification or indication on a characteristic, as the device does. */
    public void send(BluetoothGattCharacteristic c, byte[] value) {
        c.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, c);
    }

    /** Indicates one real-time reading: [time u32][storage state][t1 u16][t2 u16][0 u16][CRC16 of bytes 0..10], all little-endian. */
    public void indicateTemperature(int time, int t1, int t2, boolean goodCrc) {
        byte[] v = {(byte) time, (byte) (time >> 8), (byte) (time >> 16), (byte) (time >> 24), 0,
                (byte) t1, (byte) (t1 >> 8), (byte) t2, (byte) (t2 >> 8), 0, 0, 0, 0};
        int crc = CrcUtil.computeCrc(v, 11) + (goodCrc ? 0 : 1);
        v[11] = (byte) crc;
        v[12] = (byte) (crc >> 8);
        send(temperature, v);
    }

    /** Sends one stored 512-byte block as 27 notifications: [count u16][base time u32][interval][count x (t1 u16, t2 u16)] ... [507] battery, [510] CRC16 of bytes 0..509. */
    public void sendStoredBlock(int baseTime, int interval, int... t1) {
        byte[] b = new byte[512];
        b[0] = (byte) t1.length;
        for (int i = 0; i < 4; i++) {
            b[2 + i] = (byte) (baseTime >> (8 * i));
        }
        b[6] = (byte) interval;
        for (int i = 0; i < t1.length; i++) {
            b[7 + 4 * i] = (byte) t1[i];
            b[8 + 4 * i] = (byte) (t1[i] >> 8);
        }
        b[507] = 80;
        int crc = CrcUtil.calculateCrc(b, 510);
        b[510] = (byte) crc;
        b[511] = (byte) (crc >> 8);
        for (int frame = 0; frame < 27; frame++) {
            byte[] v = new byte[20];
            v[0] = (byte) frame;
            System.arraycopy(b, 19 * frame, v, 1, frame < 26 ? 19 : 18);
            send(storageData, v);
        }
    }

    /** Waits until the library's queued GATT requests are done, so none is left waiting on a closed connection for the next test. */
    public static void settle() {
        for (int round = 0; round < 3; round++) { // a request's answer may queue the next ones
            java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
            com.wellatec.blelib.util.TaskExecutor.executor.execute(done::countDown);
            TestSupport.idleUntil(() -> done.getCount() == 0);
        }
    }
}
