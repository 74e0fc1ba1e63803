/*
 * Turns one GATT connection into a byte stream. Once connected, the callback starts discovery. It
 * then turns on notifications for each notifying characteristic by writing their configuration
 * descriptors one at a time, and broadcasts success when none remain. Notification bytes go into a
 * queue that read drains without blocking, and write goes to the writable characteristic found
 * during discovery. MODE and mConnectionState are static, so every instance shares them.
 */
package com.melvetor.medical.view.health.mesureoxygn.oxygnuthils;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 血氧仪的 BLE 连接：连接、订阅所有可通知的特征值，收到的数据排队给 ReaderBLE，SenderBLE 写到可写特征值。
 * 状态通过广播（BLEManager.makeGattUpdateIntentFilter 中的 action）通知页面。
 */
@SuppressLint("MissingPermission")
public class BluetoothLeService extends Service {

    public static final String ACTION_GATT_CONNECTED = "com.example.bluetooth.le.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.example.bluetooth.le.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_GATT_SERVICES_DISCOVERED = "com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED";
    public static final String ACTION_NOTIFICATION_SUCCESS = "com.example.bluetooth.le.notification.success";
    /**
     * Client configuration descriptor from the Bluetooth standard; writing
     * ENABLE_NOTIFICATION_VALUE to it asks the device to send notifications.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * 工作模式（页面设置，1：血氧）
     */
    public static int MODE;
    /**
     * 0 未连接，1 连接中，2 已连接
     */
    public static int mConnectionState;

    private BluetoothGatt gatt;
    /**
     * The last characteristic with a write property seen during discovery; when several exist, the
     * last one in service order wins.
     */
    private BluetoothGattCharacteristic writeCharacteristic;
    /**
     * GATT callbacks fill it on a binder thread while read drains it on the caller's thread; the
     * concurrent queue needs no further locking.
     */
    private final LinkedBlockingQueue<Byte> received = new LinkedBlockingQueue<>();
    /**
     * 待写的通知描述符：同一时刻只能有一个 GATT 操作，前一个写完（onDescriptorWrite）再写下一个
     */
    private final LinkedBlockingQueue<BluetoothGattDescriptor> descriptors = new LinkedBlockingQueue<>();

    public class LocalBinder extends Binder {
        public BluetoothLeService getService() {
            return BluetoothLeService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    /**
     * Returns false and leaves the state unchanged when there is no adapter or address. Otherwise
     * the state is 1 until the callback reports the link, and autoConnect false asks for a direct
     * connection now.
     */
    public boolean connect(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null) {
            return false;
        }
        mConnectionState = 1;
        gatt = adapter.getRemoteDevice(address).connectGatt(this, false, callback);
        return gatt != null;
    }

    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
            // close releases the client and stops its callbacks, so the disconnected broadcast may
            // never come; the state is reset below instead.
            gatt.close();
            gatt = null;
        }
        mConnectionState = 0;
    }

    /**
     * 取出已收到的字节，最多 buffer.length 个，返回个数
     */
    public int read(byte[] buffer) {
        // poll returns null on an empty queue, so read never waits and may return 0. Example: with
        // 5 bytes queued, a 3-byte buffer gets 3 and the other 2 wait for the next call.
        int n = 0;
        Byte b;
        while (n < buffer.length && (b = received.poll()) != null) {
            buffer[n++] = b;
        }
        return n;
    }

    public void write(byte[] data) {
        // Does nothing before discovery has found a writable characteristic, or after disconnect.
        if (gatt != null && writeCharacteristic != null) {
            writeCharacteristic.setValue(data);
            gatt.writeCharacteristic(writeCharacteristic);
        }
    }

    private void broadcast(String action) {
        sendBroadcast(new Intent(action).setPackage(getPackageName()));
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                mConnectionState = 2;
                broadcast(ACTION_GATT_CONNECTED);
                // Discovery begins only once the link is up; its result arrives in
                // onServicesDiscovered.
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mConnectionState = 0;
                broadcast(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            broadcast(ACTION_GATT_SERVICES_DISCOVERED);
            // Drops descriptors left over from an earlier discovery, so only this connection's
            // descriptors are written.
            descriptors.clear();
            for (BluetoothGattService service : g.getServices()) {
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    if ((c.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        // Enables the local callback only; the device starts sending after its
                        // descriptor write completes.
                        g.setCharacteristicNotification(c, true);
                        BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CONFIG);
                        if (descriptor != null) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                            descriptors.offer(descriptor);
                        }
                    }
                    if ((c.getProperties() & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        writeCharacteristic = c;
                    }
                }
            }
            // Starts the chain; with no descriptor queued it broadcasts success at once.
            writeNextDescriptor(g);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // Removes the descriptor just written, which is still at the head because
            // writeNextDescriptor only peeks; the queue advances whatever the status.
            descriptors.poll();
            writeNextDescriptor(g);
        }

        /**
         * 写队首的描述符；都写完了就通知订阅成功
         */
        private void writeNextDescriptor(BluetoothGatt g) {
            if (descriptors.isEmpty()) {
                broadcast(ACTION_NOTIFICATION_SUCCESS);
            } else {
                // peek keeps the head queued until its onDescriptorWrite arrives, so only one
                // descriptor write is pending at a time.
                g.writeDescriptor(descriptors.peek());
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            // Bytes are queued in arrival order, so read sees one stream in which notification
            // boundaries are gone.
            byte[] value = c.getValue();
            if (value != null) {
                for (byte b : value) {
                    received.offer(b);
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        disconnect();
        super.onDestroy();
    }
}
