/*
 * Base for the per-device GATT services. Its helpers wrap each enable-notify, enable-indicate,
 * read or write request in a Runnable task and run it through a RequestTask on
 * TaskExecutor.executor instead of inline. Each task raises the static operationPending flag,
 * issues its request, then polls waitForOperation. The GattEventHandler callbacks below clear that
 * flag and report failures through ServiceErrorReporter. Subclasses pick out their characteristics
 * in onServiceDiscovered and then start their requests in start2.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.core.device.GattEventHandler;
import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.util.TaskExecutor;

import java.util.List;
import java.util.UUID;

/**
 * description: Gatt服务, 负责与GATT相关的操作.
 */
public abstract class BaseGattService extends ServiceErrorReporter implements GattEventHandler {

    private static final String LOG_TAG = "RVMBLEService";
    private static final boolean DEBUG = false;

    /**
     * Static, so one flag is shared by every service instance and every task. A task sets it true
     * just before its request and the matching callback sets it false. Volatile makes the callback
     * thread's write visible to the thread that is polling.
     */
    static volatile boolean operationPending;
    private static final int TIMEOUT_MS = 4000;

    // 每10ms检查一次操作是否完成, 超时返回false
    boolean waitForOperation(String logMessage, int totalTimeout) {
        // Polls in 10 ms steps. A timeout of 4000 gives a countdown of 400, and the pre-decrement
        // allows at most 399 sleeps, about 3.99 s. It returns true if the flag cleared while the
        // countdown was still positive, and false on timeout. A totalTimeout below 20 leaves the
        // countdown at 1 or less, so the method returns false at once.
        int countdown = totalTimeout / 10;
        while (--countdown > 0 && operationPending) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is only printed, and the loop keeps polling until the flag clears
                // or the count runs out.
                e.printStackTrace();
            }
        }
        return countdown > 0;
    }

    // 开始设置notify等
    public abstract void start2();

    // 指定Characteristic开启Notify
    void enableNotify(BluetoothGatt gatt, BluetoothGattCharacteristic gattCharacteristic) {
        // must execute in another Thread, go async.
        new RequestTask(this, new EnableNotifyTask(this, gatt, gattCharacteristic))
                .executeOnExecutor(TaskExecutor.executor);
    }

    /**
     * Same path as enableNotify, but the task writes the indication value into the client
     * configuration descriptor.
     */
    void enableIndicate(BluetoothGatt gatt, BluetoothGattCharacteristic gattCharacteristic) {
        // must execute in another Thread, go async.
        new RequestTask(this, new EnableIndicateTask(this, gatt, gattCharacteristic))
                .executeOnExecutor(TaskExecutor.executor);
    }

    /**
     * The value arrives later in onCharacteristicRead. The task only waits for that callback and
     * reports a timeout.
     */
    void readValue(BluetoothGatt gatt, BluetoothGattCharacteristic gattCharacteristic) {
        // must execute in another Thread, go async.
        // ble operation is async, must use time out wait for result.
        new RequestTask(this, new ReadCharacteristicTask(this, gatt, gattCharacteristic))
                .executeOnExecutor(TaskExecutor.executor);
    }

    /**
     * The data is put on the characteristic by the task when it runs, so it replaces whatever
     * value the characteristic holds at that moment.
     */
    void writeWithResponse(BluetoothGatt gatt, BluetoothGattCharacteristic gattCharacteristic, byte[] data) {
        // must execute in another Thread, go async.
        // ble operation is async, must use time out wait for result.
        new RequestTask(this, new WriteWithResponseTask(this, gatt, gattCharacteristic, data))
                .executeOnExecutor(TaskExecutor.executor);
    }

    void writeWithoutResponse(BluetoothGatt gatt, BluetoothGattCharacteristic gattCharacteristic, byte[] data) {
        // must execute in another Thread, go async.
        // ble operation is async, must use time out wait for result.
        new RequestTask(this, new WriteWithoutResponseTask(this, gatt, gattCharacteristic, data))
                .executeOnExecutor(TaskExecutor.executor);
    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
        BleLog.d(LOG_TAG, "发现服务了: uuid: " + service.toString());
        List<BluetoothGattCharacteristic> gattCharacteristics = service.getCharacteristics();
        // Only logs each characteristic UUID. Subclasses override this to keep the characteristics
        // they use.
        for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
            BleLog.d(LOG_TAG, "发现服务了: uuid: " + gattCharacteristic.getUuid().toString());
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Cleared first, so the task waiting in waitForOperation is released even when the read
        // failed. Subclass overrides that call super first get the same release.
        operationPending = false;
        if (status != BluetoothGatt.GATT_SUCCESS) {
            reportReadResponseError(characteristic.getUuid(), status);
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Every write callback, whether it succeeded or failed, ends the wait of the task that
        // issued the write.
        operationPending = false;
        if (status != BluetoothGatt.GATT_SUCCESS) {
            reportWriteResponseError("onCharacteristicWrite", characteristic.getUuid(), status);
        }
    }

    /**
     * Empty here. Subclasses that enabled notify or indicate override it to decode the incoming
     * values.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // In these files, descriptor writes come only from the enable-notify and enable-indicate
        // tasks. The outcome is therefore logged as an enable success or error for the
        // descriptor's owning characteristic.
        operationPending = false;

        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
        UUID uuid = characteristic.getUuid();

        if (status != BluetoothGatt.GATT_SUCCESS) {
            reportEnableNotifyError("onDescriptorWrite", uuid, status);
        } else {
            reportEnableNotifySuccess("onDescriptorWrite", uuid);
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }

}
