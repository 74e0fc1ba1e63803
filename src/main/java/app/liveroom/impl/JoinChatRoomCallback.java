/*
 * Drives the broadcaster's start sequence after the chat room join returns. On success it sends a
 * LIVE_VIDEO_ROOM_BROADCAST_ENTER command to the room, then joins the RTC room as broadcaster;
 * PublishLiveCallback, which keeps this object as its parent, continues with stream publishing
 * using the engine and callback fields here. A join failure ends the chain with a join-room error.
 */
package app.liveroom.impl;

import android.text.TextUtils;

import cn.rongcloud.liveroom.api.RCIMHelper;
import cn.rongcloud.liveroom.api.callback.RCCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.base.RCRTCLiveRole;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.message.CommandMessage;

public class JoinChatRoomCallback extends IRongCoreCallback.OperationCallback {
    private static final String TAG = "RCLiveEngineImpl";

    /**
     * Package-private, with callback below, so PublishLiveCallback and PublishStreamsCallback can
     * reach them through their parent links.
     */
    final RCLiveEngineImpl engine;
    private final String roomId;
    final RCLiveCallback callback;


    public JoinChatRoomCallback(RCLiveEngineImpl engine, String roomId, RCLiveCallback callback) {
        this.engine = engine;
        this.roomId = roomId;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        VMLog.d(TAG, "begin#joinChatRoom#onSuccess: ");
        // The entry command is not awaited: its send result goes to a MessageSendCallback with no
        // caller callback, and the RTC join is started regardless.
        sendCommand(roomId);
        engine.joinRtcRoom(roomId, RCRTCLiveRole.BROADCASTER, new PublishLiveCallback(this));
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
        VMLog.e(TAG, "begin#joinChatRoom#onFailed: ", coreErrorCode);
        RCLiveCallbacks.notifyError(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, coreErrorCode));
    }

    // announces the broadcaster's entry to the chat room
    private void sendCommand(String roomId) {
        CommandMessage message = CommandMessage.obtain("LIVE_VIDEO_ROOM_BROADCAST_ENTER", "");
        if (TextUtils.isEmpty(roomId)) {
            // An empty room id skips the send; the error is raised without the caller's callback.
            RCLiveCallbacks.notifyError((RCCallback) null, new RCLiveError(RCError.RCLiveVideoNotJoinRoom));
        } else {
            RCIMHelper.get().sendChatRoomMessage(roomId, message, new MessageSendCallback(engine, null));
        }
    }

}
