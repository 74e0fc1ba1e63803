/*
 * Reads the standard device-information strings from the peripheral and forwards them to a
 * TemperatureEventListener. onServiceDiscovered first binds six characteristics by UUID, and
 * startService then requests a read of each. onCharacteristicRead decodes each successful reply as
 * trimmed text and routes it to the matching listener method by comparing object references. The
 * software version is only logged, and failed reads are logged with their status code.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.log.BleLog;
import com.wellatec.blelib.temperature.callback.TemperatureEventListener;
import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;

import java.util.List;
import java.util.UUID;

/**
 * 描述：设备信息服务
 * 
 */

public final class DeviceInfoService extends GattService {
    private static final String TAG = "RVMBLEDeviceInfoService";
    private static final boolean DEBUG = false;

    /**
     * The six characteristic fields stay null until onServiceDiscovered binds them, so
     * startService must come after discovery.
     */
    private final BluetoothGatt gatt;
    private BluetoothGattCharacteristic manufacturerNameCharacteristic;
    private BluetoothGattCharacteristic hardwareVersionCharacteristic;
    private BluetoothGattCharacteristic softwareVersionCharacteristic;
    private BluetoothGattCharacteristic modelNumberCharacteristic;
    private BluetoothGattCharacteristic serialNumberCharacteristic;
    private BluetoothGattCharacteristic firmwareVersionCharacteristic;
    /**
     * Optional. Every callback checks it for null, so values are still logged when no listener is
     * set.
     */
    private TemperatureEventListener listener;

    public DeviceInfoService(BluetoothGatt gatt) {
        this.gatt = gatt;
        init();
    }

    private void init() {

    }

    @Override
    public void startService() {
        // The six reads are issued back to back without waiting for any reply; each result comes
        // back separately through onCharacteristicRead.
        readCharacteristic(gatt, manufacturerNameCharacteristic);
        readCharacteristic(gatt, hardwareVersionCharacteristic);
        readCharacteristic(gatt, softwareVersionCharacteristic);
        readCharacteristic(gatt, modelNumberCharacteristic);
        readCharacteristic(gatt, serialNumberCharacteristic);
        readCharacteristic(gatt, firmwareVersionCharacteristic);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt,
            BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            byte[] value = characteristic.getValue();
            // Matching uses ==, so only the exact objects stored at discovery are recognised; an
            // equal UUID on another object falls to the unknown branch.
            if (manufacturerNameCharacteristic == characteristic) {
                // Bytes decode with the platform default charset, and trim strips leading and
                // trailing characters up to U+0020, NUL included; for example, bytes 41 42 00 00
                // give "AB".
                String manufacturerName = new String(value).trim();
                BleLog.o(TAG, "onCharacteristicRead, manufacturerName:" + manufacturerName);
                if (null != listener) {
                    listener.onManufacturerName(manufacturerName);
                }
            } else if (hardwareVersionCharacteristic == characteristic) {
                String hardwareVersion = new String(value).trim();
                BleLog.o(TAG, "onCharacteristicRead, hardwareVersion:" + hardwareVersion);
                if (null != listener) {
                    listener.onHardwareVersion(hardwareVersion);
                }
            } else if (softwareVersionCharacteristic == characteristic) {
                // The software version is logged but not passed to the listener.
                String softwareVersion = new String(value).trim();
                BleLog.o(TAG, "onCharacteristicRead, softwareVersion:" + softwareVersion);
            } else if (modelNumberCharacteristic == characteristic) {
                String modelNum = new String(value).trim();
                BleLog.o(TAG, "onCharacteristicRead, modelNum:" + modelNum);
                if (null != listener) {
                    listener.onModelNumber(modelNum);
                }
            } else if (serialNumberCharacteristic == characteristic) {
                String serialNumber = new String(value).trim();
                BleLog.o(TAG, "onCharacteristicRead, serialNumber:" + serialNumber);
                if (null != listener) {
                    listener.onSerialNumber(serialNumber);
                }
            } else if (firmwareVersionCharacteristic == characteristic) {
                String firmwareVersion = new String(value).trim();
                BleLog.o(TAG, "onCharacteristicRead, firmwareVersion:" + firmwareVersion);
                if (null != listener) {
                    listener.onFirmwareVersion(firmwareVersion);
                }
            } else {
                BleLog.o(TAG, "onCharacteristicRead, device info service found unknown characteristic :" + characteristic.getUuid());
            }
        } else {
            // A failed read of any characteristic is only logged with its status code; no listener
            // method is called.
            BleLog.o(TAG, "onCharacteristicRead, device info service onReadCharacteristic return :" + status);
        }
    }

    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
    	BleLog.d("service", "onServicesDiscovered: " + "RVMBLEDeviceInfoService");
    	List<BluetoothGattCharacteristic> characterList = service.getCharacteristics();
        // A characteristic whose UUID matches none of the six is skipped silently here.
        for (BluetoothGattCharacteristic bluetoothGattCharacteristic : characterList) {
            UUID charactUuid = bluetoothGattCharacteristic.getUuid();
            if (charactUuid.equals(TemperatureServiceUuids.manufacturerNameUuid)) {
                manufacturerNameCharacteristic = bluetoothGattCharacteristic;
            } else if (charactUuid.equals(TemperatureServiceUuids.hardwareVersionUuid)) {
                hardwareVersionCharacteristic = bluetoothGattCharacteristic;
            } else if (charactUuid.equals(TemperatureServiceUuids.softwareVersionUuid)) {
                softwareVersionCharacteristic = bluetoothGattCharacteristic;
            } else if (charactUuid.equals(TemperatureServiceUuids.modelNumberUuid)) {
                modelNumberCharacteristic = bluetoothGattCharacteristic;
            } else if (charactUuid.equals(TemperatureServiceUuids.serialNumberUuid)) {
                serialNumberCharacteristic = bluetoothGattCharacteristic;
            } else if (charactUuid.equals(TemperatureServiceUuids.deviceInfoCharUuid)) {
                // deviceInfoCharUuid binds the firmware version field, whose reads are reported
                // through onFirmwareVersion.
                firmwareVersionCharacteristic = bluetoothGattCharacteristic;
            }
        }
    }

    /**
     * Replaces the listener for all later reads; passing null turns the callbacks off.
     */
    public void setListener(TemperatureEventListener listener) {
        this.listener = listener;
    }
}
