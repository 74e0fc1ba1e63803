// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.interfaces;

public interface RCLivePKListener {
    void onReceivePKInvitation(String inviterRoomId, String inviterUserId);

    void onPKInvitationCanceled(String inviterRoomId, String inviterUserId);

    void onAcceptPKInvitationFromRoom(String inviteeRoomId, String inviteeUserId);

    void onRejectPKInvitationFromRoom(String inviteeRoomId, String inviteeUserId, String reason);

    void onPKFinish();
}
