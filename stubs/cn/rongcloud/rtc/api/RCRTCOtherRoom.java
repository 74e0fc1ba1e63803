// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api;

import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;

import java.util.ArrayList;
import java.util.List;

public class RCRTCOtherRoom {
    private final String roomId;
    private IRCRTCRoomEventsListener listener;

    public RCRTCOtherRoom(String roomId) {
        this.roomId = roomId;
    }

    public List<RCRTCRemoteUser> getRemoteUsers() {
        return new ArrayList<>();
    }

    public void registerOtherRoomEventsListener(IRCRTCRoomEventsListener listener) {
        this.listener = listener;
    }
}
