/*
 * Second step of finishing a live session: after the RTC room is left, quits the chat room with
 * the same id, and QuitChatRoomCallback reports the outcome through this object's callback field.
 * An RTC leave error is passed to the caller unchanged and the chat room is not quit.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.utils.VMLog;

import io.rong.imlib.chatroom.base.RongChatRoomClient;

public class LeaveRtcRoomCallback implements RCLiveCallback {
    private static final String TAG = "RCLiveEngineImpl";

    private final String roomId;

    /**
     * Package-private so QuitChatRoomCallback can report to it.
     */
    final RCLiveCallback callback;

    public LeaveRtcRoomCallback(RCLiveEngineImpl engine, String roomId, RCLiveCallback callback) {
        this.roomId = roomId;

        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        VMLog.d(TAG, "finish#leaveRtcRoom#onSuccess");
        RongChatRoomClient.getInstance().quitChatRoom(roomId, new QuitChatRoomCallback(this));
    }

    @Override
    public void onError(int i, RCLiveError error) {
        VMLog.e(TAG, "finish#leaveRtcRoom#onError", error);
        RCLiveCallbacks.notifyError(callback, error);
    }
}
