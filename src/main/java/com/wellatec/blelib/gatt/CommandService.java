/*
 * Keeps references to three characteristics matched by UUID when the control service is
 * discovered. The constructor ignores its BluetoothGatt argument, setup and start2 do nothing, and
 * no GATT reads or writes are issued here.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.datautil.GattUuids;

import java.util.UUID;

/**
 * 蓝牙控制服务
 */
final class CommandService extends BaseGattService {

    private static final String TAG = "RVMBLECommandService";
    private static final boolean DEBUG_MODE = false;

    private BluetoothGattCharacteristic writeCharacteristic;//uuid34,未具体使用
    private BluetoothGattCharacteristic readCharacteristic;//uuid35,未具体使用
    private BluetoothGattCharacteristic notifyCharacteristic;//uuid36,未具体使用

    public CommandService(BluetoothGatt gatt) {
        setup();
    }

    private void setup() {
    }

    @Override
    public void start2() {
    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            UUID characteristicUUID = characteristic.getUuid();

            // Other UUIDs are skipped without logging. Any characteristic not found stays null.
            if (characteristicUUID.equals(GattUuids.uuid34)) {
                writeCharacteristic = characteristic;
            } else if (characteristicUUID.equals(GattUuids.uuid35)) {
                readCharacteristic = characteristic;
            } else if (characteristicUUID.equals(GattUuids.uuid36)) {
                notifyCharacteristic = characteristic;
            }
        }
    }
}
