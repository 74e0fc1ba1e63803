package com.wellatec.blelib;

import static com.melvetor.medical.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.wellatec.blelib.constant.BleUuids;
import com.wellatec.blelib.core.conn.ConnectManager;
import com.wellatec.blelib.core.device.BLEDeviceDataCallback;
import com.wellatec.blelib.core.device.IRVMBLEDevice;
import com.wellatec.blelib.core.model.DeviceInfoEntity;
import com.wellatec.blelib.temperature.model.TemperatureData;
import com.wellatec.blelib.util.CrcUtil;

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
public class SerialProtocolTest extends ConnectEvents implements BLEDeviceDataCallback {

    static final byte[] USER_UUID = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15};
    final List<String> requests = new CopyOnWriteArrayList<>();
    final List<TemperatureData> readings = new CopyOnWriteArrayList<>();
    final List<TemperatureData> stored = new CopyOnWriteArrayList<>();
    FakeThermometer thermometer;
    BluetoothGattCharacteristic serialAck, testAck, fastData, fastCtrl;
    byte[] command = new byte[0];
    /** The device's one stored block: readings one minute apart from 1_700_000_000. */
    final byte[] storedBlock = storedBlock(1_700_000_000, 60, 36_500, 36_600, 36_700);
    int flip;

    @Before
    public void setUp() {
        thermometer = new FakeThermometer("C0:11:22:33:44:06");
        thermometer.addSerialServices();
        testAck = thermometer.find(BleUuids.CHAR_45002);
        fastData = thermometer.find(BleUuids.ALT_CHAR_44001);
        fastCtrl = thermometer.find(BleUuids.ALT_CHAR_44002);
        serialAck = thermometer.find(BleUuids.CHAR_43002);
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
        IRVMBLEDevice device = open(thermometer, () -> thermometer.advertise(4));
        answerWrites();
        device.setDataCallback(this);
        device.discoveryServices();
        return device;
    }

    /** The 801 handshake runs over the serial channel, each reply carrying its request's seq (auth, log, link params, runtime params set with the 4 s interval, device info, user info) and ends with the user UUID at the app; a real-time temperature the device then pushes reaches the app with its value. */
    @Test
    public void handshakeThenRealTimeTemperature() {
        connect();
        idleUntil(() -> events.contains("uuid 00010203-0405-0607-0809-0A0B0C0D0E0F"));
        assertEquals(Arrays.asList("1/1", "2/3", "2/6", "2/4 interval 4000", "2/1", "2/2"), requests);
        indicate(FakeCodec.frame(2, 5, 2, 0, 1_700_000_000, 36_850, 35_100, 0x80 | 64));
        idleUntil(() -> !readings.isEmpty());
        assertEquals(36_850, readings.get(0).getTemperature());
        assertEquals(1_700_000_000L, readings.get(0).getTime());
    }

    /** After the handshake the app uploads the stored readings: block info (one 512-byte block), the block requested shard by shard and each shard served on the fast channel, then the clean request; the readings reach the app with their times and values, and the upload completes. */
    @Test
    public void uploadsStoredReadings() {
        uploadStored();
        assertEquals(Arrays.asList("2/7", "2/8 block 1 from 0", "2/8 block 1 from 172", "2/8 block 1 from 344", "2/8 clean"), new java.util.ArrayList<>(requests).subList(6, 11));
        assertEquals(3, stored.size());
        assertEquals(36_500, stored.get(0).getTemperature());
        assertEquals(36_700, stored.get(2).getTemperature());
        assertEquals(1_700_000_120L, stored.get(2).getTime());
    }

    /** A stored block without readings still passes its CRC: the upload goes on to the clean request and completes. */
    @Test
    public void uploadsEmptyStoredBlock() {
        System.arraycopy(storedBlock(1_700_000_000, 60), 0, storedBlock, 0, storedBlock.length);
        uploadStored();
        assertEquals("2/8 clean", requests.get(10));
        assertEquals(0, stored.size());
    }

    /** Readings stored 200 s apart (an interval byte of 128 or more) reach the app with increasing times. */
    @Test
    public void uploadsStoredReadingsWithLongInterval() {
        System.arraycopy(storedBlock(1_700_000_000, 200, 36_500, 36_600), 0, storedBlock, 0, storedBlock.length);
        uploadStored();
        assertEquals(1_700_000_200L, stored.get(1).getTime());
    }

    /** Connects the 801 and, once its handshake has ended, has the app upload the stored readings (storedBlock) until the upload completes. */
    private void uploadStored() {
        IRVMBLEDevice device = connect();
        idleUntil(() -> events.contains("uuid 00010203-0405-0607-0809-0A0B0C0D0E0F") && org.robolectric.util.ReflectionHelpers.<Boolean>getField(device, "initFinished"));
        device.startUploadStorageData();
        idleUntil(() -> events.contains("uploaded " + FakeThermometer.SN));
    }

    /** A TSensor storage block: [rwFlag][version][interval s][count][time u32] then (temperature u16, status u16) per reading, [508] battery, [510] CRC16 of bytes 0..509, all little-endian. */
    private static byte[] storedBlock(int time, int interval, int... t) {
        byte[] b = new byte[512];
        b[2] = (byte) interval;
        b[3] = (byte) t.length;
        for (int i = 0; i < 4; i++) {
            b[4 + i] = (byte) (time >> (8 * i));
        }
        for (int i = 0; i < t.length; i++) {
            b[8 + 4 * i] = (byte) t[i];
            b[9 + 4 * i] = (byte) (t[i] >> 8);
        }
        b[508] = (byte) (0x80 | 90);
        int crc = CrcUtil.calculate(b, 510);
        b[510] = (byte) crc;
        b[511] = (byte) (crc >> 8);
        return b;
    }

    /**
     * Sends a section stream as one fast-channel transfer with a new flip: notifications on 44001 (packet 0 = [flip|0][length u16]
     * [count][CRC16 u16][data...], packet n = [flip|n][data...], 20 bytes at most), then the header [2][flip][length u16][count]
     * indicated on 44002, which the phone answers with its received bitmap and so accepts the stream.
     */
    private void sendFast(byte[] section) {
        int f = (flip++ & 3) << 6, count = 1 + (section.length - 14 + 18) / 19, crc = CrcUtil.calculate(section, section.length);
        byte[] head = {(byte) f, (byte) section.length, (byte) (section.length >> 8), (byte) count, (byte) crc, (byte) (crc >> 8)};
        byte[] first = Arrays.copyOf(head, 20);
        System.arraycopy(section, 0, first, 6, 14);
        thermometer.send(fastData, first);
        for (int n = 1, from = 14; from < section.length; n++, from += 19) {
            byte[] packet = new byte[1 + Math.min(19, section.length - from)];
            packet[0] = (byte) (f | n);
            System.arraycopy(section, from, packet, 1, packet.length - 1);
            thermometer.send(fastData, packet);
        }
        thermometer.send(fastCtrl, new byte[]{2, (byte) f, head[1], head[2], (byte) count});
    }

    /** The fake 801 between the phone and its GATT: sees each write before the phone's write callback (which sends the next chunk). */
    private void answerWrites() {
        shadowOf(thermometer.gatt).setGattCallback(new FakeThermometer.Relay(shadowOf(thermometer.gatt).getGattCallback()) {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                received(c.getUuid(), c.getValue());
                phone.onCharacteristicWrite(g, c, status);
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
        } else if (q.dataId == 7) {
            answer = FakeCodec.frame(2, 7, 1, q.seq, 1, 1, storedBlock.length); // block info: totalNum, startIndex, blockSize
        } else if (q.dataId == 8) {
            int index = q.i(), offset = q.i();
            if (q.i() == 0xFFFF) {
                request += " clean";
                answer = FakeCodec.frame(2, 0x0E, 1, q.seq, 8, 0); // erase ack: cmd, error
            } else {
                // a shard of at most 172 bytes (a fake-codec frame holds 255), as a section stream on the fast channel
                requests.add(request + " block " + index + " from " + offset);
                byte[] shard = Arrays.copyOfRange(storedBlock, offset, Math.min(storedBlock.length, offset + 172));
                sendFast(FakeCodec.frame(2, 8, 1, q.seq, index, offset, shard));
                return;
            }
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
        events.add("uploaded " + sn);
    }

    @Override
    public void onStorageUploadData(String sn, List<TemperatureData> storeDataList) {
        stored.addAll(storeDataList);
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
}
