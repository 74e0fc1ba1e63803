/*
 * Handles one GATT connection-state event on the manager's executor. A success status with
 * STATE_DISCONNECTED closes the GATT and passes control to handleDisconnect. A success status with
 * STATE_CONNECTED clears the pending-attempt entries and calls onDeviceConnected. Any other status
 * counts as a failure whatever newState is: the MAC is removed from the connecting and connected
 * collections, the GATT is closed, and the error is reported. Both connection paths end with
 * connectingGatts no longer holding the MAC, so ConnectDeviceTask can try again.
 */
package com.wellatec.blelib.core.conn;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.text.TextUtils;

import com.wellatec.blelib.util.BleUtils;
import com.wellatec.blelib.util.DeviceIdUtil;

class ConnectionStateChangeTask implements Runnable{
    private final GattCallbackHandler callback;
    private final BluetoothGatt gatt;
    private final int newState;
    private final int status;

    ConnectionStateChangeTask(GattCallbackHandler handler, BluetoothGatt bluetoothGatt, int state, int inStatus) {
        callback = handler;
        gatt = bluetoothGatt;
        newState = state;
        status = inStatus;
    }

    @Override
    public void run() {
        String deviceMac = BleUtils.getGattAddress(gatt);
        // The serial is derived before the MAC check and is used only in log and callback text.
        String deviceSn  = DeviceIdUtil.toSn(ConnectManager.appContext, deviceMac);

        if (TextUtils.isEmpty(deviceMac)) {
            callback.connectManager.logMessage("onConnectionStateChange：deviceID is null!");
            return;
        }

        callback.connectManager.logMessage("onConnectionStateChange：newState：" + newState +
                ",status: " + status + ",sn: " + deviceSn);
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Other states, such as connecting or disconnecting, pass through with no action when
            // the status is success.
            switch (newState) {
                case BluetoothProfile.STATE_DISCONNECTED: {//连接断开
                    // The GATT is closed before handleDisconnect runs.
                    callback.connectManager.closeGatt(gatt);
                    callback.connectManager.handleDisconnect(deviceMac, deviceSn);
                }
                break;
                case BluetoothProfile.STATE_CONNECTED: {//连接成功
                    //从正在连接的GATT集合中删除
                    if (callback.connectManager.connectingGatts.containsKey(deviceMac)) {
                        callback.connectManager.connectingGatts.remove(deviceMac);
                        callback.connectManager.logMessage("onConnectionStateChange: connect " +
                                "status, removed from the mConnectingGattMap, sn:" + deviceSn);
                    }
                    //从正在连接的列表中删除
                    if (callback.connectManager.connectingSns.contains(deviceMac)) {
                        callback.connectManager.connectingSns.remove(deviceMac);
                        callback.connectManager.logMessage("onConnectionStateChange: connect " +
                                "status, removed from the mConnectingList, sn:" + deviceSn);
                    }
                    //连接成功后的处理
                    callback.connectManager.onDeviceConnected(gatt, deviceMac);
                    callback.connectManager.logMessage("onConnectionStateChange: connect " +
                            "successful!, sn:" + deviceSn);
                }
            }
        } else {//连接失败
            if (callback.connectManager.connectingSns.contains(deviceMac)) {
                callback.connectManager.connectingSns.remove(deviceMac);
                callback.connectManager.logMessage("onConnectionStateChange: connect " +
                        "failed,remove from mConnectingList, sn:" + deviceSn);
            }

            if (callback.connectManager.connectingGatts.containsKey(deviceMac)) {
                callback.connectManager.connectingGatts.remove(deviceMac);
                callback.connectManager.logMessage("onConnectionStateChange: connect " +
                        "failed,remove from mConnectingGattMap,sn:" + deviceSn);
            }

            // Removing the device from connectedDevices frees a slot in ConnectDeviceTask's count
            // check and stops GattCallbackHandler from routing further callbacks to it.
            if (callback.connectManager.connectedDevices.containsKey(deviceMac)) {
                callback.connectManager.connectedDevices.remove(deviceMac);
                callback.connectManager.logMessage("onConnectionStateChange: connect " +
                        "failed,remove from mConnectedDevices, sn:" + deviceSn);
            }

            // The GATT is closed after the collections are cleared and before the error is
            // reported.
            callback.connectManager.closeGatt(gatt);

            callback.connectManager.notifyConnectError(status, deviceSn);
            callback.connectManager.logMessage("onConnectionStateChange: connect failed," +
                    " sn:" + deviceSn + " ," + "status:" + status + " ," +
                    "newState:" + newState);
        }
    }
}
