// Stand-in for the ManyBlue BLE library (not served): scans go through the phone's Bluetooth adapter; a device found and a notified value posted on EventManager's bus reach the listener.
package io.javac.ManyBlue.bean;

import android.bluetooth.BluetoothDevice;

public class NotifyMessage {
    /** A value the device notified (null: none), and the tag its connection was made with. */
    final CharacteristicValues values;
    final Object tag;
    /** A device the scan found (null: none). */
    final BluetoothDevice device;

    public NotifyMessage(CharacteristicValues values, Object tag) {
        this.values = values;
        this.tag = tag;
        this.device = null;
    }

    public NotifyMessage(BluetoothDevice device) {
        this.values = null;
        this.tag = null;
        this.device = device;
    }

    public CharacteristicValues getValues() {
        return values;
    }

    public Object getTag() {
        return tag;
    }

    public BluetoothDevice getDevice() {
        return device;
    }
}
