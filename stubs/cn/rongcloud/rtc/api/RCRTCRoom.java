// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;

public class RCRTCRoom {
    private final String roomId;
    private final RCRTCLocalUser localUser = new RCRTCLocalUser();
    private IRCRTCRoomEventsListener listener;

    public RCRTCRoom(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }

    public RCRTCLocalUser getLocalUser() {
        return localUser;
    }

    public void registerRoomListener(IRCRTCRoomEventsListener listener) {
        this.listener = listener;
    }

    /** The listener the RTC service delivers this room's events to (another room's host inviting or answering). */
    public IRCRTCRoomEventsListener getRoomListener() {
        return listener;
    }

    public void unregisterRoomListener() {
        this.listener = null;
    }
}
