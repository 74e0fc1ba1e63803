// Stand-in for the ManyBlue BLE library (not served): no meter is ever found, so scans end empty and no device event is posted.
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
