/*
 * Handles the thermometer's temperature characteristic. onServiceDiscovered keeps the
 * characteristic whose UUID is GattUuids.uuid13, and start2 then enables indications on it, so
 * discovery has to come first. Each indication is decoded as little-endian fields and checked
 * against its trailing CRC. If the check passes, the time and the two temperatures go to
 * TemperatureDataUtils and to the listener.
 */
package com.wellatec.blelib.gatt;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.callback.DeviceEventListener;
import com.wellatec.blelib.datautil.GattUuids;
import com.wellatec.blelib.datautil.TemperatureDataUtils;
import com.wellatec.blelib.util.CrcUtil;

import java.util.List;

public final class ThermometerService extends BaseGattService {

    private static final boolean DEBUG = false;

    private static final String TAG = "RVMBLEThermometerServic";

    /**
     * Last count reported to the listener. It starts at 0, so a first packet whose count is 0
     * triggers no onCountValue.
     */
    private int lastReading;

    private final BluetoothGatt gatt;

    private DeviceEventListener listener;

    // 真实温度值
    private BluetoothGattCharacteristic temperatureCharacteristic;

    public ThermometerService(BluetoothGatt gatt) {
        this.gatt = gatt;
        init();
    }

    private void init() {
    }

    @Override
    public void start2() {
        enableIndicate(gatt, temperatureCharacteristic);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);
        // Reference comparison works because the callback is matched against the same object kept
        // during discovery.
        if (characteristic == temperatureCharacteristic) {
            byte[] value = characteristic.getValue();
            // unsigned int
            int time = characteristic.getIntValue(20, 0);

            // Layout, little-endian: uint32 time at 0, uint8 count at 4, uint16 board and skin
            // temperatures at 5 and 7, uint16 at 9, uint16 CRC at 11, 13 bytes in all. If the
            // packet is shorter, getIntValue returns null and the unboxing throws.
            int count_value = characteristic.getIntValue(17, 4);
            // 18 is BluetoothGattCharacteristic.FORMAT_UINT16, 17 above is FORMAT_UINT8 and 20 is
            // FORMAT_UINT32.
            int board_temp = characteristic.getIntValue(18, 5);
            int skin_temp = characteristic.getIntValue(18, 7);

            // 偏移9的值未使用
            characteristic.getIntValue(18, 9).intValue();

            int responseCrc = characteristic.getIntValue(18, 11);
            // The CRC covers every byte except the last two. For a 13-byte packet that means bytes
            // 0 to 10, and the result is compared with the uint16 read at offset 11.
            int actualCrc = CrcUtil.calculateCrc(value, value.length - 2);

            if (responseCrc == actualCrc) {
                // Runs whenever the CRC matches, even with no listener set, since the listener is
                // only passed along.
                TemperatureDataUtils.collectTemperature(time, board_temp, skin_temp, listener);

                if (listener != null) {
                    // 值发生变化时才通知
                    if (lastReading != count_value) {
                        // Example: counts of 5, 5, 6 fire this twice, once for 5 and once for 6.
                        listener.onCountValue(3, count_value);
                        lastReading = count_value;
                    }
                    listener.onSensorValues(time, board_temp, skin_temp);
                }

            } else {
                BleLog.o(TAG, "====real temperature===received real temperature crc verify error");
            }
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);

    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
        List<BluetoothGattCharacteristic> gattCharacteristics = service.getCharacteristics();
        for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
            // 真实温度
            if (gattCharacteristic.getUuid().equals(GattUuids.uuid13)) {
                // When several characteristics match, the last one wins.
                temperatureCharacteristic = gattCharacteristic;
            }
        }
    }

    public void setListener(DeviceEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();

        }
    }
}
