/*
 * Identifies the connection to the device by writing a caller-supplied unique id. On discovery it
 * logs every characteristic with its properties and keeps four of them by UUID. start2 writes the
 * id with a response, and the write callback logs success for that UUID.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.datautil.GattUuids;
import com.wellatec.blelib.log.BleLog;

import java.util.UUID;

/**
 * 蓝牙识别服务
 */
public final class DebugService extends BaseGattService {

    private static final String TAG = "RVMBLEDebugService";
    private static final boolean DEBUG_MODE = true;
    private static final int TIMEOUT_MS = 2000;

    private final BluetoothGatt gatt;
    /**
     * The bytes written as the id. They are held as given and may be null, in which case start2
     * only logs.
     */
    private final byte[] uniqueId;

    private BluetoothGattCharacteristic firstCharacteristic;//uuid38,未具体使用
    private BluetoothGattCharacteristic secondCharacteristic;//uuid39,未具体使用
    private BluetoothGattCharacteristic thirdCharacteristic;//uuid40,未具体使用
    private BluetoothGattCharacteristic uniqueIdCharacteristic;// uuid41

    public DebugService(BluetoothGatt g, byte[] uniqueId) {
        gatt = g;
        this.uniqueId = uniqueId;
        setup();
    }

    private void setup() {
    }

    /**
     * Needs onServiceDiscovered first, since that is where uniqueIdCharacteristic is set.
     */
    @Override
    public void start2() {
        if (uniqueId != null) {
            writeWithResponse(gatt, uniqueIdCharacteristic, uniqueId);
        } else {
            BleLog.o(TAG, "===unique id===need unique id is null");
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            UUID characteristicUUID = characteristic.getUuid();

            // Every discovered characteristic is logged, including the ones kept below.
            BleLog.i(TAG, characteristicUUID.toString() + " " + characteristic.getProperties());
            if (characteristicUUID.equals(GattUuids.uuid38)) {
                firstCharacteristic = characteristic;
            } else if (characteristicUUID.equals(GattUuids.uuid39)) {
                secondCharacteristic = characteristic;
            } else if (characteristicUUID.equals(GattUuids.uuid40)) {
                thirdCharacteristic = characteristic;
            } else if (characteristicUUID.equals(GattUuids.uuid41)) {
                uniqueIdCharacteristic = characteristic;
            } else {
                BleLog.i(TAG, "没有定义此类型的characteristic: " + characteristicUUID.toString());
            }
        }
    }

    /**
     * Success is judged by UUID rather than the stored reference, so any successful write with
     * that UUID is logged.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        BleLog.d(TAG, "====uniqueID====onCharacteristicWrite开始");
        super.onCharacteristicWrite(gatt, characteristic, status);
        BleLog.d(TAG, "====uniqueID====onCharacteristicWrite结束");
        if (status == BluetoothGatt.GATT_SUCCESS && characteristic.getUuid().equals(GattUuids.uuid41)) {
            BleLog.o(TAG, "===unique id===reconnection id write success!");
        }
    }


}
