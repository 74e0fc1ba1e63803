// Stand-in for the ManyBlue BLE library (not served): scans go through the phone's Bluetooth adapter; a device found and a notified value posted on EventManager's bus reach the listener.
package io.javac.ManyBlue.manager;

import org.greenrobot.eventbus.EventBus;

public class EventManager {
    private static final EventBus LIBRARY_EVENT = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();

    public static EventBus getLibraryEvent() {
        return LIBRARY_EVENT;
    }
}
