/*
 * After the RTC room is left, resets the engine and releases its RTC resources, then reports
 * success to the given callback. A reset or release exception is caught and reported as an unknown
 * error with no callback, so the caller is still told of success. A failed leave skips the cleanup
 * and reports a leave-room error.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.callback.RCCallback;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

public class RtcLeaveCallback extends IRCRTCResultCallback {
    private static final String TAG = "RCLiveEngineImpl";

    private final RCLiveCallback callback;
    private final RCLiveEngineImpl engine;

    public RtcLeaveCallback(RCLiveEngineImpl engine, RCLiveCallback callback) {
        this.engine = engine;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        VMLog.d(TAG, "leaveRtcRoom#onSuccess: ");
        try {
            VMLog.d(TAG, "unPrepare");
            // Reset runs before release; if reset throws, release is skipped.
            engine.reset();
            engine.releaseRtc();
            RCLiveCallbacks.notifySuccess(null);
        } catch (Exception e) {
            RCLiveCallbacks.notifyError((RCCallback) null, new RCLiveError(RCError.Unknown_Error));
        }
        RCLiveCallbacks.notifySuccess(callback);
    }

    @Override
    public void onFailed(RTCErrorCode errorCode) {
        VMLog.e(TAG, "joinRtcRoom#onFailed", errorCode);
        RCLiveCallbacks.notifyError(callback, new RCLiveError(RCError.RCLiveVideoLeaveRoomError, errorCode));

    }
}
