/*
 * Finishes a room join once the RTC room is joined: it asks for the chat room's member count to
 * announce the user, and hands the remaining setup to the engine by role. The room id, engine and
 * caller callback all come from the RoomJoinCallback that created it. A broadcaster goes on to
 * startBroadcast, any other role to switchToAudience2, both with the caller's callback.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.base.RCRTCLiveRole;

import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;

public class JoinRtcRoomCallback implements RCLiveCallback {
    private static final String TAG = "RCLiveEngineImpl";

    private final RoomJoinCallback roomHolder;
    private final RCRTCLiveRole role;

    public JoinRtcRoomCallback(RoomJoinCallback roomJoinCallback, RCRTCLiveRole role) {
        this.roomHolder = roomJoinCallback;
        this.role = role;
    }

    @Override
    public void onError(int i, RCLiveError error) {
        VMLog.e(TAG, "loadKVAndJoinRtcRoom#joinRtcRoom#onError:", error);
        RCLiveCallbacks.notifyError(roomHolder.callback, error);
    }

    @Override
    public void onSuccess() {
        // announces the user's entry together with the chat room's member count
        RCLiveResultCallback enterCallback = new RCLiveResultCallback() {
            // A failed member-count lookup is ignored, so no entry command is sent while the join
            // still goes on below.
            @Override
            public void onError(int errorCode, RCLiveError getError) {

            }

            @Override
            public void onResult(Object result) {
                // The payload joins user id and count with the __RCLV__ separator, e.g. user u1
                // with 5 members gives u1__RCLV__5.
                Integer total = (Integer) result;
                roomHolder.engine.sendCommand("ROOM_COMMAND_USER_ENTER", RongCoreClient.getInstance().getCurrentUserId() + "__RCLV__" + total, null);
            }
        };
        // The lookup is asynchronous, so the role handling below does not wait for the entry
        // command.
        RongIMClient.getInstance().getChatRoomInfo(roomHolder.roomId, 0,
                ChatRoomInfo.ChatRoomMemberOrder.RC_CHAT_ROOM_MEMBER_ASC,
                new ChatRoomInfoCallback(roomHolder.engine, enterCallback));
        VMLog.d(TAG, "loadKVAndJoinRtcRoom#joinRtcRoom#onSuccess: role = " + role);

        if (RCRTCLiveRole.BROADCASTER == role) {
            roomHolder.engine.startBroadcast(roomHolder.callback);
        } else {
            roomHolder.engine.switchToAudience2(roomHolder.callback);

        }
    }

}
