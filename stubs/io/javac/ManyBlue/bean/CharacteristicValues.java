// Stand-in for the ManyBlue BLE library (not served): scans go through the phone's Bluetooth adapter; a device found and a notified value posted on EventManager's bus reach the listener.
package io.javac.ManyBlue.bean;

public class CharacteristicValues {
    private byte[] byArr;
    private String hex2Str;
    private String strValue;

    public CharacteristicValues(byte[] byArr) {
        this.byArr = byArr;
    }

    public byte[] getByArr() {
        return byArr;
    }

    public String getHex2Str() {
        return hex2Str;
    }

    public String getStrValue() {
        return strValue;
    }
}
