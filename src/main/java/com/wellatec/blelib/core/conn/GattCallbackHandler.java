/*
 * Receives the Android GATT callbacks for all connections and routes them by the GATT's MAC
 * address. Read, write, notify, MTU, RSSI, descriptor and reliable-write events go straight to the
 * matching BaseRVMDevice in connectedDevices. Connection-state changes go to the executor as a
 * ConnectionStateChangeTask. A failed service discovery disconnects the GATT instead of reaching
 * the device. Events with an empty address are logged and dropped. Events for a MAC with no entry
 * in connectedDevices are dropped without a log.
 */
package com.wellatec.blelib.core.conn;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.text.TextUtils;

import com.wellatec.blelib.core.device.BaseRVMDevice;
import com.wellatec.blelib.util.BleUtils;

class GattCallbackHandler extends BluetoothGattCallback {

    /**
     * Also read by ConnectionStateChangeTask through its callback reference.
     */
    final ConnectManager connectManager;

    GattCallbackHandler(ConnectManager connectManager) {
        this.connectManager = connectManager;
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        String deviceMac =  BleUtils.getGattAddress(gatt);
        if (TextUtils.isEmpty(deviceMac)) {
            connectManager.logMessage("onCharacteristicChanged: deviceId is null");
            return;
        }
        // A device gets callbacks only while connectedDevices holds its MAC, so events that arrive
        // before it is added or after it is removed are lost.
        BaseRVMDevice bluetoothDevice = connectManager.connectedDevices.get(deviceMac);
        if (bluetoothDevice != null) bluetoothDevice.onCharacteristicChanged(gatt, characteristic);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic,
                                     int status) {
        String deviceMac =  BleUtils.getGattAddress(gatt);
        if (TextUtils.isEmpty(deviceMac)) {
            connectManager.logMessage("onCharacteristicRead: deviceId is null");
            return;
        }
        BaseRVMDevice bluetoothDevice = connectManager.connectedDevices.get(deviceMac);
        if (bluetoothDevice != null)
            bluetoothDevice.onCharacteristicRead(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        String deviceMac =  BleUtils.getGattAddress(gatt);
        if (TextUtils.isEmpty(deviceMac)) {
            connectManager.logMessage("onCharacteristicWrite: deviceId is null");
            return;
        }
        BaseRVMDevice bluetoothDevice = connectManager.connectedDevices.get(deviceMac);
        if (bluetoothDevice != null)
            bluetoothDevice.onCharacteristicWrite(gatt, characteristic, status);
    }

    /**
     * 连接状态改变,交给线程池处理
     *
     * @param gatt     BluetoothGatt
     * @param status   BluetoothGatt.GATT_SUCCESS
     * @param newState BluetoothProfile.STATE_CONNECTED
     */
    @Override
    public void onConnectionStateChange(final BluetoothGatt gatt, int status, final int newState) {
        // If the executor is null or shut down, the event is dropped, and the connecting and
        // connected collections are left unchanged for this MAC.
        if (connectManager.executor != null && !connectManager.executor.isShutdown()) {
            connectManager.executor.execute(
                    new ConnectionStateChangeTask(this, gatt, newState, status));
        }
    }

    @Override
    public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        String deviceMac =  BleUtils.getGattAddress(gatt);
        if (TextUtils.isEmpty(deviceMac)) {
            connectManager.logMessage("onDescriptorRead: deviceId is null");
            return;
        }
        BaseRVMDevice bluetoothDevice = connectManager.connectedDevices.get(deviceMac);
        if (bluetoothDevice != null)
            bluetoothDevice.onDescriptorRead(gatt, descriptor, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        String deviceMac = BleUtils.getGattAddress(gatt);
        if (TextUtils.isEmpty(deviceMac)) {
            connectManager.logMessage("onDescriptorWrite: deviceId is null");
            return;
        }
        BaseRVMDevice bluetoothDevice = connectManager.connectedDevices.get(deviceMac);
        if (bluetoothDevice != null)
            bluetoothDevice.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        String deviceMac =  BleUtils.getGattAddress(gatt);
        if (TextUtils.isEmpty(deviceMac)) {
            connectManager.logMessage("onMtuChanged: deviceId is null");
            return;
        }
        BaseRVMDevice bluetoothDevice = connectManager.connectedDevices.get(deviceMac);
        if (bluetoothDevice != null)
            bluetoothDevice.onMtuChanged(gatt, mtu, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        String deviceMac =  BleUtils.getGattAddress(gatt);
        if (TextUtils.isEmpty(deviceMac)) {
            connectManager.logMessage("onReadRemoteRssi: deviceId is null");
            return;
        }
        BaseRVMDevice bluetoothDevice = connectManager.connectedDevices.get(deviceMac);
        if (bluetoothDevice != null)
            bluetoothDevice.onReadRemoteRssi(gatt, rssi, status);
    }

    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        String deviceMac =  BleUtils.getGattAddress(gatt);
        if (TextUtils.isEmpty(deviceMac)) {
            connectManager.logMessage("onReliableWriteCompleted: deviceId is null");
            return;
        }
        BaseRVMDevice bluetoothDevice = connectManager.connectedDevices.get(deviceMac);
        if (bluetoothDevice != null)
            bluetoothDevice.onReliableWriteCompleted(gatt, status);
    }

    /**
     * 当Gatt找到服务时回调,失败时断开连接
     *
     * @param gatt   BluetoothGatt
     * @param status 状态码
     */
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        String deviceMac = BleUtils.getGattAddress(gatt);
        if (TextUtils.isEmpty(deviceMac)) {
            connectManager.logMessage("onServicesDiscovered: deviceId is null");
            return;
        }
        // A failed discovery disconnects without telling the device object and leaves teardown to
        // the connection-state path.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            connectManager.logMessage("onServicesDiscovered: Found Service failed, " +
                    "disconnected!status: " + status);
            gatt.disconnect();
        } else {
            BaseRVMDevice bluetoothDevice = connectManager.connectedDevices.get(deviceMac);
            if (bluetoothDevice != null)
                bluetoothDevice.onServicesDiscovered(gatt, status);
        }
    }
}
