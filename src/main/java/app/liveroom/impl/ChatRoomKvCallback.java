/*
 * Reports the result of writing a new live video's room entries back to the caller's callback.
 * Success passes straight through; a failure is wrapped as a join-room error carrying the core
 * error code, and the per-key error map is not examined.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.utils.VMLog;

import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;

import java.util.Map;

public class ChatRoomKvCallback extends IRongCoreCallback.SetChatRoomKVCallback {
    private static final String TAG = "RCLiveEngineImpl";

    private final RCLiveCallback callback;

    public ChatRoomKvCallback(RCLiveEngineImpl engine, RCLiveCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        VMLog.d(TAG, "beginLiveVideo#setChatRoomEntries#onSuccess:");
        RCLiveCallbacks.notifySuccess(this.callback);
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode coreErrorCode, Map<String, IRongCoreEnum.CoreErrorCode> map) {
        VMLog.e(TAG, "beginLiveVideo#setChatRoomEntries#onError:" + coreErrorCode);
        RCLiveCallbacks.notifyError(callback, new RCLiveError(RCError.RCLiveVideoJoinRoomError, coreErrorCode));
    }
}
