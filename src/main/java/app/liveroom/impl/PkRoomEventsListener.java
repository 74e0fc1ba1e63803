package app.liveroom.impl;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;

/**
 * Events of the other broadcaster's room during a PK: when a user joins it, the mixed view is
 * rebuilt.
 */
public class PkRoomEventsListener extends IRCRTCRoomEventsListener {

    private final JoinOtherRoomCallback parent;

    public PkRoomEventsListener(JoinOtherRoomCallback p) {
        this.parent = p;
    }

    @Override
    public void onUserJoined(RCRTCRemoteUser remoteUser) {
        parent.engine.reloadVideoView();
    }
}
