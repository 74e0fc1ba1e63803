// Stand-in for the ManyBlue BLE library (not served): no meter is ever found, so scans end empty and no device event is posted.
package io.javac.ManyBlue.manager;

import org.greenrobot.eventbus.EventBus;

public class EventManager {
    private static final EventBus LIBRARY_EVENT = EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();

    public static EventBus getLibraryEvent() {
        return LIBRARY_EVENT;
    }
}
