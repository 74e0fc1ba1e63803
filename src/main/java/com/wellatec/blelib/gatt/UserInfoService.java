/*
 * Reads and writes a user identifier held in the characteristic with UUID GattUuids.uuid37.
 * onServiceDiscovered keeps that characteristic. start2 reads it, and onCharacteristicRead turns
 * the bytes into a hex string for the listener and then fires the done callback. writeUserUuid
 * parses a hex string into bytes and writes them with response. A successful write then reports
 * the stored string to the listener.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.callback.DeviceEventListener;
import com.wellatec.blelib.datautil.GattUuids;
import com.wellatec.blelib.listener.OnDoneListener;
import com.wellatec.blelib.util.HexUtils2;

import java.util.List;

public final class UserInfoService extends BaseGattService {

    private static final boolean DEBUG = false;

    private static final String TAG = "RVMBLEUserInfoService";

    private DeviceEventListener listener;

    private OnDoneListener callback;

    /**
     * Holds the string most recently passed to writeUserUuid. A write callback reports this value,
     * not the bytes that came back.
     */
    private String userUuid;

    private String cachedUuid;

    private String lastUuid;

    private final BluetoothGatt gatt;

    // 用户ID
    private BluetoothGattCharacteristic userUuidCharacteristic;

    public UserInfoService(BluetoothGatt gatt) {
        this.gatt = gatt;
        init();
    }

    private void init() {
    }

    @Override
    public void start2() {
        // Uses the characteristic found in onServiceDiscovered, so this must run after discovery.
        readValue(gatt, userUuidCharacteristic);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        // super runs first so the waiting read task is released before the listener and callback
        // run.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            byte[] value = characteristic.getValue();
            if (characteristic == userUuidCharacteristic) {
                // Each byte becomes hex text. The listener gets this string, not the raw bytes.
                String hexString = HexUtils2.toHexString(value);
                BleLog.o(TAG, "===user info===user uuid read result: " + hexString);
                if (listener != null) {
                    listener.onUserUuid(hexString);
                }


                // The done callback fires only after a successful read. A failed read status skips
                // both the listener and this callback.
                if (callback != null) {
                    callback.onEvent();
                } else {
                    BleLog.e(TAG, "read user uuid completed， but mCallback is null");
                }
            }
        }
    }



    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
        List<BluetoothGattCharacteristic> gattCharacteristics = service.getCharacteristics();
        for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
            if (gattCharacteristic.getUuid().equals(GattUuids.uuid37)) {
                userUuidCharacteristic = gattCharacteristic;
            }

        }
    }

    public void setCallback(OnDoneListener callback) {
        this.callback = callback;
    }

    public void setListener(DeviceEventListener listener) {
        this.listener = listener;
    }

    /**
     * 写用户ID
     */
    public void writeUserUuid(String userUuid) {
        // Stored before the write is queued, so the success callback can report it later.
        this.userUuid = userUuid;
        BleLog.o(TAG, "===user info===begin write user uuid: " + userUuid);
        // The write carries whatever bytes HexUtils2.parseHex yields for the string.
        byte[] bytes = HexUtils2.parseHex(userUuid);
        writeWithResponse(gatt, userUuidCharacteristic, bytes);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // super clears the pending flag and logs any failure. This override only acts on success.
        super.onCharacteristicWrite(gatt, characteristic, status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            if (characteristic == userUuidCharacteristic) {
                // If writeUserUuid is called again before this callback, the newer string is
                // reported.
                BleLog.o(TAG, "===user info===write user uuid success: " + userUuid);
                if (listener != null) {
                    listener.onUserUuid(userUuid);
                }

            }
        }
    }
}
