/*
 * Binds the debug GATT service's characteristics by UUID when the service is discovered. On start
 * it writes the supplied unique id to the fourth debug characteristic and logs when that write
 * succeeds. onServiceDiscovered must run before startService, because startService writes through
 * the field that discovery fills.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;

import java.util.List;
import java.util.UUID;

/**
 * 描述：调试服务
 * 
 */

public final class DebugService extends GattService {
    private static final String TAG = "RVMBLEDebugService";
    /**
     * When true, the UUID and property bits of each discovered characteristic are logged, and a
     * successful id write is reported.
     */
    private static final boolean DEBUG = true;
    private static final int DELAY_MS = 2 * 1000;

    private final BluetoothGatt gatt;
    private final byte[] uniqueId;

    private BluetoothGattCharacteristic dataCharacteristic;
    private BluetoothGattCharacteristic commandCharacteristic;
    private BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * Filled in onServiceDiscovered from debugCharFourUuid and null until then.
     */
    private BluetoothGattCharacteristic idCharacteristic;

    public DebugService(BluetoothGatt gatt, byte[] uniqueId) {
        this.gatt = gatt;
        this.uniqueId = uniqueId;
        init();
    }

    private void init() {

    }

    @Override
    public void startService() {
        // With a null id nothing is written and only a log line is emitted.
        if (uniqueId != null) {
            writeCharacteristic(gatt, idCharacteristic, uniqueId);
        } else {
            BleLog.o(TAG, "startService, need unique id is null");
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
            BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
    	BleLog.d("service", "onServicesDiscovered: " + "RVMBLEDebugService");
    	List<BluetoothGattCharacteristic> characterList = service.getCharacteristics();
    	// Each characteristic is checked against the four debug UUIDs. A later match for the same
    	// UUID replaces an earlier one, and characteristics that match none are logged.
    	for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characterList) {
    		UUID charactUuid = bluetoothGattCharacteristic.getUuid();
    		if (DEBUG) {
                BleLog.i(TAG, charactUuid.toString() + " " + bluetoothGattCharacteristic.getProperties());
            }
    		if (charactUuid.equals(TemperatureServiceUuids.debugCharUuid)) {
    			dataCharacteristic = bluetoothGattCharacteristic;
    		}else if (charactUuid.equals(TemperatureServiceUuids.debugCharTwoUuid)) {
    			commandCharacteristic = bluetoothGattCharacteristic;
    		}else if (charactUuid.equals(TemperatureServiceUuids.debugCharThreeUuid)) {
    			notifyCharacteristic = bluetoothGattCharacteristic;
    		}else if (charactUuid.equals(TemperatureServiceUuids.debugCharFourUuid)) {
    			idCharacteristic = bluetoothGattCharacteristic;
    		}else {
    			BleLog.i(TAG, "no find characteristic: " + charactUuid.toString());
    		}
		}
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt,
            BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicWrite(gatt, characteristic, status);
        // Only successful writes to the id characteristic are reported; any other write result is
        // passed to the superclass and otherwise ignored.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            UUID charUuid = characteristic.getUuid();
            if (charUuid.equals(TemperatureServiceUuids.debugCharFourUuid)) {
                if (DEBUG) {
                    BleLog.o(TAG, "onCharacteristicWrite, reconnection id write success!");
                }
            }
        }
    }
}
