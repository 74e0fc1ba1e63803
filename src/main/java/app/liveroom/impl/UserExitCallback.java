/*
 * Runs a user's exit once the count lookup returns. With a count it broadcasts a
 * ROOM_COMMAND_USER_EXIT command before leaving; on lookup error it leaves without announcing. In
 * both cases the RTC leave is followed, through RtcLeaveCallback and ExitChatRoomCallback, by
 * quitting the chat room, with the final result going to the caller's callback.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.rtc.api.RCRTCEngine;

import io.rong.imlib.RongCoreClient;

public class UserExitCallback implements RCLiveResultCallback {
    /**
     * Package-private, with callback below, so ExitChatRoomCallback can read them.
     */
    final String roomId;
    final RCLiveCallback callback;
    private final RCLiveEngineImpl engine;

    public UserExitCallback(RCLiveEngineImpl engine, String roomId, RCLiveCallback callback) {

        this.engine = engine;
        this.roomId = roomId;
        this.callback = callback;
    }

    @Override
    public void onError(int errorCode, RCLiveError getError) {
        RCRTCEngine.getInstance().leaveRoom(new RtcLeaveCallback(engine, new ExitChatRoomCallback(this)));
    }

    @Override
    public void onResult(Object liveViewSize) {
        // For example, user u1 with a count of 5 sends u1__RCLV__4.
        Integer result = (Integer) liveViewSize;
        // the remaining member count excludes the user who is leaving
        engine.sendCommand("ROOM_COMMAND_USER_EXIT", RongCoreClient.getInstance().getCurrentUserId()
                + "__RCLV__" + (result - 1), null);
        RCRTCEngine.getInstance().leaveRoom(new RtcLeaveCallback(engine, new ExitChatRoomCallback(this)));
    }
}
