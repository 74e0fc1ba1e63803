// Stand-in for the RongCloud RTC SDK (not served): a local no-op RTC engine; rooms join at once, video shows nothing.
package cn.rongcloud.rtc.api.callback;

import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.base.RCRTCLiveRole;

public abstract class IRCRTCRoomEventsListener {
    public void onRequestJoinOtherRoom(String roomId, String userId, String otherRoomId) {
    }

    public void onResponseJoinOtherRoom(String roomId, String userId, String otherRoomId, String otherRoomUserId, boolean agree, String content) {
    }

    public void onCancelRequestOtherRoom(String roomId, String userId, String otherRoomId) {
    }

    public void onFinishOtherRoom(String roomId, String otherRoomId) {
    }

    public void onSwitchRole(String userId, RCRTCLiveRole role) {
    }

    public void onUserJoined(RCRTCRemoteUser remoteUser) {
    }
}
