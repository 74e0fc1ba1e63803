// Stand-in for the ManyBlue BLE library (not served): no meter is ever found, so scans end empty and no device event is posted.
package io.javac.ManyBlue.bean;

public class NotifyMessage {
    /** A value the device notified (null: none), and the tag its connection was made with. */
    final CharacteristicValues values;
    final Object tag;

    public NotifyMessage(CharacteristicValues values, Object tag) {
        this.values = values;
        this.tag = tag;
    }

    public CharacteristicValues getValues() {
        return values;
    }

    public Object getTag() {
        return tag;
    }
}
