// Stand-in for the RongCloud live-room SDK's API and managers (not served); its engine is the project's app.liveroom.impl. Live views show nothing.
package cn.rongcloud.liveroom.api.error;

public enum RCError {
    Unknown_Error(-1),
    RCLiveVideoNotJoinRoom(1),
    RCLiveVideoJoinRoomError(2),
    RCLiveVideoLeaveRoomError(3),
    RCLiveVideoParamterCheckError(4),
    RCLiveVideoPermissionError(5),
    RCLiveVideoMessageSendError(6),
    RCLiveVideoKVUpdateError(7),
    RCLiveVideoRoomInfoGetError(8),
    RCLiveVideoRoomInfoSetError(9),
    RCLiveVideoSeatInvalid(10),
    RCLiveVideoSeatStateError(11),
    RCLiveVideoSeatUserExist(12),
    RCLiveVideoLinkMicJoinError(13),
    RCLiveVideoPublishStreamError(14),
    RCLiveVideoCDNStreamConfigError(15),
    RCLiveVideoMixTypeInvalid(16),
    RCLiveVideoPKStateError(17),
    RCLiveVideoPKResponseError(18),
    RCLiveVideoPKCancelError(19),
    RCLiveVideoPKMuteOtherRoomError(20);

    private final int code;

    RCError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
