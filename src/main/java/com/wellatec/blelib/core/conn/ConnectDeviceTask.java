/*
 * Makes one connection attempt for a serial number. It converts the serial to a MAC and returns
 * early if Bluetooth is off, if the device is already connected, or if the connected count has
 * reached reconnectPolicy.getMaxRetryCount(). It also returns early if an attempt is already
 * pending or if the last scan did not see the device. Otherwise it opens a GATT connection whose
 * events go to the manager's gattCallback. A started attempt is recorded by MAC in connectingGatts
 * and connectingSns until ConnectionStateChangeTask resolves it.
 */
package com.wellatec.blelib.core.conn;

import android.bluetooth.BluetoothGatt;

import com.wellatec.blelib.util.DeviceIdUtil;

class ConnectDeviceTask implements Runnable {

    private final ConnectManager connectManager;
    private final String deviceSn;

    ConnectDeviceTask(ConnectManager connectManager, String sn) {
        this.connectManager = connectManager;
        deviceSn = sn;
    }

    @Override
    public void run() {
        // The manager's collections are keyed by MAC, so the serial is converted before any
        // lookup.
        String deviceMac = DeviceIdUtil.toDeviceId(ConnectManager.appContext, deviceSn);
        connectManager.logMessage("connectDevice: " + deviceSn + ((" ,mac: ") + deviceMac));
        // 蓝牙未打开时不处理
        if (!connectManager.bluetoothAdapter.isEnabled()) {
            connectManager.logMessage("connectDevice: Bluetooth is not turned on," +
                    "sn: " + deviceSn);
            return;
        }

        //判断请求的设备是否已经连接，已连接直接返回
        if (connectManager.connectedDevices.containsKey(deviceMac)) {
            connectManager.logMessage("connectDevice: The requested device has established,"
                    + " sn:" + deviceSn);
            return;
        }

        // 判断请求的设备是否当前连接的大于设备支持连接连接的最大数量,超过直接返回
        if (connectManager.connectedDevices.size()
                >= connectManager.reconnectPolicy.getMaxRetryCount()) {
            connectManager.logMessage("connectDevice: The phone has been connected " +
                    "sensor seven, sn:" + deviceSn);
            return;
        }

        //判断connectingGatts是否包含当前设备的地址,包含说明准备连接或正在连接
        if (connectManager.connectingGatts.containsKey(deviceMac)) {
            connectManager.logMessage("connectDevice: Trying to connect Bluetooth... but " +
                    "the device is connected, sn:" + deviceSn);
            return;
        }
        // 判断scannedDevices集合中是否有要连接的设备
        if (!connectManager.scannedDevices.containsKey(deviceMac)) {
            connectManager.logMessage("connectDevice: There are no devices to connect in the " +
                    "scan collection,sn: " + deviceSn);
            return;
        }

        // 连接蓝牙
        BluetoothGatt bluetoothGatt = connectManager.scannedDevices.get(deviceMac)
                .connectGatt(ConnectManager.appContext, false, connectManager.gattCallback);
        connectManager.logMessage("connectDevice: Executed connection sn: " + deviceSn);
        if (bluetoothGatt == null) {
            connectManager.logMessage("connectDevice: Failed to connect," +
                    " sn: " + deviceSn);
        } else {
            if (connectManager.connectCallback != null) {
                connectManager.connectCallback.onStartConnecting(deviceSn);
            }
            // These entries stay until ConnectionStateChangeTask handles the next state event for
            // this MAC.
            connectManager.connectingGatts.put(deviceMac, bluetoothGatt);
            if (!connectManager.connectingSns.contains(deviceMac)) {
                connectManager.connectingSns.add(deviceMac);
            }
            // 进行设备连接,等待连接结果回调
            connectManager.logMessage("connectDevice: connected Successful, sn:" + deviceSn);
        }
    }
}
