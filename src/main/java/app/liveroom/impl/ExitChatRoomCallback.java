/*
 * Completes a user exit: once the wrapped RTC leave signals success, quits the chat room named by
 * the parent UserExitCallback and reports to that parent's callback. An RTC-side error skips the
 * chat room quit and is forwarded unchanged; a quit failure becomes a leave-room error with the
 * core error code.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.chatroom.base.RongChatRoomClient;

public class ExitChatRoomCallback implements RCLiveCallback {

    private final UserExitCallback parent;

    public ExitChatRoomCallback(UserExitCallback p) {
        this.parent = p;

    }

    @Override
    public void onError(int i, RCLiveError error) {
        RCLiveCallbacks.notifyError(parent.callback, error);
    }

    @Override
    public void onSuccess() {
        RongChatRoomClient.getInstance().quitChatRoom(parent.roomId, new IRongCoreCallback.OperationCallback() {
            @Override
            public void onSuccess() {
                RCLiveCallbacks.notifySuccess(parent.callback);
            }

            @Override
            public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
                RCLiveCallbacks.notifyError(parent.callback, new RCLiveError(RCError.RCLiveVideoLeaveRoomError, coreErrorCode));
            }
        });

    }
}
