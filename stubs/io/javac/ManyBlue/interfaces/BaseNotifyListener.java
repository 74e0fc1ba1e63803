// Stand-in for the ManyBlue BLE library (not served): scans go through the phone's Bluetooth adapter; a device found and a notified value posted on EventManager's bus reach the listener.
package io.javac.ManyBlue.interfaces;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattService;

import io.javac.ManyBlue.bean.CharacteristicValues;

import java.util.List;

public interface BaseNotifyListener {
    interface DeviceListener extends BaseNotifyListener {
        void onDeviceScanner(BluetoothDevice device);

        void onDeviceScanner(List<BluetoothDevice> devices);

        void onDeviceConnectState(boolean connected, Object tag);

        void onDeviceServiceDiscover(List<BluetoothGattService> services, Object tag);

        void onDeviceRegister(boolean registered, Object tag);
    }

    interface DeviceDataListener extends BaseNotifyListener {
        void onDeviceWriteState(boolean success, Object tag);

        void onDeviceReadMessage(CharacteristicValues values, Object tag);

        void onDeviceNotifyMessage(CharacteristicValues values, Object tag);
    }
}
