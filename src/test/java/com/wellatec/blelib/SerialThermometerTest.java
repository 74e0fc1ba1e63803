package com.wellatec.blelib;

import static com.melvetor.medical.TestSupport.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.SystemClock;

import com.wellatec.blelib.constant.BleUuids;
import com.wellatec.blelib.core.conn.ConnectManager;
import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.dfu.DfuVersionCallback;
import com.wellatec.blelib.dfu.manager.DfuProgressListener;
import com.wellatec.blelib.dfu.model.DeviceInfo;
import com.wellatec.blelib.dfu.model.DfuFirmwareInfo;
import com.wellatec.blelib.temperature.device.RvmSerialDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The library against a fake 801 (serial-protocol) thermometer. */
@RunWith(RobolectricTestRunner.class)
public class SerialThermometerTest extends ConnectEvents implements DfuProgressListener {

    FakeThermometer thermometer;
    BluetoothGattCharacteristic testCommand, testAck;
    /** The firmware image the app hands to the upgrader (1000 bytes: a full 540-byte block and a partial one), and the device info it was asked for. */
    final byte[] image = new byte[1000];
    volatile DeviceInfo fetched;

    {
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 7 + 1);
        }
    }

    @Before
    public void setUp() {
        thermometer = new FakeThermometer("C0:11:22:33:44:01");
        thermometer.addSerialServices();
        testCommand = thermometer.find(BleUuids.CHAR_45001);
        testAck = thermometer.find(BleUuids.CHAR_45002);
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
        IRVMBLEDevice device = open(thermometer, () -> thermometer.advertise(4));
        device.discoveryServices();
        return device;
    }

    /** An 801 with the test service runs the factory board test: the phone asks the protocol version (command 0x0000), the board answers and the phone goes on to the log count (0x060B). */
    @Test
    public void runsBoardTest() {
        connect();
        idleUntil(() -> testCommand.getValue() != null);
        assertArrayEquals(new byte[]{0, 0, 0}, testCommand.getValue());
        thermometer.send(testAck, new byte[]{0, 0, 0x40, 1});
        idleUntil(() -> testCommand.getValue()[0] == 1);
        assertArrayEquals(new byte[]{1, 0x0B, 0x06}, testCommand.getValue());
    }

    /** The app starts a firmware upgrade of an 801 in normal mode: the upgrader asks the battery status (0x23 on 41002, state 5); at 80 % it orders the thermometer to restart into DFU mode (0x20, state 2). */
    @Test
    public void firmwareUpgradeChecksBatteryThenRestartsIntoDfu() {
        BluetoothGattCharacteristic command = startUpgrade();
        thermometer.send(command, status(0x23, 2, 0, 0, 80));
        idleUntil(() -> events.contains("dfu state 2"));
        assertArrayEquals(new byte[]{0x20}, command.getValue());
    }

    /** A thermometer below 50 % and not charging ends the upgrade at the battery check with error 6 (low battery). */
    @Test
    public void firmwareUpgradeStopsOnLowBattery() {
        thermometer.send(startUpgrade(), status(0x23, 2, 0, 0, 30));
        idleUntil(() -> events.contains("finish false 6"));
    }

    /**
     * An 801 restarted in DFU mode (advertisement V9) is upgraded to the end: its device info in segments (0x26 on 41003),
     * the image the app hands in (onFetchFirmware), battery check (0x23), image info (0x21), the image in 540-byte blocks of
     * 18-byte chunks (0x22 on 41001), verify (0x24) and activate (0x25); the listener reports success.
     */
    @Test
    public void firmwareUpgradeInDfuModeWritesTheImage() {
        FakeThermometer dfuMode = new FakeThermometer("C0:11:22:33:44:09");
        BluetoothGattService dfu = dfuMode.service(BleUuids.FIRMWARE_SERVICE_UUID);
        int write = BluetoothGattCharacteristic.PROPERTY_WRITE, indicate = BluetoothGattCharacteristic.PROPERTY_INDICATE;
        FakeThermometer.characteristic(dfu, BleUuids.CHAR_41001, write);
        BluetoothGattCharacteristic status = FakeThermometer.characteristic(dfu, BleUuids.CHAR_41002, indicate | write);
        BluetoothGattCharacteristic info = FakeThermometer.characteristic(dfu, BleUuids.CHAR_41003, indicate | write);
        RvmSerialDevice device = (RvmSerialDevice) open(dfuMode, () -> advertiseDfuMode(dfuMode));
        device.setFirmwareUpgradeCallback(this);
        device.startSerial(); // in DFU mode the upgrade starts once 41000 is found and its indications are on
        Bootloader bootloader = new Bootloader(dfuMode, status, info);
        device.discoveryServices();
        idleUntil(() -> events.contains("finish true null"));
        assertEquals("WT801 01.02.0003", fetched.modelNumber + " " + fetched.firmwareRev);
        assertArrayEquals(image, Arrays.copyOf(bootloader.flash, image.length));
        assertArrayEquals(new byte[]{0x25}, status.getValue());
        assertTrue(events.contains("dfu state 13"));
    }

    /** Connects the 801 in normal mode and starts the upgrade; returns 41002 once the battery-status request (0x23) is on it. */
    private BluetoothGattCharacteristic startUpgrade() {
        RvmSerialDevice device = (RvmSerialDevice) connect();
        // the device answers a command once the phone has taken the write's acknowledgement
        shadowOf(thermometer.gatt).setGattCallback(new FakeThermometer.Relay(shadowOf(thermometer.gatt).getGattCallback()) {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int s) {
                byte[] v = c.getValue();
                phone.onCharacteristicWrite(g, c, s);
                events.add("acknowledged " + Arrays.toString(v));
            }
        });
        device.setFirmwareUpgradeCallback(this);
        device.startSerial();
        BluetoothGattCharacteristic command = thermometer.gatt.getService(BleUuids.FIRMWARE_SERVICE_UUID).getCharacteristic(BleUuids.CHAR_41002);
        idleUntil(() -> events.contains("acknowledged [35]") && events.contains("dfu state 5"));
        assertArrayEquals(new byte[]{0x23}, command.getValue());
        return command;
    }

    /** A status frame: [0x23][operation][error 0][status][received size u32][received map u32][charging << 7 | battery %], little-endian. */
    private static byte[] status(int operation, int status, long size, long map, int battery) {
        byte[] f = {0x23, (byte) operation, 0, (byte) status, 0, 0, 0, 0, 0, 0, 0, 0, (byte) battery};
        for (int i = 0; i < 4; i++) {
            f[4 + i] = (byte) (size >> 8 * i);
            f[8 + i] = (byte) (map >> 8 * i);
        }
        return f;
    }

    /** Advertises the thermometer in DFU mode: V9 manufacturer data (company id 0x5009 = version 9, battery 80), [10] device type 4, [11..17] serial number. */
    private static void advertiseDfuMode(FakeThermometer fake) {
        byte[] r = new byte[34];
        System.arraycopy(new byte[]{2, 1, 6, 30, (byte) 0xFF, 9, 80}, 0, r, 0, 7);
        r[5 + 10] = 4;
        for (int i = 0; i < 7; i++) {
            r[5 + 11 + i] = (byte) Integer.parseInt(FakeThermometer.SN.substring(2 * i, 2 * i + 2), 16);
        }
        ScanResult result = new ScanResult(fake.device, ScanRecord.parseFromBytes(r), -50, SystemClock.elapsedRealtimeNanos());
        for (ScanCallback cb : shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks()) {
            cb.onScanResult(1, result);
        }
    }

    /**
     * The 801 in DFU mode on service 41000: answers each write of the upgrader after its write acknowledgement,
     * with status frames on 41002 and device-info segments on 41003, and keeps the image chunks it receives in {@link #flash}.
     */
    private static final class Bootloader extends FakeThermometer.Relay {
        /** [ver][state][hw 1.0][SN 8][model 4][OEM 1][fw 1.2 build 3][bootloader 1.0 build 0][softdevice 6.0] */
        static final byte[] INFO = {1, 2, 1, 0, '8', '0', '1', '0', '0', '0', '0', '1', 4, 0, 1, 0, 1, 2, 3, 0, 0, 0, 1, 0, 0, 0, 0, 0, 6, 0, 0};
        final FakeThermometer device;
        final BluetoothGattCharacteristic status, info;
        final byte[] flash = new byte[2 * 540];
        /** device status (2 idle, 4 waiting for data, 6 all received), image size, offset of the block being received, its chunks received */
        int state = 2, mask;
        long size, offset;

        Bootloader(FakeThermometer device, BluetoothGattCharacteristic status, BluetoothGattCharacteristic info) {
            super(shadowOf(device.gatt).getGattCallback());
            this.device = device;
            this.status = status;
            this.info = info;
            shadowOf(device.gatt).setGattCallback(this);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int s) {
            byte[] v = c.getValue();
            phone.onCharacteristicWrite(g, c, s);
            if (v[0] == 0x26) { // device info from offset v[1..2], 16 bytes a segment; an empty segment ends it
                int from = (v[1] & 0xFF) | (v[2] & 0xFF) << 8, n = Math.min(16, INFO.length - from);
                byte[] segment = Arrays.copyOf(new byte[]{0x26, v[1], v[2], (byte) n}, 4 + n);
                System.arraycopy(INFO, from, segment, 4, n);
                device.send(info, segment);
            } else if (v[0] == 0x23) {
                report(0x23, offset, 0);
            } else if (v[0] == 0x21) { // [type][version u16][size u32]...: erase, then wait for data
                size = (v[4] & 0xFF) | (v[5] & 0xFF) << 8 | (v[6] & 0xFF) << 16 | (long) (v[7] & 0xFF) << 24;
                state = 3;
                report(0x21, 0, 0);
                state = 4;
                report(0x21, 0, 0);
            } else if (v[0] == 0x22 && (v[1] >> 7 & 1) == offset / 540 % 2) { // a chunk of the current block (parity bit)
                int i = v[1] & 0x7F;
                System.arraycopy(v, 2, flash, (int) offset + 18 * i, 18);
                mask |= 1 << i;
                if (mask == 0x3FFFFFFF) {
                    mask = 0;
                    offset += 540;
                    state = offset >= size ? 6 : 4;
                    report(0x22, offset - 540, 0x3FFFFFFF);
                }
            } else if (v[0] == 0x24) { // verifying, then waiting for activation
                state = 7;
                report(0x24, offset, 0);
                state = 9;
                report(0x24, offset, 0);
            }
        }

        private void report(int operation, long receivedSize, long map) {
            device.send(status, SerialThermometerTest.status(operation, state, receivedSize, map, 80));
        }
    }

    @Override
    public void onProgress(double progress) {
    }

    @Override
    public void onState(int state) {
        events.add("dfu state " + state);
    }

    @Override
    public void onDeviceInfo(DeviceInfo info) {
    }

    @Override
    public void onFetchFirmware(DeviceInfo info, DfuVersionCallback callback) {
        fetched = info;
        DfuFirmwareInfo firmware = new DfuFirmwareInfo();
        firmware.type = 1;
        firmware.version = 0x0103;
        firmware.size = image.length;
        firmware.crc = 0x1234;
        firmware.data = image;
        callback.onSucceeded(firmware);
    }

    @Override
    public void onFinish(boolean success, Integer error) {
        events.add("finish " + success + " " + error);
    }
}
