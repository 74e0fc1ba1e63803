package com.wellatec.blelib.core.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

/**
 * Package:com.wellatec.blelib.core.device
 * 描述:蓝牙状态回调
 */

public interface GattEventHandler {
    /**
     * 发现服务
     *
     * @param service 服务
     */
    void onServiceDiscovered(BluetoothGattService service);

    /**
     * 某个Characteristic发生了变化
     *
     * @param gatt           BluetoothGatt
     * @param characteristic BluetoothGattCharacteristic
     */
    void onCharacteristicChanged(BluetoothGatt gatt,
                                 BluetoothGattCharacteristic characteristic);

    /**
     * 写Characteristic的结果
     *
     * @param gatt           BluetoothGatt
     * @param characteristic BluetoothGattCharacteristic
     * @param status         状态
     */
    void onCharacteristicWrite(BluetoothGatt gatt,
                               BluetoothGattCharacteristic characteristic,
                               int status);

    /**
     * 读取Characteristic结果
     *
     * @param gatt           BluetoothGatt
     * @param characteristic BluetoothGattCharacteristic
     * @param status         状态
     */
    void onCharacteristicRead(BluetoothGatt gatt,
                              BluetoothGattCharacteristic characteristic, int status);

    /**
     * 写Descriptor结果
     *
     * @param gatt       BluetoothGatt
     * @param descriptor BluetoothGattDescriptor
     * @param status     状态
     */
    void onDescriptorWrite(BluetoothGatt gatt,
                           BluetoothGattDescriptor descriptor,
                           int status);

    /**
     * 读Descriptor结果
     *
     * @param gatt       BluetoothGatt
     * @param descriptor BluetoothGattDescriptor
     * @param status     状态
     */
    void onDescriptorRead(BluetoothGatt gatt,
                          BluetoothGattDescriptor descriptor,
                          int status);

}
