/*
 * Last step of finishing a live session: reports the chat room quit result to the callback held by
 * its LeaveRtcRoomCallback parent. Success passes through; a core error becomes a leave-room error
 * carrying that code.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.utils.VMLog;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public class QuitChatRoomCallback extends IRongCoreCallback.OperationCallback {
    private static final String TAG = "RCLiveEngineImpl";

    private final LeaveRtcRoomCallback parent;

    public QuitChatRoomCallback(LeaveRtcRoomCallback p) {
        this.parent = p;

    }

    @Override
    public void onSuccess() {
        VMLog.d(TAG, "finish#quitChatRoom#onSuccess");
        RCLiveCallbacks.notifySuccess(parent.callback);
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode e) {
        VMLog.d(TAG, "finish#quitChatRoom#onError" + e);
        RCLiveCallbacks.notifyError(parent.callback, new RCLiveError(RCError.RCLiveVideoLeaveRoomError, e));
    }
}
