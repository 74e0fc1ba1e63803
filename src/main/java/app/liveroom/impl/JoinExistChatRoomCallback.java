/*
 * Handles the result of joining an existing chat room. Success reads all of the room's key-value
 * entries and hands them to a RoomJoinCallback built from this object's engine, caller callback
 * and room id; failure reports a join-room error with the core error code to the caller, and no
 * entries are read.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.utils.VMLog;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

public class JoinExistChatRoomCallback extends IRongCoreCallback.OperationCallback {
    private static final String TAG = "RCLiveEngineImpl";

    private final RCLiveEngineImpl engine;
    private final String roomId;
    private final RCLiveCallback callback;


    public JoinExistChatRoomCallback(RCLiveEngineImpl engine
            , String roomId
            , RCLiveCallback callback) {
        this.engine = engine;
        this.roomId = roomId;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        VMLog.d(TAG, "joinCDNRoom#joinExistChatRoom#onSuccess");
        // load the room's KV entries, then join the RTC room
        RCLiveCallbacks.getChatRoomEntries(roomId, new RoomJoinCallback(engine, callback, roomId));
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode) {
        VMLog.d(TAG, "joinCDNRoom#joinExistChatRoom#onError" + coreErrorCode);
        RCLiveCallbacks.notifyError(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, coreErrorCode));
    }

}
