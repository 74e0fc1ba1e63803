/*
 * Adapts the IM client's chat room info result to the live room's result callback. Success passes
 * on the total member count; failure is reported through CallbackHelper.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveResultCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.ChatRoomInfo;

/**
 * Passes the chat room's member count (an Integer) to the callback.
 */
public class ChatRoomInfoCallback extends RongIMClient.ResultCallback<ChatRoomInfo> {

    private final RCLiveResultCallback<Integer> callback;

    public ChatRoomInfoCallback(RCLiveEngineImpl engine, RCLiveResultCallback<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(ChatRoomInfo chatRoomInfo) {
        CallbackHelper.success(callback, chatRoomInfo.getTotalMemberCount());
    }

    @Override
    public void onError(RongIMClient.ErrorCode errorCode) {
        // Every failure reports the same Unknown_Error code, and the client's error code is passed
        // only as its string form.
        CallbackHelper.error(callback, new RCLiveError(RCError.Unknown_Error, String.valueOf(errorCode)));
    }
}
