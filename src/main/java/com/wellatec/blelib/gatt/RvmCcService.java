/*
 * Drives one GATT service's connection-parameter characteristics. onServiceDiscovered stores the
 * notify, write and read characteristics by UUID and calls init, which enables notifications.
 * start2 then reads the current parameters, and onCharacteristicRead either reports at once or
 * writes new parameters through sendConnectParams. The device's reply arrives in
 * onCharacteristicChanged, which clears pending; a watcher thread reports instead if that takes
 * longer than WAIT_TIMEOUT_MS. The flags pending and responseReceived are shared by the GATT
 * callback thread and that watcher thread, and both paths end in listener.onEvent.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.datautil.GattUuids;
import com.wellatec.blelib.listener.OnReadyListener;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.HexUtils;

import java.util.List;
import java.util.UUID;

/**
 * RVM蓝牙 connection configuration服务, 负责读取和更新连接参数、开启连接期间的存储
 */
public final class RvmCcService extends BaseGattService {

    private static final String TAG = "";
    // 连接间隔的上限和下限
    private static final short MAX_CONN_INTERVAL = 24;
    private static final short MIN_CONN_INTERVAL = 8;
    private static final short SLAVE_LATENCY = 0x0000;
    private static final short CONN_TIMEOUT = 600;
    // 写入连接参数后等待设备回复的超时时间，单位为毫秒
    private static final int WAIT_TIMEOUT_MS = 7 * 1000;
    private static final byte CMD_TYPE_UPDATE = 0x02;
    private static final byte CMD_TYPE_READ = 0x03;
    // connection configuration服务的notify/write/read
    private BluetoothGattCharacteristic paramNotifyCharacteristic;
    private BluetoothGattCharacteristic paramWriteCharacteristic;
    private BluetoothGattCharacteristic paramReadCharacteristic;

    private final BluetoothGatt gatt;
    /**
     * onEvent may run on the thread delivering GATT callbacks or on the watcher thread started by
     * sendConnectParams.
     */
    OnReadyListener listener;
    // 当前是否需要更新，如果为true,表示需要更新或者正在更新
    private volatile boolean pending = true;
    // 是否已经收到回复或已结束连接参数的处理
    boolean responseReceived = false;

    public RvmCcService(BluetoothGatt gatt) {
        this.gatt = gatt;
        // At construction no characteristic is stored yet, so init only resets the flags;
        // notifications are enabled when onServiceDiscovered calls init again.
        init();
    }

    /**
     * 写属性之后等待设备回复
     *
     * @param timeoutMs 超时时间，单位为毫秒
     * @return true，表示在timeoutMs毫秒内获取到回复消息；false，表示超时未获取到回复
     */
    private boolean waitForResponse(int timeoutMs) {
        // With 7000 ms this gives 700, and the pre-decrement allows at most 699 sleeps of 10 ms.
        // It returns true only after a break leaves tryCnt at 1 or more; a timeout below 20 ms
        // returns false without checking pending.
        int tryCnt = timeoutMs / 10;
        while (--tryCnt > 0) {
            if (!pending) {
                break;
            }

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is only printed; polling continues until pending clears or the
                // count runs out.
                e.printStackTrace();
            }
        }

        return tryCnt > 0;
    }

    private void init() {
        // Calling init again, as on rediscovery, restarts the update cycle from "update pending,
        // no reply yet".
        pending = true;
        responseReceived = false;
        if (paramNotifyCharacteristic != null){
            // Without the NOTIFY property nothing is enabled, so an update's reply cannot arrive
            // and only the watcher's timeout reports.
            if ((paramNotifyCharacteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                BleLog.e(TAG, "init: 开启属性notify配置: "+paramNotifyCharacteristic.getUuid().toString());
                enableNotify(gatt, paramNotifyCharacteristic);
            } else {
                BleLog.o(TAG, "CCSERVICE_CHAR1 does not support notify configuration");
            }
        }
    }


    private void sendConnectParams() {
        // 修改设备连接参数
        final byte[] params = new byte[]{};
        BleLog.o(TAG, "RVMBLECCService===connect parameter==> prepare write command and parameter: " + HexUtils.toHexString(params));
        // pending is set before the write, so a reply that clears it before the watcher thread
        // starts is not overwritten and the watcher returns at once.
        pending = true;
        writeWithResponse(gatt, paramWriteCharacteristic, params);

        // Waiting runs on its own thread because this method is called from onCharacteristicRead,
        // and polling for up to seven seconds there would block that callback.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!waitForResponse(WAIT_TIMEOUT_MS)) {
                    responseReceived = true;
                    if (listener != null){
                        listener.onEvent();
                    }
                }
            }
        }).start();
    }

    /**
     * Requires onServiceDiscovered to have stored paramReadCharacteristic; the result comes back
     * in onCharacteristicRead.
     */
    @Override
    public void start2() {
        // 读连接参数
        readValue(gatt, paramReadCharacteristic);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        if (characteristic.getUuid().equals(GattUuids.paramUpdateNotifyUuid)) {
            // Once responseReceived is true, from an earlier reply or from the read path, further
            // notifications on this UUID are ignored.
            if (responseReceived) {
                BleLog.e(TAG, "onCharacteristicChanged: 已经收到更新参数的响应了");
                return;
            } else {
                responseReceived = true;
            }

            // pending starts true in init, so the first notification on this UUID counts as the
            // reply even if no write has been sent yet.
            if (pending) {
                pending = false;
                BleLog.o(TAG, "RVMBLECCService===connect parameter==> update parameter success! parameter:" +
                        "30.0,10.0,0,600");
                BleLog.o(TAG, "RVMBLECCService===connect parameter==> update parameter success! parameter: " +
                        HexUtils.toHexString(characteristic.getValue()));
                if (listener != null){
                    listener.onEvent();
                }

            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        UUID uuid = characteristic.getUuid();
        // Status 0 is GATT_SUCCESS; a failed read is dropped and the listener is not called.
        if (status == 0) {
            if (uuid.equals(GattUuids.paramReadUuid)) {
                final byte[] value = characteristic.getValue();
                // Three little-endian 16-bit values at offsets 2–3, 4–5 and 6–7; bytes 0–1 are not
                // read. A value shorter than 8 bytes throws ArrayIndexOutOfBoundsException. For
                // example, bytes 0x18, 0x00 at offsets 2–3 give 24, which is not above
                // MAX_CONN_INTERVAL, so new parameters are written.
                final int currentMinConnectInterval = (value[3] << 8 & 0xff00) | (value[2] & 0xff);
                final int currentSlaveLatency = ((value[5] << 8 & 0xff00) | (value[4] & 0xff));
                final int currentConnectTimeout = ((value[7] << 8 & 0xff00) | (value[6] & 0xff));
                BleLog.o(TAG, "RVMBLECCService===connect parameter==> current connection interval:" + currentMinConnectInterval +
                        ", latency :" + currentSlaveLatency +
                        ", timeout :" + currentConnectTimeout);
                // 连接间隔不大于 24 个单位时才执行更新连接参数
                if (currentMinConnectInterval > MAX_CONN_INTERVAL) {
                    if (!responseReceived) {
                        responseReceived = true;
                        if (listener != null){
                            listener.onEvent();
                        }
                    }
                } else {
                    sendConnectParams();
                }
            }
        }
    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
        List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            UUID uuid = characteristic.getUuid();
            if (uuid.equals(GattUuids.paramUpdateNotifyUuid)) {
                paramNotifyCharacteristic = characteristic;
            } else if (uuid.equals(GattUuids.paramWriteUuid)) {
                paramWriteCharacteristic = characteristic;
            } else if (uuid.equals(GattUuids.paramReadUuid)) {
                paramReadCharacteristic = characteristic;
            } else {
                // Characteristics with other UUIDs are only logged; if a UUID appears twice, the
                // later characteristic replaces the earlier one.
                BleLog.i(TAG, "没有定义此类型的characteristic: " + uuid.toString());
            }
        }
        init();
    }

    /**
     * 设置回调
     */
    public void setListener(OnReadyListener listener) {
        this.listener = listener;
    }

    /**
     * 启用连接期间的存储功能
     */
    public void enableStorage() {
        BleLog.o(TAG, "RVMBLECCService===storage in connection===enable storage data during connecting");
        // This uses the same write characteristic as the parameter update, and its write
        // acknowledgement produces the same log line in onCharacteristicWrite.
        writeWithResponse(gatt, paramWriteCharacteristic, new byte[]{});
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                         int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        UUID uuid = characteristic.getUuid();
        // Write results are only logged; an update counts as complete when the notification
        // arrives, not when the write is acknowledged.
        if (status == 0) {
            if (uuid.equals(GattUuids.paramWriteUuid)) {
                BleLog.o(TAG, "RVMBLECCService===connect parameter==> write parameter success!");
            }
        } else {
            BleLog.o(TAG, "RVMBLECCService===connect parameter==> onCharacteristicWrite status: " + status);
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor,
                                     int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
        BleLog.e(TAG, "onDescriptorWrite: uuid: " + characteristic.getUuid().toString());
        if (status == 0) {
            // This compares object identity with the stored characteristic, not its UUID.
            if (characteristic == paramNotifyCharacteristic) {
                BleLog.o(TAG, "RVMBLECCService===connect parameter==> notify Successful configuration");
            }
        } else {
            BleLog.o(TAG, "RVMBLECCService===connect parameter==> onDescriptorWrite status: " + status);
        }
    }


}
