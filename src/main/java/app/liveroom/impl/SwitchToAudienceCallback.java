/*
 * Result of the RTC switch to audience when leaving a seat. Only on success is the current user's
 * seat cleared locally and, if asked, written to its room entry with no callback of its own. The
 * engine then continues with switchToAudience2, which receives the caller's callback. Failure
 * reports a seat state error, and onKicked only logs.
 */
package app.liveroom.impl;

import cn.rongcloud.liveroom.api.RCIMHelper;
import cn.rongcloud.liveroom.api.callback.RCLiveCallback;
import cn.rongcloud.liveroom.api.error.RCError;
import cn.rongcloud.liveroom.api.error.RCLiveError;
import cn.rongcloud.liveroom.api.model.RCLiveSeatInfo;
import cn.rongcloud.liveroom.manager.SeatManager;
import cn.rongcloud.liveroom.utils.VMLog;
import cn.rongcloud.rtc.api.callback.IRCRTCSwitchRoleCallback;
import cn.rongcloud.rtc.base.RTCErrorCode;

import io.rong.imlib.RongCoreClient;

/**
 * Leaving the seat: once RTC has switched the user to audience, the user's seat is emptied (and,
 * with needPublishKv, its entry written), then the engine turns to the audience view.
 */
public class SwitchToAudienceCallback implements IRCRTCSwitchRoleCallback {
    private static final String TAG = "RCLiveEngineImpl";

    private final RCLiveEngineImpl engine;
    private final boolean needPublishKv;
    private final RCLiveCallback callback;

    public SwitchToAudienceCallback(RCLiveEngineImpl engine, boolean needPublishKv, RCLiveCallback callback) {
        this.engine = engine;
        this.needPublishKv = needPublishKv;
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        VMLog.d(TAG, "leaveSeat#switchToAudience#onSuccess");
        // Null when the user holds no seat. Clearing and writing are then skipped, but
        // switchToAudience2 still runs.
        RCLiveSeatInfo info = SeatManager.get().getSeatByUserId(RongCoreClient.getInstance().getCurrentUserId());
        if (info != null) {
            // An empty user id marks the seat as free. The seat's other fields, such as its index,
            // are left as they were.
            info.setUserId("");
            SeatManager.get().update(info.getIndex(), info, true);
            // Also skipped once engine.room is null, since the room id comes from it. No result of
            // this write is awaited.
            if (needPublishKv && engine.room != null) {
                RCIMHelper.get().updateEntry(engine.room.getRoomId(), "LIVE_VIDEO_SEAT_INFO_PRE_" + info.getIndex(), info.toJson(), false, false, null);
            }
        }
        engine.switchToAudience2(callback);
    }

    @Override
    public void onKicked() {
        VMLog.e(TAG, "leaveSeat#switchToAudience#onKicked");
    }

    @Override
    public void onFailed(RTCErrorCode errorCode) {
        VMLog.e(TAG, "leaveSeat#switchToAudience#onFailed", errorCode);
        CallbackHelper.error(callback, new RCLiveError(RCError.RCLiveVideoSeatStateError, errorCode));
    }
}
