/*
 * Handles the result of publishing the broadcaster's default live streams. On success it stores
 * the returned live info on the engine, pushes it to the live view if one is set, marks the
 * current user as the room's user, and reads the room's entries so ChatRoomEntriesCallback can
 * choose between a fresh start and a resume. Engine and caller callback are reached through
 * PublishLiveCallback to its JoinChatRoomCallback parent. A publish failure reports a join-room
 * error.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.manager.RCDataManager;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.stream.RCRTCLiveInfo;
import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imlib.RongCoreClient;

public class PublishStreamsCallback extends IRCRTCResultDataCallback<RCRTCLiveInfo> {
    private static final String TAG = "RCLiveEngineImpl";

    private final PublishLiveCallback parent;

    public PublishStreamsCallback(PublishLiveCallback p) {
        this.parent = p;

    }

    @Override
    public void onSuccess(RCRTCLiveInfo liveInfo) {
        VMLog.d(TAG, "begin#publishDefaultLiveStreams#onSuccess: ");
        parent.parent.engine.liveInfo = liveInfo;
        // This default is replaced by the stored owner when ChatRoomEntriesCallback finds one in
        // the room entries.
        RCDataManager.get().setRoomUserId(RongCoreClient.getInstance().getCurrentUserId());
        if (parent.parent.engine.liveView != null) {
            parent.parent.engine.liveView.setLiveInfo(parent.parent.engine.liveInfo);
        }
        // load the room's KV entries to either begin a new live video or resume an existing one
        RCRTCRoom room = parent.parent.engine.room;
        // With no room on the engine the entries read is skipped.
        if (room != null) {
            RCLiveCallbacks.getChatRoomEntries(room.getRoomId(),
                    new ChatRoomEntriesCallback(parent.parent.engine, parent.parent.callback));
        }
    }


    @Override
    public void onFailed(RTCErrorCode errorCode) {
        RCLiveCallbacks.notifyError(parent.parent.callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, errorCode));
        VMLog.e(TAG, "publishDefaultStreams", errorCode);
    }
}
