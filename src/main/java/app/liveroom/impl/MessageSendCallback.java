/*
 * Adapts a message send result to an RCLiveCallback. Success notifies the wrapped callback;
 * failure builds a message-send error whose text combines code and message, e.g. code 5 with msg
 * busy gives "[5] msg:busy". The callback may be null, as JoinChatRoomCallback passes.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.interfaces.IMHelper;

import io.rong.imlib.model.Message;

public class MessageSendCallback implements IMHelper.SendMessageCallback {

    private final RCLiveCallback callback;

    public MessageSendCallback(RCLiveEngineImpl engine, RCLiveCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onError(Message message, int errorCode, String msg) {
        RCLiveCallbacks.notifyError(callback, new RCLiveError(RCError.RCLiveVideoMessageSendError, "[" + errorCode + "] msg:" + msg));
    }

    @Override
    public void onSuccess(Message message) {
        RCLiveCallbacks.notifySuccess(this.callback);
    }
}
