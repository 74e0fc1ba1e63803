/*
 * Holds the three characteristics of a command service, found by UUID once services are
 * discovered. Construction and startService do no work, and the class issues no reads or writes
 * itself.
 */
package com.wellatec.blelib.temperature.service;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.wellatec.blelib.temperature.callback.TemperatureServiceUuids;

import java.util.UUID;

/**
 * 命令控制和数据上传能力
 */
public final class CommandService extends GattService {

    private static final String TAG = "RVMBLECommandService";

    private static final boolean DEBUG = false;


    /**
     * 命令通道特征值
     */
    private BluetoothGattCharacteristic commandCharacteristic;

    /**
     * 响应通道特征值
     */
    private BluetoothGattCharacteristic responseCharacteristic;
    /**
     * 反馈上报通道
     */
    private BluetoothGattCharacteristic notifyCharacteristic;

    /**
     * The gatt argument is not kept, so this service holds no connection to issue GATT operations
     * with.
     */
    public CommandService(BluetoothGatt gatt) {
        initialize();
    }

    private void initialize(){
    }

    /**
     * Called when services are started.
     */
    @Override
    public void startService() {
    }


    /**
     * Called when service discovery has completed.
     */
    @Override
    public void onServiceDiscovered(BluetoothGattService service) {
        UUID CharacteristicUuid;

        // Each characteristic is matched against a UUID from TemperatureServiceUuids. One missing
        // from the service stays null, and a repeated UUID keeps the last match.
        for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
            CharacteristicUuid = c.getUuid();
            if (CharacteristicUuid.equals(TemperatureServiceUuids.otaCharUuid)) {
                commandCharacteristic = c;
            } else if (CharacteristicUuid.equals(TemperatureServiceUuids.otaDataUuid)) {
                responseCharacteristic = c;
            } else if (CharacteristicUuid.equals(TemperatureServiceUuids.otaControlUuid)) {
                notifyCharacteristic = c;
            }
        }
    }


}
